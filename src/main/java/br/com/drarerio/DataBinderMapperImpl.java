/*
 * Turns an inflated view and a layout resource id into a generated data binding for three layouts,
 * and turns a root tag back into a layout id. A static table maps each layout id to a case number,
 * and the case number picks the binding class. The view's tag must then equal that layout's exact
 * tag string. Two other mappers are returned as dependencies.
 */
package br.com.drarerio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.drarerio.databinding.CheckoutCardBottomSheetBindingImpl;
import br.com.drarerio.databinding.FragmentVoucherOrderConfirmationBindingImpl;
import br.com.drarerio.databinding.VoucherOrderConfirmationActivityBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Maps a layout resource id to case number 1 to 3. SparseIntArray.get yields 0 for any id not
    * put here, and the lookups below treat 0 as an unknown layout.
    */
   private static final SparseIntArray layoutIdToType = new SparseIntArray(3);

   static {
      // Numbering starts at 1 so that 0 stays free to mean absent. These numbers must match the
      // switch cases in getDataBinder.
      layoutIdToType.put(R.layout.checkout_card_bottom_sheet, 1);
      layoutIdToType.put(R.layout.fragment_voucher_order_confirmation, 2);
      layoutIdToType.put(R.layout.voucher_order_confirmation_activity, 3);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      // Builds a fresh list of new mapper instances on each call; the capacity of 2 matches the
      // two mappers added.
      ArrayList<DataBinderMapper> result = new ArrayList(2);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new br.com.pelnetia.pagedlist.DataBinderMapperImpl());
      return result;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // For example, R.layout.fragment_voucher_order_confirmation gives 2, while a layout from
      // another module gives 0, so the method returns null without reading the tag.
      int localizedLayoutId = layoutIdToType.get(layoutId);
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }
         else {
            switch (localizedLayoutId) {
            case 1:
               // The tag is compared with equals, so only the exact string ending in _0 is
               // accepted; layout/checkout_card_bottom_sheet_1 reaches the exception below.
               if ("layout/checkout_card_bottom_sheet_0".equals(tag)) {
                  return new CheckoutCardBottomSheetBindingImpl(component, view);
               }
               throw new IllegalArgumentException(
                     "The tag for checkout_card_bottom_sheet is invalid. Received: " + tag);
            case 2:
               if ("layout/fragment_voucher_order_confirmation_0".equals(tag)) {
                  return new FragmentVoucherOrderConfirmationBindingImpl(component, view);
               }
               throw new IllegalArgumentException(
                     "The tag for fragment_voucher_order_confirmation is invalid. Received: "
                           + tag);
            case 3:
               if ("layout/voucher_order_confirmation_activity_0".equals(tag)) {
                  return new VoucherOrderConfirmationActivityBindingImpl(component, view);
               }
               throw new IllegalArgumentException(
                     "The tag for voucher_order_confirmation_activity is invalid. Received: "
                           + tag);
            }
         }
      }
      // Reached for any layout missing from the table, and for a case number with no switch case.
      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // This overload never returns a binding. It returns null for a null or empty array, an
      // unknown layout or a tagged first view, and throws only when a known layout's first view
      // has no tag.
      if (views == null || views.length == 0 || layoutIdToType.get(layoutId) <= 0
            || views[0].getTag() != null)
         return null;
      throw new RuntimeException("view must have a tag");
   }

   @Override
   public int getLayoutId(String tag) {
      // Reverses the tag checks above: each accepted tag maps back to its layout id, and null or
      // any other string gives 0.
      if (tag == null) {
         return 0;
      }
      switch (tag) {
      case "layout/checkout_card_bottom_sheet_0":
         return R.layout.checkout_card_bottom_sheet;
      case "layout/fragment_voucher_order_confirmation_0":
         return R.layout.fragment_voucher_order_confirmation;
      case "layout/voucher_order_confirmation_activity_0":
         return R.layout.voucher_order_confirmation_activity;
      }
      return 0;
   }

   @Override
   public String convertBrIdToString(int localId) {
      // Only id 0 has a name here, _all; every other id gives null.
      return localId == 0 ? "_all" : null;
   }
}
