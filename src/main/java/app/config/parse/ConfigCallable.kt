/*
 * Runs one getConfig request as a Callable, reading the stub from the shared Ref only when call
 * runs, so a later-assigned stub is used.
 */
package app.config.parse

import app.config2.ConfigBlockingStub
import spark.appconfig.v1.Appconfig
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

class ConfigCallable<V>(
    @JvmField val config2ServiceGrpc: Ref.ObjectRef<ConfigBlockingStub>,
    @JvmField val request: Appconfig.Empty,
) : Callable<Appconfig.ConfigResponse> {
    override fun call(): Appconfig.ConfigResponse {
        return config2ServiceGrpc.element.getConfig(request)
    }

}
