/*
 * Holds typed references to the views of the voucher_doubt_layout resource: four ConstraintLayout
 * containers and three TextViews under a ConstraintLayout root. Both inflate overloads end in
 * bind, and a caller who already has the inflated view can call bind directly. bind looks up each
 * required child by id in a fixed order, then either builds the instance or throws with the
 * resource name of the first view it could not find. All fields are final, so each one keeps
 * pointing at the same view for the life of the binding.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

/**
 * The constructor is private, so instances come only from bind, and every field has been checked
 * for presence before construction.
 */
public final class VoucherDoubtLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVoucherChatButton;

  @NonNull
  public final ConstraintLayout clVoucherFAQButton;

  @NonNull
  public final ConstraintLayout clVoucherTelephoneButton;

  @NonNull
  public final ConstraintLayout clVoucherWhatsappButton;

  @NonNull
  public final TextView orAlso;

  @NonNull
  public final TextView tvVoucherHurbTelephone;

  @NonNull
  public final TextView tvWhatsappButton;

  private VoucherDoubtLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoucherChatButton,
      @NonNull ConstraintLayout clVoucherFAQButton,
      @NonNull ConstraintLayout clVoucherTelephoneButton,
      @NonNull ConstraintLayout clVoucherWhatsappButton,
      @NonNull TextView orAlso,
      @NonNull TextView tvVoucherHurbTelephone,
      @NonNull TextView tvWhatsappButton) {
    this.rootView = rootView;
    this.clVoucherChatButton = clVoucherChatButton;
    this.clVoucherFAQButton = clVoucherFAQButton;
    this.clVoucherTelephoneButton = clVoucherTelephoneButton;
    this.clVoucherWhatsappButton = clVoucherWhatsappButton;
    this.orAlso = orAlso;
    this.tvVoucherHurbTelephone = tvVoucherHurbTelephone;
    this.tvWhatsappButton = tvWhatsappButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was handed to bind. When the binding came from inflate, this is the
    // freshly inflated layout, whether or not it was added to parent.
    return rootView;
  }

  @NonNull
  public static VoucherDoubtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container, and the
    // caller must add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherDoubtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // stays false so that the add happens in the next step, and the view is added exactly once.
    View root = inflater.inflate(R.layout.voucher_doubt_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherDoubtLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the first missing view
    // in this order. For example, if clVoucherChatButton is found but clVoucherFAQButton is not,
    // id is R.id.clVoucherFAQButton and the later five views are never searched.
    missingId: {
      id = R.id.clVoucherChatButton;
      // findChildViewById looks among rootView's descendants, not at rootView itself. The
      // assignment casts the result, so a view of another class carrying this id fails with
      // ClassCastException rather than taking the missing path.
      ConstraintLayout clVoucherChatButton = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherChatButton == null) {
        break missingId;
      }

      id = R.id.clVoucherFAQButton;
      ConstraintLayout clVoucherFAQButton = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherFAQButton == null) {
        break missingId;
      }

      id = R.id.clVoucherTelephoneButton;
      ConstraintLayout clVoucherTelephoneButton = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherTelephoneButton == null) {
        break missingId;
      }

      id = R.id.clVoucherWhatsappButton;
      ConstraintLayout clVoucherWhatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherWhatsappButton == null) {
        break missingId;
      }

      id = R.id.orAlso;
      TextView orAlso = ViewBindings.findChildViewById(rootView, id);
      if (orAlso == null) {
        break missingId;
      }

      id = R.id.tvVoucherHurbTelephone;
      TextView tvVoucherHurbTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherHurbTelephone == null) {
        break missingId;
      }

      id = R.id.tvWhatsappButton;
      TextView tvWhatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Another root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new VoucherDoubtLayoutBinding((ConstraintLayout) rootView, clVoucherChatButton, clVoucherFAQButton, clVoucherTelephoneButton, clVoucherWhatsappButton, orAlso, tvVoucherHurbTelephone, tvWhatsappButton);
    }
    // Turns the numeric id into its package:type/name form so the message names the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
