/*
 * Reusable delete, compiled once per database through SharedSQLiteStatement, that removes every
 * holding_book row whose client_code equals the single value bound at index 1.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;

public class HoldingBookDeleteByClientQuery extends androidx.room.SharedSQLiteStatement {
  public HoldingBookDeleteByClientQuery(HoldingBookDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM holding_book WHERE client_code = ? ";
    return _query;
  }
}
