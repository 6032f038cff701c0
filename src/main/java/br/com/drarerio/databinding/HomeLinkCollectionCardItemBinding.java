/*
 * Binds the home_link_collection_card_item layout, whose root is itself a RecyclerView, so there
 * are no children to look up. inflate produces that root, and bind checks it for null and casts it
 * into the binding.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.drarerio.R;

public final class HomeLinkCollectionCardItemBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView recycleViewLinkCollection;

    private HomeLinkCollectionCardItemBinding(RecyclerView rootView, RecyclerView recycleViewLinkCollection) {
        this.rootView = rootView;
        this.recycleViewLinkCollection = recycleViewLinkCollection;
    }

    /**
     * Null input throws NullPointerException with the message "rootView". A view that is not a
     * RecyclerView throws ClassCastException at the cast.
     */
    public static HomeLinkCollectionCardItemBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView recycleViewLinkCollection = (RecyclerView) view;

        // rootView and recycleViewLinkCollection are the same object.
        return new HomeLinkCollectionCardItemBinding((RecyclerView) view, recycleViewLinkCollection);
    }

    public static HomeLinkCollectionCardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeLinkCollectionCardItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The third inflate argument is always false, so the returned view is the RecyclerView
        // itself. The optional addView then attaches it.
        View root = inflater.inflate(R.layout.home_link_collection_card_item, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }
}
