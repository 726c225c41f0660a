// Stand-in for the Google Pay in-app client's Wallet entry point (see PaymentsClient.java).
package com.google.android.apps.nbu.paisa.inapp.client.api;

public final class Wallet {
    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient() {
        return new PaymentsClient();
    }
}
