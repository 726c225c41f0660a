/*
 * Runs a prepared Room query and turns each result row into an OpenOrderEntity, returning the
 * entities in the order the cursor yields them. The caller supplies the DAO and a RoomSQLiteQuery,
 * and call does all the work. It opens a cursor on the DAO's database and resolves every column
 * index by name once. It then walks the rows, converting each column with null handling that
 * matches the entity's field types. The cursor is closed and the query released in a finally
 * block, so the query belongs to this object and serves a single call.
 */
package app.data.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.openorder.OpenOrderEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implemented as a Callable so the read can be handed to whatever executes it; errors from the
 * cursor or from column lookups propagate out of call.
 */
public class OrderDetailsQueryCallable implements Callable<List<OpenOrderEntity>> {
    /**
     * Used only to reach its database through the static OpenOrderDaoImpl.getDatabase accessor.
     */
    public final OpenOrderDaoImpl database;
    /**
     * Carries the SQL and its bound arguments. call releases it in the finally block, so it must
     * not be used again afterwards, and a second call on the same instance would run an already
     * released query.
     */
    public final RoomSQLiteQuery query;

    public OrderDetailsQueryCallable(OpenOrderDaoImpl database1, RoomSQLiteQuery query1) {
        this.database = database1;
        this.query = query1;
    }

    @Override
    public List<OpenOrderEntity> call() throws Exception {
        List<OpenOrderEntity> _result;
        // The false argument skips DBUtil's optional cursor copy and null passes no cancellation
        // signal, so rows are read directly from the returned cursor.
        Cursor _cursor = DBUtil.query(OpenOrderDaoImpl.getDatabase(database), query, false, null);
        try {
            // Indexes are looked up by name once, before the loop, rather than for every row.
            // getColumnIndexOrThrow throws if the result lacks any of these 62 columns, so the
            // query must select all of them, though their order in the SELECT does not matter.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfClientCode = CursorUtil.getColumnIndexOrThrow(_cursor, "client_code");
            int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
            int _cursorIndexOfOrderDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "order_duration");
            int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
            int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
            int _cursorIndexOfTradeSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "trade_symbol");
            int _cursorIndexOfInstrumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "instrument_type");
            int _cursorIndexOfSymbolGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol_group");
            int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
            int _cursorIndexOfStrikePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "strike_price");
            int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "option_type");
            int _cursorIndexOfSymbolName = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol_name");
            int _cursorIndexOfLotSize = CursorUtil.getColumnIndexOrThrow(_cursor, "lot_size");
            int _cursorIndexOfDecimalLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "decimal_locator");
            int _cursorIndexOfMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "multiplier");
            int _cursorIndexOfTransType = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_type");
            int _cursorIndexOfGuiOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gui_order_id");
            int _cursorIndexOfExecutiveBroker = CursorUtil.getColumnIndexOrThrow(_cursor, "executive_broker");
            int _cursorIndexOfGuiOrgOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gui_org_order_id");
            int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            int _cursorIndexOfTriggerPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger_price");
            int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            int _cursorIndexOfDiscountQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_quantity");
            int _cursorIndexOfCancelledSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_size");
            int _cursorIndexOfClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "classification");
            int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            int _cursorIndexOfTickSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tick_size");
            int _cursorIndexOfAveragePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "average_price");
            int _cursorIndexOfFilledShares = CursorUtil.getColumnIndexOrThrow(_cursor, "filled_shares");
            int _cursorIndexOfUnfilledSize = CursorUtil.getColumnIndexOrThrow(_cursor, "unfilled_size");
            int _cursorIndexOfNestOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nest_order_number");
            int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "request_id");
            int _cursorIndexOfExchangeOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_order_id");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
            int _cursorIndexOfNestUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nest_update_time");
            int _cursorIndexOfExchangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_time");
            int _cursorIndexOfExchangeOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_order_time");
            int _cursorIndexOfRejectionBy = CursorUtil.getColumnIndexOrThrow(_cursor, "rejection_by");
            int _cursorIndexOfOrderValidityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_validity_date");
            int _cursorIndexOfSymbolDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol_description");
            int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message");
            int _cursorIndexOfIsAmoOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_amo_order");
            int _cursorIndexOfTakeProfitNestOrdNum = CursorUtil.getColumnIndexOrThrow(_cursor, "take_profit_nest_ord_num");
            int _cursorIndexOfStopLossNestOrdNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_loss_nest_ord_num");
            int _cursorIndexOfTakeProfitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "take_profit_price");
            int _cursorIndexOfStopLossPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_loss_price");
            int _cursorIndexOfMainOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "main_order_status");
            int _cursorIndexOfTakeProfitOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "take_profit_order_status");
            int _cursorIndexOfStopLossOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_loss_order_status");
            int _cursorIndexOfIsStopLoss = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stop_loss");
            int _cursorIndexOfIsTakeProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_take_profit");
            int _cursorIndexOfTrailTickYesNo = CursorUtil.getColumnIndexOrThrow(_cursor, "trail_tick_yes_no");
            int _cursorIndexOfSyomOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "syom_order_id");
            int _cursorIndexOfIsMainOrderExecuted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main_order_executed");
            int _cursorIndexOfIsMainOrderPartiallyExecuted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main_order_partially_executed");
            int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
            int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
            int _cursorIndexOfLTP = CursorUtil.getColumnIndexOrThrow(_cursor, "LTP");
            int _cursorIndexOfPricePerChange = CursorUtil.getColumnIndexOrThrow(_cursor, "pricePerChange");
            // Sized from getCount so the list need not grow while rows are added; an empty result
            // gives an empty list, never null.
            _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row and moveToNext returns false past the last,
            // so every row is visited once, in query order.
            while (_cursor.moveToNext()) {
                // Nullable integer and real columns are checked with isNull before reading,
                // because getLong and getDouble return primitives and cannot report a missing
                // value. Here a NULL id becomes a null Long rather than a number.
                Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                // Text columns need no check: getString gives null for a NULL cell, and that null
                // passes straight into the entity.
                String _tmpClientCode = _cursor.getString(_cursorIndexOfClientCode);
                String _tmpSegment = _cursor.getString(_cursorIndexOfSegment);
                String _tmpOrderDuration = _cursor.getString(_cursorIndexOfOrderDuration);
                String _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
                String _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
                String _tmpTradeSymbol = _cursor.getString(_cursorIndexOfTradeSymbol);
                String _tmpInstrumentType = _cursor.getString(_cursorIndexOfInstrumentType);
                String _tmpSymbolGroup = _cursor.getString(_cursorIndexOfSymbolGroup);
                // expiry_date is copied as a raw string; no date parsing happens here, so its
                // format is whatever was stored.
                String _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
                // Price-like columns are read as boxed Double, which keeps NULL distinct from 0.0.
                Double _tmpStrikePrice;
                if (_cursor.isNull(_cursorIndexOfStrikePrice)) {
                    _tmpStrikePrice = null;
                } else {
                    _tmpStrikePrice = _cursor.getDouble(_cursorIndexOfStrikePrice);
                }
                String _tmpOptionType = _cursor.getString(_cursorIndexOfOptionType);
                String _tmpSymbolName = _cursor.getString(_cursorIndexOfSymbolName);
                Long _tmpLotSize;
                if (_cursor.isNull(_cursorIndexOfLotSize)) {
                    _tmpLotSize = null;
                } else {
                    _tmpLotSize = _cursor.getLong(_cursorIndexOfLotSize);
                }
                // decimal_locator and multiplier are read with getInt into Integer, unlike the
                // size and quantity columns, which use getLong into Long.
                Integer _tmpDecimalLocator;
                if (_cursor.isNull(_cursorIndexOfDecimalLocator)) {
                    _tmpDecimalLocator = null;
                } else {
                    _tmpDecimalLocator = _cursor.getInt(_cursorIndexOfDecimalLocator);
                }
                Integer _tmpMultiplier;
                if (_cursor.isNull(_cursorIndexOfMultiplier)) {
                    _tmpMultiplier = null;
                } else {
                    _tmpMultiplier = _cursor.getInt(_cursorIndexOfMultiplier);
                }
                String _tmpTransType = _cursor.getString(_cursorIndexOfTransType);
                String _tmpGuiOrderId = _cursor.getString(_cursorIndexOfGuiOrderId);
                String _tmpExecutiveBroker = _cursor.getString(_cursorIndexOfExecutiveBroker);
                String _tmpGuiOrgOrderId = _cursor.getString(_cursorIndexOfGuiOrgOrderId);
                String _tmpToken = _cursor.getString(_cursorIndexOfToken);
                Double _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                }
                Double _tmpTriggerPrice;
                if (_cursor.isNull(_cursorIndexOfTriggerPrice)) {
                    _tmpTriggerPrice = null;
                } else {
                    _tmpTriggerPrice = _cursor.getDouble(_cursorIndexOfTriggerPrice);
                }
                // Quantities are read with getLong, so values beyond the int range are kept, and
                // NULL stays null.
                Long _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                    _tmpQuantity = null;
                } else {
                    _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
                }
                Long _tmpDiscountQuantity;
                if (_cursor.isNull(_cursorIndexOfDiscountQuantity)) {
                    _tmpDiscountQuantity = null;
                } else {
                    _tmpDiscountQuantity = _cursor.getLong(_cursorIndexOfDiscountQuantity);
                }
                Long _tmpCancelledSize;
                if (_cursor.isNull(_cursorIndexOfCancelledSize)) {
                    _tmpCancelledSize = null;
                } else {
                    _tmpCancelledSize = _cursor.getLong(_cursorIndexOfCancelledSize);
                }
                // classification is read as a nullable Long, not as text.
                Long _tmpClassification;
                if (_cursor.isNull(_cursorIndexOfClassification)) {
                    _tmpClassification = null;
                } else {
                    _tmpClassification = _cursor.getLong(_cursorIndexOfClassification);
                }
                String _tmpUser = _cursor.getString(_cursorIndexOfUser);
                Double _tmpTickSize;
                if (_cursor.isNull(_cursorIndexOfTickSize)) {
                    _tmpTickSize = null;
                } else {
                    _tmpTickSize = _cursor.getDouble(_cursorIndexOfTickSize);
                }
                Double _tmpAveragePrice;
                if (_cursor.isNull(_cursorIndexOfAveragePrice)) {
                    _tmpAveragePrice = null;
                } else {
                    _tmpAveragePrice = _cursor.getDouble(_cursorIndexOfAveragePrice);
                }
                Long _tmpFilledShares;
                if (_cursor.isNull(_cursorIndexOfFilledShares)) {
                    _tmpFilledShares = null;
                } else {
                    _tmpFilledShares = _cursor.getLong(_cursorIndexOfFilledShares);
                }
                Long _tmpUnfilledSize;
                if (_cursor.isNull(_cursorIndexOfUnfilledSize)) {
                    _tmpUnfilledSize = null;
                } else {
                    _tmpUnfilledSize = _cursor.getLong(_cursorIndexOfUnfilledSize);
                }
                String _tmpNestOrderNumber = _cursor.getString(_cursorIndexOfNestOrderNumber);
                String _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
                String _tmpExchangeOrderId = _cursor.getString(_cursorIndexOfExchangeOrderId);
                String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                String _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
                // Timestamp-like columns such as nest_update_time and exchange_time are also
                // passed through as stored strings, unparsed.
                String _tmpNestUpdateTime = _cursor.getString(_cursorIndexOfNestUpdateTime);
                String _tmpExchangeTime = _cursor.getString(_cursorIndexOfExchangeTime);
                String _tmpExchangeOrderTime = _cursor.getString(_cursorIndexOfExchangeOrderTime);
                String _tmpRejectionBy = _cursor.getString(_cursorIndexOfRejectionBy);
                String _tmpOrderValidityDate = _cursor.getString(_cursorIndexOfOrderValidityDate);
                String _tmpSymbolDescription = _cursor.getString(_cursorIndexOfSymbolDescription);
                String _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
                // Flag columns are integers read with no null check: any nonzero value becomes
                // true and 0 becomes false, so a stored 2 maps to true.
                boolean _tmpIsAmoOrder;
                _tmpIsAmoOrder = _cursor.getInt(_cursorIndexOfIsAmoOrder) != 0;
                String _tmpTakeProfitNestOrdNum = _cursor.getString(_cursorIndexOfTakeProfitNestOrdNum);
                String _tmpStopLossNestOrdNum = _cursor.getString(_cursorIndexOfStopLossNestOrdNum);
                Double _tmpTakeProfitPrice;
                if (_cursor.isNull(_cursorIndexOfTakeProfitPrice)) {
                    _tmpTakeProfitPrice = null;
                } else {
                    _tmpTakeProfitPrice = _cursor.getDouble(_cursorIndexOfTakeProfitPrice);
                }
                Double _tmpStopLossPrice;
                if (_cursor.isNull(_cursorIndexOfStopLossPrice)) {
                    _tmpStopLossPrice = null;
                } else {
                    _tmpStopLossPrice = _cursor.getDouble(_cursorIndexOfStopLossPrice);
                }
                String _tmpMainOrderStatus = _cursor.getString(_cursorIndexOfMainOrderStatus);
                String _tmpTakeProfitOrderStatus = _cursor.getString(_cursorIndexOfTakeProfitOrderStatus);
                String _tmpStopLossOrderStatus = _cursor.getString(_cursorIndexOfStopLossOrderStatus);
                boolean _tmpIsStopLoss;
                _tmpIsStopLoss = _cursor.getInt(_cursorIndexOfIsStopLoss) != 0;
                boolean _tmpIsTakeProfit;
                _tmpIsTakeProfit = _cursor.getInt(_cursorIndexOfIsTakeProfit) != 0;
                String _tmpTrailTickYesNo = _cursor.getString(_cursorIndexOfTrailTickYesNo);
                String _tmpSyomOrderId = _cursor.getString(_cursorIndexOfSyomOrderId);
                boolean _tmpIsMainOrderExecuted;
                _tmpIsMainOrderExecuted = _cursor.getInt(_cursorIndexOfIsMainOrderExecuted) != 0;
                boolean _tmpIsMainOrderPartiallyExecuted;
                _tmpIsMainOrderPartiallyExecuted = _cursor.getInt(_cursorIndexOfIsMainOrderPartiallyExecuted) != 0;
                // color_code is a nullable Integer, so a row with no stored value keeps null
                // instead of 0.
                Integer _tmpColorCode;
                if (_cursor.isNull(_cursorIndexOfColorCode)) {
                    _tmpColorCode = null;
                } else {
                    _tmpColorCode = _cursor.getInt(_cursorIndexOfColorCode);
                }
                String _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
                // LTP and pricePerChange are read as text, not numbers, so their stored strings
                // reach the entity unparsed.
                String _tmpLTP = _cursor.getString(_cursorIndexOfLTP);
                String _tmpPricePerChange = _cursor.getString(_cursorIndexOfPricePerChange);
                // Arguments are positional, so this list must keep the exact parameter order of
                // the OpenOrderEntity constructor. Swapping two values of the same type, such as
                // price and trigger price, would still compile but put them in the wrong fields.
                _result.add(new OpenOrderEntity(_tmpId, _tmpClientCode, _tmpSegment, _tmpOrderDuration, _tmpProduct, _tmpOrderType, _tmpTradeSymbol, _tmpInstrumentType, _tmpSymbolGroup, _tmpExpiryDate, _tmpStrikePrice, _tmpOptionType, _tmpSymbolName, _tmpLotSize, _tmpDecimalLocator, _tmpMultiplier, _tmpTransType, _tmpGuiOrderId, _tmpExecutiveBroker, _tmpGuiOrgOrderId, _tmpToken, _tmpPrice, _tmpTriggerPrice, _tmpQuantity, _tmpDiscountQuantity, _tmpCancelledSize, _tmpClassification, _tmpUser, _tmpTickSize, _tmpAveragePrice, _tmpFilledShares, _tmpUnfilledSize, _tmpNestOrderNumber, _tmpRequestId, _tmpExchangeOrderId, _tmpStatus, _tmpOrderStatus, _tmpNestUpdateTime, _tmpExchangeTime, _tmpExchangeOrderTime, _tmpRejectionBy, _tmpOrderValidityDate, _tmpSymbolDescription, _tmpStatusMessage, _tmpIsAmoOrder, _tmpTakeProfitNestOrdNum, _tmpStopLossNestOrdNum, _tmpTakeProfitPrice, _tmpStopLossPrice, _tmpMainOrderStatus, _tmpTakeProfitOrderStatus, _tmpStopLossOrderStatus, _tmpIsStopLoss, _tmpIsTakeProfit, _tmpTrailTickYesNo, _tmpSyomOrderId, _tmpIsMainOrderExecuted, _tmpIsMainOrderPartiallyExecuted, _tmpColorCode, _tmpIsin, _tmpLTP, _tmpPricePerChange));
            }
        } finally {
            // Runs whether mapping succeeds or throws, so the cursor never outlives call.
            _cursor.close();
            // release hands the RoomSQLiteQuery back to Room for reuse, which is why this instance
            // can run only once.
            query.release();
        }
        // Reached only after the finally block, so the list is fully built and no longer depends
        // on the closed cursor.
        return _result;
    }
}
