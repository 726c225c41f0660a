/*
 * Reads and writes FetchAddressData as a JSON object whose six values are all strings, sharing one
 * String adapter for every field. fromJson stores each recognised key in a nullable local. It
 * builds the object only after endObject has consumed the closing brace. toJson emits the keys in
 * the same order as options.
 */
package com.welmero.kycsdkspark.data.model.response.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FetchAddressDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FetchAddressData>() {
  /**
   * selectName returns the index into this list, so index 4 is "Pin_Code" and fills pinCode;
   * reordering these names requires reordering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Address1", "Address2", "Address3",
      "City", "Pin_Code", "State")

  /**
   * A single adapter serves all six fields because each is a String, even though it is requested
   * under the name address1.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address1")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FetchAddressData").append(')') }

  override fun fromJson(reader: JsonReader): FetchAddressData {
    var address1: String? = null
    var address2: String? = null
    var address3: String? = null
    var city: String? = null
    var pinCode: String? = null
    var state: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Names are matched exactly against options, so a lowercase "city" key returns -1 and is
      // skipped; city then stays unset and causes a missing-property error at the end.
      when (reader.selectName(options)) {
        // The first argument is the Kotlin property name and the second is the JSON key; both are
        // used to describe the failure.
        0 -> address1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address1",
            "Address1", reader)
        1 -> address2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address2",
            "Address2", reader)
        2 -> address3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address3",
            "Address3", reader)
        3 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "City",
            reader)
        4 -> pinCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinCode",
            "Pin_Code", reader)
        5 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "State",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every key must have appeared with a non-null value; for example, a record lacking "Address3"
    // fails here even if the other five keys are present.
    return FetchAddressData(
        address1 = address1 ?: throw Util.missingProperty("address1", "Address1", reader),
        address2 = address2 ?: throw Util.missingProperty("address2", "Address2", reader),
        address3 = address3 ?: throw Util.missingProperty("address3", "Address3", reader),
        city = city ?: throw Util.missingProperty("city", "City", reader),
        pinCode = pinCode ?: throw Util.missingProperty("pinCode", "Pin_Code", reader),
        state = state ?: throw Util.missingProperty("state", "State", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FetchAddressData?) {
    // A null record is rejected; nullable output requires wrapping this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Address1")
    stringAdapter.toJson(writer, value.address1)
    writer.name("Address2")
    stringAdapter.toJson(writer, value.address2)
    writer.name("Address3")
    stringAdapter.toJson(writer, value.address3)
    writer.name("City")
    stringAdapter.toJson(writer, value.city)
    writer.name("Pin_Code")
    stringAdapter.toJson(writer, value.pinCode)
    writer.name("State")
    stringAdapter.toJson(writer, value.state)
    writer.endObject()
  }
}
