/*
 * Shows a bottom sheet confirming that a bank was added, with a Lottie animation and a close link.
 * When the activity is created it reads a navigation flag from the arguments, recolours two stroke
 * layers of the animation, and wires the close text to navigate and then dismiss. onCreateDialog
 * builds the dialog with the theme from getTheme and attaches ExpandOnShowListener, so the sheet
 * opens fully expanded. Because the sheet is made non-cancelable, the close text is the only exit
 * this code provides.
 */
package com.welmero.spark.uiModules.portfolio.funds.funds.addbank

import android.content.DialogInterface
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.extensions.navigateTo
import app.ui.ids.ViewIds
import app.viewmodel.BaseSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karumi.dexter.R
import com.spark.angelbroking.R as AppR

class AddBankBottomSheet : BaseSheetFragment() {

    /**
     * Chooses where the close action goes: true leads to the account profile screen, false to the
     * add-fund screen.
     */
    private var navFromProfile: Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Defaults to false when there are no arguments or the "is_nav_from_PROFILE" key is
        // absent.
        navFromProfile = arguments?.getBoolean("is_nav_from_PROFILE") ?: false

        val lottieAnimationView: LottieAnimationView? =
            requireView().findViewById(ViewIds.lottieAnimationView)
        // The "**" wildcard matches a layer named "Stroke 1" at any depth of the animation. Lottie
        // calls getValue whenever it resolves the colour filter, and each call looks the view up
        // again through requireView. SRC_ATOP paints buy_green only over pixels the stroke already
        // draws, so its shape and alpha are kept.
        lottieAnimationView?.addValueCallback(
            KeyPath("**", "Stroke 1"),
            LottieProperty.COLOR_FILTER,
            object : SimpleLottieValueCallback<ColorFilter> {
                override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>?): ColorFilter {
                    val lineColor =
                        ContextCompat.getColor(
                            requireView().findViewById<LottieAnimationView>(ViewIds.lottieAnimationView).context,
                            AppR.color.buy_green,
                        )
                    return PorterDuffColorFilter(lineColor, PorterDuff.Mode.SRC_ATOP)
                }
            },
        )
        // This callback differs from the one above only in the layer it targets ("Stroke 2") and
        // the colour it applies (line_grey).
        lottieAnimationView?.addValueCallback(
            KeyPath("**", "Stroke 2"),
            LottieProperty.COLOR_FILTER,
            object : SimpleLottieValueCallback<ColorFilter> {
                override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>?): ColorFilter {
                    val lineColor =
                        ContextCompat.getColor(
                            requireView().findViewById<LottieAnimationView>(ViewIds.lottieAnimationView).context,
                            AppR.color.line_grey,
                        )
                    return PorterDuffColorFilter(lineColor, PorterDuff.Mode.SRC_ATOP)
                }
            },
        )

        val closeText: AppCompatTextView = requireView().findViewById(ViewIds.txtAddBankSuccessClose)
        // The debounced click picks one of two navigation actions from addBankBottomSheet, based
        // on navFromProfile. It dismisses the sheet only after navigation has been requested.
        closeText.setOnClickWithDebounce {
            if (navFromProfile) {
                findNavController().navigateTo(AppR.id.addBankBottomSheet, AppR.id.action_addBankBottomSheet_to_accountProfileFragment)
            } else {
                findNavController().navigateTo(AppR.id.addBankBottomSheet, AppR.id.action_addBankBottomSheet_to_addFundFragment)
            }
            dismiss()
        }

        // A non-cancelable sheet ignores the back key and taps outside it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(AppR.layout.bottomsheet_add_bank_success, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = BottomSheetDialog(requireActivity(), theme)
        // The listener is attached before the dialog is returned, so it already runs on the first
        // show.
        dialog.setOnShowListener(ExpandOnShowListener)
        return dialog
    }

    override fun getTheme(): Int {
        return AppR.style.BottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Opens the sheet fully expanded as soon as the dialog is shown.
    object ExpandOnShowListener : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface) {
            // The container is looked up by the design_bottom_sheet id. If the lookup returns
            // null, the cast to View on the next line throws.
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet as View)
            // STATE_EXPANDED shows the whole sheet instead of stopping at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
