/*
 * Runs a prepared Room query against the user-profile database and turns every result row into a
 * UserProfileDetails, returning them as a list. It looks up each column's index by name once,
 * walks the cursor row by row, and converts the login_time text back to an OffsetDateTime through
 * the dao's converter. It then closes the cursor and releases the query. An empty result yields an
 * empty list, not null.
 */
package app.data.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.OffsetDateTime;

import app.data.openorder.UserProfileDetails;

public class UserProfileListLoader implements Callable<List<UserProfileDetails>> {
   public final UserProfileDaoImpl dao;
   public final androidx.room.RoomSQLiteQuery query;

   public UserProfileListLoader(UserProfileDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public List<UserProfileDetails> call() throws Exception {
      // The false and null arguments ask Room for the cursor without copying it and without a
      // cancellation signal.
      Cursor cursor = DBUtil.query(UserProfileDaoImpl.getDatabase(dao), query, false, null);

      List<UserProfileDetails> list;
      try {
         // Indexes are looked up by name, so the query may return its columns in any order; a
         // missing column makes getColumnIndexOrThrow throw before any row is read.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int userFirstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_first_name");
         int userMobileNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_mobile_no");
         int authTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "auth_token");
         int loginTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "login_time");
         int loginStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "login_status");
         int branchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "branch");
         int brokerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "broker");
         int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
         int userTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_type");
         int orderTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_type");
         int productIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product");
         int exchangeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exchange");
         int mPinSetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMPinSet");
         int lastLoginTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastLoginTime");
         int defaultBoDpIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_bo_dp_id");
         // Sizing the list to the row count avoids regrowth; for zero rows the loop body never
         // runs.
         list = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            // isNull is checked first so that a NULL id stays null instead of becoming a number
            // read through getLong.
            Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
            String userId = cursor.getString(userIdIndex);
            String userFirstName = cursor.getString(userFirstNameIndex);
            String userMobileNo = cursor.getString(userMobileNoIndex);
            String authToken = cursor.getString(authTokenIndex);
            String loginTimeText = cursor.getString(loginTimeIndex);
            // The stored text is parsed back with the same converter that the insert adapter uses
            // for formatting.
            OffsetDateTime loginTime = UserProfileDaoImpl.getDateTimeConverter(dao).parseDateTime(loginTimeText);
            String loginStatus = cursor.getString(loginStatusIndex);
            String branch = cursor.getString(branchIndex);
            String broker = cursor.getString(brokerIndex);
            String userName = cursor.getString(userNameIndex);
            String userType = cursor.getString(userTypeIndex);
            String orderType = cursor.getString(orderTypeIndex);
            String product = cursor.getString(productIndex);
            String exchange = cursor.getString(exchangeIndex);
            String mPinSet = cursor.getString(mPinSetIndex);
            String lastLoginTime = cursor.getString(lastLoginTimeIndex);
            String defaultBoDpId = cursor.getString(defaultBoDpIdIndex);
            list.add(new UserProfileDetails(id, userId, userFirstName, userMobileNo, authToken, loginTime, loginStatus, branch, broker,
                  userName, userType, orderType, product, exchange, mPinSet, lastLoginTime, defaultBoDpId));
         }
      } finally {
         // Closing and releasing run even when a lookup or conversion throws. The released query
         // goes back to Room's pool, so each loader instance is meant to be called once.
         cursor.close();
         query.release();
      }

      return list;
   }
}
