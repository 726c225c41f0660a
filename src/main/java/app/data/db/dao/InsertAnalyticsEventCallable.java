package app.data.db.dao;

import java.util.concurrent.Callable;

import app.data.openorder.AnalyticsEvents;

/**
 * Inserts a single analytics event in its own transaction and returns n.x.a once the insert is
 * committed.
 */
public class InsertAnalyticsEventCallable implements Callable<n.x> {
    public final AnalyticsEventDaoImpl database;
    public final AnalyticsEvents event;

    public InsertAnalyticsEventCallable(AnalyticsEventDaoImpl database1, AnalyticsEvents event1) {
        this.database = database1;
        this.event = event1;
    }

    @Override
    public n.x call() throws Exception {
        // Opening the transaction first lets the finally block roll back the insert if it throws.
        AnalyticsEventDaoImpl.getDatabase(database).c();
        try {
            AnalyticsEventDaoImpl.getInsertAdapter(database).i(event);
            // Without this mark the insert is discarded when the transaction ends.
            AnalyticsEventDaoImpl.getDatabase(database).v();
            return n.x.a;
        } finally {
            // Ends the transaction on every path; it commits only when the success mark was set.
            AnalyticsEventDaoImpl.getDatabase(database).g();
        }
    }
}
