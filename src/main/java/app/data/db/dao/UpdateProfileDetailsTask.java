/*
 * Runs the profile DAO's shared update statement once with ten string arguments. call binds them
 * to positions 1 to 10 in field order, then executes the statement inside a transaction and
 * returns Unit to Room's coroutine executor. The SQL behind getUpdateStatement decides what each
 * position means, so the field order here must follow its placeholder order.
 */
package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UpdateProfileDetailsTask implements Callable<Unit> {
   public final UserProfileDaoImpl dao;
   public final String firstValue;
   public final String secondValue;
   public final String thirdValue;
   public final String fourthValue;
   public final String fifthValue;
   public final String sixthValue;
   public final String seventhValue;
   public final String eighthValue;
   /**
    * When UserProfileDaoImpl.updateOrder builds this task, ninthValue holds that method's tenth
    * argument and tenthValue holds its ninth.
    */
   public final String ninthValue;
   public final String tenthValue;

   public UpdateProfileDetailsTask(
      UserProfileDaoImpl dao, String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue, String sixthValue,
      String seventhValue, String eighthValue, String ninthValue, String tenthValue
   ) {
      this.dao = dao;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.thirdValue = thirdValue;
      this.fourthValue = fourthValue;
      this.fifthValue = fifthValue;
      this.sixthValue = sixthValue;
      this.seventhValue = seventhValue;
      this.eighthValue = eighthValue;
      this.ninthValue = ninthValue;
      this.tenthValue = tenthValue;
   }

   @Override
   public Unit call() throws Exception {
      // Acquire takes the DAO's shared compiled statement, which the finally block below hands
      // back.
      SupportSQLiteStatement statement = UserProfileDaoImpl.getUpdateStatement(this.dao).acquire();
      // Each null value binds SQL NULL, because bindString does not accept null.
      if (this.firstValue == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, this.firstValue);
      }

      if (this.secondValue == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, this.secondValue);
      }

      if (this.thirdValue == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, this.thirdValue);
      }

      if (this.fourthValue == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, this.fourthValue);
      }

      if (this.fifthValue == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, this.fifthValue);
      }

      if (this.sixthValue == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, this.sixthValue);
      }

      if (this.seventhValue == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, this.seventhValue);
      }

      if (this.eighthValue == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, this.eighthValue);
      }

      if (this.ninthValue == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, this.ninthValue);
      }

      if (this.tenthValue == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, this.tenthValue);
      }

      // Binding finishes before the transaction opens; only the execution runs inside it.
      UserProfileDaoImpl.getDatabase(this.dao).beginTransaction();
      try {
         // The returned count of changed rows is not used, so an update that matches zero rows
         // still commits.
         statement.executeUpdateDelete();
         UserProfileDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         // Always runs: it rolls back if the update threw and releases the statement so the next
         // task can acquire it.
         UserProfileDaoImpl.getDatabase(this.dao).endTransaction();
         UserProfileDaoImpl.getUpdateStatement(this.dao).release(statement);
      }
   }
}
