/*
 * Maps the fragment_result_of_cancellation layout to typed fields so callers avoid repeated ID
 * lookups. inflate builds the views and passes the root to bind. bind finds the seven children one
 * at a time and builds the binding only after all are found. The first one missing stops the
 * process with a NullPointerException carrying its resource name. The root is cast to
 * ConstraintLayout, which fixes the layout's top element type.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class FragmentResultOfCancellationBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final Button btClose;

    public final Button btHelpDesk;

    /**
     * A Guideline is a view in the tree, so it is looked up and required like the others, even
     * though it only positions siblings.
     */
    public final Guideline guideline2;

    public final ImageView ivIcon;

    public final TextView tvSubtitle;

    public final TextView tvTicketId;

    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, with every field non-null.
     */
    private FragmentResultOfCancellationBinding(ConstraintLayout rootView, Button btClose,
            Button btHelpDesk, Guideline guideline2, ImageView ivIcon, TextView tvSubtitle,
            TextView tvTicketId, TextView tvTitle) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.btHelpDesk = btHelpDesk;
        this.guideline2 = guideline2;
        this.ivIcon = ivIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvTicketId = tvTicketId;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentResultOfCancellationBinding bind(View rootView) {
        // Set before each lookup, so after a break it still names the view that failed. A missing
        // tvTicketId leaves it at R.id.tvTicketId.
        int id;
        missingId: {
            id = R.id.btClose;
            // Looks only among the descendants of rootView. A null result jumps past the return to
            // the error path.
            Button btClose = ViewBindings.findChildViewById(rootView, R.id.btClose);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.btHelpDesk;
            Button btHelpDesk = ViewBindings.findChildViewById(rootView, R.id.btHelpDesk);
            if (btHelpDesk == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tvSubtitle);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTicketId;
            TextView tvTicketId = ViewBindings.findChildViewById(rootView, R.id.tvTicketId);
            if (tvTicketId == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only if every lookup succeeded. The cast throws ClassCastException when the
            // root is not a ConstraintLayout.
            return new FragmentResultOfCancellationBinding((ConstraintLayout) rootView, btClose,
                    btHelpDesk, guideline2, ivIcon, tvSubtitle, tvTicketId, tvTitle);
        }
        // getResourceName gives the readable name of the failed ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentResultOfCancellationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentResultOfCancellationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. Giving it parent still lets it create
        // matching layout params.
        View root = inflater.inflate(R.layout.fragment_result_of_cancellation, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
