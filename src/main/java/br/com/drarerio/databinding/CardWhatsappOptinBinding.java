/*
 * Builds a typed handle on the card_whatsapp_optin layout, whose root is a CardView holding a done
 * button. Both inflate overloads end in bind, which checks the one required child and either
 * returns a binding or throws with the missing id's resource name.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class CardWhatsappOptinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvVoucherCardWhatsapp;

  @NonNull
  public final Button doneButton;

  private CardWhatsappOptinBinding(@NonNull CardView rootView,
      @NonNull CardView cvVoucherCardWhatsapp, @NonNull Button doneButton) {
    this.rootView = rootView;
    this.cvVoucherCardWhatsapp = cvVoucherCardWhatsapp;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWhatsappOptinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWhatsappOptinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so parent only supplies layout params; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.card_whatsapp_optin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWhatsappOptinBinding bind(@NonNull View rootView) {
    // The root itself is the card, so this field and rootView hold the same object; a layout whose
    // root is not a CardView fails here with ClassCastException.
    CardView cvVoucherCardWhatsapp = (CardView) rootView;

    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.done_button;
      Button doneButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      return new CardWhatsappOptinBinding((CardView) rootView, cvVoucherCardWhatsapp, doneButton);
    }
    // getResourceName turns the integer id into its qualified package:type/entry name, so the
    // message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
