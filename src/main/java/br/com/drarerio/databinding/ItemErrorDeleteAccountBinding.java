/*
 * Binds item_error_delete_account: a ConstraintLayout with an action button, an image and a
 * description text. inflate builds the view and passes it to bind, which looks up btAction,
 * ivTravel and tvDescription in that order. The holder is built only when all three are present;
 * otherwise bind throws a NullPointerException naming the first absent id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class ItemErrorDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAction;

  @NonNull
  public final ImageView ivTravel;

  @NonNull
  public final TextView tvDescription;

  private ItemErrorDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAction, @NonNull ImageView ivTravel, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.ivTravel = ivTravel;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_error_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorDeleteAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btAction;
      Button btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      // Not reached when btAction is absent, so a layout missing both btAction and ivTravel
      // reports btAction only.
      id = R.id.ivTravel;
      ImageView ivTravel = ViewBindings.findChildViewById(rootView, id);
      if (ivTravel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Each found child is passed in field order. The root cast here throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemErrorDeleteAccountBinding((ConstraintLayout) rootView, btAction, ivTravel,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
