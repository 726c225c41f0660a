// Stand-in for com.google.firebase:firebase-config (not served): the error a failed fetch reports.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
