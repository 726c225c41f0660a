/*
 * Moves stored settings out of the old shared-preference files into newer stores. Values read
 * through AppPrefs are copied into AppPrefs2. Per-user bank details, the market indices toggle and
 * two recent-search lists go into SecurePrefs stores whose names end in V.1.
 * hasLegacyPreferenceFile checks whether an old file still exists under shared_prefs, and
 * migrationPreference needs that check and a stored flag to both hold before it copies anything.
 * After copying, it deletes the old files, saves the version code and clears the flag so later
 * calls skip the work.
 */
package com.welmero.spark.data.pref

import com.welmero.spark.AppContext
import app.format.AppUtils
import app.preferences.AppPrefs
import app.preferences.AppPrefs2
import app.preferences.PrefsHelper
import app.preferences.SecurePrefs
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Derives the shared_prefs directory as a sibling of filesDir under the app's data directory.
 * Returns true as soon as any listed path is an existing regular file, and false if the path is
 * missing or is a directory.
 */
fun hasLegacyPreferenceFile(): Boolean {
    val context = AppContext.getInstance()
    val prefsDir = context.filesDir.parent.toString() + "/shared_prefs/"
    val paths = listOf(
        prefsDir + "APP_PREF.xml",
        prefsDir + "APP_PREF.xml",
        prefsDir + "APP_PREF.xml"
    )

    return paths.any { File(it).isFile }
}

// Copies the legacy preference values into the versioned stores, then deletes the old preference files.
suspend fun migrationPreference() {
    coroutineScope {
        // Because launch runs inside coroutineScope, migrationPreference does not return until
        // this IO job has finished.
        launch(Dispatchers.IO) {
            // A missing old file skips the copy and leaves the flag set. A finished run clears the
            // flag, so it is not repeated.
            if (AppPrefs2.getMigrationPreferenceFlag() && hasLegacyPreferenceFile()) {
                AppPrefs2.saveAppId(AppPrefs.getAppId())
                AppPrefs2.savePreviousUserMobile(AppPrefs.getPreviousUserMobile())
                AppPrefs2.saveLoginStatus(AppPrefs.isLoggedIn())
                AppPrefs2.saveUserId(AppPrefs.getUserId())
                AppPrefs2.saveUserName(AppPrefs.getUserName())
                AppPrefs2.saveAuthToken(AppPrefs.getAuthToken())
                AppPrefs2.saveUserMobile(AppPrefs.getUserMobile())
                AppPrefs2.saveUserOtp(AppPrefs.getUserOtp())
                AppPrefs2.savePinStatus(AppPrefs.isPinStatus())
                AppPrefs2.saveMultiUser(AppPrefs.isMultiUser())
                AppPrefs2.saveFirstPosition(AppPrefs.getFirstPosition())
                AppPrefs2.saveSecondPosition(AppPrefs.getSecondPosition())
                AppPrefs2.saveNotificationToken(AppPrefs.getNotificationToken())
                AppPrefs2.saveInvestmentToggle(AppPrefs.isInvestmentToggle())
                AppPrefs2.saveUserPan(AppPrefs.getUserPan())

                val context = AppContext.getInstance()

                // The old per-user file is opened by the user id copied into AppPrefs2 above, so
                // that copy must come first. The same id is appended to the new keys, so an id of
                // 42 turns bank_name into bank_name_42.
                var bankName = PrefsHelper.getPrefs(context, AppPrefs2.getUserId())
                    .getString("bank_name", "")
                // When no digits were stored, the default of 0 is written into the new store.
                var accountLastFourDigit = PrefsHelper.getPrefs(context, AppPrefs2.getUserId())
                    .getInt("bank_accNumberLastFourDigit", 0)
                var appEncryptedSharedPreferenceEditor =
                    SecurePrefs.getPrefsByName(context, "APP_PREF_V.1").edit()
                appEncryptedSharedPreferenceEditor
                    .putString("bank_name_" + AppPrefs2.getUserId(), bankName)
                appEncryptedSharedPreferenceEditor.putInt(
                    "bank_accNumberLastFourDigit_" + AppPrefs2.getUserId(),
                    accountLastFourDigit
                )
                // apply updates memory at once and writes to disk in the background.
                appEncryptedSharedPreferenceEditor.apply()

                bankName = PrefsHelper.getPrefs(context, AppPrefs2.getUserId())
                    .getString("bank_name_add_fund", "")
                accountLastFourDigit = PrefsHelper.getPrefs(context, AppPrefs2.getUserId())
                    .getInt("bank_accNumberLastFourDigit_add_fund", 0)
                appEncryptedSharedPreferenceEditor =
                    SecurePrefs.getPrefsByName(context, "APP_PREF_V.1").edit()
                appEncryptedSharedPreferenceEditor
                    .putString("bank_name_add_fund_" + AppPrefs2.getUserId(), bankName ?: "")
                appEncryptedSharedPreferenceEditor.putInt(
                    "bank_accNumberLastFourDigit_add_fund_" + AppPrefs2.getUserId(),
                    accountLastFourDigit
                )
                appEncryptedSharedPreferenceEditor.apply()

                // Falls back to true when the per-user file has no market_indices entry.
                AppPrefs2.saveMarketIndicesToggle(
                    PrefsHelper.getPrefs(context, AppPrefs2.getUserId()).getBoolean(
                        "market_indices",
                        true
                    )
                )

                val oldPref = PrefsHelper.getPrefs(context, "USER_PREF")
                // A missing value is read as null, and putString with null removes the key from
                // the new store instead of storing text.
                var recentSearchList = oldPref.getString("recent_search_list", null)
                val editor =
                    SecurePrefs.getPrefsByName(context, "USER_PREF_V.1").edit()
                editor.putString("recent_search_list", recentSearchList)
                editor.apply()

                recentSearchList = PrefsHelper.getPrefs(context, "LOGIN_PREF")
                    .getString("watchlist_recent_search", null)
                val loginEditor =
                    SecurePrefs.getPrefsByName(context, "LOGIN_PREF_V.1").edit()
                loginEditor.putString(
                    "watchlist_recent_search",
                    recentSearchList
                )
                loginEditor.apply()

                // Deletion comes after every read above, because these are the files being read;
                // deleting first would make those reads return defaults.
                AppPrefs2.deleteSharedPrefsFile("APP_PREF")
                AppPrefs2.deleteSharedPrefsFile("USER_PREF")
                AppPrefs2.deleteSharedPrefsFile("LOGIN_PREF")
                AppPrefs2.deleteSharedPrefsFile(AppPrefs2.getUserId())
                // The !! throws if getVersionCode returns null. That happens before the flag is
                // cleared, so the next call would run the migration again.
                AppPrefs2.savePrefVersionCode(AppUtils.getVersionCode()!!)
                AppPrefs2.saveMigrationPreferenceFlag(false)
            }
        }
    }
}
