/*
 * Binds the account_item_list layout, a ScrollView tree holding five included sub-layouts plus a
 * button, a LinearLayout and two TextViews. bind checks the children in field order. Each include
 * is wrapped at once by its own binding class, so the result is a tree of bindings that mirrors
 * the included layouts. The first absent ID at this level throws NullPointerException with that
 * resource name. A failure inside an include is thrown by the nested bind before the later
 * siblings here are checked.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class AccountItemListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AboutSupportLayoutBinding aboutSupportLayout;

  @NonNull
  public final AccountLayoutBinding accountLayout;

  @NonNull
  public final Button btDebugMode;

  /**
   * The field is typed ConfigSupportLayoutBinding but is bound from the view whose ID is
   * contentSupportLayout.
   */
  @NonNull
  public final ConfigSupportLayoutBinding contentSupportLayout;

  /**
   * The lookup returns the first view with this ID found under the root. AccountLayoutBinding.bind
   * also requires an llAccountList inside the accountLayout include, so the view returned here
   * depends on the order of the tree.
   */
  @NonNull
  public final LinearLayout llAccountList;

  @NonNull
  public final SocialSupportLayoutBinding socialSupportLayout;

  @NonNull
  public final SupportServiceLayoutBinding supportServiceLayout;

  @NonNull
  public final TextView tvAccountLogout;

  @NonNull
  public final TextView versionTextView;

  private AccountItemListBinding(@NonNull ScrollView rootView,
      @NonNull AboutSupportLayoutBinding aboutSupportLayout,
      @NonNull AccountLayoutBinding accountLayout, @NonNull Button btDebugMode,
      @NonNull ConfigSupportLayoutBinding contentSupportLayout,
      @NonNull LinearLayout llAccountList,
      @NonNull SocialSupportLayoutBinding socialSupportLayout,
      @NonNull SupportServiceLayoutBinding supportServiceLayout,
      @NonNull TextView tvAccountLogout, @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.aboutSupportLayout = aboutSupportLayout;
    this.accountLayout = accountLayout;
    this.btDebugMode = btDebugMode;
    this.contentSupportLayout = contentSupportLayout;
    this.llAccountList = llAccountList;
    this.socialSupportLayout = socialSupportLayout;
    this.supportServiceLayout = supportServiceLayout;
    this.tvAccountLogout = tvAccountLogout;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added manually; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.account_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before the null check, so after a break the message below
    // names exactly the view that was not found.
    missingId: {
      id = R.id.aboutSupportLayout;
      View aboutSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutSupportLayout == null) {
        break missingId;
      }
      AboutSupportLayoutBinding binding_aboutSupportLayout = AboutSupportLayoutBinding.bind(aboutSupportLayout);

      id = R.id.accountLayout;
      View accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }
      AccountLayoutBinding binding_accountLayout = AccountLayoutBinding.bind(accountLayout);

      // The resource ID is bt_debug_mode, so that name, not btDebugMode, appears in the error
      // message.
      id = R.id.bt_debug_mode;
      Button btDebugMode = ViewBindings.findChildViewById(rootView, id);
      if (btDebugMode == null) {
        break missingId;
      }

      id = R.id.contentSupportLayout;
      View contentSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentSupportLayout == null) {
        break missingId;
      }
      // Wrapping happens before llAccountList and the later views are checked, so an error inside
      // config support layout wins over a missing sibling further down.
      ConfigSupportLayoutBinding binding_contentSupportLayout = ConfigSupportLayoutBinding.bind(contentSupportLayout);

      id = R.id.llAccountList;
      LinearLayout llAccountList = ViewBindings.findChildViewById(rootView, id);
      if (llAccountList == null) {
        break missingId;
      }

      id = R.id.socialSupportLayout;
      View socialSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialSupportLayout == null) {
        break missingId;
      }
      SocialSupportLayoutBinding binding_socialSupportLayout = SocialSupportLayoutBinding.bind(socialSupportLayout);

      id = R.id.supportServiceLayout;
      View supportServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportServiceLayout == null) {
        break missingId;
      }
      SupportServiceLayoutBinding binding_supportServiceLayout = SupportServiceLayoutBinding.bind(supportServiceLayout);

      id = R.id.tvAccountLogout;
      TextView tvAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogout == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new AccountItemListBinding((ScrollView) rootView, binding_aboutSupportLayout,
          binding_accountLayout, btDebugMode, binding_contentSupportLayout, llAccountList,
          binding_socialSupportLayout, binding_supportServiceLayout, tvAccountLogout,
          versionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
