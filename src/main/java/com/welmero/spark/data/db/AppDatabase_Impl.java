/*
 * Implements the Room database behind this class's abstract parent, covering nine tables of
 * profile, watch-list, order, position, holding and analytics rows. createOpenHelper hands Room a
 * delegate that creates, drops and validates those tables at schema version 6. Room drives the
 * delegate's callbacks from its open helper, and onOpen stores the live connection in mDatabase
 * and starts the invalidation tracker. The DAO accessors each build one implementation lazily,
 * passing this database, and cache it in a volatile field. clearAllTables empties every table in
 * one transaction and then compacts the file.
 */
package com.welmero.spark.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.db.dao.AnalyticsEventDao;
import app.data.db.dao.AnalyticsEventDaoImpl;
import app.data.db.dao.ClosedPositionDao;
import app.data.db.dao.ClosedPositionDaoImpl;
import app.data.db.dao.HoldingBookDao;
import app.data.db.dao.HoldingBookDaoImpl;
import app.data.db.dao.ItemDao;
import app.data.db.dao.OpenOrderDaoImpl;
import app.data.db.dao.OrderEntryDao;
import app.data.db.dao.OrderHistoryDao;
import app.data.db.dao.OrderHistoryDaoImpl;
import app.data.db.dao.PositionOrderDao;
import app.data.db.dao.PositionOrderDaoImpl;
import app.data.db.dao.UserProfileDaoImpl;
import app.data.db.dao.WatchListDao;
import app.data.db.dao.WatchListDaoImpl;
import app.data.db.dao.WatchListItemDao;
import app.data.db.dao.WatchListItemDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The schema lives in three places that must agree column for column: the CREATE statements in
 * createAllTables, the expected TableInfo maps in onValidateSchema, and the table-name list in
 * createInvalidationTracker. Editing a table in one place without the others makes validation fail
 * when the database opens, or leaves observers without change notifications.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Lazily set by itemDao(), which stores an OpenOrderDaoImpl here. It is volatile so that a
     * thread reading it outside the lock sees a fully built object once another thread has
     * published it.
     */
    public volatile ItemDao itemDao;

    /**
     * Holds the OrderEntryDao returned by orderEntryDao(), which stores a UserProfileDaoImpl in
     * it. It is volatile for the same double-checked publication as the other DAO fields.
     */
    public volatile OrderEntryDao userProfileDao;

    public volatile WatchListDao watchListDao;

    public volatile WatchListItemDao watchListItemDao;

    public volatile OrderHistoryDao orderHistoryDao;

    public volatile PositionOrderDao positionOrderDao;

    public volatile ClosedPositionDao closedPositionDao;
    /**
     * Like the other DAO fields, it stays null until its accessor first runs, and after that it
     * keeps the same instance for the life of this database object.
     */
    public volatile HoldingBookDao holdingBookDao;

    public volatile AnalyticsEventDao analyticsEventDao;

    /**
     * Room calls this once while the database object is being built. The helper it returns opens
     * the file lazily, so none of the delegate callbacks below run until the first connection is
     * requested.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built with version 6. When the on-disk version is lower, Room looks for
        // a migration path in the configuration; with no path and destructive fallback allowed, it
        // calls dropAllTables and then createAllTables. The two trailing strings are the identity
        // hashes Room compares against room_master_table on open, so a mismatch there makes Room
        // refuse to open the database.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            // Runs only on a fresh file or after dropAllTables. Because every statement uses IF
            // NOT EXISTS, re-running it over tables that already exist leaves their rows and their
            // old definitions untouched.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column here except id and default_bo_dp_id is nullable TEXT.
                // default_bo_dp_id carries NOT NULL, which matches notNull=true in its validation
                // entry, so any insert that leaves it null fails at the SQLite level.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` TEXT, `user_first_name` TEXT, `user_mobile_no` TEXT, `auth_token` TEXT, `login_time` TEXT, `login_status` TEXT, `branch` TEXT, `broker` TEXT, `user_name` TEXT, `user_type` TEXT, `order_type` TEXT, `product` TEXT, `exchange` TEXT, `isMPinSet` TEXT, `lastLoginTime` TEXT, `default_bo_dp_id` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_watch_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` TEXT, `watch_list_id` TEXT, `watch_list_name` TEXT, `is_default` INTEGER, `watch_list_position` INTEGER, `watchlist_items_count` INTEGER)");
                // The NOT NULL columns at the end of this table have matching notNull=true entries
                // in onValidateSchema. A column added later must be declared the same way in both
                // places.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `watch_list_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` TEXT, `watch_list_id` INTEGER, `token_id` TEXT, `symbol_name` TEXT, `symbol_description` TEXT, `exchange` TEXT, `segment_Id` TEXT, `expiry_date` TEXT, `trade_symbol` TEXT, `regular_lot` TEXT, `price_tick` TEXT, `instrument_name` TEXT, `watch_list_item_position` INTEGER, `last_traded_price` TEXT NOT NULL, `percentage_change` REAL NOT NULL, `is_change_positive` INTEGER NOT NULL, `is_cash_with_fno` INTEGER NOT NULL, `nse_cash_token` TEXT NOT NULL, `fut_token` TEXT NOT NULL, `isin` TEXT NOT NULL, `company_name` TEXT NOT NULL, `refreshPosition` INTEGER NOT NULL, `pricePerChange` TEXT NOT NULL)");
                // This is the widest table, with 62 columns, the same count as the HashMap
                // capacity used to validate it. Its boolean flags such as is_amo_order and
                // is_stop_loss are NOT NULL INTEGER here, while order_history_book declares the
                // same-named flags nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `open_order_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `client_code` TEXT, `segment` TEXT, `order_duration` TEXT, `product` TEXT, `order_type` TEXT, `trade_symbol` TEXT, `instrument_type` TEXT, `symbol_group` TEXT, `expiry_date` TEXT, `strike_price` REAL, `option_type` TEXT, `symbol_name` TEXT, `lot_size` INTEGER, `decimal_locator` INTEGER, `multiplier` INTEGER, `trans_type` TEXT, `gui_order_id` TEXT, `executive_broker` TEXT, `gui_org_order_id` TEXT, `token` TEXT, `price` REAL, `trigger_price` REAL, `quantity` INTEGER, `discount_quantity` INTEGER, `cancelled_size` INTEGER, `classification` INTEGER, `user` TEXT, `tick_size` REAL, `average_price` REAL, `filled_shares` INTEGER, `unfilled_size` INTEGER, `nest_order_number` TEXT, `request_id` TEXT, `exchange_order_id` TEXT, `status` TEXT, `order_status` TEXT, `nest_update_time` TEXT, `exchange_time` TEXT, `exchange_order_time` TEXT, `rejection_by` TEXT, `order_validity_date` TEXT, `symbol_description` TEXT, `status_message` TEXT, `is_amo_order` INTEGER NOT NULL, `take_profit_nest_ord_num` TEXT, `stop_loss_nest_ord_num` TEXT, `take_profit_price` REAL, `stop_loss_price` REAL, `main_order_status` TEXT, `take_profit_order_status` TEXT, `stop_loss_order_status` TEXT, `is_stop_loss` INTEGER NOT NULL, `is_take_profit` INTEGER NOT NULL, `trail_tick_yes_no` TEXT, `syom_order_id` TEXT, `is_main_order_executed` INTEGER NOT NULL, `is_main_order_partially_executed` INTEGER NOT NULL, `color_code` INTEGER, `isin` TEXT, `LTP` TEXT NOT NULL, `pricePerChange` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `position_order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `client_code` TEXT, `segment` TEXT, `token` TEXT, `product` TEXT, `trade_symbol` TEXT, `symbol_name` TEXT, `instrument_type` TEXT, `symbol_group` TEXT, `expiry_date` TEXT, `strike_price` REAL, `option_type` TEXT, `lot_size` INTEGER, `decimal_locator` INTEGER, `multiplier` INTEGER, `board_lot_qty` INTEGER, `tick_size` REAL, `price_den` REAL, `price_num` REAL, `gen_den` REAL, `gen_num` REAL, `buy_quntity` REAL, `sell_quantity` REAL, `buy_amount` REAL, `sell_amount` REAL, `cf_buy_quntity` REAL, `cf_sell_quantity` REAL, `cf_buy_amount` REAL, `cf_sell_amount` REAL, `buy_avg_price` REAL, `sell_avg_price` REAL, `net_price` REAL, `net_value` REAL, `net_quantity` REAL, `symbol_description` TEXT, `isin` TEXT, `take_profit_price` REAL, `stop_loss_price` REAL, `total_buy_avg_price` REAL, `total_sell_avg_price` REAL, `last_price` TEXT NOT NULL, `price_per_change` TEXT NOT NULL)");
                // This table alone declares its id as INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
                // That is why its validation entry for id has notNull=true while every other
                // table's id entry has false.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `closed_position_order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_code` TEXT, `segment` TEXT, `token` TEXT, `product` TEXT, `trade_symbol` TEXT, `symbol_name` TEXT, `instrument_type` TEXT, `symbol_group` TEXT, `expiry_date` TEXT, `strike_price` REAL, `option_type` TEXT, `lot_size` INTEGER NOT NULL, `decimal_locator` INTEGER NOT NULL, `multiplier` INTEGER NOT NULL, `board_lot_qty` INTEGER NOT NULL, `tick_size` REAL NOT NULL, `price_den` REAL NOT NULL, `price_num` REAL NOT NULL, `gen_den` REAL NOT NULL, `gen_num` REAL NOT NULL, `symbol_description` TEXT, `closed_position_qty` INTEGER NOT NULL, `booked_profit_loss` REAL NOT NULL, `is_squr_off` INTEGER NOT NULL, `average_profit` REAL NOT NULL, `square_off_price` REAL NOT NULL, `LTP` TEXT NOT NULL, `pricePerChange` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `order_history_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `client_code` TEXT, `segment` TEXT, `order_duration` TEXT, `product` TEXT, `order_type` TEXT, `trade_symbol` TEXT, `instrument_type` TEXT, `symbol_group` TEXT, `expiry_date` TEXT, `strike_price` REAL, `option_type` TEXT, `symbol_name` TEXT, `lot_size` INTEGER, `decimal_locator` INTEGER, `multiplier` INTEGER, `trans_type` TEXT, `gui_order_id` TEXT, `executive_broker` TEXT, `gui_org_order_id` TEXT, `token` TEXT, `price` REAL, `trigger_price` REAL, `quantity` INTEGER, `discount_quantity` INTEGER, `cancelled_size` INTEGER, `classification` INTEGER, `user` TEXT, `tick_size` REAL, `average_price` REAL, `filled_shares` INTEGER, `unfilled_size` INTEGER, `nest_order_number` TEXT, `request_id` TEXT, `exchange_order_id` TEXT, `status` TEXT, `order_status` TEXT, `nest_update_time` TEXT, `exchange_time` TEXT, `exchange_order_time` TEXT, `rejection_by` TEXT, `order_validity_date` TEXT, `symbol_description` TEXT, `status_message` TEXT, `is_stop_loss` INTEGER, `is_take_profit` INTEGER, `take_profit_price` REAL, `stop_loss_price` REAL, `stop_loss_nest_ord_num` TEXT, `syom_order_id` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `holding_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `total_qty` INTEGER NOT NULL, `exchange_token` TEXT, `price_change` REAL NOT NULL, `average_traded_price` REAL NOT NULL, `last_traded_price` REAL NOT NULL, `price_per_change` REAL NOT NULL, `gain_loss` REAL NOT NULL, `invested` REAL NOT NULL, `exchName` TEXT, `exchange_segment` INTEGER NOT NULL, `mkt_value` REAL NOT NULL, `symbol_name` TEXT, `client_code` TEXT, `symbol_desc` TEXT, `isin` TEXT, `baseQty` INTEGER NOT NULL, `todays_brought_qty` INTEGER NOT NULL, `todays_sold_qty` INTEGER NOT NULL, `todays_brought_qty_avg_price` REAL NOT NULL, `todays_sold_qty_avg_price` REAL NOT NULL, `realizedGL` REAL NOT NULL, `baseAvgPrice` REAL NOT NULL, `close_price` REAL NOT NULL)");
                // A text column with many fields per analytics row; eventList is a single TEXT
                // column, so whatever list the DAO writes into it must be serialized to one
                // string.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `analytics_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `app_id` TEXT, `device_token` TEXT, `pipe_topic` TEXT, `session_id` TEXT, `release_code` TEXT, `build_release` TEXT, `app_version_id` TEXT, `platform` TEXT, `os_version` TEXT, `device_manufacturer` TEXT, `device_model` TEXT, `user_id` TEXT, `client_id` TEXT, `client_latitude ` TEXT, `client_longitude ` TEXT, `client_ip ` TEXT, `client_location` TEXT, `eventList` TEXT)");
                // Room's bookkeeping table, separate from the app tables. It is created last so
                // that the identity row below is written only after all app tables exist.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must equal the first hash passed to RoomOpenHelper. On
                // every later open Room reads this row back and compares the two, and a difference
                // stops the open with an integrity error. INSERT OR REPLACE keeps a single row
                // under the fixed id instead of adding duplicates.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b12224c08036fad6e05ba222d1a67e1d')");
            }

            // Room calls this for destructive migration before it recreates the schema with
            // createAllTables, so every table listed in createAllTables has to appear here too. A
            // table left out would survive the drop, and createAllTables would then skip it,
            // keeping its old layout.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `user_profile_details`");
                _db.execSQL("DROP TABLE IF EXISTS `user_watch_list`");
                _db.execSQL("DROP TABLE IF EXISTS `watch_list_item`");
                _db.execSQL("DROP TABLE IF EXISTS `open_order_book`");
                _db.execSQL("DROP TABLE IF EXISTS `position_order`");
                _db.execSQL("DROP TABLE IF EXISTS `closed_position_order`");
                _db.execSQL("DROP TABLE IF EXISTS `order_history_book`");
                _db.execSQL("DROP TABLE IF EXISTS `holding_book`");
                _db.execSQL("DROP TABLE IF EXISTS `analytics_event`");
                // mCallbacks holds the callbacks registered on the database builder and may be
                // null when none were added. The index loop with a cached size calls each callback
                // in the order it was registered.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs once, after createAllTables, when the file was newly created. Room itself
            // writes nothing here, so all of the work comes from the registered callbacks.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after any create or migration has finished and after the schema
            // has passed validation.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase has to be set first, because the invalidation tracker and the DAOs
                // work through this connection. Callbacks that run below can already query through
                // the database object.
                mDatabase = _db;
                // Sets up the tracker's change-tracking state on this connection before any
                // callback can write, so that writes made inside onOpen callbacks are also seen by
                // observers.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Nothing needs rebuilding after migrations because no table in this schema needs
            // post-migration setup.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Room calls this before running migrations. Dropping its full-text sync triggers
            // first lets migration SQL alter or rebuild tables without those triggers firing
            // against half-changed tables.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Room calls this after migrations and checks the result. For each table it builds the
            // expected definition and compares it with the live table, returning at the first
            // mismatch with a message naming the table and entity class, or a valid result when
            // all nine match. An invalid result aborts the open, so a migration that forgets a
            // column surfaces here rather than in a later query.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity 17 equals the number of columns put below, so the map never
                // resizes. It is only a sizing hint, though, and the comparison does not depend on
                // it.
                final HashMap<String, TableInfo.Column> _columnsUserProfileDetails = new HashMap<String, TableInfo.Column>(17);
                // The Column arguments are the name, the declared type, notNull, the primary-key
                // position (1 for the key, 0 otherwise), the default value (none here), and a flag
                // marking the column as declared by an entity. id is nullable with position 1
                // because its CREATE clause is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL.
                _columnsUserProfileDetails.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsUserProfileDetails.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                _columnsUserProfileDetails.put("user_first_name", new TableInfo.Column("user_first_name", "TEXT", false, 0, null, 1));
                _columnsUserProfileDetails.put("user_mobile_no", new TableInfo.Column("user_mobile_no", "TEXT", false, 0, null, 1));
                _columnsUserProfileDetails.put("auth_token", new TableInfo.Column("auth_token", "TEXT", false, 0, null, 1));
                _columnsUserProfileDetails.put("login_time", new TableInfo.Column("login_time", "TEXT", false, 0, null, 1));
                _columnsUserProfileDetails.put("login_status", new TableInfo.Column("login_status", "TEXT", false, 0, null, 1));
                _columnsUserProfileDetails.put("branch", new TableInfo.Column("branch", "TEXT", false, 0, null, 1));
                _columnsUserProfileDetails.put("broker", new TableInfo.Column("broker", "TEXT", false, 0, null, 1));
                _columnsUserProfileDetails.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, 1));
                _columnsUserProfileDetails.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, 1));
                _columnsUserProfileDetails.put("order_type", new TableInfo.Column("order_type", "TEXT", false, 0, null, 1));
                _columnsUserProfileDetails.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, 1));
                _columnsUserProfileDetails.put("exchange", new TableInfo.Column("exchange", "TEXT", false, 0, null, 1));
                _columnsUserProfileDetails.put("isMPinSet", new TableInfo.Column("isMPinSet", "TEXT", false, 0, null, 1));
                _columnsUserProfileDetails.put("lastLoginTime", new TableInfo.Column("lastLoginTime", "TEXT", false, 0, null, 1));
                // notNull=true mirrors the NOT NULL on default_bo_dp_id in createAllTables; if the
                // two disagree, equals fails and the open is rejected.
                _columnsUserProfileDetails.put("default_bo_dp_id", new TableInfo.Column("default_bo_dp_id", "TEXT", true, 0, null, 1));
                // No table in this schema has foreign keys or indices, so every one of these sets
                // is empty. Adding an index to an entity would require adding it to both this set
                // and the CREATE statements.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfileDetails = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserProfileDetails = new HashSet<TableInfo.Index>(0);
                // Bundles the expected name, columns, foreign keys and indices into one value so
                // that a single equals call checks them together.
                final TableInfo _infoUserProfileDetails = new TableInfo("user_profile_details", _columnsUserProfileDetails, _foreignKeysUserProfileDetails, _indicesUserProfileDetails);
                final TableInfo _existingUserProfileDetails = TableInfo.read(_db, "user_profile_details");
                // TableInfo equality compares the name and the column maps: each column's type
                // affinity, nullability and primary-key position. Column order in the CREATE
                // statement does not matter, but an extra or missing column does.
                if (! _infoUserProfileDetails.equals(_existingUserProfileDetails)) {
                    // The message embeds both definitions. For example, if a migration added
                    // default_bo_dp_id as nullable, the Expected and Found dumps differ only in
                    // that column's notNull flag, which points straight at the faulty migration.
                    return new RoomOpenHelper.ValidationResult(false, "user_profile_details(com.welmero.spark.data.db.entities.UserProfileDetails).\n"
                            + " Expected:\n" + _infoUserProfileDetails + "\n"
                            + " Found:\n" + _existingUserProfileDetails);
                }
                // The same pattern as above, for the 7 columns of user_watch_list. Its is_default
                // and watch_list_position are nullable INTEGER columns, matching their CREATE
                // clauses, which have no NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsUserWatchList = new HashMap<String, TableInfo.Column>(7);
                _columnsUserWatchList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsUserWatchList.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                _columnsUserWatchList.put("watch_list_id", new TableInfo.Column("watch_list_id", "TEXT", false, 0, null, 1));
                _columnsUserWatchList.put("watch_list_name", new TableInfo.Column("watch_list_name", "TEXT", false, 0, null, 1));
                _columnsUserWatchList.put("is_default", new TableInfo.Column("is_default", "INTEGER", false, 0, null, 1));
                _columnsUserWatchList.put("watch_list_position", new TableInfo.Column("watch_list_position", "INTEGER", false, 0, null, 1));
                _columnsUserWatchList.put("watchlist_items_count", new TableInfo.Column("watchlist_items_count", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserWatchList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserWatchList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserWatchList = new TableInfo("user_watch_list", _columnsUserWatchList, _foreignKeysUserWatchList, _indicesUserWatchList);
                final TableInfo _existingUserWatchList = TableInfo.read(_db, "user_watch_list");
                if (! _infoUserWatchList.equals(_existingUserWatchList)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_watch_list(com.welmero.spark.data.db.entities.UserWatchList).\n"
                            + " Expected:\n" + _infoUserWatchList + "\n"
                            + " Found:\n" + _existingUserWatchList);
                }
                // watch_list_id is INTEGER in this table but TEXT in user_watch_list. Each entry
                // must match its own CREATE statement, not the column of the same name in another
                // table.
                final HashMap<String, TableInfo.Column> _columnsWatchListItem = new HashMap<String, TableInfo.Column>(24);
                _columnsWatchListItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsWatchListItem.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                _columnsWatchListItem.put("watch_list_id", new TableInfo.Column("watch_list_id", "INTEGER", false, 0, null, 1));
                _columnsWatchListItem.put("token_id", new TableInfo.Column("token_id", "TEXT", false, 0, null, 1));
                _columnsWatchListItem.put("symbol_name", new TableInfo.Column("symbol_name", "TEXT", false, 0, null, 1));
                _columnsWatchListItem.put("symbol_description", new TableInfo.Column("symbol_description", "TEXT", false, 0, null, 1));
                _columnsWatchListItem.put("exchange", new TableInfo.Column("exchange", "TEXT", false, 0, null, 1));
                _columnsWatchListItem.put("segment_Id", new TableInfo.Column("segment_Id", "TEXT", false, 0, null, 1));
                _columnsWatchListItem.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, 1));
                _columnsWatchListItem.put("trade_symbol", new TableInfo.Column("trade_symbol", "TEXT", false, 0, null, 1));
                _columnsWatchListItem.put("regular_lot", new TableInfo.Column("regular_lot", "TEXT", false, 0, null, 1));
                _columnsWatchListItem.put("price_tick", new TableInfo.Column("price_tick", "TEXT", false, 0, null, 1));
                _columnsWatchListItem.put("instrument_name", new TableInfo.Column("instrument_name", "TEXT", false, 0, null, 1));
                _columnsWatchListItem.put("watch_list_item_position", new TableInfo.Column("watch_list_item_position", "INTEGER", false, 0, null, 1));
                // From this column to the end of the map, every entry is notNull=true. Each one
                // mirrors a NOT NULL clause at the end of watch_list_item's CREATE statement.
                _columnsWatchListItem.put("last_traded_price", new TableInfo.Column("last_traded_price", "TEXT", true, 0, null, 1));
                _columnsWatchListItem.put("percentage_change", new TableInfo.Column("percentage_change", "REAL", true, 0, null, 1));
                _columnsWatchListItem.put("is_change_positive", new TableInfo.Column("is_change_positive", "INTEGER", true, 0, null, 1));
                _columnsWatchListItem.put("is_cash_with_fno", new TableInfo.Column("is_cash_with_fno", "INTEGER", true, 0, null, 1));
                _columnsWatchListItem.put("nse_cash_token", new TableInfo.Column("nse_cash_token", "TEXT", true, 0, null, 1));
                _columnsWatchListItem.put("fut_token", new TableInfo.Column("fut_token", "TEXT", true, 0, null, 1));
                _columnsWatchListItem.put("isin", new TableInfo.Column("isin", "TEXT", true, 0, null, 1));
                _columnsWatchListItem.put("company_name", new TableInfo.Column("company_name", "TEXT", true, 0, null, 1));
                _columnsWatchListItem.put("refreshPosition", new TableInfo.Column("refreshPosition", "INTEGER", true, 0, null, 1));
                _columnsWatchListItem.put("pricePerChange", new TableInfo.Column("pricePerChange", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWatchListItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWatchListItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWatchListItem = new TableInfo("watch_list_item", _columnsWatchListItem, _foreignKeysWatchListItem, _indicesWatchListItem);
                final TableInfo _existingWatchListItem = TableInfo.read(_db, "watch_list_item");
                if (! _infoWatchListItem.equals(_existingWatchListItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "watch_list_item(com.welmero.spark.data.db.entities.WatchListItem).\n"
                            + " Expected:\n" + _infoWatchListItem + "\n"
                            + " Found:\n" + _existingWatchListItem);
                }
                // The capacity 62 matches the entries that follow, from id through pricePerChange.
                // A column added to open_order_book needs an entry here and an edit to the
                // capacity, or the map grows past its hint.
                final HashMap<String, TableInfo.Column> _columnsOpenOrderBook = new HashMap<String, TableInfo.Column>(62);
                _columnsOpenOrderBook.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsOpenOrderBook.put("client_code", new TableInfo.Column("client_code", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("segment", new TableInfo.Column("segment", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("order_duration", new TableInfo.Column("order_duration", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("order_type", new TableInfo.Column("order_type", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("trade_symbol", new TableInfo.Column("trade_symbol", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("instrument_type", new TableInfo.Column("instrument_type", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("symbol_group", new TableInfo.Column("symbol_group", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("strike_price", new TableInfo.Column("strike_price", "REAL", false, 0, null, 1));
                _columnsOpenOrderBook.put("option_type", new TableInfo.Column("option_type", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("symbol_name", new TableInfo.Column("symbol_name", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("lot_size", new TableInfo.Column("lot_size", "INTEGER", false, 0, null, 1));
                _columnsOpenOrderBook.put("decimal_locator", new TableInfo.Column("decimal_locator", "INTEGER", false, 0, null, 1));
                _columnsOpenOrderBook.put("multiplier", new TableInfo.Column("multiplier", "INTEGER", false, 0, null, 1));
                _columnsOpenOrderBook.put("trans_type", new TableInfo.Column("trans_type", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("gui_order_id", new TableInfo.Column("gui_order_id", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("executive_broker", new TableInfo.Column("executive_broker", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("gui_org_order_id", new TableInfo.Column("gui_org_order_id", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
                _columnsOpenOrderBook.put("trigger_price", new TableInfo.Column("trigger_price", "REAL", false, 0, null, 1));
                _columnsOpenOrderBook.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, 1));
                _columnsOpenOrderBook.put("discount_quantity", new TableInfo.Column("discount_quantity", "INTEGER", false, 0, null, 1));
                _columnsOpenOrderBook.put("cancelled_size", new TableInfo.Column("cancelled_size", "INTEGER", false, 0, null, 1));
                _columnsOpenOrderBook.put("classification", new TableInfo.Column("classification", "INTEGER", false, 0, null, 1));
                _columnsOpenOrderBook.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("tick_size", new TableInfo.Column("tick_size", "REAL", false, 0, null, 1));
                _columnsOpenOrderBook.put("average_price", new TableInfo.Column("average_price", "REAL", false, 0, null, 1));
                _columnsOpenOrderBook.put("filled_shares", new TableInfo.Column("filled_shares", "INTEGER", false, 0, null, 1));
                _columnsOpenOrderBook.put("unfilled_size", new TableInfo.Column("unfilled_size", "INTEGER", false, 0, null, 1));
                _columnsOpenOrderBook.put("nest_order_number", new TableInfo.Column("nest_order_number", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("request_id", new TableInfo.Column("request_id", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("exchange_order_id", new TableInfo.Column("exchange_order_id", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("order_status", new TableInfo.Column("order_status", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("nest_update_time", new TableInfo.Column("nest_update_time", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("exchange_time", new TableInfo.Column("exchange_time", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("exchange_order_time", new TableInfo.Column("exchange_order_time", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("rejection_by", new TableInfo.Column("rejection_by", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("order_validity_date", new TableInfo.Column("order_validity_date", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("symbol_description", new TableInfo.Column("symbol_description", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("status_message", new TableInfo.Column("status_message", "TEXT", false, 0, null, 1));
                // is_amo_order, is_stop_loss, is_take_profit, is_main_order_executed and
                // is_main_order_partially_executed are the five NOT NULL integer flags in this
                // table. Each has notNull=true here to match.
                _columnsOpenOrderBook.put("is_amo_order", new TableInfo.Column("is_amo_order", "INTEGER", true, 0, null, 1));
                _columnsOpenOrderBook.put("take_profit_nest_ord_num", new TableInfo.Column("take_profit_nest_ord_num", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("stop_loss_nest_ord_num", new TableInfo.Column("stop_loss_nest_ord_num", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("take_profit_price", new TableInfo.Column("take_profit_price", "REAL", false, 0, null, 1));
                _columnsOpenOrderBook.put("stop_loss_price", new TableInfo.Column("stop_loss_price", "REAL", false, 0, null, 1));
                _columnsOpenOrderBook.put("main_order_status", new TableInfo.Column("main_order_status", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("take_profit_order_status", new TableInfo.Column("take_profit_order_status", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("stop_loss_order_status", new TableInfo.Column("stop_loss_order_status", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("is_stop_loss", new TableInfo.Column("is_stop_loss", "INTEGER", true, 0, null, 1));
                _columnsOpenOrderBook.put("is_take_profit", new TableInfo.Column("is_take_profit", "INTEGER", true, 0, null, 1));
                _columnsOpenOrderBook.put("trail_tick_yes_no", new TableInfo.Column("trail_tick_yes_no", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("syom_order_id", new TableInfo.Column("syom_order_id", "TEXT", false, 0, null, 1));
                _columnsOpenOrderBook.put("is_main_order_executed", new TableInfo.Column("is_main_order_executed", "INTEGER", true, 0, null, 1));
                _columnsOpenOrderBook.put("is_main_order_partially_executed", new TableInfo.Column("is_main_order_partially_executed", "INTEGER", true, 0, null, 1));
                _columnsOpenOrderBook.put("color_code", new TableInfo.Column("color_code", "INTEGER", false, 0, null, 1));
                _columnsOpenOrderBook.put("isin", new TableInfo.Column("isin", "TEXT", false, 0, null, 1));
                // LTP is upper case in both the CREATE statement and this key. Column names are
                // compared by their string key, so the spelling and case here must stay identical
                // to the SQL.
                _columnsOpenOrderBook.put("LTP", new TableInfo.Column("LTP", "TEXT", true, 0, null, 1));
                _columnsOpenOrderBook.put("pricePerChange", new TableInfo.Column("pricePerChange", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOpenOrderBook = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOpenOrderBook = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOpenOrderBook = new TableInfo("open_order_book", _columnsOpenOrderBook, _foreignKeysOpenOrderBook, _indicesOpenOrderBook);
                final TableInfo _existingOpenOrderBook = TableInfo.read(_db, "open_order_book");
                if (! _infoOpenOrderBook.equals(_existingOpenOrderBook)) {
                    return new RoomOpenHelper.ValidationResult(false, "open_order_book(com.welmero.spark.data.db.entities.OpenOrder).\n"
                            + " Expected:\n" + _infoOpenOrderBook + "\n"
                            + " Found:\n" + _existingOpenOrderBook);
                }
                // Validates position_order's 42 columns. Apart from id, only last_price and
                // price_per_change are non-null. Quantity columns such as net_quantity are REAL
                // here, not INTEGER.
                final HashMap<String, TableInfo.Column> _columnsPositionOrder = new HashMap<String, TableInfo.Column>(42);
                _columnsPositionOrder.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsPositionOrder.put("client_code", new TableInfo.Column("client_code", "TEXT", false, 0, null, 1));
                _columnsPositionOrder.put("segment", new TableInfo.Column("segment", "TEXT", false, 0, null, 1));
                _columnsPositionOrder.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
                _columnsPositionOrder.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, 1));
                _columnsPositionOrder.put("trade_symbol", new TableInfo.Column("trade_symbol", "TEXT", false, 0, null, 1));
                _columnsPositionOrder.put("symbol_name", new TableInfo.Column("symbol_name", "TEXT", false, 0, null, 1));
                _columnsPositionOrder.put("instrument_type", new TableInfo.Column("instrument_type", "TEXT", false, 0, null, 1));
                _columnsPositionOrder.put("symbol_group", new TableInfo.Column("symbol_group", "TEXT", false, 0, null, 1));
                _columnsPositionOrder.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, 1));
                _columnsPositionOrder.put("strike_price", new TableInfo.Column("strike_price", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("option_type", new TableInfo.Column("option_type", "TEXT", false, 0, null, 1));
                _columnsPositionOrder.put("lot_size", new TableInfo.Column("lot_size", "INTEGER", false, 0, null, 1));
                _columnsPositionOrder.put("decimal_locator", new TableInfo.Column("decimal_locator", "INTEGER", false, 0, null, 1));
                _columnsPositionOrder.put("multiplier", new TableInfo.Column("multiplier", "INTEGER", false, 0, null, 1));
                _columnsPositionOrder.put("board_lot_qty", new TableInfo.Column("board_lot_qty", "INTEGER", false, 0, null, 1));
                _columnsPositionOrder.put("tick_size", new TableInfo.Column("tick_size", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("price_den", new TableInfo.Column("price_den", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("price_num", new TableInfo.Column("price_num", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("gen_den", new TableInfo.Column("gen_den", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("gen_num", new TableInfo.Column("gen_num", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("buy_quntity", new TableInfo.Column("buy_quntity", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("sell_quantity", new TableInfo.Column("sell_quantity", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("buy_amount", new TableInfo.Column("buy_amount", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("sell_amount", new TableInfo.Column("sell_amount", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("cf_buy_quntity", new TableInfo.Column("cf_buy_quntity", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("cf_sell_quantity", new TableInfo.Column("cf_sell_quantity", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("cf_buy_amount", new TableInfo.Column("cf_buy_amount", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("cf_sell_amount", new TableInfo.Column("cf_sell_amount", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("buy_avg_price", new TableInfo.Column("buy_avg_price", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("sell_avg_price", new TableInfo.Column("sell_avg_price", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("net_price", new TableInfo.Column("net_price", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("net_value", new TableInfo.Column("net_value", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("net_quantity", new TableInfo.Column("net_quantity", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("symbol_description", new TableInfo.Column("symbol_description", "TEXT", false, 0, null, 1));
                _columnsPositionOrder.put("isin", new TableInfo.Column("isin", "TEXT", false, 0, null, 1));
                _columnsPositionOrder.put("take_profit_price", new TableInfo.Column("take_profit_price", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("stop_loss_price", new TableInfo.Column("stop_loss_price", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("total_buy_avg_price", new TableInfo.Column("total_buy_avg_price", "REAL", false, 0, null, 1));
                _columnsPositionOrder.put("total_sell_avg_price", new TableInfo.Column("total_sell_avg_price", "REAL", false, 0, null, 1));
                // last_price and price_per_change are TEXT NOT NULL, so notNull=true. Changing
                // either to REAL in the entity would mean changing both this type string and the
                // CREATE clause.
                _columnsPositionOrder.put("last_price", new TableInfo.Column("last_price", "TEXT", true, 0, null, 1));
                _columnsPositionOrder.put("price_per_change", new TableInfo.Column("price_per_change", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPositionOrder = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPositionOrder = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPositionOrder = new TableInfo("position_order", _columnsPositionOrder, _foreignKeysPositionOrder, _indicesPositionOrder);
                final TableInfo _existingPositionOrder = TableInfo.read(_db, "position_order");
                if (! _infoPositionOrder.equals(_existingPositionOrder)) {
                    return new RoomOpenHelper.ValidationResult(false, "position_order(com.welmero.spark.data.db.entities.PositionOrder).\n"
                            + " Expected:\n" + _infoPositionOrder + "\n"
                            + " Found:\n" + _existingPositionOrder);
                }
                // Unlike position_order, most numeric columns in closed_position_order are NOT
                // NULL, so their entries carry notNull=true. The nullable ones are the text
                // columns and strike_price.
                final HashMap<String, TableInfo.Column> _columnsClosedPositionOrder = new HashMap<String, TableInfo.Column>(29);
                // notNull=true because this table's id clause ends in NOT NULL. This is the only
                // id entry in the schema with that flag.
                _columnsClosedPositionOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsClosedPositionOrder.put("client_code", new TableInfo.Column("client_code", "TEXT", false, 0, null, 1));
                _columnsClosedPositionOrder.put("segment", new TableInfo.Column("segment", "TEXT", false, 0, null, 1));
                _columnsClosedPositionOrder.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
                _columnsClosedPositionOrder.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, 1));
                _columnsClosedPositionOrder.put("trade_symbol", new TableInfo.Column("trade_symbol", "TEXT", false, 0, null, 1));
                _columnsClosedPositionOrder.put("symbol_name", new TableInfo.Column("symbol_name", "TEXT", false, 0, null, 1));
                _columnsClosedPositionOrder.put("instrument_type", new TableInfo.Column("instrument_type", "TEXT", false, 0, null, 1));
                _columnsClosedPositionOrder.put("symbol_group", new TableInfo.Column("symbol_group", "TEXT", false, 0, null, 1));
                _columnsClosedPositionOrder.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, 1));
                _columnsClosedPositionOrder.put("strike_price", new TableInfo.Column("strike_price", "REAL", false, 0, null, 1));
                _columnsClosedPositionOrder.put("option_type", new TableInfo.Column("option_type", "TEXT", false, 0, null, 1));
                // The run from lot_size through gen_num is all notNull=true, matching the NOT NULL
                // clauses on those INTEGER and REAL columns in the CREATE statement.
                _columnsClosedPositionOrder.put("lot_size", new TableInfo.Column("lot_size", "INTEGER", true, 0, null, 1));
                _columnsClosedPositionOrder.put("decimal_locator", new TableInfo.Column("decimal_locator", "INTEGER", true, 0, null, 1));
                _columnsClosedPositionOrder.put("multiplier", new TableInfo.Column("multiplier", "INTEGER", true, 0, null, 1));
                _columnsClosedPositionOrder.put("board_lot_qty", new TableInfo.Column("board_lot_qty", "INTEGER", true, 0, null, 1));
                _columnsClosedPositionOrder.put("tick_size", new TableInfo.Column("tick_size", "REAL", true, 0, null, 1));
                _columnsClosedPositionOrder.put("price_den", new TableInfo.Column("price_den", "REAL", true, 0, null, 1));
                _columnsClosedPositionOrder.put("price_num", new TableInfo.Column("price_num", "REAL", true, 0, null, 1));
                _columnsClosedPositionOrder.put("gen_den", new TableInfo.Column("gen_den", "REAL", true, 0, null, 1));
                _columnsClosedPositionOrder.put("gen_num", new TableInfo.Column("gen_num", "REAL", true, 0, null, 1));
                _columnsClosedPositionOrder.put("symbol_description", new TableInfo.Column("symbol_description", "TEXT", false, 0, null, 1));
                _columnsClosedPositionOrder.put("closed_position_qty", new TableInfo.Column("closed_position_qty", "INTEGER", true, 0, null, 1));
                _columnsClosedPositionOrder.put("booked_profit_loss", new TableInfo.Column("booked_profit_loss", "REAL", true, 0, null, 1));
                _columnsClosedPositionOrder.put("is_squr_off", new TableInfo.Column("is_squr_off", "INTEGER", true, 0, null, 1));
                _columnsClosedPositionOrder.put("average_profit", new TableInfo.Column("average_profit", "REAL", true, 0, null, 1));
                _columnsClosedPositionOrder.put("square_off_price", new TableInfo.Column("square_off_price", "REAL", true, 0, null, 1));
                _columnsClosedPositionOrder.put("LTP", new TableInfo.Column("LTP", "TEXT", true, 0, null, 1));
                _columnsClosedPositionOrder.put("pricePerChange", new TableInfo.Column("pricePerChange", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysClosedPositionOrder = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesClosedPositionOrder = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoClosedPositionOrder = new TableInfo("closed_position_order", _columnsClosedPositionOrder, _foreignKeysClosedPositionOrder, _indicesClosedPositionOrder);
                final TableInfo _existingClosedPositionOrder = TableInfo.read(_db, "closed_position_order");
                if (! _infoClosedPositionOrder.equals(_existingClosedPositionOrder)) {
                    return new RoomOpenHelper.ValidationResult(false, "closed_position_order(com.welmero.spark.data.db.entities.ClosedPositionOrder).\n"
                            + " Expected:\n" + _infoClosedPositionOrder + "\n"
                            + " Found:\n" + _existingClosedPositionOrder);
                }
                // Validates order_history_book's 50 columns. All of them are nullable except the
                // primary key's role. This map lacks several open_order_book columns such as LTP
                // and is_amo_order, so the two tables cannot share one entity definition.
                final HashMap<String, TableInfo.Column> _columnsOrderHistoryBook = new HashMap<String, TableInfo.Column>(50);
                _columnsOrderHistoryBook.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsOrderHistoryBook.put("client_code", new TableInfo.Column("client_code", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("segment", new TableInfo.Column("segment", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("order_duration", new TableInfo.Column("order_duration", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("order_type", new TableInfo.Column("order_type", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("trade_symbol", new TableInfo.Column("trade_symbol", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("instrument_type", new TableInfo.Column("instrument_type", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("symbol_group", new TableInfo.Column("symbol_group", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("strike_price", new TableInfo.Column("strike_price", "REAL", false, 0, null, 1));
                _columnsOrderHistoryBook.put("option_type", new TableInfo.Column("option_type", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("symbol_name", new TableInfo.Column("symbol_name", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("lot_size", new TableInfo.Column("lot_size", "INTEGER", false, 0, null, 1));
                _columnsOrderHistoryBook.put("decimal_locator", new TableInfo.Column("decimal_locator", "INTEGER", false, 0, null, 1));
                _columnsOrderHistoryBook.put("multiplier", new TableInfo.Column("multiplier", "INTEGER", false, 0, null, 1));
                _columnsOrderHistoryBook.put("trans_type", new TableInfo.Column("trans_type", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("gui_order_id", new TableInfo.Column("gui_order_id", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("executive_broker", new TableInfo.Column("executive_broker", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("gui_org_order_id", new TableInfo.Column("gui_org_order_id", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
                _columnsOrderHistoryBook.put("trigger_price", new TableInfo.Column("trigger_price", "REAL", false, 0, null, 1));
                _columnsOrderHistoryBook.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, 1));
                _columnsOrderHistoryBook.put("discount_quantity", new TableInfo.Column("discount_quantity", "INTEGER", false, 0, null, 1));
                _columnsOrderHistoryBook.put("cancelled_size", new TableInfo.Column("cancelled_size", "INTEGER", false, 0, null, 1));
                _columnsOrderHistoryBook.put("classification", new TableInfo.Column("classification", "INTEGER", false, 0, null, 1));
                _columnsOrderHistoryBook.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("tick_size", new TableInfo.Column("tick_size", "REAL", false, 0, null, 1));
                _columnsOrderHistoryBook.put("average_price", new TableInfo.Column("average_price", "REAL", false, 0, null, 1));
                _columnsOrderHistoryBook.put("filled_shares", new TableInfo.Column("filled_shares", "INTEGER", false, 0, null, 1));
                _columnsOrderHistoryBook.put("unfilled_size", new TableInfo.Column("unfilled_size", "INTEGER", false, 0, null, 1));
                _columnsOrderHistoryBook.put("nest_order_number", new TableInfo.Column("nest_order_number", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("request_id", new TableInfo.Column("request_id", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("exchange_order_id", new TableInfo.Column("exchange_order_id", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("order_status", new TableInfo.Column("order_status", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("nest_update_time", new TableInfo.Column("nest_update_time", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("exchange_time", new TableInfo.Column("exchange_time", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("exchange_order_time", new TableInfo.Column("exchange_order_time", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("rejection_by", new TableInfo.Column("rejection_by", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("order_validity_date", new TableInfo.Column("order_validity_date", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("symbol_description", new TableInfo.Column("symbol_description", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("status_message", new TableInfo.Column("status_message", "TEXT", false, 0, null, 1));
                // These flags are nullable here, with notNull=false, although open_order_book
                // declares columns of the same names NOT NULL. Copying an entry between the two
                // maps without adjusting notNull would break validation.
                _columnsOrderHistoryBook.put("is_stop_loss", new TableInfo.Column("is_stop_loss", "INTEGER", false, 0, null, 1));
                _columnsOrderHistoryBook.put("is_take_profit", new TableInfo.Column("is_take_profit", "INTEGER", false, 0, null, 1));
                _columnsOrderHistoryBook.put("take_profit_price", new TableInfo.Column("take_profit_price", "REAL", false, 0, null, 1));
                _columnsOrderHistoryBook.put("stop_loss_price", new TableInfo.Column("stop_loss_price", "REAL", false, 0, null, 1));
                _columnsOrderHistoryBook.put("stop_loss_nest_ord_num", new TableInfo.Column("stop_loss_nest_ord_num", "TEXT", false, 0, null, 1));
                _columnsOrderHistoryBook.put("syom_order_id", new TableInfo.Column("syom_order_id", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOrderHistoryBook = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOrderHistoryBook = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOrderHistoryBook = new TableInfo("order_history_book", _columnsOrderHistoryBook, _foreignKeysOrderHistoryBook, _indicesOrderHistoryBook);
                final TableInfo _existingOrderHistoryBook = TableInfo.read(_db, "order_history_book");
                if (! _infoOrderHistoryBook.equals(_existingOrderHistoryBook)) {
                    return new RoomOpenHelper.ValidationResult(false, "order_history_book(com.welmero.spark.data.db.entities.OrderHistory).\n"
                            + " Expected:\n" + _infoOrderHistoryBook + "\n"
                            + " Found:\n" + _existingOrderHistoryBook);
                }
                // holding_book is mostly NOT NULL numeric columns. The exceptions are
                // exchange_token, exchName, symbol_name, client_code, symbol_desc and isin, which
                // are nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsHoldingBook = new HashMap<String, TableInfo.Column>(24);
                _columnsHoldingBook.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                // total_qty is an INTEGER NOT NULL, so notNull=true. The REAL and INTEGER type
                // strings that follow must stay in step with the CREATE statement for the affinity
                // comparison to pass.
                _columnsHoldingBook.put("total_qty", new TableInfo.Column("total_qty", "INTEGER", true, 0, null, 1));
                _columnsHoldingBook.put("exchange_token", new TableInfo.Column("exchange_token", "TEXT", false, 0, null, 1));
                _columnsHoldingBook.put("price_change", new TableInfo.Column("price_change", "REAL", true, 0, null, 1));
                _columnsHoldingBook.put("average_traded_price", new TableInfo.Column("average_traded_price", "REAL", true, 0, null, 1));
                _columnsHoldingBook.put("last_traded_price", new TableInfo.Column("last_traded_price", "REAL", true, 0, null, 1));
                _columnsHoldingBook.put("price_per_change", new TableInfo.Column("price_per_change", "REAL", true, 0, null, 1));
                _columnsHoldingBook.put("gain_loss", new TableInfo.Column("gain_loss", "REAL", true, 0, null, 1));
                _columnsHoldingBook.put("invested", new TableInfo.Column("invested", "REAL", true, 0, null, 1));
                _columnsHoldingBook.put("exchName", new TableInfo.Column("exchName", "TEXT", false, 0, null, 1));
                _columnsHoldingBook.put("exchange_segment", new TableInfo.Column("exchange_segment", "INTEGER", true, 0, null, 1));
                _columnsHoldingBook.put("mkt_value", new TableInfo.Column("mkt_value", "REAL", true, 0, null, 1));
                _columnsHoldingBook.put("symbol_name", new TableInfo.Column("symbol_name", "TEXT", false, 0, null, 1));
                _columnsHoldingBook.put("client_code", new TableInfo.Column("client_code", "TEXT", false, 0, null, 1));
                _columnsHoldingBook.put("symbol_desc", new TableInfo.Column("symbol_desc", "TEXT", false, 0, null, 1));
                _columnsHoldingBook.put("isin", new TableInfo.Column("isin", "TEXT", false, 0, null, 1));
                _columnsHoldingBook.put("baseQty", new TableInfo.Column("baseQty", "INTEGER", true, 0, null, 1));
                _columnsHoldingBook.put("todays_brought_qty", new TableInfo.Column("todays_brought_qty", "INTEGER", true, 0, null, 1));
                _columnsHoldingBook.put("todays_sold_qty", new TableInfo.Column("todays_sold_qty", "INTEGER", true, 0, null, 1));
                _columnsHoldingBook.put("todays_brought_qty_avg_price", new TableInfo.Column("todays_brought_qty_avg_price", "REAL", true, 0, null, 1));
                _columnsHoldingBook.put("todays_sold_qty_avg_price", new TableInfo.Column("todays_sold_qty_avg_price", "REAL", true, 0, null, 1));
                _columnsHoldingBook.put("realizedGL", new TableInfo.Column("realizedGL", "REAL", true, 0, null, 1));
                _columnsHoldingBook.put("baseAvgPrice", new TableInfo.Column("baseAvgPrice", "REAL", true, 0, null, 1));
                _columnsHoldingBook.put("close_price", new TableInfo.Column("close_price", "REAL", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHoldingBook = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHoldingBook = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHoldingBook = new TableInfo("holding_book", _columnsHoldingBook, _foreignKeysHoldingBook, _indicesHoldingBook);
                final TableInfo _existingHoldingBook = TableInfo.read(_db, "holding_book");
                if (! _infoHoldingBook.equals(_existingHoldingBook)) {
                    return new RoomOpenHelper.ValidationResult(false, "holding_book(com.welmero.spark.data.db.entities.Holding).\n"
                            + " Expected:\n" + _infoHoldingBook + "\n"
                            + " Found:\n" + _existingHoldingBook);
                }
                // The last table checked. Its 19 columns are all nullable TEXT apart from the
                // integer key. Because checks run in order, an earlier table's mismatch returns
                // before this one is ever read.
                final HashMap<String, TableInfo.Column> _columnsAnalyticsEvent = new HashMap<>(19);
                _columnsAnalyticsEvent.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsAnalyticsEvent.put("app_id", new TableInfo.Column("app_id", "TEXT", false, 0, null, 1));
                _columnsAnalyticsEvent.put("device_token", new TableInfo.Column("device_token", "TEXT", false, 0, null, 1));
                _columnsAnalyticsEvent.put("pipe_topic", new TableInfo.Column("pipe_topic", "TEXT", false, 0, null, 1));
                _columnsAnalyticsEvent.put("session_id", new TableInfo.Column("session_id", "TEXT", false, 0, null, 1));
                _columnsAnalyticsEvent.put("release_code", new TableInfo.Column("release_code", "TEXT", false, 0, null, 1));
                _columnsAnalyticsEvent.put("build_release", new TableInfo.Column("build_release", "TEXT", false, 0, null, 1));
                _columnsAnalyticsEvent.put("app_version_id", new TableInfo.Column("app_version_id", "TEXT", false, 0, null, 1));
                _columnsAnalyticsEvent.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, 1));
                _columnsAnalyticsEvent.put("os_version", new TableInfo.Column("os_version", "TEXT", false, 0, null, 1));
                _columnsAnalyticsEvent.put("device_manufacturer", new TableInfo.Column("device_manufacturer", "TEXT", false, 0, null, 1));
                _columnsAnalyticsEvent.put("device_model", new TableInfo.Column("device_model", "TEXT", false, 0, null, 1));
                _columnsAnalyticsEvent.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                _columnsAnalyticsEvent.put("client_id", new TableInfo.Column("client_id", "TEXT", false, 0, null, 1));
                _columnsAnalyticsEvent.put("client_latitude ", new TableInfo.Column("client_latitude ", "TEXT", false, 0, null, 1));
                _columnsAnalyticsEvent.put("client_longitude ", new TableInfo.Column("client_longitude ", "TEXT", false, 0, null, 1));
                _columnsAnalyticsEvent.put("client_ip ", new TableInfo.Column("client_ip ", "TEXT", false, 0, null, 1));
                _columnsAnalyticsEvent.put("client_location", new TableInfo.Column("client_location", "TEXT", false, 0, null, 1));
                _columnsAnalyticsEvent.put("eventList", new TableInfo.Column("eventList", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAnalyticsEvent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAnalyticsEvent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAnalyticsEvent = new TableInfo("analytics_event", _columnsAnalyticsEvent, _foreignKeysAnalyticsEvent, _indicesAnalyticsEvent);
                final TableInfo _existingAnalyticsEvent = TableInfo.read(_db, "analytics_event");
                if (! _infoAnalyticsEvent.equals(_existingAnalyticsEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "analytics_event(com.welmero.spark.data.db.entities.AnalyticsEvents).\n"
                            + " Expected:\n" + _infoAnalyticsEvent + "\n"
                            + " Found:\n" + _existingAnalyticsEvent);
                }
                // Reached only when all nine live tables matched their expected definitions. Room
                // then proceeds to onPostMigrate and onOpen.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b12224c08036fad6e05ba222d1a67e1d", "c40d4ed95d9e009b279d7249b8f5ce6c");
        // The helper configuration gets the application context, the database name and the
        // RoomOpenHelper callback. A null name gives an in-memory database, which the SQLite open
        // helper framework treats as never persisted.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the database builder's configuration, so swapping it, for example
        // to an encrypted SQLite implementation, changes how connections are made without changing
        // any schema code here.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Empties all nine tables in one transaction and then shrinks the file. The table rows
     * disappear, but the tables, room_master_table and the schema version stay as they are.
     */
    @Override
    public void clearAllTables() {
        // Room throws if this runs on the main thread unless the builder allowed main-thread
        // queries, because the deletes and VACUUM can take a long time.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is begun through the database object rather than the raw connection,
            // so Room's invalidation tracker is notified of the deleted tables when it ends.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `user_profile_details`");
            _db.execSQL("DELETE FROM `user_watch_list`");
            _db.execSQL("DELETE FROM `watch_list_item`");
            _db.execSQL("DELETE FROM `open_order_book`");
            _db.execSQL("DELETE FROM `position_order`");
            _db.execSQL("DELETE FROM `closed_position_order`");
            _db.execSQL("DELETE FROM `order_history_book`");
            _db.execSQL("DELETE FROM `holding_book`");
            _db.execSQL("DELETE FROM `analytics_event`");
            // If any DELETE throws, this line is skipped, and endTransaction in the finally block
            // rolls back every delete made so far, leaving all tables as they were.
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even after an exception. The checkpoint and VACUUM that follow
            // also run in that case, so the exception propagates only after they finish.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If this method was called from within an
            // outer transaction, the inner endTransaction does not commit and inTransaction stays
            // true, so the compaction is skipped rather than failing.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Room uses the tracker to tell observers, such as live queries, which tables changed after a
     * write.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no full-text shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The names listed here are the tables whose writes are reported to observers. A new table
        // must be added to this list, or queries observing it will not refresh after inserts or
        // deletes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_profile_details","user_watch_list","watch_list_item","open_order_book","position_order","closed_position_order","order_history_book","holding_book","analytics_event");
    }

    /**
     * Double-checked lazy initialization: the first null check avoids taking the lock once the DAO
     * exists. The second check, inside the lock, stops two threads that both saw null from
     * building two instances. For example, if threads A and B both pass the outer check, A builds
     * the DAO under the lock, and B then finds it non-null and returns A's instance.
     */
    @Override
    public OrderEntryDao orderEntryDao() {
        // This read happens outside the lock and is correct only because the field is volatile.
        if (userProfileDao != null) {
            return userProfileDao;
        } else {
            // Locks on this database object, so all nine accessors share one monitor, and two
            // different DAOs cannot be created at the same moment.
            synchronized(this) {
                // The returned type is OrderEntryDao, but the object built and cached is a
                // UserProfileDaoImpl holding a reference to this database.
                if(userProfileDao == null) {
                    userProfileDao = new UserProfileDaoImpl(this);
                }
                return userProfileDao;
            }
        }
    }

    /**
     * Same double-checked pattern as orderEntryDao, creating one ClosedPositionDaoImpl on the
     * first call and returning it on every later call.
     */
    @Override
    public ClosedPositionDao closedPositionDao() {
        if (closedPositionDao != null) {
            return closedPositionDao;
        } else {
            synchronized(this) {
                if(closedPositionDao == null) {
                    closedPositionDao = new ClosedPositionDaoImpl(this);
                }
                return closedPositionDao;
            }
        }
    }

    /**
     * Same double-checked pattern, caching one HoldingBookDaoImpl bound to this database in
     * holdingBookDao.
     */
    @Override
    public HoldingBookDao holdingBookDao() {
        if (holdingBookDao != null) {
            return holdingBookDao;
        } else {
            synchronized(this) {
                if(holdingBookDao == null) {
                    holdingBookDao = new HoldingBookDaoImpl(this);
                }
                return holdingBookDao;
            }
        }
    }

    /**
     * Same double-checked pattern, but the cached implementation is an OpenOrderDaoImpl returned
     * under the ItemDao type.
     */
    @Override
    public ItemDao itemDao() {
        if (itemDao != null) {
            return itemDao;
        } else {
            synchronized(this) {
                if(itemDao == null) {
                    // Built only under the lock and only while the field is still null, so the
                    // DAO's constructor runs at most once per database object.
                    itemDao = new OpenOrderDaoImpl(this);
                }
                return itemDao;
            }
        }
    }

    /**
     * Same double-checked pattern, caching one OrderHistoryDaoImpl in orderHistoryDao.
     */
    @Override
    public OrderHistoryDao orderHistoryDao() {
        if (orderHistoryDao != null) {
            return orderHistoryDao;
        } else {
            synchronized(this) {
                if(orderHistoryDao == null) {
                    orderHistoryDao = new OrderHistoryDaoImpl(this);
                }
                return orderHistoryDao;
            }
        }
    }

    /**
     * Same double-checked pattern, caching one PositionOrderDaoImpl in positionOrderDao.
     */
    @Override
    public PositionOrderDao positionOrderDao() {
        if (positionOrderDao != null) {
            return positionOrderDao;
        } else {
            synchronized(this) {
                if(positionOrderDao == null) {
                    positionOrderDao = new PositionOrderDaoImpl(this);
                }
                return positionOrderDao;
            }
        }
    }

    /**
     * Same double-checked pattern, caching one WatchListDaoImpl in watchListDao.
     */
    @Override
    public WatchListDao watchListDao() {
        if (watchListDao != null) {
            return watchListDao;
        } else {
            synchronized(this) {
                if(watchListDao == null) {
                    watchListDao = new WatchListDaoImpl(this);
                }
                return watchListDao;
            }
        }
    }

    /**
     * Same double-checked pattern, caching one WatchListItemDaoImpl in watchListItemDao.
     */
    @Override
    public WatchListItemDao watchListItemDao() {
        if (watchListItemDao != null) {
            return watchListItemDao;
        } else {
            synchronized(this) {
                if(watchListItemDao == null) {
                    watchListItemDao = new WatchListItemDaoImpl(this);
                }
                return watchListItemDao;
            }
        }
    }

    /**
     * Same double-checked pattern, caching one AnalyticsEventDaoImpl in analyticsEventDao. Like
     * the others, it only creates the DAO object and does not open the database; the first query
     * through the DAO triggers the open.
     */
    @Override
    public AnalyticsEventDao analyticsEventDao() {
        if (analyticsEventDao != null) {
            return analyticsEventDao;
        } else {
            synchronized(this) {
                if(analyticsEventDao == null) {
                    analyticsEventDao = new AnalyticsEventDaoImpl(this);
                }
                return analyticsEventDao;
            }
        }
    }
}
