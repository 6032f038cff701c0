/*
 * Shows an indefinite offline snackbar on the activity's content view whenever the network is
 * neither connected nor connecting, and dismisses it when connectivity returns. It observes a new
 * NetworkLiveData tied to the activity's lifecycle and stores the latest NetworkInfo for
 * isConnected. It can also attach a caller-supplied observer to the same data.
 */
package ui.feedback;

import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;

import theme.Strings;

public class NetworkStatusSnackbar {
    private NetworkInfo networkInfo;
    private final Snackbar snackbar;

    public NetworkStatusSnackbar(AppCompatActivity activity) {
        this(activity, null);
    }

    public boolean isConnected() {
        NetworkInfo networkInfo = this.networkInfo;
        // Null info, meaning no active network, counts as disconnected.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public NetworkStatusSnackbar(final AppCompatActivity activity, Observer observer) {
        // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until it is dismissed.
        this.snackbar = Snackbar.make(activity.findViewById(android.R.id.content), Strings.offlineMessage, -2);

        NetworkLiveData networkLiveData = new NetworkLiveData(activity.getApplication());
        networkLiveData.observe(activity, new Observer<NetworkInfo>() {
            @Override // androidx.lifecycle.Observer
            public void onChanged(NetworkInfo networkInfo) {
                NetworkStatusSnackbar.this.networkInfo = networkInfo;

                if (NetworkStatusSnackbar.this.isConnected()) {
                    NetworkStatusSnackbar.this.snackbar.dismiss();
                } else {
                    NetworkStatusSnackbar.this.snackbar.show();
                }
            }
        });

        if (observer != null) {
            networkLiveData.observe(activity, observer);
        }
    }
}
