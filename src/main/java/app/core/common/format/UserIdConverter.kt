package app.core.common.format

/**
 * Turns the stored user id into the client code the token service expects: trimmed and upper
 * case. A blank id has no client code, so no token is requested for it.
 */
object UserIdConverter {
    fun convert(userId: String?): String? = userId?.trim()?.uppercase()?.ifEmpty { null }
}
