package stubs.backend

import com.welmero.spark.data.network.callGetWatchListApi
import com.welmero.spark.data.network.getAllScripOptionsApi
import com.welmero.spark.data.network.getExchangeNews
import com.welmero.spark.data.network.getHighestBuiltupStrike
import com.welmero.spark.data.network.getSecurityInfo
import com.welmero.spark.data.network.getStockSearchResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spark.scripmaster.v1.Scripmaster
import spark.search.v1.SearchOuterClass
import spark.stockdetails.v1.Stockdetails
import spark.watchlist.v1.Watchlist

/** Market data through the app's calls: search, scrip, option chain, stock details, watchlist. */
@RunWith(RobolectricTestRunner::class)
class MarketBackendTest {
    @Before fun start() = BackendFixture.start()
    @After fun stop() = BackendFixture.stop()

    @Test fun searchFindsStockAndItsDerivatives() = runBlocking {
        val all = getStockSearchResult(SearchOuterClass.SearchRequest.newBuilder().setQuery("jupbank").build())
        assertEquals("JUPBANK", all.getSymbolList(0).displayValue)
        assertTrue(all.getSymbolList(0).isCashWithFnO)
        val futures = getStockSearchResult(SearchOuterClass.SearchRequest.newBuilder().setQuery("JUPBANK FUT").build())
        assertEquals(listOf("JUPBANK27JANFUT"), futures.symbolListList.map { it.tradeSymbol })
        assertEquals(400L, getStockSearchResult(SearchOuterClass.SearchRequest.newBuilder().setQuery("J").build()).statusCode)
    }

    @Test fun optionChainAndPutCallRatio() = runBlocking {
        val chain = getAllScripOptionsApi(Scripmaster.GetAllScripOptionsRequest.newBuilder().setSymbol("NIFTY").setExpiryDate("2027-01-28").build())
        assertEquals(10, chain.dataCount)
        val scrip = getSecurityInfo(Scripmaster.GetScripRequest.newBuilder().setTokenID(chain.getData(0).tokenID).setSegmentID("2").build())
        assertEquals("50", scrip.data.regularLot)
        val pcr = getHighestBuiltupStrike(Stockdetails.GetHighestBuiltupStrikeRequest.newBuilder().setSymbol("NIFTY").build())
        assertTrue(pcr.data.pcrVolume > 1.0)
    }

    @Test fun newsAndWatchlistOfTheClient() = runBlocking {
        val clientId = BackendFixture.login("9876500021")
        val news = getExchangeNews(Stockdetails.GetExchangeNewsRequest.newBuilder().setIsin("INE909Z01199").build())
        assertTrue(news.getData(0).title.startsWith("Jupiter Bank Ltd shares rise"))
        val lists = callGetWatchListApi(Watchlist.WatchListRequestNew.newBuilder().setUserId(clientId).build())
        assertEquals(listOf("NIFTY", "JUPBANK", "EASTWIND", "BLUEPEAK"), lists.getWatchList(0).symbolListList.map { it.displayValue })
    }
}
