/*
 * Binds the home_link_chip_item layout: a LinearLayout root holding one required TextView. inflate
 * builds the view tree and hands its root to bind. bind looks the child up by ID and throws if it
 * is absent, so a returned binding always has a non-null title field.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HomeLinkChipItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView textViewLinkCollectionTitle;

    private HomeLinkChipItemBinding(LinearLayout rootView,
            TextView textViewLinkCollectionTitle) {
        this.rootView = rootView;
        this.textViewLinkCollectionTitle = textViewLinkCollectionTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeLinkChipItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeLinkChipItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root rather than the parent, so
        // bind always receives the LinearLayout. Attaching is then done by hand, and passing true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.home_link_chip_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeLinkChipItemBinding bind(View rootView) {
        int id;
        // A break out of this block skips the return and lands on the throw below, with id still
        // holding the ID that was not found.
        missingId: {
            id = R.id.textViewLinkCollectionTitle;
            TextView textViewLinkCollectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewLinkCollectionTitle == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after the child is found, so a root of another class
            // throws ClassCastException here rather than the missing-view error.
            return new HomeLinkChipItemBinding((LinearLayout) rootView,
                    textViewLinkCollectionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
