/*
 * Reads and writes FetchDocumentsData as a JSON object whose keys mix capitalised and lower-case
 * names, such as DocType next to id. Both int fields share one int adapter, and all four string
 * fields share one string adapter, each taken from the Moshi instance at construction. fromJson
 * gathers values into nullable locals in any key order and builds the object only after the
 * closing brace, so every key is required.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FetchDocumentsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FetchDocumentsData>() {
  /**
   * Key order here sets the indexes 0 to 5 matched in fromJson, and keys match case-sensitively,
   * so "doctype" would fall to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DocType", "FileName", "id",
      "proofName", "ProofType", "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "docType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileName")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FetchDocumentsData").append(')')
  }

  override fun fromJson(reader: JsonReader): FetchDocumentsData {
    var docType: Int? = null
    var fileName: String? = null
    var id: Int? = null
    var proofName: String? = null
    var proofType: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the Kotlin property and the JSON key, for example docType and DocType.
        0 -> docType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("docType",
            "DocType", reader)
        1 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
            "FileName", reader)
        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> proofName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("proofName",
            "proofName", reader)
        4 -> proofType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("proofType",
            "ProofType", reader)
        5 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, so unknown
          // fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction throws missingProperty
    // naming that key.
    return FetchDocumentsData(
        docType = docType ?: throw Util.missingProperty("docType", "DocType", reader),
        fileName = fileName ?: throw Util.missingProperty("fileName", "FileName", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        proofName = proofName ?: throw Util.missingProperty("proofName", "proofName", reader),
        proofType = proofType ?: throw Util.missingProperty("proofType", "ProofType", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FetchDocumentsData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same fixed order as options, whatever order they were read in.
    writer.beginObject()
    writer.name("DocType")
    intAdapter.toJson(writer, value.docType)
    writer.name("FileName")
    stringAdapter.toJson(writer, value.fileName)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("proofName")
    stringAdapter.toJson(writer, value.proofName)
    writer.name("ProofType")
    stringAdapter.toJson(writer, value.proofType)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
