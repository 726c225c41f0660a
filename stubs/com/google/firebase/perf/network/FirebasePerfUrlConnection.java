// Stand-in for com.google.firebase:firebase-perf (not served): hands the connection back uninstrumented.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
