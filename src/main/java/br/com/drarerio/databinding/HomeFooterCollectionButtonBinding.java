package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

/**
 * Binds the home_footer_collection_button layout, a LinearLayout root with one required Button, to
 * a typed field. inflate creates the root and hands it to bind, which either finds the button and
 * builds the binding or throws naming the missing id.
 */
public final class HomeFooterCollectionButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFooterCollection;

  /**
   * Private, so instances only come from bind after the button has been found.
   */
  private HomeFooterCollectionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btFooterCollection) {
    this.rootView = rootView;
    this.btFooterCollection = btFooterCollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFooterCollectionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFooterCollectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching waits for the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_footer_collection_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFooterCollectionButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btFooterCollection;
      Button btFooterCollection = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btFooterCollection == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though the button
      // was found.
      return new HomeFooterCollectionButtonBinding((LinearLayout) rootView, btFooterCollection);
    }
    // With a single lookup, id is always R.id.btFooterCollection by the time this runs, so the
    // message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
