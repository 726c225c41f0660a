/*
 * Runs getUserProfile asynchronously in the receiver scope and returns a Deferred; the stub is
 * read from the Ref holder only when the coroutine body runs.
 */
package com.welmero.spark.data.network

import app.profile.rpc.ProfileBlockingStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.profile.v1.ProfileOuterClass.GetUserProfileRequest

internal fun CoroutineScope.callProfile(
	profileStub: Ref.ObjectRef<ProfileBlockingStub>,
	profileRequest: GetUserProfileRequest
) = async {
	profileStub.element.getUserProfile(profileRequest)
}
