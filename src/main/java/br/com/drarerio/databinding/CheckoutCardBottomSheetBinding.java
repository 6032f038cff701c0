/*
 * Declares the typed view references for the checkout_card_bottom_sheet data-binding layout: five
 * option rows (clPix, clGoogle, clSamsung, clCreditCard, clBill), each with a title, start and end
 * icon text views and a discount label, plus a saved-card list, a snackbar area and a nested
 * toolbar binding. A concrete subclass resolves the views and hands them to the protected
 * constructor, which only stores them. The static inflate and bind methods build no views
 * themselves; they pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * with a null component when none is given.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.drarerio.R;

public abstract class CheckoutCardBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBill;

  @NonNull
  public final ConstraintLayout clCreditCard;

  @NonNull
  public final ConstraintLayout clGoogle;

  @NonNull
  public final ConstraintLayout clPix;

  @NonNull
  public final ConstraintLayout clSamsung;

  @NonNull
  public final CoordinatorLayout coordinatorSnack;

  @NonNull
  public final LinearLayout llSavedCreditCard;

  @NonNull
  public final LinearLayout llSnackBar;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvBillDiscount;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvCreditCardDiscount;

  @NonNull
  public final TextView tvCreditCardIconEnd;

  @NonNull
  public final TextView tvCreditCardIconStart;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvGoogleDiscount;

  @NonNull
  public final TextView tvGoogleIconStart;

  @NonNull
  public final TextView tvIconEnd;

  @NonNull
  public final TextView tvIconStart;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvPix;

  @NonNull
  public final TextView tvPixDiscount;

  @NonNull
  public final TextView tvPixIconEnd;

  @NonNull
  public final TextView tvPixIconStart;

  @NonNull
  public final TextView tvSamsung;

  @NonNull
  public final TextView tvSamsungDiscount;

  @NonNull
  public final TextView tvSamsungIconEnd;

  @NonNull
  public final TextView tvSamsungIconStart;

  @NonNull
  public final TextView tvSavedCreditCardTitle;

  /**
   * End icon of the clGoogle row; unlike the other rows it carries a tvcl prefix, matching the id
   * R.id.tvclGoogleIconEnd that the subclass maps.
   */
  @NonNull
  public final TextView tvclGoogleIconEnd;

  /**
   * Parameters come in alphabetical order by field name, not in layout order, so a subclass must
   * pass its resolved views in exactly this sequence; _localFieldCount tells the base class how
   * many observable fields it has to track.
   */
  protected CheckoutCardBottomSheetBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clBill,
      @NonNull ConstraintLayout clCreditCard, @NonNull ConstraintLayout clGoogle,
      @NonNull ConstraintLayout clPix, @NonNull ConstraintLayout clSamsung,
      @NonNull CoordinatorLayout coordinatorSnack, @NonNull LinearLayout llSavedCreditCard,
      @NonNull LinearLayout llSnackBar, @NonNull ToolbarNewLayoutBinding toolbarLayout,
      @NonNull TextView tvBill, @NonNull TextView tvBillDiscount, @NonNull TextView tvCreditCard,
      @NonNull TextView tvCreditCardDiscount, @NonNull TextView tvCreditCardIconEnd,
      @NonNull TextView tvCreditCardIconStart, @NonNull TextView tvGoogle,
      @NonNull TextView tvGoogleDiscount, @NonNull TextView tvGoogleIconStart,
      @NonNull TextView tvIconEnd, @NonNull TextView tvIconStart, @NonNull TextView tvPaymentTitle,
      @NonNull TextView tvPix, @NonNull TextView tvPixDiscount, @NonNull TextView tvPixIconEnd,
      @NonNull TextView tvPixIconStart, @NonNull TextView tvSamsung,
      @NonNull TextView tvSamsungDiscount, @NonNull TextView tvSamsungIconEnd,
      @NonNull TextView tvSamsungIconStart, @NonNull TextView tvSavedCreditCardTitle,
      @NonNull TextView tvclGoogleIconEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBill = clBill;
    this.clCreditCard = clCreditCard;
    this.clGoogle = clGoogle;
    this.clPix = clPix;
    this.clSamsung = clSamsung;
    this.coordinatorSnack = coordinatorSnack;
    this.llSavedCreditCard = llSavedCreditCard;
    this.llSnackBar = llSnackBar;
    this.toolbarLayout = toolbarLayout;
    this.tvBill = tvBill;
    this.tvBillDiscount = tvBillDiscount;
    this.tvCreditCard = tvCreditCard;
    this.tvCreditCardDiscount = tvCreditCardDiscount;
    this.tvCreditCardIconEnd = tvCreditCardIconEnd;
    this.tvCreditCardIconStart = tvCreditCardIconStart;
    this.tvGoogle = tvGoogle;
    this.tvGoogleDiscount = tvGoogleDiscount;
    this.tvGoogleIconStart = tvGoogleIconStart;
    this.tvIconEnd = tvIconEnd;
    this.tvIconStart = tvIconStart;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPix = tvPix;
    this.tvPixDiscount = tvPixDiscount;
    this.tvPixIconEnd = tvPixIconEnd;
    this.tvPixIconStart = tvPixIconStart;
    this.tvSamsung = tvSamsung;
    this.tvSamsungDiscount = tvSamsungDiscount;
    this.tvSamsungIconEnd = tvSamsungIconEnd;
    this.tvSamsungIconStart = tvSamsungIconStart;
    this.tvSavedCreditCardTitle = tvSavedCreditCardTitle;
    this.tvclGoogleIconEnd = tvclGoogleIconEnd;
  }

  /**
   * Goes through the two-argument deprecated overload, which inflates with no parent and no
   * attachment.
   */
  @NonNull
  public static CheckoutCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is always null here, so null is passed on directly.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Adds a null component and forwards to the four-argument overload, so every inflate path ends
   * in inflateInternal.
   */
  @NonNull
  public static CheckoutCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CheckoutCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.checkout_card_bottom_sheet through DataBindingUtil and
    // returns the binding for it; the explicit type argument lets the result come back as this
    // class without a cast.
    return ViewDataBinding.<CheckoutCardBottomSheetBinding>inflateInternal(inflater, R.layout.checkout_card_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CheckoutCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the returned root
    // is not attached to any parent.
    return ViewDataBinding.<CheckoutCardBottomSheetBinding>inflateInternal(inflater, R.layout.checkout_card_bottom_sheet, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, passing a null component on to the deprecated
   * overload.
   */
  public static CheckoutCardBottomSheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CheckoutCardBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id from the view and returns the
    // base type, hence the cast.
    return (CheckoutCardBottomSheetBinding)bind(component, view, R.layout.checkout_card_bottom_sheet);
  }
}
