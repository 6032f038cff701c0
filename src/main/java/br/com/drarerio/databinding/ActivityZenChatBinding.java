/*
 * Gives typed access to the chat contact screen's views: a button, four text inputs, four input
 * layouts, a department spinner with an arrow image, and a nested toolbar binding. Callers get an
 * instance from inflate, which builds the layout and then runs bind, or from bind directly on a
 * root that is already inflated. bind resolves every field once, up front, and the object keeps
 * those references, so later code reads fields instead of searching the view tree again. If any
 * required view is missing, no instance is produced and an exception names the missing id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import br.com.drarerio.R;

public final class ActivityZenChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout ilEmail;

  @NonNull
  public final TextInputLayout ilMessage;

  @NonNull
  public final TextInputLayout ilName;

  @NonNull
  public final TextInputLayout ilPhone;

  @NonNull
  public final Spinner spDepartments;

  @NonNull
  public final ImageView spinnerArrow;

  /**
   * Held as the included toolbar layout's own binding rather than a plain View, so the toolbar's
   * inner views are reached through this field's fields.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbarLayout;

  private ActivityZenChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue,
      @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etMessage,
      @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPhone,
      @NonNull TextInputLayout ilEmail,
      @NonNull TextInputLayout ilMessage,
      @NonNull TextInputLayout ilName,
      @NonNull TextInputLayout ilPhone,
      @NonNull Spinner spDepartments,
      @NonNull ImageView spinnerArrow,
      @NonNull ToolbarNewLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ilEmail = ilEmail;
    this.ilMessage = ilMessage;
    this.ilName = ilName;
    this.ilPhone = ilPhone;
    this.spDepartments = spDepartments;
    this.spinnerArrow = spinnerArrow;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and the inflater applies no
    // parent layout params; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below; passing parent
    // still lets the inflater build layout params for the root. If attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_zen_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its resource id in id before searching, so when a lookup returns null the
    // break leaves id naming exactly that view; the first missing view in the order btContinue
    // through toolbarLayout is the one reported.
    missingId: {
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ilEmail;
      TextInputLayout ilEmail = ViewBindings.findChildViewById(rootView, id);
      if (ilEmail == null) {
        break missingId;
      }

      id = R.id.ilMessage;
      TextInputLayout ilMessage = ViewBindings.findChildViewById(rootView, id);
      if (ilMessage == null) {
        break missingId;
      }

      id = R.id.ilName;
      TextInputLayout ilName = ViewBindings.findChildViewById(rootView, id);
      if (ilName == null) {
        break missingId;
      }

      id = R.id.ilPhone;
      TextInputLayout ilPhone = ViewBindings.findChildViewById(rootView, id);
      if (ilPhone == null) {
        break missingId;
      }

      id = R.id.spDepartments;
      Spinner spDepartments = ViewBindings.findChildViewById(rootView, id);
      if (spDepartments == null) {
        break missingId;
      }

      id = R.id.spinnerArrow;
      ImageView spinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerArrow == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include is found as a plain View and only then handed to its own binding's
      // bind, which resolves that layout's children.
      ToolbarNewLayoutBinding binding_toolbarLayout = ToolbarNewLayoutBinding.bind(toolbarLayout);

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when every id was found.
      return new ActivityZenChatBinding((ConstraintLayout) rootView, btContinue, etEmail, etMessage, etName, etPhone, ilEmail, ilMessage, ilName, ilPhone, spDepartments, spinnerArrow, binding_toolbarLayout);
    }
    // Reached only through a break; getResourceName turns the integer id back into its full
    // resource name so the exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
