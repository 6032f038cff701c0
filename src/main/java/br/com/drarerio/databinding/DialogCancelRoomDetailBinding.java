/*
 * Holds typed references to the views of the cancel-room-detail dialog layout. You get an instance
 * from inflate, which inflates the layout and passes its root to bind, or by calling bind on a
 * root that is already inflated. bind looks up each required child by ID and either builds the
 * binding or throws.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class DialogCancelRoomDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btClose;

  @NonNull
  public final TextView cancelDescriptionTextView;

  @NonNull
  public final LinearLayout cardRoom;

  @NonNull
  public final ScrollView mObservableScrollView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogCancelRoomDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btClose,
      @NonNull TextView cancelDescriptionTextView, @NonNull LinearLayout cardRoom,
      @NonNull ScrollView mObservableScrollView) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.cancelDescriptionTextView = cancelDescriptionTextView;
    this.cardRoom = cardRoom;
    this.mObservableScrollView = mObservableScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to the flag below. With attachToParent true, the parent must be non-null or addView is
    // called on null.
    View root = inflater.inflate(R.layout.dialog_cancel_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelRoomDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so breaking out of this labeled block
    // leaves id naming the first missing view. For example, if the button and the text view are
    // found but cardRoom is not, id holds R.id.cardRoom.
    missingId: {
      id = R.id.btClose;
      Button btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.cancel_description_text_view;
      TextView cancelDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.cardRoom;
      LinearLayout cardRoom = ViewBindings.findChildViewById(rootView, id);
      if (cardRoom == null) {
        break missingId;
      }

      id = R.id.mObservableScrollView;
      ScrollView mObservableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mObservableScrollView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogCancelRoomDetailBinding((RelativeLayout) rootView, btClose,
          cancelDescriptionTextView, cardRoom, mObservableScrollView);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
