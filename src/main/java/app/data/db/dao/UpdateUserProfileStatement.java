/*
 * Holds a reusable update of nine profile columns on rows whose user_id matches; callers bind ten
 * values, the tenth being user_id.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public class UpdateUserProfileStatement extends SharedSQLiteStatement {
    public UpdateUserProfileStatement(UserProfileDaoImpl dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "UPDATE user_profile_details SET isMPinSet = ?, branch = ?, broker = ?, user_name = ?, user_type = ?, order_type = ?, product = ?, exchange = ?, lastLoginTime = ? where user_id = ?";
    }
}
