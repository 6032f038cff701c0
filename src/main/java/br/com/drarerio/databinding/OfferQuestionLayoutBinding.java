/*
 * Wraps the card inflated from R.layout.offer_question_layout and holds typed references to its
 * button, image, two text views and inner constraint layout. Both inflate overloads end in bind,
 * which looks up each child by id and builds the binding only when all of them are found. Callers
 * then reach the views through the public final fields and reach the card through getRoot.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class OfferQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnQuestion;

  @NonNull
  public final ConstraintLayout constraintQuestion;

  @NonNull
  public final CardView cvQuestion;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView tvSubTitleQuestion;

  @NonNull
  public final TextView tvTitleQuestion;

  private OfferQuestionLayoutBinding(@NonNull CardView rootView, @NonNull Button btnQuestion,
      @NonNull ConstraintLayout constraintQuestion, @NonNull CardView cvQuestion,
      @NonNull ImageView ivQuestion, @NonNull TextView tvSubTitleQuestion,
      @NonNull TextView tvTitleQuestion) {
    this.rootView = rootView;
    this.btnQuestion = btnQuestion;
    this.constraintQuestion = constraintQuestion;
    this.cvQuestion = cvQuestion;
    this.ivQuestion = ivQuestion;
    this.tvSubTitleQuestion = tvSubTitleQuestion;
    this.tvTitleQuestion = tvTitleQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns the card detached, with no layout params taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.offer_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferQuestionLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The lookups run in a fixed order, and the first null breaks out of the labeled block with id
    // still set to that view's id. For example, a layout lacking tvSubTitleQuestion fails with
    // that name even if tvTitleQuestion is also absent.
    missingId: {
      id = R.id.btnQuestion;
      Button btnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.constraintQuestion;
      ConstraintLayout constraintQuestion = ViewBindings.findChildViewById(rootView, id);
      if (constraintQuestion == null) {
        break missingId;
      }

      // This field is the root itself, not a child, so cvQuestion and getRoot return the same
      // object. A root that is not a CardView throws ClassCastException here instead of the
      // missing-view error.
      CardView cvQuestion = (CardView) rootView;

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.tvSubTitleQuestion;
      TextView tvSubTitleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleQuestion == null) {
        break missingId;
      }

      id = R.id.tvTitleQuestion;
      TextView tvTitleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuestion == null) {
        break missingId;
      }

      return new OfferQuestionLayoutBinding((CardView) rootView, btnQuestion, constraintQuestion,
          cvQuestion, ivQuestion, tvSubTitleQuestion, tvTitleQuestion);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
