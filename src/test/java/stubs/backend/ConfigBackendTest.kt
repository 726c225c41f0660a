package stubs.backend

import com.welmero.spark.data.network.callGetChartTemplateApi
import com.welmero.spark.data.network.callGetServerTimeWithAMOApi
import com.welmero.spark.data.network.callSaveChartTemplateRequestApi
import com.welmero.spark.data.network.callSaveConfigApi
import com.welmero.spark.data.network.getProfileDetails
import com.welmero.spark.data.network.updateEmailMobile
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spark.appconfig.v1.Appconfig
import spark.profile.v1.ProfileOuterClass

/** Config and profile through the app's calls: settings and chart templates kept, profile changes with OTP. */
@RunWith(RobolectricTestRunner::class)
class ConfigBackendTest {
    @Before fun start() = BackendFixture.start()
    @After fun stop() = BackendFixture.stop()

    @Test fun configAndChartTemplateAreKept() = runBlocking {
        BackendFixture.login("9876500031")
        assertFalse(callSaveConfigApi(Appconfig.ConfigRequest.newBuilder().setSaveConfig(false).build()).data.allowPendingOrderNotify)
        callSaveChartTemplateRequestApi(Appconfig.ChartRequest.newBuilder().setMyChartLayout("{\"candle\":true}").build())
        assertEquals("{\"candle\":true}", callGetChartTemplateApi().data.myChartLayout)
        val time = callGetServerTimeWithAMOApi()
        assertEquals(6, time.data.amoTimeCount)
        assertEquals("nse_cm", time.data.getAmoTime(0).exchange)
    }

    @Test fun emailChangesOnlyWithTheOtpSent() = runBlocking {
        BackendFixture.login("9876500032")
        val request = ProfileOuterClass.UpdateEmailMobileRequest.newBuilder().setNewValue("me@mail.example").setReqFor(1)
        assertEquals(200L, updateEmailMobile(request.setReqType(0).build()).statusCode)
        assertEquals(400L, updateEmailMobile(request.setReqType(1).setOtp("x").build()).statusCode)
        assertEquals(200L, updateEmailMobile(request.setReqType(1).setOtp(BackendServer.lastOtp("9876500032")).build()).statusCode)
        assertEquals("me@mail.example", getProfileDetails(ProfileOuterClass.GetProfileDetailsRequest.getDefaultInstance()).data.personalDetails.emailAddress)
    }
}
