/*
 * Binds the clean-suggestion item: a ConstraintLayout root, exposed both through getRoot and as
 * itemSuggestion, plus one label text view. bind takes the root directly as one field and looks up
 * the label. If the label is absent, bind throws a NullPointerException with the label's resource
 * name.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class AdapterItemCleanSuggestionBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  /**
   * This refers to the root itself, not a child, so it is always the same object as rootView.
   */
  public final @NonNull ConstraintLayout itemSuggestion;

  public final @NonNull TextView txSuggestionClearLabel;

  private AdapterItemCleanSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSuggestion, @NonNull TextView txSuggestionClearLabel) {
    this.rootView = rootView;
    this.itemSuggestion = itemSuggestion;
    this.txSuggestionClearLabel = txSuggestionClearLabel;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull AdapterItemCleanSuggestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull AdapterItemCleanSuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so root is the item itself. It is added to parent only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_item_clean_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull AdapterItemCleanSuggestionBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its ID.
    int id;
    missingId: {
      // The root is cast before the label lookup. A root of the wrong type therefore fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout itemSuggestion = (ConstraintLayout) rootView;

      id = R.id.tx_suggestion_clear_label;
      TextView txSuggestionClearLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tx_suggestion_clear_label);
      if (txSuggestionClearLabel == null) {
        break missingId;
      }

      return new AdapterItemCleanSuggestionBinding((ConstraintLayout) rootView, itemSuggestion,
          txSuggestionClearLabel);
    }
    // Reached only when the label lookup returned null, so the message always names
    // tx_suggestion_clear_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
