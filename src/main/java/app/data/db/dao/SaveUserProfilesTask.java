/*
 * Saves a list of user profiles through the profile DAO's insertion adapter in one transaction, so
 * either every row in the list is written or, if insert throws, none is. An empty list commits a
 * transaction that writes no rows.
 */
package app.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public class SaveUserProfilesTask implements Callable<Unit> {
   public final UserProfileDaoImpl dao;
   public final List profiles;

   public SaveUserProfilesTask(UserProfileDaoImpl dao, List profiles) {
      this.dao = dao;
      this.profiles = profiles;
   }

   @Override
   public Unit call() throws Exception {
      UserProfileDaoImpl.getDatabase(dao).beginTransaction();
      try {
         UserProfileDaoImpl.getInsertionAdapter(dao).insert(profiles);
         UserProfileDaoImpl.getDatabase(dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         UserProfileDaoImpl.getDatabase(dao).endTransaction();
      }
   }
}
