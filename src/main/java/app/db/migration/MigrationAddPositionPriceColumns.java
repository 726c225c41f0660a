/*
 * Schema step that adds four nullable REAL price columns to position_order. It also adds a NOT
 * NULL integer flag to closed_position_order, with rows that already exist reading it as 0.
 */
package app.db.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MigrationAddPositionPriceColumns extends Migration {
    public MigrationAddPositionPriceColumns(int from, int to) {
        super(from, to);
    }

    @Override
    public void migrate(@NotNull SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE 'position_order' ADD COLUMN 'take_profit_price' REAL");
        database.execSQL("ALTER TABLE 'position_order' ADD COLUMN 'stop_loss_price' REAL");
        database.execSQL("ALTER TABLE 'position_order' ADD COLUMN 'total_buy_avg_price' REAL");
        database.execSQL("ALTER TABLE 'position_order' ADD COLUMN 'total_sell_avg_price' REAL");
        // SQLite requires a non-null default for a NOT NULL column added by ALTER, so the DEFAULT
        // 0 clause cannot be dropped.
        database.execSQL("ALTER TABLE 'closed_position_order' ADD COLUMN 'is_squr_off' INTEGER NOT NULL DEFAULT 0");
    }
}
