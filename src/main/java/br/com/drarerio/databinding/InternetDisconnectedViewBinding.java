/*
 * Binds the no-internet error view: a LinearLayout that is itself errorBox, holding an image, a
 * title, a message and a refresh button. bind casts the root, then checks errorImage, errorText,
 * errorTitleText and refreshButton in that order. The first one missing stops the binding with a
 * NullPointerException that names it. Both inflate overloads end in bind, so a holder only ever
 * exists with all six fields set.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class InternetDisconnectedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout errorBox;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTitleText;

  @NonNull
  public final Button refreshButton;

  private InternetDisconnectedViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorBox, @NonNull ImageView errorImage, @NonNull TextView errorText,
      @NonNull TextView errorTitleText, @NonNull Button refreshButton) {
    this.rootView = rootView;
    this.errorBox = errorBox;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.errorTitleText = errorTitleText;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetDisconnectedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetDisconnectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the returned view as this layout's
    // root, while letting parent build its layout params.
    View root = inflater.inflate(R.layout.internet_disconnected_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetDisconnectedViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout errorBox = (LinearLayout) rootView;

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The check order follows the field order, not the layout, and it only decides which id is
      // reported when several are missing. For example, with both text views gone, the message
      // names errorText.
      id = R.id.errorTitleText;
      TextView errorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleText == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      return new InternetDisconnectedViewBinding((LinearLayout) rootView, errorBox, errorImage,
          errorText, errorTitleText, refreshButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
