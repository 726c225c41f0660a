/*
 * Schema step that replaces holding_book by dropping it and creating it again with the full column
 * list given here. No rows are copied across, so the table is empty once this step finishes. The
 * new columns must match what Room expects at the target version, or Room's schema check after
 * migrating fails.
 */
package app.db.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MigrationRecreateHoldingBook extends Migration {
    public MigrationRecreateHoldingBook(int from, int to) {
        super(from, to);
    }

    @Override
    public void migrate(@NotNull SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // There is no IF EXISTS, so holding_book must exist at this point; otherwise execSQL
        // throws and the migration fails.
        database.execSQL("DROP TABLE 'holding_book'");
        database.execSQL("CREATE TABLE IF NOT EXISTS holding_book ( id INTEGER PRIMARY KEY AUTOINCREMENT, total_qty INTEGER DEFAULT 0 NOT NULL, exchange_token TEXT, price_change REAL NOT NULL DEFAULT 0.0, average_traded_price REAL NOT NULL DEFAULT 0.0, last_traded_price REAL NOT NULL DEFAULT 0.0, price_per_change REAL NOT NULL DEFAULT 0.0, gain_loss REAL NOT NULL DEFAULT 0.0, invested REAL NOT NULL DEFAULT 0.0, exchName TEXT, exchange_segment INTEGER DEFAULT -1 NOT NULL, mkt_value REAL NOT NULL DEFAULT 0.0, symbol_name TEXT, client_code TEXT, symbol_desc TEXT, isin TEXT, baseQty INTEGER DEFAULT 0 NOT NULL, todays_brought_qty INTEGER DEFAULT 0 NOT NULL, todays_sold_qty INTEGER DEFAULT 0 NOT NULL, todays_brought_qty_avg_price REAL NOT NULL DEFAULT 0.0, todays_sold_qty_avg_price REAL NOT NULL DEFAULT 0.0, realizedGL REAL NOT NULL DEFAULT 0.0, baseAvgPrice REAL NOT NULL DEFAULT 0.0, close_price REAL NOT NULL DEFAULT 0.0);");
    }
}
