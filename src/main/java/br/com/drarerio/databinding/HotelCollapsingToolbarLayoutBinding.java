/*
 * Binds hotel_collapsing_toolbar_layout, whose root is a CollapsingToolbarLayout, to typed fields,
 * two of which are nested bindings for included gallery layouts. inflate builds the view tree and
 * hands it to bind. bind resolves children by id one at a time and returns a binding only if each
 * lookup succeeds; the first missing id ends the walk and is reported in a NullPointerException.
 * The root is exposed twice, through getRoot and as collapseToolbar.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class HotelCollapsingToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final LinearLayout datesBlock;

  /**
   * A binding of its own for the included gallery view, built by GridGalleryLayoutBinding.bind
   * over that subtree.
   */
  @NonNull
  public final GridGalleryLayoutBinding gridGalleryLayout;

  @NonNull
  public final LinearLayout linearToolbar;

  @NonNull
  public final PagerGalleryLayoutBinding pagerGalleryLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarDates;

  @NonNull
  public final TextView toolbarPeople;

  @NonNull
  public final TextView toolbarTitle;

  private HotelCollapsingToolbarLayoutBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull LinearLayout datesBlock,
      @NonNull GridGalleryLayoutBinding gridGalleryLayout, @NonNull LinearLayout linearToolbar,
      @NonNull PagerGalleryLayoutBinding pagerGalleryLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarDates, @NonNull TextView toolbarPeople,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.collapseToolbar = collapseToolbar;
    this.datesBlock = datesBlock;
    this.gridGalleryLayout = gridGalleryLayout;
    this.linearToolbar = linearToolbar;
    this.pagerGalleryLayout = pagerGalleryLayout;
    this.toolbar = toolbar;
    this.toolbarDates = toolbarDates;
    this.toolbarPeople = toolbarPeople;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelCollapsingToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelCollapsingToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_collapsing_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelCollapsingToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      // The root itself serves as collapseToolbar, so this cast fails with ClassCastException
      // before any lookup if the root is not a CollapsingToolbarLayout.
      CollapsingToolbarLayout collapseToolbar = (CollapsingToolbarLayout) rootView;

      id = R.id.datesBlock;
      LinearLayout datesBlock = ViewBindings.findChildViewById(rootView, id);
      if (datesBlock == null) {
        break missingId;
      }

      id = R.id.gridGalleryLayout;
      // Looked up as a plain View because the include is wrapped by its own binding class below
      // rather than stored directly.
      View gridGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridGalleryLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later id is missing, this nested binding is
      // created and then dropped when the exception is thrown.
      GridGalleryLayoutBinding binding_gridGalleryLayout = GridGalleryLayoutBinding.bind(gridGalleryLayout);

      id = R.id.linearToolbar;
      LinearLayout linearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearToolbar == null) {
        break missingId;
      }

      id = R.id.pagerGalleryLayout;
      View pagerGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerGalleryLayout == null) {
        break missingId;
      }
      PagerGalleryLayoutBinding binding_pagerGalleryLayout = PagerGalleryLayoutBinding.bind(pagerGalleryLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDates;
      TextView toolbarDates = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDates == null) {
        break missingId;
      }

      id = R.id.toolbarPeople;
      TextView toolbarPeople = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPeople == null) {
        break missingId;
      }

      // The id uses the underscore name toolbar_title while the field is toolbarTitle; a missing
      // view reports the underscore name.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new HotelCollapsingToolbarLayoutBinding((CollapsingToolbarLayout) rootView,
          collapseToolbar, datesBlock, binding_gridGalleryLayout, linearToolbar,
          binding_pagerGalleryLayout, toolbar, toolbarDates, toolbarPeople, toolbarTitle);
    }
    // id still holds the last id assigned before the break; a missing toolbarPeople reports
    // R.id.toolbarPeople's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
