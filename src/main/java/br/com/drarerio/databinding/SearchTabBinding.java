/*
 * Gives typed access to the search-tab card: a search input with its TextInputLayout, a
 * placeholder text, a title container and a TabLayout. bind checks five child ids in order and
 * stops at the first one not found, throwing with its resource name. The root CardView is cast
 * first and stored both as rootView and as cvSearch. The inflate overloads only create the tree
 * and defer to bind, so both paths apply the same checks.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchTabBinding implements ViewBinding {
    private final CardView rootView;
    /**
     * Refers to the same CardView as rootView; it is never looked up by id.
     */
    public final CardView cvSearch;
    public final TextInputEditText etSearchInput;
    public final ConstraintLayout mainLinearTitle;
    public final TabLayout tabLayout;
    public final TextInputLayout tilSearchInput;
    public final TextView tvSearchPlaceholder;

    private SearchTabBinding(CardView rootView, CardView cvSearch,
                             TextInputEditText etSearchInput, ConstraintLayout mainLinearTitle,
                             TabLayout tabLayout, TextInputLayout tilSearchInput,
                             TextView tvSearchPlaceholder) {
        this.rootView = rootView;
        this.cvSearch = cvSearch;
        this.etSearchInput = etSearchInput;
        this.mainLinearTitle = mainLinearTitle;
        this.tabLayout = tabLayout;
        this.tilSearchInput = tilSearchInput;
        this.tvSearchPlaceholder = tvSearchPlaceholder;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static SearchTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchTabBinding bind(View rootView) {
        int id;
        missingId: {
            // Taken by cast rather than lookup, because findChildViewById only searches the root's
            // descendants; a root that is not a CardView throws ClassCastException before any
            // child is checked.
            CardView cvSearch = (CardView) rootView;

            // From here on, id always holds the id of the lookup about to run, which is what the
            // message after the block reports.
            id = R.id.etSearchInput;
            TextInputEditText etSearchInput = ViewBindings.findChildViewById(rootView, R.id.etSearchInput);
            if (etSearchInput == null) {
                break missingId;
            }

            id = R.id.mainLinearTitle;
            ConstraintLayout mainLinearTitle = ViewBindings.findChildViewById(rootView, R.id.mainLinearTitle);
            if (mainLinearTitle == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            // etSearchInput is checked before tilSearchInput, so if both are absent the message
            // names etSearchInput.
            id = R.id.tilSearchInput;
            TextInputLayout tilSearchInput = ViewBindings.findChildViewById(rootView, R.id.tilSearchInput);
            if (tilSearchInput == null) {
                break missingId;
            }

            id = R.id.tvSearchPlaceholder;
            TextView tvSearchPlaceholder = ViewBindings.findChildViewById(rootView, R.id.tvSearchPlaceholder);
            if (tvSearchPlaceholder == null) {
                break missingId;
            }

            return new SearchTabBinding((CardView) rootView, cvSearch, etSearchInput, mainLinearTitle, tabLayout,
                    tilSearchInput, tvSearchPlaceholder);
        }
        // Reached only through a break; a full match returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
