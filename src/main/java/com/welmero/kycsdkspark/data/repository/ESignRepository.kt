/*
 * Wraps two eSign calls, fetching eSign XML for a request and posting XML back with an environment
 * and a device id, in coroutines launched on the BaseRepository scope. Each call hands a non-null
 * success body to onResponse and an error text to the optional onError.
 */
package com.welmero.kycsdkspark.data.repository

import com.welmero.kycsdkspark.common.BaseRepository
import com.welmero.kycsdkspark.data.api.ApiService
import com.welmero.kycsdkspark.data.model.request.esign.ESignXmlRequest
import com.welmero.kycsdkspark.data.model.response.BaseResponseData
import com.welmero.kycsdkspark.data.model.response.esign.ESignXmlResponse
import kotlinx.coroutines.launch

class ESignRepository(private val apiService: ApiService): BaseRepository() {

    fun getESignXml(request: ESignXmlRequest, onResponse: (esignXmlResponse: ESignXmlResponse) -> Unit, onError: ((error: String) -> Unit)? = null) {
        scope.launch {
            val response = apiService.getESignXml(request)
            if (response.isSuccessful) {
                response.body()?.let {
                    onResponse(it)
                }
            } else {
                // Falls back to the HTTP status message when the response has no error body.
                onError?.invoke(response.errorBody()?.string() ?: response.message())
            }
        }
    }

    /**
     * The three strings are forwarded unchanged, in the same order, to sendXMLToServer.
     */
    fun sendESignXmlToServer(xml: String, env: String, deiveId: String, onResponse: (esignXmlResponse: BaseResponseData) -> Unit, onError: ((error: String) -> Unit)? = null) {
        scope.launch {
            val response = apiService.sendXMLToServer(xml,env,deiveId)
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
