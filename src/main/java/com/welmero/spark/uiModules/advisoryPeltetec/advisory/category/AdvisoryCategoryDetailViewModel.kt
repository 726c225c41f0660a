/*
 * Backs an advisory stock detail screen by loading price-summary fundamentals and bullet points
 * from AdvisoryRepository on the IO dispatcher and exposing them as LiveData. On a failed call or
 * when offline it puts an APIConnectionError on apiError instead. Three mapping methods turn
 * valuation, finance and quality strings into status objects that hold a label, an "n/5" rating, a
 * colour and a raw resource. The watchlist methods read the user's lists and their items through
 * WatchListRepository, compare the old and new selections by name, insert or delete items in
 * separate coroutines and post a summary message. The click handlers only set flags on LiveData or
 * on the shared factors state.
 */
package com.welmero.spark.uiModules.advisoryPeltetec.advisory.category

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmero.kycsdkspark.utils.equalsIgnoreCase
import com.welmero.spark.data.repositories.AdvisoryRepository
import com.welmero.spark.data.repositories.WatchListRepository
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.model.APIConnectionError
import com.welmero.spark.model.Scrip
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.AdvisoryFundamentalRating.*
import com.welmero.spark.utils.getSegmentExchangeName
import com.spark.angelbroking.R
import app.advisory.model.AdvisoryBullet
import app.advisory.model.AdvisoryFundamentalItem
import app.advisory.pager.model.AdvisoryFinanceStatus
import app.advisory.pager.model.AdvisoryQualityStatus
import app.advisory.pager.model.AdvisoryValuationStatus
import app.advisory.pager.model.AdvisoryViewState
import app.data.openorder.WatchList
import app.data.openorder.WatchListItem
import app.preferences.SecurePrefs
import app.ui.order.PriceLiveData
import app.viewmodel.BaseViewModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.research.v1.Research
import spark.stockdetails.v1.Stockdetails

class AdvisoryCategoryDetailViewModel : BaseViewModel2() {

    private val repository = AdvisoryRepository
    /**
     * Shared mutable view state. onQuantityInputSelected sets its progressVisible flag, and a
     * successful bullet-point load writes the bullet count into its qualityColor field.
     */
    val factors = AdvisoryViewState()
    private val _priceSummary = MutableLiveData<AdvisoryFundamentalItem>()
    val fundamentals: LiveData<AdvisoryFundamentalItem> get() = _priceSummary
    private val _bulletPoints = MutableLiveData<List<AdvisoryBullet>>()
    val bulletPoints: LiveData<List<AdvisoryBullet>> get() = _bulletPoints
    private val _loading = MutableLiveData<Boolean>()
    /**
     * Exposes _loading, which only onPriceMinusClicked writes, and it always writes true.
     */
    val navigateBack: LiveData<Boolean> get() = _loading
    /**
     * Only onBuyCardClicked writes this, and it always sets true.
     */
    val refreshEvent = PriceLiveData<Boolean>()
    private val _progressVisible = MutableLiveData<Boolean>()
    /**
     * Exposes _progressVisible, which onQuantityInputSelected sets to true together with
     * factors.progressVisible.
     */
    val showKeyboard: LiveData<Boolean> get() = _progressVisible
    val userWatchLists = MutableLiveData<List<WatchList>>()
    val stockInWatchLists = MutableLiveData<List<WatchList>>()
    val watchlistUpdateMessage = MutableLiveData<String>()
    val watchListRepository = WatchListRepository

    fun fetchFundamentals(isin: String, exchange: String) {
        // runWhenConnected returns a Boolean that this method checks afterwards. The request is
        // only built and sent inside the block it runs.
        val status = runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {

                val request = Stockdetails.GetPriceSummaryAndUpdatesRequest.newBuilder().apply {
                    setIsin(isin)
                    setExchange(exchange)
                    // The request's version field is hardcoded to "2" for every call.
                    version = "2"
                }.build()

                // Results use postValue because the block runs on Dispatchers.IO, and
                // LiveData.setValue may only be called from the main thread. Any exception from
                // the repository becomes a generic failed-response error.
                runCatching {
                    repository.getAdvisoryFundamentals(request)
                }.onSuccess {
                    _priceSummary.postValue(it)
                }.onFailure {
                    apiError.postValue(APIConnectionError.failedToGetResponseError())
                }
            }
        }
        // When the status is false, the no-network error is set directly with value, so this
        // method must be called from the main thread.
        if (!status) {
            apiError.value = APIConnectionError.noNetworkError()
        }
    }

    /**
     * Appends a fixed denominator, so "4" becomes "4/5". The input is not checked to be numeric.
     */
    fun formatRating(ratingValue: String): String = "$ratingValue/5"

    fun getValuationDetails(valuationStatus: String, context: Context): AdvisoryValuationStatus {
        // The displayed label is trimmed, and "does not qualify" in any letter case becomes "NA".
        // The when below matches on the untrimmed input upper-cased, not on this label.
        val status = valuationStatus.trim().let { if (it.equalsIgnoreCase("DOES NOT QUALIFY")) "NA" else it }
        val backgroundColor = ContextCompat.getColor(context, R.color.background_grey)
        val redColor = ContextCompat.getColor(context, R.color.sell_red)
        val greenColor = ContextCompat.getColor(context, R.color.buy_green)
        val yellowColor = ContextCompat.getColor(context, R.color.secondary_yellow)
        when (valuationStatus.toUpperCase()) {
            // Pairs of ratings share one result. RISKY shows VERY_RISKY's rating value in red, and
            // VERY_EXPENSIVE shows EXPENSIVE's value in yellow.
            VERY_RISKY.rating, RISKY.rating -> return AdvisoryValuationStatus(status, formatRating(VERY_RISKY.ratingValue), redColor, R.raw.stock_rating_one_red)
            EXPENSIVE.rating, VERY_EXPENSIVE.rating -> return AdvisoryValuationStatus(status, formatRating(EXPENSIVE.ratingValue), yellowColor, R.raw.stock_rating_two_yellow)
            FAIR.rating -> return AdvisoryValuationStatus(status, formatRating(FAIR.ratingValue), greenColor, R.raw.stock_rating_three_green)
            ATTRACTIVE.rating -> return AdvisoryValuationStatus(status, formatRating(ATTRACTIVE.ratingValue), greenColor, R.raw.stock_rating_four_green)
            VERY_ATTRACTIVE.rating -> return AdvisoryValuationStatus(status, formatRating(VERY_ATTRACTIVE.ratingValue), greenColor, R.raw.stock_rating_five_green)
            else -> return AdvisoryValuationStatus(status, "-", backgroundColor, R.raw.stock_rating_disabled)
        }
    }

    fun getFinanceDetails(financeStatus: String, context: Context): AdvisoryFinanceStatus {
        // Same label rule as getValuationDetails. The when also matches on the untrimmed input
        // upper-cased.
        val status = financeStatus.trim().let { if (it.equalsIgnoreCase("DOES NOT QUALIFY")) "NA" else it }
        val backgroundColor = ContextCompat.getColor(context, R.color.background_grey)
        val redColor = ContextCompat.getColor(context, R.color.sell_red)
        val greenColor = ContextCompat.getColor(context, R.color.buy_green)
        val yellowColor = ContextCompat.getColor(context, R.color.secondary_yellow)
        when (financeStatus.toUpperCase()) {
            VERY_NEGATIVE.rating, NEGATIVE.rating -> return AdvisoryFinanceStatus(status, formatRating(VERY_NEGATIVE.ratingValue), redColor, R.raw.stock_rating_one_red)
            // VERY_EXPENSIVE is matched here alongside FLAT, and both show FLAT's rating value in
            // yellow.
            VERY_EXPENSIVE.rating, FLAT.rating -> return AdvisoryFinanceStatus(status, formatRating(FLAT.ratingValue), yellowColor, R.raw.stock_rating_two_yellow)
            POSITIVE.rating -> return AdvisoryFinanceStatus(status, formatRating(POSITIVE.ratingValue), yellowColor, R.raw.stock_rating_three_yellow)
            VERY_POSITIVE.rating -> return AdvisoryFinanceStatus(status, formatRating(VERY_POSITIVE.ratingValue), greenColor, R.raw.stock_rating_four_green)
            // OUTSTANDING reuses the same four-green raw resource as VERY_POSITIVE, but shows its
            // own rating value.
            OUTSTANDING.rating -> return AdvisoryFinanceStatus(status, formatRating(OUTSTANDING.ratingValue), greenColor, R.raw.stock_rating_four_green)
            else -> return AdvisoryFinanceStatus(status, "-", backgroundColor, R.raw.stock_rating_disabled)
        }
    }

    fun getQualityDetails(qualityStatus: String, context: Context): AdvisoryQualityStatus {
        val status = qualityStatus.trim().let { if (it.equalsIgnoreCase("DOES NOT QUALIFY")) "NA" else it }
        val backgroundColor = ContextCompat.getColor(context, R.color.background_grey)
        val redColor = ContextCompat.getColor(context, R.color.sell_red)
        val greenColor = ContextCompat.getColor(context, R.color.buy_green)
        val yellowColor = ContextCompat.getColor(context, R.color.secondary_yellow)
        // Unlike the two methods above, this match uses the trimmed status, so a padded input such
        // as " Good " is matched after trimming. A "does not qualify" input becomes "NA" before
        // matching.
        when (status.toUpperCase()) {
            BELOW_AVERAGE.rating -> return AdvisoryQualityStatus(status, formatRating(BELOW_AVERAGE.ratingValue), redColor, R.raw.stock_rating_one_red)
            AVERAGE.rating -> return AdvisoryQualityStatus(status, formatRating(AVERAGE.ratingValue), yellowColor, R.raw.stock_rating_three_yellow)
            GOOD.rating -> return AdvisoryQualityStatus(status, formatRating(GOOD.ratingValue), greenColor, R.raw.stock_rating_four_green)
            EXCELLENT.rating -> return AdvisoryQualityStatus(status, formatRating(EXCELLENT.ratingValue), greenColor, R.raw.stock_rating_five_green)
            else -> return AdvisoryQualityStatus(status, "-", backgroundColor, R.raw.stock_rating_disabled)
        }
    }

    /**
     * Posts only the user's watchlists that hold an item whose token equals tokenId.
     * Watchlists with a null id are skipped.
     */
    fun checkStockInWatchList(userWatchList: List<WatchList>, tokenId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val addedWatchList = ArrayList<WatchList>()

            for (watchListItem in userWatchList) {
                // Each watchlist's items are fetched with a separate repository call on the IO
                // thread.
                val watchList = watchListItem.id?.let { watchListRepository.getWatchListItems(it) }

                if (watchList?.isNotEmpty() == true) {
                    for (item in watchList) {
                        // A watchlist is appended once, at its first matching item.
                        if (item.tokenId == tokenId) {
                            addedWatchList.add(watchListItem)
                            break
                        }
                    }
                }
            }
            // The list is posted even when it is empty, so observers are told that the stock is in
            // no watchlist.
            this@AdvisoryCategoryDetailViewModel.stockInWatchLists.postValue(addedWatchList)
        }
    }

    fun fetchUserWatchList() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = watchListRepository.getWatchLists()
            // A null or empty result posts nothing, and userWatchLists keeps its previous value.
            if (!list.isNullOrEmpty()) {
                userWatchLists.postValue(list)
            }
        }
    }

    /**
     * Copies the scrip's identifying and trading fields into a new WatchListItem. It does not
     * persist the item; addStockToWatchlist does that.
     */
    fun createWatchListItem(scrip: Scrip, userID: String, watchListID: Long, watchListItemPos: Int): WatchListItem {
        val watchListItem = WatchListItem()
        watchListItem.userId = userID
        watchListItem.watchListId = watchListID
        watchListItem.tokenId = scrip.tokenID
        watchListItem.symbolName = scrip.symbolName
        watchListItem.symbolDescription = scrip.securityDesc
        watchListItem.tradeSymbol = scrip.tradeSymbol
        watchListItem.regularLot = scrip.regularLot
        watchListItem.priceTick = scrip.priceTick
        watchListItem.segmentId = scrip.segmentID.toString()
        watchListItem.expiryDate = scrip.expiryDate
        watchListItem.instrumentName = scrip.instrumentName
        watchListItem.isCashWithFnO = scrip.isCashWithFnO
        watchListItem.nseCashToken = scrip.nseCashToken
        watchListItem.futToken = scrip.futToken
        watchListItem.isin = scrip.isin
        // Stored negated so the new item is ordered ahead of existing ones
        watchListItem.watchlistItemPosition = -watchListItemPos
        // The exchange is derived by parsing the stringified segment id back to Int and passing it
        // to getSegmentExchangeName.
        watchListItem.segmentId?.let {
            watchListItem.exchange = getSegmentExchangeName(it.toInt())
        }
        return watchListItem
    }

    fun onPriceMinusClicked() {
        _loading.value = true
    }

    fun onBuyCardClicked() {
        refreshEvent.value = true
    }

    fun onQuantityInputSelected() {
        factors.progressVisible = true
        _progressVisible.value = true
    }

    fun addStockToWatchlist(watchListItem: WatchListItem) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs in its own coroutine, so the caller continues before the insert completes.
            watchListRepository.insertWatchListItem(watchListItem)
        }
    }

    fun deleteSelectedStock(watchList: WatchList, symbolToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The watchlist must have a non-null id, because the !! runs inside the launched
            // coroutine and would throw there.
            watchListRepository.deleteWatchListItem(watchList.id!!, symbolToken)
        }
    }

    // Adds the stock to newly selected watchlists, removes it from deselected ones and builds the status text
    fun updateWatchList(oldList: List<WatchList>, newList: List<WatchList>, scrip: Scrip, userID: String) {
        // Selections are compared by watchListName, not by id, so two lists with the same name
        // count as one.
        val isWatchListAdded: List<String?> = oldList.map { it.watchListName }
        val addedList = newList.filter { !isWatchListAdded.contains(it.watchListName) }
        var message = "Stock has been ";
        if (addedList.isNotEmpty()) {
            message += "added to "
            // position counts down from the number of added lists so that the last appended name
            // gets no trailing ", ". Example: old [A, B] and new [B, C] give "Stock has been added
            // to C and removed from A".
            var position = addedList.size
            for (watchListItem in addedList) {
                watchListItem.id?.let {
                    // Stores -1 in SecurePrefs under the watchlist's name before the item for that
                    // list is created.
                    SecurePrefs.setWatchListPosition(watchListItem.watchListName!!, -1)
                    // A missing item count is treated as 0. createWatchListItem then stores the
                    // negated count as the item position, so a count of 5 gives -5.
                    val item = createWatchListItem(scrip, userID, it, watchListItem.watchlistItemCount ?: 0)
                    addStockToWatchlist(item)
                    position--
                    message = if (position == 0) {
                        message + watchListItem.watchListName
                    } else {
                        message + watchListItem.watchListName + ", "
                    }
                }
            }
        }

        val isWatchListRemoved: List<String?> = newList.map { it.watchListName }
        val removedList = oldList.filter { !isWatchListRemoved.contains(it.watchListName) }
        if (removedList.isNotEmpty()) {
            var position = removedList.size
            // The joining text depends on whether anything was added, so a removal-only change
            // reads "Stock has been removed from A".
            message = if (addedList.isEmpty()) {
                message + "removed from "
            } else {
                message + " and removed from "
            }
            for (watchListItem in removedList) {
                // Each removal launches its own delete coroutine, keyed by the scrip's token.
                deleteSelectedStock(watchListItem, scrip.tokenID)
                position--
                message = if (position == 0) {
                    message + watchListItem.watchListName
                } else {
                    message + watchListItem.watchListName + ", "
                }
            }
        }
        // The message is posted without waiting for the launched inserts and deletes, so it
        // reflects the intended change, not a confirmed one. If the selection did not change, it
        // stays "Stock has been ".
        watchlistUpdateMessage.postValue(message)
    }

    fun fetchAdvisoryDetails(publishId: Long, segment: String) {
        val status = runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                // The loading flag is set inside the IO coroutine. It is cleared on both the
                // success path and the failure path.
                setLoading(true)

                val request = Research.GetBulletPointsRequest.newBuilder().apply {
                    setPublishId(publishId)
                    setSegment(segment)
                }.build()

                runCatching {
                    repository.getAdvisoryBulletPoints(request)
                }.onSuccess {
                    setLoading(false)
                    _bulletPoints.postValue(it)
                    // The number of bullet points is stored in factors.qualityColor, so an empty
                    // response stores 0.
                    factors.qualityColor = it.size
                }.onFailure {
                    setLoading(false)
                    apiError.postValue(APIConnectionError.failedToGetResponseError())
                }
            }
        }
        // Same no-network handling as fetchFundamentals: the error is set synchronously because
        // nothing was launched.
        if (!status) {
            apiError.value = APIConnectionError.noNetworkError()
        }
    }
}
