package stubs.backend

import app.format.encrypt
import app.ui.ids.AnalyticsManager
import backend.BackendServer
import com.google.protobuf.CodedOutputStream
import com.welmero.spark.data.network.callGenerateOTPRequestApi
import com.welmero.spark.data.network.createChannel
import com.welmero.spark.data.network.verifyOtp
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import spark.auth.v3.AuthV3
import spark.trade.v1.TradeOuterClass

/** Starts the backend stand-in on 127.0.0.1 and points the app's channel at it, as the app does on start. */
object BackendFixture {
    fun start() {
        BackendServer.start()
        AnalyticsManager.setChannel(createChannel())
    }

    /** Stopping forgets every account, so each test starts from a fresh backend. */
    fun stop() {
        AnalyticsManager.getPrimaryChannel()?.shutdownNow()
        BackendServer.stop()
    }

    /** Logs a mobile number in with the OTP the stand-in sent it, fields encrypted as the app sends them; returns the client id. */
    suspend fun login(mobile: String): String {
        BackendServer.openFirstAccount(mobile, "Client " + mobile.takeLast(4))
        assertEquals(200L, callGenerateOTPRequestApi(AuthV3.OTPRequest.newBuilder().setMobileNumber(mobile.encrypt()).build()).statusCode)
        val verified = verifyOtp(AuthV3.OTPVerifyRequest.newBuilder().setMobileNumber(mobile.encrypt())
            .setOtp(BackendServer.lastOtp(mobile).encrypt()).build())
        assertEquals(200L, verified.statusCode)
        return verified.data.getUserList(0).clientID
    }

    /**
     * An order as the app's buy/sell screen sends it. PlaceOrderRequestAMO names no fields in the
     * schema yet, so they are written by number (see backend.TradeServices.Fields); prices scaled x100.
     */
    fun order(token: String, segment: String, side: String, product: String, type: String, price: Double, quantity: Long): TradeOuterClass.PlaceOrderRequestAMO {
        val bytes = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(bytes)
        out.writeString(2, segment)
        out.writeString(3, token)
        out.writeString(5, side)
        out.writeString(6, product)
        out.writeString(7, type)
        out.writeDouble(9, price * 100)
        out.writeInt64(11, quantity)
        out.flush()
        return TradeOuterClass.PlaceOrderRequestAMO.parseFrom(bytes.toByteArray())
    }
}
