/*
 * Binds the fragment_reason_for_cancellation layout to typed fields: two buttons, a text input and
 * its layout, a radio group, and two text views. Both inflate overloads produce a root view and
 * hand it to bind. bind checks the seven children in a fixed order and builds the binding only
 * when all are present. If any is absent, it throws a NullPointerException naming that ID instead
 * of returning a partial binding. The root is cast to FrameLayout, so the layout's top element
 * must be one.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentReasonForCancellationBinding implements ViewBinding {

    /**
     * Private and returned by getRoot, which is the view a fragment or activity shows.
     */
    private final FrameLayout rootView;

    public final Button btContinue;

    public final Button btNotWantToInform;

    public final TextInputEditText etReasonText;

    public final TextInputLayout ilReasonText;

    public final RadioGroup rgReasonsList;

    public final TextView tvReasonForCancellationSubtitle;

    public final TextView tvReasonForCancellationTitle;

    /**
     * Private, so bind is the only way in, and no field can be null once it returns.
     */
    private FragmentReasonForCancellationBinding(FrameLayout rootView, Button btContinue,
            Button btNotWantToInform, TextInputEditText etReasonText,
            TextInputLayout ilReasonText, RadioGroup rgReasonsList,
            TextView tvReasonForCancellationSubtitle, TextView tvReasonForCancellationTitle) {
        this.rootView = rootView;
        this.btContinue = btContinue;
        this.btNotWantToInform = btNotWantToInform;
        this.etReasonText = etReasonText;
        this.ilReasonText = ilReasonText;
        this.rgReasonsList = rgReasonsList;
        this.tvReasonForCancellationSubtitle = tvReasonForCancellationSubtitle;
        this.tvReasonForCancellationTitle = tvReasonForCancellationTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentReasonForCancellationBinding bind(View rootView) {
        // Updated before each lookup, so it always holds the ID of the view whose check failed.
        // The exception message depends on this order.
        int id;
        missingId: {
            id = R.id.btContinue;
            // Returns null when no descendant of rootView has this ID. The null leads to the break
            // below.
            Button btContinue = ViewBindings.findChildViewById(rootView, R.id.btContinue);
            if (btContinue == null) {
                break missingId;
            }

            id = R.id.btNotWantToInform;
            Button btNotWantToInform = ViewBindings.findChildViewById(rootView, R.id.btNotWantToInform);
            if (btNotWantToInform == null) {
                break missingId;
            }

            id = R.id.etReasonText;
            TextInputEditText etReasonText = ViewBindings.findChildViewById(rootView, R.id.etReasonText);
            if (etReasonText == null) {
                break missingId;
            }

            id = R.id.ilReasonText;
            TextInputLayout ilReasonText = ViewBindings.findChildViewById(rootView, R.id.ilReasonText);
            if (ilReasonText == null) {
                break missingId;
            }

            id = R.id.rgReasonsList;
            // The radio group is only located here. Choosing or reading a reason is left to the
            // caller.
            RadioGroup rgReasonsList = ViewBindings.findChildViewById(rootView, R.id.rgReasonsList);
            if (rgReasonsList == null) {
                break missingId;
            }

            id = R.id.tvReasonForCancellationSubtitle;
            TextView tvReasonForCancellationSubtitle = ViewBindings.findChildViewById(rootView, R.id.tvReasonForCancellationSubtitle);
            if (tvReasonForCancellationSubtitle == null) {
                break missingId;
            }

            id = R.id.tvReasonForCancellationTitle;
            TextView tvReasonForCancellationTitle = ViewBindings.findChildViewById(rootView, R.id.tvReasonForCancellationTitle);
            if (tvReasonForCancellationTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast fails with
            // ClassCastException if the root is not a FrameLayout.
            return new FragmentReasonForCancellationBinding((FrameLayout) rootView, btContinue,
                    btNotWantToInform, etReasonText, ilReasonText, rgReasonsList,
                    tvReasonForCancellationSubtitle, tvReasonForCancellationTitle);
        }
        // For example, a missing etReasonText leaves id at R.id.etReasonText, and its resource
        // name is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentReasonForCancellationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root receives no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static FragmentReasonForCancellationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below rather than by the inflater. Passing parent still lets
        // the inflater size the layout params for it.
        View root = inflater.inflate(R.layout.fragment_reason_for_cancellation, parent, false);
        // parent has to be non-null here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
