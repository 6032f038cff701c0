/*
 * Binds the views of the kotlin_ticket_option_view layout to typed fields so callers can reach
 * them without repeated id lookups. Either inflate overload inflates that layout and hands the new
 * root to bind. bind can also take a root inflated elsewhere: it resolves fifteen child ids in a
 * fixed order and builds the instance through the private constructor. If any id is absent, bind
 * throws instead of returning a partly filled object, so every public field is non-null once an
 * instance exists. Each bind call returns a new object over the given views, with no other shared
 * state.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.DiscountTagView;

import com.google.android.material.textfield.TextInputLayout;

public final class KotlinTicketOptionViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout. bind
   * fills it by casting the view it was handed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final ConstraintLayout constraintPrice;

  @NonNull
  public final TextView gridItemTextViewParcel;

  @NonNull
  public final TextInputLayout ilLanguage;

  @NonNull
  public final AutoCompleteTextView tvLanguage;

  @NonNull
  public final TextView txDescriptionOperation;

  @NonNull
  public final TextView txFreeCancellation;

  @NonNull
  public final TextView txIconInformation;

  @NonNull
  public final TextView txInstantConfirmation;

  @NonNull
  public final TextView txItemLabel;

  @NonNull
  public final TextView txMainTitle;

  @NonNull
  public final TextView txOperation;

  @NonNull
  public final TextView txPrice;

  @NonNull
  public final TextView txcancellationPolicy;

  @NonNull
  public final DiscountTagView viewGroupTag;

  /**
   * Private so that instances come only from bind, which has already located every argument in the
   * layout. The constructor itself does no checking and only stores the references.
   */
  private KotlinTicketOptionViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btBuy,
      @NonNull ConstraintLayout constraintPrice, @NonNull TextView gridItemTextViewParcel,
      @NonNull TextInputLayout ilLanguage, @NonNull AutoCompleteTextView tvLanguage,
      @NonNull TextView txDescriptionOperation, @NonNull TextView txFreeCancellation,
      @NonNull TextView txIconInformation, @NonNull TextView txInstantConfirmation,
      @NonNull TextView txItemLabel, @NonNull TextView txMainTitle, @NonNull TextView txOperation,
      @NonNull TextView txPrice, @NonNull TextView txcancellationPolicy,
      @NonNull DiscountTagView viewGroupTag) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.constraintPrice = constraintPrice;
    this.gridItemTextViewParcel = gridItemTextViewParcel;
    this.ilLanguage = ilLanguage;
    this.tvLanguage = tvLanguage;
    this.txDescriptionOperation = txDescriptionOperation;
    this.txFreeCancellation = txFreeCancellation;
    this.txIconInformation = txIconInformation;
    this.txInstantConfirmation = txInstantConfirmation;
    this.txItemLabel = txItemLabel;
    this.txMainTitle = txMainTitle;
    this.txOperation = txOperation;
    this.txPrice = txPrice;
    this.txcancellationPolicy = txcancellationPolicy;
    this.viewGroupTag = viewGroupTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static KotlinTicketOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent serves only to build the root's layout
   * params. The view is then added by hand when attachToParent is set. Passing true with a null
   * parent fails at addView with a NullPointerException, so a parent is required in that case.
   */
  @NonNull
  public static KotlinTicketOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kotlin_ticket_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching. When a view is missing, the break leaves id
   * holding exactly that id, and the message below names it. Lookups stop at the first gap: if
   * btBuy is found but constraintPrice is not, id is R.id.constraintPrice and none of the later
   * thirteen ids are searched.
   */
  @NonNull
  public static KotlinTicketOptionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btBuy;
      Button btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.constraintPrice;
      ConstraintLayout constraintPrice = ViewBindings.findChildViewById(rootView, id);
      if (constraintPrice == null) {
        break missingId;
      }

      id = R.id.gridItemTextViewParcel;
      TextView gridItemTextViewParcel = ViewBindings.findChildViewById(rootView, id);
      if (gridItemTextViewParcel == null) {
        break missingId;
      }

      id = R.id.ilLanguage;
      TextInputLayout ilLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ilLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AutoCompleteTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.txDescriptionOperation;
      TextView txDescriptionOperation = ViewBindings.findChildViewById(rootView, id);
      if (txDescriptionOperation == null) {
        break missingId;
      }

      id = R.id.txFreeCancellation;
      TextView txFreeCancellation = ViewBindings.findChildViewById(rootView, id);
      if (txFreeCancellation == null) {
        break missingId;
      }

      id = R.id.txIconInformation;
      TextView txIconInformation = ViewBindings.findChildViewById(rootView, id);
      if (txIconInformation == null) {
        break missingId;
      }

      id = R.id.txInstantConfirmation;
      TextView txInstantConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (txInstantConfirmation == null) {
        break missingId;
      }

      id = R.id.txItemLabel;
      TextView txItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (txItemLabel == null) {
        break missingId;
      }

      id = R.id.txMainTitle;
      TextView txMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txMainTitle == null) {
        break missingId;
      }

      id = R.id.txOperation;
      TextView txOperation = ViewBindings.findChildViewById(rootView, id);
      if (txOperation == null) {
        break missingId;
      }

      id = R.id.txPrice;
      TextView txPrice = ViewBindings.findChildViewById(rootView, id);
      if (txPrice == null) {
        break missingId;
      }

      id = R.id.txcancellationPolicy;
      TextView txcancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txcancellationPolicy == null) {
        break missingId;
      }

      id = R.id.viewGroupTag;
      DiscountTagView viewGroupTag = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupTag == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found. A root that is not a
      // ConstraintLayout therefore passes every lookup and then fails here with a
      // ClassCastException.
      return new KotlinTicketOptionViewBinding((ConstraintLayout) rootView, btBuy, constraintPrice,
          gridItemTextViewParcel, ilLanguage, tvLanguage, txDescriptionOperation,
          txFreeCancellation, txIconInformation, txInstantConfirmation, txItemLabel, txMainTitle,
          txOperation, txPrice, txcancellationPolicy, viewGroupTag);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry form, so a missing txPrice reports "Missing required view with ID:
    // <package>:id/txPrice" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
