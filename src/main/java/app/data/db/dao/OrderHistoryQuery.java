package app.data.db.dao;

import android.database.Cursor;

import com.welmero.spark.data.db.entities.OrderHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the prepared select and turns each row into one OrderHistory. It is handed to the coroutine
 * runner as a one-shot task, so it frees its query at the end of the run.
 */
public class OrderHistoryQuery implements Callable<List<OrderHistory>> {
    public final OrderHistoryDaoImpl dao;
    public final f.b0.c0 query;

    /**
     * Both arguments are stored as given. The query must not be reused after call() returns,
     * because call() releases it.
     */
    public OrderHistoryQuery(OrderHistoryDaoImpl orderHistoryDaoImpl, f.b0.c0 sqlQuery) {
        this.dao = orderHistoryDaoImpl;
        this.query = sqlQuery;
    }

    @Override
    public List<OrderHistory> call() throws Exception {
        // The false flag and the null final argument are passed straight to the cursor helper. The
        // cursor is closed in the finally block below.
        Cursor cursor = f.b0.p0.c.b(OrderHistoryDaoImpl.getDatabase(this.dao), this.query, false, null);
        try {
            // Column positions are looked up by name once, before the row loop. This keeps every
            // row read independent of the order of columns in the table.
            int idIndex = f.b0.p0.b.c(cursor, "id");
            int clientCodeIndex = f.b0.p0.b.c(cursor, "client_code");
            int segmentIndex = f.b0.p0.b.c(cursor, "segment");
            int orderDurationIndex = f.b0.p0.b.c(cursor, "order_duration");
            int productIndex = f.b0.p0.b.c(cursor, "product");
            int orderTypeIndex = f.b0.p0.b.c(cursor, "order_type");
            int tradeSymbolIndex = f.b0.p0.b.c(cursor, "trade_symbol");
            int instrumentTypeIndex = f.b0.p0.b.c(cursor, "instrument_type");
            int symbolGroupIndex = f.b0.p0.b.c(cursor, "symbol_group");
            int expiryDateIndex = f.b0.p0.b.c(cursor, "expiry_date");
            int strikePriceIndex = f.b0.p0.b.c(cursor, "strike_price");
            int optionTypeIndex = f.b0.p0.b.c(cursor, "option_type");
            int symbolNameIndex = f.b0.p0.b.c(cursor, "symbol_name");
            int lotSizeIndex = f.b0.p0.b.c(cursor, "lot_size");
            int decimalLocatorIndex = f.b0.p0.b.c(cursor, "decimal_locator");
            int multiplierIndex = f.b0.p0.b.c(cursor, "multiplier");
            int transTypeIndex = f.b0.p0.b.c(cursor, "trans_type");
            int guiOrderIdIndex = f.b0.p0.b.c(cursor, "gui_order_id");
            int executiveBrokerIndex = f.b0.p0.b.c(cursor, "executive_broker");
            int guiOrgOrderIdIndex = f.b0.p0.b.c(cursor, "gui_org_order_id");
            int tokenIndex = f.b0.p0.b.c(cursor, "token");
            int priceIndex = f.b0.p0.b.c(cursor, "price");
            int triggerPriceIndex = f.b0.p0.b.c(cursor, "trigger_price");
            int quantityIndex = f.b0.p0.b.c(cursor, "quantity");
            int discountQuantityIndex = f.b0.p0.b.c(cursor, "discount_quantity");
            int cancelledSizeIndex = f.b0.p0.b.c(cursor, "cancelled_size");
            int classificationIndex = f.b0.p0.b.c(cursor, "classification");
            int userIndex = f.b0.p0.b.c(cursor, "user");
            int tickSizeIndex = f.b0.p0.b.c(cursor, "tick_size");
            int averagePriceIndex = f.b0.p0.b.c(cursor, "average_price");
            int filledSharesIndex = f.b0.p0.b.c(cursor, "filled_shares");
            int unfilledSizeIndex = f.b0.p0.b.c(cursor, "unfilled_size");
            int nestOrderNumberIndex = f.b0.p0.b.c(cursor, "nest_order_number");
            int requestIdIndex = f.b0.p0.b.c(cursor, "request_id");
            int exchangeOrderIdIndex = f.b0.p0.b.c(cursor, "exchange_order_id");
            int statusIndex = f.b0.p0.b.c(cursor, "status");
            int orderStatusIndex = f.b0.p0.b.c(cursor, "order_status");
            int nestUpdateTimeIndex = f.b0.p0.b.c(cursor, "nest_update_time");
            int exchangeTimeIndex = f.b0.p0.b.c(cursor, "exchange_time");
            int exchangeOrderTimeIndex = f.b0.p0.b.c(cursor, "exchange_order_time");
            int rejectionByIndex = f.b0.p0.b.c(cursor, "rejection_by");
            int orderValidityDateIndex = f.b0.p0.b.c(cursor, "order_validity_date");
            int symbolDescriptionIndex = f.b0.p0.b.c(cursor, "symbol_description");
            int statusMessageIndex = f.b0.p0.b.c(cursor, "status_message");
            int isStopLossIndex = f.b0.p0.b.c(cursor, "is_stop_loss");
            int isTakeProfitIndex = f.b0.p0.b.c(cursor, "is_take_profit");
            int takeProfitPriceIndex = f.b0.p0.b.c(cursor, "take_profit_price");
            int stopLossPriceIndex = f.b0.p0.b.c(cursor, "stop_loss_price");
            int stopLossNestOrdNumIndex = f.b0.p0.b.c(cursor, "stop_loss_nest_ord_num");
            int syomOrderIdIndex = f.b0.p0.b.c(cursor, "syom_order_id");
            // The list is sized to the row count up front. An empty table yields an empty list,
            // never null.
            List<OrderHistory> orderHistoryList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Numeric columns are checked with isNull first, because getLong and getDouble
                // give zero for SQL NULL. The check keeps a missing value apart from a real zero.
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                // Text columns need no null check, since getString already returns null for a NULL
                // cell.
                String clientCode = cursor.getString(clientCodeIndex);
                String segment = cursor.getString(segmentIndex);
                String orderDuration = cursor.getString(orderDurationIndex);
                String product = cursor.getString(productIndex);
                String orderType = cursor.getString(orderTypeIndex);
                String tradeSymbol = cursor.getString(tradeSymbolIndex);
                String instrumentType = cursor.getString(instrumentTypeIndex);
                String symbolGroup = cursor.getString(symbolGroupIndex);
                String expiryDate = cursor.getString(expiryDateIndex);
                Double strikePrice = cursor.isNull(strikePriceIndex) ? null : Double.valueOf(cursor.getDouble(strikePriceIndex));
                String optionType = cursor.getString(optionTypeIndex);
                String symbolName = cursor.getString(symbolNameIndex);
                Long lotSize = cursor.isNull(lotSizeIndex) ? null : Long.valueOf(cursor.getLong(lotSizeIndex));
                Integer decimalLocator = cursor.isNull(decimalLocatorIndex) ? null : Integer.valueOf(cursor.getInt(decimalLocatorIndex));
                Integer multiplier = cursor.isNull(multiplierIndex) ? null : Integer.valueOf(cursor.getInt(multiplierIndex));
                String transType = cursor.getString(transTypeIndex);
                String guiOrderId = cursor.getString(guiOrderIdIndex);
                String executiveBroker = cursor.getString(executiveBrokerIndex);
                String guiOrgOrderId = cursor.getString(guiOrgOrderIdIndex);
                String token = cursor.getString(tokenIndex);
                Double price = cursor.isNull(priceIndex) ? null : Double.valueOf(cursor.getDouble(priceIndex));
                Double triggerPrice = cursor.isNull(triggerPriceIndex) ? null : Double.valueOf(cursor.getDouble(triggerPriceIndex));
                Long quantity = cursor.isNull(quantityIndex) ? null : Long.valueOf(cursor.getLong(quantityIndex));
                Long discountQuantity = cursor.isNull(discountQuantityIndex) ? null : Long.valueOf(cursor.getLong(discountQuantityIndex));
                Long cancelledSize = cursor.isNull(cancelledSizeIndex) ? null : Long.valueOf(cursor.getLong(cancelledSizeIndex));
                Long classification = cursor.isNull(classificationIndex) ? null : Long.valueOf(cursor.getLong(classificationIndex));
                String user = cursor.getString(userIndex);
                Double tickSize = cursor.isNull(tickSizeIndex) ? null : Double.valueOf(cursor.getDouble(tickSizeIndex));
                Double averagePrice = cursor.isNull(averagePriceIndex) ? null : Double.valueOf(cursor.getDouble(averagePriceIndex));
                Long filledShares = cursor.isNull(filledSharesIndex) ? null : Long.valueOf(cursor.getLong(filledSharesIndex));
                Long unfilledSize = cursor.isNull(unfilledSizeIndex) ? null : Long.valueOf(cursor.getLong(unfilledSizeIndex));
                String nestOrderNumber = cursor.getString(nestOrderNumberIndex);
                String requestId = cursor.getString(requestIdIndex);
                String exchangeOrderId = cursor.getString(exchangeOrderIdIndex);
                String status = cursor.getString(statusIndex);
                String orderStatus = cursor.getString(orderStatusIndex);
                String nestUpdateTime = cursor.getString(nestUpdateTimeIndex);
                String exchangeTime = cursor.getString(exchangeTimeIndex);
                String exchangeOrderTime = cursor.getString(exchangeOrderTimeIndex);
                String rejectionBy = cursor.getString(rejectionByIndex);
                String orderValidityDate = cursor.getString(orderValidityDateIndex);
                String symbolDescription = cursor.getString(symbolDescriptionIndex);
                String statusMessage = cursor.getString(statusMessageIndex);
                // Boolean columns are stored as integers
                Integer stopLossValue = cursor.isNull(isStopLossIndex) ? null : Integer.valueOf(cursor.getInt(isStopLossIndex));
                // Any non-zero value reads as true. For example, 1 and 2 both give true, 0 gives
                // false, and NULL stays null.
                Boolean isStopLoss = stopLossValue == null ? null : Boolean.valueOf(stopLossValue.intValue() != 0);
                Integer takeProfitValue = cursor.isNull(isTakeProfitIndex) ? null : Integer.valueOf(cursor.getInt(isTakeProfitIndex));
                Boolean isTakeProfit = takeProfitValue == null ? null : Boolean.valueOf(takeProfitValue.intValue() != 0);
                Double takeProfitPrice = cursor.isNull(takeProfitPriceIndex) ? null : Double.valueOf(cursor.getDouble(takeProfitPriceIndex));
                Double stopLossPrice = cursor.isNull(stopLossPriceIndex) ? null : Double.valueOf(cursor.getDouble(stopLossPriceIndex));
                String stopLossNestOrdNum = cursor.getString(stopLossNestOrdNumIndex);
                String syomOrderId = cursor.getString(syomOrderIdIndex);
                // Constructor arguments are positional. Adding or moving a column means changing
                // this call in the same order.
                orderHistoryList.add(new OrderHistory(id, clientCode, segment, orderDuration, product, orderType, tradeSymbol, instrumentType, symbolGroup, expiryDate, strikePrice, optionType, symbolName, lotSize, decimalLocator, multiplier, transType, guiOrderId, executiveBroker, guiOrgOrderId, token, price, triggerPrice, quantity, discountQuantity, cancelledSize, classification, user, tickSize, averagePrice, filledShares, unfilledSize, nestOrderNumber, requestId, exchangeOrderId, status, orderStatus, nestUpdateTime, exchangeTime, exchangeOrderTime, rejectionBy, orderValidityDate, symbolDescription, statusMessage, isStopLoss, isTakeProfit, takeProfitPrice, stopLossPrice, stopLossNestOrdNum, syomOrderId));
            }
            return orderHistoryList;
        } finally {
            // The cursor is closed before the query is released. Both happen even when reading a
            // row throws.
            cursor.close();
            this.query.release();
        }
    }
}
