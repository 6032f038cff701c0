/*
 * Holds the views of one vertical cancellation-timeline row: a ConstraintLayout root with four
 * line views, a guideline, a check image and three text views. bind resolves the children in a
 * fixed order and stops at the first one that is absent, throwing with its resource name. Both
 * inflate overloads create the root and pass it to bind. The private constructor runs only after
 * every lookup has succeeded, so each public field is non-null in any binding that exists.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class AdapterCancellationTimelineVerticalItemBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  /**
   * This is not a separate child. bind assigns the root view itself here, so it is the same object
   * that getRoot returns.
   */
  public final @NonNull ConstraintLayout clCancelationLayout;

  /**
   * Typed as plain View, so bind stores whatever view carries this ID without a cast. The same
   * holds for firstLine, secondFilledLine and secondLine.
   */
  public final @NonNull View firstFilledLine;

  public final @NonNull View firstLine;

  /**
   * bind casts this to Guideline. A view of another type under this ID causes a ClassCastException
   * rather than the missing-view error.
   */
  public final @NonNull Guideline guidelineHorizontal;

  public final @NonNull ImageView ivCancellationTimelineCheck;

  public final @NonNull View secondFilledLine;

  public final @NonNull View secondLine;

  public final @NonNull TextView tvCancellationDescription;

  public final @NonNull TextView tvCancellationExplanation;

  public final @NonNull TextView tvCancellationPeriod;

  private AdapterCancellationTimelineVerticalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCancelationLayout, @NonNull View firstFilledLine,
      @NonNull View firstLine, @NonNull Guideline guidelineHorizontal,
      @NonNull ImageView ivCancellationTimelineCheck, @NonNull View secondFilledLine,
      @NonNull View secondLine, @NonNull TextView tvCancellationDescription,
      @NonNull TextView tvCancellationExplanation, @NonNull TextView tvCancellationPeriod) {
    this.rootView = rootView;
    this.clCancelationLayout = clCancelationLayout;
    this.firstFilledLine = firstFilledLine;
    this.firstLine = firstLine;
    this.guidelineHorizontal = guidelineHorizontal;
    this.ivCancellationTimelineCheck = ivCancellationTimelineCheck;
    this.secondFilledLine = secondFilledLine;
    this.secondLine = secondLine;
    this.tvCancellationDescription = tvCancellationDescription;
    this.tvCancellationExplanation = tvCancellationExplanation;
    this.tvCancellationPeriod = tvCancellationPeriod;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static @NonNull AdapterCancellationTimelineVerticalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull AdapterCancellationTimelineVerticalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so root is the row's own ConstraintLayout. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.adapter_cancellation_timeline_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull AdapterCancellationTimelineVerticalItemBinding bind(
      @NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any child lookup. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException before any ID is checked.
      ConstraintLayout clCancelationLayout = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it names exactly the view that was not
      // found. The order of these blocks decides which ID is reported when several are absent. For
      // example, if both secondLine and tvCancellationPeriod are missing, only secondLine is
      // named.
      id = R.id.firstFilledLine;
      View firstFilledLine = ViewBindings.findChildViewById(rootView, R.id.firstFilledLine);
      if (firstFilledLine == null) {
        break missingId;
      }

      id = R.id.firstLine;
      View firstLine = ViewBindings.findChildViewById(rootView, R.id.firstLine);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal;
      Guideline guidelineHorizontal = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineHorizontal);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.ivCancellationTimelineCheck;
      ImageView ivCancellationTimelineCheck = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCancellationTimelineCheck);
      if (ivCancellationTimelineCheck == null) {
        break missingId;
      }

      id = R.id.secondFilledLine;
      View secondFilledLine = ViewBindings.findChildViewById(rootView, R.id.secondFilledLine);
      if (secondFilledLine == null) {
        break missingId;
      }

      id = R.id.secondLine;
      View secondLine = ViewBindings.findChildViewById(rootView, R.id.secondLine);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.tvCancellationDescription;
      TextView tvCancellationDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancellationDescription);
      if (tvCancellationDescription == null) {
        break missingId;
      }

      id = R.id.tvCancellationExplanation;
      TextView tvCancellationExplanation = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancellationExplanation);
      if (tvCancellationExplanation == null) {
        break missingId;
      }

      id = R.id.tvCancellationPeriod;
      TextView tvCancellationPeriod = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancellationPeriod);
      if (tvCancellationPeriod == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clCancelationLayout, so both fields
      // refer to one view.
      return new AdapterCancellationTimelineVerticalItemBinding((ConstraintLayout) rootView,
          clCancelationLayout, firstFilledLine, firstLine, guidelineHorizontal,
          ivCancellationTimelineCheck, secondFilledLine, secondLine, tvCancellationDescription,
          tvCancellationExplanation, tvCancellationPeriod);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
