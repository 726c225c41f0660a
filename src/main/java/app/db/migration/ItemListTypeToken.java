/*
 * A subclass whose generic superclass gives Gson the full List<AnalyticsEvent> type.
 */
package app.db.migration;

import com.google.gson.reflect.TypeToken;

import app.trading.model.AnalyticsEvent;

import java.util.List;

public class ItemListTypeToken extends TypeToken<List<AnalyticsEvent>> {
}
