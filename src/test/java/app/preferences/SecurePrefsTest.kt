/*
 * Checks the preference stores: a watch-list position reads back as written, and an unknown store
 * name resolves to the very object returned for APP_PREF_V.1. A string saved in one named store is
 * absent from another.
 */
package app.preferences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.test.core.app.ApplicationProvider
import android.content.Context

@RunWith(RobolectricTestRunner::class)
class SecurePrefsTest {

    @Test
    fun securePreferenceWrittenIsReadBack() {
        SecurePrefs.setWatchListPosition("Favourites", 3)

        assertEquals(3, SecurePrefs.getWatchListPosition("Favourites"))
    }

    @Test
    fun unknownStoreNameFallsBackToTheAppStore() {
        val context = ApplicationProvider.getApplicationContext<Context>()

        assertSame(SecurePrefs.getPrefsByName(context, "APP_PREF_V.1"), SecurePrefs.getPrefsByName(context, "NO_SUCH_PREF"))
    }

    @Test
    fun appPrefsStringIsStoredInTheNamedSecureStore() {
        AppPrefs2.saveStringPref("abc", "USER_PREF_V.1", "address")

        assertEquals("abc", AppPrefs2.getPrefString("address", "USER_PREF_V.1", ""))
        // The empty default coming back shows that LOGIN_PREF_V.1 does not see USER_PREF_V.1's
        // key.
        assertEquals("", AppPrefs2.getPrefString("address", "LOGIN_PREF_V.1", ""))
    }
}
