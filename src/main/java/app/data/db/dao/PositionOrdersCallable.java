/*
 * Reads every row of a supplied position query into PositionOrder objects. Column indexes are
 * resolved once by name, then each row is read column by column. Most numeric columns are
 * null-checked into boxed values, and all values are passed positionally to the PositionOrder
 * constructor. The database comes from PositionOrderDaoImpl's static accessor. The statement is
 * acquired by the caller and released here in finally together with the cursor, so each instance
 * serves a single run.
 */
package app.data.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.openorder.PositionOrder;

public class PositionOrdersCallable implements Callable<List<PositionOrder>> {
  /**
   * Owned by this callable once constructed: call releases it, so the same statement must not be
   * handed to a second callable.
   */
  public final androidx.room.RoomSQLiteQuery statement;

  /**
   * The DAO is kept only to reach its database through the static getDatabase accessor.
   */
  public final PositionOrderDaoImpl dao;

  public PositionOrdersCallable(PositionOrderDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<PositionOrder> call() throws Exception {
    // false and null ask DBUtil for the live cursor with no in-memory copy and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(PositionOrderDaoImpl.getDatabase(dao), statement, false, null);
    try {
      // All 42 indexes are fetched before the loop, and getColumnIndexOrThrow fails at once if the
      // result set lacks any of these names. The query behind the statement must therefore return
      // every column listed here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClientCode = CursorUtil.getColumnIndexOrThrow(_cursor, "client_code");
      final int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      final int _cursorIndexOfTradeSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "trade_symbol");
      final int _cursorIndexOfSymbolName = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol_name");
      final int _cursorIndexOfInstrumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "instrument_type");
      final int _cursorIndexOfSymbolGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol_group");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfStrikePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "strike_price");
      final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "option_type");
      final int _cursorIndexOfLotSize = CursorUtil.getColumnIndexOrThrow(_cursor, "lot_size");
      final int _cursorIndexOfDecimalLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "decimal_locator");
      final int _cursorIndexOfMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "multiplier");
      final int _cursorIndexOfBoardLotQty = CursorUtil.getColumnIndexOrThrow(_cursor, "board_lot_qty");
      final int _cursorIndexOfTickSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tick_size");
      final int _cursorIndexOfPriceDen = CursorUtil.getColumnIndexOrThrow(_cursor, "price_den");
      final int _cursorIndexOfPriceNum = CursorUtil.getColumnIndexOrThrow(_cursor, "price_num");
      final int _cursorIndexOfGenDen = CursorUtil.getColumnIndexOrThrow(_cursor, "gen_den");
      final int _cursorIndexOfGenNum = CursorUtil.getColumnIndexOrThrow(_cursor, "gen_num");
      // Column names are matched exactly as spelled, so buy_quntity here and cf_buy_quntity below
      // must stay identical to the table's column names even though their sell counterparts spell
      // quantity in full.
      final int _cursorIndexOfBuyQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_quntity");
      final int _cursorIndexOfSellQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_quantity");
      final int _cursorIndexOfBuyAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_amount");
      final int _cursorIndexOfSellAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_amount");
      final int _cursorIndexOfCfBuyQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_buy_quntity");
      final int _cursorIndexOfCfSellQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_sell_quantity");
      final int _cursorIndexOfCfBuyAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_buy_amount");
      final int _cursorIndexOfCfSellAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cf_sell_amount");
      final int _cursorIndexOfBuyAvgPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_avg_price");
      final int _cursorIndexOfSellAvgPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_avg_price");
      final int _cursorIndexOfNetPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "net_price");
      final int _cursorIndexOfNetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "net_value");
      final int _cursorIndexOfNetQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "net_quantity");
      final int _cursorIndexOfSymbolDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol_description");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfTakeProfitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "take_profit_price");
      final int _cursorIndexOfStopLossPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_loss_price");
      final int _cursorIndexOfTotalBuyAvgPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_buy_avg_price");
      final int _cursorIndexOfTotalSellAvgPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sell_avg_price");
      final int _cursorIndexOfLastPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "last_price");
      final int _cursorIndexOfPricePerChange = CursorUtil.getColumnIndexOrThrow(_cursor, "price_per_change");
      // Sized to the row count; with no rows the loop is skipped and an empty list is returned.
      final List<PositionOrder> _result = new ArrayList<PositionOrder>(_cursor.getCount());
      // moveToNext advances from the position before the first row and returns false past the
      // last, ending the loop.
      while (_cursor.moveToNext()) {
        // id is read as a nullable Long, so a row with a NULL id yields a PositionOrder whose id
        // is null rather than a primitive.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpClientCode;
        // Text columns are read with getString and no NULL check, unlike the numeric columns.
        _tmpClientCode = _cursor.getString(_cursorIndexOfClientCode);
        final String _tmpSegment;
        _tmpSegment = _cursor.getString(_cursorIndexOfSegment);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpProduct;
        _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
        final String _tmpTradeSymbol;
        _tmpTradeSymbol = _cursor.getString(_cursorIndexOfTradeSymbol);
        final String _tmpSymbolName;
        _tmpSymbolName = _cursor.getString(_cursorIndexOfSymbolName);
        final String _tmpInstrumentType;
        _tmpInstrumentType = _cursor.getString(_cursorIndexOfInstrumentType);
        final String _tmpSymbolGroup;
        _tmpSymbolGroup = _cursor.getString(_cursorIndexOfSymbolGroup);
        final String _tmpExpiryDate;
        _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        final Double _tmpStrikePrice;
        // strike_price is nullable here, as it is in the closed-position reader.
        if (_cursor.isNull(_cursorIndexOfStrikePrice)) {
          _tmpStrikePrice = null;
        } else {
          _tmpStrikePrice = _cursor.getDouble(_cursorIndexOfStrikePrice);
        }
        final String _tmpOptionType;
        _tmpOptionType = _cursor.getString(_cursorIndexOfOptionType);
        // Each boxed numeric column follows the same pattern: isNull first, then the typed getter,
        // so NULL reaches PositionOrder as null and a stored 100 arrives as Long 100.
        final Long _tmpLotSize;
        if (_cursor.isNull(_cursorIndexOfLotSize)) {
          _tmpLotSize = null;
        } else {
          _tmpLotSize = _cursor.getLong(_cursorIndexOfLotSize);
        }
        // decimal_locator, multiplier and board_lot_qty are read as Integer while lot_size above
        // is a Long, matching the types passed to the constructor.
        final Integer _tmpDecimalLocator;
        if (_cursor.isNull(_cursorIndexOfDecimalLocator)) {
          _tmpDecimalLocator = null;
        } else {
          _tmpDecimalLocator = _cursor.getInt(_cursorIndexOfDecimalLocator);
        }
        final Integer _tmpMultiplier;
        if (_cursor.isNull(_cursorIndexOfMultiplier)) {
          _tmpMultiplier = null;
        } else {
          _tmpMultiplier = _cursor.getInt(_cursorIndexOfMultiplier);
        }
        final Integer _tmpBoardLotQty;
        if (_cursor.isNull(_cursorIndexOfBoardLotQty)) {
          _tmpBoardLotQty = null;
        } else {
          _tmpBoardLotQty = _cursor.getInt(_cursorIndexOfBoardLotQty);
        }
        final Double _tmpTickSize;
        if (_cursor.isNull(_cursorIndexOfTickSize)) {
          _tmpTickSize = null;
        } else {
          _tmpTickSize = _cursor.getDouble(_cursorIndexOfTickSize);
        }
        // price_den, price_num, gen_den and gen_num are copied as stored; this reader does no
        // division or scaling with them.
        final Double _tmpPriceDen;
        if (_cursor.isNull(_cursorIndexOfPriceDen)) {
          _tmpPriceDen = null;
        } else {
          _tmpPriceDen = _cursor.getDouble(_cursorIndexOfPriceDen);
        }
        final Double _tmpPriceNum;
        if (_cursor.isNull(_cursorIndexOfPriceNum)) {
          _tmpPriceNum = null;
        } else {
          _tmpPriceNum = _cursor.getDouble(_cursorIndexOfPriceNum);
        }
        final Double _tmpGenDen;
        if (_cursor.isNull(_cursorIndexOfGenDen)) {
          _tmpGenDen = null;
        } else {
          _tmpGenDen = _cursor.getDouble(_cursorIndexOfGenDen);
        }
        final Double _tmpGenNum;
        if (_cursor.isNull(_cursorIndexOfGenNum)) {
          _tmpGenNum = null;
        } else {
          _tmpGenNum = _cursor.getDouble(_cursorIndexOfGenNum);
        }
        // Quantities here are read as Double rather than as whole numbers, so a stored 10 reaches
        // PositionOrder as 10.0; the closed-position reader uses a long for its quantity instead.
        final Double _tmpBuyQuantity;
        if (_cursor.isNull(_cursorIndexOfBuyQuantity)) {
          _tmpBuyQuantity = null;
        } else {
          _tmpBuyQuantity = _cursor.getDouble(_cursorIndexOfBuyQuantity);
        }
        final Double _tmpSellQuantity;
        if (_cursor.isNull(_cursorIndexOfSellQuantity)) {
          _tmpSellQuantity = null;
        } else {
          _tmpSellQuantity = _cursor.getDouble(_cursorIndexOfSellQuantity);
        }
        final Double _tmpBuyAmount;
        if (_cursor.isNull(_cursorIndexOfBuyAmount)) {
          _tmpBuyAmount = null;
        } else {
          _tmpBuyAmount = _cursor.getDouble(_cursorIndexOfBuyAmount);
        }
        final Double _tmpSellAmount;
        if (_cursor.isNull(_cursorIndexOfSellAmount)) {
          _tmpSellAmount = null;
        } else {
          _tmpSellAmount = _cursor.getDouble(_cursorIndexOfSellAmount);
        }
        // The four cf_ columns are read like the four buy and sell columns above, each
        // null-checked on its own.
        final Double _tmpCfBuyQuantity;
        if (_cursor.isNull(_cursorIndexOfCfBuyQuantity)) {
          _tmpCfBuyQuantity = null;
        } else {
          _tmpCfBuyQuantity = _cursor.getDouble(_cursorIndexOfCfBuyQuantity);
        }
        final Double _tmpCfSellQuantity;
        if (_cursor.isNull(_cursorIndexOfCfSellQuantity)) {
          _tmpCfSellQuantity = null;
        } else {
          _tmpCfSellQuantity = _cursor.getDouble(_cursorIndexOfCfSellQuantity);
        }
        final Double _tmpCfBuyAmount;
        if (_cursor.isNull(_cursorIndexOfCfBuyAmount)) {
          _tmpCfBuyAmount = null;
        } else {
          _tmpCfBuyAmount = _cursor.getDouble(_cursorIndexOfCfBuyAmount);
        }
        final Double _tmpCfSellAmount;
        if (_cursor.isNull(_cursorIndexOfCfSellAmount)) {
          _tmpCfSellAmount = null;
        } else {
          _tmpCfSellAmount = _cursor.getDouble(_cursorIndexOfCfSellAmount);
        }
        final Double _tmpBuyAvgPrice;
        if (_cursor.isNull(_cursorIndexOfBuyAvgPrice)) {
          _tmpBuyAvgPrice = null;
        } else {
          _tmpBuyAvgPrice = _cursor.getDouble(_cursorIndexOfBuyAvgPrice);
        }
        final Double _tmpSellAvgPrice;
        if (_cursor.isNull(_cursorIndexOfSellAvgPrice)) {
          _tmpSellAvgPrice = null;
        } else {
          _tmpSellAvgPrice = _cursor.getDouble(_cursorIndexOfSellAvgPrice);
        }
        final Double _tmpNetPrice;
        if (_cursor.isNull(_cursorIndexOfNetPrice)) {
          _tmpNetPrice = null;
        } else {
          _tmpNetPrice = _cursor.getDouble(_cursorIndexOfNetPrice);
        }
        final Double _tmpNetValue;
        if (_cursor.isNull(_cursorIndexOfNetValue)) {
          _tmpNetValue = null;
        } else {
          _tmpNetValue = _cursor.getDouble(_cursorIndexOfNetValue);
        }
        // The net columns are each read independently; nothing here derives net_value or
        // net_quantity from the buy and sell figures, it only copies what the row stores.
        final Double _tmpNetQuantity;
        if (_cursor.isNull(_cursorIndexOfNetQuantity)) {
          _tmpNetQuantity = null;
        } else {
          _tmpNetQuantity = _cursor.getDouble(_cursorIndexOfNetQuantity);
        }
        // symbol_description and isin are text and, like the other strings, are read without a
        // NULL check.
        final String _tmpSymbolDescription;
        _tmpSymbolDescription = _cursor.getString(_cursorIndexOfSymbolDescription);
        final String _tmpIsin;
        _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        // take_profit_price and stop_loss_price, like the other prices, become null when the row
        // holds NULL, so callers must expect a missing value.
        final Double _tmpTakeProfitPrice;
        if (_cursor.isNull(_cursorIndexOfTakeProfitPrice)) {
          _tmpTakeProfitPrice = null;
        } else {
          _tmpTakeProfitPrice = _cursor.getDouble(_cursorIndexOfTakeProfitPrice);
        }
        final Double _tmpStopLossPrice;
        if (_cursor.isNull(_cursorIndexOfStopLossPrice)) {
          _tmpStopLossPrice = null;
        } else {
          _tmpStopLossPrice = _cursor.getDouble(_cursorIndexOfStopLossPrice);
        }
        // total_buy_avg_price and total_sell_avg_price are separate stored columns, read
        // independently of buy_avg_price and sell_avg_price above.
        final Double _tmpTotalBuyAvgPrice;
        if (_cursor.isNull(_cursorIndexOfTotalBuyAvgPrice)) {
          _tmpTotalBuyAvgPrice = null;
        } else {
          _tmpTotalBuyAvgPrice = _cursor.getDouble(_cursorIndexOfTotalBuyAvgPrice);
        }
        final Double _tmpTotalSellAvgPrice;
        if (_cursor.isNull(_cursorIndexOfTotalSellAvgPrice)) {
          _tmpTotalSellAvgPrice = null;
        } else {
          _tmpTotalSellAvgPrice = _cursor.getDouble(_cursorIndexOfTotalSellAvgPrice);
        }
        // last_price and price_per_change are read as strings, while the price columns above are
        // Doubles; PositionPriceUpdateQuery writes new values into these same two columns.
        final String _tmpLastPrice;
        _tmpLastPrice = _cursor.getString(_cursorIndexOfLastPrice);
        final String _tmpPricePerChange;
        _tmpPricePerChange = _cursor.getString(_cursorIndexOfPricePerChange);
        // All 42 values are passed positionally in the order of the lookups above; adding or
        // reordering a PositionOrder field means editing the lookup, the read and this call
        // together.
        final PositionOrder _item = new PositionOrder(_tmpId,_tmpClientCode,_tmpSegment,_tmpToken,_tmpProduct,_tmpTradeSymbol,_tmpSymbolName,_tmpInstrumentType,_tmpSymbolGroup,_tmpExpiryDate,_tmpStrikePrice,_tmpOptionType,_tmpLotSize,_tmpDecimalLocator,_tmpMultiplier,_tmpBoardLotQty,_tmpTickSize,_tmpPriceDen,_tmpPriceNum,_tmpGenDen,_tmpGenNum,_tmpBuyQuantity,_tmpSellQuantity,_tmpBuyAmount,_tmpSellAmount,_tmpCfBuyQuantity,_tmpCfSellQuantity,_tmpCfBuyAmount,_tmpCfSellAmount,_tmpBuyAvgPrice,_tmpSellAvgPrice,_tmpNetPrice,_tmpNetValue,_tmpNetQuantity,_tmpSymbolDescription,_tmpIsin,_tmpTakeProfitPrice,_tmpStopLossPrice,_tmpTotalBuyAvgPrice,_tmpTotalSellAvgPrice,_tmpLastPrice,_tmpPricePerChange);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally happens even if a column lookup
      // throws; after release the query belongs to Room's shared pool and must not be touched.
      _cursor.close();
      statement.release();
    }
  }
}
