/*
 * Converts MobileValidationResponse to and from a JSON object with the keys "data", "isSuccess"
 * and "message". Parsing stores each key in a nullable local, in whatever order the keys arrive.
 * The response is built only once the object closes. Three delegate adapters, built once in the
 * constructor, read and write the values, and writing emits the keys in a fixed order.
 */
package com.welmero.kycsdkspark.data.model.response.basic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MobileValidationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MobileValidationResponse>() {
  /**
   * selectName returns a key's position in this list, and -1 for an unlisted key. The when
   * branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "isSuccess", "message")

  /**
   * Reads and writes the array one element at a time, using the adapter Moshi supplies for
   * MobileValidationData.
   */
  private val listOfMobileValidationDataAdapter: JsonAdapter<List<MobileValidationData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MobileValidationData::class.java), emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * The capacity of 46 is exactly the 21 + 24 + 1 characters appended below.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MobileValidationResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MobileValidationResponse {
    var data: List<MobileValidationData>? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    reader.beginObject()
    // A key that repeats in the input overwrites the earlier value. A key present with an explicit
    // null fails at once instead of at the end.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = listOfMobileValidationDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data", "data", reader)
        1 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isSuccess", "isSuccess", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the three keys is absent, this throws after endObject, so a partial object never
    // yields a response.
    return MobileValidationResponse(
        data = data ?: throw Util.missingProperty("data", "data", reader),
        isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "isSuccess", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: MobileValidationResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfMobileValidationDataAdapter.toJson(writer, value.data)
    writer.name("isSuccess")
    booleanAdapter.toJson(writer, value.isSuccess)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
