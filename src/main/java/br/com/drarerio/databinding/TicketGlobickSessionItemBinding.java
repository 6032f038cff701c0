/*
 * Binds a session item row whose layout carries nine required children: two LinearLayouts, a
 * Guideline, a StepperView, four TextViews and a bare View. bind checks them one by one in the
 * order the fields are declared and stops at the first that is absent, so the exception names only
 * that one even if several are missing. The root must be a ConstraintLayout; it is kept as the
 * private root and returned by getRoot.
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
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.StepperView;

public final class TicketGlobickSessionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly after its layout id R.id.LlGlobickObsContainer, capital first letter included;
   * callers must use that spelling.
   */
  @NonNull
  public final LinearLayout LlGlobickObsContainer;

  /**
   * A Guideline is a ConstraintLayout helper, yet it is still required here, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline glTicketGlobickSessionItem;

  @NonNull
  public final LinearLayout llTicketGlobickSessionItem;

  @NonNull
  public final StepperView svTicketGlobickSessionItem;

  @NonNull
  public final TextView tvMinimiumLabel;

  @NonNull
  public final TextView tvTicketGlobickSessionItemInstallmentLimit;

  @NonNull
  public final TextView tvTicketGlobickSessionItemPrice;

  @NonNull
  public final TextView tvTicketGlobickSessionItemTitle;

  /**
   * Typed as plain View, so callers get no widget-specific methods, and a view of any type with
   * this id satisfies bind.
   */
  @NonNull
  public final View viewTicketGlobickSessionItem;

  /**
   * Receives views already checked non-null by bind, in the same order they are looked up; the
   * root and the nine children are stored unchanged.
   */
  private TicketGlobickSessionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LlGlobickObsContainer, @NonNull Guideline glTicketGlobickSessionItem,
      @NonNull LinearLayout llTicketGlobickSessionItem,
      @NonNull StepperView svTicketGlobickSessionItem, @NonNull TextView tvMinimiumLabel,
      @NonNull TextView tvTicketGlobickSessionItemInstallmentLimit,
      @NonNull TextView tvTicketGlobickSessionItemPrice,
      @NonNull TextView tvTicketGlobickSessionItemTitle,
      @NonNull View viewTicketGlobickSessionItem) {
    this.rootView = rootView;
    this.LlGlobickObsContainer = LlGlobickObsContainer;
    this.glTicketGlobickSessionItem = glTicketGlobickSessionItem;
    this.llTicketGlobickSessionItem = llTicketGlobickSessionItem;
    this.svTicketGlobickSessionItem = svTicketGlobickSessionItem;
    this.tvMinimiumLabel = tvMinimiumLabel;
    this.tvTicketGlobickSessionItemInstallmentLimit = tvTicketGlobickSessionItemInstallmentLimit;
    this.tvTicketGlobickSessionItemPrice = tvTicketGlobickSessionItemPrice;
    this.tvTicketGlobickSessionItemTitle = tvTicketGlobickSessionItemTitle;
    this.viewTicketGlobickSessionItem = viewTicketGlobickSessionItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketGlobickSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketGlobickSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards means parent only
    // supplies layout params unless attachment is requested.
    View root = inflater.inflate(R.layout.ticket_globick_session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketGlobickSessionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step first records the id, then searches for it. If the search returns null, the break
    // leaves the block with that id still set and skips all later lookups.
    missingId: {
      id = R.id.LlGlobickObsContainer;
      LinearLayout LlGlobickObsContainer = ViewBindings.findChildViewById(rootView, R.id.LlGlobickObsContainer);
      if (LlGlobickObsContainer == null) {
        break missingId;
      }

      id = R.id.glTicketGlobickSessionItem;
      Guideline glTicketGlobickSessionItem = ViewBindings.findChildViewById(rootView, R.id.glTicketGlobickSessionItem);
      if (glTicketGlobickSessionItem == null) {
        break missingId;
      }

      id = R.id.llTicketGlobickSessionItem;
      LinearLayout llTicketGlobickSessionItem = ViewBindings.findChildViewById(rootView, R.id.llTicketGlobickSessionItem);
      if (llTicketGlobickSessionItem == null) {
        break missingId;
      }

      id = R.id.svTicketGlobickSessionItem;
      // The found view is cast to StepperView on assignment, so a different view type at this id
      // fails with a ClassCastException here rather than with the missing-view exception.
      StepperView svTicketGlobickSessionItem = ViewBindings.findChildViewById(rootView, R.id.svTicketGlobickSessionItem);
      if (svTicketGlobickSessionItem == null) {
        break missingId;
      }

      id = R.id.tvMinimiumLabel;
      TextView tvMinimiumLabel = ViewBindings.findChildViewById(rootView, R.id.tvMinimiumLabel);
      if (tvMinimiumLabel == null) {
        break missingId;
      }

      id = R.id.tvTicketGlobickSessionItemInstallmentLimit;
      TextView tvTicketGlobickSessionItemInstallmentLimit = ViewBindings.findChildViewById(rootView, R.id.tvTicketGlobickSessionItemInstallmentLimit);
      if (tvTicketGlobickSessionItemInstallmentLimit == null) {
        break missingId;
      }

      id = R.id.tvTicketGlobickSessionItemPrice;
      TextView tvTicketGlobickSessionItemPrice = ViewBindings.findChildViewById(rootView, R.id.tvTicketGlobickSessionItemPrice);
      if (tvTicketGlobickSessionItemPrice == null) {
        break missingId;
      }

      id = R.id.tvTicketGlobickSessionItemTitle;
      TextView tvTicketGlobickSessionItemTitle = ViewBindings.findChildViewById(rootView, R.id.tvTicketGlobickSessionItemTitle);
      if (tvTicketGlobickSessionItemTitle == null) {
        break missingId;
      }

      id = R.id.viewTicketGlobickSessionItem;
      View viewTicketGlobickSessionItem = ViewBindings.findChildViewById(rootView, R.id.viewTicketGlobickSessionItem);
      if (viewTicketGlobickSessionItem == null) {
        break missingId;
      }

      // rootView is cast only now, after all lookups, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException even though every child was found.
      return new TicketGlobickSessionItemBinding((ConstraintLayout) rootView,
          LlGlobickObsContainer, glTicketGlobickSessionItem, llTicketGlobickSessionItem,
          svTicketGlobickSessionItem, tvMinimiumLabel, tvTicketGlobickSessionItemInstallmentLimit,
          tvTicketGlobickSessionItemPrice, tvTicketGlobickSessionItemTitle,
          viewTicketGlobickSessionItem);
    }
    // If tvMinimiumLabel is absent, id equals R.id.tvMinimiumLabel at this point. The message then
    // ends with id/tvMinimiumLabel, and the four later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
