/*
 * Binds the kotlin_base_recycleview_activity layout, a LinearLayout root holding a RecyclerView
 * and an included toolbar, to typed fields. inflate creates the tree, and bind checks both
 * children in order, wraps the toolbar in its own binding, and throws with the missing id's name
 * if either is absent.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class KotlinBaseRecycleviewActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Binding of the included toolbar layout; its inner views are reached through this field
     * rather than through fields here.
     */
    @NonNull
    public final ToolbarNewLayoutBinding toolbarLayout;

    private KotlinBaseRecycleviewActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull ToolbarNewLayoutBinding toolbarLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KotlinBaseRecycleviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KotlinBaseRecycleviewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand at addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.kotlin_base_recycleview_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KotlinBaseRecycleviewActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // There are only two lookups: if recyclerView is missing, the toolbar is never checked and
        // the message names recyclerView.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Built only after the include is known to exist, so the nested bind receives a
            // non-null view.
            ToolbarNewLayoutBinding binding_toolbarLayout = ToolbarNewLayoutBinding.bind(toolbarLayout);

            return new KotlinBaseRecycleviewActivityBinding((LinearLayout) rootView, recyclerView,
                    binding_toolbarLayout);
        }
        // Resolves id to its resource name for the exception text; a missing toolbarLayout is
        // reported by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
