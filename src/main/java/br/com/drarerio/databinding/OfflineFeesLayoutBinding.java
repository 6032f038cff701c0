/*
 * Binds R.layout.offline_fees_layout, a ConstraintLayout holding a RecyclerView and three text
 * views. inflate passes the new root to bind, which checks each required child in turn. It either
 * returns a binding whose fields point at those views or throws naming the first absent id. The
 * root also serves as clOfflineFees, so that field and getRoot refer to one object.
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

public final class OfflineFeesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOfflineFees;

  @NonNull
  public final RecyclerView rvOfflineFees;

  @NonNull
  public final TextView tvOfflineFeesConversionInfo;

  @NonNull
  public final TextView tvOfflineFeesDescription;

  @NonNull
  public final TextView tvOfflineFeesLabel;

  private OfflineFeesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOfflineFees, @NonNull RecyclerView rvOfflineFees,
      @NonNull TextView tvOfflineFeesConversionInfo, @NonNull TextView tvOfflineFeesDescription,
      @NonNull TextView tvOfflineFeesLabel) {
    this.rootView = rootView;
    this.clOfflineFees = clOfflineFees;
    this.rvOfflineFees = rvOfflineFees;
    this.tvOfflineFeesConversionInfo = tvOfflineFeesConversionInfo;
    this.tvOfflineFeesDescription = tvOfflineFeesDescription;
    this.tvOfflineFeesLabel = tvOfflineFeesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineFeesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineFeesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives this layout's root even when the view is
    // added to the parent below.
    View root = inflater.inflate(R.layout.offline_fees_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineFeesLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // No lookup happens for clOfflineFees because it is the root itself, cast. A root that is
      // not a ConstraintLayout throws ClassCastException before any child is checked. id is still
      // unassigned at this point but is set before every break below.
      ConstraintLayout clOfflineFees = (ConstraintLayout) rootView;

      id = R.id.rvOfflineFees;
      // findChildViewById searches below the root, so the RecyclerView must be a descendant and
      // not the root itself.
      RecyclerView rvOfflineFees = ViewBindings.findChildViewById(rootView, id);
      if (rvOfflineFees == null) {
        break missingId;
      }

      id = R.id.tvOfflineFeesConversionInfo;
      TextView tvOfflineFeesConversionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineFeesConversionInfo == null) {
        break missingId;
      }

      id = R.id.tvOfflineFeesDescription;
      TextView tvOfflineFeesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineFeesDescription == null) {
        break missingId;
      }

      id = R.id.tvOfflineFeesLabel;
      TextView tvOfflineFeesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineFeesLabel == null) {
        break missingId;
      }

      return new OfflineFeesLayoutBinding((ConstraintLayout) rootView, clOfflineFees, rvOfflineFees,
          tvOfflineFeesConversionInfo, tvOfflineFeesDescription, tvOfflineFeesLabel);
    }
    // This line is reached only through a break, so id always names the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
