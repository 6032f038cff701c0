/*
 * Holds typed references to the views of the package_order_item_info_layout layout: a
 * ConstraintLayout root holding a CardView, an ImageButton, an OperationTimelineView, a
 * RecyclerView and eight TextViews. inflate creates the view tree and passes it to bind. bind
 * looks up the twelve children one at a time, in the same order as the fields, and stops at the
 * first one it cannot find. A returned binding therefore has all twelve references non-null, while
 * a layout missing any of them produces a NullPointerException naming that id instead of an
 * object.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.OperationTimelineView;

public final class PackageOrderItemInfoLayoutBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, not looked up; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardStatus;

  @NonNull
  public final ImageButton ivCopyOrderNumber;

  @NonNull
  public final OperationTimelineView operationTimelineView;

  @NonNull
  public final RecyclerView rvAdditionalOrdersContent;

  @NonNull
  public final TextView tvExtras;

  @NonNull
  public final TextView tvInstructionLabel;

  @NonNull
  public final TextView tvOrderLabel;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvTravelersLabel;

  @NonNull
  public final TextView tvTravelersValue;

  /**
   * Only bind calls this private constructor, with arguments in field order, all already checked
   * for null.
   */
  private PackageOrderItemInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardStatus, @NonNull ImageButton ivCopyOrderNumber,
      @NonNull OperationTimelineView operationTimelineView,
      @NonNull RecyclerView rvAdditionalOrdersContent, @NonNull TextView tvExtras,
      @NonNull TextView tvInstructionLabel, @NonNull TextView tvOrderLabel,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvStatus, @NonNull TextView tvStatusLabel,
      @NonNull TextView tvTravelersLabel, @NonNull TextView tvTravelersValue) {
    this.rootView = rootView;
    this.cardStatus = cardStatus;
    this.ivCopyOrderNumber = ivCopyOrderNumber;
    this.operationTimelineView = operationTimelineView;
    this.rvAdditionalOrdersContent = rvAdditionalOrdersContent;
    this.tvExtras = tvExtras;
    this.tvInstructionLabel = tvInstructionLabel;
    this.tvOrderLabel = tvOrderLabel;
    this.tvOrderNumber = tvOrderNumber;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTravelersLabel = tvTravelersLabel;
    this.tvTravelersValue = tvTravelersValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageOrderItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout params have no container to be built
    // against, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageOrderItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only matters with a parent. When it is true, addView puts the inflated root
    // at the end of parent's children, and a null parent throws there.
    View view = inflater.inflate(R.layout.package_order_item_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PackageOrderItemInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cardStatus;
      CardView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.ivCopyOrderNumber;
      ImageButton ivCopyOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOrderNumber == null) {
        break missingId;
      }

      id = R.id.operationTimelineView;
      // The inferred cast means a view of another class carrying this id throws ClassCastException
      // here instead of breaking out of the block.
      OperationTimelineView operationTimelineView = ViewBindings.findChildViewById(rootView, id);
      if (operationTimelineView == null) {
        break missingId;
      }

      id = R.id.rvAdditionalOrdersContent;
      // Only the RecyclerView itself is checked; this binding does not touch its adapter or layout
      // manager.
      RecyclerView rvAdditionalOrdersContent = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionalOrdersContent == null) {
        break missingId;
      }

      id = R.id.tvExtras;
      // Checks run strictly in this order, so with tvExtras and tvStatus both absent the block is
      // left at tvExtras and only that id is reported.
      TextView tvExtras = ViewBindings.findChildViewById(rootView, id);
      if (tvExtras == null) {
        break missingId;
      }

      id = R.id.tvInstructionLabel;
      TextView tvInstructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderLabel;
      TextView tvOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvTravelersLabel;
      TextView tvTravelersLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelersLabel == null) {
        break missingId;
      }

      id = R.id.tvTravelersValue;
      TextView tvTravelersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelersValue == null) {
        break missingId;
      }

      return new PackageOrderItemInfoLayoutBinding((ConstraintLayout) rootView, cardStatus,
          ivCopyOrderNumber, operationTimelineView, rvAdditionalOrdersContent, tvExtras,
          tvInstructionLabel, tvOrderLabel, tvOrderNumber, tvStatus, tvStatusLabel,
          tvTravelersLabel, tvTravelersValue);
    }
    // The message is built from the id left by the failed lookup. getResourceName gives the
    // package:id/entry form, for example the name for R.id.tvTravelersValue when only that last
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
