/*
 * Turns one of three connection-failure kinds into the image, title and message to show the user.
 * Each getter works these out again from errorType on every read, and errorType is a var, so
 * changing it changes all three results.
 */
package com.welmero.spark.model

import com.welmero.spark.AppContext
import com.spark.angelbroking.R

import java.io.Serializable

class APIConnectionError(var errorType: ErrorType) : Serializable {

    val errorImage: Int
        get() = when (errorType) {
            ErrorType.NO_NETWORK -> R.drawable.no_internet
            ErrorType.FAILED_TO_GET_RESPONSE -> R.drawable.ic_no_connection
            ErrorType.UNAUTHORIZED -> R.drawable.connection_time_out
        }

    /**
     * The text is looked up through the AppContext instance on each access, so that instance must
     * exist before either text getter is read.
     */
    val errorMessage: String
        get() = when (errorType) {
            ErrorType.NO_NETWORK -> AppContext.getInstance().getString(R.string.no_internet_desc)
            ErrorType.FAILED_TO_GET_RESPONSE -> AppContext.getInstance().getString(R.string.connection_time_out_desc)
            ErrorType.UNAUTHORIZED -> AppContext.getInstance().getString(R.string.unauthorized_user)
        }

    val errorTitle: String
        get() = when (errorType) {
            ErrorType.NO_NETWORK -> AppContext.getInstance().getString(R.string.no_internet)
            ErrorType.FAILED_TO_GET_RESPONSE -> AppContext.getInstance().getString(R.string.connection_time_out)
            // For UNAUTHORIZED, the title and the message both come from the same string resource.
            ErrorType.UNAUTHORIZED -> AppContext.getInstance().getString(R.string.unauthorized_user)
        }

    enum class ErrorType {
        NO_NETWORK, FAILED_TO_GET_RESPONSE, UNAUTHORIZED
    }

    companion object {
        fun noNetworkError() = APIConnectionError(ErrorType.NO_NETWORK)
        fun failedToGetResponseError() = APIConnectionError(ErrorType.FAILED_TO_GET_RESPONSE)
        fun unauthorizedError() = APIConnectionError(ErrorType.UNAUTHORIZED)
    }

}
