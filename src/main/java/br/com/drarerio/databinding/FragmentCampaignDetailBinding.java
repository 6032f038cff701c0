/*
 * Binds the fragment_campaign_detail layout: a ConstraintLayout root holding a WebView and two
 * included layouts, each wrapped by its own binding. bind finds each include's root by ID and
 * passes it to HomeCollectionListLayoutBinding.bind or LoadingLottieAnimationBinding.bind. It uses
 * the root itself as swipeContainer, then looks up the WebView. A missing ID throws a
 * NullPointerException naming that resource; errors from the nested binds are not caught here.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class FragmentCampaignDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included collection list; its views are reached through that
   * binding's fields rather than as a single View.
   */
  @NonNull
  public final HomeCollectionListLayoutBinding collectionList;

  @NonNull
  public final LoadingLottieAnimationBinding lLoading;

  /**
   * The same object as rootView, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout swipeContainer;

  @NonNull
  public final WebView wvCampaignPage;

  private FragmentCampaignDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeCollectionListLayoutBinding collectionList,
      @NonNull LoadingLottieAnimationBinding lLoading,
      @NonNull ConstraintLayout swipeContainer, @NonNull WebView wvCampaignPage) {
    this.rootView = rootView;
    this.collectionList = collectionList;
    this.lLoading = lLoading;
    this.swipeContainer = swipeContainer;
    this.wvCampaignPage = wvCampaignPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; the view is added to it only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_campaign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so a break out of this block names the missing view; the
    // swipeContainer step sets no id because it cannot fail that way.
    missingId: {
      id = R.id.collectionList;
      // Fetched as a plain View because the nested binding that follows takes over its children.
      View collectionList = ViewBindings.findChildViewById(rootView, R.id.collectionList);
      if (collectionList == null) {
        break missingId;
      }
      // The collection list's nested bind runs before lLoading is looked up, so a problem inside
      // that include surfaces before a missing lLoading would be reported.
      HomeCollectionListLayoutBinding binding_collectionList = HomeCollectionListLayoutBinding.bind(collectionList);

      id = R.id.lLoading;
      View lLoading = ViewBindings.findChildViewById(rootView, R.id.lLoading);
      if (lLoading == null) {
        break missingId;
      }
      LoadingLottieAnimationBinding binding_lLoading = LoadingLottieAnimationBinding.bind(lLoading);

      // A cast of the root rather than a lookup; a non-ConstraintLayout root throws
      // ClassCastException here, after both nested binds have run.
      ConstraintLayout swipeContainer = (ConstraintLayout) rootView;

      id = R.id.wvCampaignPage;
      WebView wvCampaignPage = ViewBindings.findChildViewById(rootView, R.id.wvCampaignPage);
      if (wvCampaignPage == null) {
        break missingId;
      }

      return new FragmentCampaignDetailBinding((ConstraintLayout) rootView, binding_collectionList,
          binding_lLoading, swipeContainer, wvCampaignPage);
    }
    // Reached only through a break, with id holding collectionList, lLoading or wvCampaignPage,
    // whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
