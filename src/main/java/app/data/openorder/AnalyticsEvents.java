/*
 * Room entity that stores one batch of analytics events together with the app, device, session,
 * user and client-location context they were captured under. Every column is nullable. The
 * 19-argument constructor sets all fields at once, while the no-argument constructor starts with
 * everything null so callers can fill it through the setters or the public fields. equals,
 * hashCode and toString all cover the same 19 fields, so two instances holding identical values
 * compare equal regardless of identity. The events list lives in a single column, which Room can
 * only persist through a type converter.
 */
package app.data.openorder;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.trading.model.AnalyticsEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity
public final class AnalyticsEvents {
  /**
   * Primary key of the row. Unlike the other fields it has a getter but no setter, so it is set
   * through a constructor or by writing the public field directly.
   */
  @PrimaryKey
  @Nullable
  public Long eventId;

  @ColumnInfo
  @Nullable
  public String appId;

  @ColumnInfo
  @Nullable
  public String deviceToken;

  @ColumnInfo
  @Nullable
  public String pipeTopic;

  @ColumnInfo
  @Nullable
  public String sessionId;

  @ColumnInfo
  @Nullable
  public String releaseCode;

  @ColumnInfo
  @Nullable
  public String buildRelease;

  @ColumnInfo
  @Nullable
  public String appVersionId;

  @ColumnInfo
  @Nullable
  public String platform;

  @ColumnInfo
  @Nullable
  public String osVersion;

  @ColumnInfo
  @Nullable
  public String deviceManufacturer;

  @ColumnInfo
  @Nullable
  public String deviceModel;

  @ColumnInfo
  @Nullable
  public String userId;

  @ColumnInfo
  @Nullable
  public String clientId;

  /**
   * Latitude and longitude are kept as strings, not numbers, so they are stored and compared as
   * text exactly as given.
   */
  @ColumnInfo
  @Nullable
  public String clientLatitude;

  @ColumnInfo
  @Nullable
  public String clientLongitude;

  @ColumnInfo
  @Nullable
  public String clientIp;

  @ColumnInfo
  @Nullable
  public String clientLocation;

  /**
   * Every AnalyticsEvent entry of this batch, held in one column. A null list and an empty list
   * are distinct values and compare unequal in equals.
   */
  @ColumnInfo
  @Nullable
  public List<AnalyticsEvent> events;

  /**
   * Arguments are assigned field by field. The list reference is stored as passed, so later
   * changes the caller makes to that list are seen here.
   */
  public AnalyticsEvents(@Nullable Long eventId, @Nullable String appId, @Nullable String deviceToken, @Nullable String pipeTopic, @Nullable String sessionId, @Nullable String releaseCode, @Nullable String buildRelease, @Nullable String appVersionId, @Nullable String platform, @Nullable String osVersion, @Nullable String deviceManufacturer, @Nullable String deviceModel, @Nullable String userId, @Nullable String clientId, @Nullable String clientLatitude, @Nullable String clientLongitude, @Nullable String clientIp, @Nullable String clientLocation, @Nullable List<AnalyticsEvent> events) {
    this.eventId = eventId;
    this.appId = appId;
    this.deviceToken = deviceToken;
    this.pipeTopic = pipeTopic;
    this.sessionId = sessionId;
    this.releaseCode = releaseCode;
    this.buildRelease = buildRelease;
    this.appVersionId = appVersionId;
    this.platform = platform;
    this.osVersion = osVersion;
    this.deviceManufacturer = deviceManufacturer;
    this.deviceModel = deviceModel;
    this.userId = userId;
    this.clientId = clientId;
    this.clientLatitude = clientLatitude;
    this.clientLongitude = clientLongitude;
    this.clientIp = clientIp;
    this.clientLocation = clientLocation;
    this.events = events;
  }

  /**
   * Delegates with nineteen nulls, leaving every field, including eventId and events, null until
   * it is set.
   */
  public AnalyticsEvents() {
    this(null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
  }

  @Nullable
  public final Long getEventId() {
    return this.eventId;
  }

  @Nullable
  public final String getAppId() {
    return this.appId;
  }

  /**
   * Setters replace a single field and do no checks. Every field feeds hashCode, so changing one
   * while the object sits in a hash-based set or map key makes it unreachable by lookup.
   */
  public final void setAppId(@Nullable String app_id) {
    this.appId = app_id;
  }

  @Nullable
  public final String getDeviceToken() {
    return this.deviceToken;
  }

  public final void setDeviceToken(@Nullable String device_token) {
    this.deviceToken = device_token;
  }

  @Nullable
  public final String getPipeTopic() {
    return this.pipeTopic;
  }

  public final void setPipeTopic(@Nullable String pipe_topic) {
    this.pipeTopic = pipe_topic;
  }

  @Nullable
  public final String getSessionId() {
    return this.sessionId;
  }

  public final void setSessionId(@Nullable String session_id) {
    this.sessionId = session_id;
  }

  @Nullable
  public final String getReleaseCode() {
    return this.releaseCode;
  }

  public final void setReleaseCode(@Nullable String release_code) {
    this.releaseCode = release_code;
  }

  @Nullable
  public final String getBuildRelease() {
    return this.buildRelease;
  }

  public final void setBuildRelease(@Nullable String build_release) {
    this.buildRelease = build_release;
  }

  @Nullable
  public final String getAppVersionId() {
    return this.appVersionId;
  }

  public final void setAppVersionId(@Nullable String app_version_id) {
    this.appVersionId = app_version_id;
  }

  @Nullable
  public final String getPlatform() {
    return this.platform;
  }

  public final void setPlatform(@Nullable String platform) {
    this.platform = platform;
  }

  @Nullable
  public final String getOsVersion() {
    return this.osVersion;
  }

  public final void setOsVersion(@Nullable String os_version) {
    this.osVersion = os_version;
  }

  @Nullable
  public final String getDeviceManufacturer() {
    return this.deviceManufacturer;
  }

  public final void setDeviceManufacturer(@Nullable String device_manufacturer) {
    this.deviceManufacturer = device_manufacturer;
  }

  @Nullable
  public final String getDeviceModel() {
    return this.deviceModel;
  }

  public final void setDeviceModel(@Nullable String device_model) {
    this.deviceModel = device_model;
  }

  @Nullable
  public final String getUserId() {
    return this.userId;
  }

  public final void setUserId(@Nullable String user_id) {
    this.userId = user_id;
  }

  @Nullable
  public final String getClientId() {
    return this.clientId;
  }

  public final void setClientId(@Nullable String client_id) {
    this.clientId = client_id;
  }

  @Nullable
  public final String getClientLatitude() {
    return this.clientLatitude;
  }

  public final void setClientLatitude(@Nullable String client_latitude) {
    this.clientLatitude = client_latitude;
  }

  @Nullable
  public final String getClientLongitude() {
    return this.clientLongitude;
  }

  public final void setClientLongitude(@Nullable String client_longitude) {
    this.clientLongitude = client_longitude;
  }

  @Nullable
  public final String getClientIp() {
    return this.clientIp;
  }

  public final void setClientIp(@Nullable String client_ip) {
    this.clientIp = client_ip;
  }

  @Nullable
  public final String getClientLocation() {
    return this.clientLocation;
  }

  public final void setClientLocation(@Nullable String client_location) {
    this.clientLocation = client_location;
  }

  @Nullable
  public final List<AnalyticsEvent> getEvents() {
    return this.events;
  }

  /**
   * Keeps the given list reference, so this object shares the list with the caller; passing null
   * clears the events.
   */
  public final void setEvents(@Nullable List<AnalyticsEvent> event) {
    this.events = event;
  }

  @Override
  @NotNull
  public String toString() {
    // Labels use snake_case names and differ from some field names: eventId prints as id and
    // events as event. Null fields print as the text null, and the list prints through its own
    // toString.
    return "AnalyticsEvents(id=" + this.eventId + ", app_id=" + this.appId + ", device_token=" + this.deviceToken + ", pipe_topic=" + this.pipeTopic + ", session_id=" + this.sessionId + ", release_code=" + this.releaseCode + ", build_release=" + this.buildRelease + ", app_version_id=" + this.appVersionId + ", platform=" + this.platform + ", os_version=" + this.osVersion + ", device_manufacturer=" + this.deviceManufacturer + ", device_model=" + this.deviceModel + ", user_id=" + this.userId + ", client_id=" + this.clientId + ", client_latitude=" + this.clientLatitude + ", client_longitude=" + this.clientLongitude + ", client_ip=" + this.clientIp + ", client_location=" + this.clientLocation + ", event=" + this.events + ")";
  }

  @Override
  public int hashCode() {
    // Folds all 19 fields in declaration order with the usual multiply-by-31 step, a null field
    // adding 0; an instance built by the no-argument constructor therefore hashes to 0. The fields
    // match those compared in equals, so equal instances always share a hash. Int overflow simply
    // wraps around.
    int result = (this.eventId != null) ? this.eventId.hashCode() : 0;
    result = result * 31 + ((this.appId != null) ? this.appId.hashCode() : 0);
    result = result * 31 + ((this.deviceToken != null) ? this.deviceToken.hashCode() : 0);
    result = result * 31 + ((this.pipeTopic != null) ? this.pipeTopic.hashCode() : 0);
    result = result * 31 + ((this.sessionId != null) ? this.sessionId.hashCode() : 0);
    result = result * 31 + ((this.releaseCode != null) ? this.releaseCode.hashCode() : 0);
    result = result * 31 + ((this.buildRelease != null) ? this.buildRelease.hashCode() : 0);
    result = result * 31 + ((this.appVersionId != null) ? this.appVersionId.hashCode() : 0);
    result = result * 31 + ((this.platform != null) ? this.platform.hashCode() : 0);
    result = result * 31 + ((this.osVersion != null) ? this.osVersion.hashCode() : 0);
    result = result * 31 + ((this.deviceManufacturer != null) ? this.deviceManufacturer.hashCode() : 0);
    result = result * 31 + ((this.deviceModel != null) ? this.deviceModel.hashCode() : 0);
    result = result * 31 + ((this.userId != null) ? this.userId.hashCode() : 0);
    result = result * 31 + ((this.clientId != null) ? this.clientId.hashCode() : 0);
    result = result * 31 + ((this.clientLatitude != null) ? this.clientLatitude.hashCode() : 0);
    result = result * 31 + ((this.clientLongitude != null) ? this.clientLongitude.hashCode() : 0);
    result = result * 31 + ((this.clientIp != null) ? this.clientIp.hashCode() : 0);
    result = result * 31 + ((this.clientLocation != null) ? this.clientLocation.hashCode() : 0);
    result = result * 31 + ((this.events != null) ? this.events.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    // The same reference returns true at once; otherwise the other object must be an
    // AnalyticsEvents and every field must match. Intrinsics.areEqual treats two nulls as equal
    // and otherwise calls equals, so the events lists are compared element by element, in order.
    if (this != o) {
      if (o instanceof AnalyticsEvents) {
        AnalyticsEvents other = (AnalyticsEvents)o;
        if (Intrinsics.areEqual(this.eventId, other.eventId) && Intrinsics.areEqual(this.appId, other.appId) && Intrinsics.areEqual(this.deviceToken, other.deviceToken) && Intrinsics.areEqual(this.pipeTopic, other.pipeTopic) && Intrinsics.areEqual(this.sessionId, other.sessionId) && Intrinsics.areEqual(this.releaseCode, other.releaseCode) && Intrinsics.areEqual(this.buildRelease, other.buildRelease) && Intrinsics.areEqual(this.appVersionId, other.appVersionId) && Intrinsics.areEqual(this.platform, other.platform) && Intrinsics.areEqual(this.osVersion, other.osVersion) && Intrinsics.areEqual(this.deviceManufacturer, other.deviceManufacturer) && Intrinsics.areEqual(this.deviceModel, other.deviceModel) && Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.clientId, other.clientId) && Intrinsics.areEqual(this.clientLatitude, other.clientLatitude) && Intrinsics.areEqual(this.clientLongitude, other.clientLongitude) && Intrinsics.areEqual(this.clientIp, other.clientIp) && Intrinsics.areEqual(this.clientLocation, other.clientLocation) && Intrinsics.areEqual(this.events, other.events)) {
          return true;
        }
      }

      // Reached when the other object has another type or any one field differs.
      return false;
    } else {
      return true;
    }
  }
}
