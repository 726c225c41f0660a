/*
 * Holds a reusable Room statement that deletes every row of user_profile_details; there are no
 * parameters to bind.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public class ClearUserProfileStatement extends SharedSQLiteStatement {
    public ClearUserProfileStatement(UserProfileDaoImpl dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM user_profile_details";
    }
}
