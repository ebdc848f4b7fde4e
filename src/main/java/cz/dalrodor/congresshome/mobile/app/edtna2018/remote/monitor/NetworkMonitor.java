/*
 * Reports whether the device has an active network that is connected, asking ConnectivityManager
 * afresh on every call with no caching.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.remote.monitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells whether the device has a connected network.
 */
@Singleton
public class NetworkMonitor {

    private final Context context;

    @Inject
    public NetworkMonitor(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // When there is no active network info, there is no default network, and that counts as
        // not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
