/*
 * Binds the header_calendar layout, a LinearLayout root that is also exposed as
 * headerCalendarGroup, to typed fields for its toolbar, scroll view, nested layouts and three text
 * views. Callers obtain an instance from bind, either directly or after one of the inflate
 * overloads. bind looks up seven children in order and throws on the first one missing, while the
 * root field comes from a cast. Every field of a returned binding is therefore non-null.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HeaderCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout directchild;

  /**
   * Same object as rootView; bind fills it by casting the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout headerCalendarGroup;

  @NonNull
  public final LinearLayout headerDatesGroup;

  @NonNull
  public final HorizontalScrollView horScroolView;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView tvNextWeekend;

  @NonNull
  public final TextView tvTomorrowNight;

  @NonNull
  public final TextView tvTonight;

  private HeaderCalendarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout directchild,
      @NonNull LinearLayout headerCalendarGroup, @NonNull LinearLayout headerDatesGroup,
      @NonNull HorizontalScrollView horScroolView, @NonNull Toolbar toolbarLayout,
      @NonNull TextView tvNextWeekend, @NonNull TextView tvTomorrowNight,
      @NonNull TextView tvTonight) {
    this.rootView = rootView;
    this.directchild = directchild;
    this.headerCalendarGroup = headerCalendarGroup;
    this.headerDatesGroup = headerDatesGroup;
    this.horScroolView = horScroolView;
    this.toolbarLayout = toolbarLayout;
    this.tvNextWeekend = tvNextWeekend;
    this.tvTomorrowNight = tvTomorrowNight;
    this.tvTonight = tvTonight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's LinearLayout; it is added to parent
    // afterwards only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCalendarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.directchild;
      LinearLayout directchild = ViewBindings.findChildViewById(rootView, id);
      if (directchild == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself; a root that is not a LinearLayout fails
      // here with a ClassCastException rather than the missing-view exception.
      LinearLayout headerCalendarGroup = (LinearLayout) rootView;

      id = R.id.header_dates_group;
      LinearLayout headerDatesGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerDatesGroup == null) {
        break missingId;
      }

      id = R.id.horScroolView;
      HorizontalScrollView horScroolView = ViewBindings.findChildViewById(rootView, id);
      if (horScroolView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The three text views are checked last, in the order tvNextWeekend, tvTomorrowNight,
      // tvTonight; if two are missing, the earlier one is reported.
      id = R.id.tvNextWeekend;
      TextView tvNextWeekend = ViewBindings.findChildViewById(rootView, id);
      if (tvNextWeekend == null) {
        break missingId;
      }

      id = R.id.tvTomorrowNight;
      TextView tvTomorrowNight = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowNight == null) {
        break missingId;
      }

      id = R.id.tvTonight;
      TextView tvTonight = ViewBindings.findChildViewById(rootView, id);
      if (tvTonight == null) {
        break missingId;
      }

      return new HeaderCalendarBinding((LinearLayout) rootView, directchild, headerCalendarGroup,
          headerDatesGroup, horScroolView, toolbarLayout, tvNextWeekend, tvTomorrowNight, tvTonight);
    }
    // Builds the message from the resource name, for example one ending ":id/horScroolView" when
    // that scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
