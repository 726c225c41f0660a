/*
 * Room creation hook whose onCreate only rejects a null database and runs no SQL, so a new
 * database gets Room's own schema alone.
 */
package app.db.migration;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DatabaseCallback extends RoomDatabase.Callback {

    @Override
    public void onCreate(@NotNull SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
    }
}
