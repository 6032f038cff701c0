/*
 * Gives typed access to the three text views of a fee row inflated from
 * R.layout.offline_fees_item, whose root is a ConstraintLayout. inflate creates the row and hands
 * it to bind, which resolves the three ids in order and fails on the first one missing. The result
 * exposes the views as final fields.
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

public final class OfflineFeesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvResortFeeByThirdPartiesCurrency;

  @NonNull
  public final TextView tvResortFeeLabel;

  @NonNull
  public final TextView tvResortFeeValue;

  private OfflineFeesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvResortFeeByThirdPartiesCurrency, @NonNull TextView tvResortFeeLabel,
      @NonNull TextView tvResortFeeValue) {
    this.rootView = rootView;
    this.tvResortFeeByThirdPartiesCurrency = tvResortFeeByThirdPartiesCurrency;
    this.tvResortFeeLabel = tvResortFeeLabel;
    this.tvResortFeeValue = tvResortFeeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineFeesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineFeesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToRoot false and added to the parent afterwards, so the
    // binding always wraps the row's own root, never the parent. Setting attachToParent to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.offline_fees_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineFeesItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The lookups go currency, then label, then value. A missing view jumps past the return with
    // id still holding its id.
    missingId: {
      id = R.id.tvResortFeeByThirdPartiesCurrency;
      TextView tvResortFeeByThirdPartiesCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvResortFeeByThirdPartiesCurrency == null) {
        break missingId;
      }

      id = R.id.tvResortFeeLabel;
      TextView tvResortFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResortFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvResortFeeValue;
      TextView tvResortFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResortFeeValue == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException, not the missing-view error.
      return new OfflineFeesItemBinding((ConstraintLayout) rootView,
          tvResortFeeByThirdPartiesCurrency, tvResortFeeLabel, tvResortFeeValue);
    }
    // Resolving the id to its resource name makes the NullPointerException message name the first
    // absent view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
