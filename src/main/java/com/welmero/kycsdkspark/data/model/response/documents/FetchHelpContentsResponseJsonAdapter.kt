/*
 * Reads and writes FetchHelpContentsResponse with Moshi, using a list adapter for HelpData entries
 * and scalar adapters for message and status. Parsing walks the object once and stores each
 * recognised key in a nullable local. It only constructs the response when all three keys have
 * arrived with non-null values. Serialization always writes data, message and status in that
 * order.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class FetchHelpContentsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FetchHelpContentsResponse>() {

  /**
   * selectName returns 0, 1 or 2 in this order, which the when branches below rely on; reordering
   * the names without the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val listOfHelpDataAdapter: JsonAdapter<List<HelpData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HelpData::class.java), emptySet(),
      "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  override fun toString(): String {
    // Capacity 47 equals 21 prefix characters plus 25 for the class name plus 1 for the
    // parenthesis.
    return StringBuilder(47).append("GeneratedJsonAdapter(").append("FetchHelpContentsResponse")
        .append(')').toString()
  }

  /**
   * A duplicate key keeps its last value, and a key whose value is JSON null throws immediately
   * rather than counting as absent.
   */
  override fun fromJson(reader: JsonReader): FetchHelpContentsResponse {
    var data: List<HelpData>? = null
    var message: String? = null
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = listOfHelpDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
            "data", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their whole value, so additional fields in the
          // payload are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws missingProperty, checked in order data, message, status, so only the
    // first missing one is reported.
    return FetchHelpContentsResponse(
        data = data ?: throw Util.missingProperty("data", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: FetchHelpContentsResponse?) {
    // A null response throws NullPointerException; nullSafe() is needed to write null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfHelpDataAdapter.toJson(writer, value.data)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
