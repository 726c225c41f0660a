/*
 * Binds a Holding to an insert-or-replace on holding_book: the SQL lists 24 columns and 24
 * placeholders, and bind fills placeholder N with the getter for the Nth listed column.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.openorder.Holding;

public class HoldingBookInsertAdapter extends androidx.room.EntityInsertionAdapter<Holding> {
  public HoldingBookInsertAdapter(HoldingBookDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE means a row whose id or other unique key already exists is deleted and replaced
    // rather than failing the insert.
    return "INSERT OR REPLACE INTO `holding_book` (`id`,`total_qty`,`exchange_token`,`price_change`,`average_traded_price`,`last_traded_price`,`price_per_change`,`gain_loss`,`invested`,`exchName`,`exchange_segment`,`mkt_value`,`symbol_name`,`client_code`,`symbol_desc`,`isin`,`baseQty`,`todays_brought_qty`,`todays_sold_qty`,`todays_brought_qty_avg_price`,`todays_sold_qty_avg_price`,`realizedGL`,`baseAvgPrice`,`close_price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Holding value) {
    // Nullable reference fields are checked first and bound as NULL, since binding a null String
    // or unboxing a null id would throw.
    if (value.getHoldingId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getHoldingId());
    }
    stmt.bindLong(2, value.getTotalQty());
    if (value.getExchangeToken() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getExchangeToken());
    }
    stmt.bindDouble(4, value.getPriceChange());
    // Getter and column names differ in places, so the column list is the guide: getAtp fills
    // average_traded_price at 5, and getBuyQuantity and getSellQuantity fill todays_brought_qty
    // and todays_sold_qty at 18 and 19.
    stmt.bindDouble(5, value.getAtp());
    stmt.bindDouble(6, value.getLtp());
    stmt.bindDouble(7, value.getPricePerChange());
    stmt.bindDouble(8, value.getGainLoss());
    stmt.bindDouble(9, value.getInvested());
    if (value.getExchangeName() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getExchangeName());
    }
    stmt.bindLong(11, value.getExchangeSegment());
    stmt.bindDouble(12, value.getMarketValue());
    if (value.getSymbolName() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getSymbolName());
    }
    // getClientId fills client_code, the column HoldingBookDeleteByClientQuery filters on.
    if (value.getClientId() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getClientId());
    }
    if (value.getSymbolDesc() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getSymbolDesc());
    }
    if (value.getIsin() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getIsin());
    }
    stmt.bindLong(17, value.getBaseQty());
    stmt.bindLong(18, value.getBuyQuantity());
    stmt.bindLong(19, value.getSellQuantity());
    stmt.bindDouble(20, value.getBuyAveragePrice());
    stmt.bindDouble(21, value.getSellAveragePrice());
    stmt.bindDouble(22, value.getRealizedGainLoss());
    stmt.bindDouble(23, value.getBaseAveragePrice());
    stmt.bindDouble(24, value.getClosePrice());
  }
}
