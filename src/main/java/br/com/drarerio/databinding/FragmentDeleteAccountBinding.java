/*
 * Exposes the seven views of R.layout.fragment_delete_account under a ConstraintLayout root: a
 * Button, two TextViews, a TextInputEditText, its TextInputLayout, a RadioGroup and a ScrollView.
 * inflate creates the view tree and delegates to bind. bind resolves the views in a fixed order
 * and either returns a fully populated instance or throws, naming the first view it could not
 * find. The fields are final, so callers use the views directly but cannot replace them after
 * construction.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btContinueDeletion;

  public final TextView deleteAccountDesc;

  public final TextView deleteAccountTitle;

  /**
   * etReasonText and ilReasonText are looked up separately by their own IDs, so both IDs must
   * exist in the layout for bind to succeed.
   */
  public final TextInputEditText etReasonText;

  public final TextInputLayout ilReasonText;

  public final RadioGroup rgReasonsList;

  public final ScrollView scroll;

  private FragmentDeleteAccountBinding(ConstraintLayout rootView,
      Button btContinueDeletion, TextView deleteAccountDesc,
      TextView deleteAccountTitle, TextInputEditText etReasonText,
      TextInputLayout ilReasonText, RadioGroup rgReasonsList,
      ScrollView scroll) {
    this.rootView = rootView;
    this.btContinueDeletion = btContinueDeletion;
    this.deleteAccountDesc = deleteAccountDesc;
    this.deleteAccountTitle = deleteAccountTitle;
    this.etReasonText = etReasonText;
    this.ilReasonText = ilReasonText;
    this.rgReasonsList = rgReasonsList;
    this.scroll = scroll;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is returned detached and without
   * parent-derived layout params.
   */
  public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is done below;
    // with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDeleteAccountBinding bind(View rootView) {
    // id always names the view currently being looked up, so when any lookup returns null the
    // nested ifs fall through with id pointing at that view; for example, a missing RadioGroup
    // reports R.id.rgReasonsList, and scroll is never searched.
    int id;
    missingId: {
      id = R.id.btContinueDeletion;
      Button btContinueDeletion = (Button) ViewBindings.findChildViewById(rootView, R.id.btContinueDeletion);
      if (btContinueDeletion != null) {
        id = R.id.deleteAccountDesc;
        TextView deleteAccountDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.deleteAccountDesc);
        if (deleteAccountDesc != null) {
          id = R.id.deleteAccountTitle;
          TextView deleteAccountTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.deleteAccountTitle);
          if (deleteAccountTitle != null) {
            id = R.id.etReasonText;
            TextInputEditText etReasonText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etReasonText);
            if (etReasonText != null) {
              id = R.id.ilReasonText;
              TextInputLayout ilReasonText = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.ilReasonText);
              if (ilReasonText != null) {
                id = R.id.rgReasonsList;
                RadioGroup rgReasonsList = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rgReasonsList);
                if (rgReasonsList != null) {
                  id = R.id.scroll;
                  ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll);
                  if (scroll != null) {
                    // The cast of rootView throws ClassCastException when the layout root is not a
                    // ConstraintLayout; the typed casts above fail the same way when an ID sits on
                    // a different widget class.
                    return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, btContinueDeletion, deleteAccountDesc, deleteAccountTitle, etReasonText, ilReasonText, rgReasonsList, scroll);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the tracked ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
