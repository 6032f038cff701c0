/*
 * Holds typed references to the views of the Pix checkout layout: copy and done buttons, three
 * hint groups, a horizontally scrolling code text, a countdown and timer warning, a coordinator
 * and snackbar container, and an included toolbar, all under a LinearLayout root. Both inflate
 * methods finish in bind, which searches the required children by id in a fixed order. It builds
 * an instance only when none is missing; otherwise it throws with the missing id's name. The
 * fields are final, set once by the private constructor, and point into the bound tree, which
 * keeps owning the views.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class CheckoutPixActivityBinding implements ViewBinding {
  /**
   * Top of the bound tree: the same object that was passed to bind and that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckoutPixCopy;

  @NonNull
  public final Button btnCheckoutPixDone;

  @NonNull
  public final ConstraintLayout clCheckoutPixHintOne;

  @NonNull
  public final ConstraintLayout clCheckoutPixHintThree;

  @NonNull
  public final ConstraintLayout clCheckoutPixHintTwo;

  @NonNull
  public final CoordinatorLayout coordinatorSnack;

  @NonNull
  public final HorizontalScrollView hsvCheckoutPixCode;

  @NonNull
  public final LinearLayout llSnackBar;

  @NonNull
  public final NestedScrollView nsvCheckoutPix;

  /**
   * Binding for the included toolbar layout; the views inside that include are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbar;

  @NonNull
  public final TextView tvCheckoutPixAfterCopyHint;

  @NonNull
  public final TextView tvCheckoutPixCode;

  @NonNull
  public final TextView tvCheckoutPixCodeLabel;

  @NonNull
  public final TextView tvCheckoutPixCountdown;

  @NonNull
  public final TextView tvCheckoutPixHint1;

  @NonNull
  public final TextView tvCheckoutPixHint2;

  @NonNull
  public final TextView tvCheckoutPixHint3;

  @NonNull
  public final TextView tvCheckoutPixTimerWarning;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of an
   * instance is null.
   */
  private CheckoutPixActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheckoutPixCopy, @NonNull Button btnCheckoutPixDone,
      @NonNull ConstraintLayout clCheckoutPixHintOne,
      @NonNull ConstraintLayout clCheckoutPixHintThree,
      @NonNull ConstraintLayout clCheckoutPixHintTwo, @NonNull CoordinatorLayout coordinatorSnack,
      @NonNull HorizontalScrollView hsvCheckoutPixCode, @NonNull LinearLayout llSnackBar,
      @NonNull NestedScrollView nsvCheckoutPix, @NonNull ToolbarNewLayoutBinding toolbar,
      @NonNull TextView tvCheckoutPixAfterCopyHint, @NonNull TextView tvCheckoutPixCode,
      @NonNull TextView tvCheckoutPixCodeLabel, @NonNull TextView tvCheckoutPixCountdown,
      @NonNull TextView tvCheckoutPixHint1, @NonNull TextView tvCheckoutPixHint2,
      @NonNull TextView tvCheckoutPixHint3, @NonNull TextView tvCheckoutPixTimerWarning) {
    this.rootView = rootView;
    this.btnCheckoutPixCopy = btnCheckoutPixCopy;
    this.btnCheckoutPixDone = btnCheckoutPixDone;
    this.clCheckoutPixHintOne = clCheckoutPixHintOne;
    this.clCheckoutPixHintThree = clCheckoutPixHintThree;
    this.clCheckoutPixHintTwo = clCheckoutPixHintTwo;
    this.coordinatorSnack = coordinatorSnack;
    this.hsvCheckoutPixCode = hsvCheckoutPixCode;
    this.llSnackBar = llSnackBar;
    this.nsvCheckoutPix = nsvCheckoutPix;
    this.toolbar = toolbar;
    this.tvCheckoutPixAfterCopyHint = tvCheckoutPixAfterCopyHint;
    this.tvCheckoutPixCode = tvCheckoutPixCode;
    this.tvCheckoutPixCodeLabel = tvCheckoutPixCodeLabel;
    this.tvCheckoutPixCountdown = tvCheckoutPixCountdown;
    this.tvCheckoutPixHint1 = tvCheckoutPixHint1;
    this.tvCheckoutPixHint2 = tvCheckoutPixHint2;
    this.tvCheckoutPixHint3 = tvCheckoutPixHint3;
    this.tvCheckoutPixTimerWarning = tvCheckoutPixTimerWarning;
  }

  /**
   * Returns the root LinearLayout, for placing this layout in a window or parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to resolve layout params against,
   * and nothing is attached.
   */
  @NonNull
  public static CheckoutPixActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach set to false, so it returns the layout's own root, which bind
   * needs; the root is then added to parent by hand. parent may be null only when attachToParent
   * is false, since addView is called on it otherwise.
   */
  @NonNull
  public static CheckoutPixActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_pix_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the final cast to succeed. Lookups run in field order with
   * the toolbar in the middle, so if several ids are absent, only the first one in this order is
   * reported.
   */
  @NonNull
  public static CheckoutPixActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged by a failing one, so after a break it names
    // the missing view. For example, a tree without tvCheckoutPixCountdown breaks with id equal to
    // R.id.tvCheckoutPixCountdown, even if later ids are also absent.
    missingId: {
      id = R.id.btnCheckoutPixCopy;
      Button btnCheckoutPixCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutPixCopy == null) {
        break missingId;
      }

      id = R.id.btnCheckoutPixDone;
      Button btnCheckoutPixDone = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutPixDone == null) {
        break missingId;
      }

      id = R.id.clCheckoutPixHintOne;
      ConstraintLayout clCheckoutPixHintOne = ViewBindings.findChildViewById(rootView, id);
      if (clCheckoutPixHintOne == null) {
        break missingId;
      }

      id = R.id.clCheckoutPixHintThree;
      ConstraintLayout clCheckoutPixHintThree = ViewBindings.findChildViewById(rootView, id);
      if (clCheckoutPixHintThree == null) {
        break missingId;
      }

      id = R.id.clCheckoutPixHintTwo;
      ConstraintLayout clCheckoutPixHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (clCheckoutPixHintTwo == null) {
        break missingId;
      }

      id = R.id.coordinatorSnack;
      CoordinatorLayout coordinatorSnack = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorSnack == null) {
        break missingId;
      }

      id = R.id.hsvCheckoutPixCode;
      HorizontalScrollView hsvCheckoutPixCode = ViewBindings.findChildViewById(rootView, id);
      if (hsvCheckoutPixCode == null) {
        break missingId;
      }

      id = R.id.llSnackBar;
      LinearLayout llSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (llSnackBar == null) {
        break missingId;
      }

      id = R.id.nsvCheckoutPix;
      NestedScrollView nsvCheckoutPix = ViewBindings.findChildViewById(rootView, id);
      if (nsvCheckoutPix == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include's root is fetched as a plain View and null-checked before
      // ToolbarNewLayoutBinding.bind wraps it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNewLayoutBinding binding_toolbar = ToolbarNewLayoutBinding.bind(toolbar);

      id = R.id.tvCheckoutPixAfterCopyHint;
      TextView tvCheckoutPixAfterCopyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutPixAfterCopyHint == null) {
        break missingId;
      }

      id = R.id.tvCheckoutPixCode;
      TextView tvCheckoutPixCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutPixCode == null) {
        break missingId;
      }

      id = R.id.tvCheckoutPixCodeLabel;
      TextView tvCheckoutPixCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutPixCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvCheckoutPixCountdown;
      TextView tvCheckoutPixCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutPixCountdown == null) {
        break missingId;
      }

      id = R.id.tvCheckoutPixHint1;
      TextView tvCheckoutPixHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutPixHint1 == null) {
        break missingId;
      }

      id = R.id.tvCheckoutPixHint2;
      TextView tvCheckoutPixHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutPixHint2 == null) {
        break missingId;
      }

      id = R.id.tvCheckoutPixHint3;
      TextView tvCheckoutPixHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutPixHint3 == null) {
        break missingId;
      }

      id = R.id.tvCheckoutPixTimerWarning;
      TextView tvCheckoutPixTimerWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutPixTimerWarning == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast of rootView to LinearLayout happens
      // only here, after all lookups.
      return new CheckoutPixActivityBinding((LinearLayout) rootView, btnCheckoutPixCopy,
          btnCheckoutPixDone, clCheckoutPixHintOne, clCheckoutPixHintThree, clCheckoutPixHintTwo,
          coordinatorSnack, hsvCheckoutPixCode, llSnackBar, nsvCheckoutPix, binding_toolbar,
          tvCheckoutPixAfterCopyHint, tvCheckoutPixCode, tvCheckoutPixCodeLabel,
          tvCheckoutPixCountdown, tvCheckoutPixHint1, tvCheckoutPixHint2, tvCheckoutPixHint3,
          tvCheckoutPixTimerWarning);
    }
    // Entered only by a break. getResourceName converts the stored id to its package:type/entry
    // name for the message, and the unchecked NullPointerException propagates to whoever called
    // bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
