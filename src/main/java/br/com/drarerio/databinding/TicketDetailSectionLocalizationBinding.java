/*
 * Binds a map list RecyclerView and a title text view under a ConstraintLayout root. Inflation
 * goes through bind, which checks the list first and the title second and throws naming the first
 * missing id. Otherwise it returns a binding whose fields are all non-null.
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

public final class TicketDetailSectionLocalizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listViewMap;

  @NonNull
  public final TextView tvTicketTitle;

  private TicketDetailSectionLocalizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listViewMap, @NonNull TextView tvTicketTitle) {
    this.rootView = rootView;
    this.listViewMap = listViewMap;
    this.tvTicketTitle = tvTicketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailSectionLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetailSectionLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is added to it below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ticket_detail_section_localization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDetailSectionLocalizationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // If both views are missing, the list's id is the one reported, since the block is left at
      // the first failed lookup.
      id = R.id.listViewMap;
      RecyclerView listViewMap = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listViewMap == null) {
        break missingId;
      }

      id = R.id.tvTicketTitle;
      TextView tvTicketTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TicketDetailSectionLocalizationBinding((ConstraintLayout) rootView, listViewMap,
          tvTicketTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
