/*
 * Reads and writes watch_list_item rows through Room. The constructor builds three entity adapters
 * and four shared statements once. Static getters expose these, with the database, to the task
 * classes that each write method hands to CoroutinesRoom.execute with a transaction. countItems
 * and getItems are blocking reads on the caller's thread; they filter by user id and list id and
 * release their pooled query after closing the cursor. Getters and fields pair as the constructor
 * assigns them, so trace a task's statement through the constructor rather than through the field
 * name.
 */
package app.data.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.data.openorder.WatchListItem;

public final class WatchListItemDaoImpl implements WatchListItemDao {
    public final RoomDatabase __db;
    /**
     * Built as a WatchListItemInsertAdapter and reached through getInsertionAdapter.
     */
    public final androidx.room.EntityInsertionAdapter<WatchListItem> __itemInsertAdapter;
    /**
     * Holds a WatchListItemDeleteAdapter; getItemReplaceAdapter returns it, and deleteItems uses
     * it through InsertWatchListItemsTask.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<WatchListItem> __itemReplaceAdapter;
    /**
     * Holds a WatchListItemUpdateAdapter, returned by getUpdateAdapter.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<WatchListItem> __itemUpdateAdapter;
    /**
     * Holds an UpdateWatchListPositionStatement and is returned by getUpdateItemPositionStatement.
     */
    public final androidx.room.SharedSQLiteStatement deleteAllStatement;
    /**
     * Holds a DeleteWatchListItemByUserQuery, returned by getDeleteItemStatement.
     */
    public final androidx.room.SharedSQLiteStatement deleteItemStatement;
    /**
     * Holds a DeleteAllWatchListItemsQuery, returned by getUpdatePositionStatement.
     */
    public final androidx.room.SharedSQLiteStatement updatePositionStatement;
    /**
     * Holds a DeleteWatchListItemByTokenQuery, returned by getUpdateQuantityStatement.
     */
    public final androidx.room.SharedSQLiteStatement updateQuantityStatement;

    /**
     * Each adapter and statement is created once per DAO. A SharedSQLiteStatement reuses one
     * compiled statement between acquire and release calls instead of recompiling the SQL each
     * time.
     */
    public WatchListItemDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__itemInsertAdapter = new WatchListItemInsertAdapter(this, roomDatabase);
        this.__itemReplaceAdapter = new WatchListItemDeleteAdapter(this, roomDatabase);
        this.__itemUpdateAdapter = new WatchListItemUpdateAdapter(this, roomDatabase);
        this.deleteAllStatement = new UpdateWatchListPositionStatement(this, roomDatabase);
        this.deleteItemStatement = new DeleteWatchListItemByUserQuery(this, roomDatabase);
        this.updateQuantityStatement = new DeleteWatchListItemByTokenQuery(this, roomDatabase);
        this.updatePositionStatement = new DeleteAllWatchListItemsQuery(this, roomDatabase);
    }

    /**
     * These static getters let the task classes in this package reach the database and the shared
     * adapters. For example, InsertWatchListItemsTask opens its transaction through getDatabase
     * and writes through getItemReplaceAdapter.
     */
    public static RoomDatabase getDatabase(WatchListItemDaoImpl watchListItemDaoImpl) {
        return watchListItemDaoImpl.__db;
    }

    public static androidx.room.EntityInsertionAdapter getInsertionAdapter(WatchListItemDaoImpl watchListItemDaoImpl) {
        return watchListItemDaoImpl.__itemInsertAdapter;
    }

    public static androidx.room.EntityDeletionOrUpdateAdapter getItemReplaceAdapter(WatchListItemDaoImpl watchListItemDaoImpl) {
        return watchListItemDaoImpl.__itemReplaceAdapter;
    }

    public static androidx.room.EntityDeletionOrUpdateAdapter getUpdateAdapter(WatchListItemDaoImpl watchListItemDaoImpl) {
        return watchListItemDaoImpl.__itemUpdateAdapter;
    }

    public static androidx.room.SharedSQLiteStatement getUpdateItemPositionStatement(WatchListItemDaoImpl watchListItemDaoImpl) {
        return watchListItemDaoImpl.deleteAllStatement;
    }

    public static androidx.room.SharedSQLiteStatement getDeleteItemStatement(WatchListItemDaoImpl watchListItemDaoImpl) {
        return watchListItemDaoImpl.deleteItemStatement;
    }

    public static androidx.room.SharedSQLiteStatement getUpdateQuantityStatement(WatchListItemDaoImpl watchListItemDaoImpl) {
        return watchListItemDaoImpl.updateQuantityStatement;
    }

    public static androidx.room.SharedSQLiteStatement getUpdatePositionStatement(WatchListItemDaoImpl watchListItemDaoImpl) {
        return watchListItemDaoImpl.updatePositionStatement;
    }

    @Override
    public Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // OpenOrderClearTask does the work; true asks Room to wrap it in a transaction and resume
        // the continuation when it finishes.
        return CoroutinesRoom.execute(this.__db, true, new OpenOrderClearTask(this), continuation);
    }

    @Override
    public Object deleteItems(ArrayList<WatchListItem> arrayList, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // deleteItems builds InsertWatchListItemsTask, which runs the WatchListItemDeleteAdapter
        // over every item in the list in one transaction.
        return CoroutinesRoom.execute(this.__db, true, new InsertWatchListItemsTask(this, arrayList), continuation);
    }

    @Override
    public Object removeItems(String userId, Long watchListId, String tokenId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The three keys reach the task in the order user, list, token; the task does the binding.
        return CoroutinesRoom.execute(this.__db, true, new OpenOrderUpdateTask(this, userId, watchListId, tokenId), continuation);
    }

    @Override
    public Object removeListItems(String userId, String tokenId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Same pattern with two keys, user then token, handed to UserProfileUpdateTask.
        return CoroutinesRoom.execute(this.__db, true, new UserProfileUpdateTask(this, userId, tokenId), continuation);
    }

    @Override
    public Integer countItems(String userId, Long watchListId) {
        // Counts rows that match both one user and one watch list; the placeholders are bound in
        // that order below.
        androidx.room.RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM  watch_list_item where user_id=? and  watch_list_id=?", 2);
        // A null user or list id is bound as SQL NULL. Since an = comparison with NULL is never
        // true, such a call counts 0 rows.
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        if (watchListId == null) {
            query.bindNull(2);
        } else {
            query.bindLong(2, watchListId);
        }
        // Room's guard against running this blocking read while a suspending transaction is in
        // progress.
        this.__db.assertNotSuspendingTransaction();
        // num stays null only if the cursor has no first row or the value is NULL. COUNT(*)
        // normally yields one non-null row, so callers usually get a number.
        Integer num = null;
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    num = Integer.valueOf(cursor.getInt(0));
                }
            }
            return num;
        } finally {
            // The cursor is closed before the query is returned to Room's pool. Both happen in
            // finally, so a read error still frees them.
            cursor.close();
            query.release();
        }
    }

    @Override
    public Object updateItem(WatchListItem watchListItem, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // updateItem runs DeleteWatchListItemTask for the item inside a transaction.
        return CoroutinesRoom.execute(this.__db, true, new DeleteWatchListItemTask(this, watchListItem), continuation);
    }

    @Override
    public Object updateItemPosition(Integer position, String userId, Long watchListId, String tokenId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The position comes first, then the user, list and token keys, all passed on to
        // UpdateWatchListItemTask in this order.
        return CoroutinesRoom.execute(this.__db, true, new UpdateWatchListItemTask(this, position, userId, watchListId, tokenId), continuation);
    }

    @Override
    public List<WatchListItem> getItems(String userId, Long watchListId) {
        // Items come back sorted by watch_list_item_position; in SQLite, NULL positions sort first
        // in ascending order.
        androidx.room.RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM watch_list_item where user_id = ? and watch_list_id = ? ORDER BY watch_list_item_position ASC", 2);
        // As in countItems, a null user or list id matches nothing and yields an empty list.
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        if (watchListId == null) {
            query.bindNull(2);
        } else {
            query.bindLong(2, watchListId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if the result lacks a column, for example after a schema change, rather than
            // reading a wrong column.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int watchListIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "watch_list_id");
            int tokenIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "token_id");
            int symbolNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "symbol_name");
            int symbolDescriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "symbol_description");
            int exchangeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "exchange");
            int segmentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "segment_Id");
            int expiryDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "expiry_date");
            int tradeSymbolColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trade_symbol");
            int regularLotColumn = CursorUtil.getColumnIndexOrThrow(cursor, "regular_lot");
            int priceTickColumn = CursorUtil.getColumnIndexOrThrow(cursor, "price_tick");
            int instrumentNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "instrument_name");
            int positionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "watch_list_item_position");
            int lastTradedPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_traded_price");
            int percentageChangeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "percentage_change");
            int isChangePositiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_change_positive");
            int isCashWithFnoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_cash_with_fno");
            int nseCashTokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nse_cash_token");
            int futTokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fut_token");
            int isinColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isin");
            int companyNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "company_name");
            int refreshPositionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "refreshPosition");
            int pricePerChangeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pricePerChange");
            // The list is sized to the row count up front, so it does not grow while rows are
            // added.
            ArrayList<WatchListItem> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only id, watch_list_id and watch_list_item_position are checked for NULL and
                // become null objects; the remaining numeric columns go straight into primitives.
                Long id = cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn));
                String itemUserId = cursor.getString(userIdColumn);
                Long itemWatchListId = cursor.isNull(watchListIdColumn) ? null : Long.valueOf(cursor.getLong(watchListIdColumn));
                String tokenId = cursor.getString(tokenIdColumn);
                String symbolName = cursor.getString(symbolNameColumn);
                String symbolDescription = cursor.getString(symbolDescriptionColumn);
                String exchange = cursor.getString(exchangeColumn);
                String segmentId = cursor.getString(segmentIdColumn);
                String expiryDate = cursor.getString(expiryDateColumn);
                String tradeSymbol = cursor.getString(tradeSymbolColumn);
                String regularLot = cursor.getString(regularLotColumn);
                String priceTick = cursor.getString(priceTickColumn);
                String instrumentName = cursor.getString(instrumentNameColumn);
                Integer position = cursor.isNull(positionColumn) ? null : Integer.valueOf(cursor.getInt(positionColumn));
                String lastTradedPrice = cursor.getString(lastTradedPriceColumn);
                float percentageChange = cursor.getFloat(percentageChangeColumn);
                // Booleans are stored as integers, and any non-zero value reads as true, so 2
                // gives true and 0 gives false.
                boolean isChangePositive = cursor.getInt(isChangePositiveColumn) != 0;
                boolean isCashWithFno = cursor.getInt(isCashWithFnoColumn) != 0;
                String nseCashToken = cursor.getString(nseCashTokenColumn);
                String futToken = cursor.getString(futTokenColumn);
                String isin = cursor.getString(isinColumn);
                String companyName = cursor.getString(companyNameColumn);
                int refreshPosition = cursor.getInt(refreshPositionColumn);
                String pricePerChange = cursor.getString(pricePerChangeColumn);
                // Arguments are positional and many are Strings, so the order must match
                // WatchListItem's constructor exactly. Swapping two strings would compile but
                // store values in the wrong fields.
                WatchListItem watchListItem = new WatchListItem(id, itemUserId, itemWatchListId, tokenId, symbolName, symbolDescription, exchange, segmentId, expiryDate, tradeSymbol, regularLot, priceTick, instrumentName, position, lastTradedPrice, percentageChange, isChangePositive, isCashWithFno, nseCashToken, futToken, isin, companyName, refreshPosition, pricePerChange);
                arrayList.add(watchListItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Object insertItem(WatchListItem watchListItem, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // insertItem runs DeleteWatchListTask for this one item inside a transaction.
        return CoroutinesRoom.execute(this.__db, true, new DeleteWatchListTask(this, watchListItem), continuation);
    }
}
