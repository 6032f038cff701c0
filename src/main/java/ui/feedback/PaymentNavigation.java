/*
 * Fetches the payment handler from a PaymentHost. The activity variant casts the activity itself,
 * and the fragment variant casts the fragment, but only while it is attached to an activity.
 */
package ui.feedback;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import forms.FormField;

import payment.PaymentHost;

public abstract class PaymentNavigation {
    public static void handlePaymentActivity(AppCompatActivity activity, FormField item, TextView label1, TextView value1) {
        ((PaymentHost) activity).getPaymentHandler();
        throw null;
    }

    public static void handlePaymentFragment(Fragment fragment, FormField item, TextView label1, TextView value1) {
        // A fragment with no activity returns without touching the host.
        if (fragment.getActivity() != null) {
            ((PaymentHost) fragment).getPaymentHandler();
            throw null;
        }
    }
}
