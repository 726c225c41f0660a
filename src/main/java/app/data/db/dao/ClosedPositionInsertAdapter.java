/*
 * Maps one QuoteEntity onto a row of closed_position_order for Room's EntityInsertionAdapter,
 * which takes the SQL from createQuery and fills its 29 placeholders through bind. Bind index n
 * feeds the nth column in the column list, so the two methods must change together. A row that
 * conflicts on a unique key is replaced, because the statement uses INSERT OR REPLACE.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.openorder.QuoteEntity;

public class ClosedPositionInsertAdapter extends androidx.room.EntityInsertionAdapter<QuoteEntity> {

    public ClosedPositionInsertAdapter(ClosedPositionDaoImpl closedPositionDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, QuoteEntity quoteEntity) {
        // Index 1 feeds `id`, whose placeholder is wrapped in nullif(?, 0). A row id of 0 is
        // therefore stored as NULL, while any other id is kept and replaces a row with the same
        // key.
        supportSQLiteStatement.bindLong(1, quoteEntity.getRowId());
        // Each nullable string is bound as SQL NULL when it is absent, because bindString does not
        // take a null value.
        if (quoteEntity.getLabel() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, quoteEntity.getLabel());
        }
        if (quoteEntity.getSymbol() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, quoteEntity.getSymbol());
        }
        if (quoteEntity.getExchange() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, quoteEntity.getExchange());
        }
        if (quoteEntity.getSector() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, quoteEntity.getSector());
        }
        if (quoteEntity.getCompanyName() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, quoteEntity.getCompanyName());
        }
        if (quoteEntity.getIndustry() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, quoteEntity.getIndustry());
        }
        if (quoteEntity.getCurrency() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, quoteEntity.getCurrency());
        }
        if (quoteEntity.getSessionStatus() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, quoteEntity.getSessionStatus());
        }
        if (quoteEntity.getNotes() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, quoteEntity.getNotes());
        }
        // getDividendYield is a boxed value, so it is checked for null before being unboxed into
        // bindDouble; it lands in `strike_price`.
        if (quoteEntity.getDividendYield() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindDouble(11, quoteEntity.getDividendYield());
        }
        if (quoteEntity.getDataSource() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, quoteEntity.getDataSource());
        }
        // Primitive getters need no null check. Indexes 13 to 16 write longs into lot_size,
        // decimal_locator, multiplier and board_lot_qty, and indexes 17 to 21 write doubles into
        // tick_size through gen_num.
        supportSQLiteStatement.bindLong(13, quoteEntity.getUpdatedAt());
        supportSQLiteStatement.bindLong(14, quoteEntity.getVolume());
        supportSQLiteStatement.bindLong(15, quoteEntity.getShares());
        supportSQLiteStatement.bindLong(16, quoteEntity.getTradeCount());
        supportSQLiteStatement.bindDouble(17, quoteEntity.getOpenPrice());
        supportSQLiteStatement.bindDouble(18, quoteEntity.getHighPrice());
        supportSQLiteStatement.bindDouble(19, quoteEntity.getLowPrice());
        supportSQLiteStatement.bindDouble(20, quoteEntity.getClosePrice());
        supportSQLiteStatement.bindDouble(21, quoteEntity.getPrevClose());
        if (quoteEntity.getTimeframe() == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, quoteEntity.getTimeframe());
        }
        supportSQLiteStatement.bindLong(23, quoteEntity.getTimestamp());
        supportSQLiteStatement.bindDouble(24, quoteEntity.getBid());
        // SQLite has no boolean type, so isActive is stored in is_squr_off as 1 for true and 0 for
        // false.
        supportSQLiteStatement.bindLong(25, (long) (quoteEntity.isActive() ? 1 : 0));
        supportSQLiteStatement.bindDouble(26, quoteEntity.getAsk());
        supportSQLiteStatement.bindDouble(27, quoteEntity.getChangeValue());
        // LTP and pricePerChange are stored as nullable text, not as numbers.
        if (quoteEntity.getLTP() == null) {
            supportSQLiteStatement.bindNull(28);
        } else {
            supportSQLiteStatement.bindString(28, quoteEntity.getLTP());
        }
        if (quoteEntity.getPricePerChange() == null) {
            supportSQLiteStatement.bindNull(29);
        } else {
            supportSQLiteStatement.bindString(29, quoteEntity.getPricePerChange());
        }
    }

    @Override
    public String createQuery() {
        // Adding a column needs a new name here, a new placeholder and a bind call at the same
        // index. A mismatch shifts values into the wrong columns or leaves a placeholder unbound.
        return "INSERT OR REPLACE INTO `closed_position_order` (`id`,`client_code`,`segment`,`token`,`product`,`trade_symbol`,`symbol_name`,`instrument_type`,`symbol_group`,`expiry_date`,`strike_price`,`option_type`,`lot_size`,`decimal_locator`,`multiplier`,`board_lot_qty`,`tick_size`,`price_den`,`price_num`,`gen_den`,`gen_num`,`symbol_description`,`closed_position_qty`,`booked_profit_loss`,`is_squr_off`,`average_profit`,`square_off_price`,`LTP`,`pricePerChange`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
