/*
 * Converts BankBranchResponse to and from a JSON object with keys "data" and "success". Reading
 * walks the object once and stores each known field in a nullable local. It builds the response
 * only when both fields were seen, and throws if a value is JSON null or a key is absent.
 * Conversion of the branch list and the boolean is handed to adapters taken from the Moshi
 * instance at construction. Writing emits both keys in a fixed order.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("NullableBooleanElvis", "DEPRECATION")
class BankBranchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BankBranchResponse>() {
  /**
   * The order of names here sets the branch numbers in fromJson: 0 is "data" and 1 is "success".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val listOfBranchAdapter: JsonAdapter<List<Branch>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Branch::class.java), emptySet(),
      "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("BankBranchResponse").append(')') }

  override fun fromJson(reader: JsonReader): BankBranchResponse {
    reader.beginObject()
    var `data`: List<Branch>? = null
    var success: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           `data` = listOfBranchAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
              "data", reader)
        }
        1 -> {
           success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was present with a null value already failed through unexpectedNull; a key never
    // seen fails here through missingProperty, so {"success":true} throws for "data".
    return BankBranchResponse(
        `data` = `data` ?: throw Util.missingProperty("data", "data", reader),
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BankBranchResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfBranchAdapter.toJson(writer, value.`data`)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
