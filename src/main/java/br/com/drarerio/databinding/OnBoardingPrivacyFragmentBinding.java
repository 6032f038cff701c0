/*
 * Gives typed access to the on_boarding_privacy_fragment layout, whose ConstraintLayout root holds
 * a scroll view, title, description, image, accept button, a read-more text, an indicator row and
 * two vertical guidelines. Both inflate methods load the layout and hand the root to bind; bind
 * can also be used on a root inflated elsewhere. bind checks nine ids one after another. It builds
 * the binding only when all nine are present and otherwise throws for the first missing one.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class OnBoardingPrivacyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView onBoardingPrivacyDesc;

  @NonNull
  public final ImageView onBoardingPrivacyImage;

  @NonNull
  public final ScrollView onBoardingPrivacyScrollView;

  @NonNull
  public final TextView onBoardingPrivacyTitle;

  /**
   * Guidelines sit in the view hierarchy, so they are looked up and required like any visible
   * child; removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline onBoardingPrivacyVerticalGuidelineEnd;

  @NonNull
  public final Guideline onBoardingPrivacyVerticalGuidelineStart;

  /**
   * Bound to the id onBoardingPrivacyindicators exactly as written; the field name follows the id,
   * so renaming either means renaming both.
   */
  @NonNull
  public final LinearLayout onBoardingPrivacyindicators;

  /**
   * Bound to the id read_more, not readMore, so a missing view is reported under read_more.
   */
  @NonNull
  public final TextView readMore;

  private OnBoardingPrivacyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull TextView onBoardingPrivacyDesc,
      @NonNull ImageView onBoardingPrivacyImage, @NonNull ScrollView onBoardingPrivacyScrollView,
      @NonNull TextView onBoardingPrivacyTitle,
      @NonNull Guideline onBoardingPrivacyVerticalGuidelineEnd,
      @NonNull Guideline onBoardingPrivacyVerticalGuidelineStart,
      @NonNull LinearLayout onBoardingPrivacyindicators, @NonNull TextView readMore) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.onBoardingPrivacyDesc = onBoardingPrivacyDesc;
    this.onBoardingPrivacyImage = onBoardingPrivacyImage;
    this.onBoardingPrivacyScrollView = onBoardingPrivacyScrollView;
    this.onBoardingPrivacyTitle = onBoardingPrivacyTitle;
    this.onBoardingPrivacyVerticalGuidelineEnd = onBoardingPrivacyVerticalGuidelineEnd;
    this.onBoardingPrivacyVerticalGuidelineStart = onBoardingPrivacyVerticalGuidelineStart;
    this.onBoardingPrivacyindicators = onBoardingPrivacyindicators;
    this.readMore = readMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. Inflating against the parent but unattached
    // keeps its layout params, and the explicit addView below does the attaching, which fails if
    // parent is null.
    View root = inflater.inflate(R.layout.on_boarding_privacy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingPrivacyFragmentBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the error names the missing view.
    int id;
    // Lookups run in declaration order, from acceptButton to read_more. A break skips the
    // remaining lookups and the constructor and lands on the throw after this block.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.onBoardingPrivacyDesc;
      TextView onBoardingPrivacyDesc = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPrivacyDesc == null) {
        break missingId;
      }

      id = R.id.onBoardingPrivacyImage;
      ImageView onBoardingPrivacyImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPrivacyImage == null) {
        break missingId;
      }

      id = R.id.onBoardingPrivacyScrollView;
      ScrollView onBoardingPrivacyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPrivacyScrollView == null) {
        break missingId;
      }

      id = R.id.onBoardingPrivacyTitle;
      TextView onBoardingPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPrivacyTitle == null) {
        break missingId;
      }

      // The guideline ids use underscores while the fields use camel case, so a missing guideline
      // is reported as onBoardingPrivacyVertical_guideline_end or
      // onBoardingPrivacyVertical_guideline_start.
      id = R.id.onBoardingPrivacyVertical_guideline_end;
      Guideline onBoardingPrivacyVerticalGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPrivacyVerticalGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.onBoardingPrivacyVertical_guideline_start;
      Guideline onBoardingPrivacyVerticalGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPrivacyVerticalGuidelineStart == null) {
        break missingId;
      }

      id = R.id.onBoardingPrivacyindicators;
      LinearLayout onBoardingPrivacyindicators = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPrivacyindicators == null) {
        break missingId;
      }

      id = R.id.read_more;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new OnBoardingPrivacyFragmentBinding((ConstraintLayout) rootView, acceptButton,
          onBoardingPrivacyDesc, onBoardingPrivacyImage, onBoardingPrivacyScrollView,
          onBoardingPrivacyTitle, onBoardingPrivacyVerticalGuidelineEnd,
          onBoardingPrivacyVerticalGuidelineStart, onBoardingPrivacyindicators, readMore);
    }
    // getResourceName turns the int id back into its package:type/entry name, so a missing
    // read_more gives a message ending in id/read_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
