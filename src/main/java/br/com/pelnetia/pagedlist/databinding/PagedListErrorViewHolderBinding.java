/*
 * Binds the paged_list_error_view_holder layout. inflate creates the view unattached, optionally
 * adds it to the parent, then passes it to bind. bind requires a FrameLayout root holding the
 * try-again button and turns a missing button into a NullPointerException naming its id.
 */
package br.com.pelnetia.pagedlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.pelnetia.pagedlist.R;

public final class PagedListErrorViewHolderBinding implements ViewBinding {
   private final FrameLayout rootView;

   public final AppCompatButton tryAgainButton;

   private PagedListErrorViewHolderBinding(FrameLayout rootView, AppCompatButton tryAgainButton) {
      this.rootView = rootView;
      this.tryAgainButton = tryAgainButton;
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   public static PagedListErrorViewHolderBinding bind(View rootView) {
      int id = R.id.tryAgainButton;
      // A view of another class under this id makes the cast throw ClassCastException.
      AppCompatButton tryAgainButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton != null) {
         return new PagedListErrorViewHolderBinding((FrameLayout)rootView, tryAgainButton);
      }
      else {
         // getResourceName gives the package:id/name form, so the message names the missing view.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
   }

   public static PagedListErrorViewHolderBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static PagedListErrorViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // Inflating with attach false returns the new root rather than the parent, so bind wraps the
      // right view. parent must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.paged_list_error_view_holder, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
