/*
 * Schema step that adds a partial-execution flag and a nullable color code to open_order_book, and
 * two nullable text columns to order_history_book. Each column is added by its own ALTER
 * statement.
 */
package app.db.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MigrationAddOrderFlags extends Migration {
    public MigrationAddOrderFlags(int from, int to) {
        super(from, to);
    }

    @Override
    public void migrate(@NotNull SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // SQLite rejects adding a NOT NULL column without a non-null default, so DEFAULT 0 is what
        // fills existing rows.
        database.execSQL("ALTER TABLE 'open_order_book' ADD COLUMN 'is_main_order_partially_executed' INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE 'open_order_book' ADD COLUMN 'color_code' INTEGER");
        database.execSQL("ALTER TABLE 'order_history_book' ADD COLUMN 'stop_loss_nest_ord_num' TEXT");
        database.execSQL("ALTER TABLE 'order_history_book' ADD COLUMN 'syom_order_id' TEXT ");
    }
}
