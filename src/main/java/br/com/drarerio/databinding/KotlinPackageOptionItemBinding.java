/*
 * Binds the kotlin_package_option_item layout, whose root must be a LinearLayout, to one
 * OptionView field. inflate builds the tree and bind looks the view up; bind throws a
 * NullPointerException if the optionView id is absent.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.OptionView;

public final class KotlinPackageOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionView optionView;

  private KotlinPackageOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull OptionView optionView) {
    this.rootView = rootView;
    this.optionView = optionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KotlinPackageOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KotlinPackageOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the new root rather than the
    // parent. The root is then added by hand only when attachToParent is true, and parent must not
    // be null then.
    View root = inflater.inflate(R.layout.kotlin_package_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KotlinPackageOptionItemBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing leaves the block and is reported by name.
    int id;
    missingId: {
      id = R.id.optionView;
      OptionView optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a non-LinearLayout root that holds optionView fails
      // with ClassCastException.
      return new KotlinPackageOptionItemBinding((LinearLayout) rootView, optionView);
    }
    // Here the only id that can fail is optionView, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
