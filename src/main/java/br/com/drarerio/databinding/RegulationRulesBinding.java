/*
 * Binds regulation_rules, a FrameLayout containing a ConstraintLayout, an ImageView, a plain View
 * and two text views, to a holder. bind looks up five children in order, clRegulation, ivArrow,
 * line1, tvRegulationTitle and tvShortDescription, and throws for the first one absent. Unlike the
 * root-alias fields in similar holders, clRegulation is a real lookup, so it is a view distinct
 * from the FrameLayout root.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class RegulationRulesBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ConstraintLayout clRegulation;

  public final ImageView ivArrow;

  public final View line1;

  public final TextView tvRegulationTitle;

  public final TextView tvShortDescription;

  private RegulationRulesBinding(FrameLayout rootView, ConstraintLayout clRegulation,
      ImageView ivArrow, View line1, TextView tvRegulationTitle, TextView tvShortDescription) {
    this.rootView = rootView;
    this.clRegulation = clRegulation;
    this.ivArrow = ivArrow;
    this.line1 = line1;
    this.tvRegulationTitle = tvRegulationTitle;
    this.tvShortDescription = tvShortDescription;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RegulationRulesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegulationRulesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, the root is added
    // afterwards, and that throws if parent is null.
    View root = inflater.inflate(R.layout.regulation_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RegulationRulesBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clRegulation;
      ConstraintLayout clRegulation = ViewBindings.findChildViewById(rootView, R.id.clRegulation);
      if (clRegulation == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 is typed as plain View, so any view type with this id satisfies the lookup. Only its
      // absence triggers the error.
      View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvRegulationTitle;
      TextView tvRegulationTitle = ViewBindings.findChildViewById(rootView, R.id.tvRegulationTitle);
      if (tvRegulationTitle == null) {
        break missingId;
      }

      id = R.id.tvShortDescription;
      TextView tvShortDescription = ViewBindings.findChildViewById(rootView, R.id.tvShortDescription);
      if (tvShortDescription == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after all five lookups. A wrong root type therefore
      // surfaces only when every id exists.
      return new RegulationRulesBinding((FrameLayout) rootView, clRegulation, ivArrow, line1,
          tvRegulationTitle, tvShortDescription);
    }
    // For example, a layout lacking both ivArrow and line1 stops at ivArrow, and getResourceName
    // renders that id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
