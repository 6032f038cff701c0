/*
 * Holds typed references to the views of the package_order_item_header_layout layout: a
 * ConstraintLayout root with a CardView, an ImageView and two TextViews inside it. bind checks the
 * four children in a fixed order and throws naming the first one missing. inflate only builds the
 * view and hands it to bind.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class PackageOrderItemHeaderLayoutBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is not found by id; bind casts the passed root, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPackage;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final TextView tvPackageLocation;

  @NonNull
  public final TextView tvPackageName;

  private PackageOrderItemHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPackage, @NonNull ImageView ivPackage,
      @NonNull TextView tvPackageLocation, @NonNull TextView tvPackageName) {
    this.rootView = rootView;
    this.cvPackage = cvPackage;
    this.ivPackage = ivPackage;
    this.tvPackageLocation = tvPackageLocation;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageOrderItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageOrderItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the add is done here with parent.addView.
    View view = inflater.inflate(R.layout.package_order_item_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PackageOrderItemHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cvPackage;
      // The order of these checks decides the error. With both cvPackage and tvPackageName absent,
      // the block is left here and only cvPackage is reported.
      CardView cvPackage = ViewBindings.findChildViewById(rootView, id);
      if (cvPackage == null) {
        break missingId;
      }

      id = R.id.ivPackage;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = R.id.tvPackageLocation;
      TextView tvPackageLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageLocation == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout, with every child present, throws ClassCastException instead of the
      // missing-view error.
      return new PackageOrderItemHeaderLayoutBinding((ConstraintLayout) rootView, cvPackage,
          ivPackage, tvPackageLocation, tvPackageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
