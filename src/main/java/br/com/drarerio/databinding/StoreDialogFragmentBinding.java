/*
 * Binds store_dialog_fragment, a ConstraintLayout root with a RecyclerView and two TextViews.
 * These are kept as final fields so callers reach them without further lookups. Both inflate
 * overloads end in bind, which looks up the three children in a fixed order and either returns a
 * complete binding or throws.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class StoreDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private StoreDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStore, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvStore = rvStore;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_dialog_fragment, parent, false);
    // The inflater is given parent for layout params but not told to attach. Attaching happens
    // here, and it needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvStore;
      // findChildViewById searches below rootView and returns null when the id is absent instead
      // of throwing, which is what lets each step fall through to the break.
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, R.id.rvStore);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new StoreDialogFragmentBinding((ConstraintLayout) rootView, rvStore, tvMessage,
          tvTitle);
    }
    // getResourceName turns the recorded id into a name of the form package:id/entry, so a missing
    // tvTitle gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
