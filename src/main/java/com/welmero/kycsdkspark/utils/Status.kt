package com.welmero.kycsdkspark.utils

/**
 * State of a request as the screens observe it (declared in Resource, where some screens name it).
 */
typealias Status = Resource.Status
