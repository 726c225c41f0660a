/*
 * Binds a UserProfileDetails to a 17-placeholder INSERT OR REPLACE statement on
 * user_profile_details, which Room executes once per entity. The bind indexes follow the column
 * order in createQuery, and null fields become SQL NULL. The login time is the one field not
 * written directly: the dao's date-time converter turns it into text first, which is why the dao
 * reference is kept.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.openorder.UserProfileDetails;

public class UserProfileInsertAdapter extends androidx.room.EntityInsertionAdapter<UserProfileDetails> {
   public final UserProfileDaoImpl dao;

   public UserProfileInsertAdapter(UserProfileDaoImpl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public void bind(SupportSQLiteStatement statement, UserProfileDetails details) {
      if (details.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, details.getId());
      }

      if (details.getUserId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, details.getUserId());
      }

      if (details.getUserFirstName() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, details.getUserFirstName());
      }

      if (details.getUserMobileNumber() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, details.getUserMobileNumber());
      }

      if (details.getAuthToken() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, details.getAuthToken());
      }

      // The converter turns the OffsetDateTime into a string before binding, and a null result
      // binds NULL. Both loaders parse the same text back with parseDateTime, so the two
      // conversions must stay matched.
      String loginTimeText = UserProfileDaoImpl.getDateTimeConverter(dao).formatDateTime(details.getLoginTime());
      if (loginTimeText == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, loginTimeText);
      }

      if (details.getLoginStatus() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, details.getLoginStatus());
      }

      if (details.getBranch() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, details.getBranch());
      }

      if (details.getBroker() == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, details.getBroker());
      }

      if (details.getUserName() == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, details.getUserName());
      }

      if (details.getUserType() == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, details.getUserType());
      }

      if (details.getOrderType() == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, details.getOrderType());
      }

      if (details.getProduct() == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, details.getProduct());
      }

      if (details.getExchange() == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, details.getExchange());
      }

      // isMPinSet returns a string, not a boolean, so the flag is stored as text in the isMPinSet
      // column, which is the same column the MPin update statement sets.
      if (details.isMPinSet() == null) {
         statement.bindNull(15);
      } else {
         statement.bindString(15, details.isMPinSet());
      }

      // lastLoginTime is already a string and skips the date-time converter, unlike login_time.
      if (details.getLastLoginTime() == null) {
         statement.bindNull(16);
      } else {
         statement.bindString(16, details.getLastLoginTime());
      }

      if (details.getBoDPId() == null) {
         statement.bindNull(17);
      } else {
         statement.bindString(17, details.getBoDPId());
      }

   }

   @Override
   public String createQuery() {
      // OR REPLACE replaces a row that conflicts on a key. The 17 columns must match bind indexes
      // 1 to 17 in order, with default_bo_dp_id last, filled from getBoDPId.
      return "INSERT OR REPLACE INTO `user_profile_details` (`id`,`user_id`,`user_first_name`,`user_mobile_no`,`auth_token`,`login_time`,`login_status`,`branch`,`broker`,`user_name`,`user_type`,`order_type`,`product`,`exchange`,`isMPinSet`,`lastLoginTime`,`default_bo_dp_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
