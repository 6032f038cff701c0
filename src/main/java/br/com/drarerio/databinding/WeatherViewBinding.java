/*
 * Gives typed access to the weather_view layout, a LinearLayout root holding an information text,
 * a progress bar and a RecyclerView. The inflate overloads inflate the layout, optionally add it
 * to a parent by hand, and hand the root to bind. bind resolves the three children by id in a
 * fixed order. The first one missing raises a NullPointerException carrying its resource name.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class WeatherViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final TextView wvInformation;

  public final ProgressBar wvProgressBar;

  public final RecyclerView wvRecycleView;

  private WeatherViewBinding(LinearLayout rootView, LinearLayout container,
      TextView wvInformation, ProgressBar wvProgressBar,
      RecyclerView wvRecycleView) {
    this.rootView = rootView;
    this.container = container;
    this.wvInformation = wvInformation;
    this.wvProgressBar = wvProgressBar;
    this.wvRecycleView = wvRecycleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WeatherViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WeatherViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView rather than by the inflater, so bind always receives
    // the layout root; a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.weather_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WeatherViewBinding bind(View rootView) {
    // A root of any other type fails here with ClassCastException, before the child lookups.
    LinearLayout rootView_ = (LinearLayout) rootView;

    int id;
    missingId: {
      // container is the root itself, not a child, so it cannot be missing.
      LinearLayout container = rootView_;

      // If wvInformation is present but wvProgressBar is not, id is left at R.id.wvProgressBar and
      // the exception names it; wvRecycleView is not looked up.
      id = R.id.wvInformation;
      TextView wvInformation = ViewBindings.findChildViewById(rootView, id);
      if (wvInformation == null) {
        break missingId;
      }

      id = R.id.wvProgressBar;
      ProgressBar wvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wvProgressBar == null) {
        break missingId;
      }

      id = R.id.wvRecycleView;
      RecyclerView wvRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (wvRecycleView == null) {
        break missingId;
      }

      return new WeatherViewBinding((LinearLayout) rootView, container, wvInformation, wvProgressBar,
          wvRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
