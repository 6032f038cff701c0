/*
 * Wraps the payment_option layout in a holder with one field per named view. bind checks four
 * children in a fixed order, constraintOptionClick, imageViewDotOption, ivDump and
 * textViewCreditCard, and throws on the first one absent. The message therefore names only that
 * view even when several are missing. contraintPayment is not a child but the root itself, so it
 * is the same object as getRoot().
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class PaymentOptionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintOptionClick;

  public final ConstraintLayout contraintPayment;

  public final ImageView imageViewDotOption;

  public final ImageView ivDump;

  public final TextView textViewCreditCard;

  private PaymentOptionBinding(ConstraintLayout rootView,
      ConstraintLayout constraintOptionClick, ConstraintLayout contraintPayment,
      ImageView imageViewDotOption, ImageView ivDump, TextView textViewCreditCard) {
    this.rootView = rootView;
    this.constraintOptionClick = constraintOptionClick;
    this.contraintPayment = contraintPayment;
    this.imageViewDotOption = imageViewDotOption;
    this.ivDump = ivDump;
    this.textViewCreditCard = textViewCreditCard;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PaymentOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaymentOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added afterwards
    // by addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentOptionBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraintOptionClick;
      ConstraintLayout constraintOptionClick = ViewBindings.findChildViewById(rootView, R.id.constraintOptionClick);
      if (constraintOptionClick == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. It runs after the first child check, so a
      // missing constraintOptionClick is reported before a wrong root type would surface.
      ConstraintLayout contraintPayment = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so that, after a break, id still holds the one that
      // failed. For example, if ivDump is absent, id equals R.id.ivDump and the message names it.
      id = R.id.imageViewDotOption;
      ImageView imageViewDotOption = ViewBindings.findChildViewById(rootView, R.id.imageViewDotOption);
      if (imageViewDotOption == null) {
        break missingId;
      }

      id = R.id.ivDump;
      ImageView ivDump = ViewBindings.findChildViewById(rootView, R.id.ivDump);
      if (ivDump == null) {
        break missingId;
      }

      id = R.id.textViewCreditCard;
      TextView textViewCreditCard = ViewBindings.findChildViewById(rootView, R.id.textViewCreditCard);
      if (textViewCreditCard == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, and both casts yield the same
      // object as contraintPayment.
      return new PaymentOptionBinding((ConstraintLayout) rootView, constraintOptionClick,
          contraintPayment, imageViewDotOption, ivDump, textViewCreditCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
