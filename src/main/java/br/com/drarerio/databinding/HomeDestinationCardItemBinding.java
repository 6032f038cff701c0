/*
 * Binds the home_destination_card_item layout, whose top view is a CardView, and exposes an inner
 * ConstraintLayout, an image and a title text view. The inflate overloads create the tree and hand
 * it to bind. bind finds the children by ID in a fixed order and reuses the root for
 * cvDestination. It returns an instance only when every lookup succeeds, and otherwise throws with
 * the absent view's resource name.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HomeDestinationCardItemBinding implements ViewBinding {
  /**
   * The root here is a CardView, not a ConstraintLayout, so getRoot returns a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintDestinationCard;

  /**
   * Not a child: bind sets it from rootView, so it is the same CardView that getRoot returns.
   */
  @NonNull
  public final CardView cvDestination;

  @NonNull
  public final ImageView imageViewDestination;

  @NonNull
  public final TextView textViewTitleDestination;

  private HomeDestinationCardItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintDestinationCard, @NonNull CardView cvDestination,
      @NonNull ImageView imageViewDestination, @NonNull TextView textViewTitleDestination) {
    this.rootView = rootView;
    this.constraintDestinationCard = constraintDestinationCard;
    this.cvDestination = cvDestination;
    this.imageViewDestination = imageViewDestination;
    this.textViewTitleDestination = textViewTitleDestination;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDestinationCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDestinationCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the call returns the CardView root itself. When parent is given,
    // it only supplies layout params.
    View root = inflater.inflate(R.layout.home_destination_card_item, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDestinationCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup, so an absent inner layout is reported before the image or title are
      // checked.
      id = R.id.constraintDestinationCard;
      ConstraintLayout constraintDestinationCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintDestinationCard == null) {
        break missingId;
      }

      // No lookup and no break here. If the root is not a CardView, the cast throws
      // ClassCastException.
      CardView cvDestination = (CardView) rootView;

      id = R.id.imageViewDestination;
      ImageView imageViewDestination = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewDestination == null) {
        break missingId;
      }

      id = R.id.textViewTitleDestination;
      TextView textViewTitleDestination = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleDestination == null) {
        break missingId;
      }

      return new HomeDestinationCardItemBinding((CardView) rootView, constraintDestinationCard,
          cvDestination, imageViewDestination, textViewTitleDestination);
    }
    // Reached only after a null lookup. The stored id is turned into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
