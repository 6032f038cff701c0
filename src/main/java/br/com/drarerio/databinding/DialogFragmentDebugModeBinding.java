/*
 * Collects fourteen named views of the debug-mode dialog layout under a ScrollView root: one
 * button, three SwitchMaterial toggles, two EditText fields and eight TextViews. inflate inflates
 * the layout and forwards the root to bind. bind resolves the children one by one in a fixed
 * order. It either returns a binding whose fields are all non-null, or throws naming the first ID
 * it could not find. The fields are final and set once, so a binding reflects the view tree as it
 * was at bind time.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class DialogFragmentDebugModeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btUpdateKrakenUrl;

  @NonNull
  public final SwitchMaterial smGraphqlLocal;

  @NonNull
  public final SwitchMaterial smGraphqlStg;

  @NonNull
  public final SwitchMaterial smProxy;

  @NonNull
  public final TextView txFirebaseTokenLabel;

  @NonNull
  public final TextView txFirebaseTokenValue;

  @NonNull
  public final TextView txKrakenUrlLabel;

  /**
   * Unlike the other value fields, which are TextViews, this one and txSsoTokenValue are EditText,
   * so their contents can be changed in the dialog and read back from these fields.
   */
  @NonNull
  public final EditText txKrakenUrlValue;

  @NonNull
  public final TextView txSsoTokenLabel;

  @NonNull
  public final EditText txSsoTokenValue;

  @NonNull
  public final TextView txUserIdLabel;

  @NonNull
  public final TextView txUserIdValue;

  @NonNull
  public final TextView txUserTokenLabel;

  @NonNull
  public final TextView txUserTokenValue;

  /**
   * Private, so the only path to an instance is bind, after all fourteen lookups have succeeded.
   */
  private DialogFragmentDebugModeBinding(@NonNull ScrollView rootView,
      @NonNull Button btUpdateKrakenUrl, @NonNull SwitchMaterial smGraphqlLocal,
      @NonNull SwitchMaterial smGraphqlStg, @NonNull SwitchMaterial smProxy,
      @NonNull TextView txFirebaseTokenLabel, @NonNull TextView txFirebaseTokenValue,
      @NonNull TextView txKrakenUrlLabel, @NonNull EditText txKrakenUrlValue,
      @NonNull TextView txSsoTokenLabel, @NonNull EditText txSsoTokenValue,
      @NonNull TextView txUserIdLabel, @NonNull TextView txUserIdValue,
      @NonNull TextView txUserTokenLabel, @NonNull TextView txUserTokenValue) {
    this.rootView = rootView;
    this.btUpdateKrakenUrl = btUpdateKrakenUrl;
    this.smGraphqlLocal = smGraphqlLocal;
    this.smGraphqlStg = smGraphqlStg;
    this.smProxy = smProxy;
    this.txFirebaseTokenLabel = txFirebaseTokenLabel;
    this.txFirebaseTokenValue = txFirebaseTokenValue;
    this.txKrakenUrlLabel = txKrakenUrlLabel;
    this.txKrakenUrlValue = txKrakenUrlValue;
    this.txSsoTokenLabel = txSsoTokenLabel;
    this.txSsoTokenValue = txSsoTokenValue;
    this.txUserIdLabel = txUserIdLabel;
    this.txUserIdValue = txUserIdValue;
    this.txUserTokenLabel = txUserTokenLabel;
    this.txUserTokenValue = txUserTokenValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDebugModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDebugModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; attaching happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_debug_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDebugModeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing. For
    // example, if the first three views are found but smProxy is absent, id is R.id.smProxy and
    // the lookups for the TextViews after it never run.
    missingId: {
      id = R.id.bt_update_kraken_url;
      Button btUpdateKrakenUrl = ViewBindings.findChildViewById(rootView, id);
      if (btUpdateKrakenUrl == null) {
        break missingId;
      }

      id = R.id.smGraphqlLocal;
      // findChildViewById is generic, so the result is assigned to SwitchMaterial without an
      // explicit cast. If a view with this ID has another type, the assignment throws
      // ClassCastException instead of breaking.
      SwitchMaterial smGraphqlLocal = ViewBindings.findChildViewById(rootView, id);
      if (smGraphqlLocal == null) {
        break missingId;
      }

      id = R.id.smGraphqlStg;
      SwitchMaterial smGraphqlStg = ViewBindings.findChildViewById(rootView, id);
      if (smGraphqlStg == null) {
        break missingId;
      }

      id = R.id.smProxy;
      SwitchMaterial smProxy = ViewBindings.findChildViewById(rootView, id);
      if (smProxy == null) {
        break missingId;
      }

      id = R.id.tx_firebase_token_label;
      TextView txFirebaseTokenLabel = ViewBindings.findChildViewById(rootView, id);
      if (txFirebaseTokenLabel == null) {
        break missingId;
      }

      id = R.id.tx_firebase_token_value;
      TextView txFirebaseTokenValue = ViewBindings.findChildViewById(rootView, id);
      if (txFirebaseTokenValue == null) {
        break missingId;
      }

      id = R.id.tx_kraken_url_label;
      TextView txKrakenUrlLabel = ViewBindings.findChildViewById(rootView, id);
      if (txKrakenUrlLabel == null) {
        break missingId;
      }

      id = R.id.tx_kraken_url_value;
      // Declared as EditText; if the layout has only a TextView under this ID, it fails at this
      // assignment rather than later.
      EditText txKrakenUrlValue = ViewBindings.findChildViewById(rootView, id);
      if (txKrakenUrlValue == null) {
        break missingId;
      }

      id = R.id.tx_sso_token_label;
      TextView txSsoTokenLabel = ViewBindings.findChildViewById(rootView, id);
      if (txSsoTokenLabel == null) {
        break missingId;
      }

      id = R.id.tx_sso_token_value;
      EditText txSsoTokenValue = ViewBindings.findChildViewById(rootView, id);
      if (txSsoTokenValue == null) {
        break missingId;
      }

      id = R.id.tx_user_id_label;
      TextView txUserIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (txUserIdLabel == null) {
        break missingId;
      }

      id = R.id.tx_user_id_value;
      TextView txUserIdValue = ViewBindings.findChildViewById(rootView, id);
      if (txUserIdValue == null) {
        break missingId;
      }

      id = R.id.tx_user_token_label;
      TextView txUserTokenLabel = ViewBindings.findChildViewById(rootView, id);
      if (txUserTokenLabel == null) {
        break missingId;
      }

      id = R.id.tx_user_token_value;
      TextView txUserTokenValue = ViewBindings.findChildViewById(rootView, id);
      if (txUserTokenValue == null) {
        break missingId;
      }

      // The root is cast to ScrollView; a layout with a different root type throws
      // ClassCastException here.
      return new DialogFragmentDebugModeBinding((ScrollView) rootView, btUpdateKrakenUrl,
          smGraphqlLocal, smGraphqlStg, smProxy, txFirebaseTokenLabel, txFirebaseTokenValue,
          txKrakenUrlLabel, txKrakenUrlValue, txSsoTokenLabel, txSsoTokenValue, txUserIdLabel,
          txUserIdValue, txUserTokenLabel, txUserTokenValue);
    }
    // The message carries the resolved resource name of id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
