package com.welmero.spark.data.network

import app.fund.rpc.FundGrpc
import app.fund.rpc.FundStub
import app.portfolio.stub.PortfolioBlockingStub
import app.portfolio.stub.PortfolioGrpc
import app.ui.ids.AnalyticsManager
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import spark.fund.v1.FundOuterClass.CheckIMPSRequest
import spark.fund.v1.FundOuterClass.GetClientTransactionRequest
import spark.portfolio.v1.PortfolioOuterClass.GetPositionRequest
import spark.trade.v1.TradeOuterClass.CancelOrderRequestAMO
import spark.trade.v1.TradeOuterClass.PlaceOrderRequestAMO
import trade.grpc.TradeBlockingStub
import trade.grpc.TradeMethods

/**
 * Each invoke creates a new stub over the shared channel from AnalyticsManager, so stubs are not
 * reused between calls.
 */
internal object AddFundTransSerice : () -> FundStub {
    override fun invoke(): FundStub {
        return FundGrpc.newFundStub(AnalyticsManager.instance.channel())
    }
}

/**
 * Each invoke builds a fresh blocking stub on the trade channel, not the general channel used by
 * the fund and portfolio services.
 */
internal object BuyOrSellService : () -> TradeBlockingStub {
    override fun invoke(): TradeBlockingStub {
        return TradeMethods.newBlockingStub(AnalyticsManager.instance.tradeChannel())
    }
}

internal object PortfolioService : () -> PortfolioBlockingStub {
    override fun invoke(): PortfolioBlockingStub {
        return PortfolioGrpc.newBlockingStub(AnalyticsManager.instance.channel())
    }
}

internal object CancelUserService : () -> TradeBlockingStub {
    override fun invoke(): TradeBlockingStub {
        return TradeMethods.newBlockingStub(AnalyticsManager.instance.tradeChannel())
    }
}

internal object IfscRequest : () -> FundStub {
    override fun invoke(): FundStub {
        return FundGrpc.newFundStub(AnalyticsManager.instance.channel())
    }
}

/**
 * coroutineScope waits for the async child before returning, so callers receive an
 * already-completed Deferred; any failure from clientTransactions is rethrown here too.
 */
suspend fun callAddFundTransactionDetailsApi(addFundTransRequest: GetClientTransactionRequest) =
    coroutineScope {
        val addFundTransactionApi = async { AddFundTransSerice().clientTransactions(addFundTransRequest) }
        addFundTransactionApi
    }

/**
 * coroutineScope returns only after its async child finishes, so the Deferred handed back is
 * already complete; the blocking placeOrder call runs in the caller's context, since async gets no
 * dispatcher.
 */
suspend fun callBuyOrSellOrderApi(amoRequest : PlaceOrderRequestAMO) = coroutineScope {
    val buyOrSellApi = async { BuyOrSellService().placeOrder(amoRequest) }
    buyOrSellApi
}

suspend fun callCancelOrderApi(cancelOrderRequest: CancelOrderRequestAMO) = coroutineScope {
    val cancelOrderApi = async { CancelUserService().cancelOrder(cancelOrderRequest) }
    cancelOrderApi
}

suspend fun callClosedPositionApi(closedPositionRequest: GetPositionRequest) = coroutineScope {
    val portfolioApi = async { PortfolioService().getClosedPosition(closedPositionRequest) }
    portfolioApi
}


suspend fun callCheckImpsAPI(checkIMPSRequest: CheckIMPSRequest) = coroutineScope {
    val portfolioApi = async { IfscRequest().checkImps(checkIMPSRequest) }
    portfolioApi
}
