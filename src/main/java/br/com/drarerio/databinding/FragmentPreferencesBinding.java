/*
 * Binds the fragment_preferences layout, exposing a button, five text views, a logo image, the
 * FrameLayout root and an included toolbar exposed as a ToolbarNewLayoutCloseIconBinding. bind
 * resolves eight ids in order and casts the root partway through. It stops at the first missing id
 * and throws a NullPointerException with that id's resource name. The root is reachable both
 * through getRoot and through the public rootView field, and both hold the same object.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class FragmentPreferencesBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; bind
   * gives both the same object.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView currencyTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView languageTextView;

  @NonNull
  public final ImageView logoHurbImageView;

  /**
   * The same FrameLayout that getRoot returns, exposed here as a public field.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView storeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * An included layout, so its inner views are reached through this nested binding.
   */
  @NonNull
  public final ToolbarNewLayoutCloseIconBinding toolbarLayout;

  private FragmentPreferencesBinding(@NonNull FrameLayout rootView_, @NonNull Button actionButton,
      @NonNull TextView currencyTextView, @NonNull TextView descriptionTextView,
      @NonNull TextView languageTextView, @NonNull ImageView logoHurbImageView,
      @NonNull FrameLayout rootView, @NonNull TextView storeTextView,
      @NonNull TextView titleTextView, @NonNull ToolbarNewLayoutCloseIconBinding toolbarLayout) {
    this.rootView_ = rootView_;
    this.actionButton = actionButton;
    this.currencyTextView = currencyTextView;
    this.descriptionTextView = descriptionTextView;
    this.languageTextView = languageTextView;
    this.logoHurbImageView = logoHurbImageView;
    this.rootView = rootView;
    this.storeTextView = storeTextView;
    this.titleTextView = titleTextView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached; attachToParent true adds the root to parent
   * afterwards and needs a non-null parent.
   */
  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is actionButton, currencyTextView, descriptionTextView, languageTextView,
      // logoHurbImageView, storeTextView, titleTextView, then toolbarLayout, and the search stops
      // at the first miss.
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      TextView currencyTextView = ViewBindings.findChildViewById(rootView, R.id.currencyTextView);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, R.id.languageTextView);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.logoHurbImageView;
      ImageView logoHurbImageView = ViewBindings.findChildViewById(rootView, R.id.logoHurbImageView);
      if (logoHurbImageView == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a FrameLayout throws
      // ClassCastException only after the first five ids have been found.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.storeTextView;
      TextView storeTextView = ViewBindings.findChildViewById(rootView, R.id.storeTextView);
      if (storeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The toolbar is found as a plain View and then bound by its own class, which resolves the
      // views inside it.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarNewLayoutCloseIconBinding binding_toolbarLayout = ToolbarNewLayoutCloseIconBinding.bind(toolbarLayout);

      // The first argument and rootLayout are the same FrameLayout, filling rootView_ and the
      // public rootView field respectively.
      return new FragmentPreferencesBinding((FrameLayout) rootView, actionButton, currencyTextView,
          descriptionTextView, languageTextView, logoHurbImageView, rootLayout, storeTextView,
          titleTextView, binding_toolbarLayout);
    }
    // For example, if storeTextView is missing, id holds R.id.storeTextView, the message names it,
    // and titleTextView and toolbarLayout are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
