/*
 * Binds the kotlin_activity_unified_filter layout, whose root is a ConstraintLayout, to typed
 * fields for two buttons, a RecyclerView, an inner ConstraintLayout, a toolbar and two text views.
 * The inflate overloads create the tree and hand its root to bind. bind resolves the seven ids in
 * order and returns an instance only when every one is found; otherwise it throws with the name of
 * the first missing id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class KotlinActivityUnifiedFilterBinding implements ViewBinding {
    /**
     * Returned by getRoot. This is a different view from relativeLayout, which is looked up below
     * the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button hotelFilterCleanButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found below the root, so it is a separate ConstraintLayout from rootView.
     */
    @NonNull
    public final ConstraintLayout relativeLayout;

    @NonNull
    public final Button searchButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView txResultsFilters;

    private KotlinActivityUnifiedFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button hotelFilterCleanButton, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout relativeLayout, @NonNull Button searchButton,
            @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
            @NonNull TextView txResultsFilters) {
        this.rootView = rootView;
        this.hotelFilterCleanButton = hotelFilterCleanButton;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.searchButton = searchButton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txResultsFilters = txResultsFilters;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KotlinActivityUnifiedFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent, inflation takes its layout params but does not attach. The addView below
     * attaches when asked, and then parent must be non-null.
     */
    @NonNull
    public static KotlinActivityUnifiedFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kotlin_activity_unified_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KotlinActivityUnifiedFilterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // A failed check breaks out to the throw with id set to the view that failed. Lookups run
        // in field order, so a missing toolbar is reported even if toolbar_title and
        // tx_results_filters are missing too.
        missingId: {
            id = R.id.hotelFilterCleanButton;
            Button hotelFilterCleanButton = ViewBindings.findChildViewById(rootView, R.id.hotelFilterCleanButton);
            if (hotelFilterCleanButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The search covers only views under this root, so the same id used in other layouts
            // does not interfere.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.relativeLayout);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.search_button;
            Button searchButton = ViewBindings.findChildViewById(rootView, R.id.search_button);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tx_results_filters;
            TextView txResultsFilters = ViewBindings.findChildViewById(rootView, R.id.tx_results_filters);
            if (txResultsFilters == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException.
            return new KotlinActivityUnifiedFilterBinding((ConstraintLayout) rootView,
                    hotelFilterCleanButton, recyclerView, relativeLayout, searchButton, toolbar,
                    toolbarTitle, txResultsFilters);
        }
        // getResourceName yields the package:type/entry form; for example, a missing search_button
        // produces a message ending in ":id/search_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
