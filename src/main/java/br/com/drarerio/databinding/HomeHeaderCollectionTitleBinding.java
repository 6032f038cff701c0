/*
 * Wraps the inflated home_header_collection_title layout, whose root is a single TextView, so
 * callers reach it through a typed field. Either inflate overload builds the view and passes its
 * root to bind, which casts and stores it.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.com.drarerio.R;

public final class HomeHeaderCollectionTitleBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvHeaderCollection;

    private HomeHeaderCollectionTitleBinding(TextView rootView, TextView tvHeaderCollection) {
        this.rootView = rootView;
        this.tvHeaderCollection = tvHeaderCollection;
    }

    /**
     * A null view fails fast with a NullPointerException whose message is "rootView". A root that
     * is not a TextView throws ClassCastException at the cast below.
     */
    public static HomeHeaderCollectionTitleBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvHeaderCollection = (TextView) view;

        // Both fields hold the same TextView, so getRoot and tvHeaderCollection return one object.
        return new HomeHeaderCollectionTitleBinding((TextView) view, tvHeaderCollection);
    }

    public static HomeHeaderCollectionTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeHeaderCollectionTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_header_collection_title, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
