/*
 * Converts Test to and from a JSON object with the string keys page, pagesize, query and type. All
 * four fields share one String adapter. fromJson collects the values into nullable locals while
 * scanning in any order. It then requires each of them once the object is closed. toJson writes
 * the keys back in a fixed order.
 */
package com.welmero.kycsdkspark.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TestJsonAdapter(moshi: Moshi) : JsonAdapter<Test>() {
	/**
	 * The index of each name here is the branch number in fromJson, so page is 0 and type is 3.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("page", "pagesize", "query", "type")
	
	/**
	 * The same adapter serves all four fields; "page" only labels it, yet it still decodes
	 * pagesize, query and type.
	 */
	private val stringAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "page")
	
	/**
	 * The capacity 26 equals the 21-character prefix plus 4 for Test plus 1 for the parenthesis.
	 */
	override fun toString(): String = buildString(26) {
			append("GeneratedJsonAdapter(").append("Test").append(')') }
	
	override fun fromJson(reader: JsonReader): Test {
		var page: String? = null
		var pagesize: String? = null
		var query: String? = null
		var type: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// A later duplicate key replaces this value, and a JSON null here throws
					// immediately.
					page = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page",
						"page", reader)
				}
				1 -> {
					pagesize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagesize",
						"pagesize", reader)
				}
				2 -> {
					query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
						"query", reader)
				}
				3 -> {
					type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
						reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// For example, input with only page and query set fails on pagesize, the first null
		// checked in this argument order.
		return Test(
			page = page ?: throw Util.missingProperty("page", "page", reader),
			pagesize = pagesize ?: throw Util.missingProperty("pagesize", "pagesize", reader),
			query = query ?: throw Util.missingProperty("query", "query", reader),
			type = type ?: throw Util.missingProperty("type", "type", reader)
		)
	}
	
	override fun toJson(writer: JsonWriter, value: Test?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."
			)
		}
		writer.beginObject()
		writer.name("page")
		stringAdapter.toJson(writer, value.page)
		writer.name("pagesize")
		stringAdapter.toJson(writer, value.pagesize)
		writer.name("query")
		stringAdapter.toJson(writer, value.query)
		writer.name("type")
		stringAdapter.toJson(writer, value.type)
		writer.endObject()
	}
}
