// Stand-in for the Google Pay in-app client's PaymentsClient (com.google.android.apps.nbu.paisa.inapp:client,
// not served by Maven Central). Google Pay is another app: readiness is whether its package is installed, and a
// payment request starts it for a result, which the calling screen reads in onActivityResult.
package com.google.android.apps.nbu.paisa.inapp.client.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    public static final String GOOGLE_PAY_PACKAGE = "com.google.android.apps.nbu.paisa.user";

    public Task<Boolean> isReadyToPay(Activity activity, String isReadyToPayRequestJson) {
        return Tasks.forResult(isGooglePayInstalled(activity));
    }

    public boolean isReadyToPay(Activity activity, int apiVersion) {
        return isGooglePayInstalled(activity);
    }

    public void loadPaymentData(Fragment fragment, String paymentDataRequestJson, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        intent.setPackage(GOOGLE_PAY_PACKAGE);
        intent.putExtra("paymentDataRequest", paymentDataRequestJson);
        fragment.startActivityForResult(intent, requestCode);
    }

    private static boolean isGooglePayInstalled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(GOOGLE_PAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
