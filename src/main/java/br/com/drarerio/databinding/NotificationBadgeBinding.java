/*
 * Binds notification_badge, a FrameLayout holding one named ImageView. inflate builds the tree and
 * passes it to bind. bind searches for notification_badge_image_view under the root and throws a
 * NullPointerException naming that ID if it is absent. Otherwise it returns a binding with the
 * root and the image view.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class NotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView notificationBadgeImageView;

  private NotificationBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView notificationBadgeImageView) {
    this.rootView = rootView;
    this.notificationBadgeImageView = notificationBadgeImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_badge, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBadgeBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // The root is not cast until construction, so a missing image view is reported before a wrong
    // root type could raise ClassCastException.
    missingId: {
      id = R.id.notification_badge_image_view;
      // The search runs over the root's children and their descendants, not over the root itself.
      ImageView notificationBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadgeImageView == null) {
        break missingId;
      }

      return new NotificationBadgeBinding((FrameLayout) rootView, notificationBadgeImageView);
    }
    // getResourceName converts the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
