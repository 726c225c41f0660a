/*
 * Builds a version 5 database file from the current schema minus the columns that 5 to 6 adds,
 * seeds one order, and opens it through AppDatabase so Room applies the migration. It then checks
 * the stored version, that the order survived, and that isMainOrderPartiallyExecuted reads false.
 */
package app.db.migration

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.openorder.OpenOrderEntity
import com.welmero.spark.data.db.AppDatabase
import com.welmero.spark.data.db.closeDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    @After
    fun close() {
        closeDatabase()
    }

    /** The current schema's CREATE statements, as Room writes them for a new database. */
    private fun currentSchema(): List<String> {
        val fresh = Room.databaseBuilder(context, AppDatabase::class.java, "schema_v6.db").build()
        val sql = ArrayList<String>()
        // Only table statements are kept. SQLite's internal tables and the Android and Room
        // bookkeeping tables are left out, so replaying the statements creates just the app's
        // tables.
        fresh.openHelper.writableDatabase.query("SELECT sql FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')").use {
            while (it.moveToNext()) sql.add(it.getString(0))
        }
        fresh.close()
        return sql
    }

    @Test
    fun version5DatabaseOpensMigratedToVersion6() {
        // The version 5 schema: the current one without the columns that 5 -> 6 adds to each table.
        val addedBy5To6 = mapOf(
            "open_order_book" to listOf("is_main_order_partially_executed", "color_code"),
            "order_history_book" to listOf("stop_loss_nest_ord_num", "syom_order_id")
        )
        val file = context.getDatabasePath("angle_spark.db")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            for (create in currentSchema()) {
                val table = Regex("CREATE TABLE `?(\\w+)").find(create)!!.groupValues[1]
                // For example, a statement holding ", `color_code` TEXT" loses that fragment.
                // Tables missing from the map get an empty list, so fold returns their statement
                // unchanged.
                old.execSQL(addedBy5To6[table].orEmpty().fold(create) { sql, column -> sql.replace(Regex(", `$column` [A-Z]+( NOT NULL)?"), "") })
            }
            old.execSQL("INSERT INTO open_order_book (client_code, is_amo_order, is_stop_loss, is_take_profit, is_main_order_executed, LTP, pricePerChange) VALUES ('C1', 0, 0, 0, 0, '0', '0')")
            // Room reads this SQLite user_version to decide which migrations to run.
            old.version = 5
        }
        assertEquals(5, AppMigrations.getMigration5To6().startVersion)

        val db = AppDatabase.getDatabase(context)!!
        // This first query opens the file, so Room migrates it here and checks the result against
        // the schema it expects, throwing on a mismatch.
        val orders = runBlocking { db.itemDao().getAllItems() }

        assertEquals(6, db.openHelper.readableDatabase.version)
        assertEquals("C1", orders.single().clientId)
        assertFalse(orders.single().isMainOrderPartiallyExecuted)
    }
}
