/*
 * Binds the kotlin_bottom_result_view layout, a CardView root with two custom buttons, a divider
 * and a LinearLayout container, to typed fields. inflate creates the tree and passes its root to
 * bind. bind checks each child id in order and returns the binding only when all are found;
 * otherwise it throws naming the first missing id. The root card is exposed both through getRoot
 * and as cardView.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.CustomButtonView;

public final class KotlinBottomResultViewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CustomButtonView btFilter;

    @NonNull
    public final CustomButtonView btMap;

    /**
     * The same object as rootView, not a separate card inside the layout.
     */
    @NonNull
    public final CardView cardView;

    /**
     * Typed only as View, so any view class under the divider id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout linearButtons;

    private KotlinBottomResultViewBinding(@NonNull CardView rootView,
            @NonNull CustomButtonView btFilter, @NonNull CustomButtonView btMap,
            @NonNull CardView cardView, @NonNull View divider,
            @NonNull LinearLayout linearButtons) {
        this.rootView = rootView;
        this.btFilter = btFilter;
        this.btMap = btMap;
        this.cardView = cardView;
        this.divider = divider;
        this.linearButtons = linearButtons;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static KotlinBottomResultViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KotlinBottomResultViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params; attachToParent true requires it to be
        // non-null for addView.
        View root = inflater.inflate(R.layout.kotlin_bottom_result_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KotlinBottomResultViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Each break jumps to the throw with id naming the failed lookup. For example, if bt_map
        // is absent, id is R.id.bt_map, and divider and linear_buttons are never searched.
        missingId: {
            id = R.id.bt_filter;
            CustomButtonView btFilter = ViewBindings.findChildViewById(rootView, R.id.bt_filter);
            if (btFilter == null) {
                break missingId;
            }

            id = R.id.bt_map;
            CustomButtonView btMap = ViewBindings.findChildViewById(rootView, R.id.bt_map);
            if (btMap == null) {
                break missingId;
            }

            // Cast rather than looked up because the card is the root; this step sets no id, since
            // the view cannot be missing.
            CardView cardView = (CardView) rootView;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider == null) {
                break missingId;
            }

            id = R.id.linear_buttons;
            LinearLayout linearButtons = ViewBindings.findChildViewById(rootView, R.id.linear_buttons);
            if (linearButtons == null) {
                break missingId;
            }

            // Reached only when the four child lookups all succeeded. rootView goes in both as the
            // root and as cardView.
            return new KotlinBottomResultViewBinding((CardView) rootView, btFilter, btMap, cardView,
                    divider, linearButtons);
        }
        // Converts the numeric id to its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
