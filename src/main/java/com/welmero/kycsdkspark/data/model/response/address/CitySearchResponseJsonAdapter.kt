/*
 * Converts a JSON object with "data", "message" and "status" keys to and from a
 * CitySearchResponse. The list, string and boolean values go through adapters taken from the Moshi
 * instance passed to the constructor. fromJson collects each key into a nullable local and builds
 * the response only after the object closes. toJson writes the three keys in a fixed order.
 */
package com.welmero.kycsdkspark.data.model.response.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CitySearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CitySearchResponse>() {
  /**
   * Position in this list is the index selectName returns, so the when branches in fromJson must
   * follow it: 0 is data, 1 message, 2 status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val listOfCitySearchDataAdapter: JsonAdapter<List<CitySearchData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CitySearchData::class.java),
      emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "status")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CitySearchResponse").append(')') }

  override fun fromJson(reader: JsonReader): CitySearchResponse {
    var data: List<CitySearchData>? = null
    var message: String? = null
    var status: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Any key not in options gives -1, so an extra key is skipped along with its value; a
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key fails only after the whole
        // object has been read.
        0 -> data = listOfCitySearchDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
            "data", reader)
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
    // If any of the three keys never appeared, missingProperty throws, so a partial response is
    // rejected rather than defaulted.
    return CitySearchResponse(
        data = data ?: throw Util.missingProperty("data", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CitySearchResponse?) {
    // A null value cannot be written as an object; callers that need null output wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfCitySearchDataAdapter.toJson(writer, value.data)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
