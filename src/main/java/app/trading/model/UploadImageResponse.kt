/*
 * Holds an upload reply with a success flag, an integer status code, a message and nullable data.
 */
package app.trading.model

data class UploadImageResponse(
    val success : Boolean,
    val statusCode : Int,
    val message : String,
    val data : String?
) {
    /**
     * Prints null for data when it is absent.
     */
    override fun toString(): String {
        return "UploadImageResponse(success=$success, statusCode=$statusCode, message=$message, data=$data)"
    }
}
