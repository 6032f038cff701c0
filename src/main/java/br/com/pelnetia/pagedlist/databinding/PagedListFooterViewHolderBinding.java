/*
 * Binds a layout whose root is itself the text view, so no child lookup is needed. getRoot and
 * endListFooter return the same object.
 */
package br.com.pelnetia.pagedlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import br.com.pelnetia.pagedlist.R;

public final class PagedListFooterViewHolderBinding implements ViewBinding {
   private final AppCompatTextView rootView;

   public final AppCompatTextView endListFooter;

   private PagedListFooterViewHolderBinding(AppCompatTextView rootView,
         AppCompatTextView endListFooter) {
      this.rootView = rootView;
      this.endListFooter = endListFooter;
   }

   @Override
   public AppCompatTextView getRoot() {
      return this.rootView;
   }

   public static PagedListFooterViewHolderBinding bind(View rootView) {
      // A null root fails here with the message rootView. A root that is not an AppCompatTextView
      // fails at the cast below.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      AppCompatTextView rootView1 = (AppCompatTextView) rootView;
      return new PagedListFooterViewHolderBinding(rootView1, rootView1);
   }

   public static PagedListFooterViewHolderBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static PagedListFooterViewHolderBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout parameters here. Attaching is left to addView so the
      // returned binding wraps the inflated view.
      View root = inflater.inflate(R.layout.paged_list_footer_view_holder, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
