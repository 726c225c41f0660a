/*
 * Shows a bottom sheet of static security details for one token and segment, next to a live volume
 * or open-interest figure and its percentage change. onViewCreated labels the live row, asks the
 * sheet's own view model for the details and subscribes to ticks through the activity's
 * MainViewModel, while onDestroyView passes the same request set back with false. Live quotes land
 * in updateVolume or updateOi, which write the figure, store it in oi and re-emit the last scrip
 * response. The observer added in onResume then redraws every detail and the percentage from that
 * response, and it is removed again in onPause.
 */
package com.welmero.spark.uiModules.stockDetails.overview

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.ids.ViewIds
import app.trading.client.broadcast.types.QuoteType
import app.trading.model.BroadcastRequest
import app.trading.model.MarketQuote
import app.trading.model.Quote
import app.viewmodel.BaseSheetFragment
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.utils.segmentName
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R
import java.text.DecimalFormat

/**
 * Must be created through newInstance, since the tokenId and segmentId getters read their
 * arguments with non-null assertions and fail if those keys are missing.
 */
class SecurityInfoBottomSheet : BaseSheetFragment() {

    /**
     * securityViewModel is scoped to this sheet and mainViewModel to the hosting activity, so the
     * quote streams and callForTick are shared with the rest of that activity while the scrip
     * response belongs to this sheet alone.
     */
    private val securityViewModel: SecurityInfoBottomSheetViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()


    /**
     * Filled in onViewCreated with this sheet's segment/token pair; onDestroyView hands the same
     * set back to callForTick with false.
     */
    private val requests = HashSet<BroadcastRequest>()
    /**
     * This holds the latest live figure, either volume or open interest depending on the segment.
     * The percentage in onResume is computed against it; it stays 0, and the percentage "-", until
     * a matching quote has arrived.
     */
    private var oi = 0

    /**
     * Each sheet keeps the values of its newInstance call in its arguments, which the system
     * restores when it recreates the sheet.
     */
    private val tokenId: String get() = requireArguments().getString("tokenId")!!
    /**
     * Must hold an integer string, because observeQuotes and onViewCreated call toInt on it to
     * choose between volume and open interest.
     */
    private val segmentId: String get() = requireArguments().getString("segmentId")!!

    companion object {

        /**
         * Both ids go into the arguments under the same keys the tokenId and segmentId getters
         * read, so the key strings in both places must stay identical.
         */
        fun newInstance(tokenId: String, segmentId: String): SecurityInfoBottomSheet {
            val sheet = SecurityInfoBottomSheet()
            sheet.arguments = Bundle().apply {
                putString("tokenId", tokenId)
                putString("segmentId", segmentId)
            }
            return sheet
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The dialog takes its style from getTheme, so the sheet's look is changed there.
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container, as the fragment adds the returned view to the
        // dialog itself.
        return inflater.inflate( R.layout.security_info_bottom_sheet, container, false)
    }


    /**
     * Runs only for segments 1 and 3 with a market quote for this token; it shares txtOiValue and
     * oi with updateOi, so the segment decides which live figure the percentage compares.
     */
    private fun updateVolume(quote: MarketQuote) {

        if (TextUtils.isEmpty(quote.volume.toString())) {
            requireView().findViewById<AppCompatTextView>(ViewIds.txtOiValue).text = "-"
        } else {
            requireView().findViewById<AppCompatTextView>(ViewIds.txtOiValue).text =
                quote.volume.toString()
        }
        oi = quote.volume
        // Hands the scrip response to its observer again, so the percentage follows this value.
        securityViewModel.scripResponse.value?.let { securityViewModel.scripResponse.value = it }
    }

    /**
     * Counterpart of updateVolume for all other segments, taking open interest from a plain quote;
     * a quote that arrives while paused still updates the text and oi, and the percentage follows
     * on the next resume.
     */
    private fun updateOi(quote: Quote) {

        if (TextUtils.isEmpty(quote.oi.toString())) {
            requireView().findViewById<AppCompatTextView>(ViewIds.txtOiValue).text = "-"
        } else {
            requireView().findViewById<AppCompatTextView>(ViewIds.txtOiValue).text =
                quote.oi.toString()
        }
        oi = quote.oi
        // While no scrip response has arrived the value is null and nothing is re-emitted; the
        // percentage is drawn once the response comes, using the oi already stored.
        securityViewModel.scripResponse.value?.let { securityViewModel.scripResponse.value = it }
    }


    /**
     * Registers one observer, chosen by segment, on viewLifecycleOwner, so it is dropped with the
     * view and added again each time onViewCreated runs.
     */
    private fun observeQuotes() {

        // segments 1 and 3 show volume, all others show open interest
        if (segmentId.toInt() == 1 || segmentId.toInt() == 3) {
            mainViewModel.bestFiveQuotes.observe(viewLifecycleOwner, Observer {
                // The activity-wide streams carry more than this sheet's quote, so an update
                // passes only when the quote type matches and the quote's tokenId equals this
                // sheet's.
                if (it?.quoteType == QuoteType.marketQuote()) {
                    (it?.quote2Response)?.let {
                        if (it.tokenId == tokenId) {
                            updateVolume(it)
                        }
                    }
                }
            })
        } else {
            mainViewModel.primaryQuotes.observe(viewLifecycleOwner, Observer {
                if (it?.quoteType == QuoteType.quote()) {
                    (it?.quote1Response)?.let {
                        if (it.tokenId == tokenId) {
                            updateOi(it)
                        }
                    }
                }
            })
        }

    }




    override fun onDestroyView() {
        // Passes back the set filled in onViewCreated, with false, before the view is torn down;
        // it is the counterpart of the call made there.
        mainViewModel.callForTick(requests, false)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Each onResume registers a new Observer instance, so removing them here keeps just one
        // active and stops the details from being redrawn several times per emission.
        securityViewModel.scripResponse.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()

        // The observer runs on every resume, so the OI percentage uses whatever oi holds at that
        // moment. It is recomputed when the sheet resumes or when scripResponse emits again, which
        // each matching quote makes it do.
        securityViewModel.scripResponse.observe(viewLifecycleOwner, Observer {
            // A response without success leaves the details as they were.
            if (it.success) {
                it.data.toString()

                // Most fields follow this rule: a null or empty value shows "-", otherwise the
                // text as given.
                if (TextUtils.isEmpty(it.data.symbol)) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtSymbolValue).text = "-"
                } else {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtSymbolValue).text =
                        it.data.symbol
                }
                if (TextUtils.isEmpty(it.data.series)) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtSeriesValue).text = "-"
                } else {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtSeriesValue).text =
                        it.data.series
                }
                if (TextUtils.isEmpty(it.data.regularLot)) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtLotSizeValue).text =
                        "-"
                } else {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtLotSizeValue).text =
                        it.data.regularLot
                }
                if (TextUtils.isEmpty(it.data.priceTick)) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtTickSizeValue).text =
                        "-"
                } else {
                    // priceTick is scaled by 100 and cut to an integer, so "0.05" becomes 5.0 and
                    // is shown as "5".
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtTickSizeValue).text =
                        (it.data.priceTick.toFloat() * 100).toInt().toString()
                }
                requireView().findViewById<AppCompatTextView>(ViewIds.txtExchangeValue).text =
                    if (it.data.segmentID.isBlank()) "-" else segmentName(it.data.segmentID.toInt())
                if (TextUtils.isEmpty(it.data.faceValue)) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtFaceValue).text = "-"
                } else {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtFaceValue).text =
                        it.data.faceValue
                }
                if (TextUtils.isEmpty(it.data.priceNumerator)) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtPriceNumeratorValue).text =
                        "-"
                } else {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtPriceNumeratorValue).text =
                        it.data.priceNumerator
                }
                if (TextUtils.isEmpty(it.data.priceDenominator)) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtPriceDenominatorValue).text =
                        "-"
                } else {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtPriceDenominatorValue).text =
                        it.data.priceDenominator
                }
                if (TextUtils.isEmpty(it.data.priceQuotUnit)) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtPriceQuotationValue).text =
                        "-"
                } else {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtPriceQuotationValue).text =
                        it.data.priceQuotUnit
                }
                requireView().findViewById<AppCompatTextView>(ViewIds.txtFreezeValue).text =
                    it.data.freezePercent
                if (TextUtils.isEmpty(it.data.qtyUnit)) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtQtyUnitsValue).text =
                        "-"
                } else {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtQtyUnitsValue).text =
                        it.data.qtyUnit
                }
                if (TextUtils.isEmpty(it.data.priceQuotFactor)) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtPriceUnitsValue).text =
                        "-"
                } else {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtPriceUnitsValue).text =
                        it.data.priceQuotFactor
                }
                if (TextUtils.isEmpty(it.data.deliveryUnit)) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtDeliveryUnitsValue).text =
                        "-"
                } else {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtDeliveryUnitsValue).text =
                        it.data.deliveryUnit
                }
                if (TextUtils.isEmpty(it.data.issueMaturityDate)) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtMaturityDateValue).text =
                        "-"
                } else {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtMaturityDateValue).text =
                        it.data.issueMaturityDate
                }
                if (TextUtils.isEmpty(it.data.maxSingleTransactionQty)) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtMaxOrderSizeValue).text =
                        "-"
                } else {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtMaxOrderSizeValue).text =
                        it.data.maxSingleTransactionQty
                }
                if (TextUtils.isEmpty(it.data.instrumentName)) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtInstrumentypeValue).text =
                        "-"
                } else {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtInstrumentypeValue).text =
                        it.data.instrumentName
                }
                // A zero or empty open interest from the scrip response would make the percentage
                // a division by zero, so "-" is shown for it instead, as it is until the first
                // live quote sets oi.
                if (TextUtils.isEmpty(it.data.openInterest) || it.data.openInterest == "0" || oi == 0) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtOiPercentageTitlevalue).text =
                        "-"
                } else {
                    // percentage change of the live value against the scrip's open interest
                    val scaledChange = (oi - (it.data.openInterest).toLong()).toFloat() * 100
                    // Example: oi 1200 against openInterest "1000" gives 20000 / 1000 = 20; oi
                    // 1000 against "3000" gives -200000 / 3000 = -66.666...
                    val percentChange = scaledChange / (it.data.openInterest).toFloat()
                    // "#.##" keeps at most two decimals and drops trailing zeros, so 20.0 shows as
                    // "20" and -66.666... as "-66.67".
                    val decimalFormat = DecimalFormat("#.##")
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtOiPercentageTitlevalue).text =
                        decimalFormat.format(percentChange.toDouble()).toString()

                }
            }
        })

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Same segment rule as observeQuotes, so the title says volume exactly when volume quotes
        // are observed; both checks must change together.
        if (segmentId.toInt() == 1 || segmentId.toInt() == 3) {
            requireView().findViewById<AppCompatTextView>(ViewIds.txtOiTitle).text =
                activity?.resources?.getString(R.string.volume)
        } else {
            requireView().findViewById<AppCompatTextView>(ViewIds.txtOiTitle).text =
                activity?.resources?.getString(R.string.oi)
        }
        // The details arrive later through scripResponse and are drawn by the observer added in
        // onResume.
        securityViewModel.getSecurityInfo(tokenId, segmentId)

        val broadcastRequest = BroadcastRequest(segmentId, tokenId)
        // The set now holds what callForTick subscribes to here and what onDestroyView passes
        // back.
        requests.add(broadcastRequest)
        observeQuotes()
        // Runs after observeQuotes has registered its observer on the quote stream for this token.
        mainViewModel.callForTick(requests)
    }
}
