/*
 * Binds the voucher_hotel_important_information_item resource: a RecyclerView and five TextViews
 * under a ConstraintLayout root. Callers create it through inflate, which passes the inflated root
 * to bind, or call bind directly on a view they already have. bind checks each required child in a
 * fixed order and throws with the resource name of the first one missing. Otherwise it builds an
 * instance whose final fields hold the found views.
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

public final class VoucherHotelImportantInformationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view only. bind sets no adapter or layout manager on it, so the caller must
   * configure both before it can show items.
   */
  @NonNull
  public final RecyclerView childrenAges;

  @NonNull
  public final TextView feeding;

  @NonNull
  public final TextView guestsCount;

  @NonNull
  public final TextView responsibleName;

  @NonNull
  public final TextView roomLabel;

  @NonNull
  public final TextView roomName;

  private VoucherHotelImportantInformationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childrenAges,
      @NonNull TextView feeding,
      @NonNull TextView guestsCount,
      @NonNull TextView responsibleName,
      @NonNull TextView roomLabel,
      @NonNull TextView roomName) {
    this.rootView = rootView;
    this.childrenAges = childrenAges;
    this.feeding = feeding;
    this.guestsCount = guestsCount;
    this.responsibleName = responsibleName;
    this.roomLabel = roomLabel;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherHotelImportantInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherHotelImportantInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's LayoutParams. Attaching is done separately below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.voucher_hotel_important_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherHotelImportantInformationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break reports the first missing child. For example, with
    // childrenAges and feeding present but guestsCount absent, the message names guestsCount, and
    // responsibleName, roomLabel and roomName are never looked up.
    missingId: {
      id = R.id.childrenAges;
      // Searches rootView's descendants, and the result is cast to RecyclerView. A different view
      // class with this id throws ClassCastException instead of being reported as missing.
      RecyclerView childrenAges = ViewBindings.findChildViewById(rootView, id);
      if (childrenAges == null) {
        break missingId;
      }

      id = R.id.feeding;
      TextView feeding = ViewBindings.findChildViewById(rootView, id);
      if (feeding == null) {
        break missingId;
      }

      id = R.id.guestsCount;
      TextView guestsCount = ViewBindings.findChildViewById(rootView, id);
      if (guestsCount == null) {
        break missingId;
      }

      id = R.id.responsibleName;
      TextView responsibleName = ViewBindings.findChildViewById(rootView, id);
      if (responsibleName == null) {
        break missingId;
      }

      id = R.id.roomLabel;
      TextView roomLabel = ViewBindings.findChildViewById(rootView, id);
      if (roomLabel == null) {
        break missingId;
      }

      id = R.id.roomName;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all six
      // lookups have passed.
      return new VoucherHotelImportantInformationItemBinding((ConstraintLayout) rootView, childrenAges, feeding, guestsCount, responsibleName, roomLabel, roomName);
    }
    // Converts the failing id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
