/*
 * Launches a coroutine in the receiver scope that deletes this app's Firebase instance ID.
 */
package com.spark.notification.impl

import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.unregisterPushManager() = launch { FirebaseInstanceId.getInstance().deleteInstanceId() }
