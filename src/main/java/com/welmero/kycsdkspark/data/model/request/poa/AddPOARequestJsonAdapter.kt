/*
 * Converts AddPOARequest to and from JSON for Moshi. fromJson reads object members in any order,
 * matching each name to an index in options. It holds each value in a nullable local and builds
 * the request only after the object closes. toJson writes all seven keys in a fixed order. Both
 * directions share one String adapter taken from the Moshi instance.
 */
package com.welmero.kycsdkspark.data.model.request.poa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddPOARequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddPOARequest>() {
    /**
     * Positions 0 to 6 in this list are the branch numbers in fromJson's when, so reordering these
     * names means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "date", "mobile", "mode",
            "pincode", "time", "source")

    /**
     * All seven properties are String, so this single delegate serves every field in both
     * directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "address")

    /**
     * 35 is exactly the length of "GeneratedJsonAdapter(AddPOARequest)": 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AddPOARequest").append(')')
    }

    override fun fromJson(reader: JsonReader): AddPOARequest {
        // Each local stays null until its key is seen; if a key appears twice in the input, the
        // later value overwrites the earlier one.
        var address: String? = null
        var date: String? = null
        var mobile: String? = null
        var mode: String? = null
        var pincode: String? = null
        var time: String? = null
        var source: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null such as "address": null fails here with
                    // unexpectedNull, rather than being treated as an absent key.
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                            "address", reader)
                }
                1 -> {
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
                            reader)
                }
                2 -> {
                    mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile",
                            "mobile", reader)
                }
                3 -> {
                    mode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode",
                            reader)
                }
                4 -> {
                    pincode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pincode",
                            "pincode", reader)
                }
                5 -> {
                    time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
                            reader)
                }
                6 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                            "source", reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both name and
                    // value must be skipped; unknown keys like "extra": {} are then ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object here checks that the reader is at its end before the required fields
        // are checked.
        reader.endObject()
        // Any key never read leaves its local null and triggers missingProperty, checked in this
        // argument order; input lacking both date and time reports date.
        return AddPOARequest(
                address = address ?: throw Util.missingProperty("address", "address", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
                mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
                pincode = pincode ?: throw Util.missingProperty("pincode", "pincode", reader),
                time = time ?: throw Util.missingProperty("time", "time", reader),
                source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddPOARequest?) {
        // A null cannot be written as an object; nullSafe() wraps the adapter so it writes JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is emitted on each call, since none of the properties can be null.
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("mobile")
        stringAdapter.toJson(writer, value.mobile)
        writer.name("mode")
        stringAdapter.toJson(writer, value.mode)
        writer.name("pincode")
        stringAdapter.toJson(writer, value.pincode)
        writer.name("time")
        stringAdapter.toJson(writer, value.time)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }
}
