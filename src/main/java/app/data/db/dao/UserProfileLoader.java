/*
 * Runs a prepared Room query and maps only its first row to a UserProfileDetails, or returns null
 * when no row comes back. Column indexes are looked up by name, the login_time text is parsed
 * through the dao's date-time converter, and the cursor and query are both released in a finally
 * block whatever happens.
 */
package app.data.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

import org.threeten.bp.OffsetDateTime;

import app.data.openorder.UserProfileDetails;

public class UserProfileLoader implements Callable<UserProfileDetails> {
   public final UserProfileDaoImpl dao;
   public final androidx.room.RoomSQLiteQuery query;

   public UserProfileLoader(UserProfileDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public UserProfileDetails call() throws Exception {
      // The false and null arguments request an uncopied cursor and no cancellation signal.
      Cursor cursor = DBUtil.query(UserProfileDaoImpl.getDatabase(dao), query, false, null);

      UserProfileDetails result;
      try {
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
         // moveToFirst returns false on an empty result, which is the only way to a null return.
         // Rows after the first are ignored, so a query that matches several profiles yields just
         // the first one in the cursor's order.
         if (cursor.moveToFirst()) {
            // isNull is checked first so that a NULL id stays null instead of becoming a number
            // read through getLong.
            Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
            String userId = cursor.getString(userIdIndex);
            String userFirstName = cursor.getString(userFirstNameIndex);
            String userMobileNo = cursor.getString(userMobileNoIndex);
            String authToken = cursor.getString(authTokenIndex);
            String loginTimeText = cursor.getString(loginTimeIndex);
            // login_time holds text written by the converter and is parsed back here, so this must
            // agree with formatDateTime in the insert adapter.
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
            result = new UserProfileDetails(id, userId, userFirstName, userMobileNo, authToken, loginTime, loginStatus, branch, broker, userName,
                  userType, orderType, product, exchange, mPinSet, lastLoginTime, defaultBoDpId);
         } else {
            result = null;
         }
      } finally {
         // Release runs even if reading throws; the released query returns to Room's pool and must
         // not be run again through this loader.
         cursor.close();
         query.release();
      }

      return result;
   }
}
