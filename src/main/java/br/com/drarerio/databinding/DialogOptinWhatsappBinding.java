/*
 * Binds the dialog_optin_whatsapp layout: a ConstraintLayout root holding phone-number inputs, a
 * switch, an icon, titles, a save button, a progress bar and an included toolbar. bind resolves
 * the twelve children in a fixed order. For the toolbar include it finds the included view by ID
 * and passes it to ToolbarNewLayoutCloseIconBinding.bind, so the toolbar's own contents are
 * resolved by that class rather than here. A missing ID at this level ends the search and throws a
 * NullPointerException naming the resource. Any exception from the nested bind is not caught here
 * and goes straight to the caller.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.textfield.TextInputLayout;

public final class DialogOptinWhatsappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etCellPhone;

  @NonNull
  public final AutoCompleteTextView etDdiCell;

  @NonNull
  public final TextInputLayout ilDdiCell;

  @NonNull
  public final ImageView ivWhatsAppIcon;

  @NonNull
  public final ConstraintLayout optInWhatsApp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat rbOptInWhatsapp;

  @NonNull
  public final TextInputLayout tilCellPhone;

  /**
   * Holds a nested binding rather than a View; the toolbar's widgets are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ToolbarNewLayoutCloseIconBinding toolbarLayout;

  @NonNull
  public final TextView tvOptISubtitle;

  @NonNull
  public final TextView tvOptInTitle;

  private DialogOptinWhatsappBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull EditText etCellPhone, @NonNull AutoCompleteTextView etDdiCell,
      @NonNull TextInputLayout ilDdiCell, @NonNull ImageView ivWhatsAppIcon,
      @NonNull ConstraintLayout optInWhatsApp, @NonNull ProgressBar progressBar,
      @NonNull SwitchCompat rbOptInWhatsapp, @NonNull TextInputLayout tilCellPhone,
      @NonNull ToolbarNewLayoutCloseIconBinding toolbarLayout, @NonNull TextView tvOptISubtitle,
      @NonNull TextView tvOptInTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etCellPhone = etCellPhone;
    this.etDdiCell = etDdiCell;
    this.ilDdiCell = ilDdiCell;
    this.ivWhatsAppIcon = ivWhatsAppIcon;
    this.optInWhatsApp = optInWhatsApp;
    this.progressBar = progressBar;
    this.rbOptInWhatsapp = rbOptInWhatsapp;
    this.tilCellPhone = tilCellPhone;
    this.toolbarLayout = toolbarLayout;
    this.tvOptISubtitle = tvOptISubtitle;
    this.tvOptInTitle = tvOptInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptinWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptinWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; the view is added to it only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_optin_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptinWhatsappBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a null result breaks out here with id naming the
    // view that could not be found.
    missingId: {
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, R.id.btSave);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.etCellPhone;
      EditText etCellPhone = ViewBindings.findChildViewById(rootView, R.id.etCellPhone);
      if (etCellPhone == null) {
        break missingId;
      }

      id = R.id.etDdiCell;
      AutoCompleteTextView etDdiCell = ViewBindings.findChildViewById(rootView, R.id.etDdiCell);
      if (etDdiCell == null) {
        break missingId;
      }

      id = R.id.ilDdiCell;
      TextInputLayout ilDdiCell = ViewBindings.findChildViewById(rootView, R.id.ilDdiCell);
      if (ilDdiCell == null) {
        break missingId;
      }

      id = R.id.ivWhatsAppIcon;
      ImageView ivWhatsAppIcon = ViewBindings.findChildViewById(rootView, R.id.ivWhatsAppIcon);
      if (ivWhatsAppIcon == null) {
        break missingId;
      }

      id = R.id.optInWhatsApp;
      ConstraintLayout optInWhatsApp = ViewBindings.findChildViewById(rootView, R.id.optInWhatsApp);
      if (optInWhatsApp == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rbOptInWhatsapp;
      SwitchCompat rbOptInWhatsapp = ViewBindings.findChildViewById(rootView, R.id.rbOptInWhatsapp);
      if (rbOptInWhatsapp == null) {
        break missingId;
      }

      id = R.id.tilCellPhone;
      TextInputLayout tilCellPhone = ViewBindings.findChildViewById(rootView, R.id.tilCellPhone);
      if (tilCellPhone == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because its concrete type is left to the nested binding, which
      // receives it next.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs before the two title lookups. A problem inside the toolbar therefore
      // surfaces before a missing tvOptISubtitle or tvOptInTitle would be reported.
      ToolbarNewLayoutCloseIconBinding binding_toolbarLayout = ToolbarNewLayoutCloseIconBinding.bind(toolbarLayout);

      id = R.id.tvOptISubtitle;
      TextView tvOptISubtitle = ViewBindings.findChildViewById(rootView, R.id.tvOptISubtitle);
      if (tvOptISubtitle == null) {
        break missingId;
      }

      id = R.id.tvOptInTitle;
      TextView tvOptInTitle = ViewBindings.findChildViewById(rootView, R.id.tvOptInTitle);
      if (tvOptInTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new DialogOptinWhatsappBinding((ConstraintLayout) rootView, btSave, etCellPhone,
          etDdiCell, ilDdiCell, ivWhatsAppIcon, optInWhatsApp, progressBar, rbOptInWhatsapp,
          tilCellPhone, binding_toolbarLayout, tvOptISubtitle, tvOptInTitle);
    }
    // Reached only through a break; the numeric ID from the failed step becomes its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
