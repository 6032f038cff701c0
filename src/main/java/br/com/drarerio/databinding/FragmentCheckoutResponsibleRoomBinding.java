/*
 * Gives typed access to the responsible-room checkout layout. Both inflate overloads build the
 * tree and route its root into bind. bind resolves six required views, one of them the included
 * toolbar, which is wrapped in its own ToolbarNewLayoutBinding. The object is created only once
 * every lookup has returned a view. Otherwise a NullPointerException reports the resource name of
 * the first view that could not be found.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCheckoutResponsibleRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addResponsibleButton;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextView hotelNameTextView;

  /**
   * Holds the toolbar's nested binding rather than the toolbar view itself.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbarLayout;

  @NonNull
  public final TextView txtViewRoomName;

  /**
   * Only bind calls this, and only with arguments it has already checked for null.
   */
  private FragmentCheckoutResponsibleRoomBinding(@NonNull LinearLayout rootView,
      @NonNull Button addResponsibleButton, @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameInputLayout, @NonNull TextView hotelNameTextView,
      @NonNull ToolbarNewLayoutBinding toolbarLayout, @NonNull TextView txtViewRoomName) {
    this.rootView = rootView;
    this.addResponsibleButton = addResponsibleButton;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.hotelNameTextView = hotelNameTextView;
    this.toolbarLayout = toolbarLayout;
    this.txtViewRoomName = txtViewRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutResponsibleRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutResponsibleRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout's own root, which is what bind
    // needs. The parent, if any, only shapes layout parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_checkout_responsible_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutResponsibleRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block. The statements after it turn the id of the
    // failed lookup into an error message.
    missingId: {
      id = R.id.addResponsibleButton;
      Button addResponsibleButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addResponsibleButton == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      TextInputLayout firstNameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.hotelNameTextView;
      TextView hotelNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hotelNameTextView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The included toolbar's container is found as a generic View, and its children are left to
      // the nested binding.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs between the hotelNameTextView and txtViewRoomName checks, so an error it raises comes
      // before txtViewRoomName is ever looked up.
      ToolbarNewLayoutBinding binding_toolbarLayout = ToolbarNewLayoutBinding.bind(toolbarLayout);

      id = R.id.txtViewRoomName;
      TextView txtViewRoomName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtViewRoomName == null) {
        break missingId;
      }

      // Succeeds only if the layout's top element is a LinearLayout.
      return new FragmentCheckoutResponsibleRoomBinding((LinearLayout) rootView,
          addResponsibleButton, firstNameEditText, firstNameInputLayout, hotelNameTextView,
          binding_toolbarLayout, txtViewRoomName);
    }
    // With firstNameEditText and txtViewRoomName both missing, the loop of checks stops at
    // firstNameEditText, so that is the only id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
