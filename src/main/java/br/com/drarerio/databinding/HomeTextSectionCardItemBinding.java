/*
 * Binds a layout whose root is the only bound view: textViewTextSection and rootView are the same
 * TextView. Because of that, bind does no child lookups and has no missing-id report.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.drarerio.R;

public final class HomeTextSectionCardItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewTextSection;

  private HomeTextSectionCardItemBinding(@NonNull TextView rootView,
      @NonNull TextView textViewTextSection) {
    this.rootView = rootView;
    this.textViewTextSection = textViewTextSection;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTextSectionCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTextSectionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_text_section_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTextSectionCardItemBinding bind(@NonNull View rootView) {
    // An explicit null root gives a NullPointerException with the message rootView, instead of
    // passing the cast below silently as null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a TextView throws ClassCastException here.
    TextView textViewTextSection = (TextView) rootView;

    return new HomeTextSectionCardItemBinding((TextView) rootView, textViewTextSection);
  }
}
