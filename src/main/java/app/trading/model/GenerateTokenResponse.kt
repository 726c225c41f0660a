package app.trading.model

/**
 * All three values are required at construction and cannot change afterward.
 */
data class GenerateTokenResponse(
    val Token: String,
    val IsSuccess: Boolean,
    val Message: String
)
