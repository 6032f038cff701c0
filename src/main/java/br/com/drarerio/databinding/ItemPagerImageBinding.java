/*
 * Binds item_pager_image, a FrameLayout root that is also exposed as cardImage and holds a single
 * ImageView. bind reuses the root for cardImage and needs only one lookup, for image. If that view
 * is absent, a NullPointerException names its id.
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

public final class ItemPagerImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, assigned from the one root cast in bind.
   */
  @NonNull
  public final FrameLayout cardImage;

  @NonNull
  public final ImageView image;

  private ItemPagerImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardImage,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root that is not a FrameLayout throws ClassCastException before the
      // image lookup runs.
      FrameLayout cardImage = (FrameLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemPagerImageBinding((FrameLayout) rootView, cardImage, image);
    }
    // With a single lookup, id can only be R.id.image when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
