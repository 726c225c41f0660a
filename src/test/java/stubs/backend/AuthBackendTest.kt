/*
 * Calls the app's network auth functions directly under runBlocking, against the backend server
 * started and stopped around each test. BackendFixture.login and BackendServer.lastOtp give a test
 * a client id and the OTP last sent to a mobile number, which later requests need. The PIN calls
 * pass the PIN, OTP and user id through encrypt, while the password calls send them as plain
 * strings. Outcomes are read from status codes: 200 for accepted, 400 for refused.
 */
package stubs.backend

import app.format.encrypt
import backend.BackendServer
import com.welmero.spark.data.network.callGenerateOTPRequestApi
import com.welmero.spark.data.network.callLogoutApi
import com.welmero.spark.data.network.checkUserPasswordStatus
import com.welmero.spark.data.network.createPasswordApi
import com.welmero.spark.data.network.loginWithMPIN
import com.welmero.spark.data.network.requestSetUserPin
import com.welmero.spark.data.network.verifyOtp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spark.auth.v3.AuthV3
import spark.authrest.v1.Authrest

/** Login through the app's auth calls: OTP, PIN, password, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthBackendTest {
    private val mobile = "9876500001"

    @Before fun start() = BackendFixture.start()
    @After fun stop() = BackendFixture.stop()

    @Test fun otpLoginThenPinSetAndUsed() = runBlocking {
        val clientId = BackendFixture.login(mobile)
        val otp = BackendServer.lastOtp(mobile)
        // The OTP issued at login authorises setting the PIN.
        val pinSet = requestSetUserPin(AuthV3.MPINRequest.newBuilder().setMpin("2468".encrypt()).setOtp(otp.encrypt())
            .setUserId(clientId.encrypt()).build())
        assertEquals(200L, pinSet.statusCode)
        assertTrue(pinSet.data.authToken.isNotEmpty())
        assertEquals(200L, loginWithMPIN(AuthV3.MPINLoginRequest.newBuilder().setMpin("2468".encrypt()).setUserId(clientId.encrypt()).build()).statusCode)
        // A different PIN is refused.
        assertEquals(400L, loginWithMPIN(AuthV3.MPINLoginRequest.newBuilder().setMpin("1357".encrypt()).setUserId(clientId.encrypt()).build()).statusCode)
    }

    @Test fun wrongOtpIsRefused() = runBlocking {
        BackendServer.openFirstAccount(mobile, "Asha")
        assertEquals(200L, callGenerateOTPRequestApi(AuthV3.OTPRequest.newBuilder().setMobileNumber(mobile).build()).statusCode)
        // Adding 1 and wrapping modulo a million always gives a different code for a six-digit
        // OTP; 999999 becomes 0, which the format pads to six zeros.
        val wrong = (BackendServer.lastOtp(mobile).toInt() + 1) % 1000000
        val refused = verifyOtp(AuthV3.OTPVerifyRequest.newBuilder().setMobileNumber(mobile).setOtp("%06d".format(wrong)).build())
        assertEquals(400L, refused.statusCode)
        assertEquals("Invalid OTP or OTP is Expired Please Re-Generate OTP", refused.message)
        assertFalse(refused.hasData())
    }

    @Test fun passwordSetThenLoginWithIt() = runBlocking {
        val clientId = BackendFixture.login(mobile)
        val request = AuthV3.PasswordRequest.newBuilder().setUserId(clientId).setOtp(BackendServer.lastOtp(mobile))
        // The one builder reuses the same OTP: a three-character password is refused, a longer one
        // accepted.
        assertEquals(400L, createPasswordApi(request.setPassword("abc").build()).statusCode)
        assertEquals(200L, createPasswordApi(request.setPassword("s3cret-pass").build()).statusCode)
        val type = checkUserPasswordStatus(Authrest.CheckUserTypeRequest.newBuilder().setIdentifier(mobile).build())
        assertTrue(type.getData(0).passwordSet)
        // callLogoutApi carries the password login here; a wrong password gets 400, and the right
        // one returns the account's client id.
        assertEquals(400L, callLogoutApi(AuthV3.LoginRequest.newBuilder().setMobileNumber(mobile).setPassword("wrong-pass").build()).statusCode)
        val login = callLogoutApi(AuthV3.LoginRequest.newBuilder().setMobileNumber(mobile).setPassword("s3cret-pass").build())
        assertEquals(clientId, login.data.getUserList(0).clientID)
    }
}
