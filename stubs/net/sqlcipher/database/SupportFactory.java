// Stand-in for net.zetetic:android-database-sqlcipher's SupportFactory on the JVM host (Robolectric),
// where SQLCipher's native library cannot load: it hands on to the framework's SQLite through
// androidx.sqlite's FrameworkSQLiteOpenHelperFactory, so the passphrase is kept but nothing is
// encrypted.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] passphrase;

    public SupportFactory(byte[] passphrase) {
        this.passphrase = passphrase;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
