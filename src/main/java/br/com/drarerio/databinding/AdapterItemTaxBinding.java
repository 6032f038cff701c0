/*
 * Binds the adapter_item_tax layout, exposing its label and value text views alongside the
 * ConstraintLayout root. inflate creates the layout and delegates to bind, which checks both
 * children in order and throws if either is absent.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class AdapterItemTaxBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView taxLabelText;

  public final TextView taxValueText;

  private AdapterItemTaxBinding(ConstraintLayout rootView, TextView taxLabelText,
      TextView taxValueText) {
    this.rootView = rootView;
    this.taxLabelText = taxLabelText;
    this.taxValueText = taxValueText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterItemTaxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemTaxBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so bind always gets the
    // inflated root; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.adapter_item_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemTaxBinding bind(View rootView) {
    int id;
    // A break skips the constructor and leaves id naming the missing child; if both are absent,
    // taxLabelText is reported because it is searched first.
    missingId: {
      id = R.id.taxLabelText;
      TextView taxLabelText = ViewBindings.findChildViewById(rootView, id);
      if (taxLabelText == null) {
        break missingId;
      }

      id = R.id.taxValueText;
      TextView taxValueText = ViewBindings.findChildViewById(rootView, id);
      if (taxValueText == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new AdapterItemTaxBinding((ConstraintLayout) rootView, taxLabelText, taxValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
