/*
 * Writes PositionOrder objects into the position_order table through Room's insertion adapter,
 * which takes the SQL from createQuery, calls bind once per entity and executes the insert. bind
 * fills the 42 parameters in the same order as the column list. For each field it uses bindNull
 * when the getter returns null and otherwise the bind method for that value's type. Because the
 * statement is INSERT OR REPLACE, a row whose key conflicts with an existing row replaces it
 * rather than failing.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.openorder.PositionOrder;

public class PositionOrderInsertionAdapter extends androidx.room.EntityInsertionAdapter<PositionOrder> {
    public PositionOrderInsertionAdapter(PositionOrderDaoImpl positionOrderDatabaseImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * The superclass prepares this SQL and reuses the prepared statement for later inserts, so any
     * change to this column list must be matched by the indices in bind.
     */
    @Override
    public String createQuery() {
        // The position of each column name is the index bind must use; for example, the 22nd name,
        // buy_quntity, is bound at index 22 from getBuyQuantity.
        return "INSERT OR REPLACE INTO `position_order` (`id`,`client_code`,`segment`,`token`,`product`,`trade_symbol`,`symbol_name`,`instrument_type`,`symbol_group`,`expiry_date`,`strike_price`,`option_type`,`lot_size`,`decimal_locator`,`multiplier`,`board_lot_qty`,`tick_size`,`price_den`,`price_num`,`gen_den`,`gen_num`,`buy_quntity`,`sell_quantity`,`buy_amount`,`sell_amount`,`cf_buy_quntity`,`cf_sell_quantity`,`cf_buy_amount`,`cf_sell_amount`,`buy_avg_price`,`sell_avg_price`,`net_price`,`net_value`,`net_quantity`,`symbol_description`,`isin`,`take_profit_price`,`stop_loss_price`,`total_buy_avg_price`,`total_sell_avg_price`,`last_price`,`price_per_change`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Called with a statement the superclass has already acquired; bind only sets parameters and
     * neither executes nor releases it.
     */
    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, PositionOrder positionOrder) {
        // Every index is bound on every call, with NULL when the getter returns null, so no slot
        // keeps a value from the previous entity when the reused statement runs again.
        if (positionOrder.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, positionOrder.getId());
        }
        // The client_code column is filled from getClientId.
        if (positionOrder.getClientId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, positionOrder.getClientId());
        }
        if (positionOrder.getSegment() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, positionOrder.getSegment());
        }
        // token is stored as text through bindString, not as a number.
        if (positionOrder.getToken() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, positionOrder.getToken());
        }
        if (positionOrder.getProduct() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, positionOrder.getProduct());
        }
        if (positionOrder.getTradeSymbol() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, positionOrder.getTradeSymbol());
        }
        if (positionOrder.getSymbolName() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, positionOrder.getSymbolName());
        }
        if (positionOrder.getInstrumentType() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, positionOrder.getInstrumentType());
        }
        if (positionOrder.getSymbolGroup() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, positionOrder.getSymbolGroup());
        }
        // expiry_date is bound as the string getExpiryDate returns; no date parsing happens here.
        if (positionOrder.getExpiryDate() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, positionOrder.getExpiryDate());
        }
        // strike_price is bound as a REAL; as with every column, a null getter binds SQL NULL
        // rather than 0.
        if (positionOrder.getStrikePrice() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindDouble(11, positionOrder.getStrikePrice());
        }
        if (positionOrder.getOptionType() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, positionOrder.getOptionType());
        }
        // lot_size goes through bindLong, so it is stored as an integer.
        if (positionOrder.getLotSize() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindLong(13, positionOrder.getLotSize());
        }
        // decimal_locator, multiplier and board_lot_qty are unboxed with intValue and widened to
        // long by bindLong, so a locator of 2 is bound as 2L.
        if (positionOrder.getDecimalLocator() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindLong(14, positionOrder.getDecimalLocator().intValue());
        }
        if (positionOrder.getMultiplier() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindLong(15, positionOrder.getMultiplier().intValue());
        }
        if (positionOrder.getBoardLotQuantity() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindLong(16, positionOrder.getBoardLotQuantity().intValue());
        }
        // tick_size is bound as a double.
        if (positionOrder.getTickSize() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindDouble(17, positionOrder.getTickSize());
        }
        // The four fraction parts price_den, price_num, gen_den and gen_num are each bound on
        // their own as doubles; no ratio is computed here.
        if (positionOrder.getPriceDen() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindDouble(18, positionOrder.getPriceDen());
        }
        if (positionOrder.getPriceNum() == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindDouble(19, positionOrder.getPriceNum());
        }
        if (positionOrder.getGenDen() == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindDouble(20, positionOrder.getGenDen());
        }
        if (positionOrder.getGenNum() == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindDouble(21, positionOrder.getGenNum());
        }
        // Buy and sell quantities use bindDouble like the amounts, so the quantity columns receive
        // REAL values; for example, 50 is bound as 50.0.
        if (positionOrder.getBuyQuantity() == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindDouble(22, positionOrder.getBuyQuantity());
        }
        if (positionOrder.getSellQuantity() == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindDouble(23, positionOrder.getSellQuantity());
        }
        if (positionOrder.getBuyAmount() == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindDouble(24, positionOrder.getBuyAmount());
        }
        if (positionOrder.getSellAmount() == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindDouble(25, positionOrder.getSellAmount());
        }
        // The cf_ columns repeat the buy and sell quantity and amount layout at indices 26 to 29.
        if (positionOrder.getCfBuyQuantity() == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindDouble(26, positionOrder.getCfBuyQuantity());
        }
        if (positionOrder.getCfSellQuantity() == null) {
            supportSQLiteStatement.bindNull(27);
        } else {
            supportSQLiteStatement.bindDouble(27, positionOrder.getCfSellQuantity());
        }
        if (positionOrder.getCfBuyAmount() == null) {
            supportSQLiteStatement.bindNull(28);
        } else {
            supportSQLiteStatement.bindDouble(28, positionOrder.getCfBuyAmount());
        }
        if (positionOrder.getCfSellAmount() == null) {
            supportSQLiteStatement.bindNull(29);
        } else {
            supportSQLiteStatement.bindDouble(29, positionOrder.getCfSellAmount());
        }
        // Average prices, net price, net value and net quantity at indices 30 to 34 are all bound
        // as doubles.
        if (positionOrder.getBuyAveragePrice() == null) {
            supportSQLiteStatement.bindNull(30);
        } else {
            supportSQLiteStatement.bindDouble(30, positionOrder.getBuyAveragePrice());
        }
        if (positionOrder.getSellAveragePrice() == null) {
            supportSQLiteStatement.bindNull(31);
        } else {
            supportSQLiteStatement.bindDouble(31, positionOrder.getSellAveragePrice());
        }
        if (positionOrder.getNetPrice() == null) {
            supportSQLiteStatement.bindNull(32);
        } else {
            supportSQLiteStatement.bindDouble(32, positionOrder.getNetPrice());
        }
        if (positionOrder.getNetValue() == null) {
            supportSQLiteStatement.bindNull(33);
        } else {
            supportSQLiteStatement.bindDouble(33, positionOrder.getNetValue());
        }
        if (positionOrder.getNetQuantity() == null) {
            supportSQLiteStatement.bindNull(34);
        } else {
            supportSQLiteStatement.bindDouble(34, positionOrder.getNetQuantity());
        }
        // symbol_description and isin are text columns bound with bindString.
        if (positionOrder.getSymbolDescription() == null) {
            supportSQLiteStatement.bindNull(35);
        } else {
            supportSQLiteStatement.bindString(35, positionOrder.getSymbolDescription());
        }
        if (positionOrder.getIsin() == null) {
            supportSQLiteStatement.bindNull(36);
        } else {
            supportSQLiteStatement.bindString(36, positionOrder.getIsin());
        }
        // take_profit_price and stop_loss_price are bound as doubles; a null leaves the column
        // NULL.
        if (positionOrder.getTakeProfitPrice() == null) {
            supportSQLiteStatement.bindNull(37);
        } else {
            supportSQLiteStatement.bindDouble(37, positionOrder.getTakeProfitPrice());
        }
        if (positionOrder.getStopLossPrice() == null) {
            supportSQLiteStatement.bindNull(38);
        } else {
            supportSQLiteStatement.bindDouble(38, positionOrder.getStopLossPrice());
        }
        // Indices 39 and 40 hold the total average prices, separate from buy_avg_price and
        // sell_avg_price at indices 30 and 31.
        if (positionOrder.getTotalBuyAvgPrice() == null) {
            supportSQLiteStatement.bindNull(39);
        } else {
            supportSQLiteStatement.bindDouble(39, positionOrder.getTotalBuyAvgPrice());
        }
        if (positionOrder.getTotalSellAvgPrice() == null) {
            supportSQLiteStatement.bindNull(40);
        } else {
            supportSQLiteStatement.bindDouble(40, positionOrder.getTotalSellAvgPrice());
        }
        // last_price takes the string from getLTP, and price_per_change is also a string, so both
        // are bound with bindString rather than bindDouble.
        if (positionOrder.getLTP() == null) {
            supportSQLiteStatement.bindNull(41);
        } else {
            supportSQLiteStatement.bindString(41, positionOrder.getLTP());
        }
        if (positionOrder.getPricePerChange() == null) {
            supportSQLiteStatement.bindNull(42);
        } else {
            supportSQLiteStatement.bindString(42, positionOrder.getPricePerChange());
        }
    }
}
