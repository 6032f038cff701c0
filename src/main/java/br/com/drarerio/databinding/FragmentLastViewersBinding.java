/*
 * Binds the fragment_last_viewers layout, exposing a RecyclerView and the ConstraintLayout root.
 * bind makes one child lookup and throws with that id's resource name if it fails; otherwise it
 * wraps the root and the list.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class FragmentLastViewersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLastViewer;

  /**
   * This holds the root view itself, not a child, because bind casts rootView into both this field
   * and the private root.
   */
  @NonNull
  public final ConstraintLayout testError;

  private FragmentLastViewersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewLastViewer, @NonNull ConstraintLayout testError) {
    this.rootView = rootView;
    this.recyclerViewLastViewer = recyclerViewLastViewer;
    this.testError = testError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastViewersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only lends layout params;
   * attachToParent true adds the root by hand and needs a non-null parent.
   */
  @NonNull
  public static FragmentLastViewersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_last_viewers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastViewersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerViewLastViewer is the only id searched, so it is the only name the error message
      // can report.
      id = R.id.recyclerViewLastViewer;
      RecyclerView recyclerViewLastViewer = ViewBindings.findChildViewById(rootView, R.id.recyclerViewLastViewer);
      if (recyclerViewLastViewer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the list
      // lookup has succeeded.
      ConstraintLayout testError = (ConstraintLayout) rootView;

      return new FragmentLastViewersBinding((ConstraintLayout) rootView, recyclerViewLastViewer,
          testError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
