/*
 * Converts AddressRequestModel to and from JSON through hand-written Moshi calls. fromJson reads
 * an object key by key, matching names against the options table. It keeps each value in a
 * nullable local until the object ends, and only then builds the model, so every key is required.
 * toJson writes the seven keys in a fixed order through the same two shared delegate adapters.
 * Both directions reject nulls instead of passing them through.
 */
package com.welmero.kycsdkspark.data.model.request.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

@Suppress("DEPRECATION")
class AddressRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<AddressRequestModel>() {

    /**
     * Indices in this table are the numbers the when in fromJson switches on, so reordering these
     * names would send values to the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "addressline1",
        "addressline2",
        "addressline3",
        "state",
        "city",
        "isSameAsCor",
        "pincode"
    )

    /**
     * One String delegate serves all six string fields, in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "addressline1"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "isSameAsCor"
    )

    override fun toString(): String {
        // The capacity 41 is exactly the length of the result: 21 for the prefix, 19 for the class
        // name and 1 for the closing parenthesis.
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(")
        sb.append("AddressRequestModel")
        sb.append(')')
        return sb.toString()
    }


    override fun fromJson(reader: JsonReader): AddressRequestModel {
        reader.beginObject()
        var addressline1: String? = null
        var addressline2: String? = null
        var addressline3: String? = null
        var state: String? = null
        var city: String? = null
        var isSameAsCor: Boolean? = null
        var pincode: String? = null
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options, and that key and its value, even a
            // nested object, are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null here throws at once, naming the field, instead of being
                // treated as absent.
                0 -> addressline1 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addressline1", "addressline1", reader)
                1 -> addressline2 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addressline2", "addressline2", reader)
                2 -> addressline3 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addressline3", "addressline3", reader)
                3 -> state = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("state", "state", reader)
                4 -> city = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("city", "city", reader)
                5 -> isSameAsCor = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSameAsCor", "isSameAsCor", reader)
                6 -> pincode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pincode", "pincode", reader)
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null and throws here; the checks run in argument
        // order, so with both city and pincode absent the error names city.
        return AddressRequestModel(
            addressline1 ?: throw Util.missingProperty(
                "addressline1", "addressline1",
                reader
            ),
            addressline2 ?: throw Util.missingProperty(
                "addressline2", "addressline2",
                reader
            ),
            addressline3 ?: throw Util.missingProperty(
                "addressline3", "addressline3",
                reader
            ),
            state ?: throw Util.missingProperty("state", "state", reader),
            city ?: throw Util.missingProperty("city", "city", reader),
            isSameAsCor ?: throw Util.missingProperty("isSameAsCor", "isSameAsCor", reader),
            pincode ?: throw Util.missingProperty("pincode", "pincode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressRequestModel?) {
        // A null model throws NullPointerException with this message instead of writing JSON null.
        val value: AddressRequestModel = Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("addressline1")
        stringAdapter.toJson(writer, value.addressline1)
        writer.name("addressline2")
        stringAdapter.toJson(writer, value.addressline2)
        writer.name("addressline3")
        stringAdapter.toJson(writer, value.addressline3)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("isSameAsCor")
        booleanAdapter.toJson(writer, value.isSameAsCor)
        writer.name("pincode")
        stringAdapter.toJson(writer, value.pincode)
        writer.endObject()
    }
}
