/*
 * Reads and writes ObjectionRequest as a JSON object with the single key ObjectionCode, mapped to
 * objectionCode. fromJson skips any other keys and requires ObjectionCode to be present with a
 * non-null string; toJson writes only that key.
 */
package com.welmero.kycsdkspark.data.model.request.basic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ObjectionRequestJsonAdapter(moshi: Moshi) :
		JsonAdapter<com.welmero.kycsdkspark.data.model.request.basic.ObjectionRequest>() {
	/**
	 * Matching is exact, so a key spelled objectionCode in the JSON is skipped and then reported
	 * as missing.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("ObjectionCode")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "objectionCode")

	public override fun toString(): String = buildString(38) {
		append("GeneratedJsonAdapter(").append("ObjectionRequest").append(')')
	}

	public override fun fromJson(reader: JsonReader):
			com.welmero.kycsdkspark.data.model.request.basic.ObjectionRequest {
		var objectionCode: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> objectionCode =
						stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("objectionCode", "ObjectionCode", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An object without ObjectionCode, such as {}, reaches this point with null and throws
		// missingProperty.
		return ObjectionRequest(
				objectionCode = objectionCode ?: throw Util.missingProperty("objectionCode", "ObjectionCode",
						reader)
		)
	}

	public override fun toJson(writer: JsonWriter,
	                           value: com.welmero.kycsdkspark.data.model.request.basic.ObjectionRequest?): Unit {
		// A null value is refused instead of being written as JSON null.
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("ObjectionCode")
		stringAdapter.toJson(writer, value.objectionCode)
		writer.endObject()
	}
}
