/*
 * Shows a bottom sheet reporting the outcome of an EDIS authorization, choosing its animation,
 * stroke colors, title, subtitle and retry button from a success flag and a message code.
 * newInstance packs the flag, subtitle and code into the fragment arguments, and the lazy
 * properties read them back on first use. onActivityCreated picks one of three layouts. Success
 * and the two known failure codes lock the sheet and close it after a delay, passing true to
 * callback, while any other failure shows a retry button that passes false. The caller sets
 * callback; while it is null, the outcome goes unreported.
 */
package com.welmero.spark.uiModules.buysell

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ui.ids.ViewIds
import app.viewmodel.BaseSheetFragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EDISSuccessFailureBottomSheet : BaseSheetFragment() {
    /**
     * Defaults to false when no arguments are set, so a sheet built without newInstance takes a
     * failure layout.
     */
    val isForSuccess: Boolean by lazy {
        arguments?.getBoolean(SUCCESS_FAILURE) ?: false
    }
    val subTitlle: String by lazy {
        arguments?.getString(ARG_SUB_TITLE) ?: ""
    }

    /**
     * An empty code matches neither known code, so it leads to the retry layout.
     */
    val msgCode: String by lazy {
        arguments?.getString(ARG_MSG_CODE) ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireActivity(), theme)
    }

    /**
     * Registers two color filter callbacks on the animation. Any layer path ending in "Stroke 1"
     * gets beforeAnimateColor and "Stroke 2" gets afterAnimateColor, both as color resource ids.
     * Both use SRC_ATOP, so the color replaces the stroke's own while keeping its alpha. If the
     * view does not exist yet, nothing is registered.
     */
    fun applyStrokeColors(
        beforeAnimateColor: Int,
        afterAnimateColor: Int,
    ) {
        view?.findViewById<LottieAnimationView>(ViewIds.lottieAnimationView)?.addValueCallback(
            KeyPath("**", "Stroke 1"),
            LottieProperty.COLOR_FILTER,
            object : SimpleLottieValueCallback<ColorFilter> {
                // Lottie asks for this value while drawing, and each call resolves the resource to
                // a color again.
                override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>): ColorFilter {
                    return PorterDuffColorFilter(
                        ContextCompat.getColor(requireView().findViewById<LottieAnimationView>(ViewIds.lottieAnimationView).context, beforeAnimateColor),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        )

        view?.findViewById<LottieAnimationView>(ViewIds.lottieAnimationView)?.addValueCallback(
            KeyPath("**", "Stroke 2"),
            LottieProperty.COLOR_FILTER,
            object : SimpleLottieValueCallback<ColorFilter> {
                override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>): ColorFilter {
                    return PorterDuffColorFilter(
                        ContextCompat.getColor(requireView().findViewById<LottieAnimationView>(ViewIds.lottieAnimationView).context, afterAnimateColor),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        )
    }

    /**
     * Runs after onCreateView, so the findViewById lookups below can find the inflated layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (isForSuccess) {
            view?.findViewById<LottieAnimationView>(ViewIds.lottieAnimationView)?.setAnimation(R.raw.tick_lottie_animation)
            // For example, success draws Stroke 1 in buy_green and Stroke 2 in line_grey.
            applyStrokeColors(R.color.buy_green, R.color.line_grey)
            view?.findViewById<AppCompatButton>(ViewIds.btn_edis_retry)?.visibility = View.GONE
            view?.findViewById<AppCompatTextView>(ViewIds.tv_edis_title)?.text = resources.getString(R.string.auth_success)
            view?.findViewById<AppCompatTextView>(ViewIds.tv_edis_sub_title)?.text = resources.getString(R.string.cdsl_successful)
            autoDismissBottomSheet()
        } else {
            // Cancelled or CDSL failures show an alert and close on their own; other failures offer a retry
            if (msgCode == "ERR047" || msgCode == "CDSL_FAILURE") {
                view?.findViewById<LottieAnimationView>(ViewIds.lottieAnimationView)?.setAnimation(R.raw.alert)
                applyStrokeColors(R.color.sell_red, R.color.line_grey)
                // ERR047 shows the cancelled message, and CDSL_FAILURE shows the server error
                // title.
                view?.findViewById<AppCompatTextView>(ViewIds.tv_edis_title)?.text = if (msgCode == "ERR047") {
                    resources.getString(R.string.error_msg_cancelled)
                } else {
                    resources.getString(R.string.error_server_error)
                }

                view?.findViewById<AppCompatTextView>(ViewIds.tv_edis_sub_title)?.text = if (msgCode == "ERR047") {
                    resources.getString(R.string.error_msg_unable)
                } else {
                    resources.getString(R.string.error_msg_cdsl_failure)
                }
                view?.findViewById<AppCompatButton>(ViewIds.btn_edis_retry)?.visibility = View.GONE
                autoDismissBottomSheet()
            } else {
                view?.findViewById<LottieAnimationView>(ViewIds.lottieAnimationView)?.setAnimation(R.raw.coral_failure)
                applyStrokeColors(R.color.sell_red, R.color.line_grey)
                view?.findViewById<AppCompatButton>(ViewIds.btn_edis_retry)?.visibility = View.VISIBLE
                // The sheet closes before callback receives false, so the caller reacts once the
                // sheet is gone.
                view?.findViewById<AppCompatButton>(ViewIds.btn_edis_retry)?.setOnClickListener {
                    dismissAllowingStateLoss()
                    callback?.invoke(false)
                }
                view?.findViewById<AppCompatTextView>(ViewIds.tv_edis_title)?.text = resources.getString(R.string.auth_failure)
                // Only this layout uses the subtitle passed to newInstance; the other layouts use
                // fixed strings.
                view?.findViewById<AppCompatTextView>(ViewIds.tv_edis_sub_title)?.text = subTitlle
                // Only the retry layout can be dismissed by the user, because
                // autoDismissBottomSheet sets the other layouts to non-cancelable.
                isCancelable = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.edis_success_failure_bottomsheet, container, false)
    }

    /**
     * Adds the sheet through its own transaction placed on the back stack. If commit throws
     * IllegalStateException, the trace is printed and the sheet is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.addToBackStack(null)
            transaction.commit()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    // Closes the sheet after three seconds and reports it through the callback
    fun autoDismissBottomSheet() {
        // Stops the user from closing the sheet first, which would skip the true callback.
        isCancelable = false
        lifecycleScope.launch {
            delay(3000)
            // The coroutine is tied to the fragment's lifecycle. If the sheet is no longer visible
            // after the 3000 ms delay, neither dismissal nor callback happens.
            if (isVisible) {
                dismissAllowingStateLoss()
                callback?.invoke(true)
            }
        }
    }

    /**
     * Receives true from an automatic close and false from the retry button.
     */
    var callback: ((Boolean) -> Unit)? = null

    companion object {
        private const val SUCCESS_FAILURE = "isForSuccess"
        private const val ARG_SUB_TITLE = "subTitle"
        private const val ARG_MSG_CODE = "msgCode"

        /**
         * Wraps the three values in the arguments bundle under the keys above, so the lazy
         * properties can read them.
         */
        fun newInstance(isForSuccess: Boolean, subTitle: String, msgCode: String): EDISSuccessFailureBottomSheet {
            return EDISSuccessFailureBottomSheet().apply {
                arguments = Bundle().apply {
                    putBoolean(SUCCESS_FAILURE, isForSuccess)
                    putString(ARG_SUB_TITLE, subTitle)
                    putString(ARG_MSG_CODE, msgCode)
                }
            }
        }
    }

    /**
     * onCreateDialog passes this style to the BottomSheetDialog it builds.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    /**
     * Adds nothing beyond the superclass behavior.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
