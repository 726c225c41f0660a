/*
 * Maps one AnalyticsEvents object onto the nineteen positional parameters of an INSERT OR REPLACE
 * into analytics_event, for use by Room's EntityInsertionAdapter. Room compiles the SQL from
 * createQuery, then calls bind once for each entity inserted. Because of that, the index used for
 * each value in bind must match that column's position in the query's column list. Every field
 * except the event list is bound straight from its getter; the event list is first turned into a
 * string.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.openorder.AnalyticsEvents;
import app.db.migration.ItemListConverter;
import androidx.room.EntityInsertionAdapter;

public class AnalyticsEventInsertAdapter extends EntityInsertionAdapter<AnalyticsEvents> {
    /**
     * Hands the database to EntityInsertionAdapter, which compiles the SQL from createQuery and
     * reuses the statement across inserts.
     */
    public AnalyticsEventInsertAdapter(AnalyticsEventDaoImpl dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, AnalyticsEvents value) {
        if (value.getEventId() == null) {
            stmt.bindNull(1);
        } else {
            // Only the id is bound as an integer; every other field up to index 18 is bound as
            // text, latitude and longitude included.
            stmt.bindLong(1, value.getEventId());
        }
        if (value.getAppId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getAppId());
        }
        if (value.getDeviceToken() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getDeviceToken());
        }
        if (value.getPipeTopic() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getPipeTopic());
        }
        if (value.getSessionId() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getSessionId());
        }
        if (value.getReleaseCode() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getReleaseCode());
        }
        if (value.getBuildRelease() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getBuildRelease());
        }
        if (value.getAppVersionId() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getAppVersionId());
        }
        if (value.getPlatform() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getPlatform());
        }
        if (value.getOsVersion() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getOsVersion());
        }
        if (value.getDeviceManufacturer() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getDeviceManufacturer());
        }
        if (value.getDeviceModel() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getDeviceModel());
        }
        if (value.getUserId() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getUserId());
        }
        if (value.getClientId() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getClientId());
        }
        if (value.getClientLatitude() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getClientLatitude());
        }
        if (value.getClientLongitude() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getClientLongitude());
        }
        if (value.getClientIp() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getClientIp());
        }
        if (value.getClientLocation() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.getClientLocation());
        }
        // The event list is the only value converted before binding: ItemListConverter.toJson
        // turns it into one string stored in eventList, and a null result binds NULL.
        String _tmp = ItemListConverter.toJson(value.getEvents());
        if (_tmp == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, _tmp);
        }
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing key replace that row instead of
        // failing the insert; the 19 placeholders match the 19 columns bound above.
        return "INSERT OR REPLACE INTO `analytics_event` (`id`,`app_id`,`device_token`,`pipe_topic`,`session_id`,`release_code`,`build_release`,`app_version_id`,`platform`,`os_version`,`device_manufacturer`,`device_model`,`user_id`,`client_id`,`client_latitude `,`client_longitude `,`client_ip `,`client_location`,`eventList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
