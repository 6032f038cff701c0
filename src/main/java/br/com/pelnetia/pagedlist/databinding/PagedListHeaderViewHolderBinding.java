package br.com.pelnetia.pagedlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import b5.a_2;
import b5.b_2;

import pagedlistresources.LayoutIds;
import pagedlistresources.ViewIds;

public final class PagedListHeaderViewHolderBinding implements a_2 {
   private final FrameLayout rootView;

   public final AppCompatTextView endListFooter;

   private PagedListHeaderViewHolderBinding(FrameLayout rootView, AppCompatTextView endListFooter) {
      this.rootView = rootView;
      this.endListFooter = endListFooter;
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   /**
    * The root must be a FrameLayout holding an AppCompatTextView under ViewIds.endListFooter, or a
    * cast throws.
    */
   public static PagedListHeaderViewHolderBinding bind(View rootView) {
      int id = ViewIds.endListFooter;
      AppCompatTextView endListFooter = (AppCompatTextView)b_2.a(rootView, id);
      // A null lookup result throws with the resource name of the missing id.
      if (endListFooter != null) {
         return new PagedListHeaderViewHolderBinding((FrameLayout)rootView, endListFooter);
      }
      else {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
   }

   public static PagedListHeaderViewHolderBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static PagedListHeaderViewHolderBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the parent's layout params without attaching. Passing attachToParent
      // true with a null parent throws at addView.
      View root = inflater.inflate(LayoutIds.pagedListHeaderViewHolder, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
