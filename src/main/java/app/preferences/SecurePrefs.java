/*
 * Holds three encrypted SharedPreferences stores for app, user and login data. All three are
 * opened once when the class loads and sealed with one AES-256-GCM master key. Callers pick a
 * store by name through getPrefsByName. clearUserPrefs empties the user store, and the other
 * helpers read or write the app store: the order-execute dialog flag, per-exchange AMO times and
 * per-watch-list positions.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;
import androidx.preference.PreferenceManager;

import com.welmero.spark.AppContext;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import spark.appconfig.v1.Appconfig;

public final class SecurePrefs {
    public static final SecurePrefs INSTANCE = new SecurePrefs();
    public static final SecurePrefs Companion = INSTANCE;
    /**
     * Must stay declared above the static block: static initialisers run in text order, and the
     * block reads appContext while building the key and stores.
     */
    public static final AppContext appContext = AppContext.Companion.getInstance();

    /**
     * Assigned before any store is opened, since createEncryptedPrefs reads it; opening a store
     * earlier would pass null.
     */
    public static final MasterKey masterKey;
    public static final SharedPreferences appPrefs;
    public static final SharedPreferences userPrefs;
    public static final SharedPreferences loginPrefs;

    static {
        try {
            MasterKey.Builder builder = new MasterKey.Builder(appContext);
            builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            MasterKey key = builder.build();
            Intrinsics.checkNotNullExpressionValue(key, "MasterKey.Builder(contex\u2026256_GCM)\n        .build()");
            masterKey = key;
            appPrefs = createEncryptedPrefs("APP_PREF_V.1");
            userPrefs = createEncryptedPrefs("USER_PREF_V.1");
            loginPrefs = createEncryptedPrefs("LOGIN_PREF_V.1");
        } catch (Throwable thrown) {
            // Any failure in key or file setup escapes class initialisation, so the class fails to
            // load and every later use of it fails too.
            throw rethrow(thrown);
        }
    }

    public static void clearUserPrefs() {
        // Empties only USER_PREF_V.1; the app and login stores keep their data.
        SharedPreferences prefs = getPrefsByName(AppContext.Companion.getInstance(), "USER_PREF_V.1");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.clear();
        editor.commit();
        editor.apply();
    }

    @NotNull
    public static SharedPreferences getPrefsByName(@NotNull Context context, @NotNull String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        // Only an exact match on one of the three names returns that store; any other name falls
        // back to appPrefs. For example, the unversioned USER_PREF used by AppPrefs returns the
        // app store, not the user store.
        switch (name.hashCode()) {
            case -1788173133:
                if (name.equals("LOGIN_PREF_V.1")) {
                    return loginPrefs;
                }
                break;
            case -1177703173:
                if (name.equals("APP_PREF_V.1")) {
                    return appPrefs;
                }
                break;
            case -125064591:
                if (name.equals("USER_PREF_V.1")) {
                    return userPrefs;
                }
        }

        return appPrefs;
    }

    @NotNull
    public static SharedPreferences getDefaultPrefs(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(prefs, "PreferenceManager.getDef\u2026haredPreferences(context)");
        return prefs;
    }

    public static SharedPreferences createEncryptedPrefs(String name) {
        try {
            // Key names are encrypted deterministically with AES-256-SIV so lookups by name still
            // work, while values use AES-256-GCM.
            SharedPreferences prefs = EncryptedSharedPreferences.create(appContext, name, masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            Intrinsics.checkNotNullExpressionValue(prefs, "EncryptedSharedPreferenc\u2026heme.AES256_GCM\n        )");
            return prefs;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean isOrderExecuteDialog() {
        SharedPreferences prefs = getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1");
        // The key spelling must match setOrderExecuteDialog exactly; an absent value reads as
        // false.
        return prefs.getBoolean("ORDER_EXECCUTE_DIALOG", false);
    }

    public static int getWatchListPosition(@NotNull String strWatchListName) {
        Intrinsics.checkNotNullParameter(strWatchListName, "strWatchListName");
        SharedPreferences prefs = getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1");
        // The list name itself is the key, in the same store as the dialog flag and the AMO keys;
        // -1 means no position was saved.
        return prefs.getInt(strWatchListName, -1);
    }

    public static void saveAmoTimes(@NotNull List<Appconfig.AMO> amoTimeList) {
        Intrinsics.checkNotNullParameter(amoTimeList, "amoTimeList");
        Iterator<Appconfig.AMO> iterator = amoTimeList.iterator();

        // Each element gets its own editor and apply, so elements before a failing one are already
        // written.
        while (iterator.hasNext()) {
            Appconfig.AMO element = iterator.next();
            SharedPreferences prefs = getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1");
            SharedPreferences.Editor editor = prefs.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            String openTime = element.getOpenTime();
            Intrinsics.checkNotNullExpressionValue(openTime, "element.openTime");
            // A blank time is skipped and leaves any earlier saved value in place. A non-numeric
            // one makes Long.parseLong throw and drops this element's edits. For example, exchange
            // NSE with open time 915 stores NSE_open as 915.
            boolean hasOpenTime = !StringsKt.isBlank(openTime);
            String exchange = element.getExchange();
            String openTimeValue = element.getOpenTime();
            Intrinsics.checkNotNullExpressionValue(openTimeValue, "element.openTime");
            if (hasOpenTime) {
                editor.putLong(exchange + "_open", Long.parseLong(openTimeValue));
            }
            String closeTime = element.getCloseTime();
            Intrinsics.checkNotNullExpressionValue(closeTime, "element.closeTime");
            boolean hasCloseTime = !StringsKt.isBlank(closeTime);
            exchange = element.getExchange();
            String closeTimeValue = element.getCloseTime();
            Intrinsics.checkNotNullExpressionValue(closeTimeValue, "element.closeTime");
            if (hasCloseTime) {
                editor.putLong(exchange + "_close", Long.parseLong(closeTimeValue));
            }
            element.getIsAMO();
            exchange = element.getExchange();
            // The AMO flag is written even when both times were blank; a later element with the
            // same exchange overwrites an earlier one.
            editor.putBoolean(exchange + "_is_amo", element.getIsAMO());
            editor.apply();
        }

    }

    public static void setOrderExecuteDialog(boolean isOrderExecuteDialog) {
        SharedPreferences prefs = getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("ORDER_EXECCUTE_DIALOG", isOrderExecuteDialog);
        editor.apply();
    }

    public static void setWatchListPosition(@NotNull String strWatchListName, int watchListPosition) {
        Intrinsics.checkNotNullParameter(strWatchListName, "strWatchListName");
        SharedPreferences prefs = getPrefsByName(AppContext.Companion.getInstance(), "APP_PREF_V.1");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putInt(strWatchListName, watchListPosition);
        editor.apply();
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates with its own type and
        // this method never returns normally. The RuntimeException return type lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
