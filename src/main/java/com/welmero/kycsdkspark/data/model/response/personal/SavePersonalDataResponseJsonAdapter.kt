/*
 * Converts SavePersonalDataResponse to and from a JSON object with Moshi, using the keys data,
 * message and status. fromJson matches each key by its index in options and hands the value to the
 * adapter for that type. It builds the response only after the object ends. toJson writes the same
 * three keys in that fixed order.
 */
package com.welmero.kycsdkspark.data.model.response.personal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SavePersonalDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavePersonalDataResponse>() {
  /**
   * Index order matters: selectName returns 0 for data, 1 for message and 2 for status, matching
   * the when branches in fromJson, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val listOfSacePersonalDataAdapter: JsonAdapter<List<SacePersonalData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SacePersonalData::class.java),
      emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(SavePersonalDataResponse)"

  override fun fromJson(reader: JsonReader): SavePersonalDataResponse {
    var data: List<SacePersonalData>? = null
    var message: String? = null
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any known key throws at once rather than leaving the local
        // unset; if a key repeats, the last value read wins.
        0 -> data = listOfSacePersonalDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "data", "data", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the three keys missing from the object throws missingProperty, so all three fields
    // are required even though the locals start as null.
    return SavePersonalDataResponse(
        data = data ?: throw Util.missingProperty("data", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SavePersonalDataResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfSacePersonalDataAdapter.toJson(writer, value.data)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
