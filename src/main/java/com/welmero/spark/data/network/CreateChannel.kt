package com.welmero.spark.data.network

import app.config.parse.LoggingInterceptor
import com.spark.angelbroking.R
import com.welmero.spark.AppContext
import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder
import java.security.KeyStore
import java.security.KeyStoreException
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * Builds a channel to the backend named by the backend_host, backend_port and backend_tls settings;
 * every call on it passes through LoggingInterceptor.
 */
fun createChannel(): ManagedChannel = channelBuilder().build()

/**
 * Like createChannel, but with TLS on its socket factory trusts the certificates of the platform
 * key store.
 */
@Throws(KeyStoreException::class)
fun createChannelWithKeyStore(): ManagedChannel {
    val builder = channelBuilder()
    if (AppContext.getContext().resources.getBoolean(R.bool.backend_tls)) {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustManagerFactory.trustManagers, null)
        builder.sslSocketFactory(sslContext.socketFactory)
    }
    return builder.build()
}

private fun channelBuilder(): OkHttpChannelBuilder {
    val resources = AppContext.getContext().resources
    val builder = OkHttpChannelBuilder.forAddress(
        resources.getString(R.string.backend_host),
        resources.getInteger(R.integer.backend_port)
    )
    if (resources.getBoolean(R.bool.backend_tls)) builder.useTransportSecurity() else builder.usePlaintext()
    return builder.intercept(LoggingInterceptor())
}
