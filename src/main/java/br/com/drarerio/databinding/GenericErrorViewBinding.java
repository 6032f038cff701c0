/*
 * Binds the generic_error_view layout, a LinearLayout root holding a title, description, icon and
 * a try_again button, to typed fields. The inflate overloads inflate the layout and hand its root
 * to bind, which looks up the four children in a fixed order and throws on the first one missing,
 * so every field of a built instance is non-null.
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

public final class GenericErrorViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to LinearLayout, so binding a
   * view of another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorViewDescription;

  @NonNull
  public final ImageView errorViewIcon;

  @NonNull
  public final TextView errorViewTitle;

  @NonNull
  public final Button tryAgain;

  private GenericErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorViewDescription, @NonNull ImageView errorViewIcon,
      @NonNull TextView errorViewTitle, @NonNull Button tryAgain) {
    this.rootView = rootView;
    this.errorViewDescription = errorViewDescription;
    this.errorViewIcon = errorViewIcon;
    this.errorViewTitle = errorViewTitle;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with no parent, layout parameters are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; attaching by hand afterwards keeps root as
    // the layout's own view for bind. A true attachToParent with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.generic_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor; id then still holds the lookup that
    // failed, because it is assigned before each search.
    missingId: {
      id = R.id.error_view_description;
      TextView errorViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorViewDescription == null) {
        break missingId;
      }

      id = R.id.error_view_icon;
      ImageView errorViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorViewIcon == null) {
        break missingId;
      }

      id = R.id.error_view_title;
      TextView errorViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorViewTitle == null) {
        break missingId;
      }

      id = R.id.try_again;
      Button tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new GenericErrorViewBinding((LinearLayout) rootView, errorViewDescription,
          errorViewIcon, errorViewTitle, tryAgain);
    }
    // Reports the failing view by resource name rather than raw number; a missing title, for
    // example, gives a message ending in ":id/error_view_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
