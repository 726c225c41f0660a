/*
 * Holds a reusable update that sets default_bo_dp_id on user_profile_details rows matching both
 * user_id and user_mobile_no; the three values are bound in that order.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public class UpdateDefaultBoDpStatement extends SharedSQLiteStatement {
    public UpdateDefaultBoDpStatement(UserProfileDaoImpl dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "UPDATE user_profile_details SET default_bo_dp_id =? where user_id = ? and user_mobile_no = ?";
    }
}
