/*
 * Converts PANDataResponseModel to and from a JSON object with one key, "AadhaarSeedStatus", and
 * hands the string value to a String adapter obtained from the Moshi instance. Reading fails if
 * the key is absent or its value is null. Other keys are skipped. Writing a null model throws.
 */
package com.welmero.kycsdkspark.data.model.response.pan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PANDataResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<PANDataResponseModel>() {

  /**
   * selectName returns 0 for "AadhaarSeedStatus" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AadhaarSeedStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "aadhaarSeedStatus")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PANDataResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): PANDataResponseModel {
    var aadhaarSeedStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // If the key appears twice, the later value overwrites the earlier one.
            aadhaarSeedStatus = stringAdapter.fromJson(reader)
            if (aadhaarSeedStatus == null) {
                throw Util.unexpectedNull("aadhaarSeedStatus", "AadhaarSeedStatus", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object has no "AadhaarSeedStatus" key, the local stays null, so construction throws
    // instead of building a model.
    return PANDataResponseModel(
        aadhaarSeedStatus = aadhaarSeedStatus ?: throw Util.missingProperty("aadhaarSeedStatus",
            "AadhaarSeedStatus", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PANDataResponseModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AadhaarSeedStatus")
    stringAdapter.toJson(writer, value.aadhaarSeedStatus)
    writer.endObject()
  }
}
