/*
 * Runtime permission helper: requestMissingPermissions checks each listed permission and asks the
 * system only for those not yet granted, while splitPermissions sorts the list into granted and
 * denied without prompting, so a caller can see what is still denied after a request completes.
 */
package app.qrscanner.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    public boolean requestMissingPermissions(Activity activity, List<String> allPermissions) {
        // Below API 23, permissions are granted at install time, so the checks are skipped and the
        // method reports true.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> missingPermissions = new ArrayList<>();
            for (String permission : allPermissions) {
                if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add(permission);
                }
            }
            if (!missingPermissions.isEmpty()) {
                // Request missing permissions
                ActivityCompat.requestPermissions(activity, missingPermissions.toArray(new String[missingPermissions.size()]), 1212);
                // False means a prompt is pending, not that permissions were refused; an empty
                // list falls through to true.
                return false;
            }
        }
        return true;
    }
    public PermissionHelper.PermissionResult splitPermissions(Activity activity, List<String> allPermissions) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : allPermissions) {
            if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        // PermissionResult is an inner class, so it needs an enclosing PermissionHelper instance,
        // which this.new supplies.
        return this.new PermissionResult(granted, denied);
    }
    public class PermissionResult {
        /**
         * Permissions whose check did not return PERMISSION_GRANTED, in the order they were given.
         */
        public ArrayList<String> denied;

        public PermissionResult(ArrayList<String> granted, ArrayList<String> denied) {
            this.denied = denied;
        }
    }
}
