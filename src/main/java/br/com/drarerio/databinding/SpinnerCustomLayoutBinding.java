/*
 * Binds the spinner item layout, a ConstraintLayout root with one required TextView under the
 * item_name id, exposed as itemName. bind has a single lookup, so it throws directly instead of
 * using the labeled-block pattern.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class SpinnerCustomLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView itemName;

    private SpinnerCustomLayoutBinding(ConstraintLayout rootView, TextView itemName) {
        this.rootView = rootView;
        this.itemName = itemName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SpinnerCustomLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SpinnerCustomLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.spinner_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpinnerCustomLayoutBinding bind(View rootView) {
        // The field name differs from the resource id: the lookup uses item_name, and the result
        // is stored as itemName.
        TextView itemName = ViewBindings.findChildViewById(rootView, R.id.item_name);
        if (itemName == null) {
            // The message carries the full resource name of item_name, resolved through the root's
            // resources.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.item_name)));
        }

        // The cast comes after the lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException only once the child has been found.
        return new SpinnerCustomLayoutBinding((ConstraintLayout) rootView, itemName);
    }
}
