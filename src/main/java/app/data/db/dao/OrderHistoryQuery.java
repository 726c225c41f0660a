/*
 * Reads every row of a prepared order-history query into a list of OrderHistory objects. call runs
 * the query on the DAO's database through DBUtil.query and resolves each of the 50 column indices
 * by name once. It then walks the cursor row by row, boxing nullable columns and passing them
 * positionally to the OrderHistory constructor. The cursor is closed and the query released in a
 * finally block, so each instance serves a single run.
 */
package app.data.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.welmero.spark.data.db.entities.OrderHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class OrderHistoryQuery implements Callable<List<OrderHistory>> {
    /**
     * Used only to reach the database through OrderHistoryDaoImpl.getDatabase.
     */
    public final OrderHistoryDaoImpl dao;
    /**
     * Pooled query handed over by the caller; this callable owns it and returns it to the pool at
     * the end of call, so it must not be used afterwards.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public OrderHistoryQuery(OrderHistoryDaoImpl orderHistoryDaoImpl, androidx.room.RoomSQLiteQuery sqlQuery) {
        this.dao = orderHistoryDaoImpl;
        this.query = sqlQuery;
    }

    @Override
    public List<OrderHistory> call() throws Exception {
        // The false flag tells DBUtil not to copy the cursor into memory, and the null means no
        // cancellation signal is attached.
        Cursor cursor = DBUtil.query(OrderHistoryDaoImpl.getDatabase(this.dao), this.query, false, null);
        try {
            // Indices are looked up by name rather than assumed from SELECT * order, so reordering
            // table columns does not shift values. A missing column makes getColumnIndexOrThrow
            // throw IllegalArgumentException here, before any row is read, and the finally block
            // still closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Each index is valid only for this cursor; it is resolved once here and reused for
            // every row in the loop.
            int clientCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_code");
            int segmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "segment");
            int orderDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_duration");
            int productIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product");
            int orderTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_type");
            int tradeSymbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trade_symbol");
            int instrumentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instrument_type");
            int symbolGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbol_group");
            int expiryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiry_date");
            int strikePriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "strike_price");
            int optionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "option_type");
            int symbolNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbol_name");
            int lotSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lot_size");
            int decimalLocatorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "decimal_locator");
            int multiplierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "multiplier");
            int transTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trans_type");
            int guiOrderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gui_order_id");
            int executiveBrokerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "executive_broker");
            int guiOrgOrderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gui_org_order_id");
            int tokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token");
            int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            int triggerPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trigger_price");
            int quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
            int discountQuantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discount_quantity");
            int cancelledSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelled_size");
            int classificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "classification");
            int userIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user");
            int tickSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tick_size");
            int averagePriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "average_price");
            int filledSharesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filled_shares");
            int unfilledSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unfilled_size");
            int nestOrderNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nest_order_number");
            int requestIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_id");
            int exchangeOrderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exchange_order_id");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int orderStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_status");
            int nestUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nest_update_time");
            int exchangeTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exchange_time");
            int exchangeOrderTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exchange_order_time");
            int rejectionByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rejection_by");
            int orderValidityDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_validity_date");
            int symbolDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbol_description");
            int statusMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_message");
            int isStopLossIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_stop_loss");
            int isTakeProfitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_take_profit");
            int takeProfitPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "take_profit_price");
            int stopLossPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stop_loss_price");
            int stopLossNestOrdNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stop_loss_nest_ord_num");
            int syomOrderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syom_order_id");
            // Presized to the row count; an empty result yields an empty list, not null.
            List<OrderHistory> orderHistoryList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances to each row and
            // ends the loop once the rows run out.
            while (cursor.moveToNext()) {
                // getLong cannot report NULL, so isNull is checked first to keep a NULL id as null
                // instead of 0; the same guard is used for every numeric column below.
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                // String columns are read with getString directly, without the isNull guard that
                // the numeric columns use.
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
                // lot_size is read as a 64-bit long, while decimal_locator and multiplier use
                // getInt and are boxed as Integer.
                Long lotSize = cursor.isNull(lotSizeIndex) ? null : Long.valueOf(cursor.getLong(lotSizeIndex));
                Integer decimalLocator = cursor.isNull(decimalLocatorIndex) ? null : Integer.valueOf(cursor.getInt(decimalLocatorIndex));
                Integer multiplier = cursor.isNull(multiplierIndex) ? null : Integer.valueOf(cursor.getInt(multiplierIndex));
                String transType = cursor.getString(transTypeIndex);
                String guiOrderId = cursor.getString(guiOrderIdIndex);
                String executiveBroker = cursor.getString(executiveBrokerIndex);
                String guiOrgOrderId = cursor.getString(guiOrgOrderIdIndex);
                String token = cursor.getString(tokenIndex);
                // Prices come back as Double and counts such as quantity as Long; the boxed type
                // at each position must fit the matching OrderHistory constructor parameter.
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
                // The time and date columns are kept as the raw stored strings; no parsing happens
                // here.
                String nestUpdateTime = cursor.getString(nestUpdateTimeIndex);
                String exchangeTime = cursor.getString(exchangeTimeIndex);
                String exchangeOrderTime = cursor.getString(exchangeOrderTimeIndex);
                String rejectionBy = cursor.getString(rejectionByIndex);
                String orderValidityDate = cursor.getString(orderValidityDateIndex);
                String symbolDescription = cursor.getString(symbolDescriptionIndex);
                String statusMessage = cursor.getString(statusMessageIndex);
                // Boolean columns are stored as integers
                Integer stopLossValue = cursor.isNull(isStopLossIndex) ? null : Integer.valueOf(cursor.getInt(isStopLossIndex));
                // Any nonzero stored value reads as true, so 1 or 2 gives true and 0 gives false,
                // while NULL stays null so the flag can remain unknown.
                Boolean isStopLoss = stopLossValue == null ? null : Boolean.valueOf(stopLossValue.intValue() != 0);
                Integer takeProfitValue = cursor.isNull(isTakeProfitIndex) ? null : Integer.valueOf(cursor.getInt(isTakeProfitIndex));
                Boolean isTakeProfit = takeProfitValue == null ? null : Boolean.valueOf(takeProfitValue.intValue() != 0);
                Double takeProfitPrice = cursor.isNull(takeProfitPriceIndex) ? null : Double.valueOf(cursor.getDouble(takeProfitPriceIndex));
                Double stopLossPrice = cursor.isNull(stopLossPriceIndex) ? null : Double.valueOf(cursor.getDouble(stopLossPriceIndex));
                String stopLossNestOrdNum = cursor.getString(stopLossNestOrdNumIndex);
                String syomOrderId = cursor.getString(syomOrderIdIndex);
                // The 50 arguments are positional, and many adjacent ones are Strings, so swapping
                // two still compiles but puts values into the wrong fields. This order must track
                // the OrderHistory constructor exactly.
                orderHistoryList.add(new OrderHistory(id, clientCode, segment, orderDuration, product, orderType, tradeSymbol, instrumentType, symbolGroup, expiryDate, strikePrice, optionType, symbolName, lotSize, decimalLocator, multiplier, transType, guiOrderId, executiveBroker, guiOrgOrderId, token, price, triggerPrice, quantity, discountQuantity, cancelledSize, classification, user, tickSize, averagePrice, filledShares, unfilledSize, nestOrderNumber, requestId, exchangeOrderId, status, orderStatus, nestUpdateTime, exchangeTime, exchangeOrderTime, rejectionBy, orderValidityDate, symbolDescription, statusMessage, isStopLoss, isTakeProfit, takeProfitPrice, stopLossPrice, stopLossNestOrdNum, syomOrderId));
            }
            return orderHistoryList;
        } finally {
            // Runs even when a column lookup or a row conversion throws, so the cursor is closed
            // on every path out of call.
            cursor.close();
            // Returns the query to Room's shared pool; after this, the same callable cannot run
            // the query again.
            this.query.release();
        }
    }
}
