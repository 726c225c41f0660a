/*
 * Wraps one getProfileDetails call as a suspend function that runs it in the caller's scope,
 * reading the stub through a mutable reference holder.
 */
package com.welmero.spark.data.network

import app.profile.rpc.ProfileBlockingStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import spark.profile.v1.ProfileOuterClass.GetProfileDetailsRequest

class ProfileDetailsBlock(private val stub: Ref.ObjectRef<ProfileBlockingStub>, private val request: GetProfileDetailsRequest) : suspend (CoroutineScope) -> Deferred<Any> {

    override suspend fun invoke(coroutineScope: CoroutineScope): Deferred<Any> {
        return coroutineScope.async {
            // element is read when the coroutine runs, not at construction, so a stub stored into
            // the ref afterwards is the one called; errors surface on await().
            stub.element.getProfileDetails(request)
        }
    }

}
