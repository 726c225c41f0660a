/*
 * Reads and writes UploadDocumentRequestModel as a JSON object with eight keys, using the @Json
 * spellings such as "FileBase64String" rather than the Kotlin property names. Reading fills one
 * nullable local per key, chosen by the key's index in the options table; unknown keys are skipped
 * and a repeated key overwrites. Every local is checked only after the object closes, so any
 * absent key throws a missing-property error. Writing always emits all eight keys.
 */
package com.welmero.kycsdkspark.data.model.request.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadDocumentRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadDocumentRequestModel>() {
  /**
   * Order matters: selectName returns a key's position in this list, and the when branches 0 to 7
   * in fromJson depend on it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("FileBase64String", "FileName", "LivenessResult", "ProofName", "token",
      "IsPerformAadhaarOcr", "IsPerformPanOcr", "source")

  /**
   * This one String adapter serves all six text fields, not only fileBase64String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileBase64String")

  /**
   * The same Boolean adapter reads and writes both flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "IsPerformAadhaarOcr")

  /**
   * Capacity 48 matches the 21 + 26 + 1 characters of the result.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UploadDocumentRequestModel").append(')') }

  override fun fromJson(reader: JsonReader): UploadDocumentRequestModel {
    reader.beginObject()
    var fileBase64String: String? = null
    var fileName: String? = null
    var livenessResult: String? = null
    var proofName: String? = null
    var token: String? = null
    var IsPerformAadhaarOcr: Boolean? = null
    var isPerformPanOcr: Boolean? = null
    var source: String? = null
    // Keys may arrive in any order; each branch stores into its own local, so only which keys are
    // present matters.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for any key throws at once, before the rest of the object is read.
            fileBase64String = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileBase64String",
                "FileBase64String", reader)
          }
        1 -> {
            fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
                "FileName", reader)
          }
        2 -> {
            livenessResult = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("livenessResult",
                "LivenessResult", reader)
          }
        3 -> {
            proofName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("proofName",
                "ProofName", reader)
          }
        4 -> {
            token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
          }
        5 -> {
            // Both flags are required: an absent flag throws rather than defaulting to false.
            IsPerformAadhaarOcr = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsPerformAadhaarOcr",
                "IsPerformAadhaarOcr", reader)
          }
        6 -> {
            isPerformPanOcr = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPerformPanOcr",
                "IsPerformPanOcr", reader)
          }
        7 -> {
            source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
            reader)
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping consumes the whole value, so an unknown nested object does not disturb the
            // keys after it.
            reader.skipValue()
          }
      }}
    reader.endObject()
    // Arguments are checked in parameter order, so when several keys are missing the error names
    // the first one, fileBase64String before fileName.
    return UploadDocumentRequestModel(
        fileBase64String = fileBase64String ?: throw Util.missingProperty("fileBase64String",
            "FileBase64String", reader),
        fileName = fileName ?: throw Util.missingProperty("fileName", "FileName", reader),
        livenessResult = livenessResult ?: throw Util.missingProperty("livenessResult",
            "LivenessResult", reader),
        proofName = proofName ?: throw Util.missingProperty("proofName", "ProofName", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader),
        IsPerformAadhaarOcr = IsPerformAadhaarOcr ?: throw Util.missingProperty("IsPerformAadhaarOcr",
            "IsPerformAadhaarOcr", reader),
        isPerformPanOcr = isPerformPanOcr ?: throw Util.missingProperty("isPerformPanOcr",
            "IsPerformPanOcr", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader))
  }

  override fun toJson(writer: JsonWriter, nullableValue: UploadDocumentRequestModel?) {
    // Writing a null model fails here rather than emitting JSON null.
    if (nullableValue == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // These names must match the options table spellings so that a written object reads back
    // unchanged.
    writer.name("FileBase64String")
    stringAdapter.toJson(writer, nullableValue.fileBase64String)
    writer.name("FileName")
    stringAdapter.toJson(writer, nullableValue.fileName)
    writer.name("LivenessResult")
    stringAdapter.toJson(writer, nullableValue.livenessResult)
    writer.name("ProofName")
    stringAdapter.toJson(writer, nullableValue.proofName)
    writer.name("token")
    stringAdapter.toJson(writer, nullableValue.token)
    writer.name("IsPerformAadhaarOcr")
    booleanAdapter.toJson(writer, nullableValue.IsPerformAadhaarOcr)
    writer.name("IsPerformPanOcr")
    booleanAdapter.toJson(writer, nullableValue.isPerformPanOcr)
    writer.name("source")
    stringAdapter.toJson(writer, nullableValue.source)
    writer.endObject()
  }
}
