// Stand-in for the Google Pay in-app client's WalletUtils (see PaymentsClient.java): reads the payment data
// Google Pay hands back in its result intent.
package com.google.android.apps.nbu.paisa.inapp.client.api;

import android.content.Intent;

public final class WalletUtils {
    private WalletUtils() {
    }

    public static String getPaymentDataFromIntent(Intent data) {
        return data == null ? null : data.getStringExtra("paymentData");
    }
}
