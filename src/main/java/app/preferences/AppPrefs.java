/*
 * Static getters over plain, unencrypted SharedPreferences files named APP_PREF, USER_PREF and one
 * per user. Most are opened through PrefsHelper with the application context. These names differ
 * from the _V.1 stores in SecurePrefs, so values written there are not read here. String getters
 * return an empty string or a fixed default when the key is absent.
 */
package app.preferences;

import com.welmero.spark.AppContext;

import org.jetbrains.annotations.NotNull;

public abstract class AppPrefs {
    @NotNull
    public static final String getAppId() {
        String string = PrefsHelper.INSTANCE
                .getPrefs(AppContext.Companion.getInstance(), "APP_PREF")
                .getString("app_id", "");
        // The null check guarantees a non-null result for the @NotNull return type.
        return string != null ? string : "";
    }

    @NotNull
    public static final String getAuthToken() {
        String string = PrefsHelper.INSTANCE
                .getPrefs(AppContext.Companion.getInstance(), "USER_PREF")
                .getString("auth_token", "");
        return string != null ? string : "";
    }

    public static final boolean isLoggedIn() {
        // Delegates to AppPrefs2 rather than PrefsHelper; the lookup and its use of the user id,
        // LOGIN_PREF and false all happen there.
        return AppPrefs2.getBooleanPref(AppPrefs2.getUserId(), "LOGIN_PREF", false);
    }

    @NotNull
    public static final String getFirstPosition() {
        String string = PrefsHelper.INSTANCE
                .getPrefs(AppContext.Companion.getInstance(), "USER_PREF")
                .getString("first_position", "SENSEX");
        return string != null ? string : "";
    }

    /**
     * This file is named by AppPrefs2.getUserId(), so the toggle is kept separately for each user
     * id and defaults to true.
     */
    public static final boolean isInvestmentToggle() {
        return PrefsHelper.INSTANCE
                .getPrefs(AppContext.Companion.getInstance(), AppPrefs2.getUserId())
                .getBoolean("investment_toggle", true);
    }

    @NotNull
    public static final String getUserMobile() {
        String string = PrefsHelper.INSTANCE
                .getPrefs(AppContext.Companion.getInstance(), "USER_PREF")
                .getString("user_mobile", "");
        return string != null ? string : "";
    }

    @NotNull
    public static final String getUserOtp() {
        String string = PrefsHelper.INSTANCE
                .getPrefs(AppContext.Companion.getInstance(), "USER_PREF")
                .getString("user_otp", "");
        return string != null ? string : "";
    }

    public static final boolean isMultiUser() {
        return PrefsHelper.INSTANCE
                .getPrefs(AppContext.Companion.getInstance(), "USER_PREF")
                .getBoolean("multi_user", false);
    }

    @NotNull
    public static final String getNotificationToken() {
        String string = PrefsHelper.INSTANCE
                .getPrefs(AppContext.Companion.getInstance(), "APP_PREF")
                .getString("notification_token", "");
        return string != null ? string : "";
    }

    @NotNull
    public static final String getUserPan() {
        String string = PrefsHelper.INSTANCE
                .getPrefs(AppContext.Companion.getInstance(), "USER_PREF")
                .getString("user_pan", "");
        return string != null ? string : "";
    }

    public static final boolean isPinStatus() {
        return PrefsHelper.INSTANCE
                .getPrefs(AppContext.Companion.getInstance(), "USER_PREF")
                .getBoolean("pin_status", false);
    }

    @NotNull
    public static final String getPreviousUserMobile() {
        String string = PrefsHelper.INSTANCE
                .getPrefs(AppContext.Companion.getInstance(), "APP_PREF")
                .getString("previous_user_mobile", "");
        return string != null ? string : "";
    }

    @NotNull
    public static final String getSecondPosition() {
        String string = PrefsHelper.INSTANCE
                .getPrefs(AppContext.Companion.getInstance(), "USER_PREF")
                .getString("second_position", "BANKNIFTY");
        return string != null ? string : "";
    }

    @NotNull
    public static final String getUserId() {
        String string = PrefsHelper.INSTANCE
                .getPrefs(AppContext.Companion.getInstance(), "USER_PREF")
                .getString("user_id", "");
        return string != null ? string : "";
    }

    @NotNull
    public static final String getUserName() {
        String string = PrefsHelper.INSTANCE
                .getPrefs(AppContext.Companion.getInstance(), "USER_PREF")
                .getString("user_name", "");
        return string != null ? string : "";
    }
}
