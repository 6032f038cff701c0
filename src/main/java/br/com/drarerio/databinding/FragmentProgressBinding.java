/*
 * Gives typed access to the views of the fragment_progress layout, so callers read fields instead
 * of looking views up by ID. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child in a fixed order and throws a NullPointerException naming the
 * first one that is absent. The root must be a RelativeLayout, because bind casts it and also
 * stores it as viewFullProgress.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentProgressBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final LottieAnimationView animationView;

    /**
     * Bound through the framework ID android.R.id.empty rather than an app ID, so the layout has
     * to declare that exact ID.
     */
    public final TextView empty;

    public final RelativeLayout emptyContainer;

    public final ImageView imageEmpty;

    public final LinearLayout progressContainer;

    public final TextView progressText;

    public final RelativeLayout viewFullProgress;

    /**
     * Private, so an instance exists only after bind has found every view non-null.
     */
    private FragmentProgressBinding(RelativeLayout rootView, LottieAnimationView animationView, TextView empty, RelativeLayout emptyContainer, ImageView imageEmpty, LinearLayout progressContainer, TextView progressText, RelativeLayout viewFullProgress) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.empty = empty;
        this.emptyContainer = emptyContainer;
        this.imageEmpty = imageEmpty;
        this.progressContainer = progressContainer;
        this.progressText = progressText;
        this.viewFullProgress = viewFullProgress;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentProgressBinding bind(View rootView) {
        // Tracks the ID being looked up. After a failed lookup breaks out of the block, it still
        // names the missing view: a layout without progress_text leaves id at R.id.progress_text.
        int id;
        missingId: {
            id = R.id.animation_view;
            // Searches the descendants of rootView and returns null when none carries the ID,
            // which ends the block early.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animation_view);
            if (animationView == null) {
                break missingId;
            }

            id = android.R.id.empty;
            TextView empty = ViewBindings.findChildViewById(rootView, android.R.id.empty);
            if (empty == null) {
                break missingId;
            }

            id = R.id.emptyContainer;
            RelativeLayout emptyContainer = ViewBindings.findChildViewById(rootView, R.id.emptyContainer);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.imageEmpty;
            ImageView imageEmpty = ViewBindings.findChildViewById(rootView, R.id.imageEmpty);
            if (imageEmpty == null) {
                break missingId;
            }

            id = R.id.progress_container;
            LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, R.id.progress_container);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, R.id.progress_text);
            if (progressText == null) {
                break missingId;
            }

            // The root view itself is the full-progress container.
            RelativeLayout viewFullProgress = (RelativeLayout) rootView;

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new FragmentProgressBinding((RelativeLayout) rootView, animationView, empty,
                    emptyContainer, imageEmpty, progressContainer, progressText, viewFullProgress);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach. Passing parent still lets it build layout params
        // that fit that container.
        View root = inflater.inflate(R.layout.fragment_progress, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
