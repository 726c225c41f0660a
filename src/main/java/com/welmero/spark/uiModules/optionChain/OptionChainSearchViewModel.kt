/*
 * Backs the option-chain search screen by fetching symbol search pages and top-ten option scrips
 * from MarketDataApi on IO coroutines and posting each result to LiveData that the screen
 * observes. Network calls are wrapped in runWhenConnected, set loading on before the request and
 * off after it, and report failures through messageCallback. A short recent-search list is kept as
 * JSON in named preferences, read and written synchronously on the caller's thread.
 */
package com.welmero.spark.uiModules.optionChain

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api2.MarketDataApi
import app.preferences.SecurePrefs
import app.viewmodel.BaseViewModel2
import com.welmero.spark.extensions.runWhenConnected
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.scripmaster.v1.Scripmaster.GetTopTenOptionScripResponse
import spark.search.v1.SearchOuterClass.SearchData
import spark.search.v1.SearchOuterClass.SearchRequest
import spark.search.v1.SearchOuterClass.SearchResponse

class OptionChainSearchViewModel : BaseViewModel2() {
    private val repository = MarketDataApi
    var topTenOptionScrips = MutableLiveData<GetTopTenOptionScripResponse>()
    /**
     * Receives every search outcome, including an empty default instance when the call throws, so
     * observers must check success before using the data.
     */
    var searchResults = MutableLiveData<SearchResponse>()
    private val gson = Gson()

    /**
     * The query and segment are joined by one space, so "NIFTY" and "NFO" become "NIFTY NFO"; a
     * null query becomes "null NFO" because nullable string concatenation prints null.
     */
    fun callSearchSymbolApi(queryString: String?, segment: String, mPage: Int, chunkSize: Int) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val reqObj = SearchRequest.newBuilder().setQuery(queryString+" "+segment)
                    .setPage(mPage).setPageSize(chunkSize).build()
                var response: SearchResponse
                try {
                    response = repository.searchScrips(reqObj)
                } catch (ex: Throwable) {
                    setLoading(false)
                    ex.printStackTrace()
                    // An exception without a message is reported as an empty string.
                    messageCallback?.invoke(ex.message?:"", true)
                    // An unsuccessful result lets the fragment take back a pending page request.
                    searchResults.postValue(SearchResponse.getDefaultInstance())
                    return@launch
                }

                setLoading(false)
                // postValue is needed because this runs on an IO thread. An unsuccessful response
                // is posted too, so the fragment can take back a pending page request.
                searchResults.postValue(response)
                if (!response.success)
                    // The server's message goes out with the false flag, after the response has
                    // already been posted.
                    messageCallback?.invoke(response.message?:"", false)
            }
        }
    }

    fun getQuickSearchResult() {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                var response: GetTopTenOptionScripResponse
                try {
                    // Unlike the search, a failure here posts nothing, so topTenOptionScrips keeps
                    // its previous value.
                    response = repository.getTopTenOptionScrips()
                } catch (ex: Throwable) {
                    setLoading(false)
                    ex.printStackTrace()
                    messageCallback?.invoke(ex.message?:"", true)
                    return@launch
                }

                setLoading(false)
                topTenOptionScrips.postValue(response)
            }
        }
    }


    /**
     * Reads the list written by saveRecentSearch; a missing or empty entry yields a new empty
     * list, and the element type allows null entries.
     */
    fun getRecentSearches(context: Context): ArrayList<SearchData?> {
        val dataList: ArrayList<SearchData?>
        val prefs: SharedPreferences = SecurePrefs.getPrefsByName(context, "USER_PREF_V.1")
        val data: String? = prefs.getString("recent_search_list", null)
        if (null != data && data.isNotEmpty()) {
            // The TypeToken subclass carries the generic element type, which Gson needs to build
            // SearchData elements rather than generic maps.
            val type: Type = RecentSearchListType().getType()
            dataList = gson.fromJson(data, type)
        } else {
            dataList = arrayListOf()
        }
        return dataList
    }


    /**
     * Entries matching both displayValue and securityDesc are removed first, so a repeated search
     * moves to the end instead of appearing twice.
     */
    fun saveRecentSearch(
        searchObj: SearchData,
        context: Context
    ) {
        val recentSearchList = getRecentSearches(context)

        val toRemove: java.util.ArrayList<SearchData> = java.util.ArrayList<SearchData>()
        for (data in recentSearchList) {
            // The !! throws if a stored entry was deserialized as null.
            if (data!!.displayValue.equals(searchObj.displayValue) && data.securityDesc.equals(searchObj.securityDesc)) {
                toRemove.add(data)
            }
        }
        if (toRemove.isNotEmpty()) {
            recentSearchList.removeAll(toRemove)
        }
        // Keep at most three recent searches
        if (recentSearchList.size == 3) recentSearchList.removeAt(0)
        recentSearchList.add(searchObj)
        val data: String = gson.toJson(recentSearchList)
        val prefs: SharedPreferences = SecurePrefs.getPrefsByName(
            context, "USER_PREF_V.1"
        )
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString("recent_search_list", data)
        // apply writes asynchronously, so saving does not block the caller.
        editor.apply()
    }

    internal class RecentSearchListType : TypeToken<ArrayList<SearchData?>?>()
}
