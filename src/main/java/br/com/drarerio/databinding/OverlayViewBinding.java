/*
 * Gives typed access to the overlay_view layout: a ConstraintLayout root with top and bottom image
 * sections, a middle section, a back image, a title, a button and two guidelines. Both inflate
 * methods load the layout and delegate to bind, which checks eight ids in a fixed order. If all
 * eight are found, bind builds the binding. Otherwise it throws a NullPointerException naming the
 * first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class OverlayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSection;

  @NonNull
  public final Button btnOverlay;

  /**
   * Guidelines are part of the hierarchy, so bind requires them like any other child.
   */
  @NonNull
  public final Guideline glFirst;

  @NonNull
  public final Guideline glSecond;

  /**
   * Typed as plain View, so any view class under this id is accepted and only its absence fails
   * bind.
   */
  @NonNull
  public final View midSection;

  @NonNull
  public final ImageView overlayBackBtn;

  @NonNull
  public final ImageView topSection;

  @NonNull
  public final TextView tvOverlayTitle;

  private OverlayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSection, @NonNull Button btnOverlay, @NonNull Guideline glFirst,
      @NonNull Guideline glSecond, @NonNull View midSection, @NonNull ImageView overlayBackBtn,
      @NonNull ImageView topSection, @NonNull TextView tvOverlayTitle) {
    this.rootView = rootView;
    this.bottomSection = bottomSection;
    this.btnOverlay = btnOverlay;
    this.glFirst = glFirst;
    this.glSecond = glSecond;
    this.midSection = midSection;
    this.overlayBackBtn = overlayBackBtn;
    this.topSection = topSection;
    this.tvOverlayTitle = tvOverlayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so a given parent still provides layout params; attaching
    // happens explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.overlay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayViewBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the error names the missing view.
    int id;
    // Lookups go bottomSection first and tvOverlayTitle last. A break leaves id on the failing
    // entry and skips the rest of the block.
    missingId: {
      id = R.id.bottomSection;
      ImageView bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.btnOverlay;
      Button btnOverlay = ViewBindings.findChildViewById(rootView, id);
      if (btnOverlay == null) {
        break missingId;
      }

      id = R.id.glFirst;
      Guideline glFirst = ViewBindings.findChildViewById(rootView, id);
      if (glFirst == null) {
        break missingId;
      }

      id = R.id.glSecond;
      Guideline glSecond = ViewBindings.findChildViewById(rootView, id);
      if (glSecond == null) {
        break missingId;
      }

      id = R.id.midSection;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // ClassCastException on assignment as the typed lookups can.
      View midSection = ViewBindings.findChildViewById(rootView, id);
      if (midSection == null) {
        break missingId;
      }

      id = R.id.overlayBackBtn;
      ImageView overlayBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (overlayBackBtn == null) {
        break missingId;
      }

      id = R.id.topSection;
      ImageView topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.tvOverlayTitle;
      TextView tvOverlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new OverlayViewBinding((ConstraintLayout) rootView, bottomSection, btnOverlay, glFirst,
          glSecond, midSection, overlayBackBtn, topSection, tvOverlayTitle);
    }
    // Example: with the sections and button found but glFirst absent, id holds R.id.glFirst and
    // the message ends in id/glFirst.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
