/*
 * Reads and writes CitySearchData as a JSON object holding a City string and a CityId integer.
 * fromJson scans keys in any order, skips unknown ones, and requires both keys to be present and
 * non-null before it builds the object. toJson always writes City first, then CityId.
 */
package com.welmero.kycsdkspark.data.model.response.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CitySearchDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CitySearchData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("City", "CityId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "city")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "cityId")

  /**
   * 36 is the exact output length: a 21-character prefix, the 14-character class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CitySearchData").append(')') }

  override fun fromJson(reader: JsonReader): CitySearchData {
    var city: String? = null
    var cityId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "City",
            reader)
        // A JSON null for CityId is rejected here rather than stored, since the model's Int is
        // non-nullable.
        1 -> cityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityId", "CityId",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CitySearchData(
        city = city ?: throw Util.missingProperty("city", "City", reader),
        cityId = cityId ?: throw Util.missingProperty("cityId", "CityId", reader)
    )
  }

  /**
   * Passing null throws NullPointerException, so callers holding a nullable value need the
   * nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value: CitySearchData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("City")
    stringAdapter.toJson(writer, value.city)
    writer.name("CityId")
    intAdapter.toJson(writer, value.cityId)
    writer.endObject()
  }
}
