/*
 * Loads the option contracts for one symbol and expiry and keeps a per-strike table for the option
 * chain screen. searchOptionChain fetches on the IO dispatcher, then buildRows turns the response
 * into row headers, token-to-row maps and placeholder call and put rows before anything is posted.
 * onQuoteReceived then swaps in the cells of the row that a quote's token maps to, records that
 * row as changed and posts the whole list. Both methods are synchronized on the view model because
 * they share the maps and lists, and a quote whose token buildRows has not mapped is dropped.
 */
package com.welmero.spark.uiModules.optionChain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.format.NumberFormats
import app.network.api2.MarketDataApi
import app.optionchain.strike.StrikePriceComparator
import app.optionchain.table.items.CellItem
import app.optionchain.table.items.RowHeaderItem
import app.trading.model.Quote
import app.viewmodel.BaseViewModel2
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.model.APIConnectionError
import java.time.LocalTime
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.scripmaster.v1.Scripmaster.GetAllScripOptionsRequest
import spark.scripmaster.v1.Scripmaster.GetAllScripOptionsResponse
import spark.scripmaster.v1.Scripmaster.GetGreeksResponse
import spark.scripmaster.v1.Scripmaster.GreeksData
import spark.scripmaster.v1.Scripmaster.ScripOptionsData
import spark.stockdetails.v1.Stockdetails.GetScripTrendResponse

/**
 * Full option chain: one row per strike, the call cells on one side and the put cells on the
 * other, kept up to date from option quotes.
 */
class OptionChainViewModel : BaseViewModel2() {

    val marketDataApi = MarketDataApi

    val expiryDatesLiveData = MutableLiveData<GetAllScripOptionsResponse>()
    val greeksLiveData = MutableLiveData<GetGreeksResponse>()
    val marketTrendLiveData = MutableLiveData<GetScripTrendResponse>()
    val errorLiveData = MutableLiveData<APIConnectionError>()
    val optionScripsData = MutableLiveData<List<ScripOptionsData>>()
    val rowHeadersData = MutableLiveData<ArrayList<RowHeaderItem>>()
    /**
     * Observers get the same list objects that later quotes replace entries in, not copies.
     */
    val callListData = MutableLiveData<List<List<CellItem>>>()
    val putListData = MutableLiveData<List<List<CellItem>>>()

    var lastUpdatedTime: LocalTime? = null
    var greeks: GreeksData? = null

    var rowHeaderList: ArrayList<RowHeaderItem>? = null
    var callList: MutableList<List<CellItem>> = mutableListOf()
    var putList: MutableList<List<CellItem>> = mutableListOf()
    /**
     * Rows touched by quotes since the last buildRows, in first-change order; a row appears once
     * however many quotes hit it.
     */
    val callDataChangeIndex = LinkedHashSet<Int>()
    val putDataChangeIndex = LinkedHashSet<Int>()

    /**
     * -1 means no spot row is known; buildRows resets it because row indices change.
     */
    var spotPricePosition = -1
    val atmPosition get() = spotPricePosition

    /**
     * Filled only by buildRows, so they cover only the contracts of the latest response.
     */
    private val callRowByToken = HashMap<String, Int>()
    private val putRowByToken = HashMap<String, Int>()
    private val optionByToken = HashMap<String, ScripOptionsData>()

    /** Fetches again 15 minutes after the latest trend interval, or in a minute once that passed. */
    val trendRefreshInterval: Long
        get() {
            // No interval yet, or one already past, gives 60,000 ms; last at 10:00 and now 10:05
            // gives 600,000 ms until 10:15.
            val next = lastUpdatedTime?.plusMinutes(15) ?: return 60_000L
            val now = LocalTime.now()
            return if (next.isAfter(now)) java.time.Duration.between(now, next).toMillis() else 60_000L
        }

    val expiryDatesData get() = expiryDatesLiveData
    val greeksData get() = greeksLiveData
    val scripTrendData get() = marketTrendLiveData

    fun fetchExpiryDates(symbol: String) = runWhenConnected(GetExpiryDatesStatus(this, symbol))

    fun fetchGreeks(symbol: String, expiryDate: String) = runWhenConnected(GetGreeksData(this, symbol, expiryDate))

    fun fetchScripTrend(symbol: String) = runWhenConnected(GetMarketTrend(this, symbol))

    fun updateGreeks(data: GreeksData) {
        greeks = data
    }

    fun fetchOptionChain(symbol: String, expiryDate: String) = searchOptionChain(symbol, expiryDate, "")

    /** An empty strike asks for the whole chain; otherwise only the strikes that match it. */
    fun searchOptionChain(symbol: String, expiryDate: String, strikePrice: String) {
        runWhenConnected {
            // Runs off the main thread, which is why every result is sent with postValue.
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val request = GetAllScripOptionsRequest.newBuilder().setSymbol(symbol)
                    .setExpiryDate(expiryDate).setStrikePrice(strikePrice).build()
                // Loading is cleared before either branch, so it ends on failure too.
                val result = runCatching { marketDataApi.getAllScripOptions(request) }
                setLoading(false)
                result.onSuccess { response ->
                    buildRows(response.dataList)
                    optionScripsData.postValue(response.dataList)
                    rowHeadersData.postValue(rowHeaderList)
                }.onFailure {
                    it.printStackTrace()
                    errorLiveData.postValue(APIConnectionError.failedToGetResponseError())
                }
            }
        }
    }

    /** Strikes run in descending order, and every row starts with placeholder cells. */
    @Synchronized
    private fun buildRows(options: List<ScripOptionsData>) {
        // CE and PE contracts share a strike, so distinct leaves one row per strike in the
        // comparator's order; CE 100, PE 100 and CE 110 give two rows.
        val strikes = options.sortedWith(StrikePriceComparator<ScripOptionsData>(this)).map { it.strikePrice }.distinct()
        val headers = ArrayList<RowHeaderItem>()
        callRowByToken.clear()
        putRowByToken.clear()
        optionByToken.clear()
        for (strike in strikes) {
            // Only the first CE and first PE per strike are used; a strike with only a put still
            // gets a row, headed by the put.
            val call = options.firstOrNull { it.strikePrice == strike && it.optionType == "CE" }
            val put = options.firstOrNull { it.strikePrice == strike && it.optionType == "PE" }
            headers.add(RowHeaderItem(strike, call ?: put))
            // headers.size - 1 is the index of the header just added.
            call?.let { callRowByToken[it.tokenID] = headers.size - 1; optionByToken[it.tokenID] = it }
            put?.let { putRowByToken[it.tokenID] = headers.size - 1; optionByToken[it.tokenID] = it }
        }
        rowHeaderList = headers
        // One placeholder row per header keeps call and put indices aligned with rowHeaderList.
        callList = MutableList(headers.size) { placeholderRow() }
        putList = MutableList(headers.size) { placeholderRow() }
        callDataChangeIndex.clear()
        putDataChangeIndex.clear()
        spotPricePosition = -1
    }

    /** No price yet: the placeholder text the fragment and the cell holder check (code 0 would parse it). */
    private fun placeholderRow(): List<CellItem> = List(3) { CellItem(it + 1, "     -     ", "     -     ") }

    @Synchronized
    fun onQuoteReceived(quote: Quote) {
        // One token is looked up in both maps, and each map it is found in has its row and list
        // updated.
        callRowByToken[quote.tokenId]?.let { row ->
            callList[row] = buildCells(quote)
            callDataChangeIndex.add(row)
            callListData.postValue(callList)
        }
        putRowByToken[quote.tokenId]?.let { row ->
            putList[row] = buildCells(quote)
            putDataChangeIndex.add(row)
            putListData.postValue(putList)
        }
    }

    /** LTP with its change percent, OI with its change against the chain's open interest, volume. */
    private fun buildCells(quote: Quote): List<CellItem> {
        // Missing, unparsable or zero open interest shows "-" so there is no division by zero; 200
        // before and 250 now gives "25.00".
        val previousOi = optionByToken[quote.tokenId]?.openInterest?.toLongOrNull() ?: 0L
        val oiChange = if (previousOi == 0L) "-" else
            "%.2f".format((quote.oi - previousOi) * 100f / previousOi)
        // Cell 0 also carries the contract itself; the third cell is always dashes.
        return listOf(
            CellItem(0, quote.lastPrice, quote.changePer, quote.change, optionByToken[quote.tokenId]),
            CellItem(1, NumberFormats.abbreviateLong(quote.oi.toLong()), oiChange),
            CellItem(2, "-", "-")
        )
    }

    /** The row whose strike is nearest to the last price; -1 while there are no rows. */
    fun findSpotPosition(lastPrice: String): Int {
        // An unparsable price keeps the current position; with no headers the result is -1.
        val price = lastPrice.toFloatOrNull() ?: return spotPricePosition
        val headers = rowHeaderList ?: return -1
        // Strikes that do not parse count as 0. For strikes 100, 110 and 120 and a price of 113
        // the distances are 13, 3 and 7, giving index 1; on a tie the first index wins.
        return headers.indices.minByOrNull { abs((headers[it].value?.toFloatOrNull() ?: 0f) - price) } ?: -1
    }

    fun updateSpotPrice(lastPrice: String, position: Int) {
        // An empty price leaves the position unchanged; otherwise the given position is stored as
        // it is, -1 included.
        if (lastPrice.isNotEmpty()) spotPricePosition = position
    }

    companion object {
        /**
         * The model is not used; the result is the sign of difference, so -2.5f gives -1 and 0f
         * gives 0.
         */
        @JvmStatic
        fun compareStrikePrices(model: OptionChainViewModel, difference: Float): Int = difference.sign.toInt()
    }
}
