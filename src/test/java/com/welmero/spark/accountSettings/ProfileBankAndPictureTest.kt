package com.welmero.spark.accountSettings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.preferences.AppPrefs2
import app.trading.model.UploadImageModel
import app.ui.ids.AnalyticsManager
import backend.BackendServer
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile's primary bank, chosen among the client's banks, and its picture, taken from the gallery. */
@RunWith(RobolectricTestRunner::class)
class ProfileBankAndPictureTest {
    private lateinit var app: AppUnderTest

    @Before fun start() {
        BackendServer.start()
        app = openAccount("9988776603")
    }

    @After fun stop() {
        app.close()
        BackendServer.stop()
    }

    @Test fun aSecondBankSetAsPrimaryStaysPrimary() {
        // What an earlier session left behind: a second bank account added with its cheque.
        val saved = runBlocking { AnalyticsManager.getApiServices()!!.bankInfoApi!!.saveBankInfo(AppPrefs2.getAuthToken(),
            UploadImageModel("223456789012", "CRLB0001001", false, false, "Client", "cheque.jpg", "jpg", "")) }
        assertEquals("Bank account added", saved.body()?.message)
        // The user scrolls the bank list to the row.
        fun row(index: Int) = app.screen<AccountProfileFragment>().requireView().findViewById<RecyclerView>(R.id.rcvAccountProfileBankDetails)
            .also { it.scrollToPosition(index) }.findViewHolderForAdapterPosition(index)!!.itemView
        openProfile(app)
        app.waitUntil { (row(1).findViewById<TextView>(R.id.txtBankName)).text == "Coral Co-operative Bank" }
        row(1).findViewById<View>(R.id.clBankRow).performClick()
        app.waitUntil { app.destination() == R.id.bottomSheetSetPrimaryBank }
        app.click(app.screen<SetPrimaryBankBottomSheet>(), R.id.accountProfileSetPrimaryBankSetButton)
        app.waitUntil { app.destination() == R.id.accountProfileFragment }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil { app.destination() == R.id.accountFragment }
        openProfile(app)
        app.waitUntil { row(1).findViewById<RadioButton>(R.id.rbSelectBank).isChecked }
    }

    @Test fun aPictureFromTheGalleryBecomesTheProfilePicture() {
        app.click(openProfile(app), R.id.profile_click_view)
        app.waitUntil { app.destination() == R.id.updateProfilePicBottomSheet }
        // The gallery's answer to the picker (request code 1): a picture at a content Uri.
        val picture = Uri.parse("content://media/external/images/media/8")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.activity.contentResolver).registerInputStream(picture, png.toByteArray().inputStream())
        app.screen<UpdateProfilePicBottomSheet>().onActivityResult(1, Activity.RESULT_OK, Intent().setData(picture))
        app.waitUntil { app.destination() == R.id.accountProfileFragment }
        assertTrue(AppPrefs2.getProfilePic(AppPrefs2.getUserId()).isNotEmpty())
    }
}
