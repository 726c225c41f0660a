/*
 * Reads every row of a supplied closed-position query into QuoteEntity objects. The column indexes
 * are looked up once by name, then each cursor row is read field by field and passed positionally
 * to the QuoteEntity constructor. The database comes from ClosedPositionDaoImpl's static accessor.
 * The query statement is acquired by the caller and owned here from then on: the cursor is closed
 * and the statement released in a finally block, so a callable instance can be run only once.
 */
package app.data.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.openorder.QuoteEntity;

public class ClosedPositionsCallable implements Callable<List<QuoteEntity>> {
  public final androidx.room.RoomSQLiteQuery statement;

  public final ClosedPositionDaoImpl dao;

  public ClosedPositionsCallable(ClosedPositionDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<QuoteEntity> call() throws Exception {
    // Passing false and null asks Room's DBUtil not to copy the cursor into memory and supplies no
    // cancellation signal, so rows are read from the live database cursor.
    final Cursor _cursor = DBUtil.query(ClosedPositionDaoImpl.getDatabase(dao), statement, false, null);
    try {
      // Each index is resolved once before the loop, and getColumnIndexOrThrow fails at once if
      // the result set lacks a named column. Renaming a table column without changing the string
      // here therefore breaks every read rather than returning wrong data.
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
      final int _cursorIndexOfSymbolDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol_description");
      final int _cursorIndexOfClosedPositionQty = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_position_qty");
      final int _cursorIndexOfBookedProfitLoss = CursorUtil.getColumnIndexOrThrow(_cursor, "booked_profit_loss");
      final int _cursorIndexOfIsSqurOff = CursorUtil.getColumnIndexOrThrow(_cursor, "is_squr_off");
      final int _cursorIndexOfAverageProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "average_profit");
      final int _cursorIndexOfSquareOffPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "square_off_price");
      // These two column names are matched exactly as written, including the upper case of LTP and
      // the camel case of pricePerChange, unlike the snake_case names above.
      final int _cursorIndexOfLTP = CursorUtil.getColumnIndexOrThrow(_cursor, "LTP");
      final int _cursorIndexOfPricePerChange = CursorUtil.getColumnIndexOrThrow(_cursor, "pricePerChange");
      // Sizing the list to the row count avoids regrowth; with zero rows the loop never runs and
      // an empty list is returned.
      final List<QuoteEntity> _result = new ArrayList<QuoteEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and reports whether a
      // row exists.
      while (_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpClientCode;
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
        // strike_price is the only column here checked for NULL; it is kept as a boxed Double so a
        // missing strike reaches QuoteEntity as null.
        if (_cursor.isNull(_cursorIndexOfStrikePrice)) {
          _tmpStrikePrice = null;
        } else {
          _tmpStrikePrice = _cursor.getDouble(_cursorIndexOfStrikePrice);
        }
        final String _tmpOptionType;
        _tmpOptionType = _cursor.getString(_cursorIndexOfOptionType);
        // The remaining numeric columns use primitive getters with no NULL check, so they always
        // hand QuoteEntity a primitive value.
        final long _tmpLotSize;
        _tmpLotSize = _cursor.getLong(_cursorIndexOfLotSize);
        final int _tmpDecimalLocator;
        _tmpDecimalLocator = _cursor.getInt(_cursorIndexOfDecimalLocator);
        final int _tmpMultiplier;
        _tmpMultiplier = _cursor.getInt(_cursorIndexOfMultiplier);
        final int _tmpBoardLotQty;
        _tmpBoardLotQty = _cursor.getInt(_cursorIndexOfBoardLotQty);
        final double _tmpTickSize;
        _tmpTickSize = _cursor.getDouble(_cursorIndexOfTickSize);
        final double _tmpPriceDen;
        _tmpPriceDen = _cursor.getDouble(_cursorIndexOfPriceDen);
        final double _tmpPriceNum;
        _tmpPriceNum = _cursor.getDouble(_cursorIndexOfPriceNum);
        final double _tmpGenDen;
        _tmpGenDen = _cursor.getDouble(_cursorIndexOfGenDen);
        final double _tmpGenNum;
        _tmpGenNum = _cursor.getDouble(_cursorIndexOfGenNum);
        final String _tmpSymbolDescription;
        _tmpSymbolDescription = _cursor.getString(_cursorIndexOfSymbolDescription);
        final long _tmpClosedPositionQty;
        _tmpClosedPositionQty = _cursor.getLong(_cursorIndexOfClosedPositionQty);
        final double _tmpBookedProfitLoss;
        _tmpBookedProfitLoss = _cursor.getDouble(_cursorIndexOfBookedProfitLoss);
        final boolean _tmpIsSquareOff;
        final int _tmp;
        // is_squr_off is stored as an integer and any nonzero value means true: 1 gives true, 0
        // gives false, and 2 would also give true.
        _tmp = _cursor.getInt(_cursorIndexOfIsSqurOff);
        _tmpIsSquareOff = _tmp != 0;
        final double _tmpAverageProfit;
        _tmpAverageProfit = _cursor.getDouble(_cursorIndexOfAverageProfit);
        final double _tmpSquareOffPrice;
        _tmpSquareOffPrice = _cursor.getDouble(_cursorIndexOfSquareOffPrice);
        final String _tmpLTP;
        _tmpLTP = _cursor.getString(_cursorIndexOfLTP);
        final String _tmpPricePerChange;
        _tmpPricePerChange = _cursor.getString(_cursorIndexOfPricePerChange);
        // Arguments are positional, 29 of them in the same order as the column lookups above;
        // adding or reordering a QuoteEntity field means editing both the lookup and this call.
        final QuoteEntity _item = new QuoteEntity(_tmpId,_tmpClientCode,_tmpSegment,_tmpToken,_tmpProduct,_tmpTradeSymbol,_tmpSymbolName,_tmpInstrumentType,_tmpSymbolGroup,_tmpExpiryDate,_tmpStrikePrice,_tmpOptionType,_tmpLotSize,_tmpDecimalLocator,_tmpMultiplier,_tmpBoardLotQty,_tmpTickSize,_tmpPriceDen,_tmpPriceNum,_tmpGenDen,_tmpGenNum,_tmpSymbolDescription,_tmpClosedPositionQty,_tmpBookedProfitLoss,_tmpIsSquareOff,_tmpAverageProfit,_tmpSquareOffPrice,_tmpLTP,_tmpPricePerChange);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally runs even when a column lookup
      // throws; the release returns the query to Room's shared pool, so the statement must not be
      // used after this.
      _cursor.close();
      statement.release();
    }
  }
}
