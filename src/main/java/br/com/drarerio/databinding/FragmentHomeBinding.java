/*
 * Binds the fragment_home layout, whose LinearLayout root holds a frame, an error view, a content
 * ConstraintLayout, a GarnoRexBar, a SearchTabView and two included layouts that are exposed as
 * nested bindings. bind checks seven ids in a fixed order. The first id it cannot find stops the
 * search and is reported by resource name in a NullPointerException. Both inflate overloads end in
 * that same bind call.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.features.home.view.GenericErrorView;
import br.com.drarerio.views.productnavbar.GarnoRexBar;
import br.com.drarerio.views.search.SearchTabView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeCollectionListLayoutBinding collectionList;

  @NonNull
  public final FrameLayout flFragmentHome;

  @NonNull
  public final GenericErrorView gevError;

  @NonNull
  public final LoadingLottieAnimationBinding lLoading;

  @NonNull
  public final ConstraintLayout linearHomeContent;

  /**
   * This is not a child view: bind sets it to the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llTabContainerMain;

  @NonNull
  public final GarnoRexBar garnoRexBar;

  @NonNull
  public final SearchTabView searchTab;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull HomeCollectionListLayoutBinding collectionList,
      @NonNull FrameLayout flFragmentHome, @NonNull GenericErrorView gevError,
      @NonNull LoadingLottieAnimationBinding lLoading,
      @NonNull ConstraintLayout linearHomeContent, @NonNull LinearLayout llTabContainerMain,
      @NonNull GarnoRexBar garnoRexBar, @NonNull SearchTabView searchTab) {
    this.rootView = rootView;
    this.collectionList = collectionList;
    this.flFragmentHome = flFragmentHome;
    this.gevError = gevError;
    this.lLoading = lLoading;
    this.linearHomeContent = linearHomeContent;
    this.llTabContainerMain = llTabContainerMain;
    this.garnoRexBar = garnoRexBar;
    this.searchTab = searchTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, and the root is added to parent only when
   * attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collectionList;
      // Included layouts are found as a plain View and then handed to their own binding class,
      // which resolves the views inside them.
      View collectionList = ViewBindings.findChildViewById(rootView, R.id.collectionList);
      if (collectionList == null) {
        break missingId;
      }
      // The nested binding is built right after its lookup, before any of the remaining ids are
      // checked.
      HomeCollectionListLayoutBinding binding_collectionList = HomeCollectionListLayoutBinding.bind(collectionList);

      id = R.id.flFragmentHome;
      FrameLayout flFragmentHome = ViewBindings.findChildViewById(rootView, R.id.flFragmentHome);
      if (flFragmentHome == null) {
        break missingId;
      }

      id = R.id.gevError;
      GenericErrorView gevError = ViewBindings.findChildViewById(rootView, R.id.gevError);
      if (gevError == null) {
        break missingId;
      }

      id = R.id.lLoading;
      View lLoading = ViewBindings.findChildViewById(rootView, R.id.lLoading);
      if (lLoading == null) {
        break missingId;
      }
      LoadingLottieAnimationBinding binding_lLoading = LoadingLottieAnimationBinding.bind(lLoading);

      // The resource id is linear_home_content while the field is linearHomeContent, so searching
      // the layout for the field name will not find the view.
      id = R.id.linear_home_content;
      ConstraintLayout linearHomeContent = ViewBindings.findChildViewById(rootView, R.id.linear_home_content);
      if (linearHomeContent == null) {
        break missingId;
      }

      // This root cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first five ids have been found.
      LinearLayout llTabContainerMain = (LinearLayout) rootView;

      id = R.id.garnoRexBar;
      GarnoRexBar garnoRexBar = ViewBindings.findChildViewById(rootView, R.id.garnoRexBar);
      if (garnoRexBar == null) {
        break missingId;
      }

      id = R.id.searchTab;
      SearchTabView searchTab = ViewBindings.findChildViewById(rootView, R.id.searchTab);
      if (searchTab == null) {
        break missingId;
      }

      // rootView and llTabContainerMain are both LinearLayout and point to the same object, so
      // their order in this call cannot be checked by type.
      return new FragmentHomeBinding((LinearLayout) rootView, binding_collectionList,
          flFragmentHome, gevError, binding_lLoading, linearHomeContent, llTabContainerMain,
          garnoRexBar, searchTab);
    }
    // For example, if only lLoading is missing, id is R.id.lLoading here, the message names it,
    // and linear_home_content, garnoRexBar and searchTab are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
