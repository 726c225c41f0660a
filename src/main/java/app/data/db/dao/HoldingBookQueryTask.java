/*
 * Reads every row of a prepared holding_book query into Holding objects.
 * HoldingBookDaoImpl.getHoldings binds the client code, and CoroutinesRoom.execute then calls this
 * task. call resolves all column positions by name and walks the cursor, building one Holding per
 * row in cursor order. Finally it closes the cursor and releases the query, so the same task
 * cannot usefully run twice.
 */
package app.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.openorder.Holding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class HoldingBookQueryTask implements Callable<List<Holding>> {
    /**
     * This task owns the query after construction, and call returns it to Room's pool when done.
     */
    public final RoomSQLiteQuery statement;
    public final HoldingBookDaoImpl dao;

    public HoldingBookQueryTask(HoldingBookDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<Holding> call() throws Exception {
        RoomDatabase roomDatabase;
        List<Holding> arrayList;
        roomDatabase = HoldingBookDaoImpl.getDb(this.dao);
        RoomSQLiteQuery query = this.statement;
        // Passing false for maybeCopy returns the database cursor as is, and null means no
        // cancellation signal.
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Indices are looked up once by column name before the loop, so row reads do not
            // depend on the SELECT * column order. Any missing column throws
            // IllegalArgumentException before a row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int totalQtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_qty");
            int exchangeTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exchange_token");
            int priceChangeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price_change");
            int averageTradedPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "average_traded_price");
            int lastTradedPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_traded_price");
            int pricePerChangeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price_per_change");
            int gainLossIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gain_loss");
            int investedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "invested");
            int exchNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exchName");
            int exchangeSegmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exchange_segment");
            int mktValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mkt_value");
            int symbolNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbol_name");
            int clientCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_code");
            int symbolDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbol_desc");
            int isinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isin");
            int baseQtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "baseQty");
            int todaysBroughtQtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "todays_brought_qty");
            int todaysSoldQtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "todays_sold_qty");
            int todaysBroughtQtyAvgPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "todays_brought_qty_avg_price");
            int todaysSoldQtyAvgPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "todays_sold_qty_avg_price");
            int realizedGLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "realizedGL");
            int baseAvgPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "baseAvgPrice");
            int closePriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "close_price");
            // The list is presized to the row count; with no matching rows the loop is skipped and
            // an empty list, not null, is returned.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only id is checked for NULL and kept as a nullable Long, so a NULL id gives null
                // and id 7 gives Long 7. The remaining numeric columns use primitive getters,
                // which cannot yield null.
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                long totalQty = cursor.getLong(totalQtyIndex);
                String exchangeToken = cursor.getString(exchangeTokenIndex);
                // Prices and ratios are read as float, while invested and mkt_value use getDouble
                // for the Holding constructor's double parameters.
                float priceChange = cursor.getFloat(priceChangeIndex);
                float averageTradedPrice = cursor.getFloat(averageTradedPriceIndex);
                float lastTradedPrice = cursor.getFloat(lastTradedPriceIndex);
                float pricePerChange = cursor.getFloat(pricePerChangeIndex);
                float gainLoss = cursor.getFloat(gainLossIndex);
                double invested = cursor.getDouble(investedIndex);
                String exchName = cursor.getString(exchNameIndex);
                // exchange_segment, todays_brought_qty and todays_sold_qty are read with getInt,
                // and total_qty and baseQty with getLong, matching the int and long parameters
                // Holding takes.
                int exchangeSegment = cursor.getInt(exchangeSegmentIndex);
                double mktValue = cursor.getDouble(mktValueIndex);
                String symbolName = cursor.getString(symbolNameIndex);
                String clientCode = cursor.getString(clientCodeIndex);
                String symbolDesc = cursor.getString(symbolDescIndex);
                String isin = cursor.getString(isinIndex);
                long baseQty = cursor.getLong(baseQtyIndex);
                int todaysBroughtQty = cursor.getInt(todaysBroughtQtyIndex);
                int todaysSoldQty = cursor.getInt(todaysSoldQtyIndex);
                float todaysBroughtQtyAvgPrice = cursor.getFloat(todaysBroughtQtyAvgPriceIndex);
                float todaysSoldQtyAvgPrice = cursor.getFloat(todaysSoldQtyAvgPriceIndex);
                float realizedGL = cursor.getFloat(realizedGLIndex);
                float baseAvgPrice = cursor.getFloat(baseAvgPriceIndex);
                float closePrice = cursor.getFloat(closePriceIndex);
                // Arguments follow the Holding constructor's parameter order exactly. Adding a
                // column means adding its index lookup, its read and its argument in the same
                // position.
                arrayList.add(new Holding(id, totalQty, exchangeToken, priceChange, averageTradedPrice, lastTradedPrice, pricePerChange, gainLoss, invested, exchName, exchangeSegment, mktValue, symbolName, clientCode, symbolDesc, isin, baseQty, todaysBroughtQty, todaysSoldQty, todaysBroughtQtyAvgPrice, todaysSoldQtyAvgPrice, realizedGL, baseAvgPrice, closePrice));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
