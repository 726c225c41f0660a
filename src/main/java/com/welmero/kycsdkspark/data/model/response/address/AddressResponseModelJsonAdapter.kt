/*
 * Maps AddressResponseModel to and from a JSON object with keys data, message and status. Each key
 * gets its own delegate adapter, obtained from the Moshi instance once at construction; the data
 * adapter is built for a list of lists of AddressData. fromJson collects the three values into
 * nullable locals in any key order and constructs the model only after the object ends, so every
 * key must appear with a non-null value.
 */
package com.welmero.kycsdkspark.data.model.response.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressResponseModel>() {
  /**
   * selectName returns a key's position in this list, for example "status" gives 2, and -1 for any
   * key not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val listOfListOfAddressDataAdapter: JsonAdapter<List<List<AddressData>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, AddressData::class.java)), emptySet(),
      "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AddressResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): AddressResponseModel {
    var `data`: List<List<AddressData>>? = null
    var message: String? = null
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice is read twice, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> `data` = listOfListOfAddressDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
            "data", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Skipping both the name and its value keeps the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here via missingProperty, while an explicit JSON null fails earlier via
    // unexpectedNull.
    return AddressResponseModel(
        `data` = `data` ?: throw Util.missingProperty("data", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddressResponseModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfListOfAddressDataAdapter.toJson(writer, value.`data`)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
