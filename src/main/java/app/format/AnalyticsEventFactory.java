/*
 * Assembles analytics payloads. createAnalyticsEvent takes the caller's twelve event strings,
 * wraps them into a single AnalyticsEvent through buildEventList, and combines that list with
 * session, app-version, network, device and user data read from AppUtils and AppPrefs2 into one
 * AnalyticsPayloadModel. buildUserInfoJson supplies the user block as a JSON string whose double
 * quotes are swapped for single quotes. The static methods that take a receiver and an int mask
 * let callers leave out any of the five UTM strings, which are then sent as empty strings. Nothing
 * is cached, so every call reads preferences and device state afresh.
 */
package app.format;

import com.welmero.spark.utils.enums.UserTypeStatus;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.preferences.AppPrefs2;
import app.trading.model.AnalyticsEvent;
import app.trading.model.AnalyticsPayloadModel;
import app.trading.model.AnalyticsUserId;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsEventFactory {

    /**
     * Builds one payload per call. Every argument must be non-null, and the checks below throw
     * before any other work is done; empty strings are accepted and passed through unchanged.
     */
    @NotNull
    public final AnalyticsPayloadModel createAnalyticsEvent(@NotNull String screenName, @NotNull String eventType,
            @NotNull String eventSubType, @NotNull String eventName, @NotNull String eventId,
            @NotNull String eventProperty, @NotNull String eventMetadata, @NotNull String eventUtmSource,
            @NotNull String eventUtmMedium, @NotNull String eventUtmCampaign, @NotNull String eventUtmContent,
            @NotNull String eventUtmMetadata) {
        // The name given to each check is used only in the exception message, so a null screenName
        // fails with a message naming screen_name.
        Intrinsics.checkNotNullParameter(screenName, "screen_name");
        Intrinsics.checkNotNullParameter(eventType, "event_type");
        Intrinsics.checkNotNullParameter(eventSubType, "event_sub_type");
        Intrinsics.checkNotNullParameter(eventName, "event_name");
        Intrinsics.checkNotNullParameter(eventId, "event_id");
        Intrinsics.checkNotNullParameter(eventProperty, "event_property");
        Intrinsics.checkNotNullParameter(eventMetadata, "event_metadata");
        Intrinsics.checkNotNullParameter(eventUtmSource, "event_utm_source");
        Intrinsics.checkNotNullParameter(eventUtmMedium, "event_utm_medium");
        Intrinsics.checkNotNullParameter(eventUtmCampaign, "event_utm_campaign");
        Intrinsics.checkNotNullParameter(eventUtmContent, "event_utm_content");
        Intrinsics.checkNotNullParameter(eventUtmMetadata, "event_utm_metadata");

        String sessionId = AppUtils.hashToken(AppPrefs2.getAuthToken());
        String versionCode = String.valueOf(AppUtils.getAppVersion());
        String networkType = AppUtils.getNetworkType();
        // Network type, device name and OS version must be non-null: checkNotNull throws a
        // NullPointerException and no payload is built if AppUtils returns null for any of them,
        // while the user id and device token read below are passed on unchecked.
        Intrinsics.checkNotNull(networkType);
        String deviceName = AppUtils.getDeviceName();
        Intrinsics.checkNotNull(deviceName);
        String osVersion = AppUtils.getOsVersion();
        Intrinsics.checkNotNull(osVersion);
        String userInfoJson = buildUserInfoJson();
        String userId = AppPrefs2.getUserId();
        String deviceToken = AppUtils.getDeviceToken();
        // The version label in the payload is the fixed literal prod, whatever build is running.
        String mfeVersion = "prod";
        // The list holds exactly one event built from the same twelve arguments, so a payload from
        // this method never carries several events.
        List<AnalyticsEvent> events = buildEventList(screenName, eventType, eventSubType, eventName, eventId,
                eventProperty, eventMetadata, eventUtmSource, eventUtmMedium, eventUtmCampaign, eventUtmContent,
                eventUtmMetadata);

        // The constructor is positional, so the order below must match AnalyticsPayloadModel's
        // parameters. The literal strings, including the empty ones and the fixed location, go
        // into every payload whatever the caller passes.
        return new AnalyticsPayloadModel(
            "",
            "",
            "spark_android",
            sessionId,
            "analytics2.0",
            mfeVersion,
            versionCode,
            "spark_android",
            networkType,
            deviceName,
            osVersion,
            userInfoJson,
            userId,
            "",
            "",
            deviceToken,
            "Mumbai",
            events
        );
    }

    /**
     * Creates a new mutable list for each call, so no two payloads share an event list. The four
     * time values are each read while the event is built, so the millisecond and formatted
     * timestamps come from separate clock reads.
     */
    public final List<AnalyticsEvent> buildEventList(String screenName, String eventType, String eventSubType, String eventName, String eventId, String eventProperty, String eventMetadata, String eventUtmSource, String eventUtmMedium, String eventUtmCampaign, String eventUtmContent, String eventUtmMetadata) {
        java.util.ArrayList<AnalyticsEvent> events = new java.util.ArrayList<AnalyticsEvent>();
        // Arguments are positional: screenName is first, eventType third, eventSubType fourth,
        // eventName sixth, eventProperty seventh, eventId eighth and eventMetadata ninth, so
        // eventProperty comes before eventId here, the reverse of this method's own parameter
        // order. The five UTM strings follow the four time values.
        events.add(new AnalyticsEvent(
            screenName,
            "",
            eventType,
            eventSubType,
            "Mumbai",
            eventName,
            eventProperty,
            eventId,
            eventMetadata,
            "",
            "",
            "",
            "",
            "",
            DateUtilsKt.istTimestamp(),
            String.valueOf(System.currentTimeMillis()),
            DateUtilsKt.utcTimestamp(),
            DateUtilsKt.currentUtcMillis(),
            eventUtmSource,
            eventUtmMedium,
            eventUtmCampaign,
            eventUtmContent,
            eventUtmMetadata,
            "",
            ""
        ));
        return events;
    }

    /**
     * Produces the user block as a JSON string. The chosen user id, brand and model are serialized
     * with Gson, and then every double quote becomes a single quote, so a serialized value such as
     * {"k":"v"} comes out as {'k':'v'}.
     */
    public final String buildUserInfoJson() {
        String userId = "";
        // The user id is serialized only when the stored user_type preference is something other
        // than EXISTING_USER's name; for an existing user the empty string set above is sent
        // instead.
        if (!Intrinsics.areEqual(
                AppPrefs2.getPrefString$default("user_type", "USER_PREF_V.1", null, 4, null), UserTypeStatus.EXISTING_USER.name())) {
            userId = AppPrefs2.getUserId();
        }

        // A new Gson instance is created on each call; the output depends only on the three values
        // handed to AnalyticsUserId.
        Gson gson = new Gson();
        AnalyticsUserId dataMSG = new AnalyticsUserId(
                userId,
                AppUtils.getBrand(),
                AppUtils.getModel()
        );
        String jsonStringMSG = gson.toJson(dataMSG);
        Intrinsics.checkNotNullExpressionValue(jsonStringMSG, "Gson().toJson(\n         \u2026)\n            )\n        )");
        // The false argument makes the match case-sensitive, and every double-quote character in
        // the output is replaced, not only the ones around keys and values.
        return StringsKt.replace(jsonStringMSG, "\"", "'", false);
    }

    // Fills the UTM arguments whose bits are set in the mask with empty strings.
    public static AnalyticsPayloadModel createAnalyticsEventDefaults(AnalyticsEventFactory receiver, String screenName, String eventType, String eventSubType, String eventName, String eventId, String eventProperty, String eventMetadata, String eventUtmSource, String eventUtmMedium, String eventUtmCampaign, String eventUtmContent, String eventUtmMetadata, int mask, Object ignored) {
        // Only the five bits 128, 256, 512, 1024 and 2048 are tested, one per UTM argument in
        // parameter order; lower bits are ignored, so the first seven strings always pass through.
        // Example: mask 384 (128 + 256) blanks source and medium and keeps campaign, content and
        // metadata.
        if ((mask & 128) != 0) {
            eventUtmSource = "";
        }
        if ((mask & 256) != 0) {
            eventUtmMedium = "";
        }
        if ((mask & 512) != 0) {
            eventUtmCampaign = "";
        }
        if ((mask & 1024) != 0) {
            eventUtmContent = "";
        }
        if ((mask & 2048) != 0) {
            eventUtmMetadata = "";
        }
        // Whatever the mask, the call ends in the twelve-argument instance method, so its null
        // checks still apply. A UTM argument whose bit is clear must therefore be non-null. The
        // ignored parameter is never read.
        return receiver.createAnalyticsEvent(screenName, eventType, eventSubType, eventName, eventId, eventProperty, eventMetadata, eventUtmSource, eventUtmMedium, eventUtmCampaign, eventUtmContent, eventUtmMetadata);
    }
    // The same defaults under the names the screens' Java code calls them by.
    public static AnalyticsPayloadModel createAnalyticsEvent(AnalyticsEventFactory receiver, String screenName, String eventType, String eventSubType, String eventName, String eventId, String eventProperty, String eventMetadata, String eventUtmSource, String eventUtmMedium, String eventUtmCampaign, String eventUtmContent, String eventUtmMetadata, int mask, Object ignored) {
        return createAnalyticsEventDefaults(receiver, screenName, eventType, eventSubType, eventName, eventId, eventProperty, eventMetadata, eventUtmSource, eventUtmMedium, eventUtmCampaign, eventUtmContent, eventUtmMetadata, mask, ignored);
    }

    /**
     * Forwards unchanged to createAnalyticsEventDefaults, as do createEvent, buildEvent and
     * buildEvent$default, so all these names behave the same for the same mask.
     */
    public static AnalyticsPayloadModel createAnalyticsEvent$default(AnalyticsEventFactory receiver, String screenName, String eventType, String eventSubType, String eventName, String eventId, String eventProperty, String eventMetadata, String eventUtmSource, String eventUtmMedium, String eventUtmCampaign, String eventUtmContent, String eventUtmMetadata, int mask, Object ignored) {
        return createAnalyticsEventDefaults(receiver, screenName, eventType, eventSubType, eventName, eventId, eventProperty, eventMetadata, eventUtmSource, eventUtmMedium, eventUtmCampaign, eventUtmContent, eventUtmMetadata, mask, ignored);
    }

    public static AnalyticsPayloadModel createEvent(AnalyticsEventFactory receiver, String screenName, String eventType, String eventSubType, String eventName, String eventId, String eventProperty, String eventMetadata, String eventUtmSource, String eventUtmMedium, String eventUtmCampaign, String eventUtmContent, String eventUtmMetadata, int mask, Object ignored) {
        return createAnalyticsEventDefaults(receiver, screenName, eventType, eventSubType, eventName, eventId, eventProperty, eventMetadata, eventUtmSource, eventUtmMedium, eventUtmCampaign, eventUtmContent, eventUtmMetadata, mask, ignored);
    }

    public static AnalyticsPayloadModel buildEvent(AnalyticsEventFactory receiver, String screenName, String eventType, String eventSubType, String eventName, String eventId, String eventProperty, String eventMetadata, String eventUtmSource, String eventUtmMedium, String eventUtmCampaign, String eventUtmContent, String eventUtmMetadata, int mask, Object ignored) {
        return createAnalyticsEventDefaults(receiver, screenName, eventType, eventSubType, eventName, eventId, eventProperty, eventMetadata, eventUtmSource, eventUtmMedium, eventUtmCampaign, eventUtmContent, eventUtmMetadata, mask, ignored);
    }

    public static AnalyticsPayloadModel buildEvent$default(AnalyticsEventFactory receiver, String screenName, String eventType, String eventSubType, String eventName, String eventId, String eventProperty, String eventMetadata, String eventUtmSource, String eventUtmMedium, String eventUtmCampaign, String eventUtmContent, String eventUtmMetadata, int mask, Object ignored) {
        return createAnalyticsEventDefaults(receiver, screenName, eventType, eventSubType, eventName, eventId, eventProperty, eventMetadata, eventUtmSource, eventUtmMedium, eventUtmCampaign, eventUtmContent, eventUtmMetadata, mask, ignored);
    }

    // The call without UTM arguments: all five are empty.
    @NotNull
    public final AnalyticsPayloadModel createAnalyticsEvent(@NotNull String screenName, @NotNull String eventType,
            @NotNull String eventSubType, @NotNull String eventName, @NotNull String eventId,
            @NotNull String eventProperty, @NotNull String eventMetadata) {
        // Gives the same result as the masked form with all five UTM bits set, 128 + 256 + 512 +
        // 1024 + 2048 = 3968.
        return createAnalyticsEvent(screenName, eventType, eventSubType, eventName, eventId, eventProperty, eventMetadata, "", "", "", "", "");
    }
}
