/*
 * Binds the header_filter_view layout, giving direct references to two text views, an image and a
 * plain view under a ConstraintLayout root. The inflate overloads create the tree and pass it to
 * bind. bind resolves all four children by ID and constructs the instance only when every lookup
 * succeeds; otherwise it throws with the absent view's resource name.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HeaderFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cellSubtitle;

  @NonNull
  public final ImageView image;

  /**
   * Typed as View, not a subclass, so only generic View operations are available through this
   * field.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView sectionCellTitle;

  private HeaderFilterViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cellSubtitle,
      @NonNull ImageView image, @NonNull View line1, @NonNull TextView sectionCellTitle) {
    this.rootView = rootView;
    this.cellSubtitle = cellSubtitle;
    this.image = image;
    this.line1 = line1;
    this.sectionCellTitle = sectionCellTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the return value is this layout's root; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.header_filter_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFilterViewBinding bind(@NonNull View rootView) {
    // Always set before a lookup, so after a break it identifies the view that failed.
    int id;
    missingId: {
      id = R.id.cellSubtitle;
      TextView cellSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cellSubtitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line1;
      // No cast is needed because the field is declared as View, so any view type with this ID is
      // accepted.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.sectionCellTitle;
      TextView sectionCellTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionCellTitle == null) {
        break missingId;
      }

      return new HeaderFilterViewBinding((ConstraintLayout) rootView, cellSubtitle, image, line1,
          sectionCellTitle);
    }
    // The name comes from getResourceName, which gives the ID in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
