package com.welmero.spark.uiModules.buysell

import app.common.core.data.prefs.AppPrefs
import app.trading.model.CallBackResponse
import app.common.core.model.EdisRequest
import app.format.AppUtils
import app.common.core.viewmodel.BaseViewModel
import com.welmero.spark.data.repositories.BuySellOrderRepository
import f.t.e0
import f.t.s0
import kotlin.text.startsWith
import o.a.f1
import o.a.g_2

/**
 * Checks TPIN status on the f1.b() dispatcher and posts a result only when it is final.
 */
class EDISTPINWebViewModel : BaseViewModel() {

    private val repository = BuySellOrderRepository

    val responseLiveData = e0<CallBackResponse>()

    fun verifyDis(reqId: String, applicationName: String) {
        g_2.d(s0.a(this), f1.b()) {
            val request = EdisRequest(
                AppPrefs.getUserId(), AppPrefs.getUserMobile(), AppUtils.getDeviceId(), reqId
            )
            val response: CallBackResponse? = try {
                repository.checkTPIN(applicationName, request)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            response?.apply {
                if (st) {
                    responseLiveData.m(this)
                } else {
                    // A false status is published only when it carries a message and an "ERR"
                    // code, case-insensitive. Any other false status is treated as still pending,
                    // and the UI keeps polling.
                    if (!msg.isNullOrEmpty() && msgcode.startsWith("ERR", true)) {
                        responseLiveData.m(this)
                    }
                }
            }
        }
    }
}
