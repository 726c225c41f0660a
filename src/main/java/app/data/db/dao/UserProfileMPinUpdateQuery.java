/*
 * Supplies Room with a reusable statement that sets isMPinSet to its first argument on rows
 * matching both the user_id and user_mobile_no arguments.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;

public class UserProfileMPinUpdateQuery extends androidx.room.SharedSQLiteStatement {
   public UserProfileMPinUpdateQuery(UserProfileDaoImpl dao, RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "UPDATE user_profile_details SET isMPinSet = ? where user_id = ? and user_mobile_no = ?";
   }
}
