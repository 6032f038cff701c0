/*
 * Binds item_option_people_count, a row with a price text, a people-count text and a RadioButton
 * under a ConstraintLayout root. bind resolves the ids option_price_text_view,
 * people_count_text_view and radio_button into camelCase fields, checking them in that order. Any
 * absence stops binding with a NullPointerException naming that id. inflate produces the view and
 * delegates to bind, so both entry points share one set of checks.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class ItemOptionPeopleCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optionPriceTextView;

  @NonNull
  public final TextView peopleCountTextView;

  /**
   * Typed as RadioButton, so a view with id radio_button of another type makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RadioButton radioButton;

  private ItemOptionPeopleCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optionPriceTextView, @NonNull TextView peopleCountTextView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.optionPriceTextView = optionPriceTextView;
    this.peopleCountTextView = peopleCountTextView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionPeopleCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionPeopleCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment, if requested, is done by
    // addView, so bind still receives the row's root.
    View root = inflater.inflate(R.layout.item_option_people_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionPeopleCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.option_price_text_view;
      TextView optionPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionPriceTextView == null) {
        break missingId;
      }

      id = R.id.people_count_text_view;
      TextView peopleCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (peopleCountTextView == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new ItemOptionPeopleCountBinding((ConstraintLayout) rootView, optionPriceTextView,
          peopleCountTextView, radioButton);
    }
    // For a row lacking only radio_button, id is R.id.radio_button here and the message ends in
    // :id/radio_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
