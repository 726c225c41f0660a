/*
 * Gathers a timeout and a set of status strings in mutable static fields, reachable directly or
 * through getters and a setter on the shared instance. Because the accessors read and write the
 * statics, a change made through either path is seen by both.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

public final class SyncConfig {

    public final static SyncConfig instance = new SyncConfig();
    /**
     * Milliseconds, 5000 by default; no range is checked, so zero or negative values are stored as
     * given.
     */
    public static long timeoutMillis = 5000;

    /**
     * The capitalized labels, the lower-case words and the upper-case word are separate fields, so
     * code matching a status must use the exact spelling it compares against.
     */
    @NotNull
    public static String successLabel = "Success";

    @NotNull
    public static String failureLabel = "Failure";

    @NotNull
    public static String failedUpper = "FAILED";

    @NotNull
    public static String pendingLabel = "Pending";

    @NotNull
    public static String successLower = "success";

    @NotNull
    public static String failedLower = "failed";

    @NotNull
    public static String failureLower = "failure";

    @NotNull
    public static String pendingLower = "pending";

    /**
     * Four more status words follow, with no capitalized counterpart among these fields.
     */
    @NotNull
    public static String rejectedStatus = "rejected";

    @NotNull
    public static String expiredStatus = "expired";

    @NotNull
    public static String cancelledStatus = "cancelled";

    @NotNull
    public static String approvedStatus = "approved";

    public final long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Writes the static field, so the new timeout applies to all callers, not only this instance.
     */
    public final void setTimeoutMillis(long value) {
        timeoutMillis = value;
    }

    @NotNull
    public final String getSuccessLabel() {
        return successLabel;
    }

    @NotNull
    public final String getFailureLabel() {
        return failureLabel;
    }

    @NotNull
    public final String getFailedUpper() {
        return failedUpper;
    }

    @NotNull
    public final String getPendingLabel() {
        return pendingLabel;
    }

    @NotNull
    public final String getSuccessLower() {
        return successLower;
    }

    @NotNull
    public final String getFailedLower() {
        return failedLower;
    }

    @NotNull
    public final String getFailureLower() {
        return failureLower;
    }

    @NotNull
    public final String getPendingLower() {
        return pendingLower;
    }

    @NotNull
    public final String getRejectedStatus() {
        return rejectedStatus;
    }

    @NotNull
    public final String getExpiredStatus() {
        return expiredStatus;
    }

    @NotNull
    public final String getCancelledStatus() {
        return cancelledStatus;
    }

    @NotNull
    public final String getApprovedStatus() {
        return approvedStatus;
    }
}
