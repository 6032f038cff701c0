/*
 * Hosts the Local Context UI as a FrameLayout whose lifecycle the host must forward by hand. An
 * options constructor or initialize builds a LocalContextDelegate with a ViewModel scoped to the
 * given activity or fragment and keeps the options in zzc; onCreate then hands the delegate either
 * the saved bundle or those options, and the remaining lifecycle methods forward one call each.
 * Detaching from the window releases the delegate, so later lifecycle calls meet the zzgv.zzb
 * guard until initialize runs again.
 */
package com.google.android.libraries.mapsplatform.localcontext;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.u_2;

import com.google.android.libraries.mapsplatform.localcontext.common.LocalContextOptions;
import com.google.android.libraries.mapsplatform.localcontext.common.OnLocalContextReadyCallback;
import com.google.android.libraries.mapsplatform.localcontext.internal.LocalContextDelegate;
import com.google.android.libraries.mapsplatform.localcontext.internal.zzdv;
import com.google.android.libraries.mapsplatform.localcontext.internal.zzfq;
import com.google.android.libraries.mapsplatform.localcontext.internal.zzfw;
import com.google.android.libraries.mapsplatform.localcontext.internal.zzgv;
import com.google.android.libraries.mapsplatform.localcontext.internal.zzo;

public class LocalContextView extends FrameLayout {
    /**
     * Set by zza and cleared in onDetachedFromWindow; null before initialize and after detach.
     */
    private LocalContextDelegate zzb;
    /**
     * Options from the latest successful zza, used by onCreate only when there is no saved bundle.
     */
    private LocalContextOptions zzc;
    // Callback set before onCreate; handed to the delegate once it exists.
    private OnLocalContextReadyCallback zza;

    public LocalContextView(Context context) {
        this(context, null);
    }

    public LocalContextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LocalContextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        try {
            try {
                // View.inflate with this as root adds the layout's views as children of this
                // frame.
                View.inflate(context, R.layout.local_context_view, this);
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public LocalContextView(LocalContextOptions localContextOptions, FragmentActivity activity) {
        this(activity);
        try {
            try {
                zza(localContextOptions, activity, activity);
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public LocalContextView(LocalContextOptions localContextOptions, Fragment fragment) {
        // The fragment's context becomes the view's context, so the fragment should already be
        // attached.
        this(fragment.getContext());
        try {
            try {
                zza(localContextOptions, fragment, fragment);
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Both initialize overloads and the option constructors go through zza; the Fragment overload
     * scopes the ViewModel to the fragment instead of the activity.
     */
    public void initialize(LocalContextOptions localContextOptions, FragmentActivity activity) {
        try {
            try {
                zza(localContextOptions, activity, activity);
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            try {
                // A view that was never initialized may still detach, so the delegate is checked
                // first; once it is released, onDestroy fails its guard, as its message says, and
                // initialize must be called before reuse.
                LocalContextDelegate localContextDelegate = this.zzb;
                if (localContextDelegate != null) {
                    localContextDelegate.zzj();
                    this.zzb = null;
                }
                super.onDetachedFromWindow();
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public void initialize(LocalContextOptions localContextOptions, Fragment fragment) {
        try {
            try {
                zza(localContextOptions, fragment, fragment);
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * storeOwner decides the ViewModel's scope, while owner goes to the delegate and, when it
     * implements zzo, supplies the zzfw factory's extra value. zzc changes only after the delegate
     * is built, so a failure keeps the earlier options.
     */
    private void zza(LocalContextOptions localContextOptions, ViewModelStoreOwner storeOwner, u_2 owner) {
        try {
            try {
                zzgv.zza(localContextOptions, "LocalContextOptions cannot be null");
                this.zzb = new LocalContextDelegate(getContext(), (zzfq) new ViewModelProvider(storeOwner, new zzfw(getContext().getApplicationContext(), owner instanceof zzo ? ((zzo) owner).zza() : null)).get(zzfq.class), owner);
                this.zzc = localContextOptions;
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public void onCreate(Bundle bundle) {
        // These lifecycle methods skip the zzdv.zza wrapper, so their exceptions propagate without
        // being reported there. A saved bundle takes priority over zzc.
        zzgv.zzb(this.zzb != null, "LocalContextView is not initialized.");
        if (bundle != null) {
            this.zzb.zza(bundle, this);
        } else {
            this.zzb.zza(this.zzc, this);
        }
        // A callback held because it was set before initialize is passed on now that the delegate
        // exists, then dropped.
        OnLocalContextReadyCallback onLocalContextReadyCallback = this.zza;
        if (onLocalContextReadyCallback != null) {
            setOnLocalContextReadyCallback(onLocalContextReadyCallback);
            this.zza = null;
        }
    }

    public void onStart() {
        // Each method below forwards after the same guard: onStart to zza(), onResume to zzb,
        // onPause to zzc, onStop to zzd, onDestroy to zze and onLowMemory to zzf.
        zzgv.zzb(this.zzb != null, "LocalContextView is not initialized.");
        this.zzb.zza();
    }

    public void onResume() {
        zzgv.zzb(this.zzb != null, "LocalContextView is not initialized.");
        this.zzb.zzb();
    }

    public void onPause() {
        zzgv.zzb(this.zzb != null, "LocalContextView is not initialized.");
        this.zzb.zzc();
    }

    public void onStop() {
        zzgv.zzb(this.zzb != null, "LocalContextView is not initialized.");
        this.zzb.zzd();
    }

    public void onDestroy() {
        zzgv.zzb(this.zzb != null, "LocalContextView is not initialized or is detached from window.");
        this.zzb.zze();
    }

    public void onLowMemory() {
        zzgv.zzb(this.zzb != null, "LocalContextView is not initialized.");
        this.zzb.zzf();
    }

    public void onSaveInstanceState(Bundle bundle) {
        zzgv.zzb(this.zzb != null, "LocalContextView is not initialized.");
        // The delegate writes its state into this bundle, which onCreate accepts back to restore
        // from.
        this.zzb.zza(bundle);
    }

    public boolean onBackPressed() {
        try {
            try {
                LocalContextDelegate localContextDelegate = this.zzb;
                // False means the back press was not handled, the only answer when no delegate
                // exists.
                if (localContextDelegate == null) {
                    return false;
                }
                return localContextDelegate.zzh();
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public void setOnLocalContextReadyCallback(OnLocalContextReadyCallback onLocalContextReadyCallback) {
        try {
            try {
                // Without a delegate only the latest callback is held until onCreate.
                LocalContextDelegate localContextDelegate = this.zzb;
                if (localContextDelegate != null) {
                    localContextDelegate.zza(onLocalContextReadyCallback);
                } else {
                    this.zza = onLocalContextReadyCallback;
                }
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the given object unchanged; T is inferred as RuntimeException at each call site,
        // so no throws clause is needed.
        throw (T) thrown;
    }
}
