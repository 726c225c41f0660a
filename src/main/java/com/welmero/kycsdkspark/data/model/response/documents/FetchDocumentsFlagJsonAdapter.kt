/*
 * Converts between a JSON object and a FetchDocumentsFlag with Moshi, mapping each of the 23 wire
 * names in options to one property. fromJson reads values into nullable locals, keyed by the index
 * that selectName returns, skips names it does not know, and then builds the object only if every
 * property was present. toJson writes all 23 properties back under the same wire names and in the
 * same order. Both directions share the two delegate adapters that Moshi supplies when the class
 * is constructed.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

@Suppress("unused", "DEPRECATION")
class FetchDocumentsFlagJsonAdapter(moshi: Moshi) : JsonAdapter<FetchDocumentsFlag>() {
  /**
   * selectName returns a name's position in this list, and fromJson's when branches are numbered
   * to match, so "IsCkyc" at index 6 lands in isCkyc; reordering or inserting names without
   * renumbering the branches would fill the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AadhaarName", "Application_No",
      "BeneficiaryName", "ClientName", "IsAadhaarOcr", "IsBasicNameMatch", "IsCkyc", "IsCvlKra",
      "IsDigiAuthAadhaar", "IsDigilocker", "IsEsign", "IsImps", "IsIpv", "IsIpvRequired", "IsKra",
      "IsKraComplaint", "IsNameMatch", "IsOfflineAadhaar", "IsPush", "IsSignatureUploaded",
      "KraName", "Message", "NsdlName")

  /**
   * One adapter serves all seven String properties; the third argument only names the first
   * property that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "aadhaarName")

  /**
   * One adapter serves the sixteen Boolean properties, indices 4 through 19 in options.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAadhaarOcr")

  /**
   * Each local stays null until its name is read, so null means "not seen"; if a name appears
   * twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): FetchDocumentsFlag {
    var aadhaarName: String? = null
    var applicationNo: String? = null
    var beneficiaryName: String? = null
    var clientName: String? = null
    var isAadhaarOcr: Boolean? = null
    var isBasicNameMatch: Boolean? = null
    var isCkyc: Boolean? = null
    var isCvlKra: Boolean? = null
    var isDigiAuthAadhaar: Boolean? = null
    var isDigilocker: Boolean? = null
    var isEsign: Boolean? = null
    var isImps: Boolean? = null
    var isIpv: Boolean? = null
    var isIpvRequired: Boolean? = null
    var isKra: Boolean? = null
    var isKraComplaint: Boolean? = null
    var isNameMatch: Boolean? = null
    var isOfflineAadhaar: Boolean? = null
    var isPush: Boolean? = null
    var isSignatureUploaded: Boolean? = null
    var kraName: String? = null
    var message: String? = null
    var nsdlName: String? = null
    // Fails unless the next token opens an object, so a JSON array or primitive never reaches the
    // loop.
    reader.beginObject()
    while (reader.hasNext()) {
      // Yields 0 to 22 for the names in options and -1 for anything else, including names that
      // differ only in letter case.
      when (reader.selectName(options)) {
        // An explicit JSON null is refused here instead of being treated like an absent name; it
        // fails either inside the delegate or at unexpectedNull.
        0 -> aadhaarName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "aadhaarName", "AadhaarName", reader)

        1 -> applicationNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "applicationNo", "Application_No", reader)

        2 -> beneficiaryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "beneficiaryName", "BeneficiaryName", reader)

        3 -> clientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientName",
            "ClientName", reader)

        4 -> isAadhaarOcr = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isAadhaarOcr", "IsAadhaarOcr", reader)

        5 -> isBasicNameMatch = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isBasicNameMatch", "IsBasicNameMatch", reader)

        6 -> isCkyc = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCkyc",
            "IsCkyc", reader)

        7 -> isCvlKra = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCvlKra",
            "IsCvlKra", reader)

        8 -> isDigiAuthAadhaar = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isDigiAuthAadhaar", "IsDigiAuthAadhaar", reader)

        9 -> isDigilocker = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isDigilocker", "IsDigilocker", reader)

        10 -> isEsign = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEsign",
            "IsEsign", reader)

        11 -> isImps = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isImps",
            "IsImps", reader)

        12 -> isIpv = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIpv",
            "IsIpv", reader)

        13 -> isIpvRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isIpvRequired", "IsIpvRequired", reader)

        14 -> isKra = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isKra", "IsKra",
            reader)

        15 -> isKraComplaint = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isKraComplaint", "IsKraComplaint", reader)

        16 -> isNameMatch = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isNameMatch", "IsNameMatch", reader)

        17 -> isOfflineAadhaar = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isOfflineAadhaar", "IsOfflineAadhaar", reader)

        18 -> isPush = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPush",
            "IsPush", reader)

        19 -> isSignatureUploaded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isSignatureUploaded", "IsSignatureUploaded", reader)

        20 -> kraName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kraName",
            "KraName", reader)

        21 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "Message", reader)

        22 -> nsdlName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nsdlName",
            "NsdlName", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the whole value, nested objects and arrays included, so the next hasNext sees
          // the following name; unknown fields therefore never cause a failure.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader after this object for whatever the caller
    // reads next.
    reader.endObject()
    // Arguments are checked in the order written, so the first absent property in this list is the
    // one reported; for example, input holding only "Message" fails naming aadhaarName, and an
    // empty object {} does the same.
    return FetchDocumentsFlag(
        aadhaarName = aadhaarName ?: throw Util.missingProperty("aadhaarName", "AadhaarName",
            reader),
        applicationNo = applicationNo ?: throw Util.missingProperty("applicationNo",
            "Application_No", reader),
        beneficiaryName = beneficiaryName ?: throw Util.missingProperty("beneficiaryName",
            "BeneficiaryName", reader),
        clientName = clientName ?: throw Util.missingProperty("clientName", "ClientName", reader),
        isAadhaarOcr = isAadhaarOcr ?: throw Util.missingProperty("isAadhaarOcr", "IsAadhaarOcr",
            reader),
        isBasicNameMatch = isBasicNameMatch ?: throw Util.missingProperty("isBasicNameMatch",
            "IsBasicNameMatch", reader),
        isCkyc = isCkyc ?: throw Util.missingProperty("isCkyc", "IsCkyc", reader),
        isCvlKra = isCvlKra ?: throw Util.missingProperty("isCvlKra", "IsCvlKra", reader),
        isDigiAuthAadhaar = isDigiAuthAadhaar ?: throw Util.missingProperty("isDigiAuthAadhaar",
            "IsDigiAuthAadhaar", reader),
        isDigilocker = isDigilocker ?: throw Util.missingProperty("isDigilocker", "IsDigilocker",
            reader),
        isEsign = isEsign ?: throw Util.missingProperty("isEsign", "IsEsign", reader),
        isImps = isImps ?: throw Util.missingProperty("isImps", "IsImps", reader),
        isIpv = isIpv ?: throw Util.missingProperty("isIpv", "IsIpv", reader),
        isIpvRequired = isIpvRequired ?: throw Util.missingProperty("isIpvRequired",
            "IsIpvRequired", reader),
        isKra = isKra ?: throw Util.missingProperty("isKra", "IsKra", reader),
        isKraComplaint = isKraComplaint ?: throw Util.missingProperty("isKraComplaint",
            "IsKraComplaint", reader),
        isNameMatch = isNameMatch ?: throw Util.missingProperty("isNameMatch", "IsNameMatch",
            reader),
        isOfflineAadhaar = isOfflineAadhaar ?: throw Util.missingProperty("isOfflineAadhaar",
            "IsOfflineAadhaar", reader),
        isPush = isPush ?: throw Util.missingProperty("isPush", "IsPush", reader),
        isSignatureUploaded = isSignatureUploaded ?: throw
        Util.missingProperty("isSignatureUploaded", "IsSignatureUploaded", reader),
        kraName = kraName ?: throw Util.missingProperty("kraName", "KraName", reader),
        message = message ?: throw Util.missingProperty("message", "Message", reader),
        nsdlName = nsdlName ?: throw Util.missingProperty("nsdlName", "NsdlName", reader)
    )
  }

  /**
   * Writes every property unconditionally, since none of the 23 can be absent in a built
   * FetchDocumentsFlag.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: FetchDocumentsFlag?) {
    // A null top-level value is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names and order mirror options, with the wire spelling kept (applicationNo goes out as
    // "Application_No"), so fromJson reading this output restores each of the 23 values.
    writer.beginObject()
    writer.name("AadhaarName")
    stringAdapter.toJson(writer, value.aadhaarName)
    writer.name("Application_No")
    stringAdapter.toJson(writer, value.applicationNo)
    writer.name("BeneficiaryName")
    stringAdapter.toJson(writer, value.beneficiaryName)
    writer.name("ClientName")
    stringAdapter.toJson(writer, value.clientName)
    writer.name("IsAadhaarOcr")
    booleanAdapter.toJson(writer, value.isAadhaarOcr)
    writer.name("IsBasicNameMatch")
    booleanAdapter.toJson(writer, value.isBasicNameMatch)
    writer.name("IsCkyc")
    booleanAdapter.toJson(writer, value.isCkyc)
    writer.name("IsCvlKra")
    booleanAdapter.toJson(writer, value.isCvlKra)
    writer.name("IsDigiAuthAadhaar")
    booleanAdapter.toJson(writer, value.isDigiAuthAadhaar)
    writer.name("IsDigilocker")
    booleanAdapter.toJson(writer, value.isDigilocker)
    writer.name("IsEsign")
    booleanAdapter.toJson(writer, value.isEsign)
    writer.name("IsImps")
    booleanAdapter.toJson(writer, value.isImps)
    writer.name("IsIpv")
    booleanAdapter.toJson(writer, value.isIpv)
    writer.name("IsIpvRequired")
    booleanAdapter.toJson(writer, value.isIpvRequired)
    writer.name("IsKra")
    booleanAdapter.toJson(writer, value.isKra)
    writer.name("IsKraComplaint")
    booleanAdapter.toJson(writer, value.isKraComplaint)
    writer.name("IsNameMatch")
    booleanAdapter.toJson(writer, value.isNameMatch)
    writer.name("IsOfflineAadhaar")
    booleanAdapter.toJson(writer, value.isOfflineAadhaar)
    writer.name("IsPush")
    booleanAdapter.toJson(writer, value.isPush)
    writer.name("IsSignatureUploaded")
    booleanAdapter.toJson(writer, value.isSignatureUploaded)
    writer.name("KraName")
    stringAdapter.toJson(writer, value.kraName)
    writer.name("Message")
    stringAdapter.toJson(writer, value.message)
    writer.name("NsdlName")
    stringAdapter.toJson(writer, value.nsdlName)
    writer.endObject()
  }

  /**
   * Returns the same text every time; the capacity of 40 exactly fits "GeneratedJsonAdapter(" (21
   * chars), "FetchDocumentsFlag" (18) and ")" (1), so the builder never grows.
   */
  override fun toString(): String {
    return buildString(40) {
          append("GeneratedJsonAdapter(")
          append("FetchDocumentsFlag")
          append(')')
        }
  }
}
