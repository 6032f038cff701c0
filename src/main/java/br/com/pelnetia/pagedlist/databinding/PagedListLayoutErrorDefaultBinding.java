/*
 * Binds the paged_list_layout_error_default layout: a LinearLayout root with an image, a title and
 * body text, and a refresh button. bind looks up the four children in a fixed order and stops at
 * the first missing one. inflate builds the view unattached before optionally adding it to the
 * parent.
 */
package br.com.pelnetia.pagedlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.pelnetia.pagedlist.R;

public final class PagedListLayoutErrorDefaultBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout object as the root view.
     */
    public final LinearLayout errorBox;

    public final ImageView errorImage;

    public final TextView errorText;

    public final TextView errorTitleText;

    public final Button refreshButton;

    private PagedListLayoutErrorDefaultBinding(LinearLayout rootView, LinearLayout errorBox,
            ImageView errorImage, TextView errorText, TextView errorTitleText, Button refreshButton) {
        this.rootView = rootView;
        this.errorBox = errorBox;
        this.errorImage = errorImage;
        this.errorText = errorText;
        this.errorTitleText = errorTitleText;
        this.refreshButton = refreshButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PagedListLayoutErrorDefaultBinding bind(View rootView) {
        int id;
        // The cast runs before any lookup, so a root of another class throws ClassCastException
        // before any id is checked.
        LinearLayout errorBox1 = (LinearLayout) rootView;
        // id is reassigned before each lookup so the error below names the view that failed. For
        // example, a missing errorText reports the resource name of R.id.errorText.
        id = R.id.errorImage;
        // The order decides the error: if both errorImage and refreshButton are missing, only
        // errorImage is reported and the later ids are never searched.
        ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (errorImage != null) {
            id = R.id.errorText;
            TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText != null) {
                id = R.id.errorTitleText;
                TextView errorTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (errorTitleText != null) {
                    id = R.id.refreshButton;
                    Button refreshButton = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (refreshButton != null) {
                        // The root is passed twice, as rootView and as errorBox.
                        return new PagedListLayoutErrorDefaultBinding(errorBox1, errorBox1,
                                errorImage, errorText, errorTitleText, refreshButton);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PagedListLayoutErrorDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PagedListLayoutErrorDefaultBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.paged_list_layout_error_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
