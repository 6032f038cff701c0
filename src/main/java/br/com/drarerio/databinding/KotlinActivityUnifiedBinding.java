/*
 * Binds the kotlin_activity_unified layout to typed fields: the app bar and toolbar, the date and
 * guest views, a frame, a title container, a paged list and the bottom result view. inflate
 * creates the tree and forwards the root to bind. bind looks up each id in a fixed order and
 * builds the instance only if all are found; otherwise it throws with the first missing id. The
 * root LinearLayout is held twice, privately as rootView and publicly as llUnifiedActivity.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.pelnetia.pagedlist.view.PagedListLayout;
import br.com.drarerio.R;
import br.com.drarerio.views.BottomResultView;
import br.com.drarerio.views.UnifiedDateView;
import br.com.drarerio.views.UnifiedGuestsView;

import com.google.android.material.appbar.AppBarLayout;

public final class KotlinActivityUnifiedBinding implements ViewBinding {
    /**
     * Same object as llUnifiedActivity; this copy backs getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final BottomResultView bottomView;

    @NonNull
    public final UnifiedDateView dateViewButton;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final UnifiedGuestsView guestViewButton;

    /**
     * Points at the root itself rather than a child, so changes made through it apply to the whole
     * layout.
     */
    @NonNull
    public final LinearLayout llUnifiedActivity;

    @NonNull
    public final ConstraintLayout mainLinearTitle;

    @NonNull
    public final PagedListLayout recyclerView;

    @NonNull
    public final Toolbar toolbar;

    private KotlinActivityUnifiedBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull BottomResultView bottomView,
            @NonNull UnifiedDateView dateViewButton, @NonNull FrameLayout frameLayout,
            @NonNull UnifiedGuestsView guestViewButton, @NonNull LinearLayout llUnifiedActivity,
            @NonNull ConstraintLayout mainLinearTitle, @NonNull PagedListLayout recyclerView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.bottomView = bottomView;
        this.dateViewButton = dateViewButton;
        this.frameLayout = frameLayout;
        this.guestViewButton = guestViewButton;
        this.llUnifiedActivity = llUnifiedActivity;
        this.mainLinearTitle = mainLinearTitle;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KotlinActivityUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KotlinActivityUnifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here. Attachment happens below, so the root is what
        // gets bound, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.kotlin_activity_unified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KotlinActivityUnifiedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Every break lands after the block, where id names the first view that was not found. For
        // example, a tree with appbar but without bottom_view stops at the second lookup, reports
        // bottom_view, and never reaches the later lookups.
        missingId: {
            id = R.id.appbar;
            // findChildViewById returns null when no view below the root has the id, and each
            // check depends on that.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            BottomResultView bottomView = ViewBindings.findChildViewById(rootView, R.id.bottom_view);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.date_view_button;
            UnifiedDateView dateViewButton = ViewBindings.findChildViewById(rootView, R.id.date_view_button);
            if (dateViewButton == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frame_layout);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.guest_view_button;
            UnifiedGuestsView guestViewButton = ViewBindings.findChildViewById(rootView, R.id.guest_view_button);
            if (guestViewButton == null) {
                break missingId;
            }

            // There is no lookup or id assignment here: the root is this view, so it is cast
            // directly and cannot be missing.
            LinearLayout llUnifiedActivity = (LinearLayout) rootView;

            id = R.id.main_linear_title;
            ConstraintLayout mainLinearTitle = ViewBindings.findChildViewById(rootView, R.id.main_linear_title);
            if (mainLinearTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            PagedListLayout recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. rootView is passed twice, once as
            // itself and once through llUnifiedActivity.
            return new KotlinActivityUnifiedBinding((LinearLayout) rootView, appbar, bottomView,
                    dateViewButton, frameLayout, guestViewButton, llUnifiedActivity, mainLinearTitle,
                    recyclerView, toolbar);
        }
        // Converts the numeric id to its resource name so the message identifies the view, for
        // example ending in ":id/toolbar" when only the toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
