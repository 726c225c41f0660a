/*
 * Schema step that adds two REAL columns, average_profit and square_off_price, to
 * closed_position_order. Both are declared NOT NULL with a default, and that default is what rows
 * already present receive.
 */
package app.db.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MigrationAddProfitColumns extends Migration {
    public MigrationAddProfitColumns(int from, int to) {
        super(from, to);
    }

    @Override
    public void migrate(@NotNull SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // Without a DEFAULT clause, SQLite would refuse to add this NOT NULL column to a table.
        database.execSQL("ALTER TABLE 'closed_position_order' ADD COLUMN 'average_profit' REAL NOT NULL DEFAULT ''");
        database.execSQL("ALTER TABLE 'closed_position_order' ADD COLUMN 'square_off_price' REAL NOT NULL DEFAULT ''");
    }
}
