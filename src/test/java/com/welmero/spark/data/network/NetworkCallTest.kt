/*
 * Tests the app's gRPC calls against an in-process server. serveServerTime registers a one-method
 * Config service whose reply comes from the test and points AnalyticsManager's channel at it.
 * callGetServerTimeWithAMOApi is then expected to return that reply or surface its error status.
 * The third test checks only where createChannel connects, without making a call. tearDown shuts
 * down whatever server and channel a test created.
 */
package com.welmero.spark.data.network

import app.config2.ConfigMethods
import app.ui.ids.AnalyticsManager
import io.grpc.ManagedChannel
import io.grpc.Server
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.stub.ServerCalls
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spark.appconfig.v1.Appconfig

@RunWith(RobolectricTestRunner::class)
class NetworkCallTest {

    private var server: Server? = null
    private var channel: ManagedChannel? = null

    /** Serves the config service's GetServerTime in process with the given reply, and points the app's channel at it. */
    private fun serveServerTime(reply: (Appconfig.Empty) -> Appconfig.GetServerTimeWithAMOResponse) {
        val name = InProcessServerBuilder.generateName()
        // The service name and the method descriptor must match what the client stub calls, or the
        // call finds no method to run.
        val service = ServerServiceDefinition.builder("spark.appconfig.v1.Config")
            .addMethod(ConfigMethods.getGetServerTimeMethod(), ServerCalls.asyncUnaryCall { request, observer ->
                try {
                    observer.onNext(reply(request))
                    observer.onCompleted()
                } catch (e: StatusRuntimeException) {
                    // Only a StatusRuntimeException becomes an error reply, carrying its status to
                    // the caller.
                    observer.onError(e)
                }
            })
            .build()
        // directExecutor runs handlers on the calling thread, so a call completes without extra
        // threads.
        server = InProcessServerBuilder.forName(name).directExecutor().addService(service).build().start()
        channel = InProcessChannelBuilder.forName(name).directExecutor().build()
        AnalyticsManager.setChannel(channel!!)
    }

    @After
    fun tearDown() {
        // Both are nullable because channelTargetsTheBackendSetting never starts a server.
        channel?.shutdownNow()
        server?.shutdownNow()
    }

    @Test
    fun callReturnsWhatTheBackendSent() {
        val sent = Appconfig.GetServerTimeWithAMOResponse.newBuilder()
            .setSuccess(true)
            .setData(Appconfig.ServerTimeData.newBuilder().setServerTime("2026-12-14 09:15:00"))
            .build()
        serveServerTime { sent }

        val received = runBlocking { callGetServerTimeWithAMOApi() }

        assertEquals(sent, received)
    }

    @Test
    fun backendErrorReachesTheCaller() {
        serveServerTime { throw Status.UNAVAILABLE.withDescription("down").asRuntimeException() }

        val error = assertThrows(StatusRuntimeException::class.java) {
            runBlocking { callGetServerTimeWithAMOApi() }
        }

        assertEquals(Status.Code.UNAVAILABLE, error.status.code)
    }

    @Test
    fun channelTargetsTheBackendSetting() {
        val created = createChannel()
        try {
            // authority() reads the target the channel was built for, so no call is made.
            assertEquals("127.0.0.1:50551", created.authority())
        } finally {
            // The channel is shut down in finally so that a failing assert doesn't leave it open.
            created.shutdownNow()
        }
    }
}
