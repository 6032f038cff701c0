/*
 * Binds R.layout.on_boarding_pix_2, a ConstraintLayout page with a title, a description, contact
 * text, an image, a scroll view, indicators, a guideline, and accept and back buttons. The two
 * inflate overloads both lead into bind, which checks nine ids in field order. It returns a
 * binding holding every view, or throws a NullPointerException naming the first missing id. The
 * binding sets no listeners or text itself; callers work through the public fields.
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

public final class OnBoardingPix2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Guideline guidelinePix2;

  @NonNull
  public final TextView onBoardingContact;

  @NonNull
  public final TextView onBoardingDesc;

  @NonNull
  public final ImageView onBoardingImage;

  @NonNull
  public final LinearLayout onBoardingIndicators2;

  @NonNull
  public final ScrollView onBoardingScrollView;

  @NonNull
  public final TextView onBoardingTitle;

  private OnBoardingPix2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull Button backButton,
      @NonNull Guideline guidelinePix2, @NonNull TextView onBoardingContact,
      @NonNull TextView onBoardingDesc, @NonNull ImageView onBoardingImage,
      @NonNull LinearLayout onBoardingIndicators2, @NonNull ScrollView onBoardingScrollView,
      @NonNull TextView onBoardingTitle) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.backButton = backButton;
    this.guidelinePix2 = guidelinePix2;
    this.onBoardingContact = onBoardingContact;
    this.onBoardingDesc = onBoardingDesc;
    this.onBoardingImage = onBoardingImage;
    this.onBoardingIndicators2 = onBoardingIndicators2;
    this.onBoardingScrollView = onBoardingScrollView;
    this.onBoardingTitle = onBoardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingPix2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingPix2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached regardless of attachToParent, and the parent only supplies
    // layout params. Attaching is done explicitly below, so the binding still wraps this page's
    // root.
    View root = inflater.inflate(R.layout.on_boarding_pix_2, parent, false);
    if (attachToParent) {
      // This requires a non-null parent, and the page is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingPix2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Nine lookups run in a fixed sequence from acceptButton to onBoardingTitle. Each one stores
    // its id in id before searching, so a break leaves id naming exactly the view that was null.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      // Both buttons are required, so a layout lacking backButton fails here even if acceptButton
      // was found.
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.guidelinePix2;
      Guideline guidelinePix2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePix2 == null) {
        break missingId;
      }

      id = R.id.onBoardingContact;
      TextView onBoardingContact = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingContact == null) {
        break missingId;
      }

      id = R.id.onBoardingDesc;
      TextView onBoardingDesc = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDesc == null) {
        break missingId;
      }

      id = R.id.onBoardingImage;
      ImageView onBoardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImage == null) {
        break missingId;
      }

      id = R.id.onBoardingIndicators2;
      LinearLayout onBoardingIndicators2 = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingIndicators2 == null) {
        break missingId;
      }

      id = R.id.onBoardingScrollView;
      ScrollView onBoardingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingScrollView == null) {
        break missingId;
      }

      id = R.id.onBoardingTitle;
      TextView onBoardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingTitle == null) {
        break missingId;
      }

      // All nine views are passed in constructor order, and the root cast to ConstraintLayout
      // comes last. A wrong root type therefore throws ClassCastException only once every child is
      // found.
      return new OnBoardingPix2Binding((ConstraintLayout) rootView, acceptButton, backButton,
          guidelinePix2, onBoardingContact, onBoardingDesc, onBoardingImage, onBoardingIndicators2,
          onBoardingScrollView, onBoardingTitle);
    }
    // A missing view is reported as a NullPointerException, so a caller that wants to handle an
    // incomplete layout must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
