package app.data.db.dao;

import androidx.room.RoomDatabase;

import spark.config.j0;

/**
 * Deletes every stored user profile row unconditionally.
 */
public class ClearUserProfileStatement extends j0 {
    public ClearUserProfileStatement(UserProfileDaoImpl dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String d() {
        return "DELETE FROM user_profile_details";
    }
}
