/*
 * Holds the dialog_operation_timeline_view layout's LinearLayout root and its one required child,
 * an OperationTimelineView. inflate builds the tree and delegates to bind, which looks up that
 * child and throws a NullPointerException naming its ID if it is absent.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.OperationTimelineView;

public final class DialogOperationTimelineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OperationTimelineView operationTimelineLayout;

  private DialogOperationTimelineViewBinding(@NonNull LinearLayout rootView,
      @NonNull OperationTimelineView operationTimelineLayout) {
    this.rootView = rootView;
    this.operationTimelineLayout = operationTimelineLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperationTimelineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperationTimelineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the view is added to it solely when
    // attachToParent is true, and that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_operation_timeline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperationTimelineViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a miss breaks out with id already set to R.id.operationTimelineLayout,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.operationTimelineLayout;
      OperationTimelineView operationTimelineLayout = ViewBindings.findChildViewById(rootView, R.id.operationTimelineLayout);
      if (operationTimelineLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogOperationTimelineViewBinding((LinearLayout) rootView, operationTimelineLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
