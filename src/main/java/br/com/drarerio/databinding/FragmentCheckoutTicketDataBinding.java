/*
 * Binds the ticket-data checkout layout. bind, reached from either inflate overload, looks up five
 * required views under the LinearLayout root. The included toolbar among them is wrapped by
 * ToolbarNewLayoutBinding. The holder is created only once every view is present. A missing one
 * raises a NullPointerException carrying its resource name.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class FragmentCheckoutTicketDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final LinearLayout llExtraFieldsContainer;

  /**
   * Nested binding for the included toolbar layout.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, with every argument already checked for null.
   */
  private FragmentCheckoutTicketDataBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull LinearLayout llExtraFieldsContainer, @NonNull ToolbarNewLayoutBinding toolbarLayout,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.llExtraFieldsContainer = llExtraFieldsContainer;
    this.toolbarLayout = toolbarLayout;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutTicketDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutTicketDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off, inflate returns the layout's own root, so bind can search beneath it.
    // addView attaches it to the parent when asked.
    View root = inflater.inflate(R.layout.fragment_checkout_ticket_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutTicketDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every null check breaks here, leaving id set to the view that was not found.
    missingId: {
      id = R.id.btSave;
      Button btSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.llExtraFieldsContainer;
      LinearLayout llExtraFieldsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExtraFieldsContainer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any failure from the nested bind surfaces before tvName and tvTitle are checked.
      ToolbarNewLayoutBinding binding_toolbarLayout = ToolbarNewLayoutBinding.bind(toolbarLayout);

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout.
      return new FragmentCheckoutTicketDataBinding((LinearLayout) rootView, btSave,
          llExtraFieldsContainer, binding_toolbarLayout, tvName, tvTitle);
    }
    // Only the first gap in lookup order is reported: with tvName and tvTitle both missing, the
    // message names R.id.tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
