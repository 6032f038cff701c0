/*
 * Binds the fragment_no_cancelation_order layout, whose NestedScrollView root holds four text
 * views and an included timeline item exposed as a CancellationTimelineLastItemLayoutBinding. Both
 * inflate overloads build the tree and pass it to bind. bind resolves the five ids in order and
 * builds the nested binding as soon as its view is found. On the first miss it stops and throws a
 * NullPointerException carrying that id's resource name.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class FragmentNoCancelationOrderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * An included layout, so callers reach its inner views through this nested binding rather than
   * through this class.
   */
  @NonNull
  public final CancellationTimelineLastItemLayoutBinding clPieceOfTimeline;

  @NonNull
  public final TextView tvCancellationCurrentTimeline;

  @NonNull
  public final TextView tvCancellationPoliticsDescription;

  @NonNull
  public final TextView tvCancellationTypeTitle;

  @NonNull
  public final TextView tvSeeCancellationPolitics;

  private FragmentNoCancelationOrderBinding(@NonNull NestedScrollView rootView,
      @NonNull CancellationTimelineLastItemLayoutBinding clPieceOfTimeline,
      @NonNull TextView tvCancellationCurrentTimeline,
      @NonNull TextView tvCancellationPoliticsDescription,
      @NonNull TextView tvCancellationTypeTitle, @NonNull TextView tvSeeCancellationPolitics) {
    this.rootView = rootView;
    this.clPieceOfTimeline = clPieceOfTimeline;
    this.tvCancellationCurrentTimeline = tvCancellationCurrentTimeline;
    this.tvCancellationPoliticsDescription = tvCancellationPoliticsDescription;
    this.tvCancellationTypeTitle = tvCancellationTypeTitle;
    this.tvSeeCancellationPolitics = tvSeeCancellationPolitics;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoCancelationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false; the root is attached only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentNoCancelationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_cancelation_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoCancelationOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so when a break leaves the block, id names the
    // view that was not found.
    missingId: {
      id = R.id.clPieceOfTimeline;
      // The included layout is looked up as a plain View because its own binding class knows its
      // inner structure.
      View clPieceOfTimeline = ViewBindings.findChildViewById(rootView, R.id.clPieceOfTimeline);
      if (clPieceOfTimeline == null) {
        break missingId;
      }
      // The nested binding is built before the four text views are searched, so any failure inside
      // it happens before those lookups.
      CancellationTimelineLastItemLayoutBinding binding_clPieceOfTimeline = CancellationTimelineLastItemLayoutBinding.bind(clPieceOfTimeline);

      id = R.id.tvCancellationCurrentTimeline;
      TextView tvCancellationCurrentTimeline = ViewBindings.findChildViewById(rootView, R.id.tvCancellationCurrentTimeline);
      if (tvCancellationCurrentTimeline == null) {
        break missingId;
      }

      id = R.id.tvCancellationPoliticsDescription;
      TextView tvCancellationPoliticsDescription = ViewBindings.findChildViewById(rootView, R.id.tvCancellationPoliticsDescription);
      if (tvCancellationPoliticsDescription == null) {
        break missingId;
      }

      id = R.id.tvCancellationTypeTitle;
      TextView tvCancellationTypeTitle = ViewBindings.findChildViewById(rootView, R.id.tvCancellationTypeTitle);
      if (tvCancellationTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeCancellationPolitics;
      TextView tvSeeCancellationPolitics = ViewBindings.findChildViewById(rootView, R.id.tvSeeCancellationPolitics);
      if (tvSeeCancellationPolitics == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other type throws ClassCastException here, after
      // all five lookups have succeeded.
      return new FragmentNoCancelationOrderBinding((NestedScrollView) rootView,
          binding_clPieceOfTimeline, tvCancellationCurrentTimeline, tvCancellationPoliticsDescription,
          tvCancellationTypeTitle, tvSeeCancellationPolitics);
    }
    // For example, if tvCancellationTypeTitle is missing, id holds R.id.tvCancellationTypeTitle,
    // the message names it, and tvSeeCancellationPolitics is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
