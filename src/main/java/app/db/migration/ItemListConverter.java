/*
 * Room type converters that store a list of AnalyticsEvent as a JSON string and read it back. They
 * share one Gson instance and the full generic list type from ItemListTypeToken.
 */
package app.db.migration;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import app.trading.model.AnalyticsEvent;

import java.lang.reflect.Type;
import java.util.List;

public abstract class ItemListConverter {

    public static Gson gson = new Gson();
    /**
     * The subclass keeps the List<AnalyticsEvent> type argument at runtime, so Gson builds
     * AnalyticsEvent elements.
     */
    public static Type listType = new ItemListTypeToken().getType();

    @TypeConverter
    public static List<AnalyticsEvent> fromJson(String value) {
        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public static String toJson(List<AnalyticsEvent> value) {
        return gson.toJson(value, listType);
    }
}
