/*
 * Shows a bottom sheet of reference and live market data for one instrument, identified by a token
 * and segment passed through newInstance. Once the view exists, onViewCreated asks the sheet's own
 * view model for static security info and details, and subscribes the token to the tick feed of
 * the shared main view model. onDestroyView unsubscribes the same set. Observers on both quote
 * streams and both info responses are attached in onResume and removed in onPause, so they run
 * only while the sheet is resumed. Live quotes write LTP, open interest or volume, and the circuit
 * price range, while the info responses fill the static rows and store the lot size that scales
 * volume.
 */
package com.welmero.spark.uiModules.stockDetails.overview

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.utils.getExchangeName
import com.welmero.spark.utils.getSegmentCode
import app.viewmodel.BaseSheetFragment
import app.trading.client.broadcast.types.QuoteType
import app.trading.model.BroadcastRequest
import app.trading.model.MarketQuote
import app.trading.model.Quote
import app.config.parse.MessageCodec
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R

import java.text.DecimalFormat

/**
 * Segments 1 and 3 reuse the open-interest row for volume and hide the OI percentage row, and
 * every other segment shows open interest there. The same segment check is repeated in
 * onViewCreated, updateOiAndLtp and updateVolumeAndRange, so any change to that split must be made
 * in all three.
 */
class SecurityInfoBottomSheetExchange : BaseSheetFragment() {
    private val securityInfoViewModel: SecurityInfoBottomSheetViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Price format pattern for this segment, set in onViewCreated; updateVolumeAndRange reads it,
     * which works because the quote observers are only attached in onResume, after the view is
     * created.
     */
    private lateinit var mDecimalValue: String
    /**
     * Placeholder written to any row whose value is missing, empty or treated as zero.
     */
    private val naText = "NA"

    /**
     * Latest open interest from the primary quote stream, 0 until a quote for this token arrives;
     * the OI percentage in the scrip response handler compares against it and shows NA while it is
     * 0.
     */
    private var openInterest = 0f

    /**
     * Holds the one request built in onViewCreated; the same set goes to callForTick with true on
     * creation and with false in onDestroyView, so the sheet unsubscribes from what it subscribed
     * to.
     */
    private val subscriptions: HashSet<BroadcastRequest> = HashSet()
    /**
     * Multiplier for the volume row, 1 until the scrip response supplies a nonzero regularLot; for
     * example a volume of 200 with a lot of 50 shows 10000.
     */
    private var lotSize = 1

    /**
     * Each sheet keeps the values of its newInstance call in its arguments, which the system
     * restores when it recreates the sheet.
     */
    private val segmentId: String get() = requireArguments().getString("segmentId")!!
    private val tokenId: String get() = requireArguments().getString("tokenId")!!

    companion object {

        private fun setExpiryDate(expiryDate: String?) {
            // The expiry date is not used by this sheet.
        }

        private fun setSymbolName(symbolName: String?) {
            // The symbol name is not used by this sheet.
        }

        /**
         * The argument keys written here must match the ones read by the segmentId and tokenId
         * getters.
         */
        private fun setSegmentId(arguments: Bundle, value: String) {
            arguments.putString("segmentId", value)
        }

        private fun setTokenId(arguments: Bundle, value: String) {
            arguments.putString("tokenId", value)
        }

        /**
         * Puts the token and segment in the new sheet's arguments; onViewCreated reads them, so
         * calling the constructor directly leaves them unset and the first read throws.
         */
        fun newInstance(tokenId: String, segmentId: String, expiryDate: String, symbolName: String): SecurityInfoBottomSheetExchange {
            val arguments = Bundle()
            setTokenId(arguments, tokenId)
            setSegmentId(arguments, segmentId)
            // expiryDate and symbolName go to setters that do nothing, so neither is stored in the
            // arguments.
            setExpiryDate(expiryDate)
            setSymbolName(symbolName)
            val sheet = SecurityInfoBottomSheetExchange()
            sheet.arguments = arguments
            return sheet
        }
    }

    /**
     * Narrows the two shared quote streams to this sheet's token: primary quotes of the quote type
     * update OI and LTP, and best-five quotes of the market-quote type update volume, LTP and
     * price range. Called from onResume, and onPause removes these observers, so each resume
     * attaches them once.
     */
    fun observeQuotes() {
        mainViewModel.primaryQuotes.observe(viewLifecycleOwner) {
            if (it?.quoteType == QuoteType.quote()) {
                it?.quote1Response?.let { data ->
                    if (data.tokenId == tokenId) {
                        updateOiAndLtp(data)
                    }
                }
            }
        }
        mainViewModel.bestFiveQuotes.observe(viewLifecycleOwner) {
            if (it?.quoteType == QuoteType.marketQuote()) {
                it?.quote2Response?.let { data ->
                    if (data.tokenId == tokenId)
                        updateVolumeAndRange(data)
                }
            }
        }
    }

    /**
     * Builds the dialog with the theme returned by getTheme, R.style.BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireActivity(), theme)
    }

    /**
     * Handles a primary quote. Open interest is written to the OI row only for segments other than
     * 1 and 3, but openInterest is stored for every segment, as 0 when oi is null.
     */
    fun updateOiAndLtp(response: Quote) {
        if (segmentId?.toInt() != 1 && segmentId?.toInt() != 3) {
            // An oi of 0 is shown as NA, as is one whose string form is empty.
            if (TextUtils.isEmpty(response?.oi.toString()) || response?.oi.toString() == "0")
                requireView().findViewById<TextView>(R.id.txtOiValue).text = naText
            else
                requireView().findViewById<TextView>(R.id.txtOiValue).text = response?.oi.toString()
        }
        openInterest = response?.oi?.toFloat() ?: 0f


        // Only an empty lastPrice becomes NA here.
        if (TextUtils.isEmpty(response?.lastPrice))
            requireView().findViewById<TextView>(R.id.tvLtpValue).text =  naText
        else {
            requireView().findViewById<TextView>(R.id.tvLtpValue).text = response?.lastPrice.toString()
        }
    }

    /**
     * Handles a market quote. For segments 1 and 3 the OI row holds volume scaled by lotSize, so
     * it shows volume times 1 until the scrip response sets the lot.
     */
    fun updateVolumeAndRange(response: MarketQuote) {
        if (segmentId?.toInt() == 1 || segmentId?.toInt() == 3) {
            if (TextUtils.isEmpty(response?.volume.toString()))
                requireView().findViewById<TextView>(R.id.txtOiValue).text = naText
            else
                requireView().findViewById<TextView>(R.id.txtOiValue).text = (response.volume * lotSize).toString()
        }

        // Both an empty price and a price of "0" become NA.
        if (TextUtils.isEmpty(response?.lastPrice) || response?.lastPrice == "0")
            requireView().findViewById<TextView>(R.id.tvLtpValue).text = naText
        else
            requireView().findViewById<TextView>(R.id.tvLtpValue).text = response?.lastPrice.toString()

        // Only the lower limit is checked: when it is "0" the whole range is NA. Otherwise both
        // limits go through the segment's format pattern and are joined as "low - high".
        if (response?.lowerCircuitLimit == "0")
            requireView().findViewById<TextView>(R.id.tvPriceRangeValue).text = naText
        else {
            val low = response?.lowerCircuitLimit
            val high = response?.upperCircuitLimit
            requireView().findViewById<TextView>(R.id.tvPriceRangeValue).text = String.format(mDecimalValue, low) + " - " + String.format(mDecimalValue, high)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.security_info_bottom_sheet_exchange, container, false)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    /**
     * Unsubscribes the token from ticks before the view goes, matching the subscribe call in
     * onViewCreated.
     */
    override fun onDestroyView() {
        mainViewModel.callForTick(subscriptions, false)
        super.onDestroyView()
    }

    /**
     * Removes every observer this sheet attached with its view lifecycle owner, so the next
     * onResume does not add duplicates.
     */
    override fun onPause() {
        super.onPause()
        mainViewModel.bestFiveQuotes.removeObservers(viewLifecycleOwner)
        mainViewModel.primaryQuotes.removeObservers(viewLifecycleOwner)
        securityInfoViewModel.scripResponse.removeObservers(viewLifecycleOwner)
        securityInfoViewModel.securityDetails.removeObservers(viewLifecycleOwner)

    }

    /**
     * Attaches all four observers, which are therefore live only between onResume and onPause.
     */
    override fun onResume() {
        super.onResume()
        observeQuotes()

        // Fills the static rows from the info request started in onViewCreated; nothing changes
        // when success is false.
        securityInfoViewModel.scripResponse.observe(viewLifecycleOwner, Observer { response ->
            if (response.success) {
                response.data?.toString()

                if (TextUtils.isEmpty(response.data.symbol))
                    requireView().findViewById<TextView>(R.id.txtSymbolValue).text =  naText
                else
                    requireView().findViewById<TextView>(R.id.txtSymbolValue).text = response.data.symbol

                if (TextUtils.isEmpty(response.data.series))
                    requireView().findViewById<TextView>(R.id.txtSeriesValue).text = naText
                else
                    requireView().findViewById<TextView>(R.id.txtSeriesValue).text = response.data.series

                // A nonzero regularLot is shown and also stored in lotSize, which scales later
                // volume updates; toInt throws if the text is not a whole number.
                if (!TextUtils.isEmpty(response.data.regularLot) && response.data.regularLot != "0") {
                    requireView().findViewById<TextView>(R.id.txtLotSizeValue).text = response.data.regularLot
                    lotSize = response.data.regularLot.toInt()
                } else {
                    requireView().findViewById<TextView>(R.id.txtLotSizeValue).text =  naText
                }

                // The tick is shown multiplied by 100 and truncated to an integer, so "0.05" shows
                // 5.
                if (!TextUtils.isEmpty(response.data.priceTick) && response.data.priceTick != "0")
                    requireView().findViewById<TextView>(R.id.txtTickSizeValue).text = (response.data.priceTick.toFloat() * 100).toInt().toString()
                else
                    requireView().findViewById<TextView>(R.id.txtTickSizeValue).text =  naText

                // The exchange name comes from the segment in the response, not from the sheet's
                // own segmentId.
                requireView().findViewById<TextView>(R.id.txtExchangeValue).text = getExchangeName(response.data.segmentID.toInt())

                // Face value and freeze percent treat "0.00" as missing, while the other numeric
                // rows compare with "0".
                if (!TextUtils.isEmpty(response.data.faceValue) && response.data.faceValue != "0.00")
                    requireView().findViewById<TextView>(R.id.txtFaceValue).text = response.data.faceValue
                else
                    requireView().findViewById<TextView>(R.id.txtFaceValue).text =  naText

                if (!TextUtils.isEmpty(response.data.priceNumerator) && response.data.priceNumerator != "0")
                    requireView().findViewById<TextView>(R.id.txtPriceNumeratorValue).text = response.data.priceNumerator
                else
                    requireView().findViewById<TextView>(R.id.txtPriceNumeratorValue).text =  naText

                if (!TextUtils.isEmpty(response.data.priceDenominator) && response.data.priceDenominator != "0")
                    requireView().findViewById<TextView>(R.id.txtPriceDenominatorValue).text = response.data.priceDenominator
                else
                    requireView().findViewById<TextView>(R.id.txtPriceDenominatorValue).text =  naText

                if (!TextUtils.isEmpty(response.data.priceQuotUnit) && response.data.priceQuotUnit != "0")
                    requireView().findViewById<TextView>(R.id.txtPriceQuotationValue).text = response.data.priceQuotUnit
                else
                    requireView().findViewById<TextView>(R.id.txtPriceQuotationValue).text = naText

                if (!TextUtils.isEmpty(response.data.freezePercent) && response.data.freezePercent != "0.00")
                    requireView().findViewById<TextView>(R.id.txtFreezeValue).text = response.data.freezePercent
                else
                    requireView().findViewById<TextView>(R.id.txtFreezeValue).text =  naText

                if (!TextUtils.isEmpty(response.data.qtyUnit) && response.data.qtyUnit != "0")
                    requireView().findViewById<TextView>(R.id.txtQtyUnitsValue).text = response.data.qtyUnit
                else
                    requireView().findViewById<TextView>(R.id.txtQtyUnitsValue).text =  naText

                if (!TextUtils.isEmpty(response.data.priceQuotFactor) && response.data.priceQuotFactor != "0")
                    requireView().findViewById<TextView>(R.id.txtPriceUnitsValue).text = response.data.priceQuotFactor
                else
                    requireView().findViewById<TextView>(R.id.txtPriceUnitsValue).text =  naText

                if (!TextUtils.isEmpty(response.data.deliveryUnit) && response.data.deliveryUnit != "0")
                    requireView().findViewById<TextView>(R.id.txtDeliveryUnitsValue).text = response.data.deliveryUnit
                else
                    requireView().findViewById<TextView>(R.id.txtDeliveryUnitsValue).text =  naText

                // The tender end date mirrors the maturity date, and tender start is reset to NA
                // here. The security details observer may later replace both, so the shown dates
                // depend on which response arrives last.
                if (TextUtils.isEmpty(response.data.issueMaturityDate)) {
                    requireView().findViewById<TextView>(R.id.txtMaturityDateValue).text =  naText
                    requireView().findViewById<TextView>(R.id.tvTenderEndDateValue).text =  naText
                } else {
                    requireView().findViewById<TextView>(R.id.txtMaturityDateValue).text = response.data.issueMaturityDate
                    requireView().findViewById<TextView>(R.id.tvTenderEndDateValue).text = response.data.issueMaturityDate
                }
                requireView().findViewById<TextView>(R.id.tvTenderStartDateValue).text =  naText

                if (!TextUtils.isEmpty(response.data.maxSingleTransactionQty) && response.data.maxSingleTransactionQty != "0")
                    requireView().findViewById<TextView>(R.id.txtMaxOrderSizeValue).text = response.data.maxSingleTransactionQty
                else
                    requireView().findViewById<TextView>(R.id.txtMaxOrderSizeValue).text =  naText

                if (TextUtils.isEmpty(response.data.instrumentName))
                    requireView().findViewById<TextView>(R.id.txtInstrumentypeValue).text =  naText
                else
                    requireView().findViewById<TextView>(R.id.txtInstrumentypeValue).text = response.data.instrumentName

                if (TextUtils.isEmpty(response.data.issueMaturityDate))
                    requireView().findViewById<TextView>(R.id.txtMaturityDateValue).text =  naText
                else
                    requireView().findViewById<TextView>(R.id.txtMaturityDateValue).text = response.data.issueMaturityDate

                // The maturity row is written three times in this handler. This last write wins,
                // so an empty or "-" maturity date ends as NA.
                if (!TextUtils.isEmpty(response.data.issueMaturityDate) && response.data.issueMaturityDate != "-")
                    requireView().findViewById<TextView>(R.id.txtMaturityDateValue).text = response.data.issueMaturityDate
                else
                    requireView().findViewById<TextView>(R.id.txtMaturityDateValue).text =  naText

                if (TextUtils.isEmpty(response.data.minimumLot))
                    requireView().findViewById<TextView>(R.id.txtMinLotSizeValue).text =  naText
                else
                    requireView().findViewById<TextView>(R.id.txtMinLotSizeValue).text = response.data.minimumLot

                // An expiry of 01JAN1980, compared case-insensitively, is treated as no expiry.
                if (!TextUtils.isEmpty(response.data.expDate)) {
                    if (response.data.expDate.toLowerCase() != "01jan1980".toLowerCase())
                        requireView().findViewById<TextView>(R.id.tvExpiryValue).text = response.data.expDate
                    else
                        requireView().findViewById<TextView>(R.id.tvExpiryValue).text =  naText
                } else {
                    requireView().findViewById<TextView>(R.id.tvExpiryValue).text =  naText
                }



                // Percent change of the live open interest against the response's open interest:
                // live 1200 against 1000 gives (1200 - 1000) * 100 / 1000 = 20, shown as "20" by
                // the #.## pattern, which keeps at most two decimals. It is computed only when
                // this response arrives, so later quotes do not refresh it. It stays NA when
                // either value is 0 or the response value is empty.
                if (TextUtils.isEmpty(response.data.openInterest) || response.data.openInterest == "0" || openInterest == 0f)
                    requireView().findViewById<TextView>(R.id.txtOiPercentageTitlevalue).text =  naText
                else {
                    val percentChange = DecimalFormat("#.##").format(((openInterest - response.data.openInterest.toLong()) * 100).toFloat() / response.data.openInterest.toFloat())
                    requireView().findViewById<TextView>(R.id.txtOiPercentageTitlevalue).text = percentChange
                }
            }
        })

        // Sets the tender start and end dates from the security details request; the end date also
        // overwrites the maturity row.
        securityInfoViewModel.securityDetails.observe(viewLifecycleOwner, Observer { response ->
            if (response.success) {
                if (TextUtils.isEmpty(response.data.issueStartDate))
                    requireView().findViewById<TextView>(R.id.tvTenderStartDateValue).text =  naText
                else
                    requireView().findViewById<TextView>(R.id.tvTenderStartDateValue).text = response.data.issueStartDate

                if (TextUtils.isEmpty(response.data.issueMaturityDate)) {
                    requireView().findViewById<TextView>(R.id.tvTenderEndDateValue).text =  naText
                    requireView().findViewById<TextView>(R.id.txtMaturityDateValue).text =  naText
                } else {
                    requireView().findViewById<TextView>(R.id.tvTenderEndDateValue).text = response.data.issueMaturityDate
                    requireView().findViewById<TextView>(R.id.txtMaturityDateValue).text = response.data.issueMaturityDate
                }
            }
        })
    }

    /**
     * Runs before onResume attaches the observers, so mDecimalValue is set before any quote
     * formats a price range. Starts both info requests, subscribes the token and sets the title of
     * the OI row.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDecimalValue = MessageCodec.getFormatPattern(segmentId.toInt())
        MessageCodec.precisionScale(segmentId.toInt())
        securityInfoViewModel.getSecurityInfo(tokenId, segmentId.toString())
        // The details request takes a segment code mapped from the numeric segment, while the info
        // request takes the segment id as given.
        securityInfoViewModel.getSecurityDetails(tokenId, getSegmentCode(segmentId.toInt()))
        val broadcastRequest = BroadcastRequest(segmentId, tokenId)
        subscriptions.add(broadcastRequest)
        // Both branches subscribe the token. They differ only in labelling the row as OI or as
        // volume, and segments 1 and 3 also hide the OI percentage row.
        if (segmentId?.toInt() != 1 && segmentId?.toInt() != 3) {
            requireView().findViewById<TextView>(R.id.txtOiTitle).text = activity?.resources?.getString(R.string.oi)
            mainViewModel.callForTick(subscriptions, true)
        } else {
            requireView().findViewById<TextView>(R.id.txtOiTitle).text = activity?.resources?.getString(R.string.volume)
            requireView().findViewById<LinearLayout>(R.id.ll_oi_per).visibility = View.GONE
            mainViewModel.callForTick(subscriptions, true)
        }
    }

}
