/*
 * Runs two profile flows end to end through the screens. The bank flow goes from the profile's
 * add-bank entry through the account form and the IFSC bank and branch searches, then submits. It
 * then makes the new bank primary and reopens the profile to see it checked. The picture flow
 * registers a gallery app on the shadow package manager and follows the upload sheet to the
 * chooser. It then gives the sheet a gallery result whose content Uri resolves to a small PNG and
 * ends on the account screen's avatar. pickFirst's wait condition performs the tap itself, so the
 * wait ends once performClick on the first row reports a handled click. Each test starts from
 * openAccount with its own number.
 */
package com.welmero.spark.accountSettings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.portfolio.funds.funds.addbank.AddBankAccountFragment
import com.welmero.spark.uiModules.portfolio.funds.funds.addbank.AddBankBottomSheet
import com.welmero.spark.uiModules.portfolio.funds.funds.addbank.SearchIFSCFragment
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import backend.BackendServer
import de.hdodenhof.circleimageview.CircleImageView
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A bank added from the profile with the login's token, made primary; the profile picture, taken from the gallery. */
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

    /** Taps the first row of the list once the search has filled it. */
    private fun pickFirst(root: View, list: Int) =
        app.waitUntil { root.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(0)!!.itemView.performClick() }

    @Test fun aBankAddedFromTheProfileReturnsThereAndIsMadePrimary() {
        // The user scrolls the bank list to the row.
        fun row(index: Int) = app.screen<AccountProfileFragment>().requireView().findViewById<RecyclerView>(R.id.rcvAccountProfileBankDetails)
            .also { it.scrollToPosition(index) }.findViewHolderForAdapterPosition(index)!!.itemView
        app.click(openProfile(app), R.id.bank3Layout)
        app.waitUntil { app.destination() == R.id.addBankAccountFragment }
        val form = app.screen<AddBankAccountFragment>()
        app.type(form, R.id.edtAddBankAccountNumber, "323456789012")
        app.click(form, R.id.txtAddBankAccountSearchIfsc)
        app.waitUntil { app.destination() == R.id.searchIFSCFragment }
        val search = app.screen<SearchIFSCFragment>()
        app.type(search, R.id.edtSearchIfscBankName, "Deccan")
        pickFirst(search.requireView(), R.id.rvSearchIfscBankName)
        app.type(search, R.id.edtSearchIfscBranchName, "Hyderabad")
        pickFirst(search.requireView(), R.id.rvSearchIfscBranchName)
        app.waitUntil { app.destination() == R.id.addBankAccountFragment }
        val filled = app.screen<AddBankAccountFragment>()
        // The wait covers the form being refilled with the chosen bank and branch once the search
        // screen returns.
        app.waitUntil { app.view(filled, R.id.btnAddAccountSubmit).isEnabled }
        app.click(filled, R.id.btnAddAccountSubmit)
        // Saved with the token this login gave (a stale one is answered "Session expired").
        app.waitUntil { app.destination() == R.id.addBankBottomSheet }
        app.click(app.screen<AddBankBottomSheet>(), R.id.txtAddBankSuccessClose)
        app.waitUntil { app.destination() == R.id.accountProfileFragment }

        // row scrolls the list to the index before asking for its holder, because a RecyclerView
        // only has holders for rows it has laid out. Without the scroll,
        // findViewHolderForAdapterPosition gives null and the !! throws. Index 1 is the row after
        // the first bank, where the added bank is expected.
        app.waitUntil { (row(1).findViewById<TextView>(R.id.txtBankName)).text == "Deccan National Bank" }
        row(1).findViewById<View>(R.id.clBankRow).performClick()
        app.waitUntil { app.destination() == R.id.bottomSheetSetPrimaryBank }
        app.click(app.screen<SetPrimaryBankBottomSheet>(), R.id.accountProfileSetPrimaryBankSetButton)
        app.waitUntil { app.destination() == R.id.accountProfileFragment }
        // Going back to the account screen and reopening the profile means the checked radio
        // button is read from a newly opened profile, not from the screen where the tap happened.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil { app.destination() == R.id.accountFragment }
        openProfile(app)
        app.waitUntil { row(1).findViewById<RadioButton>(R.id.rbSelectBank).isChecked }
    }

    @Test fun aPictureFromTheGalleryIsUploadedAndShownOnTheAccount() {
        // The phone has a gallery app and the camera permission is granted.
        val gallery = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "Gallery" } }
        // The intent must match the one the app resolves in action, Uri and type, or the shadow
        // package manager won't report the gallery.
        shadowOf(app.activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), gallery)
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        app.click(openProfile(app), R.id.profile_click_view)
        app.waitUntil { app.destination() == R.id.updateProfilePicBottomSheet }
        val sheet = app.screen<UpdateProfilePicBottomSheet>()
        app.click(sheet, R.id.viewUploadPhotoGallery)
        app.waitUntil { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        // The pick request is wrapped in a chooser. Reading nextStartedActivityForResult also
        // removes it from the shadow's queue.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app.activity).nextStartedActivityForResult.intent.action)

        // The gallery's answer to the picker (request code 1): a picture at a content Uri.
        val picture = Uri.parse("content://media/external/images/media/8")
        // An 8 by 8 ARGB bitmap, compressed to PNG at quality 100, gives real image bytes for the
        // app to decode.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The shadow content resolver returns these bytes to whatever opens the picture's Uri.
        shadowOf(app.activity.contentResolver).registerInputStream(picture, png.toByteArray().inputStream())
        // Calling onActivityResult directly delivers the gallery's answer, because no gallery
        // activity actually runs.
        sheet.onActivityResult(1, Activity.RESULT_OK, Intent().setData(picture))
        app.waitUntil { app.destination() == R.id.accountProfileFragment }

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil { app.destination() == R.id.accountFragment }
        val shown = app.view(app.screen<AccountFragment>(), R.id.imgProfile) as CircleImageView
        // The safe cast keeps the wait going while the avatar's drawable is not yet a
        // BitmapDrawable.
        app.waitUntil { shown.visibility == View.VISIBLE && (shown.drawable as? BitmapDrawable)?.bitmap != null }
    }
}
