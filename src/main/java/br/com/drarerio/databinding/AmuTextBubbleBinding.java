/*
 * Binds the amu_text_bubble layout, a LinearLayout root holding one TextView. inflate creates the
 * layout and calls bind, which returns a binding only if that TextView is found.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class AmuTextBubbleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvPositionMarker;

  private AmuTextBubbleBinding(LinearLayout rootView, TextView tvPositionMarker) {
    this.rootView = rootView;
    this.tvPositionMarker = tvPositionMarker;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AmuTextBubbleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AmuTextBubbleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; the addView below does when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.amu_text_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AmuTextBubbleBinding bind(View rootView) {
    int id;
    // With a single lookup, a break always means tvPositionMarker is missing, and the message
    // names that ID.
    missingId: {
      id = R.id.tvPositionMarker;
      TextView tvPositionMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionMarker == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new AmuTextBubbleBinding((LinearLayout) rootView, tvPositionMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
