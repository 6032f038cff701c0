/*
 * Binds the home_collection_list_layout, whose top view is a RecyclerView. Both inflate overloads
 * create that view and pass it to bind. bind wraps the root in an instance that exposes it twice,
 * through getRoot and through the rvMainHomeList field. Since there are no child views to find,
 * bind's only failures are a null root or a root that is not a RecyclerView.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.drarerio.R;

public final class HomeCollectionListLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same RecyclerView as the root: bind assigns it from rootView.
   */
  @NonNull
  public final RecyclerView rvMainHomeList;

  private HomeCollectionListLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvMainHomeList) {
    this.rootView = rootView;
    this.rvMainHomeList = rvMainHomeList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCollectionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCollectionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_collection_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCollectionListLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this explicit check is what stops a null
    // root. Without it, the null casts would succeed and yield an instance holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecyclerView rvMainHomeList = (RecyclerView) rootView;

    return new HomeCollectionListLayoutBinding((RecyclerView) rootView, rvMainHomeList);
  }
}
