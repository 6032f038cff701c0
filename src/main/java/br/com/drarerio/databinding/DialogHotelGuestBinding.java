/*
 * Collects twelve named views of the hotel-guest dialog under a ConstraintLayout root. They are
 * three StepperView blocks, an apply button inside a CardView, a RecyclerView, a NestedScrollView,
 * four info TextViews and an included toolbar held as a nested ToolbarNewLayoutCloseIconBinding.
 * inflate inflates the layout and calls bind. bind looks the children up in declaration order and
 * builds the binding only when every one is present; otherwise it throws naming the first missing
 * ID.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.StepperView;

public final class DialogHotelGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * StepperView is a view class of this app; the lookup in bind returns it already typed, so
   * callers can use its methods without casting.
   */
  @NonNull
  public final StepperView adultsBlock;

  @NonNull
  public final Button btApply;

  @NonNull
  public final StepperView childrenBlock;

  @NonNull
  public final CardView cvApplyContainer;

  @NonNull
  public final StepperView roomBlock;

  @NonNull
  public final RecyclerView rvChildrenAge;

  @NonNull
  public final NestedScrollView svDialog;

  /**
   * A nested binding, not a view; the toolbar's children are reached through its fields.
   */
  @NonNull
  public final ToolbarNewLayoutCloseIconBinding toolbarLayout;

  @NonNull
  public final TextView tvAdultsInfo;

  @NonNull
  public final TextView tvChildrenInfo;

  @NonNull
  public final TextView tvFreeToChildren;

  @NonNull
  public final TextView tvRoomInfo;

  /**
   * Private, so every instance comes from bind with all twelve references non-null.
   */
  private DialogHotelGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull StepperView adultsBlock, @NonNull Button btApply,
      @NonNull StepperView childrenBlock, @NonNull CardView cvApplyContainer,
      @NonNull StepperView roomBlock, @NonNull RecyclerView rvChildrenAge,
      @NonNull NestedScrollView svDialog,
      @NonNull ToolbarNewLayoutCloseIconBinding toolbarLayout, @NonNull TextView tvAdultsInfo,
      @NonNull TextView tvChildrenInfo, @NonNull TextView tvFreeToChildren,
      @NonNull TextView tvRoomInfo) {
    this.rootView = rootView;
    this.adultsBlock = adultsBlock;
    this.btApply = btApply;
    this.childrenBlock = childrenBlock;
    this.cvApplyContainer = cvApplyContainer;
    this.roomBlock = roomBlock;
    this.rvChildrenAge = rvChildrenAge;
    this.svDialog = svDialog;
    this.toolbarLayout = toolbarLayout;
    this.tvAdultsInfo = tvAdultsInfo;
    this.tvChildrenInfo = tvChildrenInfo;
    this.tvFreeToChildren = tvFreeToChildren;
    this.tvRoomInfo = tvRoomInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotelGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotelGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; attaching is done below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_hotel_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotelGuestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id. For example, if adultsBlock through cvApplyContainer
    // are found but roomBlock is not, id is R.id.roomBlock and the remaining lookups are skipped.
    missingId: {
      id = R.id.adultsBlock;
      StepperView adultsBlock = ViewBindings.findChildViewById(rootView, id);
      if (adultsBlock == null) {
        break missingId;
      }

      id = R.id.btApply;
      Button btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.childrenBlock;
      StepperView childrenBlock = ViewBindings.findChildViewById(rootView, id);
      if (childrenBlock == null) {
        break missingId;
      }

      id = R.id.cvApplyContainer;
      CardView cvApplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvApplyContainer == null) {
        break missingId;
      }

      id = R.id.roomBlock;
      StepperView roomBlock = ViewBindings.findChildViewById(rootView, id);
      if (roomBlock == null) {
        break missingId;
      }

      id = R.id.rvChildrenAge;
      RecyclerView rvChildrenAge = ViewBindings.findChildViewById(rootView, id);
      if (rvChildrenAge == null) {
        break missingId;
      }

      id = R.id.svDialog;
      NestedScrollView svDialog = ViewBindings.findChildViewById(rootView, id);
      if (svDialog == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View and wrapped by the nested binding's bind below. A missing toolbar
      // is reported through the break with R.id.toolbarLayout.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarNewLayoutCloseIconBinding binding_toolbarLayout = ToolbarNewLayoutCloseIconBinding.bind(toolbarLayout);

      id = R.id.tvAdultsInfo;
      TextView tvAdultsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultsInfo == null) {
        break missingId;
      }

      id = R.id.tvChildrenInfo;
      TextView tvChildrenInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenInfo == null) {
        break missingId;
      }

      id = R.id.tvFreeToChildren;
      TextView tvFreeToChildren = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeToChildren == null) {
        break missingId;
      }

      id = R.id.tvRoomInfo;
      TextView tvRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomInfo == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other root type throws ClassCastException at this
      // cast.
      return new DialogHotelGuestBinding((ConstraintLayout) rootView, adultsBlock, btApply,
          childrenBlock, cvApplyContainer, roomBlock, rvChildrenAge, svDialog, binding_toolbarLayout,
          tvAdultsInfo, tvChildrenInfo, tvFreeToChildren, tvRoomInfo);
    }
    // Converts id to its resource name, so the exception says which required view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
