/*
 * Wraps the ticket-detail screen's inflated tree, rooted at a RelativeLayout, in one object. It
 * holds three SectionDetailView sections, a NestedScrollView and the bindings of five included
 * layouts. Both inflate overloads pass the inflated root to bind, which looks up each id under the
 * root in a fixed order and builds each nested binding as soon as its view is found, then calls
 * the private constructor. The first id with no matching view ends the lookup with a
 * NullPointerException naming that resource.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.SectionDetailView;

/**
 * Only bind can create instances; all fields are final and set once in the constructor.
 */
public final class ActivityDetailTicketBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; no public field points at the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SectionDetailView cvTicketDetailSectionDescription;

  @NonNull
  public final SectionDetailView cvTicketDetailSectionHighlights;

  @NonNull
  public final SectionDetailView cvTicketDetailSectionImportantInfo;

  @NonNull
  public final NestedScrollView detailTicketNestedScrollView;

  /**
   * This field and the next four hold bindings of included layouts, not views; their inner views
   * are read through those bindings.
   */
  @NonNull
  public final TicketDetailSectionSelectButtonBinding ticketDetailSectionButtonSelectLayout;

  @NonNull
  public final TicketDetailSectionHeaderBinding ticketDetailSectionHeaderLayout;

  @NonNull
  public final TicketDetailSectionInfoBinding ticketDetailSectionInfoLayout;

  @NonNull
  public final TicketDetailSectionIncludedBinding ticketItemDetailIncludedLayout;

  @NonNull
  public final TicketDetailSectionLocalizationBinding ticketItemDetailSectionLocalizationLayout;

  /**
   * bind is the only caller, so the argument order in its constructor call must follow this
   * parameter list.
   */
  private ActivityDetailTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull SectionDetailView cvTicketDetailSectionDescription,
      @NonNull SectionDetailView cvTicketDetailSectionHighlights,
      @NonNull SectionDetailView cvTicketDetailSectionImportantInfo,
      @NonNull NestedScrollView detailTicketNestedScrollView,
      @NonNull TicketDetailSectionSelectButtonBinding ticketDetailSectionButtonSelectLayout,
      @NonNull TicketDetailSectionHeaderBinding ticketDetailSectionHeaderLayout,
      @NonNull TicketDetailSectionInfoBinding ticketDetailSectionInfoLayout,
      @NonNull TicketDetailSectionIncludedBinding ticketItemDetailIncludedLayout,
      @NonNull TicketDetailSectionLocalizationBinding ticketItemDetailSectionLocalizationLayout) {
    this.rootView = rootView;
    this.cvTicketDetailSectionDescription = cvTicketDetailSectionDescription;
    this.cvTicketDetailSectionHighlights = cvTicketDetailSectionHighlights;
    this.cvTicketDetailSectionImportantInfo = cvTicketDetailSectionImportantInfo;
    this.detailTicketNestedScrollView = detailTicketNestedScrollView;
    this.ticketDetailSectionButtonSelectLayout = ticketDetailSectionButtonSelectLayout;
    this.ticketDetailSectionHeaderLayout = ticketDetailSectionHeaderLayout;
    this.ticketDetailSectionInfoLayout = ticketDetailSectionInfoLayout;
    this.ticketItemDetailIncludedLayout = ticketItemDetailIncludedLayout;
    this.ticketItemDetailSectionLocalizationLayout = ticketItemDetailSectionLocalizationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the inflated root itself; the parent, if given,
    // only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_detail_ticket, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached just above stays in the parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since the constructor call casts it; any other root class
   * fails with a ClassCastException even when every id is found.
   */
  @NonNull
  public static ActivityDetailTicketBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.cvTicketDetailSectionDescription;
      // findChildViewById searches below the root, not the root itself. The typed assignment fails
      // with a ClassCastException if the view under this id is not a SectionDetailView.
      SectionDetailView cvTicketDetailSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (cvTicketDetailSectionDescription == null) {
        break missingId;
      }

      id = R.id.cvTicketDetailSectionHighlights;
      SectionDetailView cvTicketDetailSectionHighlights = ViewBindings.findChildViewById(rootView, id);
      if (cvTicketDetailSectionHighlights == null) {
        break missingId;
      }

      id = R.id.cvTicketDetailSectionImportantInfo;
      SectionDetailView cvTicketDetailSectionImportantInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvTicketDetailSectionImportantInfo == null) {
        break missingId;
      }

      id = R.id.detailTicketNestedScrollView;
      NestedScrollView detailTicketNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailTicketNestedScrollView == null) {
        break missingId;
      }

      id = R.id.ticketDetailSectionButtonSelectLayout;
      // Included layouts are found as plain View and wrapped at once, so an error raised by a
      // nested bind comes before the checks on later ids.
      View ticketDetailSectionButtonSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailSectionButtonSelectLayout == null) {
        break missingId;
      }
      TicketDetailSectionSelectButtonBinding binding_ticketDetailSectionButtonSelectLayout = TicketDetailSectionSelectButtonBinding.bind(ticketDetailSectionButtonSelectLayout);

      id = R.id.ticketDetailSectionHeaderLayout;
      View ticketDetailSectionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailSectionHeaderLayout == null) {
        break missingId;
      }
      TicketDetailSectionHeaderBinding binding_ticketDetailSectionHeaderLayout = TicketDetailSectionHeaderBinding.bind(ticketDetailSectionHeaderLayout);

      id = R.id.ticketDetailSectionInfoLayout;
      View ticketDetailSectionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailSectionInfoLayout == null) {
        break missingId;
      }
      TicketDetailSectionInfoBinding binding_ticketDetailSectionInfoLayout = TicketDetailSectionInfoBinding.bind(ticketDetailSectionInfoLayout);

      id = R.id.ticketItemDetailIncludedLayout;
      View ticketItemDetailIncludedLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemDetailIncludedLayout == null) {
        break missingId;
      }
      TicketDetailSectionIncludedBinding binding_ticketItemDetailIncludedLayout = TicketDetailSectionIncludedBinding.bind(ticketItemDetailIncludedLayout);

      id = R.id.ticketItemDetailSectionLocalizationLayout;
      View ticketItemDetailSectionLocalizationLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemDetailSectionLocalizationLayout == null) {
        break missingId;
      }
      TicketDetailSectionLocalizationBinding binding_ticketItemDetailSectionLocalizationLayout = TicketDetailSectionLocalizationBinding.bind(ticketItemDetailSectionLocalizationLayout);

      // Reached only after all nine lookups succeed; the root is cast here rather than looked up.
      return new ActivityDetailTicketBinding((RelativeLayout) rootView,
          cvTicketDetailSectionDescription, cvTicketDetailSectionHighlights,
          cvTicketDetailSectionImportantInfo, detailTicketNestedScrollView,
          binding_ticketDetailSectionButtonSelectLayout, binding_ticketDetailSectionHeaderLayout,
          binding_ticketDetailSectionInfoLayout, binding_ticketItemDetailIncludedLayout,
          binding_ticketItemDetailSectionLocalizationLayout);
    }
    // id still holds the unresolved id from the break; getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
