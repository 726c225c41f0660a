/*
 * Converts FetchReferralDataResponse to and from a JSON object with the keys data, message and
 * status. The reader accepts the keys in any order and ignores unknown ones. It passes each value
 * to a per-type adapter taken from the Moshi instance at construction. It builds the object only
 * after the whole JSON object is consumed, so all three fields must end up present and non-null.
 */
package com.welmero.kycsdkspark.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FetchReferralDataResponseJsonAdapter(moshi: Moshi) :
	JsonAdapter<FetchReferralDataResponse>() {
	/**
	 * selectName returns the position of the matched name in this list, so this order fixes the 0,
	 * 1 and 2 branches in fromJson; reordering one without the other swaps fields.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("data", "message", "status")
	
	/**
	 * The parameterized List<Data> type makes Moshi decode each element with whatever adapter it
	 * has for Data.
	 */
	private val listOfDataAdapter: JsonAdapter<List<Data>> =
		moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java),
			emptySet(), "data")
	
	private val stringAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "message")
	
	private val booleanAdapter: JsonAdapter<Boolean> =
		moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")
	
	/**
	 * The capacity 47 is the exact result length: 21 characters of prefix, 25 of the class name
	 * and 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(47) {
		append("GeneratedJsonAdapter(").append("FetchReferralDataResponse").append(')')
	}
	
	override fun fromJson(reader: JsonReader): FetchReferralDataResponse {
		var data: List<Data>? = null
		var message: String? = null
		var status: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// A repeated key overwrites the earlier value, and an explicit JSON null fails
					// at once.
					data = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
						"data", reader)
				}
				1 -> {
					message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
						"message", reader)
				}
				2 -> {
					status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
						"status", reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A key that never appeared is reported here, after endObject, rather than as an
		// unexpected null.
		return FetchReferralDataResponse(
			data = data ?: throw Util.missingProperty("data", "data", reader),
			message = message ?: throw Util.missingProperty("message", "message", reader),
			status = status ?: throw Util.missingProperty("status", "status", reader)
		)
	}
	
	override fun toJson(writer: JsonWriter, value: FetchReferralDataResponse?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Keys are always written in the fixed order data, message, status, whatever order they
		// were read in.
		writer.beginObject()
		writer.name("data")
		listOfDataAdapter.toJson(writer, value.data)
		writer.name("message")
		stringAdapter.toJson(writer, value.message)
		writer.name("status")
		booleanAdapter.toJson(writer, value.status)
		writer.endObject()
	}
}
