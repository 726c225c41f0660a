/*
 * Collects analytics events raised by subclass view models and sends them together in one request,
 * along with client metadata, device details and stored identifiers. addEvent appends an Event to
 * an in-memory list and publishes the new count through eventListAdded. callAnalyticsAPI wraps the
 * whole list in an AnalyticsRequest and hands it to the repository, whose success callback empties
 * the list. The repository and the shared preferences are created on first use, and onCleared
 * cancels the repository.
 */
package com.welmero.kycsdkspark.common

import android.os.Build
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.data.api.ApiService
import com.welmero.kycsdkspark.data.model.request.analytics.AnalyticsRequest
import com.welmero.kycsdkspark.data.model.request.analytics.Event
import com.welmero.kycsdkspark.data.repository.AnalyticsRepository
import com.welmero.kycsdkspark.data.repository.PreferenceHelper
import com.welmero.kycsdkspark.utils.DeviceUtils
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar

open class BaseViewModel : ViewModel() {

    //region Private Fields
    private var pref: SharedPreferences? = null
    /**
     * Events pile up here until a send succeeds; after a failed send they stay and go out again
     * with the next call.
     */
    private val eventList: MutableList<Event> = ArrayList()
    /**
     * Holds the list size after each addEvent; clearEvents does not reset it.
     */
    private val eventData = MutableLiveData<Int>()
    //endregion

    //region Public Fields
    private val repository: AnalyticsRepository? by lazy {
        // Null when api is null, and then callAnalyticsAPI and onCleared do nothing.
        api?.let { AnalyticsRepository(it) }
    }

    /**
     * Read by repository only on its first access, so reassigning api after that does not change
     * the repository in use.
     */
    var api: ApiService? =
        NetworkCommunicator.getInstance().createApiClient(ApiService::class.java)

    val preference: SharedPreferences?
        get() {
            // Cached after the first success; if the application or its context is null, pref
            // stays null and is tried again on the next read.
            if (pref == null) {
                pref = BaseApplication.getInstance()?.context?.let {
                    PreferenceHelper.defaultPrefs(
                        it
                    )
                }
            }
            return pref
        }

    val eventListAdded: LiveData<Int>
        get() = eventData
    //endregion

    //region  Private Functions
    private fun getAnalyticsRequest(): AnalyticsRequest {
        val appid = BaseApplication.getInstance()?.clientMetaData?.app_id
        var release_code = ""
        var build_release = ""
        var client_ip = ""
        var device_token = ""
        var app_version_id = ""
        var pipe_topic = ""
        // The fields are read in order and each uses !!, so the first null throws and the catch
        // leaves that field and all later ones empty. For example, a null build_release leaves
        // app_version_id, client_ip, device_token and pipe_topic empty, while release_code keeps
        // its value.
        try {
            release_code =
                BaseApplication
                    .getInstance()?.clientMetaData?.release_code!!
            build_release =
                BaseApplication
                    .getInstance()?.clientMetaData?.build_release!!
            app_version_id =
                BaseApplication
                    .getInstance()?.clientMetaData?.app_version_id!!
            client_ip =
                BaseApplication
                    .getInstance()?.clientMetaData?.client_ip!!
            device_token =
                BaseApplication
                    .getInstance()?.clientMetaData?.device_token!!
            pipe_topic =
                BaseApplication
                    .getInstance()?.clientMetaData?.pipe_topic!!
        } catch (e: Exception) {
            // values not read yet stay empty
        }
        val calendar = Calendar.getInstance()
        val minutes = calendar[Calendar.MINUTE]
        val hours = calendar[Calendar.HOUR_OF_DAY]
        val date = DeviceUtils.getDate()
        val event_date = DeviceUtils.getDateTimeInMillis(false, false)
        val event_time = DeviceUtils.getDateTimeInMillis(false, true)
        val brand_name = DeviceUtils.getDeviceMake()
        val model = DeviceUtils.getDeviceName()
        val os = android.os.Build.VERSION.SDK_INT.toString()
        val user_id = getUserId()
        // The arguments are positional and follow the AnalyticsRequest constructor order. appid!!
        // sits outside the try, so a missing app_id makes callAnalyticsAPI throw.
        return AnalyticsRequest(
            date,
            hours.toString(),
            minutes.toString(),
            event_date,
            event_time,
            appid!!,
            app_version_id,
            build_release,
            "",
            client_ip,
            "",
            "",
            brand_name,
            model,
            device_token,
            eventList,
            os,
            pipe_topic,
            "android",
            release_code,
            "",
            user_id
        )
    }

    /**
     * Missing keys give empty strings. If preference is null, each value is null, and
     * JSONObject.put drops that key, which yields {}. The quotes are then swapped, e.g.
     * {'auc':'x'}, and gtm_id is filled from the tvc_client_id preference.
     */
    private fun getUserId(): String {
        val requestJsonDetails = JSONObject()
        requestJsonDetails.put(
            "aaplication_id",
            preference?.getString("applicationNo", "")
        )
        requestJsonDetails.put("auc", preference?.getString("auc", ""))
        requestJsonDetails.put("clevertap_id", preference?.getString("clevertap_id", ""))
        requestJsonDetails.put("appsflyer_id", preference?.getString("appsflyer_id", ""))
        requestJsonDetails.put("gtm_id", preference?.getString("tvc_client_id", ""))
        return requestJsonDetails.toString().replace("\"", "'")
    }

    //endregion
    //region Public Functions
    fun addEvent(
        screenName: String,
        eventId: String,
        eventName: String,
        eventType: String,
        eventSubType: String,
        eventMetaData: String = ""
    ) {
        // The four values come from DeviceUtils with each combination of its two flags.
        // threadNumber uses the same pair as the request's event_time.
        val eventDate = DeviceUtils.getDateTimeInMillis(false, false)
        val eventTime = DeviceUtils.getDateTimeInMillis(true, true)
        val threadNumber = DeviceUtils.getDateTimeInMillis(false, true)
        val eventStartTime = DeviceUtils.getDateTimeInMillis(true, false)
        val event = Event(
            eventDate, threadNumber, eventStartTime, eventTime, null, eventId,
            null, eventMetaData, eventName, null, eventSubType, eventType, null, screenName
        )
        eventList.add(event)
        // setValue must be called on the main thread, so addEvent has the same requirement.
        eventData.value = eventList.size
    }

    fun callAnalyticsAPI() {
        // Only a success clears the list; the empty failure callback leaves the events queued.
        repository?.addAnalyticsData(getAnalyticsRequest(), { clearEvents() }, { })
    }

    fun clearEvents() {
        eventList.clear()
    }

    //endregion
    override fun onCleared() {
        // Cancels pending repository work before the view model is torn down.
        repository?.cancel()
        super.onCleared()
    }
}
