/*
 * Wraps the config_support_layout view tree. inflate builds the tree, and bind finds its one
 * required child, then returns an object holding the LinearLayout root and its configButton text
 * view. Both inflate overloads end in bind, so a layout that lacks configButton fails when the
 * object is created rather than later.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class ConfigSupportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView configButton;

  private ConfigSupportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView configButton) {
    this.rootView = rootView;
    this.configButton = configButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigSupportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigSupportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the flag check below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.config_support_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigSupportLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.configButton;
      TextView configButton = ViewBindings.findChildViewById(rootView, R.id.configButton);
      if (configButton == null) {
        break missingId;
      }

      // bind expects the given view to be a LinearLayout; a root of any other type fails this
      // cast.
      return new ConfigSupportLayoutBinding((LinearLayout) rootView, configButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
