/*
 * Room DAO for user_profile_details. The constructor builds one insertion adapter and three shared
 * statements against the same database. Each public operation wraps a task object and passes it to
 * CoroutinesRoom.execute, which suspends the caller until the task finishes. SaveUserProfilesTask
 * and UpdateProfileDetailsTask reach these members through the static getters, passing the DAO in.
 * Writes set Room's inTransaction flag to true, while the two reads pass false and bind their
 * query arguments first.
 */
package app.data.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.welmero.spark.data.db.typeConverters.DateTimeConverter;

import java.util.List;

import app.data.openorder.UserProfileDetails;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserProfileDaoImpl implements OrderEntryDao {
   /**
    * Each DAO instance creates its own converter, exposed through getDateTimeConverter.
    */
   public final DateTimeConverter dateTimeConverter = new DateTimeConverter();
   public final RoomDatabase database;
   public final EntityInsertionAdapter<UserProfileDetails> insertionAdapter;
   public final SharedSQLiteStatement updateStatement;
   public final SharedSQLiteStatement deleteStatement;
   public final SharedSQLiteStatement clearStatement;

   public UserProfileDaoImpl(RoomDatabase database) {
      this.database = database;
      insertionAdapter = new UserProfileInsertAdapter(this, database);
      updateStatement = new UpdateUserProfileStatement(this, database);
      // The field named deleteStatement holds an UpdateDefaultBoDpStatement and is returned by
      // getDeleteByTokenStatement; clearStatement is returned by getDeleteAllStatement.
      deleteStatement = new UpdateDefaultBoDpStatement(this, database);
      clearStatement = new ClearUserProfileStatement(this, database);
   }

   public static DateTimeConverter getDateTimeConverter(UserProfileDaoImpl dao) {
      return dao.dateTimeConverter;
   }

   public static RoomDatabase getDatabase(UserProfileDaoImpl dao) {
      return dao.database;
   }

   public static EntityInsertionAdapter getInsertionAdapter(UserProfileDaoImpl dao) {
      return dao.insertionAdapter;
   }

   public static SharedSQLiteStatement getUpdateStatement(UserProfileDaoImpl dao) {
      return dao.updateStatement;
   }

   public static SharedSQLiteStatement getDeleteByTokenStatement(UserProfileDaoImpl dao) {
      return dao.deleteStatement;
   }

   public static SharedSQLiteStatement getDeleteAllStatement(UserProfileDaoImpl dao) {
      return dao.clearStatement;
   }

   @Override
   public Object deleteAll(Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(database, true, new DeleteAllTask(this), continuation);
   }

   /**
    * Runs DeleteWatchListItemsTask as a write, passing this DAO and the three strings.
    */
   @Override
   public Object refreshOrders(String firstValue, String secondValue, String thirdValue, Continuation<? super Unit> continuation) {
      // Arguments are handed over in reverse order.
      return CoroutinesRoom.execute(database, true, new DeleteWatchListItemsTask(this, thirdValue, secondValue, firstValue), continuation);
   }

   /**
    * Builds an UpdateProfileDetailsTask, which binds its ten values in order to the shared update
    * statement and executes it in a transaction.
    */
   @Override
   public Object updateOrder(String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue,
         String sixthValue, String seventhValue, String eighthValue, String ninthValue, String tenthValue,
         Continuation<? super Unit> continuation) {
      // The last two values are handed over swapped.
      return CoroutinesRoom.execute(database, true, new UpdateProfileDetailsTask(this, firstValue, secondValue, thirdValue, fourthValue,
            fifthValue, sixthValue, seventhValue, eighthValue, tenthValue, ninthValue), continuation);
   }

   @Override
   public Object getOrdersByUser(String mobileNo, Continuation<? super List<UserProfileDetails>> continuation) {
      // There is one bind slot, for user_mobile_no. A null mobileNo binds NULL, and since an
      // equality test against NULL is never true in SQL, the query then matches no rows.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_profile_details where user_mobile_no = ?", 1);
      if (mobileNo == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, mobileNo);
      }
      return CoroutinesRoom.execute(database, false, new UserProfileListLoader(this, query), continuation);
   }

   @Override
   public Object getOrder(String mobileNo, String userId, Continuation<? super UserProfileDetails> continuation) {
      // There are two slots, mobile number then user id; a null in either one matches no rows, for
      // the same reason as above.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_profile_details where user_mobile_no = ? and user_id = ?", 2);
      if (mobileNo == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, mobileNo);
      }
      if (userId == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, userId);
      }
      return CoroutinesRoom.execute(database, false, new UserProfileLoader(this, query), continuation);
   }

   /**
    * All profiles go to SaveUserProfilesTask, which inserts them in a single transaction.
    */
   @Override
   public Object insertOrders(List<UserProfileDetails> profiles, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(database, true, new SaveUserProfilesTask(this, profiles), continuation);
   }
}
