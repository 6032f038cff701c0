// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection of Firebase Performance
// Monitoring (not served by the registry). The real one wraps the connection to time it and sends
// the timings to Firebase; here the connection is handed back as it is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
