/*
 * Gathers the views of a ticket detail info section under a LinearLayout root: title and subtitle,
 * price and instalment texts, feature labels, custom tag and section views, layout helpers, and a
 * nested out-of-stock banner. bind resolves each of eighteen ids in turn beneath the root and
 * leaves the labelled block at the first one not found, so the error names it; only when all
 * lookups succeed does it build the binding. The banner is the one child wrapped in its own
 * binding rather than stored as a raw view, so its text is reached through
 * tvTicketOutOfStockBanner.tvUnavailable.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.DiscountTagView;
import br.com.drarerio.views.SectionDetailView;
import br.com.drarerio.views.producttag.ProductTagView;

public final class TicketDetailSectionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SectionDetailView cvTicketDetailDisneyReservation;

  @NonNull
  public final ConstraintLayout headInfoConstraintLayout;

  /**
   * A Barrier only positions sibling views, yet it is still required here: if it is absent from
   * the layout, bind fails just as it would for a visible view.
   */
  @NonNull
  public final Barrier horizontalBarrier;

  @NonNull
  public final ConstraintLayout left;

  @NonNull
  public final ProductTagView ptvTags;

  @NonNull
  public final ConstraintLayout right;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final DiscountTagView tagViewGroup;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvTicketDetailSectionInCash;

  /**
   * Holds the nested binding, not the banner view; its getRoot and tvUnavailable both return the
   * found banner TextView.
   */
  @NonNull
  public final TextViewOutStockBinding tvTicketOutOfStockBanner;

  @NonNull
  public final TextView txBeforePrice;

  @NonNull
  public final TextView txCurrentPrice;

  @NonNull
  public final TextView txDaysWeek;

  @NonNull
  public final TextView txDigitalTicket;

  @NonNull
  public final TextView txFreeCancellation;

  @NonNull
  public final TextView txInstantConfirmation;

  @NonNull
  public final TextView txParcel;

  /**
   * Private, so instances come only from bind, which passes an argument only after it has been
   * found.
   */
  private TicketDetailSectionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SectionDetailView cvTicketDetailDisneyReservation,
      @NonNull ConstraintLayout headInfoConstraintLayout, @NonNull Barrier horizontalBarrier,
      @NonNull ConstraintLayout left, @NonNull ProductTagView ptvTags,
      @NonNull ConstraintLayout right, @NonNull TextView subtitleTextView,
      @NonNull DiscountTagView tagViewGroup, @NonNull TextView titleTextView,
      @NonNull TextView tvTicketDetailSectionInCash,
      @NonNull TextViewOutStockBinding tvTicketOutOfStockBanner, @NonNull TextView txBeforePrice,
      @NonNull TextView txCurrentPrice, @NonNull TextView txDaysWeek,
      @NonNull TextView txDigitalTicket, @NonNull TextView txFreeCancellation,
      @NonNull TextView txInstantConfirmation, @NonNull TextView txParcel) {
    this.rootView = rootView;
    this.cvTicketDetailDisneyReservation = cvTicketDetailDisneyReservation;
    this.headInfoConstraintLayout = headInfoConstraintLayout;
    this.horizontalBarrier = horizontalBarrier;
    this.left = left;
    this.ptvTags = ptvTags;
    this.right = right;
    this.subtitleTextView = subtitleTextView;
    this.tagViewGroup = tagViewGroup;
    this.titleTextView = titleTextView;
    this.tvTicketDetailSectionInCash = tvTicketDetailSectionInCash;
    this.tvTicketOutOfStockBanner = tvTicketOutOfStockBanner;
    this.txBeforePrice = txBeforePrice;
    this.txCurrentPrice = txCurrentPrice;
    this.txDaysWeek = txDaysWeek;
    this.txDigitalTicket = txDigitalTicket;
    this.txFreeCancellation = txFreeCancellation;
    this.txInstantConfirmation = txInstantConfirmation;
    this.txParcel = txParcel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailSectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetailSectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attachment happens only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.ticket_detail_section_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The cast is done at construction, after every lookup, so a
   * wrong root type shows up as ClassCastException only when all children were found.
   */
  @NonNull
  public static TicketDetailSectionInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Each step stores the id before searching. For example, if the reservation view exists but
      // headInfoConstraintLayout does not, id holds R.id.headInfoConstraintLayout when the block
      // is left.
      id = R.id.cvTicketDetailDisneyReservation;
      SectionDetailView cvTicketDetailDisneyReservation =
          (SectionDetailView) ViewBindings.findChildViewById(rootView, id);
      if (cvTicketDetailDisneyReservation == null) {
        break missingId;
      }

      id = R.id.headInfoConstraintLayout;
      ConstraintLayout headInfoConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.horizontalBarrier;
      Barrier horizontalBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarrier == null) {
        break missingId;
      }

      id = R.id.left;
      ConstraintLayout left = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // ProductTagView and DiscountTagView are cast from the found view. A view with that id but
      // of another class therefore fails with ClassCastException rather than the missing-view
      // error.
      id = R.id.ptvTags;
      ProductTagView ptvTags = (ProductTagView) ViewBindings.findChildViewById(rootView, id);
      if (ptvTags == null) {
        break missingId;
      }

      id = R.id.right;
      ConstraintLayout right = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.tag_view_group;
      DiscountTagView tagViewGroup = (DiscountTagView) ViewBindings.findChildViewById(rootView, id);
      if (tagViewGroup == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvTicketDetailSectionInCash;
      TextView tvTicketDetailSectionInCash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDetailSectionInCash == null) {
        break missingId;
      }

      id = R.id.tvTicketOutOfStockBanner;
      // Looked up as a plain View because it is passed to another binding instead of being stored
      // directly.
      View tvTicketOutOfStockBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketOutOfStockBanner == null) {
        break missingId;
      }
      // TextViewOutStockBinding.bind casts the banner to TextView, so the view under this id must
      // be a TextView. Its own null check cannot trigger, since null was ruled out just above.
      TextViewOutStockBinding binding_tvTicketOutOfStockBanner = TextViewOutStockBinding.bind(tvTicketOutOfStockBanner);

      id = R.id.txBeforePrice;
      TextView txBeforePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txBeforePrice == null) {
        break missingId;
      }

      id = R.id.txCurrentPrice;
      TextView txCurrentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txCurrentPrice == null) {
        break missingId;
      }

      id = R.id.txDaysWeek;
      TextView txDaysWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txDaysWeek == null) {
        break missingId;
      }

      id = R.id.txDigitalTicket;
      TextView txDigitalTicket = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txDigitalTicket == null) {
        break missingId;
      }

      id = R.id.txFreeCancellation;
      TextView txFreeCancellation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txFreeCancellation == null) {
        break missingId;
      }

      id = R.id.txInstantConfirmation;
      TextView txInstantConfirmation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txInstantConfirmation == null) {
        break missingId;
      }

      id = R.id.txParcel;
      TextView txParcel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txParcel == null) {
        break missingId;
      }

      // Arguments must follow the constructor order exactly. With so many TextView parameters, a
      // swap here would still compile but tie views to the wrong fields.
      return new TicketDetailSectionInfoBinding((LinearLayout) rootView,
          cvTicketDetailDisneyReservation, headInfoConstraintLayout, horizontalBarrier, left,
          ptvTags, right, subtitleTextView, tagViewGroup, titleTextView, tvTicketDetailSectionInCash,
          binding_tvTicketOutOfStockBanner, txBeforePrice, txCurrentPrice, txDaysWeek,
          txDigitalTicket, txFreeCancellation, txInstantConfirmation, txParcel);
    }
    // Reached only by a break. The message carries the full resource name of the first missing id,
    // for example txParcel's when every other view was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
