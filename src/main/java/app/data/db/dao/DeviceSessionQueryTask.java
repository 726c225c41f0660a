/*
 * Reads analytics payload rows for Room's coroutine executor. It runs the supplied query on the
 * analytics DAO's database, maps each cursor row to an AnalyticsPayloadModel and returns them as a
 * list. Fourteen text columns become constructor arguments, and ItemListConverter turns the
 * eventList column into a list of AnalyticsEvent. The query is released once the read ends, so a
 * task instance serves a single run.
 */
package app.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.db.migration.ItemListConverter;
import app.trading.model.AnalyticsEvent;
import app.trading.model.AnalyticsPayloadModel;

public class DeviceSessionQueryTask implements Callable<List<AnalyticsPayloadModel>> {
   public final AnalyticsEventDaoImpl dao;
   public final RoomSQLiteQuery query;

   public DeviceSessionQueryTask(AnalyticsEventDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public List<AnalyticsPayloadModel> call() throws Exception {
      Cursor cursor = DBUtil.query(AnalyticsEventDaoImpl.getDatabase(this.dao), this.query, false, null);
      List<AnalyticsPayloadModel> list;
      try {
         // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if
         // the result lacks any of these names, so the SELECT must return all fifteen.
         int appIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_id");
         int deviceTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_token");
         int pipeTopicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pipe_topic");
         int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
         int releaseCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "release_code");
         int buildReleaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "build_release");
         int appVersionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_version_id");
         int platformIndex = CursorUtil.getColumnIndexOrThrow(cursor, "platform");
         int osVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "os_version");
         int deviceManufacturerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_manufacturer");
         int deviceModelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_model");
         int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_id");
         int clientLocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "client_location");
         int eventListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventList");
         // Sized from the row count, so an empty result gives an empty list.
         list = new ArrayList<>(cursor.getCount());
         // Each pass reads the current row through the cached positions, and rows keep the order
         // the query returns them in.
         while (cursor.moveToNext()) {
            String appId = cursor.getString(appIdIndex);
            String deviceToken = cursor.getString(deviceTokenIndex);
            String pipeTopic = cursor.getString(pipeTopicIndex);
            String sessionId = cursor.getString(sessionIdIndex);
            String releaseCode = cursor.getString(releaseCodeIndex);
            String buildRelease = cursor.getString(buildReleaseIndex);
            String appVersionId = cursor.getString(appVersionIdIndex);
            String platform = cursor.getString(platformIndex);
            String osVersion = cursor.getString(osVersionIndex);
            String deviceManufacturer = cursor.getString(deviceManufacturerIndex);
            String deviceModel = cursor.getString(deviceModelIndex);
            String userId = cursor.getString(userIdIndex);
            String clientId = cursor.getString(clientIdIndex);
            String clientLocation = cursor.getString(clientLocationIndex);
            List<AnalyticsEvent> events = ItemListConverter.fromJson(cursor.getString(eventListIndex));
            // The three constructor slots between client_id and client_location get null because
            // no column feeds them.
            list.add(new AnalyticsPayloadModel(appId, deviceToken, pipeTopic, sessionId, releaseCode, buildRelease, appVersionId, platform,
                  osVersion, deviceManufacturer, deviceModel, userId, clientId, null, null, null, clientLocation, events));
         }
      } finally {
         // Runs even when mapping throws, closing the cursor and returning the query to Room's
         // pool.
         cursor.close();
         this.query.release();
      }
      return list;
   }
}
