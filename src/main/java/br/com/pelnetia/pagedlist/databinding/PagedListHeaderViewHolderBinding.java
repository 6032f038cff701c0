/*
 * Binds the paged_list_header_view_holder layout: a FrameLayout root holding one text view,
 * exposed under the field endListFooter. inflate creates the view unattached, optionally adds it
 * to the parent, and hands it to bind. bind fails with a NullPointerException naming the id if the
 * text view is absent.
 */
package br.com.pelnetia.pagedlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.pelnetia.pagedlist.R;

public final class PagedListHeaderViewHolderBinding implements ViewBinding {
   private final FrameLayout rootView;

   /**
    * The field and the id share the name endListFooter, which the footer binding also uses for its
    * root text view.
    */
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
    * The root must be a FrameLayout holding an AppCompatTextView under R.id.endListFooter, or a
    * cast throws.
    */
   public static PagedListHeaderViewHolderBinding bind(View rootView) {
      int id = R.id.endListFooter;
      AppCompatTextView endListFooter = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
      if (endListFooter != null) {
         return new PagedListHeaderViewHolderBinding((FrameLayout)rootView, endListFooter);
      }
      else {
         // Resolves the id to its package:id/name form so the message identifies the missing view.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
   }

   public static PagedListHeaderViewHolderBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static PagedListHeaderViewHolderBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      View root = inflater.inflate(R.layout.paged_list_header_view_holder, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
