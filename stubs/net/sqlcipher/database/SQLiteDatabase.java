// Stand-in for net.zetetic:android-database-sqlcipher's SQLiteDatabase on the JVM host (Robolectric),
// where SQLCipher's native library cannot load: loadLibs has nothing to load, and the database calls
// hand on to the framework's android.database.sqlite.SQLiteDatabase, unencrypted (passphrases are
// not used). Of SQLCipher's own SQL, rawExecSQL understands "ATTACH DATABASE ... KEY ..." (the key
// is dropped) and "SELECT sqlcipher_export('to', 'from')" (copies every table of one attached
// database into the other), the two statements a plain-to-encrypted conversion runs.
package net.sqlcipher.database;

import android.content.Context;
import android.database.Cursor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SQLiteDatabase {
    public static final int OPEN_READWRITE = android.database.sqlite.SQLiteDatabase.OPEN_READWRITE;

    private static final Pattern ATTACH_KEY = Pattern.compile("(?is)^\\s*(ATTACH\\s+(?:DATABASE\\s+)?.+?\\s+AS\\s+\\S+)\\s+KEY\\s+.*$");
    private static final Pattern EXPORT = Pattern.compile("(?is)^\\s*SELECT\\s+sqlcipher_export\\(\\s*'([^']+)'\\s*(?:,\\s*'([^']+)'\\s*)?\\)\\s*;?\\s*$");

    private final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    public static void loadLibs(Context context) {
    }

    public static SQLiteDatabase openOrCreateDatabase(File file, byte[] passphrase, Object factory) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null));
    }

    public static SQLiteDatabase openDatabase(String path, String passphrase, Object factory, int flags) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
    }

    public void rawExecSQL(String sql) {
        Matcher attach = ATTACH_KEY.matcher(sql);
        Matcher export = EXPORT.matcher(sql);
        if (attach.matches()) {
            database.execSQL(attach.group(1));
        } else if (export.matches()) {
            export(export.group(1), export.group(2) != null ? export.group(2) : "main");
        } else {
            database.execSQL(sql);
        }
    }

    private void export(String to, String from) {
        List<String[]> tables = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT name, sql FROM " + from + ".sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'", null)) {
            while (cursor.moveToNext()) {
                tables.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
        }
        for (String[] table : tables) {
            database.execSQL(table[1].replaceFirst("(?i)^CREATE TABLE\\s+(IF NOT EXISTS\\s+)?", "CREATE TABLE IF NOT EXISTS " + to + "."));
            database.execSQL("INSERT INTO " + to + ".`" + table[0] + "` SELECT * FROM " + from + ".`" + table[0] + "`");
        }
    }

    public int getVersion() {
        return database.getVersion();
    }

    public void setVersion(int version) {
        database.setVersion(version);
    }

    public void close() {
        database.close();
    }
}
