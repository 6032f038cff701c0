/*
 * Gives typed access to the views of the voucher ticket more-information layout: a close button,
 * three RecyclerViews, a NestedScrollView and seventeen TextViews. Callers inflate through either
 * inflate overload or pass an existing tree to bind. Every path ends in bind, which checks that
 * all twenty-two children are present before creating the object. Nothing here wraps a nested
 * binding, and the root is not exposed as a public field, only through getRoot.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class VoucherTicketMoreInformationLayoutBinding implements ViewBinding {
  /**
   * This is the only reference to the root. It is private and reached via getRoot, and it is the
   * same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btClose;

  /**
   * The binding only finds these RecyclerViews and sets no adapter or layout manager on them. Any
   * configuration has to be done by the code that holds the binding.
   */
  @NonNull
  public final RecyclerView listViewExclusions;

  @NonNull
  public final RecyclerView listViewInclusions;

  @NonNull
  public final RecyclerView listViewMap;

  /**
   * Found by a search of the whole subtree under the root, like every other child here, so how
   * deeply it is nested in the XML does not matter to bind.
   */
  @NonNull
  public final NestedScrollView svDialog;

  @NonNull
  public final TextView tvVoucherInfoAboutReadMore;

  @NonNull
  public final TextView tvVoucherInfoAboutTitle;

  @NonNull
  public final TextView tvVoucherInfoAboutValue;

  @NonNull
  public final TextView tvVoucherInfoCancellationPolicy;

  @NonNull
  public final TextView tvVoucherInfoCancellationPolicyValue;

  @NonNull
  public final TextView tvVoucherInfoDescription;

  @NonNull
  public final TextView tvVoucherInfoDescriptionReadMore;

  @NonNull
  public final TextView tvVoucherInfoDescriptionValue;

  @NonNull
  public final TextView tvVoucherInfoHighlights;

  @NonNull
  public final TextView tvVoucherInfoHighlightsValue;

  @NonNull
  public final TextView tvVoucherInfoHowPracticeReadMore;

  @NonNull
  public final TextView tvVoucherInfoHowPracticeTitle;

  @NonNull
  public final TextView tvVoucherInfoHowPracticeValue;

  @NonNull
  public final TextView tvVoucherInfoImportantInfos;

  @NonNull
  public final TextView tvVoucherInfoImportantInfosValue;

  @NonNull
  public final TextView tvVoucherInfoInclusions;

  @NonNull
  public final TextView tvVoucherTicketTitle;

  /**
   * bind is the single caller. It passes only values it has already checked against null, in the
   * same order as the fields.
   */
  private VoucherTicketMoreInformationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btClose, @NonNull RecyclerView listViewExclusions,
      @NonNull RecyclerView listViewInclusions, @NonNull RecyclerView listViewMap,
      @NonNull NestedScrollView svDialog, @NonNull TextView tvVoucherInfoAboutReadMore,
      @NonNull TextView tvVoucherInfoAboutTitle, @NonNull TextView tvVoucherInfoAboutValue,
      @NonNull TextView tvVoucherInfoCancellationPolicy,
      @NonNull TextView tvVoucherInfoCancellationPolicyValue,
      @NonNull TextView tvVoucherInfoDescription,
      @NonNull TextView tvVoucherInfoDescriptionReadMore,
      @NonNull TextView tvVoucherInfoDescriptionValue, @NonNull TextView tvVoucherInfoHighlights,
      @NonNull TextView tvVoucherInfoHighlightsValue,
      @NonNull TextView tvVoucherInfoHowPracticeReadMore,
      @NonNull TextView tvVoucherInfoHowPracticeTitle,
      @NonNull TextView tvVoucherInfoHowPracticeValue,
      @NonNull TextView tvVoucherInfoImportantInfos,
      @NonNull TextView tvVoucherInfoImportantInfosValue, @NonNull TextView tvVoucherInfoInclusions,
      @NonNull TextView tvVoucherTicketTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.listViewExclusions = listViewExclusions;
    this.listViewInclusions = listViewInclusions;
    this.listViewMap = listViewMap;
    this.svDialog = svDialog;
    this.tvVoucherInfoAboutReadMore = tvVoucherInfoAboutReadMore;
    this.tvVoucherInfoAboutTitle = tvVoucherInfoAboutTitle;
    this.tvVoucherInfoAboutValue = tvVoucherInfoAboutValue;
    this.tvVoucherInfoCancellationPolicy = tvVoucherInfoCancellationPolicy;
    this.tvVoucherInfoCancellationPolicyValue = tvVoucherInfoCancellationPolicyValue;
    this.tvVoucherInfoDescription = tvVoucherInfoDescription;
    this.tvVoucherInfoDescriptionReadMore = tvVoucherInfoDescriptionReadMore;
    this.tvVoucherInfoDescriptionValue = tvVoucherInfoDescriptionValue;
    this.tvVoucherInfoHighlights = tvVoucherInfoHighlights;
    this.tvVoucherInfoHighlightsValue = tvVoucherInfoHighlightsValue;
    this.tvVoucherInfoHowPracticeReadMore = tvVoucherInfoHowPracticeReadMore;
    this.tvVoucherInfoHowPracticeTitle = tvVoucherInfoHowPracticeTitle;
    this.tvVoucherInfoHowPracticeValue = tvVoucherInfoHowPracticeValue;
    this.tvVoucherInfoImportantInfos = tvVoucherInfoImportantInfos;
    this.tvVoucherInfoImportantInfosValue = tvVoucherInfoImportantInfosValue;
    this.tvVoucherInfoInclusions = tvVoucherInfoInclusions;
    this.tvVoucherTicketTitle = tvVoucherTicketTitle;
  }

  /**
   * Returns the ConstraintLayout given to bind, which is the view a caller adds to the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The returned root has no layout
   * parameters from a container until the caller adds it somewhere.
   */
  @NonNull
  public static VoucherTicketMoreInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the parent is dereferenced for addView
   * without a check.
   */
  @NonNull
  public static VoucherTicketMoreInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters that fit
    // the parent while still returning the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.voucher_ticket_more_information_layout, parent, false);
    // Attachment comes before bind, so if a child is missing, the exception leaves the root
    // already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts the root of this layout. Each required id is looked up below the root in declaration
   * order, and the first absent one ends the search and is named in the exception, even if later
   * ones are missing too. A root that is not a ViewGroup has no descendants, so the first lookup,
   * btClose, fails and is the one reported.
   */
  @NonNull
  public static VoucherTicketMoreInformationLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    // The block's last statement is a return, so the code after the block runs only in the failure
    // case.
    missingId: {
      id = R.id.btClose;
      Button btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.listViewExclusions;
      RecyclerView listViewExclusions = ViewBindings.findChildViewById(rootView, id);
      if (listViewExclusions == null) {
        break missingId;
      }

      id = R.id.listViewInclusions;
      RecyclerView listViewInclusions = ViewBindings.findChildViewById(rootView, id);
      if (listViewInclusions == null) {
        break missingId;
      }

      id = R.id.listViewMap;
      RecyclerView listViewMap = ViewBindings.findChildViewById(rootView, id);
      if (listViewMap == null) {
        break missingId;
      }

      // Worked trace: if the layout lacks svDialog but has every child checked before it, the four
      // earlier lookups succeed. id then becomes R.id.svDialog, this null check breaks out, and
      // the exception names svDialog.
      id = R.id.svDialog;
      NestedScrollView svDialog = ViewBindings.findChildViewById(rootView, id);
      if (svDialog == null) {
        break missingId;
      }

      id = R.id.tvVoucherInfoAboutReadMore;
      TextView tvVoucherInfoAboutReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfoAboutReadMore == null) {
        break missingId;
      }

      id = R.id.tvVoucherInfoAboutTitle;
      TextView tvVoucherInfoAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfoAboutTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherInfoAboutValue;
      TextView tvVoucherInfoAboutValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfoAboutValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherInfoCancellationPolicy;
      TextView tvVoucherInfoCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfoCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.tvVoucherInfoCancellationPolicyValue;
      TextView tvVoucherInfoCancellationPolicyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfoCancellationPolicyValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherInfoDescription;
      TextView tvVoucherInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfoDescription == null) {
        break missingId;
      }

      id = R.id.tvVoucherInfoDescriptionReadMore;
      TextView tvVoucherInfoDescriptionReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfoDescriptionReadMore == null) {
        break missingId;
      }

      id = R.id.tvVoucherInfoDescriptionValue;
      TextView tvVoucherInfoDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfoDescriptionValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherInfoHighlights;
      TextView tvVoucherInfoHighlights = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfoHighlights == null) {
        break missingId;
      }

      id = R.id.tvVoucherInfoHighlightsValue;
      TextView tvVoucherInfoHighlightsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfoHighlightsValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherInfoHowPracticeReadMore;
      TextView tvVoucherInfoHowPracticeReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfoHowPracticeReadMore == null) {
        break missingId;
      }

      id = R.id.tvVoucherInfoHowPracticeTitle;
      TextView tvVoucherInfoHowPracticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfoHowPracticeTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherInfoHowPracticeValue;
      TextView tvVoucherInfoHowPracticeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfoHowPracticeValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherInfoImportantInfos;
      TextView tvVoucherInfoImportantInfos = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfoImportantInfos == null) {
        break missingId;
      }

      id = R.id.tvVoucherInfoImportantInfosValue;
      TextView tvVoucherInfoImportantInfosValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfoImportantInfosValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherInfoInclusions;
      TextView tvVoucherInfoInclusions = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInfoInclusions == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all twenty-two children are known to be non-null.
      id = R.id.tvVoucherTicketTitle;
      TextView tvVoucherTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTicketTitle == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root of the wrong class that passes every
      // lookup therefore fails with ClassCastException rather than the missing-view exception.
      return new VoucherTicketMoreInformationLayoutBinding((ConstraintLayout) rootView, btClose,
          listViewExclusions, listViewInclusions, listViewMap, svDialog,
          tvVoucherInfoAboutReadMore, tvVoucherInfoAboutTitle, tvVoucherInfoAboutValue,
          tvVoucherInfoCancellationPolicy, tvVoucherInfoCancellationPolicyValue,
          tvVoucherInfoDescription, tvVoucherInfoDescriptionReadMore, tvVoucherInfoDescriptionValue,
          tvVoucherInfoHighlights, tvVoucherInfoHighlightsValue, tvVoucherInfoHowPracticeReadMore,
          tvVoucherInfoHowPracticeTitle, tvVoucherInfoHowPracticeValue,
          tvVoucherInfoImportantInfos, tvVoucherInfoImportantInfosValue, tvVoucherInfoInclusions,
          tvVoucherTicketTitle);
    }
    // Converts the failed numeric id into its package:type/entry resource name to make the message
    // readable. This needs the id to exist in rootView's resources; otherwise
    // Resources.NotFoundException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the view's name, so a layout that lacks a required child is caught when bind
    // runs rather than showing up later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
