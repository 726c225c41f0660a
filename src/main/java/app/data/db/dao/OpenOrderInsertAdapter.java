/*
 * Binds the fields of an OpenOrderEntity to a 62-placeholder INSERT OR REPLACE statement so Room
 * can write open orders into open_order_book. Room asks createQuery for the SQL text and calls
 * bind once per entity before executing the statement. Each bind index must be the same position
 * as its column in that SQL. Nullable fields are written as SQL NULL, numbers as integer or real
 * values, and boolean flags as 1 or 0. Because the statement replaces on conflict, inserting an
 * order whose key already exists overwrites the stored row instead of failing.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.openorder.OpenOrderEntity;

/**
 * Room's EntityInsertionAdapter base supplies the insert calls and reuses the compiled statement;
 * this subclass only defines the SQL and how one entity fills it.
 */
public class OpenOrderInsertAdapter extends androidx.room.EntityInsertionAdapter<OpenOrderEntity> {
   public OpenOrderInsertAdapter(OpenOrderDaoImpl dao, RoomDatabase database) {
      super(database);
   }

   /**
    * Fills every placeholder from 1 to 62 in column order. A getter that returns null binds NULL
    * instead of a typed bind, because passing a null boxed value to bindLong or bindDouble would
    * throw a NullPointerException on unboxing. An index is tied to a column only by its position
    * in createQuery, not by the getter's name, so adding, removing or reordering a column means
    * renumbering both here and in the SQL together.
    */
   @Override
   public void bind(SupportSQLiteStatement statement, OpenOrderEntity order) {
      if (order.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, order.getId());
      }

      // Position 2 fills the client_code column from getClientId; names differ in other places
      // too, for example getDiscQuantity fills discount_quantity at 25 and
      // getExchangeOrderUpdateTime fills exchange_order_time at 40.
      if (order.getClientId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, order.getClientId());
      }

      if (order.getSegment() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, order.getSegment());
      }

      if (order.getOrderDuration() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, order.getOrderDuration());
      }

      if (order.getProduct() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, order.getProduct());
      }

      if (order.getOrdertype() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, order.getOrdertype());
      }

      if (order.getTradeSymbol() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, order.getTradeSymbol());
      }

      if (order.getInstrumentType() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, order.getInstrumentType());
      }

      if (order.getSymbolGroup() == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, order.getSymbolGroup());
      }

      if (order.getExpiryDate() == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, order.getExpiryDate());
      }

      // Strike price goes in as a REAL through bindDouble, as do price, trigger price, tick size,
      // average price and the take-profit and stop-loss prices.
      if (order.getStrikePrice() == null) {
         statement.bindNull(11);
      } else {
         statement.bindDouble(11, order.getStrikePrice());
      }

      if (order.getOptionType() == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, order.getOptionType());
      }

      if (order.getSymbolName() == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, order.getSymbolName());
      }

      // Lot size is bound as an integer; the quantity, size, filled-share and classification
      // values use bindLong the same way.
      if (order.getLotSize() == null) {
         statement.bindNull(14);
      } else {
         statement.bindLong(14, order.getLotSize());
      }

      // The decimal locator is a boxed number that the cast converts to long after the null check;
      // multiplier and color code follow the same pattern.
      if (order.getDecimalLocator() == null) {
         statement.bindNull(15);
      } else {
         statement.bindLong(15, (long)order.getDecimalLocator());
      }

      if (order.getMultiplier() == null) {
         statement.bindNull(16);
      } else {
         statement.bindLong(16, (long)order.getMultiplier());
      }

      if (order.getTransType() == null) {
         statement.bindNull(17);
      } else {
         statement.bindString(17, order.getTransType());
      }

      if (order.getGuiOrdId() == null) {
         statement.bindNull(18);
      } else {
         statement.bindString(18, order.getGuiOrdId());
      }

      // The two GUI order ids at 18 and 20 come from getGuiOrdId and getGuiOrgOrdId, whose names
      // differ by one letter, so each must stay in its own position.
      if (order.getExecutiveBroker() == null) {
         statement.bindNull(19);
      } else {
         statement.bindString(19, order.getExecutiveBroker());
      }

      if (order.getGuiOrgOrdId() == null) {
         statement.bindNull(20);
      } else {
         statement.bindString(20, order.getGuiOrgOrdId());
      }

      if (order.getToken() == null) {
         statement.bindNull(21);
      } else {
         statement.bindString(21, order.getToken());
      }

      if (order.getPrice() == null) {
         statement.bindNull(22);
      } else {
         statement.bindDouble(22, order.getPrice());
      }

      if (order.getTriggerPrice() == null) {
         statement.bindNull(23);
      } else {
         statement.bindDouble(23, order.getTriggerPrice());
      }

      if (order.getQuantity() == null) {
         statement.bindNull(24);
      } else {
         statement.bindLong(24, order.getQuantity());
      }

      if (order.getDiscQuantity() == null) {
         statement.bindNull(25);
      } else {
         statement.bindLong(25, order.getDiscQuantity());
      }

      if (order.getCancelledSize() == null) {
         statement.bindNull(26);
      } else {
         statement.bindLong(26, order.getCancelledSize());
      }

      if (order.getClassification() == null) {
         statement.bindNull(27);
      } else {
         statement.bindLong(27, order.getClassification());
      }

      if (order.getUser() == null) {
         statement.bindNull(28);
      } else {
         statement.bindString(28, order.getUser());
      }

      if (order.getTickSize() == null) {
         statement.bindNull(29);
      } else {
         statement.bindDouble(29, order.getTickSize());
      }

      if (order.getAveragePrice() == null) {
         statement.bindNull(30);
      } else {
         statement.bindDouble(30, order.getAveragePrice());
      }

      if (order.getFilledShares() == null) {
         statement.bindNull(31);
      } else {
         statement.bindLong(31, order.getFilledShares());
      }

      if (order.getUnfilledSize() == null) {
         statement.bindNull(32);
      } else {
         statement.bindLong(32, order.getUnfilledSize());
      }

      if (order.getNestOrderNum() == null) {
         statement.bindNull(33);
      } else {
         statement.bindString(33, order.getNestOrderNum());
      }

      if (order.getRequestId() == null) {
         statement.bindNull(34);
      } else {
         statement.bindString(34, order.getRequestId());
      }

      // exchange_order_id at position 35 is the column that the delete-by-exchange-id statement
      // filters on.
      if (order.getExchangeOrderId() == null) {
         statement.bindNull(35);
      } else {
         statement.bindString(35, order.getExchangeOrderId());
      }

      if (order.getStatus() == null) {
         statement.bindNull(36);
      } else {
         statement.bindString(36, order.getStatus());
      }

      if (order.getOrderStatus() == null) {
         statement.bindNull(37);
      } else {
         statement.bindString(37, order.getOrderStatus());
      }

      // The three time fields at 38 to 40 are stored as raw strings with no date conversion,
      // unlike the user profile's login_time, which goes through a converter.
      if (order.getNestUpdateTime() == null) {
         statement.bindNull(38);
      } else {
         statement.bindString(38, order.getNestUpdateTime());
      }

      if (order.getExchangeTime() == null) {
         statement.bindNull(39);
      } else {
         statement.bindString(39, order.getExchangeTime());
      }

      if (order.getExchangeOrderUpdateTime() == null) {
         statement.bindNull(40);
      } else {
         statement.bindString(40, order.getExchangeOrderUpdateTime());
      }

      if (order.getRejectionBy() == null) {
         statement.bindNull(41);
      } else {
         statement.bindString(41, order.getRejectionBy());
      }

      if (order.getOrderValidityDate() == null) {
         statement.bindNull(42);
      } else {
         statement.bindString(42, order.getOrderValidityDate());
      }

      if (order.getSymbolDescription() == null) {
         statement.bindNull(43);
      } else {
         statement.bindString(43, order.getSymbolDescription());
      }

      if (order.getStatusMessage() == null) {
         statement.bindNull(44);
      } else {
         statement.bindString(44, order.getStatusMessage());
      }

      // isAMOOrder is read without a null check and stored as 1 for true or 0 for false; the
      // stop-loss, take-profit and main-order execution flags at 53, 54, 57 and 58 use the same
      // encoding.
      statement.bindLong(45, (long)(order.isAMOOrder() ? 1 : 0));
      if (order.getTakeprofitNestOrdNum() == null) {
         statement.bindNull(46);
      } else {
         statement.bindString(46, order.getTakeprofitNestOrdNum());
      }

      if (order.getStopLossNestOrdNum() == null) {
         statement.bindNull(47);
      } else {
         statement.bindString(47, order.getStopLossNestOrdNum());
      }

      if (order.getTakeProfitPrice() == null) {
         statement.bindNull(48);
      } else {
         statement.bindDouble(48, order.getTakeProfitPrice());
      }

      if (order.getStopLossPrice() == null) {
         statement.bindNull(49);
      } else {
         statement.bindDouble(49, order.getStopLossPrice());
      }

      // The main, take-profit and stop-loss status strings at 50 to 52 are written independently,
      // so any combination of them may be NULL.
      if (order.getMainOrdStatus() == null) {
         statement.bindNull(50);
      } else {
         statement.bindString(50, order.getMainOrdStatus());
      }

      if (order.getTakeProfitOrdStatus() == null) {
         statement.bindNull(51);
      } else {
         statement.bindString(51, order.getTakeProfitOrdStatus());
      }

      if (order.getStopLossOrdStatus() == null) {
         statement.bindNull(52);
      } else {
         statement.bindString(52, order.getStopLossOrdStatus());
      }

      statement.bindLong(53, (long)(order.isStopLoss() ? 1 : 0));
      statement.bindLong(54, (long)(order.isTakeProfit() ? 1 : 0));
      // The trail-tick value is stored as text, not as a 0/1 flag like the boolean columns.
      if (order.getTrailTickYesNo() == null) {
         statement.bindNull(55);
      } else {
         statement.bindString(55, order.getTrailTickYesNo());
      }

      if (order.getSyomOrderId() == null) {
         statement.bindNull(56);
      } else {
         statement.bindString(56, order.getSyomOrderId());
      }

      statement.bindLong(57, (long)(order.isMainOrderExecuted() ? 1 : 0));
      statement.bindLong(58, (long)(order.isMainOrderPartiallyExecuted() ? 1 : 0));
      if (order.getColorCode() == null) {
         statement.bindNull(59);
      } else {
         statement.bindLong(59, (long)order.getColorCode());
      }

      if (order.getIsin() == null) {
         statement.bindNull(60);
      } else {
         statement.bindString(60, order.getIsin());
      }

      // LTP and pricePerChange are stored as text through bindString, unlike the other price
      // columns, which use bindDouble.
      if (order.getLTP() == null) {
         statement.bindNull(61);
      } else {
         statement.bindString(61, order.getLTP());
      }

      if (order.getPricePerChange() == null) {
         statement.bindNull(62);
      } else {
         statement.bindString(62, order.getPricePerChange());
      }

   }

   @Override
   public String createQuery() {
      // The column list and the 62 question marks must keep the same count and order as the bind
      // calls above. OR REPLACE makes SQLite delete any existing row that conflicts on a primary
      // key or unique constraint and then insert the new one.
      return "INSERT OR REPLACE INTO `open_order_book` (`id`,`client_code`,`segment`,`order_duration`,`product`,`order_type`,`trade_symbol`,`instrument_type`,`symbol_group`,`expiry_date`,`strike_price`,`option_type`,`symbol_name`,`lot_size`,`decimal_locator`,`multiplier`,`trans_type`,`gui_order_id`,`executive_broker`,`gui_org_order_id`,`token`,`price`,`trigger_price`,`quantity`,`discount_quantity`,`cancelled_size`,`classification`,`user`,`tick_size`,`average_price`,`filled_shares`,`unfilled_size`,`nest_order_number`,`request_id`,`exchange_order_id`,`status`,`order_status`,`nest_update_time`,`exchange_time`,`exchange_order_time`,`rejection_by`,`order_validity_date`,`symbol_description`,`status_message`,`is_amo_order`,`take_profit_nest_ord_num`,`stop_loss_nest_ord_num`,`take_profit_price`,`stop_loss_price`,`main_order_status`,`take_profit_order_status`,`stop_loss_order_status`,`is_stop_loss`,`is_take_profit`,`trail_tick_yes_no`,`syom_order_id`,`is_main_order_executed`,`is_main_order_partially_executed`,`color_code`,`isin`,`LTP`,`pricePerChange`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
