/*
 * Typed view holder for the about_support_layout resource. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up five TextView children by ID, one after another,
 * and packs them with the root LinearLayout into an immutable instance. A missing child stops the
 * lookups at the first absent ID and throws NullPointerException naming that resource. The fields
 * are final and public, so callers read the views directly and never repeat a findViewById.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class AboutSupportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutTitleTextView;

  @NonNull
  public final TextView complaintBookTextView;

  @NonNull
  public final TextView libsTextView;

  @NonNull
  public final TextView politicsTextView;

  @NonNull
  public final TextView termsTextView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view is non-null.
   */
  private AboutSupportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutTitleTextView, @NonNull TextView complaintBookTextView,
      @NonNull TextView libsTextView, @NonNull TextView politicsTextView,
      @NonNull TextView termsTextView) {
    this.rootView = rootView;
    this.aboutTitleTextView = aboutTitleTextView;
    this.complaintBookTextView = complaintBookTextView;
    this.libsTextView = libsTextView;
    this.politicsTextView = politicsTextView;
    this.termsTextView = termsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutSupportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so root layout attributes in the XML are not resolved against any
    // container; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutSupportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, while a given parent still supplies layout params. Passing attachToParent true with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.about_support_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutSupportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view, checked in the order aboutTitleTextView through termsTextView.
    missingId: {
      id = R.id.aboutTitleTextView;
      TextView aboutTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleTextView == null) {
        break missingId;
      }

      id = R.id.complaintBookTextView;
      TextView complaintBookTextView = ViewBindings.findChildViewById(rootView, id);
      if (complaintBookTextView == null) {
        break missingId;
      }

      id = R.id.libsTextView;
      TextView libsTextView = ViewBindings.findChildViewById(rootView, id);
      if (libsTextView == null) {
        break missingId;
      }

      id = R.id.politicsTextView;
      TextView politicsTextView = ViewBindings.findChildViewById(rootView, id);
      if (politicsTextView == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AboutSupportLayoutBinding((LinearLayout) rootView, aboutTitleTextView,
          complaintBookTextView, libsTextView, politicsTextView, termsTextView);
    }
    // getResourceName turns the int ID into its package:type/name form so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
