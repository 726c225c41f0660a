/*
 * Checks runtime permissions against an activity. requestMissingPermissions asks the system for
 * any permission not yet granted and reports whether all were already held. splitPermissions only
 * sorts the list into granted and denied and never prompts. The prompt uses request code 1212,
 * which the activity's onRequestPermissionsResult receives and can use to identify this request.
 */
package app.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    public boolean requestMissingPermissions(Activity activity, List<String> requestedPermissions) {
        // Below API 23, permissions are granted at install time, so the method returns true
        // without checking anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> missingPermissions = new ArrayList<>();

            for (String requiredPermission : requestedPermissions) {
                int result = ContextCompat.checkSelfPermission(activity.getApplicationContext(), requiredPermission);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add(requiredPermission);
                }
            }

            if (!missingPermissions.isEmpty()) {
                ActivityCompat.requestPermissions(activity,
                        missingPermissions.toArray(new String[missingPermissions.size()]),
                        1212);

                // False means a prompt is now pending; the user's answer arrives later through the
                // activity callback, not through this return value.
                return false;
            }
        }

        return true;
    }

    /**
     * A non-static inner class, so each instance is bound to a PermissionHelper; only the denied
     * list is stored.
     */
    public class PermissionResult {
        public ArrayList<String> denied;

        public PermissionResult(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions) {
            this.denied = deniedPermissions;
        }
    }

    /**
     * Unlike requestMissingPermissions, this checks on every API level. An empty input gives an
     * empty denied list, and duplicates are kept as given.
     */
    public PermissionResult splitPermissions(Activity activity, List<String> requestedPermissions) {
        ArrayList<String> grantedPermissions = new ArrayList<>();
        ArrayList<String> deniedPermissions = new ArrayList<>();

        for (String requiredPermission : requestedPermissions) {
            int result = ContextCompat.checkSelfPermission(activity.getApplicationContext(), requiredPermission);
            if (result == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(requiredPermission);
            } else deniedPermissions.add(requiredPermission);
        }

        return new PermissionResult(grantedPermissions, deniedPermissions);
    }
}
