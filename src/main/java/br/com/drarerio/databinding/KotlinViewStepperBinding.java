/*
 * Binds the kotlin_view_stepper layout: a ConstraintLayout root with eight required children,
 * including minus and plus buttons, their FrameLayouts, an icon and three TextViews. The inflate
 * overloads inflate the layout and delegate to bind. bind finds each child by id, fails fast on
 * the first absent one, and passes all of them to the private constructor. A finished instance
 * therefore always has every field set.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class KotlinViewStepperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btMinus;

  @NonNull
  public final Button btPlus;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final FrameLayout frameLayoutMinus;

  @NonNull
  public final FrameLayout frameLayoutPlus;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txQuantity;

  /**
   * Only bind calls this, after each view has been found, so the arguments are never checked again
   * here.
   */
  private KotlinViewStepperBinding(@NonNull ConstraintLayout rootView, @NonNull Button btMinus,
      @NonNull Button btPlus, @NonNull TextView descriptionTextView,
      @NonNull FrameLayout frameLayoutMinus, @NonNull FrameLayout frameLayoutPlus,
      @NonNull ImageView iconView, @NonNull TextView txName, @NonNull TextView txQuantity) {
    this.rootView = rootView;
    this.btMinus = btMinus;
    this.btPlus = btPlus;
    this.descriptionTextView = descriptionTextView;
    this.frameLayoutMinus = frameLayoutMinus;
    this.frameLayoutPlus = frameLayoutPlus;
    this.iconView = iconView;
    this.txName = txName;
    this.txQuantity = txQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KotlinViewStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only for layout params and attaches manually. With attachToParent true, parent
   * must be non-null or addView throws.
   */
  @NonNull
  public static KotlinViewStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kotlin_view_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids searched for the buttons are bt_minus and bt_plus, while the fields are btMinus and
   * btPlus. A layout rename must change the R.id reference here, not the field name. The id
   * variable always holds the id of the view being sought, so a break reports the first missing
   * one.
   */
  @NonNull
  public static KotlinViewStepperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_minus;
      Button btMinus = ViewBindings.findChildViewById(rootView, id);
      if (btMinus == null) {
        break missingId;
      }

      id = R.id.bt_plus;
      Button btPlus = ViewBindings.findChildViewById(rootView, id);
      if (btPlus == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.frameLayoutMinus;
      FrameLayout frameLayoutMinus = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutMinus == null) {
        break missingId;
      }

      id = R.id.frameLayoutPlus;
      FrameLayout frameLayoutPlus = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutPlus == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txQuantity;
      TextView txQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txQuantity == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only once all eight children exist; a root of another
      // type throws ClassCastException at this point.
      return new KotlinViewStepperBinding((ConstraintLayout) rootView, btMinus, btPlus,
          descriptionTextView, frameLayoutMinus, frameLayoutPlus, iconView, txName, txQuantity);
    }
    // Converts the failed id into its resource name for the exception text. For example, a missing
    // txQuantity is reported by its full id name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
