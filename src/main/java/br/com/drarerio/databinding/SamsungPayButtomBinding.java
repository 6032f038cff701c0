/*
 * Wraps a layout whose root is itself the single ImageView, so the binding holds that one view
 * under two fields, rootView and imageButtonSPay. inflate builds the view and passes it to bind,
 * which does no child lookup at all.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import br.com.drarerio.R;

public final class SamsungPayButtomBinding implements ViewBinding {
    private final ImageView rootView;

    public final ImageView imageButtonSPay;

    private SamsungPayButtomBinding(ImageView rootView, ImageView imageButtonSPay) {
        this.rootView = rootView;
        this.imageButtonSPay = imageButtonSPay;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    public static SamsungPayButtomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SamsungPayButtomBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.samsung_pay_buttom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SamsungPayButtomBinding bind(View rootView) {
        // With no lookup that could fail, a null root is the one case reported by name; a root
        // that is not an ImageView fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView imageButtonSPay = (ImageView) rootView;

        return new SamsungPayButtomBinding((ImageView) rootView, imageButtonSPay);
    }
}
