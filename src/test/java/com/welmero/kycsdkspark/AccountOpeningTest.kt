package com.welmero.kycsdkspark

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.pm.Signature
import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPrefs2
import backend.BackendServer
import co.belrabex.hypersnapsdk.activities.HVDocsActivity
import co.belrabex.hypersnapsdk.activities.HVFaceActivity
import com.welmero.kycsdkspark.databinding.KycBottomsheetDigilockerBinding
import com.welmero.kycsdkspark.databinding.KycBottomsheetHelpBinding
import com.welmero.kycsdkspark.databinding.KycBottomsheetPanuploadBinding
import com.welmero.kycsdkspark.databinding.KycFragmentAddressBinding
import com.welmero.kycsdkspark.databinding.KycFragmentBankBinding
import com.welmero.kycsdkspark.databinding.KycFragmentBasicDetailsBinding
import com.welmero.kycsdkspark.databinding.KycFragmentDocumentuploadBinding
import com.welmero.kycsdkspark.databinding.KycFragmentPandetailsBinding
import com.welmero.kycsdkspark.databinding.KycFragmentPanUploadBinding
import com.welmero.kycsdkspark.databinding.KycFragmentPersonalBinding
import com.welmero.kycsdkspark.ui.modules.address.SelectCityStateBottomSheet
import com.welmero.kycsdkspark.ui.modules.explore.ExploreBottomSheetFragment
import com.welmero.kycsdkspark.ui.modules.main.KYCSDKMainActivity
import com.welmero.kycsdkspark.ui.modules.poa.PoaBottomSheetFragment
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.signuplogin.login.CreatePasswordFragment
import com.welmero.spark.uiModules.signuplogin.login.LoginInputMobileNumberBottomSheet
import com.welmero.spark.uiModules.signuplogin.login.LoginOTPVerifyBottomSheet
import com.welmero.spark.uiModules.signuplogin.login.SetUpPinFragment
import com.spark.angelbroking.R as AppR
import kyc.KycServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A new user signs up in the app, opens an account through every KYC step, then logs in to it. */
@RunWith(RobolectricTestRunner::class)
class AccountOpeningTest {
    private val mobile = "9123400011"
    private lateinit var app: AppUnderTest

    @Before
    fun start() {
        BackendServer.start()
        installed()
        app = AppUnderTest()
    }

    @After
    fun stop() {
        app.close()
        BackendServer.stop()
    }

    @Test
    fun newUserOpensAnAccountThroughKycThenLogsIn() {
        // Welcome -> a number with no account: the app opens account opening.
        val screen = openKyc(app, mobile)
        var kyc = screen.get()

        // Basic details: the number comes from the app; the OTP from the KYC server; a blank name is refused.
        val basic = enterOtp(kyc, mobile)
        basic.etName.onFocusChangeListener.onFocusChange(basic.etName, false)
        KycTestSupport.waitFor("the bindings") { !basic.hasPendingBindings() }
        assertEquals(kyc.getString(R.string.kyc_invalid_name), basic.tiName.error.toString())
        assertFalse(basic.btnProceed.isEnabled)
        proceed(basic, "Asha Rao")

        // Email: another address, typed.
        email(kyc, "asha@example.com")

        // PAN: photographed, then its details; a malformed PAN is refused. Back at the upload step, the PAN already in
        // is offered in a sheet; the phone turns under it, and the user goes on to the details.
        photographPan(kyc)
        kyc.onBackPressed()
        KycTestSupport.sheet(kyc, KycBottomsheetPanuploadBinding::class.java)
        kyc = screen.recreate().get()
        KycTestSupport.sheet(kyc, KycBottomsheetPanuploadBinding::class.java).txtContinue.performClick()
        val pan = KycTestSupport.shown<KycFragmentPandetailsBinding>(kyc, R.id.kyc_pan_details)
        pan.etPan.setText("ABCD1234X")
        pan.etDob.performClick()
        KycTestSupport.waitFor("the PAN error") { pan.tiPan.error != null }
        assertEquals(kyc.getString(R.string.kyc_panvlid), pan.tiPan.error.toString())
        panDetails(pan, "ABCPR1234K", "Ravi Rao")

        // Bank: an unknown IFSC is refused; the branch is found by its code.
        val bank = bankAccount(kyc, "ABCD0999999")
        KycTestSupport.waitFor("the refusal") { "Unknown IFSC code ABCD0999999" == KycTestSupport.message(kyc) }
        assertEquals(R.id.kyc_bank_fragment, KycTestSupport.destination(kyc))
        // Branch search: the bank by name, then its branch, gives the IFSC.
        bank.root.findViewById<View>(R.id.tv_find_ifsc).performClick()
        KycTestSupport.waitFor("the branch search") { KycTestSupport.destination(kyc) == R.id.kyc_bank_search_fragment && KycTestSupport.screen(kyc).view != null }
        val search = KycTestSupport.screen(kyc).requireView()
        search.findViewById<EditText>(R.id.et_select_bank).setText("Spark")
        val banks = search.findViewById<RecyclerView>(R.id.rv_bank_list)
        KycTestSupport.waitFor("the banks found") { banks.adapter?.itemCount == 1 }
        KycTestSupport.row(banks, 0).performClick()
        search.findViewById<EditText>(R.id.et_select_branch).setText("Andheri")
        val branches = search.findViewById<RecyclerView>(R.id.rv_branch_list)
        KycTestSupport.waitFor("the branches found") { branches.adapter?.itemCount == 1 }
        KycTestSupport.row(branches, 0).performClick()
        search.findViewById<View>(R.id.btn_search).performClick()
        val linked = KycTestSupport.shown<KycFragmentBankBinding>(kyc, R.id.kyc_bank_fragment)
        KycTestSupport.waitFor("the chosen branch") { "SPKB0000002".contentEquals(linked.etIfsc.text) }
        KycTestSupport.waitFor("next") { linked.btnNext.isEnabled }
        linked.btnNext.performClick()

        // DigiLocker: not linked, so the documents are uploaded by hand.
        KycTestSupport.waitFor("the DigiLocker choice") { KycTestSupport.destination(kyc) == R.id.kyc_digilocker }
        KycTestSupport.sheet(kyc, KycBottomsheetDigilockerBinding::class.java)
        KycTestSupport.sheet(kyc, KycBottomsheetDigilockerBinding::class.java).layoutActivatemanual.performClick()

        // Documents: the selfie, then the signature (the PAN photo is in already).
        val docs = selfieAndSignature(kyc, mobile)
        // A signature removed is gone from the server and asked for again; it is taken once more.
        KycTestSupport.row(docs.rvUploadeddocs, 2).findViewById<View>(R.id.iv_close).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_cmd_01).performClick()
        KycTestSupport.waitFor("the removal") { !docs.btnProceed.isEnabled }
        assertFalse(KycServer.applicant(mobile).documents.any { it.optString("proofName") == "SIGNATURE" })
        KycTestSupport.row(docs.rvDocuments, 0).performClick()
        KycTestSupport.sheet(kyc, KycBottomsheetHelpBinding::class.java).llCameraBottomsheet.performClick()
        captureDocument(kyc)
        KycTestSupport.waitFor("every document") { docs.btnProceed.isEnabled }
        docs.btnProceed.performClick()

        // Address, then personal details; the phone turns while the state list is open.
        KycTestSupport.shown<KycFragmentAddressBinding>(kyc, R.id.kyc_address).etState.performClick()
        KycTestSupport.waitFor("the state list") { KycTestSupport.screen(kyc).childFragmentManager.fragments.any { it is SelectCityStateBottomSheet && it.view != null } }
        kyc = screen.recreate().get()
        val address = KycTestSupport.shown<KycFragmentAddressBinding>(kyc, R.id.kyc_address)
        address.etAddressone.setText("12 Lake View Road")
        address.etAddresstwo.setText("Koramangala 4th Block")
        address.etState.setText("Karnataka")
        address.etCity.setText("Bengaluru")
        address.etPin.setText("560034")
        KycTestSupport.waitFor("confirm") { address.btnConfirm.isEnabled }
        address.btnConfirm.performClick()
        personalInfo(kyc)

        // E-sign by appointment (the manual route), refer, congratulations; the phone turns while the time slots are open.
        KycTestSupport.waitFor("the e-sign appointment") { KycTestSupport.destination(kyc) == R.id.kyc_poa && KycTestSupport.screen(kyc).view != null }
        KycTestSupport.screen(kyc).requireView().findViewById<View>(R.id.layout_time_selection).performClick()
        KycTestSupport.waitFor("the time slots") { KycTestSupport.screen(kyc).childFragmentManager.fragments.any { it is PoaBottomSheetFragment && it.view != null } }
        kyc = screen.recreate().get()
        KycTestSupport.waitFor("the e-sign appointment") { KycTestSupport.destination(kyc) == R.id.kyc_poa && KycTestSupport.screen(kyc).view != null }
        KycTestSupport.screen(kyc).requireView().findViewById<View>(R.id.btn_continue).performClick()
        KycTestSupport.waitFor("the refer step") { KycTestSupport.destination(kyc) == R.id.kyc_refer && KycTestSupport.screen(kyc).view != null }
        KycTestSupport.screen(kyc).requireView().findViewById<View>(R.id.txt_later).performClick()
        KycTestSupport.waitFor("congratulations") { KycTestSupport.destination(kyc) == R.id.kyc_thank_you && KycTestSupport.screen(kyc).view != null }
        // Back asks before leaving; the phone turns under the question, which closes it.
        kyc.onBackPressed()
        KycTestSupport.waitFor("the exit question") { kyc.supportFragmentManager.findFragmentByTag("BackPressDialog") != null }
        kyc = screen.recreate().get()
        KycTestSupport.waitFor("the question closed") { kyc.supportFragmentManager.findFragmentByTag("BackPressDialog") == null }
        // The phone turns while the explore choice is open; it is opened again.
        KycTestSupport.screen(kyc).requireView().findViewById<View>(R.id.layout_explore_app).performClick()
        KycTestSupport.waitFor("the explore choice") { KycTestSupport.screen(kyc).childFragmentManager.fragments.any { it is ExploreBottomSheetFragment && it.view != null } }
        kyc = screen.recreate().get()
        KycTestSupport.waitFor("congratulations") { KycTestSupport.destination(kyc) == R.id.kyc_thank_you && KycTestSupport.screen(kyc).view != null }
        val congrats = KycTestSupport.screen(kyc)
        congrats.requireView().findViewById<View>(R.id.layout_explore_app).performClick()
        KycTestSupport.waitFor("the explore choice") { congrats.childFragmentManager.fragments.any { it is ExploreBottomSheetFragment && it.view != null } }
        congrats.childFragmentManager.fragments.filterIsInstance<ExploreBottomSheetFragment>().last().requireView()
            .findViewById<View>(R.id.btn_explore).performClick()
        KycTestSupport.waitFor("the module to close") { kyc.isFinishing }
        assertEquals("DONE", KycServer.applicant(mobile).step)

        // Back in the app: the number now has an account, and logs in by OTP, password and PIN.
        val mobileSheet = app.screen<LoginInputMobileNumberBottomSheet>()
        app.type(mobileSheet, AppR.id.edtLoginMobileNumber, mobile)
        app.click(mobileSheet, AppR.id.btnLoginProceed)
        app.waitUntil { app.destination() == AppR.id.OTPInputBottomSheet }
        app.type(app.screen<LoginOTPVerifyBottomSheet>(), AppR.id.edtOtpVerify, BackendServer.lastOtp(mobile))
        app.waitUntil { app.destination() == AppR.id.createPasswordFragment }
        val password = app.screen<CreatePasswordFragment>()
        app.type(password, AppR.id.edtNewPassword, "Asha@1234")
        app.type(password, AppR.id.edtConfirmNewPassword, "Asha@1234")
        app.click(password, AppR.id.btn_proceed)
        app.waitUntil { app.destination() == AppR.id.setUpPinFragment }
        val pin = app.screen<SetUpPinFragment>()
        app.type(pin, AppR.id.edtPinInput, "2468")
        app.type(pin, AppR.id.edtConfirmPinInput, "2468")
        app.waitUntil { app.destination() == AppR.id.enableFingerPrintFragment || app.destination() == AppR.id.watchListActivitiesFragment }
        // The account logged in to is the one account opening opened, in the applicant's name.
        assertEquals("Asha Rao", AppPrefs2.getUserName())
    }

    companion object {
        /** The phone the app is installed on: the app signed, its camera and storage permissions granted. */
        fun installed() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            // An installed app is signed (the KYC OTP SMS carries the signature's hash).
            shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).signatures =
                arrayOf(Signature("3082010a0282010100c3"))
            shadowOf(context).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        /** A 640x480 NV21 camera frame: a light oval (a face, or a signed card) on a dark ground. */
        private fun frame(): ByteArray {
            val data = ByteArray(640 * 480 * 3 / 2)
            for (y in 0 until 480) for (x in 0 until 640) {
                val dx = (x - 320) / 90.0
                val dy = (y - 240) / 120.0
                data[y * 640 + x] = (if (dx * dx + dy * dy <= 1) 200 else 40).toByte()
            }
            return data
        }

        /** The phone makes the preview's surface: the camera's preview runs on it before any frame comes. */
        private fun previewShown(screen: Activity, camera: Camera) {
            val surface = shadowOf(screen.findViewById<SurfaceView>(AppR.id.camera_preview)).fakeSurfaceHolder
            surface.callbacks.forEach { it.surfaceCreated(surface) }
            assertSame(surface, shadowOf(camera).previewDisplay)
            assertTrue(shadowOf(camera).isPreviewing)
        }

        /** The document camera the step started: captures a frame, and the review keeps it. */
        private fun captureDocument(kyc: KYCSDKMainActivity) {
            val intent = shadowOf(kyc).nextStartedActivity
            assertEquals(HVDocsActivity::class.java.name, intent.component!!.className)
            val screen = Robolectric.buildActivity(HVDocsActivity::class.java, intent).setup()
            val camera = screen.get()
            previewShown(camera, camera.camera)
            camera.captureButton.performClick()
            shadowOf(camera.camera).invokePreviewCallback(frame())
            shadowOf(camera).receiveResult(shadowOf(camera).nextStartedActivity, 20, null)
            // The camera screen has finished: it closes.
            screen.pause().stop().destroy()
        }

        /** Welcome -> a number with no account: the app opens account opening, shown here. */
        fun openKyc(app: AppUnderTest, mobile: String): ActivityController<KYCSDKMainActivity> {
            app.openOtpSheet(mobile, newUser = true)
            val start = arrayOfNulls<android.content.Intent>(1)
            app.waitUntil { shadowOf(app.activity).nextStartedActivity?.also { start[0] = it }?.component?.className == KYCSDKMainActivity::class.java.name }
            return Robolectric.buildActivity(KYCSDKMainActivity::class.java, start[0]).setup()
        }

        /** Basic details: the number comes from the app, the OTP from the KYC server. */
        fun enterOtp(kyc: KYCSDKMainActivity, mobile: String): KycFragmentBasicDetailsBinding {
            val basic = KycTestSupport.shown<KycFragmentBasicDetailsBinding>(kyc, R.id.kyc_basic_fragment)
            assertEquals(mobile, basic.etMobile.text.toString())
            KycTestSupport.waitFor("the OTP") { KycServer.lastOtp(mobile) != null }
            basic.etOtp.setText(KycServer.lastOtp(mobile))
            return basic
        }

        fun proceed(basic: KycFragmentBasicDetailsBinding, name: String) {
            basic.etName.setText(name)
            KycTestSupport.waitFor("proceed") { basic.btnProceed.isEnabled }
            basic.btnProceed.performClick()
        }

        fun email(kyc: KYCSDKMainActivity, address: String) {
            KycTestSupport.waitFor("the email step") { KycTestSupport.destination(kyc) == R.id.kyc_email_fragment }
            val email = KycTestSupport.screen(kyc).requireView()
            email.findViewById<View>(R.id.btn_other_email).performClick()
            val sheet = KycTestSupport.sheet(kyc, com.welmero.kycsdkspark.databinding.KycFragmentBottomsheetEmailBinding::class.java)
            KycTestSupport.waitFor("the email field on screen") { sheet.etEmail.getGlobalVisibleRect(android.graphics.Rect()) }
            sheet.etEmail.setText(address)
            KycTestSupport.waitFor("proceed") { sheet.btnProceed.isEnabled }
            sheet.btnProceed.performClick()
        }

        /** The PAN card photographed: the PAN details step follows. */
        fun photographPan(kyc: KYCSDKMainActivity): KycFragmentPandetailsBinding {
            val panUpload = KycTestSupport.shown<KycFragmentPanUploadBinding>(kyc, R.id.kyc_upload_pan_fragment)
            panUpload.llCamera.performClick()
            captureDocument(kyc)
            return KycTestSupport.shown(kyc, R.id.kyc_pan_details)
        }

        fun panDetails(pan: KycFragmentPandetailsBinding, number: String, father: String) {
            pan.etPan.setText(number)
            pan.etDob.performClick()
            KycTestSupport.waitFor("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(1990, 2, 5)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            pan.etFather.setText(father)
            KycTestSupport.waitFor("proceed") { pan.btnProceed.isEnabled }
            pan.btnProceed.performClick()
        }

        /** The bank account and its IFSC, sent for verification. */
        fun bankAccount(kyc: KYCSDKMainActivity, ifsc: String): KycFragmentBankBinding {
            val bank = KycTestSupport.shown<KycFragmentBankBinding>(kyc, R.id.kyc_bank_fragment)
            bank.etBankAccNum.setText("004512345678")
            bank.etConfirmBankAccNum.setText("004512345678")
            bank.etIfsc.setText(ifsc)
            KycTestSupport.waitFor("next") { bank.btnNext.isEnabled }
            bank.btnNext.performClick()
            return bank
        }

        /** Documents: the selfie, then the signature, until every document asked for is in. */
        fun selfieAndSignature(kyc: KYCSDKMainActivity, mobile: String): KycFragmentDocumentuploadBinding {
            val docs = KycTestSupport.shown<KycFragmentDocumentuploadBinding>(kyc, R.id.kyc_docupload)
            KycTestSupport.waitFor("the documents asked for") { docs.rvDocuments.adapter != null }
            KycTestSupport.row(docs.rvDocuments, 0).performClick()
            val face = shadowOf(kyc).nextStartedActivity
            assertEquals(HVFaceActivity::class.java.name, face.component!!.className)
            val selfie = Robolectric.buildActivity(HVFaceActivity::class.java, face).setup()
            previewShown(selfie.get(), selfie.get().camera)
            shadowOf(selfie.get().camera).invokePreviewCallback(frame())
            KycTestSupport.waitFor("the selfie upload") { KycServer.applicant(mobile).documents.any { it.optString("proofName") == "PHOTO" } }
            selfie.pause().stop().destroy()
            KycTestSupport.waitFor("the signature tile") { docs.rvDocuments.adapter?.itemCount == 1 }
            KycTestSupport.row(docs.rvDocuments, 0).performClick()
            KycTestSupport.sheet(kyc, KycBottomsheetHelpBinding::class.java).llCameraBottomsheet.performClick()
            captureDocument(kyc)
            KycTestSupport.waitFor("every document") { docs.btnProceed.isEnabled }
            return docs
        }

        fun personalInfo(kyc: KYCSDKMainActivity) {
            val personal = KycTestSupport.shown<KycFragmentPersonalBinding>(kyc, R.id.kyc_personal_info)
            personal.rbFemale.performClick()
            personal.rbSingle.performClick()
            personal.tvOneToTen.performClick()
            personal.layoutPrivate.performClick()
            KycTestSupport.waitFor("proceed") { personal.btnProceed.isEnabled }
            personal.btnProceed.performClick()
        }
    }
}
