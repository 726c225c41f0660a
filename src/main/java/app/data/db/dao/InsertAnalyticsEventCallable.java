/*
 * Captures the DAO and the event at construction and inserts only when call runs, so the caller
 * picks the thread and timing.
 */
package app.data.db.dao;

import java.util.concurrent.Callable;

import app.data.openorder.AnalyticsEvents;

/**
 * Inserts a single analytics event in its own transaction and returns kotlin.Unit.a once the insert is
 * committed.
 */
public class InsertAnalyticsEventCallable implements Callable<kotlin.Unit> {
    public final AnalyticsEventDaoImpl database;
    public final AnalyticsEvents event;

    public InsertAnalyticsEventCallable(AnalyticsEventDaoImpl database1, AnalyticsEvents event1) {
        this.database = database1;
        this.event = event1;
    }

    @Override
    public kotlin.Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the insert back before the exception propagates.
        AnalyticsEventDaoImpl.getDatabase(database).beginTransaction();
        try {
            AnalyticsEventDaoImpl.getInsertAdapter(database).insert(event);
            AnalyticsEventDaoImpl.getDatabase(database).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Runs on every path, so the transaction begun above never stays open after call
            // returns or throws.
            AnalyticsEventDaoImpl.getDatabase(database).endTransaction();
        }
    }
}
