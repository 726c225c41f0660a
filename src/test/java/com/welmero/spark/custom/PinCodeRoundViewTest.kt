/*
 * Checks that the PIN dot view fills one dot per entered digit and caps the count at the PIN
 * length.
 */
package com.welmero.spark.custom

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PinCodeRoundViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun entryFillsOneDotPerDigitUpToThePinLength() {
        val view = PinCodeRoundView(activity, null)
        view.setPinLength(4)
        // With a PIN length of 4, refresh(3) fills three dots, refresh(6) is capped at four, and
        // refresh(0) leaves none.
        view.refresh(3)
        assertEquals(3, view.enteredLength)
        // a longer code than the PIN still fills only the PIN's dots; clearing empties them
        view.refresh(6)
        assertEquals(4, view.enteredLength)
        view.refresh(0)
        assertEquals(0, view.enteredLength)
    }
}
