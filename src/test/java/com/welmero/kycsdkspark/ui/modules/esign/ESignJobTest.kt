package com.welmero.kycsdkspark.ui.modules.esign

import android.view.View
import backend.BackendServer
import com.nsdl.egov.esignaar.NsdlEsignActivity
import com.welmero.kycsdkspark.AccountOpeningTest.Companion.bankAccount
import com.welmero.kycsdkspark.AccountOpeningTest.Companion.email
import com.welmero.kycsdkspark.AccountOpeningTest.Companion.enterOtp
import com.welmero.kycsdkspark.AccountOpeningTest.Companion.installed
import com.welmero.kycsdkspark.AccountOpeningTest.Companion.openKyc
import com.welmero.kycsdkspark.AccountOpeningTest.Companion.panDetails
import com.welmero.kycsdkspark.AccountOpeningTest.Companion.personalInfo
import com.welmero.kycsdkspark.AccountOpeningTest.Companion.photographPan
import com.welmero.kycsdkspark.AccountOpeningTest.Companion.proceed
import com.welmero.kycsdkspark.AccountOpeningTest.Companion.selfieAndSignature
import com.welmero.kycsdkspark.KycTestSupport
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.databinding.KycFragmentEsignBinding
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import kyc.KycServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An applicant whose KYC the KRA holds reaches e-sign, leaves the app, signs in again with the same number,
 * resumes at e-sign and signs on the provider's screen.
 */
@RunWith(RobolectricTestRunner::class)
class ESignJobTest {
    private val mobile = "9765432180"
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
    fun kraApplicantResumesAtESignAndSignsOnTheProviderScreen() {
        val first = openKyc(app, mobile)
        var kyc = first.get()
        proceed(enterOtp(kyc, mobile), "Vikram Sen")
        email(kyc, "vikram@example.com")
        panDetails(photographPan(kyc), "AKRPK4321M", "Arun Sen")
        // The KRA holds this PAN's KYC: after the bank, no DigiLocker choice and no address step.
        bankAccount(kyc, "SPKB0000002")
        personalInfo(kyc)
        selfieAndSignature(kyc, mobile).btnProceed.performClick()
        KycTestSupport.shown<KycFragmentEsignBinding>(kyc, R.id.kyc_esign)

        // The user leaves the app there and comes back: sign-up with the same number resumes at e-sign.
        val otp = KycServer.lastOtp(mobile)
        first.pause().stop().destroy()
        app.close(keepData = true)
        app = AppUnderTest()
        kyc = openKyc(app, mobile).get()
        KycTestSupport.waitFor("a new OTP") { KycServer.lastOtp(mobile) != otp }
        proceed(enterOtp(kyc, mobile), "Vikram Sen")
        val esign = KycTestSupport.shown<KycFragmentEsignBinding>(kyc, R.id.kyc_esign)

        // E-sign on the provider's screen: the signed answer is sent on and the journey goes to refer.
        esign.root.findViewById<View>(R.id.btn_esign).performClick()
        val provider = arrayOfNulls<android.content.Intent>(1)
        KycTestSupport.waitFor("the provider's screen") { shadowOf(kyc).nextStartedActivity?.also { provider[0] = it } != null }
        assertEquals(NsdlEsignActivity::class.java.name, provider[0]!!.component!!.className)
        val signing = Robolectric.buildActivity(NsdlEsignActivity::class.java, provider[0]).create().get()
        shadowOf(kyc).receiveResult(provider[0], shadowOf(signing).resultCode, shadowOf(signing).resultIntent)
        KycTestSupport.waitFor("the refer step") { KycTestSupport.destination(kyc) == R.id.kyc_refer }
        assertTrue(KycServer.applicant(mobile).esigned)
        assertEquals("DONE", KycServer.applicant(mobile).step)
    }
}
