/*
 * Binds the kotlin_fragment_offers layout, a ConstraintLayout root holding a bottom result view
 * and a paged list, to typed fields. inflate creates the tree and forwards its root to bind. bind
 * looks up both ids in order and returns the binding, or throws naming the first id not found.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.pelnetia.pagedlist.view.PagedListLayout;
import br.com.drarerio.R;
import br.com.drarerio.views.BottomResultView;

public final class KotlinFragmentOffersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared with the same type and id as in KotlinActivityUnifiedBinding, but resolved
     * separately within this layout's root.
     */
    @NonNull
    public final BottomResultView bottomView;

    @NonNull
    public final PagedListLayout recyclerView;

    private KotlinFragmentOffersBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomResultView bottomView, @NonNull PagedListLayout recyclerView) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KotlinFragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KotlinFragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params; attachToParent true requires a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.kotlin_fragment_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KotlinFragmentOffersBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // With two lookups there are two ways out. If bottom_view is missing, it is reported
        // without searching for recyclerView; otherwise a missing recyclerView is reported.
        missingId: {
            id = R.id.bottom_view;
            BottomResultView bottomView = ViewBindings.findChildViewById(rootView, R.id.bottom_view);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            PagedListLayout recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; another root type throws
            // ClassCastException here.
            return new KotlinFragmentOffersBinding((ConstraintLayout) rootView, bottomView,
                    recyclerView);
        }
        // Resource name of the failed id, used only for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
