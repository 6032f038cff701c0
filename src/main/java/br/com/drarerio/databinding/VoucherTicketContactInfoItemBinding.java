/*
 * Binds the voucher_ticket_contact_info_item layout, a LinearLayout root with one required child
 * container, llContactInfoList. inflate and bind follow the same path as the other bindings here:
 * inflate, look up the one id, then either wrap the views or throw a NullPointerException naming
 * it.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class VoucherTicketContactInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind checks only that this container exists. What it holds is not looked at.
   */
  @NonNull
  public final LinearLayout llContactInfoList;

  private VoucherTicketContactInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContactInfoList) {
    this.rootView = rootView;
    this.llContactInfoList = llContactInfoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherTicketContactInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherTicketContactInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voucher_ticket_contact_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherTicketContactInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, any failure of this block always reports llContactInfoList.
    missingId: {
      id = R.id.llContactInfoList;
      LinearLayout llContactInfoList = ViewBindings.findChildViewById(rootView, id);
      if (llContactInfoList == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, since the cast here is
      // unchecked.
      return new VoucherTicketContactInfoItemBinding((LinearLayout) rootView, llContactInfoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
