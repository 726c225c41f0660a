/*
 * Holds Room's chain of schema migrations from version 1 up to 6, one Migration instance per
 * single-version step. Each instance is built once when the class is first loaded, and its getter
 * hands back that same object. Room applies consecutive steps in order, so an upgrade from 3 to 6
 * runs 3 to 4, then 4 to 5, then 5 to 6.
 */
package app.db.migration;

import androidx.room.migration.Migration;

import org.jetbrains.annotations.NotNull;

public abstract class AppMigrations {
    @NotNull
    public static final Migration migration1To2 = new MigrationAddProfitColumns(1, 2);
    @NotNull
    public static final Migration migration2To3 = new MigrationAddIsinColumns(2, 3);
    @NotNull
    public static final Migration migration3To4 = new MigrationAddPositionPriceColumns(3, 4);
    /**
     * This step replaces holding_book outright instead of altering it.
     */
    @NotNull
    public static final Migration migration4To5 = new MigrationRecreateHoldingBook(4, 5);
    @NotNull
    public static final Migration migration5To6 = new MigrationAddOrderFlags(5, 6);

    @NotNull
    public static final Migration getMigration1To2() {
        return migration1To2;
    }

    @NotNull
    public static final Migration getMigration2To3() {
        return migration2To3;
    }

    @NotNull
    public static final Migration getMigration3To4() {
        return migration3To4;
    }

    @NotNull
    public static final Migration getMigration4To5() {
        return migration4To5;
    }

    @NotNull
    public static final Migration getMigration5To6() {
        return migration5To6;
    }
}
