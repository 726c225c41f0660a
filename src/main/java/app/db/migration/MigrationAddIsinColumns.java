/*
 * Schema step that adds a nullable text isin column to open_order_book and to position_order. No
 * default is given, so rows that already exist get NULL in the new column.
 */
package app.db.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MigrationAddIsinColumns extends Migration {
    public MigrationAddIsinColumns(int from, int to) {
        super(from, to);
    }

    @Override
    public void migrate(@NotNull SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE 'open_order_book' ADD COLUMN 'isin' TEXT");
        database.execSQL("ALTER TABLE 'position_order' ADD COLUMN 'isin' TEXT");
    }
}
