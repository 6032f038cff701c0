/*
 * Binds support_service_layout, a LinearLayout root with seven TextViews and one ImageView kept as
 * public final fields. inflate creates the tree, optionally adds it to a parent, and hands it to
 * bind. bind resolves all eight children in order, then builds the binding. If any child is
 * absent, it throws a NullPointerException naming that child instead of returning a partial
 * binding.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class SupportServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTextView;

  @NonNull
  public final TextView contactFormTextView;

  @NonNull
  public final ImageView icChatNotification;

  @NonNull
  public final TextView supportSubtitleTextView;

  @NonNull
  public final TextView supportTitleTextView;

  @NonNull
  public final TextView telephoneTextView;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView whatsappTextView;

  /**
   * Private, so instances come only from bind, with all eight references already non-null.
   */
  private SupportServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatTextView, @NonNull TextView contactFormTextView,
      @NonNull ImageView icChatNotification, @NonNull TextView supportSubtitleTextView,
      @NonNull TextView supportTitleTextView, @NonNull TextView telephoneTextView,
      @NonNull TextView tvFaq, @NonNull TextView whatsappTextView) {
    this.rootView = rootView;
    this.chatTextView = chatTextView;
    this.contactFormTextView = contactFormTextView;
    this.icChatNotification = icChatNotification;
    this.supportSubtitleTextView = supportSubtitleTextView;
    this.supportTitleTextView = supportTitleTextView;
    this.telephoneTextView = telephoneTextView;
    this.tvFaq = tvFaq;
    this.whatsappTextView = whatsappTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.support_service_layout, parent, false);
    // addView needs parent, so calling with attachToParent true and a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportServiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A break leaves it at the first child that was not found,
    // and the remaining lookups never run. For example, with chatTextView and contactFormTextView
    // present but icChatNotification absent, id is R.id.icChatNotification and the five later ids
    // are never checked.
    missingId: {
      id = R.id.chatTextView;
      // findChildViewById searches the descendants of rootView and returns null rather than
      // throwing when the id is absent. Its generic result is cast to the local's type, so a view
      // of another class under this id fails with ClassCastException.
      TextView chatTextView = ViewBindings.findChildViewById(rootView, R.id.chatTextView);
      if (chatTextView == null) {
        break missingId;
      }

      id = R.id.contactFormTextView;
      TextView contactFormTextView = ViewBindings.findChildViewById(rootView, R.id.contactFormTextView);
      if (contactFormTextView == null) {
        break missingId;
      }

      id = R.id.icChatNotification;
      ImageView icChatNotification = ViewBindings.findChildViewById(rootView, R.id.icChatNotification);
      if (icChatNotification == null) {
        break missingId;
      }

      id = R.id.supportSubtitleTextView;
      TextView supportSubtitleTextView = ViewBindings.findChildViewById(rootView, R.id.supportSubtitleTextView);
      if (supportSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.supportTitleTextView;
      TextView supportTitleTextView = ViewBindings.findChildViewById(rootView, R.id.supportTitleTextView);
      if (supportTitleTextView == null) {
        break missingId;
      }

      id = R.id.telephoneTextView;
      TextView telephoneTextView = ViewBindings.findChildViewById(rootView, R.id.telephoneTextView);
      if (telephoneTextView == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, R.id.tvFaq);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.whatsappTextView;
      TextView whatsappTextView = ViewBindings.findChildViewById(rootView, R.id.whatsappTextView);
      if (whatsappTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found.
      return new SupportServiceLayoutBinding((LinearLayout) rootView, chatTextView,
          contactFormTextView, icChatNotification, supportSubtitleTextView, supportTitleTextView,
          telephoneTextView, tvFaq, whatsappTextView);
    }
    // getResourceName gives the package:id/entry form, so the message ends with, for example,
    // id/tvFaq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
