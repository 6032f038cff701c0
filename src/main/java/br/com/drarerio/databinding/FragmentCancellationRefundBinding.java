/*
 * Holds typed references to the views of the cancellation refund layout. Its ConstraintLayout root
 * contains a scroll view, a radio group with two person-type buttons, two buttons, three text
 * views and an included form wrapped in FragmentCancellationRefundFormBinding. Inflation and
 * binding follow one path: inflate creates the view tree and hands it to bind, which checks each
 * required child in a fixed order and throws naming the first absent one.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class FragmentCancellationRefundBinding implements ViewBinding {
  /**
   * Root of the inflated layout, narrowed to ConstraintLayout and returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final Button btCancellationRefund;

  /**
   * Nested binding for the included form; its twenty input views and wrappers live on that object
   * rather than here.
   */
  public final FragmentCancellationRefundFormBinding clPhysicalForm;

  public final Button fillInfoDebug;

  public final RadioButton rbLegalPerson;

  public final RadioButton rbPhysicalPerson;

  public final RadioGroup rgForms;

  public final ScrollView svCancellationRefund;

  public final TextView tvDescription;

  public final TextView tvLabel;

  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, once every view has been found non-null.
   */
  private FragmentCancellationRefundBinding(ConstraintLayout rootView,
      Button btCancellationRefund,
      FragmentCancellationRefundFormBinding clPhysicalForm, Button fillInfoDebug,
      RadioButton rbLegalPerson, RadioButton rbPhysicalPerson,
      RadioGroup rgForms, ScrollView svCancellationRefund,
      TextView tvDescription, TextView tvLabel, TextView tvTitle) {
    this.rootView = rootView;
    this.btCancellationRefund = btCancellationRefund;
    this.clPhysicalForm = clPhysicalForm;
    this.fillInfoDebug = fillInfoDebug;
    this.rbLegalPerson = rbLegalPerson;
    this.rbPhysicalPerson = rbPhysicalPerson;
    this.rgForms = rgForms;
    this.svCancellationRefund = svCancellationRefund;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCancellationRefundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added to it after inflation.
   */
  public static FragmentCancellationRefundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cancellation_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ten required children, searching from the root, and stops at the first missing one,
   * leaving its ID in id for the error below.
   */
  public static FragmentCancellationRefundBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btCancellationRefund;
      Button btCancellationRefund = (Button) ViewBindings.findChildViewById(rootView, R.id.btCancellationRefund);
      if (btCancellationRefund != null) {
        id = R.id.clPhysicalForm;
        View clPhysicalForm = ViewBindings.findChildViewById(rootView, R.id.clPhysicalForm);
        if (clPhysicalForm != null) {
          // Binding the included form runs its twenty lookups at this point. A field missing
          // inside the form is therefore reported by the form's bind before fillInfoDebug or any
          // later view here is checked.
          FragmentCancellationRefundFormBinding bindingClPhysicalForm = FragmentCancellationRefundFormBinding.bind(clPhysicalForm);
          id = R.id.fillInfoDebug;
          Button fillInfoDebug = (Button) ViewBindings.findChildViewById(rootView, R.id.fillInfoDebug);
          if (fillInfoDebug != null) {
            id = R.id.rbLegalPerson;
            // rbLegalPerson and rbPhysicalPerson are found by searching from the root, not from
            // rgForms, so they are located wherever they sit in the tree.
            RadioButton rbLegalPerson = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbLegalPerson);
            if (rbLegalPerson != null) {
              id = R.id.rbPhysicalPerson;
              RadioButton rbPhysicalPerson = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbPhysicalPerson);
              if (rbPhysicalPerson != null) {
                id = R.id.rgForms;
                RadioGroup rgForms = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rgForms);
                if (rgForms != null) {
                  id = R.id.svCancellationRefund;
                  // Each cast assumes the layout declares the matching widget type. A view with
                  // the right ID but another class throws ClassCastException instead of the
                  // NullPointerException below.
                  ScrollView svCancellationRefund = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.svCancellationRefund);
                  if (svCancellationRefund != null) {
                    id = R.id.tvDescription;
                    TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription);
                    if (tvDescription != null) {
                      id = R.id.tvLabel;
                      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabel);
                      if (tvLabel != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                        if (tvTitle != null) {
                          return new FragmentCancellationRefundBinding((ConstraintLayout) rootView,
                              btCancellationRefund, bindingClPhysicalForm, fillInfoDebug,
                              rbLegalPerson, rbPhysicalPerson, rgForms, svCancellationRefund,
                              tvDescription, tvLabel, tvTitle);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if only tvLabel is missing, every lookup through tvDescription succeeds and id
    // was last set to R.id.tvLabel. The message then ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
