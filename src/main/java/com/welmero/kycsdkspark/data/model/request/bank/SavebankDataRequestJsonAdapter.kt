/*
 * Reads and writes SavebankDataRequest as a flat JSON object of eleven string fields, using the
 * keys given by the class's @Json names. fromJson collects each field into a nullable local while
 * walking the object, then builds the request once the object is closed, so every field must be
 * present and non-null. toJson emits all eleven keys in a fixed order. One string adapter,
 * obtained once from the Moshi instance, serves every field in both directions, and the options
 * table ties each JSON key to a branch index.
 */
package com.welmero.kycsdkspark.data.model.request.bank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavebankDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SavebankDataRequest>() {
    /**
     * Positions 0 to 10 here are the indexes selectName returns and must stay aligned with the
     * when branches, so adding a field means adding its key here and a branch with the next index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("acc_no", "amt", "bankname", "branch",
            "dob", "email", "ifsccode", "nameonpan", "pan", "payment_option", "planId")

    /**
     * The "accNo" argument only names the first field for lookup errors, and the same adapter is
     * reused for all eleven properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accNo")

    /**
     * 41 = 21 characters of "GeneratedJsonAdapter(" + 19 of "SavebankDataRequest" + 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = StringBuilder(41).append("GeneratedJsonAdapter(")
            .append("SavebankDataRequest").append(')').toString()

    override fun fromJson(reader: JsonReader): SavebankDataRequest {
        reader.beginObject()
        var accNo: String? = null
        var amt: String? = null
        var bankname: String? = null
        var branch: String? = null
        var dob: String? = null
        var email: String? = null
        var ifsccode: String? = null
        var nameonpan: String? = null
        var pan: String? = null
        var paymentOption: String? = null
        var planId: String? = null
        // Keys may arrive in any order, each match fills its local, and a key seen twice keeps its
        // last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // unexpectedNull reports both the Kotlin name and the JSON key, such as accNo
                    // and acc_no, so errors point at the input key.
                    accNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accNo",
                            "acc_no", reader)
                }
                1 -> {
                    amt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amt", "amt",
                            reader)
                }
                2 -> {
                    bankname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankname",
                            "bankname", reader)
                }
                3 -> {
                    branch = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branch",
                            "branch", reader)
                }
                4 -> {
                    dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob", "dob",
                            reader)
                }
                5 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                            "email", reader)
                }
                6 -> {
                    ifsccode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ifsccode",
                            "ifsccode", reader)
                }
                7 -> {
                    nameonpan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameonpan",
                            "nameonpan", reader)
                }
                8 -> {
                    pan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pan", "pan",
                            reader)
                }
                9 -> {
                    // Here the JSON key payment_option differs from the property name
                    // paymentOption, which is why the two arguments differ.
                    paymentOption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentOption",
                            "payment_option", reader)
                }
                10 -> {
                    planId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planId",
                            "planId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects included, so extra keys
                    // in the input do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local still null here means its key never appeared; for example, an object lacking
        // planId throws missingProperty for planId after all other fields were read.
        return SavebankDataRequest(
                accNo = accNo ?: throw Util.missingProperty("accNo", "acc_no", reader),
                amt = amt ?: throw Util.missingProperty("amt", "amt", reader),
                bankname = bankname ?: throw Util.missingProperty("bankname", "bankname", reader),
                branch = branch ?: throw Util.missingProperty("branch", "branch", reader),
                dob = dob ?: throw Util.missingProperty("dob", "dob", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                ifsccode = ifsccode ?: throw Util.missingProperty("ifsccode", "ifsccode", reader),
                nameonpan = nameonpan ?: throw Util.missingProperty("nameonpan", "nameonpan", reader),
                pan = pan ?: throw Util.missingProperty("pan", "pan", reader),
                paymentOption = paymentOption ?: throw Util.missingProperty("paymentOption",
                        "payment_option", reader),
                planId = planId ?: throw Util.missingProperty("planId", "planId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SavebankDataRequest?) {
        // Null is rejected, so callers wanting JSON null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order below, not the order they were read in, so reading and
        // then writing may reorder them.
        writer.beginObject()
        writer.name("acc_no")
        stringAdapter.toJson(writer, value.accNo)
        writer.name("amt")
        stringAdapter.toJson(writer, value.amt)
        writer.name("bankname")
        stringAdapter.toJson(writer, value.bankname)
        writer.name("branch")
        stringAdapter.toJson(writer, value.branch)
        writer.name("dob")
        stringAdapter.toJson(writer, value.dob)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("ifsccode")
        stringAdapter.toJson(writer, value.ifsccode)
        writer.name("nameonpan")
        stringAdapter.toJson(writer, value.nameonpan)
        writer.name("pan")
        stringAdapter.toJson(writer, value.pan)
        writer.name("payment_option")
        stringAdapter.toJson(writer, value.paymentOption)
        writer.name("planId")
        stringAdapter.toJson(writer, value.planId)
        writer.endObject()
    }
}
