// Stand-in for the app's backend: trading services spark.trade.v1.Trade, spark.portfolio.v1.Portfolio,
// spark.holding.v1.Holding and spark.leverage.v1.Leverage. Orders are checked against the funds,
// filled against the instrument master's last price, and make the positions and holdings.
// Conventions: prices in orders and open positions go over the wire scaled like the app reads them
// (x100, x10^7 for NSE CDS), closed positions' in rupees; quantities count shares in cash segments and lots elsewhere.
package backend;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLite;

import io.grpc.ServerServiceDefinition;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import spark.holding.v1.HoldingOuterClass;
import spark.leverage.v1.LeverageOuterClass;
import spark.portfolio.v1.PortfolioOuterClass;
import spark.trade.v1.TradeOuterClass;

final class TradeServices {

    static ServerServiceDefinition trade() {
        return new Rpc("spark.trade.v1.Trade")
                .unary("PlaceOrderWithAMO", TradeOuterClass.PlaceOrderRequestAMO.getDefaultInstance(), TradeOuterClass.PlaceOrderResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    if (account == null) return TradeOuterClass.PlaceOrderResponse.newBuilder().setStatusCode(401).build();
                    Backend.Order order = Orders.place(account, Fields.of(r));
                    return TradeOuterClass.PlaceOrderResponse.newBuilder().setStatusCode("rejected".equals(order.status) ? 400 : 200).build();
                })
                .unary("ModifyOrderWithAMO", TradeOuterClass.ModifyOrderRequestAMO.getDefaultInstance(), TradeOuterClass.ModifyOrderResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    if (account == null) return modifyResponse(401, "Session expired");
                    Backend.Order order = Orders.find(account, r.getNestOrderNum(), r.getGuiOrgOrdId());
                    if (order == null) return modifyResponse(400, "Order not found");
                    if (!Orders.pending(order)) return modifyResponse(400, "Order is " + order.status + " and can not be modified");
                    String problem = Orders.modify(account, order, r.getPriceType(), r.getPrice(), r.getTriggerPrice(), r.getQuantity(),
                            r.getDiscQuantity() != 0 ? r.getDiscQuantity() : r.getDisclosedQuantity(), r.getOrderDuration());
                    return problem == null ? modifyResponse(200, "Order modified") : modifyResponse(400, problem);
                })
                .unary("CancelOrderWithAMO", TradeOuterClass.CancelOrderRequestAMO.getDefaultInstance(), TradeOuterClass.CancelOrderResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    if (account == null) return TradeOuterClass.CancelOrderResponse.newBuilder().setStatusCode(401).setMessage("Session expired").build();
                    Backend.Order order = Orders.find(account, r.getNestOrderNum(), "");
                    String message = order == null ? "Order not found" : !Orders.pending(order) ? "Order is " + order.status + " and can not be cancelled" : null;
                    if (message != null) return TradeOuterClass.CancelOrderResponse.newBuilder().setStatusCode(400).setMessage(message).build();
                    Orders.close(order, "cancelled", "Cancelled by user");
                    return TradeOuterClass.CancelOrderResponse.newBuilder().setStatusCode(200).setMessage("Order cancelled").build();
                })
                .unary("PositionConversion", TradeOuterClass.PositionConversionRequest.getDefaultInstance(), TradeOuterClass.PositionConversionResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    if (account == null) return TradeOuterClass.PositionConversionResponse.newBuilder().setStatusCode(401).setMessage("Session expired").build();
                    String problem = Orders.convert(account, r.getSegment(), r.getTokenID(), r.getTransType(), r.getPrevProduct(), r.getProduct(), r.getQuantity());
                    return TradeOuterClass.PositionConversionResponse.newBuilder().setStatusCode(problem == null ? 200 : 400)
                            .setMessage(problem == null ? "" : problem).build();
                })
                .unary("ExitBracketOrder", TradeOuterClass.ExitBracketOrderRequest.getDefaultInstance(), TradeOuterClass.ExitBracketOrderResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    if (account == null) return TradeOuterClass.ExitBracketOrderResponse.newBuilder().setStatusCode(401).build();
                    // The app sends the bracket order's number in the symbol field.
                    Backend.Order order = Orders.find(account, r.getSymbol(), r.getSymbol());
                    int exited = order == null ? 0 : Orders.exit(account, "BO", order.instrument.tradeSymbol, order);
                    return TradeOuterClass.ExitBracketOrderResponse.newBuilder().setStatusCode(exited > 0 ? 200 : 400)
                            .setMessage(exited > 0 ? "Bracket order exited" : "No open bracket order for " + r.getSymbol()).build();
                })
                .unary("ExitCoverOrder", TradeOuterClass.ExitCoverOrderRequest.getDefaultInstance(), TradeOuterClass.ExitCoverOrderResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    if (account == null) return TradeOuterClass.ExitCoverOrderResponse.newBuilder().setStatusCode(401).build();
                    Backend.Order order = Orders.find(account, r.getOrderId(), r.getOrderId());
                    int exited = order == null ? 0 : Orders.exit(account, "CO", order.instrument.tradeSymbol, order);
                    return TradeOuterClass.ExitCoverOrderResponse.newBuilder().setStatusCode(exited > 0 ? 200 : 400)
                            .setMessage(exited > 0 ? "Cover order exited" : "No open cover order " + r.getOrderId()).build();
                })
                .build();
    }

    static ServerServiceDefinition portfolio() {
        return new Rpc("spark.portfolio.v1.Portfolio")
                .unary("GetPendingOrder", PortfolioOuterClass.GetOrderBookRequest.getDefaultInstance(), PortfolioOuterClass.GetOrderBookResponse.getDefaultInstance(), r -> orderBook(true, false))
                .unary("GetOrderHistory", PortfolioOuterClass.GetOrderBookRequest.getDefaultInstance(), PortfolioOuterClass.GetOrderBookResponse.getDefaultInstance(), r -> orderBook(false, false))
                .unary("GetOrderHistoryExchange", PortfolioOuterClass.GetOrderBookRequest.getDefaultInstance(), PortfolioOuterClass.GetOrderBookResponse.getDefaultInstance(), r -> orderBook(false, true))
                .unary("GetOrderStatus", PortfolioOuterClass.GetOrderStatusRequest.getDefaultInstance(), PortfolioOuterClass.GetOrderStatusResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    if (account == null) return PortfolioOuterClass.GetOrderStatusResponse.newBuilder().setStatusCode(401).setMessage("Session expired").build();
                    Backend.Order order = Orders.find(account, r.getNestOrdNum(), r.getGuiOrgOrdID());
                    if (order == null) return PortfolioOuterClass.GetOrderStatusResponse.newBuilder().setStatusCode(400).setMessage("Gui order id not found").build();
                    return PortfolioOuterClass.GetOrderStatusResponse.newBuilder().setStatusCode(200).setMessage("")
                            .setData(PortfolioOuterClass.OrderStatusData.newBuilder().setOrdStatus(order.status).setStatusMessage(order.statusMessage)).build();
                })
                .unary("GetPosition", PortfolioOuterClass.GetPositionRequest.getDefaultInstance(), PortfolioOuterClass.GetPositionResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    if (account == null) return PortfolioOuterClass.GetPositionResponse.newBuilder().setStatusCode(401).setMessage("Session expired").build();
                    PortfolioOuterClass.GetPositionResponse.Builder response = PortfolioOuterClass.GetPositionResponse.newBuilder().setStatusCode(200).setMessage("");
                    for (Backend.Position p : account.positions.values()) {
                        if (p.netQty() == 0) continue;
                        Market.Instrument i = p.instrument;
                        double scale = Orders.scale(i);
                        response.addData(PortfolioOuterClass.PositionData.newBuilder().setClientID(account.clientId).setSegment(Orders.segmentKey(i))
                                .setToken(i.token).setProduct(p.product).setTrdSymbol(i.tradeSymbol).setSymbolName(i.symbol)
                                .setInstrumentType(i.isCash() ? "CASH" : i.instrument).setSymbolGroup(i.isCash() ? "EQ" : "").setExpiryDate(i.expiry)
                                .setStrikePrice(i.strike).setOptionType(i.optionType).setLotsize(i.lot).setDecimalLocator((int) scale)
                                .setMultiplier(1).setBoardLotQty((int) i.lot).setTickSize(i.tick).setPriceDen(1).setPriceNum(1).setGenDen(1).setGenNum(1)
                                .setBuyQty(p.buyQty).setSellQty(p.sellQty).setBuyAmount(p.buyAmount).setSellAmount(p.sellAmount)
                                .setBuyAvgPrice(p.buyQty == 0 ? 0 : p.buyAmount / p.buyQty / i.lot * scale)
                                .setSellAvgPrice(p.sellQty == 0 ? 0 : p.sellAmount / p.sellQty / i.lot * scale)
                                .setNetPrice(Orders.netPrice(p) * scale).setNetValue(p.sellAmount - p.buyAmount).setNetQty(p.netQty())
                                .setSymbolDescription(i.description()).setIsin(i.isin));
                    }
                    return response.build();
                })
                .unary("GetClosedPosition", PortfolioOuterClass.GetPositionRequest.getDefaultInstance(), PortfolioOuterClass.GetClosedPositionResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    if (account == null) return PortfolioOuterClass.GetClosedPositionResponse.newBuilder().setStatusCode(401).build();
                    PortfolioOuterClass.GetClosedPositionResponse.Builder response = PortfolioOuterClass.GetClosedPositionResponse.newBuilder().setStatusCode(200);
                    for (Backend.Position p : account.positions.values()) {
                        double closed = Math.min(p.buyQty, p.sellQty);
                        if (closed == 0) continue;
                        Market.Instrument i = p.instrument;
                        double scale = Orders.scale(i);
                        response.addData(PortfolioOuterClass.ClosedPositionData.newBuilder().setClientID(account.clientId).setSegment(Orders.segmentKey(i))
                                .setToken(i.token).setProduct(p.product).setTrdSymbol(i.tradeSymbol).setSymbolName(i.symbol)
                                .setInstrumentType(i.isCash() ? "CASH" : i.instrument).setSymbolGroup(i.isCash() ? "EQ" : "").setExpiryDate(i.expiry)
                                .setStrikePrice(i.strike).setOptionType(i.optionType).setLotsize(i.lot).setDecimalLocator((int) scale)
                                .setMultiplier(1).setBoardLotQty((int) i.lot).setTickSize(i.tick)
                                .setSqrOffPrice(p.sellAmount / p.sellQty / i.lot).setSymbolDescription(i.description())
                                .setClosedPositionQty((long) closed).setBookedPNL(Orders.realized(p))
                                .setAvgPrice(p.buyAmount / p.buyQty / i.lot).setGenDen(1).setGenNum(1).setPriceDen(1).setPriceNum(1));
                    }
                    return response.build();
                })
                .unary("GetRangeCoverOrder", PortfolioOuterClass.GetRangeCoverOrderRequest.getDefaultInstance(), PortfolioOuterClass.GetRangeCoverOrderResponse.getDefaultInstance(), r -> {
                    Market.Instrument i = Market.find(r.getTokenID(), Orders.segmentId(r.getSegment()));
                    PortfolioOuterClass.GetRangeCoverOrderResponse.Builder response = PortfolioOuterClass.GetRangeCoverOrderResponse.newBuilder();
                    if (i == null) return response.build();
                    boolean buy = Orders.isBuy(r.getTransType());
                    double scale = Orders.scale(i);
                    return response.setData(PortfolioOuterClass.RangeCoverOrderData.newBuilder()
                            .setLowRange(Orders.tick(i, i.ltp * (buy ? 0.97 : 1.001)) * scale)
                            .setHighRange(Orders.tick(i, i.ltp * (buy ? 0.999 : 1.03)) * scale)).build();
                })
                .build();
    }

    /** GetHolding's request and response have no fields; holdings are read through GetHoldingDetails. */
    static ServerServiceDefinition holding() {
        return new Rpc("spark.holding.v1.Holding")
                .unary("GetHolding", HoldingOuterClass.GetHoldingRequest.getDefaultInstance(), HoldingOuterClass.GetHoldingResponse.getDefaultInstance(), r ->
                        HoldingOuterClass.GetHoldingResponse.getDefaultInstance())
                .unary("GetHoldingDetails", HoldingOuterClass.GetHoldingDetailsRequest.getDefaultInstance(), HoldingOuterClass.GetHoldingDetailsResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    if (account == null) return HoldingOuterClass.GetHoldingDetailsResponse.newBuilder().setStatusCode(401).setMessage("Session expired").build();
                    HoldingOuterClass.GetHoldingDetailsResponse.Builder response = HoldingOuterClass.GetHoldingDetailsResponse.newBuilder().setStatusCode(200).setMessage("");
                    for (Backend.Order order : account.orders) {
                        Market.Instrument i = order.instrument;
                        boolean sameStock = i.token.equals(r.getToken()) || (i.symbol.equalsIgnoreCase(r.getSymbolName()) && !r.getSymbolName().isEmpty());
                        if (!"CNC".equals(order.product) || order.filled == 0 || !sameStock) continue;
                        response.addData(HoldingOuterClass.HoldingDetail.newBuilder().setClientID(account.clientId).setSegment(Orders.segmentKey(i))
                                .setTrdSymbol(i.tradeSymbol).setInstrumentType("CASH").setSymbolName(i.symbol).setTransType(order.transType)
                                .setToken(i.token).setPrice(i.ltp).setQuantity(order.filled).setAvgPrice(order.avgPrice)
                                .setTradeDate(order.updated).setSymbolDescription(i.name).setIsCashWithFnO(i.cashWithFnO())
                                .setNseCashToken(i.nseCashToken()).setFutToken(i.futToken()).setIsin(i.isin).setPriceTick(String.valueOf(i.tick)));
                    }
                    return response.build();
                })
                .build();
    }

    /** Available margin, and per product the leverage and the most the funds (or holdings, to sell delivery) allow. */
    static ServerServiceDefinition leverage() {
        return new Rpc("spark.leverage.v1.Leverage")
                .unary("GetClientLeverageAndRMS", LeverageOuterClass.GetClientLeverageAndRMSRequest.getDefaultInstance(), LeverageOuterClass.GetClientLeverageAndRMSResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    if (account == null) return LeverageOuterClass.GetClientLeverageAndRMSResponse.newBuilder().setStatusCode(401).build();
                    Market.Instrument i = Market.find(r.getTokenID(), Orders.segmentId(r.getSegmentID()));
                    double available = Funds.available(account);
                    LeverageOuterClass.ClientLeverageAndFund.Builder data = LeverageOuterClass.ClientLeverageAndFund.newBuilder()
                            .setRmsLimit(LeverageOuterClass.fundLimit.newBuilder().setAvailableMargin(MarketServices.round(available)));
                    if (i != null) {
                        boolean buy = Orders.isBuy(r.getTransType());
                        for (String product : i.isCash() ? new String[]{"CNC", "MIS"} : new String[]{"NRML", "MIS"}) {
                            double perUnit = Orders.margin(i, product, buy, 1, i.ltp);
                            long max = perUnit <= 0 ? 0 : (long) Math.floor(available / perUnit);
                            if ("CNC".equals(product) && !buy) {
                                Backend.Holding h = account.holdings.get(i.isin);
                                max = h == null ? 0 : h.quantity;
                            }
                            // The app's investment type sheet names the products INTRADAY, DELIVERY and CARRYFORWARD.
                            String name = "MIS".equals(product) ? "INTRADAY" : "CNC".equals(product) ? "DELIVERY" : "CARRYFORWARD";
                            data.addLeverageList(LeverageOuterClass.ClientLeverage.newBuilder().setOrderType(name)
                                    .setLeverage(perUnit <= 0 ? "1" : String.format(Locale.US, "%.0f", i.ltp * i.lot / perUnit)).setMaxTradeQty(max));
                        }
                    }
                    return LeverageOuterClass.GetClientLeverageAndRMSResponse.newBuilder().setStatusCode(200).setData(data).build();
                })
                .build();
    }

    private static PortfolioOuterClass.GetOrderBookResponse orderBook(boolean pendingOnly, boolean exchangeOnly) {
        Backend.Account account = Backend.session();
        if (account == null) return PortfolioOuterClass.GetOrderBookResponse.newBuilder().setStatusCode(401).setMessage("Session expired").build();
        PortfolioOuterClass.GetOrderBookResponse.Builder response = PortfolioOuterClass.GetOrderBookResponse.newBuilder().setStatusCode(200).setMessage("");
        for (int n = account.orders.size() - 1; n >= 0; n--) {
            Backend.Order o = account.orders.get(n);
            if ((pendingOnly && !Orders.pending(o)) || (exchangeOnly && o.statusMessage.startsWith("RMS"))) continue;
            Market.Instrument i = o.instrument;
            double scale = Orders.scale(i);
            response.addData(PortfolioOuterClass.OrderData.newBuilder().setClientID(account.clientId).setSegment(Orders.segmentKey(i))
                    .setOrdDuration(o.duration).setProduct(o.product).setOrderType(o.priceType).setTrdSymbol(i.tradeSymbol)
                    .setInstrumentType(i.isCash() ? "CASH" : i.instrument).setSymbolGroup(i.isCash() ? "EQ" : "").setExpiryDate(i.expiry)
                    .setStrikePrice(i.strike).setOptionType(i.optionType).setSymbolName(i.symbol).setLotsize(i.lot)
                    .setDecimalLocator((int) scale).setMultiplier(1).setTransType(o.transType).setGuiOrdID(o.guiId).setExecBroker("SPARK")
                    .setGuiOrgOrdID(o.guiId).setToken(i.token).setPrice(o.price * scale).setTriggerPrice(o.triggerPrice * scale)
                    .setQuantity(o.quantity).setDiscQuantity(o.discQuantity).setCancelledSize(o.cancelled).setClassification(0)
                    .setUser(account.clientId).setTickSize(i.tick).setAvgPrice(o.avgPrice * scale).setFilledShares(o.filled)
                    .setUnfilledSize(o.quantity - o.filled - o.cancelled).setNestOrdNum(o.id).setReqID("1")
                    .setExchOrdID(o.statusMessage.startsWith("RMS") ? "" : "1100000" + o.id).setStatus(o.status).setOrdStatus(o.status)
                    .setNestUpdateTime(nestTime(o.updated)).setExchTime(o.time).setExchOrdUpdateTime(o.updated)
                    .setRejectionBy("rejected".equals(o.status) ? "RMS" : "").setOrderValidityDate(Backend.today())
                    .setSymbolDescription(i.description()).setStatusMessage(o.statusMessage).setIsAMO(o.amo)
                    .setTakeprofitPrice(o.takeProfit * scale).setStopLossPrice(o.stopLoss * scale).setStopLossNestOrdNum("CO".equals(o.product) ? "SL" + o.id : "")
                    .setMainOrdStatus(o.status).setIsStoploss(o.stopLoss > 0).setIsTakeProfit(o.takeProfit > 0).setTrailTickYesNo("N")
                    .setIsMainExecuted(o.filled > 0).setIsMainOrderPartiallyExecuted(o.filled > 0 && o.filled < o.quantity)
                    .setColorCode("complete".equals(o.status) ? 1 : "rejected".equals(o.status) || "cancelled".equals(o.status) ? 2 : 0)
                    .setIsin(i.isin));
        }
        return response.build();
    }

    /** An order's update time as the app reads nestUpdateTime: dd-MMM-yyyy HH:mm:ss (28-Mar-2024 10:15:00). */
    private static String nestTime(String time) {
        return LocalDateTime.parse(time.replace(' ', 'T')).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy HH:mm:ss", Locale.US));
    }

    private static TradeOuterClass.ModifyOrderResponse modifyResponse(long code, String message) {
        return TradeOuterClass.ModifyOrderResponse.newBuilder().setStatusCode(code).setMessage(message).build();
    }

    /**
     * Reads a message's fields by number from its wire form. PlaceOrderRequestAMO names no fields in
     * the app's schema; the app's order fields travel in it under these numbers: 1 appId, 2 segment,
     * 3 tokenID, 4 tradeSymbol, 5 transType, 6 product, 7 priceType, 8 orderDuration, 9 price,
     * 10 triggerPrice, 11 quantity, 12 discQuantity, 13 lotSize, 14 amoOrder, 15 remarks,
     * 16 takeprofitPrice, 17 stopLossPrice (the stand-in reads all but 1, 13 and 15).
     */
    static final class Fields {
        private final Map<Integer, Object> values = new HashMap<>();

        static Fields of(MessageLite message) {
            Fields fields = new Fields();
            try {
                CodedInputStream in = CodedInputStream.newInstance(message.toByteArray());
                int tag;
                while ((tag = in.readTag()) != 0) {
                    int number = tag >>> 3;
                    switch (tag & 7) {
                        case 0: fields.values.put(number, in.readInt64()); break;
                        case 1: fields.values.put(number, in.readDouble()); break;
                        case 2: fields.values.put(number, in.readStringRequireUtf8()); break;
                        case 5: fields.values.put(number, in.readFloat()); break;
                        default: in.skipField(tag);
                    }
                }
            } catch (IOException e) {
                throw new IllegalArgumentException("unreadable request", e);
            }
            return fields;
        }

        String text(int number) {
            Object value = values.get(number);
            return value instanceof String ? (String) value : "";
        }

        double decimal(int number) {
            Object value = values.get(number);
            return value instanceof Double ? (Double) value : value instanceof Float ? (Float) value : 0;
        }

        long whole(int number) {
            Object value = values.get(number);
            return value instanceof Long ? (Long) value : 0;
        }
    }
}
