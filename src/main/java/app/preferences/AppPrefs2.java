/*
 * Static helpers that read and write user and app settings in named SharedPreferences stores, each
 * obtained from SecurePrefs for the application context on every call. Reads fall back to a
 * default when a key is absent, and every string getter also turns a null result into a default so
 * callers always get a non-null string. Most writes open an editor, put one value and call apply.
 * Many keys end in getUserId(), so saveUserId must run before those per-user settings are touched;
 * until then they all share keys ending in an empty id. The generic get/save*Pref helpers take the
 * store name and key, and the $default variants fill in omitted arguments from a bit mask.
 */
package app.preferences;

import android.content.SharedPreferences;

import com.welmero.spark.AppContext;
import com.welmero.spark.constants.ParamConstants;
import com.welmero.spark.utils.SegmentUtilsKt;

import app.format.DateUtilsKt;

import java.io.File;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only static members and is abstract, so it is never instantiated; callers use the methods
 * directly.
 */
public abstract class AppPrefs2 {

    @NotNull
    public static final String getPrefString(@NotNull String key, @NotNull String prefType, @NotNull String defValue) {
        // The store is looked up again on every call; this class keeps no cached reference, so the
        // same keys are read through whatever instance SecurePrefs returns for that name.
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), prefType);
        String string = prefs.getString(key, defValue);
        // The null guard keeps the @NotNull return contract even if the store hands back null
        // instead of the given default.
        return string != null ? string : defValue;
    }

    // Default-argument bridge: bit 4 of the mask selects the empty default value
    public static String getPrefString$default(String key, String prefType, String defValue, int mask, Object marker) {
        // A Kotlin call that omits the third argument, such as getPrefString(key, type), arrives
        // with mask 4, so defValue becomes an empty string; the marker argument is ignored.
        if ((mask & 4) != 0) {
            defValue = "";
        }
        return getPrefString(key, prefType, defValue);
    }

    @NotNull
    public static final String getPreviousUserMobile() {
        // Kept in the app-wide store rather than the user store that getUserMobile reads, so the
        // two mobile values live in different files.
        String string = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1").getString("previous_user_mobile", "");
        return string != null ? string : "";
    }

    @NotNull
    public static final String getProfilePic(@NotNull String clientId) {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1");
        // The key is the client id plus a suffix, so client "AB12" reads "AB12_profile_pic", the
        // same key saveProfilePic writes; an unknown client yields an empty string.
        String string = prefs.getString(clientId + "_profile_pic", "");
        return string != null ? string : "";
    }

    @NotNull
    public static final String getSecondPosition() {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1");
        // "BANKNIFTY" is returned when the key is absent; only the null branch yields an empty
        // string instead of that default.
        String string = prefs.getString("second_position", "BANKNIFTY");
        return string != null ? string : "";
    }

    @NotNull
    public static final String getHoldingSortingMode() {
        // The key is scoped per user, so user "U1" reads "holding_selected_sorting_mode_U1"; with
        // no saved mode the ALPHABETICALLY enum name is returned, matching what
        // saveHoldingSortingMode stores.
        return getPrefString("holding_selected_sorting_mode_" + getUserId(), "APP_PREF_V.1", ParamConstants.HoldingSortingMode.ALPHABETICALLY.name());
    }

    @NotNull
    public static final String getHoldingSortingValue() {
        // Same per-user key scheme as the sorting mode, defaulting to the A_TO_Z enum name.
        return getPrefString("holding_selected_sorting_value_" + getUserId(), "APP_PREF_V.1", ParamConstants.HoldingSortingValues.A_TO_Z.name());
    }

    @NotNull
    public static final String getDpid() {
        // Goes through getPrefString with the user store and an empty default, so an unset value
        // comes back as an empty string.
        return getPrefString("dpid", "USER_PREF_V.1", "");
    }

    @NotNull
    public static final String getUserId() {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1");
        // This value is the suffix for every per-user key in this class and the key itself for the
        // login status, so all of those follow whatever saveUserId last wrote.
        String string = prefs.getString("user_id", "");
        return string != null ? string : "";
    }

    @NotNull
    public static final String getUserName() {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1");
        String string = prefs.getString("user_name", "");
        return string != null ? string : "";
    }

    public static final boolean isAtpEnabledInHoldingList() {
        // Defaults to false, so the option is off for a user until setAtpEnabledInHoldingList
        // stores true under the same key.
        return getBooleanPref("is_atp_enabled_in_holding_list_" + getUserId(), "APP_PREF_V.1", false);
    }

    public static final boolean isTodayGainLossEnabledInHoldingList() {
        return getBooleanPref("is_today_gain_loss_enabled_in_holding_list_" + getUserId(), "APP_PREF_V.1", false);
    }

    public static final void saveProfilePic(@NotNull String clientId, @NotNull String encodedProfile) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getProfilePic for the same client sees the new value immediately.
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1").edit();
        editor.putString(clientId + "_profile_pic", encodedProfile);
        editor.apply();
    }

    public static final void saveAppId(@NotNull String appId) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1").edit();
        editor.putString("app_id", appId);
        editor.apply();
    }

    public static final void saveAuthToken(@NotNull String strData) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1").edit();
        editor.putString("auth_token", strData);
        editor.apply();
    }

    public static final void saveChartVersion(long version) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1").edit();
        // Stored as a long; getChartVersion reads this key with a default of 1.
        editor.putLong("param_current_chart_version", version);
        editor.apply();
    }

    public static final void saveEmailAddress(@NotNull String strEmail) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1").edit();
        editor.putString("email_address", strEmail);
        editor.apply();
    }

    public static final void saveLoginStatus(boolean value) {
        // The store is the login store and the key is the current user id itself, so
        // getLoginStatus only sees this value while the same user id is saved.
        saveBooleanPref(value, "LOGIN_PREF_V.1", getUserId());
    }

    public static final void saveFirstPosition(@NotNull String value) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1").edit();
        editor.putString("first_position", value);
        editor.apply();
    }

    public static final void saveInvalidOtpLocalTime() {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1").edit();
        // Stores the current Unix time in seconds as an int; getInvalidOtpLocalTime returns 0 when
        // this has never run.
        editor.putInt("invalid_otp_local_time", DateUtilsKt.unixTimeSeconds());
        editor.apply();
    }

    public static final void saveInvestmentToggle(boolean value) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1").edit();
        // Writes the key that isInvestmentToggleOn reads, which defaults to true when nothing is
        // saved.
        editor.putBoolean("investment_toggle_" + getUserId(), value);
        editor.apply();
    }

    public static final void setAtpEnabledInHoldingList(boolean value) {
        // Writes the per-user key read by isAtpEnabledInHoldingList; for user "U1" that is
        // "is_atp_enabled_in_holding_list_U1".
        saveBooleanPref(value, "APP_PREF_V.1", "is_atp_enabled_in_holding_list_" + getUserId());
    }

    public static final void setTodayGainLossEnabledInHoldingList(boolean value) {
        // Pairs with isTodayGainLossEnabledInHoldingList through the same per-user key.
        saveBooleanPref(value, "APP_PREF_V.1", "is_today_gain_loss_enabled_in_holding_list_" + getUserId());
    }

    public static final void saveMarketIndicesToggle(boolean value) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1").edit();
        // Pairs with isMarketIndicesOn, which treats a missing key as true.
        editor.putBoolean("market_indices_" + getUserId(), value);
        editor.apply();
    }

    public static final void saveMigrationPreferenceFlag(boolean value) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1").edit();
        editor.putBoolean("migration_preference_flag", value);
        editor.apply();
    }

    public static final void resetUserFlags() {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1").edit();
        // The first three keys from getUserFlagKeys are set to false in one editor, so a single
        // apply persists all three together.
        editor.putBoolean(ParamConstants.INSTANCE.getUserFlagKeys().get(0), false);
        editor.putBoolean(ParamConstants.INSTANCE.getUserFlagKeys().get(1), false);
        editor.putBoolean(ParamConstants.INSTANCE.getUserFlagKeys().get(2), false);
        editor.apply();
    }

    public static final void saveUserMobile(@NotNull String strMobile) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1").edit();
        editor.putString("user_mobile", strMobile);
        editor.apply();
    }

    // Removes the backing XML file of a SharedPreferences store
    public static final void deleteSharedPrefsFile(@NotNull String fileName) {
        try {
            File fi = AppContext.Companion.getInstance().getFilesDir();
            // The parent of the files directory is the app data directory, so fileName "X"
            // resolves to that directory plus "/shared_prefs/X.xml".
            String path = fi.getParent().toString() + "/shared_prefs/" + fileName + ".xml";
            // The boolean result of delete is ignored; a missing file leaves nothing changed and
            // raises no error.
            new File(path).delete();
        } catch (Exception e) {
            // Any exception while building the path or deleting is printed and swallowed, so
            // callers get no signal of failure.
            e.printStackTrace();
        }
    }

    public static final void saveUserOtp(@NotNull String strOTP) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1").edit();
        editor.putString("user_otp", strOTP);
        editor.apply();
    }

    @NotNull
    public static final String getAppId() {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1");
        String string = prefs.getString("app_id", "");
        return string != null ? string : "";
    }

    public static final void saveMultiUser(boolean value) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1").edit();
        editor.putBoolean("multi_user", value);
        editor.apply();
    }

    @NotNull
    public static final String getAuthToken() {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1");
        String string = prefs.getString("auth_token", "");
        return string != null ? string : "";
    }

    public static final void saveNotificationToken(@NotNull String notificationToken) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1").edit();
        editor.putString("notification_token", notificationToken);
        editor.apply();
    }

    public static final long getChartVersion() {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1");
        // Returns 1 until saveChartVersion has stored a value.
        return prefs.getLong("param_current_chart_version", 1);
    }

    public static final void saveUserPan(@NotNull String pan) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1").edit();
        editor.putString("user_pan", pan);
        editor.apply();
    }

    public static final long getCloseValue(int segment) {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1");
        StringBuilder sb = new StringBuilder();
        // The key is the segment key with "_close" appended, and an absent key reads as 0;
        // getOpenValue and isAmo build keys the same way with "_open" and "_is_amo".
        sb.append(SegmentUtilsKt.getSegmentKey(segment));
        sb.append("_close");
        return prefs.getLong(sb.toString(), 0);
    }

    public static final void savePinStatus(boolean value) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1").edit();
        editor.putBoolean("pin_status", value);
        editor.apply();
    }

    @NotNull
    public static final String getEmailAddress() {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1");
        String string = prefs.getString("email_address", "");
        return string != null ? string : "";
    }

    public static final void savePortfolioTabPos(int position) {
        // The key uses the spelling "porfolio_tab_pos_" plus the user id; getPortfolioTabPos reads
        // the identical spelling, so both must change together.
        saveIntPref(position, "APP_PREF_V.1", "porfolio_tab_pos_" + getUserId());
    }

    public static final boolean getLoginStatus() {
        // Reads the login store with the user id as the key, mirroring saveLoginStatus; a missing
        // key gives false.
        return getBooleanPref(getUserId(), "LOGIN_PREF_V.1", false);
    }

    public static void savePortfolioTabPos$default(int position, int mask, Object marker) {
        // Bit 1 of the mask stands for the first parameter, so a Kotlin call with no position
        // saves 0.
        if ((mask & 1) != 0) {
            position = 0;
        }
        savePortfolioTabPos(position);
    }

    @NotNull
    public static final String getFirstPosition() {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1");
        // "SENSEX" is returned when the key is absent; saveFirstPosition writes this key.
        String string = prefs.getString("first_position", "SENSEX");
        return string != null ? string : "";
    }

    public static final void saveBooleanPref(boolean value, @NotNull String prefType, @NotNull String key) {
        // The prefType argument picks the store, so the same key name in different stores holds
        // independent values.
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), prefType).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static final int getInvalidOtpLocalTime() {
        // 0 means no invalid-OTP time was ever saved; otherwise it holds the seconds written by
        // saveInvalidOtpLocalTime.
        return SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1").getInt("invalid_otp_local_time", 0);
    }

    public static final void saveDarkModeTheme(@NotNull String themePrf) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1").edit();
        editor.putString("pref_dark_mode", themePrf);
        editor.apply();
    }

    public static final boolean isInvestmentToggleOn() {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1");
        // Defaults to true, so the toggle is on for each user until saveInvestmentToggle stores
        // false.
        return prefs.getBoolean("investment_toggle_" + getUserId(), true);
    }

    public static final void saveIntPref(int value, @NotNull String prefType, @NotNull String key) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), prefType).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static final boolean isAmo(int segment) {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1");
        StringBuilder sb = new StringBuilder();
        // Same key scheme as getCloseValue with the "_is_amo" suffix; a segment with nothing
        // stored reads as false.
        sb.append(SegmentUtilsKt.getSegmentKey(segment));
        sb.append("_is_amo");
        return prefs.getBoolean(sb.toString(), false);
    }

    public static final void saveStringPref(@NotNull String value, @NotNull String prefType, @NotNull String key) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), prefType).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static final boolean isMarketIndicesOn() {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1");
        // Defaults to true, unlike the holding-list flags, which default to false.
        return prefs.getBoolean("market_indices_" + getUserId(), true);
    }

    public static final void savePrefVersionCode(int versionCode) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1").edit();
        editor.putInt("pref_version_code", versionCode);
        editor.apply();
    }

    public static final boolean getMigrationPreferenceFlag() {
        // Defaults to true until saveMigrationPreferenceFlag stores a value.
        return SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1").getBoolean("migration_preference_flag", true);
    }

    public static final void savePreviousUserMobile(@NotNull String strMobile) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1").edit();
        editor.putString("previous_user_mobile", strMobile);
        editor.apply();
    }

    @NotNull
    public static final String getUserMobile() {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1");
        String string = prefs.getString("user_mobile", "");
        return string != null ? string : "";
    }

    public static final void saveSecondPosition(@NotNull String value) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1").edit();
        editor.putString("second_position", value);
        editor.apply();
    }

    @NotNull
    public static final String getUserOtp() {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1");
        String string = prefs.getString("user_otp", "");
        return string != null ? string : "";
    }

    public static final void saveHoldingSortingMode(@NotNull ParamConstants.HoldingSortingMode sortingMode) {
        // Stores the enum name, such as "ALPHABETICALLY", so the string from getHoldingSortingMode
        // can be turned back into the enum with valueOf.
        saveStringPref(sortingMode.name(), "APP_PREF_V.1", "holding_selected_sorting_mode_" + getUserId());
    }

    public static final boolean isMultiUser() {
        return SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1").getBoolean("multi_user", false);
    }

    public static final void saveHoldingSortingValue(@NotNull ParamConstants.HoldingSortingValues value) {
        // Stores the enum name under the per-user key that getHoldingSortingValue reads.
        saveStringPref(value.name(), "APP_PREF_V.1", "holding_selected_sorting_value_" + getUserId());
    }

    @NotNull
    public static final String getNotificationToken() {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1");
        String string = prefs.getString("notification_token", "");
        return string != null ? string : "";
    }

    public static final void saveDpid(@NotNull String strDPID) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1").edit();
        editor.putString("dpid", strDPID);
        editor.apply();
    }

    public static final long getOpenValue(int segment) {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1");
        StringBuilder sb = new StringBuilder();
        sb.append(SegmentUtilsKt.getSegmentKey(segment));
        sb.append("_open");
        // Same scheme as getCloseValue with "_open"; an absent key gives 0.
        return prefs.getLong(sb.toString(), 0);
    }

    public static final void saveUserId(@NotNull String strData) {
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1").edit();
        // Changing the id redirects every per-user key in this class; values saved under the
        // previous id stay in their stores under the old suffix.
        editor.putString("user_id", strData);
        editor.apply();
    }

    @NotNull
    public static final String getUserPan() {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1");
        String string = prefs.getString("user_pan", "");
        return string != null ? string : "";
    }

    public static final void saveUserName(@NotNull String strUserName) {
        // Blank names are stored as a generic guest name
        if (StringsKt.isBlank(strUserName)) strUserName = "Guest User";
        // Whitespace-only input such as "   " also counts as blank under isBlank, so through this
        // method the stored name is never empty.
        SharedPreferences.Editor editor = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1").edit();
        editor.putString("user_name", strUserName);
        editor.apply();
    }

    public static final boolean isPinEnabled() {
        return SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1").getBoolean("pin_status", false);
    }

    public static final int getPortfolioTabPos() {
        // Mask 4 makes the bridge replace the third argument with 0, which equals the 0 already
        // passed, so an unsaved tab position reads as 0.
        return getIntPref$default("porfolio_tab_pos_" + getUserId(), "APP_PREF_V.1", 0, 4, null);
    }

    public static final boolean getBooleanPref(@NotNull String key, @NotNull String prefType, boolean defValue) {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), prefType);
        return prefs.getBoolean(key, defValue);
    }

    public static boolean getBooleanPref$default(String key, String prefType, boolean defValue, int mask, Object marker) {
        // Bit 4 marks the third parameter as omitted, giving false as the default.
        if ((mask & 4) != 0) {
            defValue = false;
        }
        return getBooleanPref(key, prefType, defValue);
    }

    @NotNull
    public static final String getDarkModeTheme() {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1");
        String string = prefs.getString("pref_dark_mode", "systemdefault");
        // "systemdefault" is returned both when the key is absent and when the store returns null.
        return string != null ? string : "systemdefault";
    }

    public static final int getIntPref(@NotNull String key, @NotNull String prefType, int defValue) {
        SharedPreferences prefs = SecurePrefs.Companion.getPrefsByName(AppContext.Companion.getInstance(), prefType);
        return prefs.getInt(key, defValue);
    }

    public static int getIntPref$default(String key, String prefType, int defValue, int mask, Object marker) {
        // Bit 4 marks the omitted third parameter, so the default becomes 0.
        if ((mask & 4) != 0) {
            defValue = 0;
        }
        return getIntPref(key, prefType, defValue);
    }
}
