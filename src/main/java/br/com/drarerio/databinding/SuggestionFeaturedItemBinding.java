/*
 * Binds suggestion_featured_item, whose whole layout is one TextView. That view is exposed both as
 * the root and as tvSuggestionFeatured; inflate creates it, and bind wraps it without any child
 * lookup.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.drarerio.R;

public final class SuggestionFeaturedItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSuggestionFeatured;

  private SuggestionFeaturedItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvSuggestionFeatured) {
    this.rootView = rootView;
    this.tvSuggestionFeatured = tvSuggestionFeatured;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionFeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionFeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggestion_featured_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionFeaturedItemBinding bind(@NonNull View rootView) {
    // A null view fails here, before either cast, with a message that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the featured text view, so no search is done. Both fields refer to the
    // same object, and a root that is not a TextView throws ClassCastException.
    TextView tvSuggestionFeatured = (TextView) rootView;

    return new SuggestionFeaturedItemBinding((TextView) rootView, tvSuggestionFeatured);
  }
}
