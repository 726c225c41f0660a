/*
 * Converts JSON objects to FetchDocumentsResponse and back through Moshi. Each property goes to an
 * element adapter that is taken once from the Moshi instance when the adapter is constructed.
 * Reading matches keys against a prebuilt options table and collects the values into nullable
 * locals. The response is built only after the object closes, so each of the four properties must
 * be present and non-null. Writing emits the four properties in a fixed order and does no null
 * handling of its own beyond rejecting a null response.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class FetchDocumentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FetchDocumentsResponse>() {

  /**
   * Key order here fixes the indexes that selectName returns, and they must match the branches in
   * fromJson: 0 is data, 1 is flags, 2 is message and 3 is status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "flags", "message",
      "status")

  /**
   * The list adapters are built from a parameterized List type, so each element goes through
   * whatever FetchDocumentsData or FetchDocumentsFlag adapter Moshi resolves.
   */
  private val listOfFetchDocumentsDataAdapter: JsonAdapter<List<FetchDocumentsData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FetchDocumentsData::class.java),
      emptySet(), "data")

  private val listOfFetchDocumentsFlagAdapter: JsonAdapter<List<FetchDocumentsFlag>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FetchDocumentsFlag::class.java),
      emptySet(), "flags")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  override fun toString(): String {
    // Capacity 44 is the exact length of the result: 21 characters of prefix, 22 for the class
    // name and 1 for the closing parenthesis.
    return StringBuilder(44).append("GeneratedJsonAdapter(").append("FetchDocumentsResponse")
        .append(')').toString()
  }

  override fun fromJson(reader: JsonReader): FetchDocumentsResponse {
    // Locals stay null until their key is seen, which is how a missing key is told apart after the
    // loop. A repeated key simply overwrites the earlier value.
    var data: List<FetchDocumentsData>? = null
    var flags: List<FetchDocumentsFlag>? = null
    var message: String? = null
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any known key fails at once through unexpectedNull instead of leaving
        // the local unset.
        0 -> data = listOfFetchDocumentsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "data", "data", reader)
        1 -> flags = listOfFetchDocumentsFlagAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "flags", "flags", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        3 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are skipped, so extra keys in the payload, nested objects
          // included, do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in declaration order, so for an empty object {} the error reports data as the
    // missing property.
    return FetchDocumentsResponse(
        data = data ?: throw Util.missingProperty("data", "data", reader),
        flags = flags ?: throw Util.missingProperty("flags", "flags", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: FetchDocumentsResponse?) {
    // Null is rejected here, and callers that need null output have to wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfFetchDocumentsDataAdapter.toJson(writer, value.data)
    writer.name("flags")
    listOfFetchDocumentsFlagAdapter.toJson(writer, value.flags)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
