/*
 * Writes WatchListItem objects into the watch_list_item table through Room's insertion machinery.
 * createQuery supplies one INSERT OR REPLACE statement with 24 placeholders, and Room calls bind
 * once per entity to fill them before it runs the statement. Nullable values become SQL NULL, and
 * the two boolean flags are stored as 1 or 0.
 */
package app.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.openorder.WatchListItem;

public class WatchListItemInsertAdapter extends EntityInsertionAdapter<WatchListItem> {
  public WatchListItemInsertAdapter(WatchListItemDaoImpl __dao, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes a row that collides on a primary or unique key overwrite the stored row
    // instead of failing the insert. The column list here and the bind indexes must stay in the
    // same order: placeholder n is filled by index n in bind.
    return "INSERT OR REPLACE INTO `watch_list_item` (`id`,`user_id`,`watch_list_id`,`token_id`,`symbol_name`,`symbol_description`,`exchange`,`segment_Id`,`expiry_date`,`trade_symbol`,`regular_lot`,`price_tick`,`instrument_name`,`watch_list_item_position`,`last_traded_price`,`percentage_change`,`is_change_positive`,`is_cash_with_fno`,`nse_cash_token`,`fut_token`,`isin`,`company_name`,`refreshPosition`,`pricePerChange`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, WatchListItem value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getUserId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getUserId());
    }
    if (value.getWatchListId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getWatchListId());
    }
    if (value.getTokenId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getTokenId());
    }
    if (value.getSymbolName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getSymbolName());
    }
    if (value.getSymbolDescription() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getSymbolDescription());
    }
    if (value.getExchange() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getExchange());
    }
    if (value.getSegmentId() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getSegmentId());
    }
    if (value.getExpiryDate() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getExpiryDate());
    }
    if (value.getTradeSymbol() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getTradeSymbol());
    }
    if (value.getRegularLot() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getRegularLot());
    }
    if (value.getPriceTick() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getPriceTick());
    }
    if (value.getInstrumentName() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getInstrumentName());
    }
    if (value.getWatchlistItemPosition() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindLong(14, value.getWatchlistItemPosition());
    }
    if (value.getLtp() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getLtp());
    }
    // The percentage change goes into column percentage_change as a double, without a null branch,
    // unlike the fields around it.
    stmt.bindDouble(16, value.getPerChange());
    final int _tmp;
    // SQLite has no boolean type, so true is stored as 1 and false as 0; for example, a positive
    // change binds 1 into is_change_positive.
    _tmp = value.isChangePositive() ? 1 : 0;
    stmt.bindLong(17, _tmp);
    final int _tmp_1;
    _tmp_1 = value.isCashWithFnO() ? 1 : 0;
    stmt.bindLong(18, _tmp_1);
    if (value.getNseCashToken() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.getNseCashToken());
    }
    if (value.getFutToken() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.getFutToken());
    }
    if (value.getIsin() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.getIsin());
    }
    if (value.getCompanyName() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, value.getCompanyName());
    }
    // refreshPosition is bound straight as a long, with no null branch, into the refreshPosition
    // column.
    stmt.bindLong(23, value.getRefreshPosition());
    if (value.getPricePerChange() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.getPricePerChange());
    }
  }
}
