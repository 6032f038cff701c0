/*
 * Provides typed references to the views of the fragment_result_of_delete_account layout. Both
 * inflate overloads create the view tree and delegate to bind. bind looks up seven children by ID
 * in a fixed order and returns a binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing ID. The root is cast to ConstraintLayout, so the
 * layout must use that as its top element.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class FragmentResultOfDeleteAccountBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final Button btContinueBrowsing;

    /**
     * Bound from the ID button_action_group, so field and ID names differ. Renaming either side
     * needs the lookup below changed to match.
     */
    public final LinearLayout buttonActionGroup;

    public final TextView deleteAccountDesc;

    public final TextView deleteAccountTitle;

    public final ImageView onBoardingPrivacyImage;

    /**
     * The two guidelines are ordinary views in the tree, so a layout without either one fails the
     * bind.
     */
    public final Guideline verticalGuidelineEnd;

    public final Guideline verticalGuidelineStart;

    /**
     * Private, so a binding exists only after bind has confirmed all seven views.
     */
    private FragmentResultOfDeleteAccountBinding(ConstraintLayout rootView,
            Button btContinueBrowsing, LinearLayout buttonActionGroup, TextView deleteAccountDesc,
            TextView deleteAccountTitle, ImageView onBoardingPrivacyImage,
            Guideline verticalGuidelineEnd, Guideline verticalGuidelineStart) {
        this.rootView = rootView;
        this.btContinueBrowsing = btContinueBrowsing;
        this.buttonActionGroup = buttonActionGroup;
        this.deleteAccountDesc = deleteAccountDesc;
        this.deleteAccountTitle = deleteAccountTitle;
        this.onBoardingPrivacyImage = onBoardingPrivacyImage;
        this.verticalGuidelineEnd = verticalGuidelineEnd;
        this.verticalGuidelineStart = verticalGuidelineStart;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentResultOfDeleteAccountBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so the error path can report which view was
        // absent. A missing vertical_guideline_start leaves it at R.id.vertical_guideline_start.
        int id;
        missingId: {
            id = R.id.btContinueBrowsing;
            // Searches the descendants of rootView. A null result means the layout lacks this ID,
            // and the block is left at once.
            Button btContinueBrowsing = ViewBindings.findChildViewById(rootView, R.id.btContinueBrowsing);
            if (btContinueBrowsing == null) {
                break missingId;
            }

            id = R.id.button_action_group;
            LinearLayout buttonActionGroup = ViewBindings.findChildViewById(rootView, R.id.button_action_group);
            if (buttonActionGroup == null) {
                break missingId;
            }

            id = R.id.deleteAccountDesc;
            TextView deleteAccountDesc = ViewBindings.findChildViewById(rootView, R.id.deleteAccountDesc);
            if (deleteAccountDesc == null) {
                break missingId;
            }

            id = R.id.deleteAccountTitle;
            TextView deleteAccountTitle = ViewBindings.findChildViewById(rootView, R.id.deleteAccountTitle);
            if (deleteAccountTitle == null) {
                break missingId;
            }

            id = R.id.onBoardingPrivacyImage;
            ImageView onBoardingPrivacyImage = ViewBindings.findChildViewById(rootView, R.id.onBoardingPrivacyImage);
            if (onBoardingPrivacyImage == null) {
                break missingId;
            }

            id = R.id.vertical_guideline_end;
            Guideline verticalGuidelineEnd = ViewBindings.findChildViewById(rootView, R.id.vertical_guideline_end);
            if (verticalGuidelineEnd == null) {
                break missingId;
            }

            id = R.id.vertical_guideline_start;
            Guideline verticalGuidelineStart = ViewBindings.findChildViewById(rootView, R.id.vertical_guideline_start);
            if (verticalGuidelineStart == null) {
                break missingId;
            }

            // Reached only after all lookups succeeded. The cast throws ClassCastException if the
            // root view is of another type.
            return new FragmentResultOfDeleteAccountBinding((ConstraintLayout) rootView, btContinueBrowsing, buttonActionGroup, deleteAccountDesc, deleteAccountTitle, onBoardingPrivacyImage, verticalGuidelineEnd, verticalGuidelineStart);
        }
        // Only reachable by a break. The numeric ID is turned into its resource name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentResultOfDeleteAccountBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static FragmentResultOfDeleteAccountBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false for the inflater, and the optional attach happens below. Passing
        // parent still lets the inflater fit layout params to it.
        View root = inflater.inflate(R.layout.fragment_result_of_delete_account, parent, false);
        // addView on a null parent would throw, so callers asking to attach must supply one.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
