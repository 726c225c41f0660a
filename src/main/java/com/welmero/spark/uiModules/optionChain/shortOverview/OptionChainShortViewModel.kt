/*
 * Builds a short option-chain view for one trade symbol: expiries and contracts come from the
 * market data API, and the contracts are sorted by strike, highest first. A window of about eight
 * strikes around the spot price is then chosen. fetchStrikePrices fills the strike list and a
 * token index, and selectStrikeWindow (run from updateStrikeList or setSpotPrice) resets call and
 * put rows to placeholder cells and posts the window. onQuoteUpdate later replaces one token's row
 * and posts every row on that side. The maps and lists are shared between IO coroutines and
 * callers, and most access to them goes through the view model's own lock.
 */
package com.welmero.spark.uiModules.optionChain.shortOverview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmero.spark.AppContext
import com.welmero.spark.extensions.runWhenConnected
import app.format.NumberFormats
import app.trading.model.Quote
import app.network.api2.MarketDataApi
import app.optionchain.table.items.CellItem
import app.optionchain.table.items.RowHeaderItem
import app.viewmodel.BaseViewModel2
import com.spark.angelbroking.R
import java.text.DecimalFormat
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.scripmaster.v1.Scripmaster.GetAllScripOptionsRequest
import spark.scripmaster.v1.Scripmaster.GetAllScripOptionsResponse
import spark.scripmaster.v1.Scripmaster.ScripOptionsData
import spark.stockdetails.v1.Stockdetails.GetScripTrendRequest
import spark.stockdetails.v1.Stockdetails.GetScripTrendResponse

class OptionChainShortViewModel : BaseViewModel2() {
    companion object {
        /**
         * Number of "-" cells given to each token's row before its first quote arrives.
         */
        private const val PLACEHOLDER_COUNT = 2
    }

    private val dataRepository = MarketDataApi
    private val scripTrendData = MutableLiveData<GetScripTrendResponse>()
    private val rowHeaders = mutableSetOf<RowHeaderItem>()
    private val strikeListData = MutableLiveData<ArrayList<RowHeaderItem>>()
    private val strikePriceList = arrayListOf<RowHeaderItem>()
    /**
     * Token ID to row cells for the call tokens of the current window; mutableMapOf keeps
     * insertion order, so rows stay in window order when a quote replaces a value.
     */
    private val callData = mutableMapOf<String, List<CellItem>>()
    private val putData = mutableMapOf<String, List<CellItem>>()
    /**
     * Token ID to contract data, used by buildOptionRows as the previous open interest.
     */
    private val scripOptionsByToken = HashMap<String, ScripOptionsData>()
    private val callLiveData = MutableLiveData<List<List<CellItem>>>()
    private val putLiveData = MutableLiveData<List<List<CellItem>>>()
    /**
     * "0.0" means no spot price yet; it is compared as text, so updateStrikeList defers window
     * selection until another value arrives.
     */
    private var spotPrice = "0.0"
    private val baseIndex: Int = 1
    /**
     * Index in the sorted strike list of the strike nearest the spot, or -1 until a window is
     * chosen.
     */
    private var centerIndex: Int = -1
    val atmPosition: Int get() = centerIndex

    private val expiryDatesData = MutableLiveData<GetAllScripOptionsResponse>()

    /**
     * Builds two cells: price with change percent, then abbreviated open interest with percent
     * change against the stored open interest. An unchanged value gives "0", and a stored value of
     * 0 or empty with any change gives "-".
     */
    private fun buildOptionRows(securityCode: String, message: Quote): List<CellItem> {
        val row = mutableListOf<CellItem>()
        var changeInOi = "-"
        if (!message.oi.toString().isNullOrBlank()) {
            val scripDetail = scripOptionsByToken[securityCode]
            val existingOi = scripDetail?.openInterest.orEmpty()
            val prevOi = if (existingOi.isNotEmpty()) existingOi.toLong() else 0L
            val netChangeInOi = message.oi.minus(prevOi)
            changeInOi = when {
                netChangeInOi == 0L -> "0"
                prevOi == 0L -> "-"
                else -> {
                    // Example: stored 3000, live 3100 gives 100 * 100 / 3000 = 3.333, formatted as
                    // "3.33"; stored 2000, live 1500 gives "-25".
                    val changeInOiPer = netChangeInOi.toFloat().times(100).div(prevOi)
                    DecimalFormat("#.##").format(changeInOiPer).toString()
                }
            }
        }

        // Cell 0 puts the currency string resource before the last price.
        row.add(
            CellItem(
                0,
                "${AppContext.getApp().getString(R.string.Rs)}${message.lastPrice}",
                message.changePer
            )
        )

        row.add(
            CellItem(1, NumberFormats.abbreviateLong(message.oi.toLong()), changeInOi)
        )

        return row
    }

    // Time of the latest trend interval; set once the market trend has been fetched
    private var lastTrendTime: java.time.LocalTime? = null

    /**
     * Returns the wait in milliseconds before the next trend fetch, in India time. Before 9:31 it
     * waits until 9:31, so 9:00 gives 1,860,000. Until 15:45 it waits for 15 minutes after
     * lastTrendTime, so with 10:15 at 10:20 it gives 600,000. Once that time has passed it returns
     * one minute. During market hours fetchMarketTrend must have set lastTrendTime first.
     */
    fun getRefreshDelayMillis(): Long {
        val nowIst = java.time.LocalTime.now(java.time.ZoneId.of("Asia/Kolkata"))
        val marketOpenTime = java.time.LocalTime.of(9, 31)
        val marketCloseTime = java.time.LocalTime.of(15, 45)

        return when {
            nowIst.isBefore(marketOpenTime) -> {
                java.time.Duration.between(nowIst, marketOpenTime).toMillis()
            }
            nowIst.isBefore(marketCloseTime) -> {
                val nextFetchTime = lastTrendTime!!.plusMinutes(15)
                if (nextFetchTime.isAfter(nowIst)) {
                    java.time.Duration.between(nowIst, nextFetchTime).toMillis()
                } else {
                    60_000L // otherwise retry after one minute
                }
            }
            else -> {
                // After the close it waits until 9:31 the next day: at 16:00 that is 24h minus
                // 6h29m, or 17h31m.
                val nextDay = 24 * 60 * 60 * 1000L
                nextDay - java.time.Duration.between(marketOpenTime, nowIst).toMillis()
            }
        }
    }

    /**
     * Fetches expiries only once; a cached response returns early. Failures print the stack trace
     * and pass the message, or an empty string, to messageCallback.
     */
    fun fetchExpiryDates(tradeSymbol: String) {
        if(expiryDatesData.value != null)
            return
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                val request = GetAllScripOptionsRequest.newBuilder().setTradeSymbol(tradeSymbol)
                    .build()
                val result = runCatching { dataRepository.getAllScripOptions(request) }
                if (result.isSuccess) {
                    // postValue is used because this runs on an IO thread.
                    expiryDatesData.postValue(result.getOrThrow())
                }
                result.exceptionOrNull()?.let {
                    it.printStackTrace()
                    messageCallback?.invoke(it.message ?: "", true)
                }
            }
        }
    }

    fun getExpiryDatesData(): MutableLiveData<GetAllScripOptionsResponse> = expiryDatesData

    fun getStrikeListData(): MutableLiveData<ArrayList<RowHeaderItem>> = strikeListData

    fun getBaseIndex() = baseIndex
    /**
     * Fetches the trend and records the time of its first interval. An empty response posts
     * nothing and keeps the previous time.
     */
    fun fetchMarketTrend(tradeSymbol: String){
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                val request = GetScripTrendRequest.newBuilder().setTradeSymbol(tradeSymbol).build()
                val result = runCatching { dataRepository.getScripTrend(request) }
                if (result.isSuccess) {
                    val response = result.getOrThrow()
                    if(response.dataList.isNotEmpty()) {
                        // The last space-separated token of the first interval must parse as
                        // H:mm with optional seconds, so "9:15" and "09:15:00" parse too.
                        val timeString = response.dataList[0].interval.split(" ").let { it[it.size - 1] }
                        val formatter = java.time.format.DateTimeFormatter.ofPattern("H:mm[:ss]")
                        // lastTrendTime is set before the response is posted, so the time is
                        // already in place when observers receive it.
                        lastTrendTime = java.time.LocalTime.parse(timeString, formatter)
                        scripTrendData.postValue(response)
                    }

                }
                result.exceptionOrNull()?.let {
                    it.printStackTrace()
                    messageCallback?.invoke(it.message ?: "", true)
                }
            }
        }
    }

    fun getScripTrendData(): MutableLiveData<GetScripTrendResponse> = scripTrendData

    /**
     * Returns a copy taken under the lock, so callers can iterate while quotes keep updating the
     * map.
     */
    @Synchronized
    fun getPutRows(): List<List<CellItem>> {
        return putData.values.toList()
    }

    fun getPutLiveData(): MutableLiveData<List<List<CellItem>>> {
        return putLiveData
    }

    /**
     * Returns the call-side strike headers of the current window, or an empty list when there are
     * none or the cast fails.
     */
    @Synchronized
    fun getRowHeaders(): ArrayList<RowHeaderItem> {
        return try {
            if (rowHeaders.size > 0) rowHeaders.toList() as ArrayList<RowHeaderItem>
            else arrayListOf()
        }catch(e: ClassCastException){
            arrayListOf()
        }
    }

    /**
     * Loading stays on during the request and is cleared on success or failure.
     */
    fun fetchStrikePrices(tradeSymbol: String, expiryDate: String) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val request = GetAllScripOptionsRequest.newBuilder()
                    .setTradeSymbol(tradeSymbol).setExpiryDate(expiryDate).build()
                val result = runCatching { dataRepository.getAllScripOptions(request) }
                if (result.isSuccess) {
                    val response = result.getOrThrow()
                    setLoading(false)
                    // Uses the same lock as onQuoteUpdate and the @Synchronized methods, so the
                    // strike list and token index never appear half updated.
                    synchronized(this@OptionChainShortViewModel) {
                        //update strike prices
                        updateStrikeList(response.dataList)
                        // Indexes every contract by token ID; a repeated token keeps its last
                        // contract.
                        response.dataList.indices.forEach { i ->
                            response.dataList.forEach {
                                scripOptionsByToken[response.dataList[i].tokenID] = response.dataList[i]
                            }
                        }
                    }
                }
                result.exceptionOrNull()?.let {
                    setLoading(false)
                    it.printStackTrace()
                    messageCallback?.invoke(it.message ?: "", true)
                }
            }
        }
    }

    /**
     * Rebuilds rows for a new window: CE contracts go to rowHeaders and callData, PE contracts to
     * putData, and other types are dropped.
     */
    private fun mapTokensToRows(strikeData: List<RowHeaderItem>) {
        callData.clear()
        putData.clear()
        rowHeaders.clear()
        val placeHolder = mutableListOf<CellItem>()
        // One placeholder list instance is shared by every token until a quote replaces that
        // token's entry.
        for (i in 0..<PLACEHOLDER_COUNT) {
            placeHolder.add(CellItem(i + 1, "-", "-"))
        }
        for (i in strikeData.indices) {
            if (strikeData[i].scripOptions?.optionType == "CE") {
                rowHeaders.add(strikeData[i])
                strikeData[i].scripOptions?.tokenID?.let {
                    callData[it] = placeHolder
                }
            } else if (strikeData[i].scripOptions?.optionType == "PE") {
                strikeData[i].scripOptions?.tokenID?.let {
                    putData[it] = placeHolder
                }
            }
        }
    }

    /**
     * Routes a quote by token ID, checking calls before puts; tokens outside the current window
     * are only logged.
     */
    fun onQuoteUpdate(quote1BroadcastResponse: Quote) = synchronized(this) {
        val securityCode = quote1BroadcastResponse.tokenId
            if(callData.keys.contains(securityCode)){
                updateCallRow(securityCode, quote1BroadcastResponse)
            }
            else if(putData.containsKey(securityCode)){
                updatePutRow(securityCode, quote1BroadcastResponse)
            }
            else{
                println("securityCode is not available in call and put data")
            }

    }

    /**
     * Acts only when the text changes, so "100" and "100.0" count as different, and reselects the
     * window only once strikes are loaded.
     */
    @Synchronized
    fun setSpotPrice(spotPrice: String) {
        if (this.spotPrice != spotPrice) {
            this.spotPrice = spotPrice
            if (strikePriceList.size > 0)
                selectStrikeWindow()
        }
    }

    private fun updateStrikeList(data: List<ScripOptionsData>) {
        val strikeList = arrayListOf<RowHeaderItem>()
        // Sorts by strike in descending order; sign keeps a 0.5 gap from truncating to 0, so 100,
        // 120, 110 becomes 120, 110, 100.
        val sortedList = data.sortedWith { a, b -> (b.strikePrice.toFloat() - a.strikePrice.toFloat()).sign.toInt() }
        for (i in sortedList.indices) {
            strikeList.add(RowHeaderItem(sortedList[i].strikePrice, sortedList[i]))
        }
        strikePriceList.clear()
        strikePriceList.addAll(strikeList)
        if (spotPrice != "0.0")
            selectStrikeWindow(strikeList)
    }

    /**
     * Replaces one token's row and posts all call rows; the row keeps its position because the key
     * already exists.
     */
    private fun updateCallRow(securityCode: String, message: Quote) {
        callData[securityCode] = buildOptionRows(securityCode, message)
        callLiveData.postValue(callData.values.toList())
    }

    private fun updatePutRow(securityCode: String, message: Quote) {
        putData[securityCode] = buildOptionRows(securityCode, message)
        putLiveData.postValue(putData.values.toList())
    }

    /**
     * Binary search with a descending comparator to match the sort order. A miss gives the last
     * strike above the spot: for 120, 110, 100, 90 and spot 105 the result is -3, the insertion
     * point is 2 and the centre is 1 (110).
     */
    private fun selectStrikeWindow(allStrikes: ArrayList<RowHeaderItem>? = strikePriceList) {
        val approxStrike = allStrikes?.binarySearch(
            RowHeaderItem(value = spotPrice),
            { a, b -> (b.value!!.toFloat() - a.value!!.toFloat()).sign.toInt() })

        approxStrike?.let {
            // An exact hit at an even index moves the centre one row down, an odd index is kept,
            // and a hit at index 0 leaves the previous centre.
            if (it > 0) {
                centerIndex = if (it % 2 == 0) {
                    it + 1
                } else {
                    it
                }
            } else if (it < 0) {
                centerIndex = (-(it + 1) - 1)
            }
        }

        if (allStrikes!!.size > 0) {
            val strikeList = arrayListOf<RowHeaderItem>()
            // The window runs from three rows before the centre to four rows after it, clamped to
            // the list. A centre of 5 in 20 strikes gives subList(2, 10); a centre of -1 gives
            // subList(0, 4).
            val upperBound =
                if (centerIndex - 3 < 0) 0 else
                    centerIndex - 3
            val lowerBound =
                if ((centerIndex + 5) > allStrikes.size) allStrikes.size else
                    centerIndex + 5
            strikeList.addAll(allStrikes.subList(upperBound, lowerBound))
            // An unchanged window keeps the current quote rows instead of resetting them to
            // placeholders.
            if (strikeList != strikeListData.value) {
                mapTokensToRows(strikeList)
                strikeListData.postValue(ArrayList(strikeList))
            }

        }
    }

    /**
     * Returns a copy taken under the lock, in the order of the window.
     */
    @Synchronized
    fun getCallRows(): List<List<CellItem>> {
        return callData.values.toList()
    }

    fun getCallLiveData(): MutableLiveData<List<List<CellItem>>> {
        return callLiveData
    }
}
