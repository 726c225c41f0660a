/*
 * Response envelope with a success flag, status code and message, reusing ProfilePicResponse's
 * nested ProfilePicData as an optional payload.
 */
package app.trading.model

import app.trading.model.ProfilePicResponse.ProfilePicData

data class SaveProfilePicResponse(
    val success: Boolean,
    val statusCode: Int,
    val message: String,
    val data: ProfilePicData?
){
    override fun toString(): String {
        return "SaveProfilePicResponse(success=$success, statusCode=$statusCode, message=$message, data=$data)"
    }
}
