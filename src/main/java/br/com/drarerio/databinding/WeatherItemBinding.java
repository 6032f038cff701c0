/*
 * Holds typed references to the views of the weather_item layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which can also be called directly on an
 * already inflated view. bind looks up each required child by id and builds an immutable holder.
 * The first child it cannot find stops it with a NullPointerException naming that id, so an
 * instance exists only when every view was found.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class WeatherItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it among the
   * children.
   */
  public final ConstraintLayout container;

  public final ImageView weatherItemIcon;

  public final LinearLayout weatherItemTemperatures;

  public final TextView weatherItemTemperaturesMax;

  public final TextView weatherItemTemperaturesMin;

  public final TextView weatherItemTitle;

  public final LinearLayout weatherItemTitleContainer;

  public final TextView weatherItemTitleNum;

  private WeatherItemBinding(ConstraintLayout rootView, ConstraintLayout container,
      ImageView weatherItemIcon, LinearLayout weatherItemTemperatures,
      TextView weatherItemTemperaturesMax, TextView weatherItemTemperaturesMin,
      TextView weatherItemTitle, LinearLayout weatherItemTitleContainer,
      TextView weatherItemTitleNum) {
    this.rootView = rootView;
    this.container = container;
    this.weatherItemIcon = weatherItemIcon;
    this.weatherItemTemperatures = weatherItemTemperatures;
    this.weatherItemTemperaturesMax = weatherItemTemperaturesMax;
    this.weatherItemTemperaturesMin = weatherItemTemperaturesMin;
    this.weatherItemTitle = weatherItemTitle;
    this.weatherItemTitleContainer = weatherItemTitleContainer;
    this.weatherItemTitleNum = weatherItemTitleNum;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and is
   * attached nowhere.
   */
  public static WeatherItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WeatherItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only for layout params, and the returned
    // value is the inflated view rather than the parent. With attachToParent true, a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.weather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WeatherItemBinding bind(View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any id is checked.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;

    // After a break out of the labelled block, id still holds the id whose view was not found, and
    // the message below is built from it.
    int id;
    missingId: {
      ConstraintLayout container = rootView_;

      // Lookups run in field order and stop at the first miss. For example, with the icon present
      // but weather_item_temperatures absent, the exception names weather_item_temperatures and
      // the later views are never searched.
      id = R.id.weather_item_icon;
      ImageView weatherItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherItemIcon == null) {
        break missingId;
      }

      id = R.id.weather_item_temperatures;
      LinearLayout weatherItemTemperatures = ViewBindings.findChildViewById(rootView, id);
      if (weatherItemTemperatures == null) {
        break missingId;
      }

      id = R.id.weather_item_temperatures_max;
      TextView weatherItemTemperaturesMax = ViewBindings.findChildViewById(rootView, id);
      if (weatherItemTemperaturesMax == null) {
        break missingId;
      }

      id = R.id.weather_item_temperatures_min;
      TextView weatherItemTemperaturesMin = ViewBindings.findChildViewById(rootView, id);
      if (weatherItemTemperaturesMin == null) {
        break missingId;
      }

      id = R.id.weather_item_title;
      TextView weatherItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (weatherItemTitle == null) {
        break missingId;
      }

      id = R.id.weather_item_title_container;
      LinearLayout weatherItemTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherItemTitleContainer == null) {
        break missingId;
      }

      id = R.id.weather_item_title_num;
      TextView weatherItemTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (weatherItemTitleNum == null) {
        break missingId;
      }

      return new WeatherItemBinding((ConstraintLayout) rootView, container, weatherItemIcon,
          weatherItemTemperatures, weatherItemTemperaturesMax, weatherItemTemperaturesMin,
          weatherItemTitle, weatherItemTitleContainer, weatherItemTitleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
