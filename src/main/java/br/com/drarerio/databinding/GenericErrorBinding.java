/*
 * Binds the generic_error layout's guideline, message text, top image and retry button to typed
 * fields, checking in that order that each exists under the root. Instances come from bind,
 * reached directly or through the inflate overloads, and bind throws on the first absent view
 * rather than returning a partial binding.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class GenericErrorBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it as that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final Button tryAgain;

  private GenericErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView message, @NonNull ImageView topImage, @NonNull Button tryAgain) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.message = message;
    this.topImage = topImage;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so the returned root is the layout's own
    // view; it is added to parent only afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.generic_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run guideline, message, top_image, try_again; the first null one breaks here with id
    // still naming it, and that id feeds the error message.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.try_again;
      Button tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new GenericErrorBinding((ConstraintLayout) rootView, guideline, message, topImage,
          tryAgain);
    }
    // Ends in a NullPointerException whose message carries the resource name, such as one ending
    // ":id/try_again" when the retry button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
