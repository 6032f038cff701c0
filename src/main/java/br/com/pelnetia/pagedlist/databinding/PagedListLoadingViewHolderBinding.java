/*
 * Binds the paged_list_loading_view_holder layout, whose FrameLayout root is the only view
 * exposed. bind does no child lookups, so the layout's contents go unchecked.
 */
package br.com.pelnetia.pagedlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import br.com.pelnetia.pagedlist.R;

public final class PagedListLoadingViewHolderBinding implements ViewBinding {
    private final FrameLayout rootView;

    private PagedListLoadingViewHolderBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PagedListLoadingViewHolderBinding bind(View rootView) {
        // A null root throws with the message rootView. A root that is not a FrameLayout fails at
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout rootView1 = (FrameLayout) rootView;
        return new PagedListLoadingViewHolderBinding(rootView1);
    }

    public static PagedListLoadingViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PagedListLoadingViewHolderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; addView does that afterwards, so bind always receives the
        // inflated root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.paged_list_loading_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
