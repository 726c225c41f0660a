/*
 * Converts a BasicAddRequest to and from a JSON object whose twenty-one members are all strings.
 * Reading walks the object once: each name is matched against the options table, its value goes
 * into a nullable local, and after the object closes every local must be non-null before the
 * constructor runs. Writing emits all twenty-one names in the same fixed order as that table, each
 * value going through the one shared string adapter. A JSON null for a known key and a key that
 * never appears both raise errors, but at different points in the read.
 */
package com.welmero.kycsdkspark.data.model.request.basic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [BasicAddRequest].
 *
 * @see BasicAddRequest
 */
public class BasicAddRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BasicAddRequest>() {
  /**
   * selectName returns a position in this list, and the numbered branches in fromJson depend on
   * that position, so reordering or inserting a name here requires renumbering those branches.
   * "Clevertap_id" is the JSON spelling and maps to the clevertapId property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apiversion", "appsflyerid",
      "city", "Clevertap_id", "deviceid", "devicemake", "devicemodel", "mobile", "name", "otp",
      "referralcode", "source", "token", "rne_source", "rne_emp", "rne_campaign", "rne_campaignType",
      "rne_field1", "rne_field2", "rne_field3", "field1")

  /**
   * A single String adapter serves every field because each property is a String. The "apiversion"
   * argument is only the field name given to the lookup, not a restriction on which fields use it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apiversion")

  /**
   * The capacity of 37 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 15 for "BasicAddRequest" and 1 for ")".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BasicAddRequest").append(')')
  }

  /**
   * Each local starts as null, so null afterwards means the key never appeared. A key seen twice
   * keeps its last value because each branch simply overwrites the local.
   */
  public override fun fromJson(reader: JsonReader): BasicAddRequest {
    var apiversion: String? = null
    var appsflyerid: String? = null
    var city: String? = null
    var clevertapId: String? = null
    var deviceid: String? = null
    var devicemake: String? = null
    var devicemodel: String? = null
    var mobile: String? = null
    var name: String? = null
    var otp: String? = null
    var referralcode: String? = null
    var source: String? = null
    var token: String? = null
    var rneSource: String? = null
    var rneEmp: String? = null
    var rneCampaign: String? = null
    var rneCampaignType: String? = null
    var rneField1: String? = null
    var rneField2: String? = null
    var rneField3: String? = null
    var field1: String? = null
    // Any input that is not a JSON object fails here before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // A match returns the index of the name in options, and -1 means no name matched.
      when (reader.selectName(options)) {
        0 -> {
            // A present key whose value is JSON null throws immediately through unexpectedNull.
            // The elvis operator cannot let null through, so the missing-property check later sees
            // only keys that were absent.
            apiversion = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("apiversion", "apiversion", reader)
        }
        1 -> {
            appsflyerid = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("appsflyerid", "appsflyerid", reader)
        }
        2 -> {
            city = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("city", "city", reader)
        }
        3 -> {
            // The error names the Kotlin property clevertapId first and the JSON key Clevertap_id
            // second. Messages for this field therefore differ from the others, where both names
            // are the same.
            clevertapId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("clevertapId", "Clevertap_id", reader)
        }
        4 -> {
            deviceid = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("deviceid", "deviceid", reader)
        }
        5 -> {
            devicemake = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("devicemake", "devicemake", reader)
        }
        6 -> {
            devicemodel = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("devicemodel", "devicemodel", reader)
        }
        7 -> {
            mobile = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("mobile", "mobile", reader)
        }
        8 -> {
            name = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("name", "name", reader)
        }
        9 -> {
            otp = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("otp", "otp", reader)
        }
        10 -> {
            referralcode = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("referralcode", "referralcode", reader)
        }
        11 -> {
            source = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("source", "source", reader)
        }
        12 -> {
            token = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("token", "token", reader)
        }
        13 -> {
            rneSource = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("rne_source", "rne_source", reader)
        }
        14 -> {
            rneEmp = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("rne_emp", "rne_emp", reader)
        }
        15 -> {
            rneCampaign = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("rne_campaign", "rne_campaign", reader)
        }
        16 -> {
            rneCampaignType = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("rne_campaignType", "rne_campaignType", reader)
        }
        17 -> {
            rneField1 = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("rne_field1", "rne_field1", reader)
        }
        18 -> {
            rneField2 = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("rne_field2", "rne_field2", reader)
        }
        19 -> {
            rneField3 = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("rne_field3", "rne_field3", reader)
        }
        20 -> {
            field1 = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("field1", "field1", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next member of this object.
          reader.skipValue()
        }
      }
    }
    // The object must be closed before construction so the reader is positioned after it for
    // whoever called this adapter.
    reader.endObject()
    // Named arguments are evaluated in the order written, so the first absent field in this list
    // is the one reported. For example, {"city":"Pune","extra":1} stores city, skips extra, and
    // then throws missingProperty for apiversion, not for city.
    return BasicAddRequest(
        apiversion = apiversion ?: throw Util.missingProperty("apiversion", "apiversion", reader),
        appsflyerid = appsflyerid ?: throw Util.missingProperty("appsflyerid", "appsflyerid",
            reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        clevertapId = clevertapId ?: throw Util.missingProperty("clevertapId", "Clevertap_id",
            reader),
        deviceid = deviceid ?: throw Util.missingProperty("deviceid", "deviceid", reader),
        devicemake = devicemake ?: throw Util.missingProperty("devicemake", "devicemake", reader),
        devicemodel = devicemodel ?: throw Util.missingProperty("devicemodel", "devicemodel",
            reader),
        mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
        referralcode = referralcode ?: throw Util.missingProperty("referralcode", "referralcode",
            reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader),
        rne_source = rneSource ?: throw Util.missingProperty("rne_source", "rne_source", reader),
        rne_emp = rneEmp ?: throw Util.missingProperty("rne_emp", "rne_emp", reader),
        rne_campaign = rneCampaign ?: throw Util.missingProperty("rne_campaign", "rne_campaign",
            reader),
        rne_campaignType = rneCampaignType ?: throw Util.missingProperty("rne_campaignType",
            "rne_campaignType", reader),
        rne_field1 = rneField1 ?: throw Util.missingProperty("rne_field1", "rne_field1", reader),
        rne_field2 = rneField2 ?: throw Util.missingProperty("rne_field2", "rne_field2", reader),
        rne_field3 = rneField3 ?: throw Util.missingProperty("rne_field3", "rne_field3", reader),
        field1 = field1 ?: throw Util.missingProperty("field1", "field1", reader)
    )
  }

  /**
   * Unlike fromJson, this never checks for nulls inside value, because every property is a
   * non-null String.
   */
  public override fun toJson(writer: JsonWriter, value: BasicAddRequest?) {
    // A null request is rejected rather than written as JSON null. Callers who need null output
    // must wrap the adapter with nullSafe as the message says.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written on each call, in the same order as the options table, so the output
    // always has exactly twenty-one members.
    writer.beginObject()
    writer.name("apiversion")
    stringAdapter.toJson(writer, value.apiversion)
    writer.name("appsflyerid")
    stringAdapter.toJson(writer, value.appsflyerid)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    // The capitalised key must match the "Clevertap_id" entry in options, or a written request
    // could not be read back.
    writer.name("Clevertap_id")
    stringAdapter.toJson(writer, value.clevertapId)
    writer.name("deviceid")
    stringAdapter.toJson(writer, value.deviceid)
    writer.name("devicemake")
    stringAdapter.toJson(writer, value.devicemake)
    writer.name("devicemodel")
    stringAdapter.toJson(writer, value.devicemodel)
    writer.name("mobile")
    stringAdapter.toJson(writer, value.mobile)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("otp")
    stringAdapter.toJson(writer, value.otp)
    writer.name("referralcode")
    stringAdapter.toJson(writer, value.referralcode)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("rne_source")
    stringAdapter.toJson(writer, value.rne_source)
    writer.name("rne_emp")
    stringAdapter.toJson(writer, value.rne_emp)
    writer.name("rne_campaign")
    stringAdapter.toJson(writer, value.rne_campaign)
    writer.name("rne_campaignType")
    stringAdapter.toJson(writer, value.rne_campaignType)
    writer.name("rne_field1")
    stringAdapter.toJson(writer, value.rne_field1)
    writer.name("rne_field2")
    stringAdapter.toJson(writer, value.rne_field2)
    writer.name("rne_field3")
    stringAdapter.toJson(writer, value.rne_field3)
    writer.name("field1")
    stringAdapter.toJson(writer, value.field1)
    writer.endObject()
  }
}
