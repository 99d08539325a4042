// Stand-in for Firebase Performance Monitoring (not served here): called members only; measures nothing. Connections are passed through.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
