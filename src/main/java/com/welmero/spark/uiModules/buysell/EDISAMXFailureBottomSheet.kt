/*
 * Shows a failure message in a bottom sheet with a retry button and a link to information about
 * E-DIS. The message travels in the arguments bundle under "msg". Once the activity is created,
 * the title shows that text. Tapping the header opens a CustomBottomSheet whose HTML body comes
 * from remote config. The retry button closes the sheet and then reports true through callback.
 */
package com.welmero.spark.uiModules.buysell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.ui.ids.AnalyticsManager
import app.ui.ids.ViewIds
import app.viewmodel.BaseSheetFragment
import com.welmero.spark.custom.CustomBottomSheet
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.spark.angelbroking.R

/**
 * The message is kept in the arguments bundle, so a sheet recreated by the framework shows it
 * again.
 */
class EDISAMXFailureBottomSheet() : BaseSheetFragment() {

    /**
     * Only this constructor stores a message, so a sheet built with the no-argument constructor
     * has no "msg" entry and its title text is set to null.
     */
    constructor(msg: String) : this() {
        arguments = Bundle().apply { putString("msg", msg) }
    }

    // Invoked with true after the sheet is dismissed through the retry button.
    var callback: ((retry: Boolean?) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view?.findViewById<AppCompatTextView>(ViewIds.tv_edis_amx_failuare_title)?.text = arguments?.getString("msg")

        view?.findViewById<AppCompatTextView>(ViewIds.tv_edis_amx_failuare_header)
            ?.setOnClickWithDebounce {
                // If getRemoteConfig returns null, the info sheet opens with an empty message
                // instead of failing.
                val remoteConfig = AnalyticsManager.applicationHelper.getRemoteConfig()
                val infoSheet = CustomBottomSheet.newInstance(
                    header = "About E-DIS",
                    msg = remoteConfig?.getString("edis_info") ?: "",
                    btnOkText = "",
                    btnCancelText = "BACK",
                    eventFlag = -1,
                    isMsgToLoadAsHTML = true
                )
                // When fragmentManager is null, for example after detaching, the info sheet is
                // silently not shown.
                fragmentManager?.let { infoSheet.show(it, "EDIS_INFO") }

            }

        view?.findViewById<AppCompatButton>(ViewIds.btn_edis_amx_failuare_retry)
            ?.setOnClickWithDebounce {
                // The sheet is dismissed before the callback runs, and this class only ever passes
                // true, never false or null.
                dismiss()
                callback?.invoke(true)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.edis_amx_failuare_bottom_sheet, container, false)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
