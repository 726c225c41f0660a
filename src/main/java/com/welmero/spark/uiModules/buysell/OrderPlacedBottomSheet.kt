/*
 * Shows a brief buy or sell confirmation sheet that tints a Lottie tick animation green or red and
 * then closes itself. The order type read from the arguments picks the tint, a coroutine tied to
 * the fragment's lifecycle waits `delayMillis` and then dismisses the sheet, and `dismissCallback`
 * is then told that the order succeeded. Callers build the sheet through `newInstance` and set
 * `dismissCallback` before it is shown.
 */
package com.welmero.spark.uiModules.buysell

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.preferences.AppPrefs2
import app.ui.ids.ViewIds
import app.viewmodel.BaseSheetFragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderPlacedBottomSheet : BaseSheetFragment() {
    /**
     * How long the sheet stays visible, in milliseconds, before it closes itself.
     */
    private val delayMillis = 550L
    private lateinit var orderType: String


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppPrefs2.saveStringPref("", "USER_PREF_V.1", "analyticsOrderId")
        var message: String
        arguments?.let {
            orderType = it.getString("order_type") ?: ""
            message = it.getString("message") ?: ""

        }
        // The match ignores case, so "B", "buy" or "BUY" gives green; "S", "sell" or an empty type
        // gives red.
        val successColor = if (orderType.startsWith("B", true)) R.color.buy_green else R.color.sell_red
        view?.findViewById<LottieAnimationView>(ViewIds.ivOrderPlacedBuySellTick)?.run {
            // The callback matches the layer named "Stroke 1" at any depth and is evaluated while
            // the animation draws, so each frame of that stroke is painted with the chosen colour
            // through SRC_ATOP.
            addValueCallback(
                KeyPath("**", "Stroke 1"),
                LottieProperty.COLOR_FILTER
            ) {
                return@addValueCallback PorterDuffColorFilter(
                    ContextCompat.getColor(
                        requireView().findViewById<LottieAnimationView>(ViewIds.ivOrderPlacedBuySellTick).context,
                        successColor
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        // The sheet cannot be closed by the user, so the timed dismissal below is the only way it
        // closes.
        isCancelable = false

        // lifecycleScope cancels this coroutine if the fragment is destroyed first, and in that
        // case `dismissCallback` is never called.
        lifecycleScope.launch {
            delay(delayMillis)
            // This dismissal does not throw if the fragment's state has already been saved.
            dismissAllowingStateLoss()
            dismissCallback?.invoke(true)
        }

    }

    /**
     * This is the caller's hook, and it is invoked with true once the timed dismissal has run.
     */
    var dismissCallback: ((isSuccess: Boolean) -> Unit)? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.order_placed_successfully, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?) = BottomSheetDialog(requireActivity(), theme)
    override fun getTheme() = R.style.BottomSheetDialog


    companion object {
        /**
         * Packs the order type and message into the arguments under the keys that
         * `onActivityCreated` reads.
         */
        fun newInstance(orderType: String, msg: String): OrderPlacedBottomSheet {
            val fragment = OrderPlacedBottomSheet()
            val bundle = Bundle()
            bundle.putString("order_type", orderType)
            bundle.putString("message", msg)
            fragment.arguments = bundle
            return fragment
        }
    }


}
