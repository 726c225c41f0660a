// Stand-in for com.clevertap.android:push-templates (not served): tells a template payload.
package com.clevertap.pushtemplates;

import android.os.Bundle;

public class Utils {
    /** A payload is for the templates when it names one (key "pt_id"). */
    public static boolean isForPushTemplates(Bundle extras) {
        return extras != null && extras.getString("pt_id") != null;
    }
}
