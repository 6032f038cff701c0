/*
 * Binds the fragment_second_step_review layout to typed fields: a send button, a text input with
 * its layout, two images, a list and a title. Either inflate overload builds the views and hands
 * the root to bind. bind requires all seven children, checking them in a fixed order. It throws a
 * NullPointerException with the first missing ID's name rather than returning a binding with gaps.
 * The root is cast to ConstraintLayout.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSecondStepReviewBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot, which returns the view the host displays.
     */
    private final ConstraintLayout rootView;

    public final Button btSendFeedbackReason;

    public final TextInputEditText etFeedbackReason;

    public final TextInputLayout ilFeedbackReason;

    public final ImageView ivReview;

    public final ImageView ivReviewClose;

    /**
     * Only found here. No adapter or layout manager is set by this class, so the caller has to
     * supply them.
     */
    public final RecyclerView rvFeedbackReason;

    public final TextView tvReviewTitle;

    /**
     * Private, so bind is the single source of instances, each with every field non-null.
     */
    private FragmentSecondStepReviewBinding(ConstraintLayout rootView, Button btSendFeedbackReason,
            TextInputEditText etFeedbackReason, TextInputLayout ilFeedbackReason,
            ImageView ivReview, ImageView ivReviewClose, RecyclerView rvFeedbackReason,
            TextView tvReviewTitle) {
        this.rootView = rootView;
        this.btSendFeedbackReason = btSendFeedbackReason;
        this.etFeedbackReason = etFeedbackReason;
        this.ilFeedbackReason = ilFeedbackReason;
        this.ivReview = ivReview;
        this.ivReviewClose = ivReviewClose;
        this.rvFeedbackReason = rvFeedbackReason;
        this.tvReviewTitle = tvReviewTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSecondStepReviewBinding bind(View rootView) {
        // Reassigned before every lookup, so when a check fails it identifies that view. A missing
        // ivReviewClose leaves it at R.id.ivReviewClose.
        int id;
        missingId: {
            id = R.id.btSendFeedbackReason;
            // Looks among the descendants of rootView. A null result skips the remaining lookups
            // and goes straight to the error path.
            Button btSendFeedbackReason = ViewBindings.findChildViewById(rootView, R.id.btSendFeedbackReason);
            if (btSendFeedbackReason == null) {
                break missingId;
            }

            id = R.id.etFeedbackReason;
            TextInputEditText etFeedbackReason = ViewBindings.findChildViewById(rootView, R.id.etFeedbackReason);
            if (etFeedbackReason == null) {
                break missingId;
            }

            id = R.id.ilFeedbackReason;
            TextInputLayout ilFeedbackReason = ViewBindings.findChildViewById(rootView, R.id.ilFeedbackReason);
            if (ilFeedbackReason == null) {
                break missingId;
            }

            id = R.id.ivReview;
            ImageView ivReview = ViewBindings.findChildViewById(rootView, R.id.ivReview);
            if (ivReview == null) {
                break missingId;
            }

            id = R.id.ivReviewClose;
            ImageView ivReviewClose = ViewBindings.findChildViewById(rootView, R.id.ivReviewClose);
            if (ivReviewClose == null) {
                break missingId;
            }

            id = R.id.rvFeedbackReason;
            RecyclerView rvFeedbackReason = ViewBindings.findChildViewById(rootView, R.id.rvFeedbackReason);
            if (rvFeedbackReason == null) {
                break missingId;
            }

            id = R.id.tvReviewTitle;
            TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, R.id.tvReviewTitle);
            if (tvReviewTitle == null) {
                break missingId;
            }

            // Runs only when all seven views were found. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new FragmentSecondStepReviewBinding((ConstraintLayout) rootView,
                    btSendFeedbackReason, etFeedbackReason, ilFeedbackReason, ivReview, ivReviewClose,
                    rvFeedbackReason, tvReviewTitle);
        }
        // Reached solely through a break. getResourceName converts the ID so the message names the
        // view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentSecondStepReviewBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static FragmentSecondStepReviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach. Handing it parent still lets it build layout params
        // suited to that container, and attaching happens below if requested.
        View root = inflater.inflate(R.layout.fragment_second_step_review, parent, false);
        // attachToParent true with a null parent makes addView throw, so the two arguments must
        // agree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
