package stubs.backend

import app.contracts.FrontEndApiInterface
import app.network.api.ApiServices
import app.trading.model.FrontEndAPIModel
import app.trading.model.HoldingRequest
import com.welmero.spark.data.network.callBuyOrSellOrderApi
import com.welmero.spark.data.network.callCancelOrderApi
import com.welmero.spark.data.network.callGetLeverageAndRMSApi
import com.welmero.spark.data.network.callHoldingDetailsApi
import com.welmero.spark.data.network.callModifyOrderServiceApi
import com.welmero.spark.data.network.callOpenOrderBookApi
import com.welmero.spark.data.network.callOrderHistoryApi
import com.welmero.spark.data.network.callPositionApi
import com.welmero.spark.data.network.getClientFundDetails
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spark.holding.v1.HoldingOuterClass
import spark.leverage.v1.LeverageOuterClass
import spark.portfolio.v1.PortfolioOuterClass
import spark.trade.v1.TradeOuterClass

/** Orders through the app's trade and portfolio calls: fills, holdings, positions, funds, rejections. */
@RunWith(RobolectricTestRunner::class)
class TradeBackendTest {
    @Before fun start() = BackendFixture.start()
    @After fun stop() = BackendFixture.stop()

    private val book get() = PortfolioOuterClass.GetOrderBookRequest.getDefaultInstance()

    @Test fun deliveryBuyBecomesHoldingAndUsesFunds() = runBlocking {
        BackendFixture.login("9876500002")
        // JUPBANK (token 11010) last trades at 1702.40 in the instrument master.
        assertEquals(200L, callBuyOrSellOrderApi(BackendFixture.order("11010", "1", "B", "CNC", "MKT", 0.0, 10)).statusCode)
        val order = callOrderHistoryApi(book).getData(0)
        assertEquals("complete", order.ordStatus)
        assertEquals(170240.0, order.avgPrice, 0.001)
        val holding = callHoldingDetailsApi(HoldingOuterClass.GetHoldingDetailsRequest.newBuilder().setToken("11010").build())
        assertEquals(10L, holding.getData(0).quantity)
        assertEquals(100000.0 - 17024.0, getClientFundDetails().data.availableMargin, 0.001)
    }

    @Test fun deliveryHoldingsReachThePortfolioRestCall() = runBlocking {
        val clientId = BackendFixture.login("9876500006")
        callBuyOrSellOrderApi(BackendFixture.order("11005", "1", "B", "CNC", "MKT", 0.0, 4))
        val api = ApiServices(object : FrontEndApiInterface {
            override fun sendAPIData(frontEndAPIModel: FrontEndAPIModel) {}
        }).getPortfolioApi()!!
        val holdings = api.getEqHolding("token", HoldingRequest("Spark", arrayListOf(clientId)))
        assertEquals(200, holdings.statusCode)
        val eastwind = holdings.holdingData.holdingDetail!!.single()
        assertEquals(4L, eastwind.totalQty)
        assertEquals(4 * 3168.75, holdings.holdingData.totalHolding!!.totalInvValue, 0.001)
    }

    @Test fun orderOverTheFundsIsRejected() = runBlocking {
        BackendFixture.login("9876500003")
        val rms = callGetLeverageAndRMSApi(LeverageOuterClass.GetClientLeverageAndRMSRequest.newBuilder()
            .setTokenID("11010").setSegmentID("1").setTransType("B").build())
        val maxDelivery = rms.data.leverageListList.first { it.orderType == "DELIVERY" }.maxTradeQty
        assertEquals(58L, maxDelivery)
        val placed = callBuyOrSellOrderApi(BackendFixture.order("11010", "1", "B", "CNC", "MKT", 0.0, maxDelivery + 1))
        assertEquals(400L, placed.statusCode)
        val order = callOrderHistoryApi(book).getData(0)
        assertEquals("rejected", order.ordStatus)
        assertTrue(order.statusMessage.startsWith("RMS:Margin Exceeds"))
        assertEquals(100000.0, getClientFundDetails().data.availableMargin, 0.001)
    }

    @Test fun limitOrderWaitsUntilModifiedAcrossThePriceThenIntradayPositionOpens() = runBlocking {
        BackendFixture.login("9876500004")
        callBuyOrSellOrderApi(BackendFixture.order("11005", "1", "B", "MIS", "L", 3100.0, 5))
        val open = callOpenOrderBookApi(book).getData(0)
        assertEquals("open", open.ordStatus)
        // 20% of 5 x 3100 stays blocked while the order waits.
        assertEquals(100000.0 - 3100.0, getClientFundDetails().data.availableMargin, 0.001)
        val modified = callModifyOrderServiceApi(TradeOuterClass.ModifyOrderRequestAMO.newBuilder()
            .setNestOrderNum(open.nestOrdNum).setPriceType("L").setPrice(3170.0 * 100).setQuantity(5).build())
        assertEquals(200L, modified.statusCode)
        assertEquals(0, callOpenOrderBookApi(book).dataCount)
        val position = callPositionApi(PortfolioOuterClass.GetPositionRequest.getDefaultInstance()).getData(0)
        assertEquals(5.0, position.netQty, 0.0)
        assertEquals(316875.0, position.netPrice, 0.001)
    }

    @Test fun cancelledOrderFreesItsMargin() = runBlocking {
        BackendFixture.login("9876500005")
        callBuyOrSellOrderApi(BackendFixture.order("11002", "1", "B", "CNC", "L", 1500.0, 20))
        assertEquals(100000.0 - 30000.0, getClientFundDetails().data.availableMargin, 0.001)
        val open = callOpenOrderBookApi(book).getData(0)
        assertEquals(200L, callCancelOrderApi(TradeOuterClass.CancelOrderRequestAMO.newBuilder().setNestOrderNum(open.nestOrdNum).build()).statusCode)
        assertEquals(400L, callCancelOrderApi(TradeOuterClass.CancelOrderRequestAMO.newBuilder().setNestOrderNum(open.nestOrdNum).build()).statusCode)
        assertEquals("cancelled", callOrderHistoryApi(book).getData(0).ordStatus)
        assertEquals(100000.0, getClientFundDetails().data.availableMargin, 0.001)
    }
}
