/*
 * Wraps a layout with a LinearLayout root, holding a title TextView and a YouTubePlayerView child,
 * in typed final fields. inflate builds it detached, attaches it only on request, and passes the
 * root to bind. bind looks up both children by id and reports the first one missing with a
 * NullPointerException.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class HomeYoutubeCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeYoutubeCardTitle;

  /**
   * Only found here; nothing in the binding configures or releases the player.
   */
  @NonNull
  public final YouTubePlayerView homeYoutubeCardYoutubePlayer;

  private HomeYoutubeCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeYoutubeCardTitle,
      @NonNull YouTubePlayerView homeYoutubeCardYoutubePlayer) {
    this.rootView = rootView;
    this.homeYoutubeCardTitle = homeYoutubeCardTitle;
    this.homeYoutubeCardYoutubePlayer = homeYoutubeCardYoutubePlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeYoutubeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeYoutubeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching; addView does it when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.home_youtube_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeYoutubeCardItemBinding bind(@NonNull View rootView) {
    // id holds the child being looked up so a missing one can be reported by name.
    int id;
    // Ids here are snake_case (home_youtube_card_title) while the fields use camelCase; the
    // lookups use the R.id names as they stand.
    missingId: {
      id = R.id.home_youtube_card_title;
      TextView homeYoutubeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeYoutubeCardTitle == null) {
        break missingId;
      }

      id = R.id.home_youtube_card_youtube_player;
      // findChildViewById is generic, so a child with this id but another view type would throw
      // ClassCastException at this assignment rather than report a missing view.
      YouTubePlayerView homeYoutubeCardYoutubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (homeYoutubeCardYoutubePlayer == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root fails after both lookups succeed.
      return new HomeYoutubeCardItemBinding((LinearLayout) rootView, homeYoutubeCardTitle,
          homeYoutubeCardYoutubePlayer);
    }
    // Example: if the title exists but the player does not, id still holds
    // R.id.home_youtube_card_youtube_player, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
