/*
 * Wraps the destination_text_section_card_item layout: a ConstraintLayout root with a section text
 * and a see-more text. inflate builds the tree and passes it to bind, which finds both texts and
 * builds the holder, and otherwise throws naming the first missing ID.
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

public final class DestinationTextSectionCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTextSection;

  private DestinationTextSectionCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSeeMore, @NonNull TextView tvTextSection) {
    this.rootView = rootView;
    this.tvSeeMore = tvSeeMore;
    this.tvTextSection = tvTextSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestinationTextSectionCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestinationTextSectionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.destination_text_section_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestinationTextSectionCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvSeeMore is checked first, so when both texts are missing the exception names tvSeeMore.
      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, R.id.tvSeeMore);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvTextSection;
      TextView tvTextSection = ViewBindings.findChildViewById(rootView, R.id.tvTextSection);
      if (tvTextSection == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The texts are kept as found, so later edits through
      // these fields change the displayed views.
      return new DestinationTextSectionCardItemBinding((ConstraintLayout) rootView, tvSeeMore,
          tvTextSection);
    }
    // getResourceName turns the numeric id stored at the break into a readable name for the
    // message. It throws its own exception if id does not exist in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
