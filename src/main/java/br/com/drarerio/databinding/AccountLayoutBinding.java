/*
 * Binds the account_layout resource, a ConstraintLayout holding one included profile login layout
 * and a LinearLayout of TextViews. bind takes clAccountList from the root itself and finds every
 * other view by ID in field order. profileLoginLayout is handed straight to
 * ProfileLoginLayoutBinding.bind. The first missing ID throws NullPointerException naming that
 * resource, so a successful instance always has every field set.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class AccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clAccountList holds the same object as rootView; the code gets it by casting, not by looking
   * up an ID.
   */
  @NonNull
  public final ConstraintLayout clAccountList;

  @NonNull
  public final LinearLayout llAccountList;

  @NonNull
  public final ProfileLoginLayoutBinding profileLoginLayout;

  @NonNull
  public final TextView tvAccountCredits;

  @NonNull
  public final TextView tvAccountFavorites;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvAccountLastViewed;

  @NonNull
  public final TextView tvAccountRequests;

  @NonNull
  public final TextView tvAccountTrips;

  @NonNull
  public final TextView tvRewards;

  private AccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountList, @NonNull LinearLayout llAccountList,
      @NonNull ProfileLoginLayoutBinding profileLoginLayout,
      @NonNull TextView tvAccountCredits, @NonNull TextView tvAccountFavorites,
      @NonNull TextView tvAccountInfo, @NonNull TextView tvAccountLastViewed,
      @NonNull TextView tvAccountRequests, @NonNull TextView tvAccountTrips,
      @NonNull TextView tvRewards) {
    this.rootView = rootView;
    this.clAccountList = clAccountList;
    this.llAccountList = llAccountList;
    this.profileLoginLayout = profileLoginLayout;
    this.tvAccountCredits = tvAccountCredits;
    this.tvAccountFavorites = tvAccountFavorites;
    this.tvAccountInfo = tvAccountInfo;
    this.tvAccountLastViewed = tvAccountLastViewed;
    this.tvAccountRequests = tvAccountRequests;
    this.tvAccountTrips = tvAccountTrips;
    this.tvRewards = tvRewards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to the parent only on request; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens here, so a root that is not a ConstraintLayout throws ClassCastException
      // at once rather than the missing-ID error. id is still unassigned, but no break can occur
      // before its first assignment below.
      ConstraintLayout clAccountList = (ConstraintLayout) rootView;

      id = R.id.llAccountList;
      LinearLayout llAccountList = ViewBindings.findChildViewById(rootView, id);
      if (llAccountList == null) {
        break missingId;
      }

      id = R.id.profileLoginLayout;
      View profileLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a view missing in the profile login layout throws
      // before tvAccountCredits and the later views are looked up.
      ProfileLoginLayoutBinding binding_profileLoginLayout = ProfileLoginLayoutBinding.bind(profileLoginLayout);

      id = R.id.tvAccountCredits;
      TextView tvAccountCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCredits == null) {
        break missingId;
      }

      id = R.id.tvAccountFavorites;
      TextView tvAccountFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFavorites == null) {
        break missingId;
      }

      id = R.id.tvAccountInfo;
      TextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tvAccountLastViewed;
      TextView tvAccountLastViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLastViewed == null) {
        break missingId;
      }

      id = R.id.tvAccountRequests;
      TextView tvAccountRequests = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountRequests == null) {
        break missingId;
      }

      id = R.id.tvAccountTrips;
      TextView tvAccountTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTrips == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot() and clAccountList return the same
      // view.
      return new AccountLayoutBinding((ConstraintLayout) rootView, clAccountList, llAccountList,
          binding_profileLoginLayout, tvAccountCredits, tvAccountFavorites, tvAccountInfo,
          tvAccountLastViewed, tvAccountRequests, tvAccountTrips, tvRewards);
    }
    // id holds the value set by the step that broke out, for example R.id.tvRewards if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
