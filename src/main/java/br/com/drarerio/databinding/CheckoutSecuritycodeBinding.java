/*
 * Wraps a LinearLayout root that has no child views referenced by id, so bind only checks for null
 * and casts; both inflate overloads build the tree and route it through bind.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import br.com.drarerio.R;

public final class CheckoutSecuritycodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CheckoutSecuritycodeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutSecuritycodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutSecuritycodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching is off lets the parent supply layout parameters; the view
        // is then added by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.checkout_securitycode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutSecuritycodeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view class throws ClassCastException here.
        return new CheckoutSecuritycodeBinding((LinearLayout) rootView);
    }
}
