/*
 * Models a profile-picture reply: status fields plus an optional nested record holding the client
 * id, encoded picture and timestamps.
 */
package app.trading.model

data class ProfilePicResponse(
    val success: Boolean,
    val statusCode: Int,
    val message: String,
    val data: ProfilePicData?
) {
    /**
     * All fields except client_id may be null, and the overridden toString prints such fields as
     * null.
     */
    data class ProfilePicData(
        val client_id: String,
        val profile_encoded: String?,
        val created_at: String?,
        val updated_at: String?
    ) {
        // Printed under the "Data" model name
        override fun toString(): String =
            "Data(client_id=$client_id, profile_encoded=$profile_encoded, created_at=$created_at, updated_at=$updated_at)"
    }

    // Printed under the "GetProfilePicResponse" model name
    override fun toString(): String =
        "GetProfilePicResponse(success=$success, statusCode=$statusCode, message=$message, data=$data)"
}
