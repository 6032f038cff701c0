/*
 * Holds typed references to the views of the package_order_item layout, whose root is a CardView,
 * along with bindings for five nested sections and one SectionDetailView banner. Callers either
 * inflate the layout through inflate, which hands the new view to bind, or pass an existing root
 * to bind directly. bind looks up each required child in a fixed order and builds each nested
 * binding by calling that class's own bind on the found child. It throws as soon as one lookup
 * fails, so a returned instance has every field non-null.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.SectionDetailView;

public final class PackageOrderItemBinding implements ViewBinding {
  /**
   * The same CardView object as cardView, because bind casts the one root view for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PackageOrderItemBottomLayoutBinding cardOrderItemBottomLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final InvalidOrderItemStayLayoutBinding invalidOrderItemStayLayout;

  @NonNull
  public final PackageOrderItemHeaderLayoutBinding packageOrderItemHeaderLayout;

  @NonNull
  public final PackageOrderItemInfoLayoutBinding packageOrderItemInfoLayout;

  @NonNull
  public final PackageOrderItemStayLayoutBinding packageOrderItemStayLayout;

  @NonNull
  public final SectionDetailView voucherBilletExpirationBanner;

  /**
   * Only bind calls this, after every lookup has succeeded, so the constructor checks nothing
   * itself.
   */
  private PackageOrderItemBinding(@NonNull CardView rootView,
      @NonNull PackageOrderItemBottomLayoutBinding cardOrderItemBottomLayout,
      @NonNull CardView cardView, @NonNull InvalidOrderItemStayLayoutBinding invalidOrderItemStayLayout,
      @NonNull PackageOrderItemHeaderLayoutBinding packageOrderItemHeaderLayout,
      @NonNull PackageOrderItemInfoLayoutBinding packageOrderItemInfoLayout,
      @NonNull PackageOrderItemStayLayoutBinding packageOrderItemStayLayout,
      @NonNull SectionDetailView voucherBilletExpirationBanner) {
    this.rootView = rootView;
    this.cardOrderItemBottomLayout = cardOrderItemBottomLayout;
    this.cardView = cardView;
    this.invalidOrderItemStayLayout = invalidOrderItemStayLayout;
    this.packageOrderItemHeaderLayout = packageOrderItemHeaderLayout;
    this.packageOrderItemInfoLayout = packageOrderItemInfoLayout;
    this.packageOrderItemStayLayout = packageOrderItemStayLayout;
    this.voucherBilletExpirationBanner = voucherBilletExpirationBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only shapes the root's layout params.
    // Adding happens in the next step, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View view = inflater.inflate(R.layout.package_order_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PackageOrderItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cardOrderItemBottomLayout;
      // A lookup that finds no view jumps out of the labeled block. The nested bind below runs its
      // own checks, and if one of its children is missing it throws with the nested id before the
      // later outer ids are looked at.
      View cardOrderItemBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderItemBottomLayout == null) {
        break missingId;
      }
      PackageOrderItemBottomLayoutBinding binding_cardOrderItemBottomLayout = PackageOrderItemBottomLayoutBinding.bind(cardOrderItemBottomLayout);

      // Casting the root instead of looking it up means a root that is not a CardView throws
      // ClassCastException here, after the first nested section has already been bound.
      CardView cardView = (CardView) rootView;

      id = R.id.invalidOrderItemStayLayout;
      View invalidOrderItemStayLayout = ViewBindings.findChildViewById(rootView, id);
      if (invalidOrderItemStayLayout == null) {
        break missingId;
      }
      InvalidOrderItemStayLayoutBinding binding_invalidOrderItemStayLayout = InvalidOrderItemStayLayoutBinding.bind(invalidOrderItemStayLayout);

      id = R.id.packageOrderItemHeaderLayout;
      View packageOrderItemHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageOrderItemHeaderLayout == null) {
        break missingId;
      }
      PackageOrderItemHeaderLayoutBinding binding_packageOrderItemHeaderLayout = PackageOrderItemHeaderLayoutBinding.bind(packageOrderItemHeaderLayout);

      id = R.id.packageOrderItemInfoLayout;
      View packageOrderItemInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageOrderItemInfoLayout == null) {
        break missingId;
      }
      PackageOrderItemInfoLayoutBinding binding_packageOrderItemInfoLayout = PackageOrderItemInfoLayoutBinding.bind(packageOrderItemInfoLayout);

      id = R.id.packageOrderItemStayLayout;
      View packageOrderItemStayLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageOrderItemStayLayout == null) {
        break missingId;
      }
      PackageOrderItemStayLayoutBinding binding_packageOrderItemStayLayout = PackageOrderItemStayLayoutBinding.bind(packageOrderItemStayLayout);

      id = R.id.voucherBilletExpirationBanner;
      // The result type is inferred from the variable, so a view with this id that is not a
      // SectionDetailView throws ClassCastException instead of returning null.
      SectionDetailView voucherBilletExpirationBanner = ViewBindings.findChildViewById(rootView, id);
      if (voucherBilletExpirationBanner == null) {
        break missingId;
      }

      return new PackageOrderItemBinding((CardView) rootView, binding_cardOrderItemBottomLayout,
          cardView, binding_invalidOrderItemStayLayout, binding_packageOrderItemHeaderLayout,
          binding_packageOrderItemInfoLayout, binding_packageOrderItemStayLayout,
          voucherBilletExpirationBanner);
    }
    // Only a failed lookup reaches here. For example, if the invalidOrderItemStayLayout child is
    // absent, id still holds that id, getResourceName turns it into the package:id/entry form, and
    // the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
