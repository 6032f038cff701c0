/*
 * Hosts the Local Context UI as an AndroidX fragment that forwards most lifecycle steps to a
 * LocalContextDelegate created in onAttach and released in onDetach. Options travel in the
 * argument bundle from newInstance and reach the delegate in onViewCreated, unless saved state is
 * present, which takes priority. A ready callback set before attach waits in zzb and is passed on
 * once the delegate exists. Each public method passes Error and RuntimeException to zzdv.zza
 * before rethrowing, and the lifecycle methods from onStart on guard with zzgv.zzb on the delegate
 * being non-null.
 */
package com.google.android.libraries.mapsplatform.localcontext;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.mapsplatform.localcontext.common.LocalContextOptions;
import com.google.android.libraries.mapsplatform.localcontext.common.OnLocalContextReadyCallback;
import com.google.android.libraries.mapsplatform.localcontext.internal.LocalContextDelegate;
import com.google.android.libraries.mapsplatform.localcontext.internal.zzdv;
import com.google.android.libraries.mapsplatform.localcontext.internal.zzfq;
import com.google.android.libraries.mapsplatform.localcontext.internal.zzfw;
import com.google.android.libraries.mapsplatform.localcontext.internal.zzgv;
import com.google.android.libraries.mapsplatform.localcontext.internal.zzo;

public class LocalContextFragment extends Fragment {
    /**
     * Non-null only between onAttach and onDetach; onBackPressed and
     * setOnLocalContextReadyCallback check it, while the lifecycle methods guard on it with
     * zzgv.zzb.
     */
    private LocalContextDelegate zza;
    // Callback set before the fragment is attached; handed to the delegate in onAttach.
    private OnLocalContextReadyCallback zzb;

    /**
     * Stores the options in the argument bundle under the key "LocalContextOptions", which
     * onViewCreated reads back; the null check runs before any fragment is built.
     */
    public static LocalContextFragment newInstance(LocalContextOptions localContextOptions) {
        try {
            try {
                zzgv.zza(localContextOptions, "LocalContextOptions cannot be null");
                LocalContextFragment localContextFragment = new LocalContextFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("LocalContextOptions", localContextOptions);
                localContextFragment.setArguments(bundle);
                return localContextFragment;
            } catch (Error | RuntimeException e) {
                // Errors and runtime exceptions go to zzdv.zza and are rethrown unchanged; the
                // outer catch then passes them, like any other throwable, through rethrow$, which
                // throws the same object without a checked-exception declaration. Every public
                // method below uses this same pair of catches.
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            try {
                super.onAttach(context);
                // The ViewModel is scoped to this fragment, so the same zzfq is returned across
                // configuration changes while the fragment's store lives; the zzfw factory gets
                // the application context and, only when the host context implements zzo, the
                // value of its zza().
                zzfq viewModel = (zzfq) new ViewModelProvider(this, new zzfw(context.getApplicationContext(), context instanceof zzo ? ((zzo) context).zza() : null)).get(zzfq.class);
                boolean hasPendingCallback = true;
                this.zza = new LocalContextDelegate(context, viewModel, this);
                OnLocalContextReadyCallback onLocalContextReadyCallback = this.zzb;
                if (onLocalContextReadyCallback == null) {
                    hasPendingCallback = false;
                }
                // A callback stored before attach is replayed through
                // setOnLocalContextReadyCallback; because zza is already assigned, it now reaches
                // the delegate instead of being stored in zzb again, and zzb is then cleared.
                if (hasPendingCallback) {
                    setOnLocalContextReadyCallback(onLocalContextReadyCallback);
                    this.zzb = null;
                }
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public void initialize(LocalContextOptions localContextOptions) {
        try {
            try {
                // Requires a prior onAttach; getView() is passed as it is, which is null if the
                // view has not been created yet.
                zzgv.zzb(this.zza != null, "initialize() may only be called after LocalContextFragment is attached to Activity.");
                LocalContextDelegate localContextDelegate = this.zza;
                localContextDelegate.zza(localContextOptions, getView());
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            try {
                super.onViewCreated(view, bundle);
                Bundle arguments = getArguments();
                // Saved state wins over the arguments, so a recreated fragment restores rather
                // than starting from the original options; with neither bundle nothing is handed
                // to the delegate.
                if (bundle != null) {
                    this.zza.zza(bundle, getView());
                } else if (arguments != null) {
                    this.zza.zza(zzgv.zza((LocalContextOptions) arguments.getParcelable("LocalContextOptions")), getView());
                }
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            try {
                // attachToRoot is false because the fragment framework adds the returned view to
                // the container itself.
                return layoutInflater.inflate(R.layout.local_context_view, viewGroup, false);
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void onStart() {
        try {
            try {
                super.onStart();
                // The same guard runs in each lifecycle method below, after its super call and
                // before forwarding: onStart to zza(), onResume to zzb, onPause to zzc, onStop to
                // zzd, onDestroy to zze and onLowMemory to zzf.
                zzgv.zzb(this.zza != null, "LocalContextFragment is not initialized.");
                this.zza.zza();
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void onResume() {
        try {
            try {
                super.onResume();
                zzgv.zzb(this.zza != null, "LocalContextFragment is not initialized.");
                this.zza.zzb();
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void onPause() {
        try {
            try {
                super.onPause();
                zzgv.zzb(this.zza != null, "LocalContextFragment is not initialized.");
                this.zza.zzc();
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void onStop() {
        try {
            try {
                super.onStop();
                zzgv.zzb(this.zza != null, "LocalContextFragment is not initialized.");
                this.zza.zzd();
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void onDestroy() {
        try {
            try {
                super.onDestroy();
                zzgv.zzb(this.zza != null, "LocalContextFragment is not initialized.");
                this.zza.zze();
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void onDetach() {
        try {
            try {
                // Releases the delegate through zzj and clears the field before super.onDetach, so
                // afterwards onBackPressed returns false and new callbacks are held in zzb again.
                zzgv.zzb(this.zza != null, "LocalContextFragment is not initialized.");
                this.zza.zzj();
                this.zza = null;
                super.onDetach();
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void onLowMemory() {
        try {
            try {
                super.onLowMemory();
                zzgv.zzb(this.zza != null, "LocalContextFragment is not initialized.");
                this.zza.zzf();
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            try {
                super.onSaveInstanceState(bundle);
                // The delegate writes its state into the same bundle that onViewCreated later
                // receives and passes back to zza(bundle, view).
                this.zza.zza(bundle);
            } catch (Error | RuntimeException e) {
                zzdv.zza(e);
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public boolean onBackPressed() {
        try {
            try {
                LocalContextDelegate localContextDelegate = this.zza;
                // With no delegate, before attach or after detach, the back press is reported as
                // not handled.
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
                // Before attach only one callback is held; a second call replaces the first.
                LocalContextDelegate localContextDelegate = this.zza;
                if (localContextDelegate != null) {
                    localContextDelegate.zza(onLocalContextReadyCallback);
                } else {
                    this.zzb = onLocalContextReadyCallback;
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
        // T is inferred as RuntimeException at each call site, so the compiler sees no checked
        // exception, while the erased cast leaves the original throwable to propagate; the
        // declared return type lets callers write throw rethrow$(t).
        throw (T) thrown;
    }
}
