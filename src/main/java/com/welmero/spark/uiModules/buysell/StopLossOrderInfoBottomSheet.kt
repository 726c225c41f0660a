/*
 * Fills an informational bottom sheet that explains buy or sell stop-loss orders using a worked
 * price example. `onViewCreated` reads the "order_for" argument and calls the buy or the sell
 * content builder, and both builders share the heading and example helpers. These helpers join
 * plain strings with spans made by `makeTitleSpannable` (bold dark text) and
 * `makeGreyBoxSpannable` (bold text on a grey rounded box) and put the result into the bound text
 * views. Every builder relies on `binding` having been set in `onCreateView`. When the dialog is
 * shown, it is forced to its fully expanded state.
 */
package com.welmero.spark.uiModules.buysell

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.TextValuesBinding
import app.format.RoundedBackgroundSpan
import app.viewmodel.BaseSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R

class StopLossOrderInfoBottomSheet : BaseSheetFragment() {
    private lateinit var binding: TextValuesBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottomsheet_stop_loss_info, container, false
        )
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orderFor = arguments?.getString("order_for") ?: ""

        // The match is exact and case-sensitive, so a missing argument, an empty string or a
        // lowercase "b" closes the sheet without showing any content.
        when (orderFor) {
            "B" -> showBuyContent()
            "S" -> showSellContent()
            else -> dismiss()
        }
    }

    private fun showBuyContent() {
        setHeadingMessage()
        binding.tvTitleTwo.text = getString(R.string.buy_stop_loss_order)
        binding.tvMessageTwo.text = getString(R.string.buy_stop_loss_order_msg)
        // In the buy example, both the trigger price 93.00 and the limit price 95.00 sit above the
        // reference price of 90.00 shown in the first example line.
        setStopLossExample("93.00", "95.00")
        val msgP1 = getString(R.string.buy_last_msg_part1)
        val msgP2 = getString(R.string.buy_last_msg_part2)
        val msgP3 = getString(R.string.buy_last_msg_part3)
        setExampleMessage("93.00", "95.00", msgP1, msgP2, msgP3)
    }

    private fun showSellContent() {
        setHeadingMessage()
        binding.tvTitleTwo.text = getString(R.string.sell_stop_loss_order)
        binding.tvMessageTwo.text = getString(R.string.sell_stop_loss_order_msg)
        // In the sell example, both the trigger price 87.00 and the limit price 85.00 sit below
        // the same reference price of 90.00.
        setStopLossExample("87.00", "85.00")
        val msgP1 = getString(R.string.sell_last_msg_part1)
        val msgP2 = getString(R.string.sell_last_msg_part2)
        val msgP3 = getString(R.string.sell_last_msg_part3)
        setExampleMessage("87.00", "85.00", msgP1, msgP2, msgP3)
    }

    /**
     * Builds three example lines. The first shows the fixed reference price, the second shows the
     * trigger price in a grey box, and the third shows the limit price in a grey box.
     */
    @Suppress("SameParameterValue")
    fun setStopLossExample(triggerPriceValue: String, limitPriceValue: String) {
        val exampleLine1P1 = getString(R.string.stop_loss_example_part1)
        val spannableP1 = makeTitleSpannable(exampleLine1P1)
        val exampleLine1P2 = getString(R.string.stop_loss_example_part2)
        // The value is padded with two spaces on each side, so the rounded grey background extends
        // past the digits.
        val s3 = "  90.00  "
        val spannableP2 = makeGreyBoxSpannable(s3)
        binding.tvExampleMessagePartOne.text = TextUtils.concat(spannableP1, " ", exampleLine1P2, " ", spannableP2)
        val exampleLine2P1 = getString(R.string.stop_loss_example_part3)
        val exampleLine2P2 = getString(R.string.stop_loss_example_part4)
        val spannableP4 = makeTitleSpannable(exampleLine2P2)
        val exampleLine2P3 = getString(R.string.stop_loss_example_part5)
        val s1 = "  $triggerPriceValue  "
        val spannableP5 = makeGreyBoxSpannable(s1)
        val exampleLine2P4 = getString(R.string.stop_loss_example_part6)
        val exampleLine2P5 = getString(R.string.stop_loss_example_part7)
        val spannableP7 = makeTitleSpannable(exampleLine2P5)
        binding.tvExampleMessagePartTwo.text = TextUtils.concat(
            exampleLine2P1,
            " ",
            spannableP4,
            " ",
            exampleLine2P3,
            " ",
            spannableP5,
            " ",
            exampleLine2P4,
            " ",
            spannableP7
        )
        // The third line reuses the same string resource as the label before the trigger price in
        // the second line.
        val exampleLine3P1 = getString(R.string.stop_loss_example_part5)
        val s = "  $limitPriceValue  "
        val spannableP2x = makeGreyBoxSpannable(s)
        binding.tvExampleMessagePartThree.text = TextUtils.concat(exampleLine3P1, " ", spannableP2x)
    }

    fun setExampleMessage(
        triggerPriceValue: String,
        limitPriceValue: String,
        partOneText: String,
        partTwoText: String,
        partThreeText: String
    ) {
        // `TextUtils.concat` adds no space after either price. For example, with "93.00" followed
        // by `partTwoText`, any gap must come from the part strings themselves.
        val ms1 = makeTitleSpannable(triggerPriceValue)
        val ms2 = makeTitleSpannable(limitPriceValue)
        binding.tvExampleMessagePartFour.text = TextUtils.concat(partOneText, " ", ms1, partTwoText, " ", ms2, partThreeText)
    }

    private fun setHeadingMessage() {
        val msgP2 = getString(R.string.stop_loss_order_head_part2)
        val spannableP2 = makeTitleSpannable(msgP2)
        val msgP1 = getString(R.string.stop_loss_order_head_part1)
        val msgP3 = getString(R.string.stop_loss_order_head_part3)
        binding.tvMessageOne.text = TextUtils.concat(msgP1, " ", spannableP2, " ", msgP3)
    }

    /**
     * Makes the whole text bold and title_black. An empty input gives an empty span range, and
     * because the spans are exclusive at both ends they do not grow to cover text added next to
     * them.
     */
    fun makeTitleSpannable(inputText: String): SpannableString {
        val spannableString = SpannableString(inputText)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.title_black)),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * The rounded span receives colour and dimension resource ids, not resolved values, and a bold
     * span is added over the same whole range.
     */
    fun makeGreyBoxSpannable(inputText: String): SpannableString {
        val spannableString = SpannableString(inputText)
        spannableString.setSpan(
            RoundedBackgroundSpan(
                requireActivity(),
                R.color.background_grey,
                R.color.title_black,
                R.dimen.dp_4
            ), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * The show listener is attached here, so the sheet opens fully expanded instead of stopping at
     * its peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = BottomSheetDialog(requireActivity(), theme).also {
            it.setOnShowListener(BottomSheetShowListener)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    /**
     * This is a stateless singleton, so every instance of the sheet shares the same listener.
     */
    private object BottomSheetShowListener : DialogInterface.OnShowListener {

        override fun onShow(di: DialogInterface) {
            // `design_bottom_sheet` is the Material library's id for the frame that holds the
            // sheet content.
            val bottomSheet = (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
