/*
 * Wraps ApiService calls for objections, basic details, OTP, mobile validation and email
 * verification in coroutines launched on the scope inherited from BaseRepository, and turns each
 * response into a callback. Each method awaits its call. A non-null success body goes to
 * onResponse, and otherwise an error text goes to the optional onError; a successful response with
 * a null body calls neither. The methods differ in how that error text is built, and
 * validateMobile also treats a success with an empty data list as an error. Which thread the
 * callbacks run on depends on that scope.
 */
package com.welmero.kycsdkspark.data.repository

import com.welmero.kycsdkspark.common.BaseRepository
import com.welmero.kycsdkspark.data.api.ApiService
import com.welmero.kycsdkspark.data.model.ErrorResponse
import com.welmero.kycsdkspark.data.model.request.basic.BasicAddRequest
import com.welmero.kycsdkspark.data.model.request.basic.MobileValidationRequest
import com.welmero.kycsdkspark.data.model.request.basic.ObjectionRequest
import com.welmero.kycsdkspark.data.model.request.basic.OtpRequest
import com.welmero.kycsdkspark.data.model.request.email.VerifyEmailRequest
import com.welmero.kycsdkspark.data.model.response.basic.BasicAddResponse
import com.welmero.kycsdkspark.data.model.response.basic.MobileValidationResponse
import com.welmero.kycsdkspark.data.model.response.basic.ObjectionResponse
import com.welmero.kycsdkspark.data.model.response.basic.OtpResponse
import com.welmero.kycsdkspark.data.model.response.email.VerifyEmailResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import org.json.JSONObject

class BasicDetailsRepository(private val apiService: ApiService): BaseRepository() {

    /**
     * On failure, onError gets the error body text, or an empty string when there is no error
     * body.
     */
    fun checkObjection(request: ObjectionRequest, onResponse: (objectionResponse: ObjectionResponse) -> Unit, onError: ((error: String) -> Unit)? = null) {
        scope.launch {
            val response = apiService.checkObjection(request)
            if (response.isSuccessful) {
                response.body()?.let {
                    onResponse(it)
                }
            } else {
                onError?.invoke(response.errorBody()?.string().orEmpty())
            }
        }
    }

    /**
     * Failures split by status code: 500 and 502 bodies are parsed as ErrorResponse for their
     * message, and any other failure passes the raw error body text. So a 404 gives its body
     * unchanged, while a 502 with valid JSON gives only its message field.
     */
    fun sendBasicDetails(request: BasicAddRequest, onResponse: (basicAddResponse: BasicAddResponse) -> Unit, onError: ((error: String) -> Unit)? = null) {
        scope.launch {
            val response = apiService.addBasicDetails(request)
            if (response.isSuccessful) {
                response.body()?.let {
                    onResponse(it)
                }
            } else if(response.code() != 500 && response.code() != 502) {
                onError?.invoke(response.errorBody()?.string().orEmpty())
            } else {
                //handle error
                val gson = Gson()
                // The anonymous TypeToken subclass keeps the ErrorResponse type for Gson to
                // deserialize into.
                val type = object : TypeToken<ErrorResponse>() {}.type
                // The error body text is read once here; the fallback below reports it as it is.
                val errorText = response.errorBody()?.string().orEmpty()
                try {
                    val errorResponse: ErrorResponse? = gson.fromJson(errorText, type)
                    // A null ErrorResponse or a body that is not JSON makes this throw, so the
                    // catch reports the raw error body text instead.
                    onError?.invoke(errorResponse!!.message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    onError?.invoke(errorText)
                }
            }
        }
    }

    fun sendOtp(request: OtpRequest, onResponse: (otpResponse: OtpResponse) -> Unit, onError: ((error: String) -> Unit)? = null) {
        scope.launch {
            val response = apiService.sendOtp(request)
            if (response.isSuccessful) {
                response.body()?.let {
                    onResponse(it)
                }
            } else {
                onError?.invoke(response.errorBody().toString())
            }
        }
    }

    fun validateMobile(request: MobileValidationRequest, onResponse: (validateMobileResponse: MobileValidationResponse) -> Unit, onError: ((error: String) -> Unit)? = null) {
        scope.launch {
            val response = apiService.validateMobile(request)
            if (response.isSuccessful) {
                response.body()?.let {
                    // A success with an empty data list is reported as an error instead of being
                    // passed on. A null data list compares null with 0, which is false, so that
                    // body still reaches onResponse.
                    if (response.body()?.data?.size == 0) {
                        try {
                            // The body is serialized back to JSON so that its message key can be
                            // read. If that key is absent, getString throws, and the catch falls
                            // back to the body's own message, or to a fixed text when that message
                            // is empty.
                            val jObjError = JSONObject(Gson().toJson(response.body()))
                            onError?.invoke(jObjError.getString("message"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            if (it.message.isEmpty()) {
                                onError?.invoke("Some error occurred")
                            } else {
                                onError?.invoke(it.message)
                            }
                        }
                    } else {
                        onResponse(it)
                    }
                }
            } else {
                onError?.invoke(response.errorBody().toString())
            }
        }
    }

    fun verifyEmail(request: VerifyEmailRequest, onResponse: (verifyEmailResponse: VerifyEmailResponse) -> Unit, onError: ((error: String) -> Unit)? = null) {
        scope.launch {
            val response = apiService.verifyEmail(request)
            if (response.isSuccessful) {
                response.body()?.let {
                    onResponse(it)
                }
            } else {
                onError?.invoke(response.errorBody().toString())
            }
        }
    }
}
