/*
 * Binds the views of the R.layout.activity_offer layout to typed, final, public fields, so callers
 * reach each view without making their own findViewById calls. The two inflate overloads inflate
 * the layout and pass its root to bind. bind resolves each required id under that root in a fixed
 * order, builds the two nested bindings and hands everything to the private constructor. Nothing
 * is looked up again later: each field keeps the view found at bind time for the object's life,
 * and a single missing id stops binding with an exception that names that id.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.AmenitiesView;
import br.com.drarerio.views.OptionView;
import br.com.drarerio.views.OverlayView;
import br.com.drarerio.views.RecommendationOfferView;
import br.com.drarerio.views.imagecarouselview.ImageCarouselView;
import br.com.drarerio.views.producttag.ProductTagView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot(). Every field other
 * than rootView is public, final and declared non-null, and instances come only from bind or
 * inflate.
 */
public final class ActivityOfferBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot(). bind casts the view it receives to FrameLayout, so
   * the layout's top element must be a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AmenitiesView amenitiesView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btPickOption;

  @NonNull
  public final Button btnSeeMore;

  @NonNull
  public final ConstraintLayout clInfoAboutPackage;

  @NonNull
  public final ConstraintLayout clInfoDateAndPrice;

  @NonNull
  public final ConstraintLayout clInformation;

  @NonNull
  public final ConstraintLayout clInformationGenericPage;

  @NonNull
  public final ConstraintLayout clPrices;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CardView cvYoutubePLayerContainer;

  @NonNull
  public final ImageCarouselView icvPackageCarousel;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references and draws nothing
   * itself. It is still bound as a required view, so its id must exist in the layout like any
   * other.
   */
  @NonNull
  public final Barrier imgBarrier;

  @NonNull
  public final ImageView ivPackageImage;

  @NonNull
  public final LinearLayout lLButtonGroup;

  @NonNull
  public final LinearLayout lLMap;

  @NonNull
  public final LinearLayout lLOfferDetail;

  @NonNull
  public final TextView lblFlexibleDate;

  @NonNull
  public final LinearLayout lilSpecialOffer;

  @NonNull
  public final LinearLayout llPeriodType;

  @NonNull
  public final LinearLayout llRegulation;

  @NonNull
  public final NestedScrollView nsvOfferDetail;

  @NonNull
  public final OptionView optionView;

  @NonNull
  public final OverlayView overlay;

  @NonNull
  public final ProductTagView ptvTags;

  /**
   * Holds a nested binding, not a view. bind finds the included subtree by the questionLayout id
   * and wraps it with OfferQuestionLayoutBinding.bind, so the views inside that subtree are
   * reached through this object's fields.
   */
  @NonNull
  public final OfferQuestionLayoutBinding questionLayout;

  @NonNull
  public final RecommendationOfferView recommendationView;

  @NonNull
  public final RecyclerView rvPeriodTypeSteps;

  @NonNull
  public final RecyclerView rvRegulation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDescriptionInclude;

  @NonNull
  public final TextView tvDescriptionSubtitle;

  @NonNull
  public final TextView tvFreeCancellation;

  @NonNull
  public final TextView tvFreeCancellationGenericPage;

  @NonNull
  public final TextView tvInCash;

  @NonNull
  public final TextView tvKnowYourDestination;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMoreDepartures;

  /**
   * Holds a TextViewOutStockBinding wrapped around the view with the tvPackageOutOfStockBanner id.
   * The field's type is therefore a binding and not a TextView, and its widgets are reached
   * through that binding.
   */
  @NonNull
  public final TextViewOutStockBinding tvPackageOutOfStockBanner;

  @NonNull
  public final TextView tvParcel;

  @NonNull
  public final TextView tvParcelGenericPage;

  @NonNull
  public final TextView tvPeriodTypeTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFrom;

  @NonNull
  public final TextView tvPricePerPerson;

  @NonNull
  public final TextView tvRegulationTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitleDestiny;

  @NonNull
  public final TextView tvTravelBetween;

  @NonNull
  public final TextView txDateUse;

  @NonNull
  public final TextView txDayUseValue;

  @NonNull
  public final TextView txLabelLocal;

  @NonNull
  public final TextView txTitleOptionView;

  /**
   * Typed only as View, so only View methods such as visibility or background are available
   * without a cast; the same holds for viewSeparationLine.
   */
  @NonNull
  public final View viewLineButtonGroup;

  @NonNull
  public final View viewSeparationLine;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Only bind calls this, after checking that every argument is non-null. The parameter order
   * matches the argument list at the end of bind. Many neighbouring parameters share a type, so
   * swapping two of them would still compile but would bind the wrong views.
   */
  private ActivityOfferBinding(@NonNull FrameLayout rootView, @NonNull AmenitiesView amenitiesView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btPickOption, @NonNull Button btnSeeMore,
      @NonNull ConstraintLayout clInfoAboutPackage, @NonNull ConstraintLayout clInfoDateAndPrice,
      @NonNull ConstraintLayout clInformation, @NonNull ConstraintLayout clInformationGenericPage,
      @NonNull ConstraintLayout clPrices, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull CardView cvYoutubePLayerContainer, @NonNull ImageCarouselView icvPackageCarousel,
      @NonNull Barrier imgBarrier, @NonNull ImageView ivPackageImage,
      @NonNull LinearLayout lLButtonGroup, @NonNull LinearLayout lLMap,
      @NonNull LinearLayout lLOfferDetail, @NonNull TextView lblFlexibleDate,
      @NonNull LinearLayout lilSpecialOffer, @NonNull LinearLayout llPeriodType,
      @NonNull LinearLayout llRegulation, @NonNull NestedScrollView nsvOfferDetail,
      @NonNull OptionView optionView, @NonNull OverlayView overlay,
      @NonNull ProductTagView ptvTags, @NonNull OfferQuestionLayoutBinding questionLayout,
      @NonNull RecommendationOfferView recommendationView,
      @NonNull RecyclerView rvPeriodTypeSteps, @NonNull RecyclerView rvRegulation,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvCurrency,
      @NonNull TextView tvDescriptionInclude, @NonNull TextView tvDescriptionSubtitle,
      @NonNull TextView tvFreeCancellation, @NonNull TextView tvFreeCancellationGenericPage,
      @NonNull TextView tvInCash, @NonNull TextView tvKnowYourDestination,
      @NonNull TextView tvLocation, @NonNull TextView tvMoreDepartures,
      @NonNull TextViewOutStockBinding tvPackageOutOfStockBanner, @NonNull TextView tvParcel,
      @NonNull TextView tvParcelGenericPage, @NonNull TextView tvPeriodTypeTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceFrom, @NonNull TextView tvPricePerPerson,
      @NonNull TextView tvRegulationTitle, @NonNull TextView tvTag,
      @NonNull TextView tvTitleDestiny, @NonNull TextView tvTravelBetween,
      @NonNull TextView txDateUse, @NonNull TextView txDayUseValue,
      @NonNull TextView txLabelLocal, @NonNull TextView txTitleOptionView,
      @NonNull View viewLineButtonGroup, @NonNull View viewSeparationLine,
      @NonNull YouTubePlayerView youtubePlayer) {
    // Plain assignments with no copying or further lookup, so each field points at the live view
    // in the inflated hierarchy and changes made through a field show on screen.
    this.rootView = rootView;
    this.amenitiesView = amenitiesView;
    this.appBarLayout = appBarLayout;
    this.btPickOption = btPickOption;
    this.btnSeeMore = btnSeeMore;
    this.clInfoAboutPackage = clInfoAboutPackage;
    this.clInfoDateAndPrice = clInfoDateAndPrice;
    this.clInformation = clInformation;
    this.clInformationGenericPage = clInformationGenericPage;
    this.clPrices = clPrices;
    this.collapseToolbar = collapseToolbar;
    this.cvYoutubePLayerContainer = cvYoutubePLayerContainer;
    this.icvPackageCarousel = icvPackageCarousel;
    this.imgBarrier = imgBarrier;
    this.ivPackageImage = ivPackageImage;
    this.lLButtonGroup = lLButtonGroup;
    this.lLMap = lLMap;
    this.lLOfferDetail = lLOfferDetail;
    this.lblFlexibleDate = lblFlexibleDate;
    this.lilSpecialOffer = lilSpecialOffer;
    this.llPeriodType = llPeriodType;
    this.llRegulation = llRegulation;
    this.nsvOfferDetail = nsvOfferDetail;
    this.optionView = optionView;
    this.overlay = overlay;
    this.ptvTags = ptvTags;
    this.questionLayout = questionLayout;
    this.recommendationView = recommendationView;
    this.rvPeriodTypeSteps = rvPeriodTypeSteps;
    this.rvRegulation = rvRegulation;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCurrency = tvCurrency;
    this.tvDescriptionInclude = tvDescriptionInclude;
    this.tvDescriptionSubtitle = tvDescriptionSubtitle;
    this.tvFreeCancellation = tvFreeCancellation;
    this.tvFreeCancellationGenericPage = tvFreeCancellationGenericPage;
    this.tvInCash = tvInCash;
    this.tvKnowYourDestination = tvKnowYourDestination;
    this.tvLocation = tvLocation;
    this.tvMoreDepartures = tvMoreDepartures;
    this.tvPackageOutOfStockBanner = tvPackageOutOfStockBanner;
    this.tvParcel = tvParcel;
    this.tvParcelGenericPage = tvParcelGenericPage;
    this.tvPeriodTypeTitle = tvPeriodTypeTitle;
    this.tvPrice = tvPrice;
    this.tvPriceFrom = tvPriceFrom;
    this.tvPricePerPerson = tvPricePerPerson;
    this.tvRegulationTitle = tvRegulationTitle;
    this.tvTag = tvTag;
    this.tvTitleDestiny = tvTitleDestiny;
    this.tvTravelBetween = tvTravelBetween;
    this.txDateUse = txDateUse;
    this.txDayUseValue = txDayUseValue;
    this.txLabelLocal = txLabelLocal;
    this.txTitleOptionView = txTitleOptionView;
    this.viewLineButtonGroup = viewLineButtonGroup;
    this.viewSeparationLine = viewSeparationLine;
    this.youtubePlayer = youtubePlayer;
  }

  /**
   * Returns the same FrameLayout that bind received, typed more narrowly than ViewBinding's View
   * return type, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container to build layout params from and
   * the root's own layout_width and layout_height are not applied until a parent adds the view.
   */
  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination that works with a null
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because the attach step calls parent.addView directly.
   */
  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. A given parent only
    // supplies layout params, and inflate then returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_offer, parent, false);
    // Attachment is done by hand after inflation. With attachToParent true the view becomes the
    // parent's last child, and the returned binding still refers to the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails in bind, the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  /**
   * Turns an already inflated hierarchy into a binding; rootView must be a FrameLayout whose tree
   * holds every id below. Lookups run in the written order, and the first id not found stops the
   * whole bind, so later ids are never checked and each error names a single id. For example, if
   * both btPickOption and tvPrice are absent, only btPickOption is reported.
   */
  @NonNull
  public static ActivityOfferBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Labeled block: finishing normally means taking the return at its bottom, so control reaches
    // the code after the block only through one of the break statements.
    missingId: {
      // id is assigned before each lookup, never after, so at any break it still holds the id
      // whose lookup just returned null.
      id = R.id.amenitiesView;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null when none matches. The result is assigned straight to the expected type, so a view of
      // another class carrying this id fails with ClassCastException instead of being reported as
      // missing.
      AmenitiesView amenitiesView = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btPickOption;
      Button btPickOption = ViewBindings.findChildViewById(rootView, id);
      if (btPickOption == null) {
        break missingId;
      }

      id = R.id.btnSeeMore;
      Button btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.clInfoAboutPackage;
      ConstraintLayout clInfoAboutPackage = ViewBindings.findChildViewById(rootView, id);
      if (clInfoAboutPackage == null) {
        break missingId;
      }

      id = R.id.clInfoDateAndPrice;
      ConstraintLayout clInfoDateAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (clInfoDateAndPrice == null) {
        break missingId;
      }

      id = R.id.clInformation;
      ConstraintLayout clInformation = ViewBindings.findChildViewById(rootView, id);
      if (clInformation == null) {
        break missingId;
      }

      id = R.id.clInformationGenericPage;
      ConstraintLayout clInformationGenericPage = ViewBindings.findChildViewById(rootView, id);
      if (clInformationGenericPage == null) {
        break missingId;
      }

      id = R.id.clPrices;
      ConstraintLayout clPrices = ViewBindings.findChildViewById(rootView, id);
      if (clPrices == null) {
        break missingId;
      }

      // Resource ids follow the layout's own spelling, such as collapse_toolbar, while field names
      // are camelCase. An id change in the layout must be matched on this line; the field name
      // need not change.
      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.cvYoutubePLayerContainer;
      CardView cvYoutubePLayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvYoutubePLayerContainer == null) {
        break missingId;
      }

      id = R.id.icvPackageCarousel;
      ImageCarouselView icvPackageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (icvPackageCarousel == null) {
        break missingId;
      }

      id = R.id.imgBarrier;
      Barrier imgBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imgBarrier == null) {
        break missingId;
      }

      id = R.id.ivPackageImage;
      ImageView ivPackageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageImage == null) {
        break missingId;
      }

      id = R.id.lLButtonGroup;
      LinearLayout lLButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (lLButtonGroup == null) {
        break missingId;
      }

      id = R.id.lLMap;
      LinearLayout lLMap = ViewBindings.findChildViewById(rootView, id);
      if (lLMap == null) {
        break missingId;
      }

      id = R.id.lLOfferDetail;
      LinearLayout lLOfferDetail = ViewBindings.findChildViewById(rootView, id);
      if (lLOfferDetail == null) {
        break missingId;
      }

      id = R.id.lblFlexibleDate;
      TextView lblFlexibleDate = ViewBindings.findChildViewById(rootView, id);
      if (lblFlexibleDate == null) {
        break missingId;
      }

      id = R.id.lilSpecialOffer;
      LinearLayout lilSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (lilSpecialOffer == null) {
        break missingId;
      }

      id = R.id.llPeriodType;
      LinearLayout llPeriodType = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodType == null) {
        break missingId;
      }

      id = R.id.llRegulation;
      LinearLayout llRegulation = ViewBindings.findChildViewById(rootView, id);
      if (llRegulation == null) {
        break missingId;
      }

      id = R.id.nsvOfferDetail;
      NestedScrollView nsvOfferDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvOfferDetail == null) {
        break missingId;
      }

      id = R.id.optionView;
      OptionView optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.overlay;
      OverlayView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.ptvTags;
      ProductTagView ptvTags = ViewBindings.findChildViewById(rootView, id);
      if (ptvTags == null) {
        break missingId;
      }

      // Looked up as a plain View, because OfferQuestionLayoutBinding deals with the included
      // layout's own root type. A null here still takes the usual missing-id path.
      id = R.id.questionLayout;
      View questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check. Any exception it throws is not caught
      // here, so it leaves this bind unchanged instead of going through the missing-id report
      // below.
      OfferQuestionLayoutBinding binding_questionLayout = OfferQuestionLayoutBinding.bind(questionLayout);

      id = R.id.recommendationView;
      RecommendationOfferView recommendationView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationView == null) {
        break missingId;
      }

      id = R.id.rvPeriodTypeSteps;
      RecyclerView rvPeriodTypeSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvPeriodTypeSteps == null) {
        break missingId;
      }

      id = R.id.rvRegulation;
      RecyclerView rvRegulation = ViewBindings.findChildViewById(rootView, id);
      if (rvRegulation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDescriptionInclude;
      TextView tvDescriptionInclude = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionInclude == null) {
        break missingId;
      }

      id = R.id.tvDescriptionSubtitle;
      TextView tvDescriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSubtitle == null) {
        break missingId;
      }

      id = R.id.tvFreeCancellation;
      TextView tvFreeCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCancellation == null) {
        break missingId;
      }

      id = R.id.tvFreeCancellationGenericPage;
      TextView tvFreeCancellationGenericPage = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCancellationGenericPage == null) {
        break missingId;
      }

      id = R.id.tvInCash;
      TextView tvInCash = ViewBindings.findChildViewById(rootView, id);
      if (tvInCash == null) {
        break missingId;
      }

      id = R.id.tvKnowYourDestination;
      TextView tvKnowYourDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowYourDestination == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMoreDepartures;
      TextView tvMoreDepartures = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDepartures == null) {
        break missingId;
      }

      // Same pattern as questionLayout: fetched as a plain View, checked for null, then handed to
      // its own binding.
      id = R.id.tvPackageOutOfStockBanner;
      View tvPackageOutOfStockBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageOutOfStockBanner == null) {
        break missingId;
      }
      // The View local is not passed on. Only this wrapping binding reaches the constructor, in
      // the tvPackageOutOfStockBanner parameter slot.
      TextViewOutStockBinding binding_tvPackageOutOfStockBanner = TextViewOutStockBinding.bind(tvPackageOutOfStockBanner);

      id = R.id.tvParcel;
      TextView tvParcel = ViewBindings.findChildViewById(rootView, id);
      if (tvParcel == null) {
        break missingId;
      }

      id = R.id.tvParcelGenericPage;
      TextView tvParcelGenericPage = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelGenericPage == null) {
        break missingId;
      }

      id = R.id.tvPeriodTypeTitle;
      TextView tvPeriodTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceFrom;
      TextView tvPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFrom == null) {
        break missingId;
      }

      id = R.id.tvPricePerPerson;
      TextView tvPricePerPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerPerson == null) {
        break missingId;
      }

      id = R.id.tvRegulationTitle;
      TextView tvRegulationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegulationTitle == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitleDestiny;
      TextView tvTitleDestiny = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDestiny == null) {
        break missingId;
      }

      id = R.id.tvTravelBetween;
      TextView tvTravelBetween = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelBetween == null) {
        break missingId;
      }

      id = R.id.txDateUse;
      TextView txDateUse = ViewBindings.findChildViewById(rootView, id);
      if (txDateUse == null) {
        break missingId;
      }

      id = R.id.txDayUseValue;
      TextView txDayUseValue = ViewBindings.findChildViewById(rootView, id);
      if (txDayUseValue == null) {
        break missingId;
      }

      id = R.id.txLabelLocal;
      TextView txLabelLocal = ViewBindings.findChildViewById(rootView, id);
      if (txLabelLocal == null) {
        break missingId;
      }

      id = R.id.txTitleOptionView;
      TextView txTitleOptionView = ViewBindings.findChildViewById(rootView, id);
      if (txTitleOptionView == null) {
        break missingId;
      }

      id = R.id.viewLineButtonGroup;
      View viewLineButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewLineButtonGroup == null) {
        break missingId;
      }

      id = R.id.viewSeparationLine;
      View viewSeparationLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparationLine == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every required view is known to be non-null.
      id = R.id.youtubePlayer;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast of rootView to FrameLayout
      // happens here, after all lookups, so a wrong root type shows up as ClassCastException only
      // when every id was found.
      return new ActivityOfferBinding((FrameLayout) rootView, amenitiesView, appBarLayout,
          btPickOption, btnSeeMore, clInfoAboutPackage, clInfoDateAndPrice, clInformation,
          clInformationGenericPage, clPrices, collapseToolbar, cvYoutubePLayerContainer,
          icvPackageCarousel, imgBarrier, ivPackageImage, lLButtonGroup, lLMap, lLOfferDetail,
          lblFlexibleDate, lilSpecialOffer, llPeriodType, llRegulation, nsvOfferDetail, optionView,
          overlay, ptvTags, binding_questionLayout, recommendationView, rvPeriodTypeSteps,
          rvRegulation, toolbar, toolbarTitle, tvCurrency, tvDescriptionInclude,
          tvDescriptionSubtitle, tvFreeCancellation, tvFreeCancellationGenericPage, tvInCash,
          tvKnowYourDestination, tvLocation, tvMoreDepartures, binding_tvPackageOutOfStockBanner,
          tvParcel, tvParcelGenericPage, tvPeriodTypeTitle, tvPrice, tvPriceFrom, tvPricePerPerson,
          tvRegulationTitle, tvTag, tvTitleDestiny, tvTravelBetween, txDateUse, txDayUseValue,
          txLabelLocal, txTitleOptionView, viewLineButtonGroup, viewSeparationLine, youtubePlayer);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For an
    // entry named tvPrice in package p it yields p:id/tvPrice, so the message names the view that
    // was not found rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object. Code that
    // wants to recover must catch the exception around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
