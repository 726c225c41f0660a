/*
 * Gives Room a shared, reusable statement that deletes every row of closed_position_order, with no
 * WHERE clause and no bound arguments.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;

public class ClearClosedPositionOrderStatement extends androidx.room.SharedSQLiteStatement {

    public ClearClosedPositionOrderStatement(ClosedPositionDaoImpl positionDatabaseImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM closed_position_order";
    }
}
