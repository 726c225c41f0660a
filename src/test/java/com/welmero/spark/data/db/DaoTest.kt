/*
 * Round-trips one row through each DAO of the app's Room database: insert a value, query it back,
 * and compare a few fields. open() gets the shared database before each test, and close() runs
 * closeDatabase after it. Queries use single(), so each test expects its table to hold exactly the
 * one row it just inserted. The DAO calls run inside runBlocking, and the reads wrapped in
 * withContext(Dispatchers.IO) run on a background thread instead of the test thread.
 */
package com.welmero.spark.data.db

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.openorder.AnalyticsEvents
import app.data.openorder.Holding
import app.data.openorder.OpenOrderEntity
import app.data.openorder.PositionOrder
import app.data.openorder.QuoteEntity
import app.data.openorder.UserProfileDetails
import app.data.openorder.WatchList
import app.data.openorder.WatchListItem
import app.trading.model.AnalyticsEvent
import com.welmero.spark.data.db.entities.OrderHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each DAO of the app's database, opened through AppDatabase.getDatabase: a query returns what its insert stored. */
@RunWith(RobolectricTestRunner::class)
class DaoTest {

    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // getDatabase's result is nullable, so !! fails the test here instead of at the first DAO
        // call.
        db = AppDatabase.getDatabase(ApplicationProvider.getApplicationContext<Context>())!!
    }

    @After
    fun close() {
        closeDatabase()
    }

    @Test
    fun openOrders() = runBlocking {
        db.itemDao().insertItems(listOf(OpenOrderEntity(clientId = "C1", segment = "NSE")))
        val stored = db.itemDao().getAllItems().single()
        assertEquals("C1", stored.clientId)
        assertEquals("NSE", stored.segment)
    }

    @Test
    fun positions() = runBlocking {
        db.positionOrderDao().insertAll(listOf(PositionOrder(clientId = "C1", token = "2885")))
        val stored = db.positionOrderDao().getAll().single()
        assertEquals("2885", stored.token)
    }

    @Test
    fun orderHistory() = runBlocking {
        val history = OrderHistory()
        history.clientId = "C1"
        history.segment = "BSE"
        db.orderHistoryDao().insertAll(listOf(history))
        val stored = db.orderHistoryDao().getAll().single()
        assertEquals("C1", stored.clientId)
        assertEquals("BSE", stored.segment)
    }

    @Test
    fun userProfiles() = runBlocking {
        db.orderEntryDao().insertOrders(listOf(UserProfileDetails(userId = "U1", userMobileNumber = "9000000001", userName = "Asha")))
        assertEquals("Asha", db.orderEntryDao().getOrdersByUser("9000000001").single().userName)
        // The lookup by mobile number and user id finds the same row that the list query returned.
        assertEquals("U1", db.orderEntryDao().getOrder("9000000001", "U1").userId)
    }

    @Test
    fun watchLists() = runBlocking {
        db.watchListDao().insertItem(WatchList(null, "U1", "7", "Tech", false, 1, 0))
        // These reads run on Dispatchers.IO and not on the test thread that runBlocking occupies.
        withContext(Dispatchers.IO) {
            assertEquals("7", db.watchListDao().getItemsByUser("U1")!!.single().watchListId)
            assertEquals("7", db.watchListDao().getItem("U1", "Tech")!!.watchListId)
        }
    }

    @Test
    fun watchListItems() = runBlocking {
        db.watchListItemDao().insertItem(WatchListItem(userId = "U1", watchListId = 7L, tokenId = "2885", symbolName = "RELIANCE"))
        withContext(Dispatchers.IO) {
            assertEquals("RELIANCE", db.watchListItemDao().getItems("U1", 7L)!!.single().symbolName)
            // countItems counts the rows for the same user and list, so a single insert gives 1.
            assertEquals(1, db.watchListItemDao().countItems("U1", 7L))
        }
    }

    @Test
    fun holdings() = runBlocking {
        // The arguments are positional. Only isin and totalQty are read back below.
        val holding = Holding(null, 10L, "2885", 1f, 2f, 3f, 4f, 5f, 6.0, "NSE", 1, 7.0, "RELIANCE", "C1", "Reliance", "INE002A01018", 10L, 0, 0, 0f, 0f, 0f, 0f, 0f)
        db.holdingBookDao().insertAll(listOf(holding))
        val stored = db.holdingBookDao().getHoldings("C1").single()
        assertEquals("INE002A01018", stored.isin)
        assertEquals(10L, stored.totalQty)
    }

    @Test
    fun closedPositions() = runBlocking {
        val closed = QuoteEntity()
        closed.label = "C1"
        closed.symbol = "NSE"
        closed.bid = 12.5
        db.closedPositionDao().insertAll(listOf(closed))
        val stored = db.closedPositionDao().getAll().single()
        assertEquals("C1", stored.label)
        assertEquals(12.5, stored.bid, 0.0)
    }

    @Test
    fun analyticsEvents() = runBlocking {
        val event = AnalyticsEvent(screen_name = "home", event_name = "open")
        // Most fields are null. The read checks the session id and the one-event list, which shows
        // that the event list survives storage.
        db.analyticsEventDao().insertEvent(AnalyticsEvents(null, "app", "token", "topic", "s1", null, null, null, "android", null, null, null, "U1", "C1", null, null, null, "Mumbai", listOf(event)))
        val stored = db.analyticsEventDao().getEvents(10).single()
        assertEquals("s1", stored.session_id)
        assertEquals(listOf(event), stored.eventList)
        // The count is read on Dispatchers.IO, like the watch list reads.
        assertEquals(1, withContext(Dispatchers.IO) { db.analyticsEventDao().getEventCount() })
    }
}

/** Closes the app's shared database and forgets it, so the next getDatabase opens the file again. */
fun closeDatabase() {
    // Reads the singleton through reflection on its static INSTANCE field. Making the field
    // accessible lifts the language access check whatever the field's visibility.
    val field = AppDatabase::class.java.getDeclaredField("INSTANCE")
    field.isAccessible = true
    (field.get(null) as AppDatabase?)?.close()
    // If no database was opened, the field is null and the safe call skips close. Clearing the
    // field after closing leaves it empty, as it was before any database was opened.
    field.set(null, null)
}
