/*
 * Writes OrderHistory objects into order_history_book for Room. createQuery supplies an INSERT OR
 * REPLACE with fifty placeholders. bind fills them from one entity's getters, positions 1 to 50,
 * in the column order of that SQL. EntityInsertionAdapter compiles the SQL, calls bind for each
 * entity and runs the statement, so a row that conflicts on a key or unique column replaces the
 * stored one. Every field may be null: a null getter result is bound as SQL NULL instead of being
 * unboxed, which would throw.
 */
package app.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmero.spark.data.db.entities.OrderHistory;

public class OrderHistoryInsertAdapter extends EntityInsertionAdapter<OrderHistory> {
   public OrderHistoryInsertAdapter(OrderHistoryDaoImpl dao, RoomDatabase database) {
      super(database);
   }

   @Override
   public void bind(SupportSQLiteStatement statement, OrderHistory history) {
      if (history.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, history.getId().longValue());
      }

      // getClientId fills client_code, getDiscQuantity fills discount_quantity and
      // getExchangeOrderUpdateTime fills exchange_order_time. Columns whose names differ from
      // their getters are matched only by position.
      if (history.getClientId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, history.getClientId());
      }

      if (history.getSegment() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, history.getSegment());
      }

      if (history.getOrderDuration() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, history.getOrderDuration());
      }

      if (history.getProduct() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, history.getProduct());
      }

      if (history.getOrdertype() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, history.getOrdertype());
      }

      // Symbol details from trade symbol to symbol name fill positions 7 through 13. Expiry date
      // stays text, and strike price is the only REAL value among them.
      if (history.getTradeSymbol() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, history.getTradeSymbol());
      }

      if (history.getInstrumentType() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, history.getInstrumentType());
      }

      if (history.getSymbolGroup() == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, history.getSymbolGroup());
      }

      if (history.getExpiryDate() == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, history.getExpiryDate());
      }

      // Decimal values are read through doubleValue into REAL bindings; for example, a strike
      // price of 250.5 binds as 250.5 at position 11.
      if (history.getStrikePrice() == null) {
         statement.bindNull(11);
      } else {
         statement.bindDouble(11, history.getStrikePrice().doubleValue());
      }

      if (history.getOptionType() == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, history.getOptionType());
      }

      if (history.getSymbolName() == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, history.getSymbolName());
      }

      // There is no explicit conversion here: a non-null lot size is unboxed as it is passed to
      // bindLong.
      if (history.getLotSize() == null) {
         statement.bindNull(14);
      } else {
         statement.bindLong(14, history.getLotSize());
      }

      if (history.getDecimalLocator() == null) {
         statement.bindNull(15);
      } else {
         // decimal_locator and multiplier go through intValue before the cast to long, so a value
         // of 2 binds as 2L.
         statement.bindLong(15, (long)history.getDecimalLocator().intValue());
      }

      if (history.getMultiplier() == null) {
         statement.bindNull(16);
      } else {
         statement.bindLong(16, (long)history.getMultiplier().intValue());
      }

      if (history.getTransType() == null) {
         statement.bindNull(17);
      } else {
         statement.bindString(17, history.getTransType());
      }

      if (history.getGuiOrdId() == null) {
         statement.bindNull(18);
      } else {
         statement.bindString(18, history.getGuiOrdId());
      }

      if (history.getExecutiveBroker() == null) {
         statement.bindNull(19);
      } else {
         statement.bindString(19, history.getExecutiveBroker());
      }

      if (history.getGuiOrgOrdId() == null) {
         statement.bindNull(20);
      } else {
         statement.bindString(20, history.getGuiOrgOrdId());
      }

      if (history.getToken() == null) {
         statement.bindNull(21);
      } else {
         statement.bindString(21, history.getToken());
      }

      if (history.getPrice() == null) {
         statement.bindNull(22);
      } else {
         statement.bindDouble(22, history.getPrice().doubleValue());
      }

      if (history.getTriggerPrice() == null) {
         statement.bindNull(23);
      } else {
         statement.bindDouble(23, history.getTriggerPrice().doubleValue());
      }

      // Quantity, discount quantity, cancelled size and classification (24 to 27), and filled and
      // unfilled sizes (31 and 32), are bound as integers with bindLong.
      if (history.getQuantity() == null) {
         statement.bindNull(24);
      } else {
         statement.bindLong(24, history.getQuantity());
      }

      if (history.getDiscQuantity() == null) {
         statement.bindNull(25);
      } else {
         statement.bindLong(25, history.getDiscQuantity());
      }

      if (history.getCancelledSize() == null) {
         statement.bindNull(26);
      } else {
         statement.bindLong(26, history.getCancelledSize());
      }

      if (history.getClassification() == null) {
         statement.bindNull(27);
      } else {
         statement.bindLong(27, history.getClassification());
      }

      if (history.getUser() == null) {
         statement.bindNull(28);
      } else {
         statement.bindString(28, history.getUser());
      }

      // tick_size and average_price at positions 29 and 30 are REAL values read through
      // doubleValue.
      if (history.getTickSize() == null) {
         statement.bindNull(29);
      } else {
         statement.bindDouble(29, history.getTickSize().doubleValue());
      }

      if (history.getAveragePrice() == null) {
         statement.bindNull(30);
      } else {
         statement.bindDouble(30, history.getAveragePrice().doubleValue());
      }

      if (history.getFilledShares() == null) {
         statement.bindNull(31);
      } else {
         statement.bindLong(31, history.getFilledShares());
      }

      if (history.getUnfilledSize() == null) {
         statement.bindNull(32);
      } else {
         statement.bindLong(32, history.getUnfilledSize());
      }

      // Order identifiers and statuses at positions 33 to 37 are plain strings bound as they are.
      if (history.getNestOrderNum() == null) {
         statement.bindNull(33);
      } else {
         statement.bindString(33, history.getNestOrderNum());
      }

      if (history.getRequestId() == null) {
         statement.bindNull(34);
      } else {
         statement.bindString(34, history.getRequestId());
      }

      if (history.getExchangeOrderId() == null) {
         statement.bindNull(35);
      } else {
         statement.bindString(35, history.getExchangeOrderId());
      }

      if (history.getStatus() == null) {
         statement.bindNull(36);
      } else {
         statement.bindString(36, history.getStatus());
      }

      if (history.getOrderStatus() == null) {
         statement.bindNull(37);
      } else {
         statement.bindString(37, history.getOrderStatus());
      }

      // Time and date fields at positions 38 to 42 are bound as the strings the entity holds; no
      // conversion happens here.
      if (history.getNestUpdateTime() == null) {
         statement.bindNull(38);
      } else {
         statement.bindString(38, history.getNestUpdateTime());
      }

      if (history.getExchangeTime() == null) {
         statement.bindNull(39);
      } else {
         statement.bindString(39, history.getExchangeTime());
      }

      if (history.getExchangeOrderUpdateTime() == null) {
         statement.bindNull(40);
      } else {
         statement.bindString(40, history.getExchangeOrderUpdateTime());
      }

      if (history.getRejectionBy() == null) {
         statement.bindNull(41);
      } else {
         statement.bindString(41, history.getRejectionBy());
      }

      if (history.getOrderValidityDate() == null) {
         statement.bindNull(42);
      } else {
         statement.bindString(42, history.getOrderValidityDate());
      }

      // Description and status message close the text block at positions 43 and 44, just before
      // the two flag columns.
      if (history.getSymbolDescription() == null) {
         statement.bindNull(43);
      } else {
         statement.bindString(43, history.getSymbolDescription());
      }

      if (history.getStatusMessage() == null) {
         statement.bindNull(44);
      } else {
         statement.bindString(44, history.getStatusMessage());
      }

      // Booleans are stored as 1/0, null stays null.
      Integer flag;
      // flag is an Integer, so the null case survives until the bind below, where it selects
      // bindNull.
      if (history.isStopLoss() == null) {
         flag = null;
      } else {
         flag = history.isStopLoss() ? 1 : 0;
      }

      if (flag == null) {
         statement.bindNull(45);
      } else {
         statement.bindLong(45, (long)flag);
      }

      // flag is reassigned on both branches before reuse, so position 46 never inherits the
      // stop-loss value.
      if (history.isTakeProfit() == null) {
         flag = null;
      } else {
         flag = history.isTakeProfit() ? 1 : 0;
      }

      if (flag == null) {
         statement.bindNull(46);
      } else {
         statement.bindLong(46, (long)flag);
      }

      // Positions 47 and 48 take the take-profit price before the stop-loss price, matching
      // take_profit_price and then stop_loss_price in the column list.
      if (history.getTakeProfitPrice() == null) {
         statement.bindNull(47);
      } else {
         statement.bindDouble(47, history.getTakeProfitPrice().doubleValue());
      }

      if (history.getStopLossPrice() == null) {
         statement.bindNull(48);
      } else {
         statement.bindDouble(48, history.getStopLossPrice().doubleValue());
      }

      if (history.getStopLossNestOrdNum() == null) {
         statement.bindNull(49);
      } else {
         statement.bindString(49, history.getStopLossNestOrdNum());
      }

      // Position 50 is the last placeholder, so any new column must be appended both here and in
      // createQuery.
      if (history.getSyomOrderId() == null) {
         statement.bindNull(50);
      } else {
         statement.bindString(50, history.getSyomOrderId());
      }
   }

   /**
    * The statement lists fifty backquoted columns and fifty question marks. Both counts must match
    * the highest index bound above, because binding a position past the last placeholder throws.
    */
   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `order_history_book` (`id`,`client_code`,`segment`,`order_duration`,`product`,`order_type`,`trade_symbol`,`instrument_type`,`symbol_group`,`expiry_date`,`strike_price`,`option_type`,`symbol_name`,`lot_size`,`decimal_locator`,`multiplier`,`trans_type`,`gui_order_id`,`executive_broker`,`gui_org_order_id`,`token`,`price`,`trigger_price`,`quantity`,`discount_quantity`,`cancelled_size`,`classification`,`user`,`tick_size`,`average_price`,`filled_shares`,`unfilled_size`,`nest_order_number`,`request_id`,`exchange_order_id`,`status`,`order_status`,`nest_update_time`,`exchange_time`,`exchange_order_time`,`rejection_by`,`order_validity_date`,`symbol_description`,`status_message`,`is_stop_loss`,`is_take_profit`,`take_profit_price`,`stop_loss_price`,`stop_loss_nest_ord_num`,`syom_order_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
