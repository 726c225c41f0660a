/*
 * Wraps a holdings reply: status fields plus the JSON "data" object, which Gson maps into
 * holdingData.
 */
package app.trading.model

import com.google.gson.annotations.SerializedName

data class HoldingResponse(
    var success: Boolean,
    var statusCode: Int,
    var message: String,
    @SerializedName("data") var holdingData: HoldingValues
)
