/*
 * Writes every column of a WatchListItem back to its watch_list_item row, matched by id, through
 * Room's EntityDeletionOrUpdateAdapter. Room compiles createQuery once and calls bind for each
 * entity. bind must therefore fill the 25 placeholders in query order: 24 SET values followed by
 * the id for the WHERE clause.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.openorder.WatchListItem;
import androidx.room.EntityDeletionOrUpdateAdapter;

public class WatchListItemUpdateAdapter extends EntityDeletionOrUpdateAdapter<WatchListItem> {
    public WatchListItemUpdateAdapter(WatchListItemDaoImpl dao, RoomDatabase __db) {
        super(__db);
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
            // watchListId is converted with longValue before it is bound as an integer.
            stmt.bindLong(3, value.getWatchListId().longValue());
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
            // The position is taken as an int and widened to long, because SQLite binds integers
            // as 64-bit values.
            stmt.bindLong(14, (long) value.getWatchlistItemPosition().intValue());
        }
        if (value.getLtp() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getLtp());
        }
        // percentage_change comes from a primitive double, so it is always bound as a real and is
        // never NULL.
        stmt.bindDouble(16, value.getPerChange());
        // Booleans are stored as 1 or 0; for example, a positive change writes 1 to
        // is_change_positive.
        stmt.bindLong(17, value.isChangePositive() ? 1 : 0);
        stmt.bindLong(18, value.isCashWithFnO() ? 1 : 0);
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
        // refreshPosition is bound as an integer straight from its getter.
        stmt.bindLong(23, value.getRefreshPosition());
        if (value.getPricePerChange() == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindString(24, value.getPricePerChange());
        }
        // Index 25 binds the id again for the WHERE clause
        if (value.getId() == null) {
            // With a null id, the WHERE id = NULL comparison is never true, so nothing is updated.
            stmt.bindNull(25);
        } else {
            stmt.bindLong(25, value.getId());
        }
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its changes rather
        // than replace or skip rows; id is also set to its own value as the first SET column.
        return "UPDATE OR ABORT `watch_list_item` SET `id` = ?,`user_id` = ?,`watch_list_id` = ?,`token_id` = ?,`symbol_name` = ?,`symbol_description` = ?,`exchange` = ?,`segment_Id` = ?,`expiry_date` = ?,`trade_symbol` = ?,`regular_lot` = ?,`price_tick` = ?,`instrument_name` = ?,`watch_list_item_position` = ?,`last_traded_price` = ?,`percentage_change` = ?,`is_change_positive` = ?,`is_cash_with_fno` = ?,`nse_cash_token` = ?,`fut_token` = ?,`isin` = ?,`company_name` = ?,`refreshPosition` = ?,`pricePerChange` = ? WHERE `id` = ?";
    }
}
