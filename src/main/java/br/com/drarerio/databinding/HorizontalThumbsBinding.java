/*
 * Binds the horizontal_thumbs layout: a FrameLayout root, exposed both as rootView and as
 * frameLayout, and one required ImageView child found by id. inflate builds it detached, attaches
 * it only on request, and passes the root to bind.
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

public final class HorizontalThumbsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView image;

  private HorizontalThumbsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalThumbsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalThumbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching; addView does it only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_thumbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalThumbsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before the image is searched for.
    FrameLayout frameLayout = (FrameLayout) rootView;
    // Only one child is looked up, so on failure id always equals R.id.image.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // rootView and frameLayout receive the same view.
      return new HorizontalThumbsBinding((FrameLayout) rootView, frameLayout, image);
    }
    // Reached only when image is absent; getResourceName turns that id into the name added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
