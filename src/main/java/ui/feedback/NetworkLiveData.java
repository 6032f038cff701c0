/*
 * LiveData that publishes the active network's NetworkInfo while it has active observers. On
 * becoming active it reads the current state and registers a receiver for connectivity-change
 * broadcasts, each of which re-reads the state. On becoming inactive it unregisters that receiver.
 * The value is null when no network is active or the connectivity service is unavailable.
 */
package ui.feedback;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;

public class NetworkLiveData extends LiveData<NetworkInfo> {
    private ConnectivityManager connectivityManager;
    private final Application application;
    private final BroadcastReceiver receiver;

    public NetworkLiveData(Application application) {
        this.application = application;
        this.receiver = new BroadcastReceiver() {
            @Override // android.content.BroadcastReceiver
            public void onReceive(Context context, Intent intent) {
                NetworkLiveData.this.updateNetworkInfo();
            }
        };
    }

    private void updateNetworkInfo() {
        // The ConnectivityManager is fetched on the first update and cached for later ones.
        if (this.connectivityManager == null) {
            this.connectivityManager = (ConnectivityManager) this.application.getSystemService("connectivity");
        }
        ConnectivityManager connectivityManager = this.connectivityManager;
        setValue(connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null);
    }

    @Override // androidx.lifecycle.LiveData
    protected void onActive() {
        super.onActive();
        // Reading before registering gives observers a current value even if no broadcast ever
        // arrives.
        updateNetworkInfo();
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.application.registerReceiver(this.receiver, intentFilter);
    }

    @Override // androidx.lifecycle.LiveData
    protected void onInactive() {
        super.onInactive();
        this.application.unregisterReceiver(this.receiver);
    }
}
