/*
 * Queues analytics payloads in the local database and later posts them as one merged bundle. save
 * turns a payload into a row, and syncEventData picks the next sync interval from the queue size
 * before calling buildEventBundle. buildEventBundle reads up to ten rows and merges them into one
 * payload, then sendEvent posts it and calls the DAO's deleteOldestEvents. All methods share
 * eventDao, and syncEventData writes SyncConfig.timeoutMillis. save and buildEventBundle launch
 * their work on GlobalScope and return before any database work ends.
 */
package com.welmero.spark.data.repositories

import app.ui.ids.AnalyticsManager
import app.data.db.dao.AnalyticsEventDao
import app.data.openorder.AnalyticsEvents
import app.preferences.AppPrefs2
import app.trading.model.AnalyticsEvent
import app.trading.model.AnalyticsPayloadModel
import app.constants.SyncConfig
import com.welmero.spark.AppContext
import com.welmero.spark.data.db.AppDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object AnalyticsRepository {

    /**
     * Resolved once, when the object is first touched. If getDatabase gives null, every DAO call
     * below is skipped through the safe calls.
     */
    var eventDao: AnalyticsEventDao? =
        AppDatabase.getDatabase(AppContext.instance)?.analyticsEventDao()

    /**
     * Fire-and-forget, so the caller cannot tell when or whether the bundle was posted.
     */
    fun buildEventBundle() {

        var metadata: List<AnalyticsPayloadModel>? = ArrayList()

        GlobalScope.launch {

            withContext(Dispatchers.IO) {

                metadata = getEventBundle()

                var model = AnalyticsPayloadModel()

                var list = ArrayList<AnalyticsEvent>()

                // With an empty or null queue, nothing is built or sent.
                if (!metadata.isNullOrEmpty()) {

                    // App id and token come from preferences at send time. All other header fields
                    // are copied from the first queued row only.
                    model.app_id = AppPrefs2.getAppId()

                    model.device_token = AppPrefs2.getNotificationToken()

                    model.pipe_topic = metadata?.get(0)?.pipe_topic

                    model.session_id = metadata?.get(0)?.session_id

                    model.release_code = metadata?.get(0)?.release_code

                    model.build_release = metadata?.get(0)?.build_release

                    model.app_version_id = metadata?.get(0)?.app_version_id

                    model.platform = metadata?.get(0)?.platform

                    model.os_version = metadata?.get(0)?.os_version

                    model.device_manufacturer =
                        metadata?.get(0)?.device_manufacturer

                    model.device_model = metadata?.get(0)?.device_model

                    model.user_id = metadata?.get(0)?.user_id

                    model.client_id = metadata?.get(0)?.client_id

                    model.client_latitude = metadata?.get(0)?.client_latitude

                    model.client_longitude = metadata?.get(0)?.client_longitude

                    model.client_ip = metadata?.get(0)?.client_ip

                    model.client_location = metadata?.get(0)?.client_location

                    // Only the first event of each row is kept. For example, three rows holding
                    // two events each give a bundle of three events.
                    metadata?.forEach {
                        it.eventList?.get(0)?.let { event -> list?.add(event) }
                    }

                    model.eventList = list

                    sendEvent(model)
                }
            }
        }
    }

    suspend fun getEventBundle(): List<AnalyticsPayloadModel>? {
        return withContext(Dispatchers.IO) {

            // A missing DAO yields null, which buildEventBundle treats like an empty queue.
            val dao = eventDao ?: return@withContext null
            // at most 10 queued events per bundle
            dao.getEvents(10)
        }
    }

    suspend fun getEventCount(): Int? {
        return withContext(Dispatchers.IO) {

            eventDao?.getEventCount()
        }
    }

    /**
     * Suspends only long enough to launch, so the insert may still be pending when this returns.
     */
    suspend fun save(model: AnalyticsPayloadModel) {

        GlobalScope.launch {

            withContext(Dispatchers.IO) {

                val eventCacheMO = AnalyticsEvents()

                eventCacheMO.appId = ""

                eventCacheMO.deviceToken = ""

                // String templates turn each nullable field into text, so a null is stored as the
                // four letters "null".
                eventCacheMO.pipeTopic = "${model.pipe_topic}"

                eventCacheMO.sessionId = "${model.session_id}"

                eventCacheMO.releaseCode = "${model.release_code}"

                eventCacheMO.buildRelease = "${model.build_release}"

                eventCacheMO.appVersionId = "${model.app_version_id}"

                eventCacheMO.platform = "${model.platform}"

                eventCacheMO.osVersion = "${model.os_version}"

                eventCacheMO.deviceManufacturer =
                    "${model.device_manufacturer}"

                eventCacheMO.deviceModel = "${model.device_model}"

                eventCacheMO.userId = "${model.user_id}"

                eventCacheMO.clientId = "${model.client_id}"

                eventCacheMO.clientLatitude = "${model.client_latitude}"

                eventCacheMO.clientLongitude = "${model.client_longitude}"

                eventCacheMO.clientIp = "${model.client_ip}"

                eventCacheMO.clientLocation = "${model.client_location}"

                eventCacheMO.events = model.eventList

                // Insert failures are reported to Crashlytics along with the database tag and are
                // not rethrown.
                try {
                    eventDao?.insertEvent(eventCacheMO)
                } catch (e: Exception) {
                    val tag = AppDatabase.databaseTag()
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("ARepo", "$tag")
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Runs on the IO context set up by buildEventBundle. If no API client is available, it returns
     * before deleting anything.
     */
    suspend fun sendEvent(model: AnalyticsPayloadModel) {
        try {
            // build environment is fixed at compile time
            if ("prod" == "prod") {

                val client = AnalyticsManager.instance.getApiServices()?.logApi ?: return

                client.postAbmaApi(payload = model)
            } else {

                val client = AnalyticsManager.instance.getApiServices()?.logApi ?: return

                client.postUatCugApi(payload = model)
            }

            // deleteOldestEvents runs both after a post returns and when any Throwable is caught,
            // so the outcome of the post does not change what is deleted.
            eventDao?.deleteOldestEvents()
        } catch (e: Throwable) {
            eventDao?.deleteOldestEvents()
        }
    }

    /**
     * Blocks the calling thread until the count query finishes. After that, the bundle work runs
     * asynchronously.
     */
    fun syncEventData() {
        var ceil: Int? = 0
        runBlocking {
            ceil = getEventCount()
        }
        // A null count leaves the interval as it was. A count of 12 sets it to 5000 ms, and a
        // count of 4 sets it to 30000 ms.
        ceil?.let {
            // sync sooner once a full bundle is waiting
            if (it >= 10) {

                SyncConfig.timeoutMillis = 5000L
            } else {

                SyncConfig.timeoutMillis = 30000L
            }
        }

        // Called whatever the count is, so an empty queue still launches a coroutine that then
        // does nothing.
        buildEventBundle()
    }
}
