/*
 * Binds the amenities_view layout, giving typed access to a RecyclerView and a title TextView
 * inside a LinearLayout root. Both inflate overloads end in bind, which looks up the two children
 * in order and throws if one is missing. Callers therefore never get a binding with null fields.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class AmenitiesViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final RecyclerView mainRecyclerView;

  public final TextView tvTitle;

  private AmenitiesViewBinding(LinearLayout rootView, LinearLayout container,
      RecyclerView mainRecyclerView, TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.mainRecyclerView = mainRecyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AmenitiesViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AmenitiesViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only shapes layout parameters here; attaching is left to the addView
    // below, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.amenities_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AmenitiesViewBinding bind(View rootView) {
    int id;
    missingId: {
      // container is the root itself, so it is never missing; a root of another type throws
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AmenitiesViewBinding((LinearLayout) rootView, container, mainRecyclerView, tvTitle);
    }
    // If mainRecyclerView is absent, tvTitle is not searched and the message names
    // mainRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
