/*
 * Provides the app's one Room database, stored in an SQLCipher-encrypted file. On the first call
 * to getDatabase, the SQLCipher libraries are loaded and the file's state is checked. A plain file
 * is converted to an encrypted one, a passphrase is derived by API level, and Room is built with
 * the migration chain, a callback and the SQLCipher open-helper factory. The built instance is
 * cached in INSTANCE. The state property is filled in during that first call.
 */
package com.welmero.spark.data.db

import android.content.Context
import android.os.Build
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.data.db.dao.AnalyticsEventDao
import app.data.db.dao.ClosedPositionDao
import app.data.db.dao.HoldingBookDao
import app.data.db.dao.ItemDao
import app.data.db.dao.OrderEntryDao
import app.data.db.dao.OrderHistoryDao
import app.data.db.dao.PositionOrderDao
import app.data.db.dao.WatchListDao
import app.data.db.dao.WatchListItemDao
import app.data.openorder.AnalyticsEvents
import app.data.openorder.Holding
import app.data.openorder.OpenOrderEntity
import app.data.openorder.PositionOrder
import app.data.openorder.QuoteEntity
import app.data.openorder.UserProfileDetails
import app.data.openorder.WatchList
import app.data.openorder.WatchListItem
import app.db.migration.AppMigrations
import com.welmero.spark.AppContext
import com.welmero.spark.data.db.entities.OrderHistory
import app.db.migration.DatabaseCallback
import app.security.keystore.KeyStoreHelper
import com.welmero.spark.utils.SQLCipherUtils
import com.welmero.spark.utils.SQLCipherUtils.State
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory


/**
 * Version 6 pairs with the five migrations below, which take any version from 1 through 5 up to 6.
 */
@Database(
    entities = [
        UserProfileDetails::class,
        WatchList::class,
        WatchListItem::class,
        OpenOrderEntity::class,
        PositionOrder::class,
        QuoteEntity::class,
        OrderHistory::class,
        Holding::class,
        AnalyticsEvents::class
    ],
    version = 6,
    exportSchema = false)
@TypeConverters
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room generates the bodies of these nine DAO accessors.
     */
    abstract fun orderHistoryDao(): OrderHistoryDao
    abstract fun positionOrderDao(): PositionOrderDao
    abstract fun orderEntryDao(): OrderEntryDao
    abstract fun watchListDao(): WatchListDao
    abstract fun watchListItemDao(): WatchListItemDao
    abstract fun holdingBookDao(): HoldingBookDao
    abstract fun closedPositionDao(): ClosedPositionDao
    abstract fun itemDao(): ItemDao
    abstract fun analyticsEventDao(): AnalyticsEventDao

    companion object {
        /**
         * Volatile makes the write of the built instance visible to every thread.
         */
        @Volatile
         private var INSTANCE: AppDatabase? = null

         /**
          * This is set only in the first getDatabase call. Reading it before that throws
          * UninitializedPropertyAccessException.
          */
         lateinit  var state: State
        /**
         * Describes the database file, for crash reports.
         */
        fun databaseTag(): String =
            SQLCipherUtils.describe(AppContext.getContext().getDatabasePath("angle_spark.db"))

        /**
         * Later calls skip the setup and return the cached instance.
         */
        fun getDatabase(context: Context): AppDatabase? {

              // The SDK level picks the key source. At API 23 (M) and above generateAesKey is
              // used, and below it createDbKey.
              val GENERATE_KEY_LEVEL=Build.VERSION.SDK_INT

            // only one thread of execution at a time can enter
            // this section of code block
            synchronized(this) {
                // Both the companion object and the class object are locked, so callers that lock
                // on either one are kept out while setup runs.
                synchronized(AppDatabase::class) {
                    if (INSTANCE == null) {
                        // This has to run before getDatabaseState, encrypt or any other SQLCipher
                        // call.
                        SQLiteDatabase.loadLibs(context) //Load SQLCipher libs
                        //For unencrypted->encrypted conversion(Only Once:FirstTime)
                        val keyStoreHelper = KeyStoreHelper()
                        // Only the UNENCRYPTED state triggers conversion. Any other state goes
                        // straight to opening with the key.
                        state = SQLCipherUtils.getDatabaseState(context.applicationContext.getDatabasePath("angle_spark.db"))
                        if (state==State.UNENCRYPTED) {
                            // The key is built the same way as databaseKey below, so the converted
                            // file opens with the passphrase Room will pass.
                            SQLCipherUtils.encrypt(context.applicationContext,context.applicationContext.getDatabasePath("angle_spark.db"),if(GENERATE_KEY_LEVEL >= Build.VERSION_CODES.M) {
                                keyStoreHelper.generateAesKey("MYALIAS").toString().toByteArray()
                            }else {  keyStoreHelper.createDbKey("MYALIAS", context.applicationContext).toByteArray()
                            })
                        }

                        //For Encrypted DB
                        val databaseKey = if (GENERATE_KEY_LEVEL >= Build.VERSION_CODES.M) {
                            // Marshmallow and above: key from generateAesKey
                            keyStoreHelper.generateAesKey("MYALIAS").toString().toByteArray()
                        } else {
                            // On older APIs: key from createDbKey
                            keyStoreHelper.createDbKey("MYALIAS", context.applicationContext).toByteArray()
                        }

                        // The factory gives Room an SQLCipher open helper that uses this
                        // passphrase.
                        val factory = SupportFactory(databaseKey)

                        // The name must match the file checked and encrypted above. Otherwise Room
                        // would open a different file.
                        val builder = Room.databaseBuilder(context.applicationContext,
                            AppDatabase::class.java, "angle_spark.db")

                        //  Add your migrations here
                        builder.addMigrations(
                            app.db.migration.AppMigrations.getMigration1To2(),
                            AppMigrations.getMigration2To3(),
                            app.db.migration.AppMigrations.getMigration3To4(),
                            AppMigrations.getMigration4To5(),
                            AppMigrations.getMigration5To6()
                        )

                        //  Attach your customized db_callback
                        builder.addCallback(DatabaseCallback())

                        //  Set factory before build
                        builder.openHelperFactory(factory)

                        // build() does not open the file. Migrations, the callback and a wrong key
                        // only take effect on first access.
                        val instance = builder.build()
                        INSTANCE = instance
                    }
                }
                // This is non-null once build has succeeded. An exception during setup leaves
                // INSTANCE null, so the next call runs setup again.
                return INSTANCE
            }
        }
    }
}
