/*
 * Binds the two RecyclerViews for inclusions and exclusions and their title text view under a
 * ConstraintLayout root. The inflate overloads build the layout and delegate to bind, which finds
 * each child by id and constructs the binding only when all three exist. Otherwise it throws with
 * the missing id's resource name.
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

public final class TicketDetailSectionIncludedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both list fields are plain references to the views; nothing here sets an adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView listViewExclusions;

  @NonNull
  public final RecyclerView listViewInclusions;

  @NonNull
  public final TextView tvTicketIncludedTitle;

  private TicketDetailSectionIncludedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listViewExclusions, @NonNull RecyclerView listViewInclusions,
      @NonNull TextView tvTicketIncludedTitle) {
    this.rootView = rootView;
    this.listViewExclusions = listViewExclusions;
    this.listViewInclusions = listViewInclusions;
    this.tvTicketIncludedTitle = tvTicketIncludedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailSectionIncludedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetailSectionIncludedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attachment is deferred, so parent may be null
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.ticket_detail_section_included, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDetailSectionIncludedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Exclusions are checked first, then inclusions, then the title. If the exclusions list and
      // the title are both missing, the exclusions id is the one reported.
      id = R.id.listViewExclusions;
      RecyclerView listViewExclusions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listViewExclusions == null) {
        break missingId;
      }

      id = R.id.listViewInclusions;
      RecyclerView listViewInclusions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listViewInclusions == null) {
        break missingId;
      }

      id = R.id.tvTicketIncludedTitle;
      TextView tvTicketIncludedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketIncludedTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new TicketDetailSectionIncludedBinding((ConstraintLayout) rootView,
          listViewExclusions, listViewInclusions, tvTicketIncludedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
