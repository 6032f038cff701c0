/*
 * Binds the views of the gallery_image_pager layout to typed final fields, so callers reach them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, which end in bind, or pass an already inflated root straight to bind. bind checks eight
 * child ids in a fixed order and throws on the first one absent, so a built instance holds
 * non-null references. The root is kept privately and handed out through getRoot as a
 * ConstraintLayout.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.components.PagerIndicator;
import br.com.drarerio.views.BlackFridayOfferView;
import br.com.drarerio.views.CustomViewPager;

public final class GalleryImagePagerBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to ConstraintLayout, so the layout's top-level element must
   * be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlackFridayOfferView bannerBlackFriday;

  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final TextView customPageNumberIndicator;

  @NonNull
  public final Button goToNextStepButton;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final RecyclerView imagesHorizontalList;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private GalleryImagePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlackFridayOfferView bannerBlackFriday, @NonNull PagerIndicator customIndicator,
      @NonNull TextView customPageNumberIndicator, @NonNull Button goToNextStepButton,
      @NonNull Guideline guidelineVertical, @NonNull RecyclerView imagesHorizontalList,
      @NonNull CustomViewPager pager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerBlackFriday = bannerBlackFriday;
    this.customIndicator = customIndicator;
    this.customPageNumberIndicator = customPageNumberIndicator;
    this.goToNextStepButton = goToNextStepButton;
    this.guidelineVertical = guidelineVertical;
    this.imagesHorizontalList = imagesHorizontalList;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without a parent's layout parameters
    // and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, with parent used only for layout parameters, so bind
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.gallery_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImagePagerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it names the first view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return inside it means all eight views were found.
    missingId: {
      id = R.id.bannerBlackFriday;
      BlackFridayOfferView bannerBlackFriday = ViewBindings.findChildViewById(rootView, id);
      if (bannerBlackFriday == null) {
        break missingId;
      }

      id = R.id.custom_indicator;
      PagerIndicator customIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customIndicator == null) {
        break missingId;
      }

      id = R.id.custom_page_number_indicator;
      TextView customPageNumberIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customPageNumberIndicator == null) {
        break missingId;
      }

      id = R.id.goToNextStepButton;
      Button goToNextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (goToNextStepButton == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.imagesHorizontalList;
      RecyclerView imagesHorizontalList = ViewBindings.findChildViewById(rootView, id);
      if (imagesHorizontalList == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new GalleryImagePagerBinding((ConstraintLayout) rootView, bannerBlackFriday,
          customIndicator, customPageNumberIndicator, goToNextStepButton, guidelineVertical,
          imagesHorizontalList, pager, toolbar);
    }
    // Turns the numeric id into its resource name for the message; a missing pager, for example,
    // yields a name ending in ":id/pager" after "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
