/*
 * Binds the account_user_info layout, a ConstraintLayout with profile views, two card views and a
 * LastCartView. bind looks up children by ID in field order and takes coordinatorLayout from the
 * root itself without a lookup. The first missing ID throws NullPointerException naming that
 * resource. Each lookup is generic, so a view whose ID matches but whose class differs from the
 * field type fails with ClassCastException instead.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.LastCartView;

import com.google.android.material.card.MaterialCardView;

public final class AccountUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout clTitleProfile;

  /**
   * Despite its name, this field is the root ConstraintLayout itself, the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final TextView finalizeYourPurchaseTextView;

  @NonNull
  public final ImageView imgViewProfile;

  @NonNull
  public final CardView lastCartLayout;

  /**
   * The field is typed as the app's own LastCartView, so the view with ID lastCartView must be
   * that class or a subclass of it.
   */
  @NonNull
  public final LastCartView lastCartView;

  @NonNull
  public final TextView nameTextView;

  private AccountUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRemove,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout clTitleProfile,
      @NonNull ConstraintLayout coordinatorLayout,
      @NonNull TextView finalizeYourPurchaseTextView, @NonNull ImageView imgViewProfile,
      @NonNull CardView lastCartLayout, @NonNull LastCartView lastCartView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.cardView = cardView;
    this.clTitleProfile = clTitleProfile;
    this.coordinatorLayout = coordinatorLayout;
    this.finalizeYourPurchaseTextView = finalizeYourPurchaseTextView;
    this.imgViewProfile = imgViewProfile;
    this.lastCartLayout = lastCartLayout;
    this.lastCartView = lastCartView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.account_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_remove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clTitleProfile;
      ConstraintLayout clTitleProfile = ViewBindings.findChildViewById(rootView, id);
      if (clTitleProfile == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id, so a later break still reports the
      // correct missing ID.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.finalize_your_purchase_text_view;
      TextView finalizeYourPurchaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (finalizeYourPurchaseTextView == null) {
        break missingId;
      }

      id = R.id.imgViewProfile;
      ImageView imgViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgViewProfile == null) {
        break missingId;
      }

      id = R.id.last_cart_layout;
      // findChildViewById returns the type the caller asks for, so a view with this ID that is not
      // a CardView throws ClassCastException at this assignment.
      CardView lastCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastCartLayout == null) {
        break missingId;
      }

      id = R.id.lastCartView;
      LastCartView lastCartView = ViewBindings.findChildViewById(rootView, id);
      if (lastCartView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and coordinatorLayout hold the same object.
      return new AccountUserInfoBinding((ConstraintLayout) rootView, btnRemove, cardView,
          clTitleProfile, coordinatorLayout, finalizeYourPurchaseTextView, imgViewProfile,
          lastCartLayout, lastCartView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
