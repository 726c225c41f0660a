package com.welmero.kycsdkspark.data.model

/**
 * The body of the server's failure answers (read with Gson from the error body).
 */
data class ErrorResponse(
    val status: Boolean = false,
    val message: String = ""
)
