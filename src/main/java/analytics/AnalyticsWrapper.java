/*
 * Wraps a single z2_2 delegate behind a named API. The static create builds an instance through
 * z2_2.v(...).s(). Each instance method passes its arguments straight to one delegate method and
 * returns that method's result unchanged. The wrapper holds no state beyond the delegate, so all
 * behavior, threading and validation come from z2_2.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.z2_2;

import java.util.List;
import java.util.Map;

import listeners.BaseEventListener;

public class AnalyticsWrapper {
    /**
     * Set once in the constructor, and every instance method goes through it.
     */
    private final z2_2 delegate;

    public AnalyticsWrapper(z2_2 z2) {
        this.delegate = z2;
    }

    /**
     * Returns whatever wrapper z2_2.v(...).s() yields for these five arguments; this method does
     * not call the constructor itself.
     */
    public static AnalyticsWrapper create(Context context, String str, String str2, String str3, Bundle bundle) {
        return z2_2.v(context, str, str2, str3, bundle).s();
    }

    /**
     * Calls the same delegate method as processBundle, but with false instead of true, and drops
     * its return value.
     */
    public void dispatchBundle(Bundle bundle) {
        this.delegate.r(bundle, false);
    }

    public Bundle processBundle(Bundle bundle) {
        return this.delegate.r(bundle, true);
    }

    public void registerListener(EventListener eventListener) {
        this.delegate.b(eventListener);
    }

    public void setDefaultEventParams(Bundle bundle) {
        this.delegate.c(bundle);
    }

    public void setDefaultEventParamsBundle(Bundle bundle) {
        this.delegate.d(bundle);
    }

    public final void setDataCollectionEnabled(boolean z) {
        this.delegate.f(z);
    }

    public void setCurrentScreen(Activity activity, String str, String str2) {
        this.delegate.e(activity, str, str2);
    }

    public void setUserProperty(String str, String str2, Object obj) {
        // Always passes true as the fourth argument to the delegate.
        this.delegate.h(str, str2, obj, true);
    }

    public void setUserId(String str) {
        this.delegate.H(str);
    }

    public void logEvent(String str, String str2, Bundle bundle) {
        this.delegate.I(str, str2, bundle);
    }

    public void setConditionalUserProperty(String str, String str2, Bundle bundle) {
        this.delegate.L(str, str2, bundle);
    }

    public void removeListener(String str) {
        this.delegate.J(str);
    }

    public Map getUserProperties(String str, String str2, boolean z) {
        return this.delegate.D(str, str2, z);
    }

    public int getMaxUserProperties(String str) {
        return this.delegate.p(str);
    }

    public List getConditionalUserProperties(String str, String str2) {
        return this.delegate.C(str, str2);
    }

    public String getCurrentScreenClass() {
        return this.delegate.B();
    }

    public String getCurrentScreenName() {
        return this.delegate.A();
    }

    public String getGmpAppId() {
        return this.delegate.z();
    }

    public String getAppName() {
        return this.delegate.y();
    }

    public String getOrigin() {
        return this.delegate.x();
    }

    public long getTimestamp() {
        return this.delegate.q();
    }

    /**
     * Adds no methods to BaseEventListener; registerListener accepts only this nested type.
     */
    public interface EventListener extends BaseEventListener {
    }
}
