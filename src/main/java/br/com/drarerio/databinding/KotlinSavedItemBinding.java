/*
 * Binds the kotlin_saved_item layout, a CardView root, to its single LastItemView field. inflate
 * builds the tree and bind finds that view, throwing a NullPointerException naming lastItemView if
 * it is absent.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.LastItemView;

public final class KotlinSavedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LastItemView lastItemView;

  /**
   * Both arguments are already checked by bind, which is the only caller of this private
   * constructor.
   */
  private KotlinSavedItemBinding(@NonNull CardView rootView, @NonNull LastItemView lastItemView) {
    this.rootView = rootView;
    this.lastItemView = lastItemView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KotlinSavedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KotlinSavedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kotlin_saved_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KotlinSavedItemBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing leaves the block and is reported by name.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view error from this class names lastItemView.
      id = R.id.lastItemView;
      LastItemView lastItemView = ViewBindings.findChildViewById(rootView, id);
      if (lastItemView == null) {
        break missingId;
      }

      // The CardView cast runs after the lookup succeeds, so a root of another type that holds
      // lastItemView fails with ClassCastException.
      return new KotlinSavedItemBinding((CardView) rootView, lastItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
