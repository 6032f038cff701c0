/*
 * Holds typed references into the offer_detail_option layout. Its RelativeLayout root contains a
 * close icon, a header group, a scroll view, a recycler view, a text view, and a button inside its
 * own group. Both inflate overloads create the tree from that resource and delegate to bind. bind
 * resolves all seven children by ID in a fixed order and only then casts the root and calls the
 * private constructor, so any returned binding has every field set. The first child not found
 * stops the search and is reported by resource name in a NullPointerException.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class OfferDetailOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout headerGroup;

  @NonNull
  public final Button mainButton;

  @NonNull
  public final LinearLayout mainButtonGroup;

  @NonNull
  public final RecyclerView optionPeopleRecyclerView;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView;

  /**
   * Private; bind calls it only after every lookup succeeded, so no field is ever null.
   */
  private OfferDetailOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImageView, @NonNull LinearLayout headerGroup,
      @NonNull Button mainButton, @NonNull LinearLayout mainButtonGroup,
      @NonNull RecyclerView optionPeopleRecyclerView, @NonNull ScrollView scrollView2,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.headerGroup = headerGroup;
    this.mainButton = mainButton;
    this.mainButtonGroup = mainButtonGroup;
    this.optionPeopleRecyclerView = optionPeopleRecyclerView;
    this.scrollView2 = scrollView2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are derived for the root, and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDetailOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, and attachToRoot stays false so the returned
    // view is the RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.offer_detail_option, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDetailOptionBinding bind(@NonNull View rootView) {
    // The first required child that cannot be found is reported by its resource name.
    int id;
    // id is assigned before each search, so a break leaves it at the failing ID. Example: if
    // closeImageView and header_group exist but mainButton does not, id is R.id.mainButton at the
    // break, and mainButtonGroup, option_people_recycler_view, scrollView2 and textView are never
    // searched.
    missingId: {
      // Unlike bindings that cast the root first, the root stays uncast here until every child is
      // found.
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.header_group;
      LinearLayout headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.mainButton;
      Button mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.mainButtonGroup;
      LinearLayout mainButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonGroup == null) {
        break missingId;
      }

      id = R.id.option_people_recycler_view;
      // Only the view reference is fetched; no adapter or layout manager is set here, so callers
      // configure the RecyclerView before it shows items.
      RecyclerView optionPeopleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionPeopleRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups succeed, so a root of another
      // type surfaces as ClassCastException only when no child is missing.
      return new OfferDetailOptionBinding((RelativeLayout) rootView, closeImageView, headerGroup,
          mainButton, mainButtonGroup, optionPeopleRecyclerView, scrollView2, textView);
    }
    // The integer in id is turned into its resource name so the exception names the first absent
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
