/*
 * Drives the e-sign screen. It decides whether the e-sign SDK must be launched, fetches the e-sign
 * XML, and sends the signed XML back through the repository. Each result is published to LiveData
 * as a loading state followed by a success or error Resource. Analytics events are logged as side
 * effects along the way.
 */
package com.welmero.kycsdkspark.ui.modules.esign

import android.provider.Settings

import androidx.lifecycle.LiveData

import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.common.BaseViewModel
import com.welmero.kycsdkspark.common.Event
import com.welmero.kycsdkspark.data.model.request.esign.ESignXmlRequest
import com.welmero.kycsdkspark.data.model.response.BaseResponseData
import com.welmero.kycsdkspark.data.model.response.esign.ESignXmlResponse
import com.welmero.kycsdkspark.data.repository.ESignRepository
import com.welmero.kycsdkspark.utils.Resource

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

class ESignViewModel : BaseViewModel() {
    /**
     * Created lazily from api. If api is null this stays null, so the repository calls below are
     * skipped and only their loading state is posted.
     */
    private val repository: ESignRepository? by lazy {
        api?.let { ESignRepository(it) }
    }

    private val _esignXml = MutableLiveData<Event<Resource<ESignXmlResponse>>>()
    private val _response = MutableLiveData<Event<Resource<BaseResponseData>>>()
    private val _isSDKCallRequired = MutableLiveData<Boolean>()

    /**
     * Read once at construction from the platform ANDROID_ID setting.
     */
    var deviceId: String = ""

    init {
        viewModelScope
        deviceId = Settings.Secure.getString(BaseApplication.instance?.context?.contentResolver,
                Settings.Secure.ANDROID_ID)
    }

    val esignXml: LiveData<Event<Resource<ESignXmlResponse>>>
        get() = _esignXml

    val response: LiveData<Event<Resource<BaseResponseData>>>
        get() = _response

    val isSDKCallRequired: LiveData<Boolean>
        get() = _isSDKCallRequired

    fun onESignClicked() {
        // Defaults are 1 and "B2C", so a missing esignmode setting asks for the SDK unless the
        // client is B2B.
        val esignMode = preference?.getInt("esignmode", 1)
        val clientType = preference?.getString("clientType", "B2C")
        // B2B is checked first and wins over esignmode. For example, clientType "b2b" (case
        // ignored) with esignmode 1 posts false.
        if (clientType.equals("B2B", true)) {
            _isSDKCallRequired.postValue(false)
        } else if ((esignMode != null) && (esignMode == 1)) {
            _isSDKCallRequired.postValue(true)
        } else {
            _isSDKCallRequired.postValue(false)
        }
        // Logged on every click, whatever value was posted.
        analyticsAddESignProceedClick()
    }

    fun getESignXml(request: ESignXmlRequest) {
        // Loading is posted before the request, so observers see it before success or error.
        _esignXml.postValue(Event(Resource.loading(null)))
        repository?.getESignXml(request,
                {
                    _esignXml.postValue(Event(Resource.success(it)))
                    // A success Resource is posted even when status is false; status only picks
                    // the analytics outcome.
                    if (it.status) analyticsAddESignResponse(true) else analyticsAddESignResponse(false)
                },
                {
                    _esignXml.postValue(Event(Resource.error(it, null)))
                    analyticsAddESignResponse(false)
                })
    }

    /**
     * Sends the deiveId argument, not the deviceId field, so the caller picks the id.
     */
    fun sendESignXmlToServer(xml: String, env: String, deiveId: String) {
        _response.postValue(Event(Resource.loading(null)))
        repository?.sendESignXmlToServer(xml, env, deiveId,
                {
                    _response.postValue(Event(Resource.success(it)))
                },
                {
                    _response.postValue(Event(Resource.error(it, null)))
                })
    }

    private fun analyticsAddESignProceedClick() {
        addEvent("s-aadhaaresign", "39.0.0.29.1", "proceedtoesign", "click", "button", "")
    }

    private fun analyticsAddESignResponse(response: Boolean) {
        // Same event as the proceed click, with text that records the XML request outcome.
        addEvent("s-aadhaaresign", "39.0.0.29.1", "proceedtoesign", "click", "button",
                if (response) "{esign successful for given input xml request}" else "{esign failure for given input xml request}")
    }

    fun analyticsAddESignImpression() {
        addEvent("s-aadhaaresign", "39.0.0.29.0", "s-aadhaaresign", "impression", "screen",
                "{You will be redirected to the NSDL website, www.esign.egov-nsdl.com}")
    }

    fun analyticsAddESignSuccess() {
        addEvent("s-aadhaaresign", "39.0.0.29.2", "esignresponse", "impression", "toastmessage",
                "{esign successful for given input xml request}")
    }

    /**
     * The metadata is passed through unchanged for the get-XML API event.
     */
    fun analyticsGetEsignAPI(metadata: String) {
        addEvent("s-aadhaaresign", "39.0.0.35.33", "Esign-getxmlapi", "apivalidation", "apirequest-response", metadata)
    }

    fun analyticsSendEsignAPI(metadata: String) {
        addEvent("s-aadhaaresign", "39.0.0.35.34", "Esign-sendxmlapi", "apivalidation", "apirequest-response", metadata)
    }
}
