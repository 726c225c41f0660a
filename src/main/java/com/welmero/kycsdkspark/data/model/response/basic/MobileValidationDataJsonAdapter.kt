/*
 * Converts MobileValidationData to and from a JSON object with Moshi. It maps 29 JSON keys, many
 * of them capitalized like IsAadhaarOcr, onto the model's properties. Reading walks the object
 * once: each key is matched against a prebuilt options table, and the matching index picks both
 * the branch and the typed adapter. Each value is held in a local until the object closes, and
 * only then is the model built. Writing emits the same keys in the same order, so toJson output
 * reads back through fromJson. Every property except email is required and non-null, and a
 * violation fails with a Moshi data exception naming both the property and the JSON key.
 */
package com.welmero.kycsdkspark.data.model.response.basic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The four value adapters are fetched once from the supplied Moshi in the constructor and then
 * reused on every read and write.
 */
class MobileValidationDataJsonAdapter(moshi: Moshi) : JsonAdapter<MobileValidationData>() {
  /**
   * The position of each key in this list is the contract with fromJson: selectName returns the
   * index of the matching key, so "IsAadhaarOcr" at index 4 lands in branch 4. Matching is by
   * exact string, so a key sent as "isAadhaarOcr" finds no entry, is skipped, and later fails as
   * missing. Adding, removing or reordering a key means renumbering every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("basicid",
      "city", "email", "esignmode", "IsAadhaarOcr", "IsAllowed", "IsDigiAuthAadhaar",
      "IsDigiAuthAadhaarActive", "IsEsign", "IsExists", "IsBelrabexEnabled", "IsIpv",
      "IsIpvRequired", "IsOfflineAddhar", "IsOfflineAdhaarActive", "IsPOA", "IsPush", "Message",
      "mobile", "name", "ObjectionCode", "referralcode", "StepFlag", "token", "IsCkyc",
      "IsKraComplaint", "IsCvlKra", "IsPanOcr", "ShowBankStatementUpload")

  /**
   * This adapter is shared by all nine required string fields, not only basicid; the third
   * argument only labels it. It can still yield null for a JSON null, which is why every use is
   * followed by an unexpectedNull check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "basicid")

  /**
   * This adapter is used only for email, the one property that accepts a JSON null or an absent
   * key; its result is stored without a check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * Reads esignmode only; a JSON null there is rejected by the check in branch 3, not by this
   * adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "esignmode")

  /**
   * One adapter serves all 18 boolean fields, whatever their casing.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAadhaarOcr")

  /**
   * The text built here, GeneratedJsonAdapter(MobileValidationData), is exactly 42 characters,
   * matching the preset buffer capacity.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MobileValidationData").append(')') }

  override fun fromJson(reader: JsonReader): MobileValidationData = reader.run {
    // Each local stays null until its key is read, so null here means "not seen". For email, null
    // also covers an explicit JSON null, which is why email gets no final check.
    var basicid: String? = null
    var city: String? = null
    var email: String? = null
    var esignmode: Int? = null
    var isAadhaarOcr: Boolean? = null
    var isAllowed: Boolean? = null
    var isDigiAuthAadhaar: Boolean? = null
    var isDigiAuthAadhaarActive: Boolean? = null
    var isEsign: Boolean? = null
    var isExists: Boolean? = null
    var isBelrabexEnabled: Boolean? = null
    var isIpv: Boolean? = null
    var isIpvRequired: Boolean? = null
    var isOfflineAddhar: Boolean? = null
    var isOfflineAdhaarActive: Boolean? = null
    var isPOA: Boolean? = null
    var isPush: Boolean? = null
    var message: String? = null
    var mobile: String? = null
    var name: String? = null
    var objectionCode: String? = null
    var referralcode: String? = null
    var stepFlag: String? = null
    var token: String? = null
    var IsCkyc: Boolean? = null
    var IsKraComplaint: Boolean? = null
    var IsCvlKra: Boolean? = null
    var IsPanOcr: Boolean? = null
    var ShowBankStatementUpload: Boolean? = null
    // Throws if the next token does not start an object, so a top-level array or null never
    // reaches the loop.
    beginObject()
    while (hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one.
      when (selectName(options)) {
        // A key present with a JSON null fails at once, before the rest of the object is read; a
        // key that is absent is caught only after endObject.
        0 -> basicid = stringAdapter.fromJson(this) ?: throw unexpectedNull("basicid", "basicid",
            this)
        1 -> city = stringAdapter.fromJson(this) ?: throw unexpectedNull("city", "city", this)
        // Stored as read, so {"email": null} and an absent email both end up as null.
        2 -> email = nullableStringAdapter.fromJson(this)
        3 -> esignmode = intAdapter.fromJson(this) ?: throw unexpectedNull("esignmode", "esignmode",
            this)
        // The first argument is the Kotlin property name and the second is the JSON key; for most
        // booleans they differ only in the leading capital.
        4 -> isAadhaarOcr = booleanAdapter.fromJson(this) ?: throw unexpectedNull("isAadhaarOcr",
            "IsAadhaarOcr", this)
        5 -> isAllowed = booleanAdapter.fromJson(this) ?: throw unexpectedNull("isAllowed",
            "IsAllowed", this)
        6 -> isDigiAuthAadhaar = booleanAdapter.fromJson(this) ?: throw unexpectedNull(
            "isDigiAuthAadhaar", "IsDigiAuthAadhaar", this)
        7 -> isDigiAuthAadhaarActive = booleanAdapter.fromJson(this) ?: throw unexpectedNull(
            "isDigiAuthAadhaarActive", "IsDigiAuthAadhaarActive", this)
        8 -> isEsign = booleanAdapter.fromJson(this) ?: throw unexpectedNull("isEsign", "IsEsign",
            this)
        9 -> isExists = booleanAdapter.fromJson(this) ?: throw unexpectedNull("isExists",
            "IsExists", this)
        10 -> isBelrabexEnabled = booleanAdapter.fromJson(this) ?: throw unexpectedNull(
            "isBelrabexEnabled", "IsBelrabexEnabled", this)
        11 -> isIpv = booleanAdapter.fromJson(this) ?: throw unexpectedNull("isIpv", "IsIpv", this)
        12 -> isIpvRequired = booleanAdapter.fromJson(this) ?: throw unexpectedNull("isIpvRequired",
            "IsIpvRequired", this)
        13 -> isOfflineAddhar = booleanAdapter.fromJson(this) ?: throw unexpectedNull(
            "isOfflineAddhar", "IsOfflineAddhar", this)
        14 -> isOfflineAdhaarActive = booleanAdapter.fromJson(this) ?: throw unexpectedNull(
            "isOfflineAdhaarActive", "IsOfflineAdhaarActive", this)
        15 -> isPOA = booleanAdapter.fromJson(this) ?: throw unexpectedNull("isPOA", "IsPOA", this)
        16 -> isPush = booleanAdapter.fromJson(this) ?: throw unexpectedNull("isPush", "IsPush",
            this)
        // Message, ObjectionCode and StepFlag are capitalized in JSON, so lowercase spellings from
        // a server would be skipped and then reported missing.
        17 -> message = stringAdapter.fromJson(this) ?: throw unexpectedNull("message", "Message",
            this)
        18 -> mobile = stringAdapter.fromJson(this) ?: throw unexpectedNull("mobile", "mobile", this)
        19 -> name = stringAdapter.fromJson(this) ?: throw unexpectedNull("name", "name", this)
        20 -> objectionCode = stringAdapter.fromJson(this) ?: throw unexpectedNull("objectionCode",
            "ObjectionCode", this)
        21 -> referralcode = stringAdapter.fromJson(this) ?: throw unexpectedNull("referralcode",
            "referralcode", this)
        22 -> stepFlag = stringAdapter.fromJson(this) ?: throw unexpectedNull("stepFlag", "StepFlag",
            this)
        23 -> token = stringAdapter.fromJson(this) ?: throw unexpectedNull("token", "token", this)
        // These last five keep the same spelling in Kotlin and JSON, so both names in each error
        // are identical.
        24 -> IsCkyc = booleanAdapter.fromJson(this) ?: throw unexpectedNull("IsCkyc", "IsCkyc",
            this)
        25 -> IsKraComplaint = booleanAdapter.fromJson(this) ?: throw unexpectedNull("IsKraComplaint",
            "IsKraComplaint", this)
        26 -> IsCvlKra = booleanAdapter.fromJson(this) ?: throw unexpectedNull("IsCvlKra", "IsCvlKra",
            this)
        27 -> IsPanOcr = booleanAdapter.fromJson(this) ?: throw unexpectedNull("IsPanOcr",
            "IsPanOcr", this)
        28 -> ShowBankStatementUpload = booleanAdapter.fromJson(this) ?: throw
            unexpectedNull("ShowBankStatementUpload", "ShowBankStatementUpload", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // skipName alone leaves the value pending; skipValue consumes it entirely, nested
          // objects or arrays included, so the loop resumes at the next key.
          skipValue()
        }
      }
    }
    // Consumes the closing brace; only once the whole object is read can the absence of a required
    // key be judged.
    endObject()
    // Required values are checked in argument order, so when several keys are missing the error
    // names the earliest one in this list. For example, with both city and token absent, city is
    // reported.
    MobileValidationData(
        basicid = basicid ?: throw missingProperty("basicid", "basicid", this),
        city = city ?: throw missingProperty("city", "city", this),
        email = email,
        esignmode = esignmode ?: throw missingProperty("esignmode", "esignmode", this),
        isAadhaarOcr = isAadhaarOcr ?: throw missingProperty("isAadhaarOcr", "IsAadhaarOcr", this),
        isAllowed = isAllowed ?: throw missingProperty("isAllowed", "IsAllowed", this),
        isDigiAuthAadhaar = isDigiAuthAadhaar ?: throw missingProperty("isDigiAuthAadhaar",
            "IsDigiAuthAadhaar", this),
        isDigiAuthAadhaarActive = isDigiAuthAadhaarActive ?: throw
            missingProperty("isDigiAuthAadhaarActive", "IsDigiAuthAadhaarActive", this),
        isEsign = isEsign ?: throw missingProperty("isEsign", "IsEsign", this),
        isExists = isExists ?: throw missingProperty("isExists", "IsExists", this),
        isBelrabexEnabled = isBelrabexEnabled ?: throw missingProperty("isBelrabexEnabled",
            "IsBelrabexEnabled", this),
        isIpv = isIpv ?: throw missingProperty("isIpv", "IsIpv", this),
        isIpvRequired = isIpvRequired ?: throw missingProperty("isIpvRequired", "IsIpvRequired",
            this),
        isOfflineAddhar = isOfflineAddhar ?: throw missingProperty("isOfflineAddhar",
            "IsOfflineAddhar", this),
        isOfflineAdhaarActive = isOfflineAdhaarActive ?: throw
            missingProperty("isOfflineAdhaarActive", "IsOfflineAdhaarActive", this),
        isPOA = isPOA ?: throw missingProperty("isPOA", "IsPOA", this),
        isPush = isPush ?: throw missingProperty("isPush", "IsPush", this),
        message = message ?: throw missingProperty("message", "Message", this),
        mobile = mobile ?: throw missingProperty("mobile", "mobile", this),
        name = name ?: throw missingProperty("name", "name", this),
        objectionCode = objectionCode ?: throw missingProperty("objectionCode", "ObjectionCode",
            this),
        referralcode = referralcode ?: throw missingProperty("referralcode", "referralcode", this),
        stepFlag = stepFlag ?: throw missingProperty("stepFlag", "StepFlag", this),
        token = token ?: throw missingProperty("token", "token", this),
        IsCkyc = IsCkyc ?: throw missingProperty("IsCkyc", "IsCkyc", this),
        IsKraComplaint = IsKraComplaint ?: throw missingProperty("IsKraComplaint",
            "IsKraComplaint", this),
        IsCvlKra = IsCvlKra ?: throw missingProperty("IsCvlKra", "IsCvlKra", this),
        IsPanOcr = IsPanOcr ?: throw missingProperty("IsPanOcr", "IsPanOcr", this),
        ShowBankStatementUpload = ShowBankStatementUpload ?: throw
            missingProperty("ShowBankStatementUpload", "ShowBankStatementUpload", this)
    )
  }

  /**
   * Writes every property unconditionally, with no skipping of defaults, using the same adapter
   * per field as fromJson.
   */
  override fun toJson(writer: JsonWriter, value: MobileValidationData?) {
    // Null is refused rather than written as JSON null; a caller that needs null output must wrap
    // this adapter with nullSafe, as the message says.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out with their JSON spelling, such as IsAadhaarOcr rather than isAadhaarOcr, and in
    // options order, so fromJson accepts this output unchanged.
    writer.beginObject()
    writer.name("basicid")
    stringAdapter.toJson(writer, value.basicid)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("email")
    // A null email is written as a JSON null, and whether the key then appears in the output
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("esignmode")
    // esignmode is written as a JSON number, matching the intAdapter that reads it back.
    intAdapter.toJson(writer, value.esignmode)
    writer.name("IsAadhaarOcr")
    booleanAdapter.toJson(writer, value.isAadhaarOcr)
    writer.name("IsAllowed")
    booleanAdapter.toJson(writer, value.isAllowed)
    writer.name("IsDigiAuthAadhaar")
    booleanAdapter.toJson(writer, value.isDigiAuthAadhaar)
    writer.name("IsDigiAuthAadhaarActive")
    booleanAdapter.toJson(writer, value.isDigiAuthAadhaarActive)
    writer.name("IsEsign")
    booleanAdapter.toJson(writer, value.isEsign)
    writer.name("IsExists")
    booleanAdapter.toJson(writer, value.isExists)
    writer.name("IsBelrabexEnabled")
    booleanAdapter.toJson(writer, value.isBelrabexEnabled)
    writer.name("IsIpv")
    booleanAdapter.toJson(writer, value.isIpv)
    writer.name("IsIpvRequired")
    booleanAdapter.toJson(writer, value.isIpvRequired)
    writer.name("IsOfflineAddhar")
    booleanAdapter.toJson(writer, value.isOfflineAddhar)
    writer.name("IsOfflineAdhaarActive")
    booleanAdapter.toJson(writer, value.isOfflineAdhaarActive)
    writer.name("IsPOA")
    booleanAdapter.toJson(writer, value.isPOA)
    writer.name("IsPush")
    booleanAdapter.toJson(writer, value.isPush)
    writer.name("Message")
    stringAdapter.toJson(writer, value.message)
    writer.name("mobile")
    stringAdapter.toJson(writer, value.mobile)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("ObjectionCode")
    stringAdapter.toJson(writer, value.objectionCode)
    writer.name("referralcode")
    stringAdapter.toJson(writer, value.referralcode)
    writer.name("StepFlag")
    stringAdapter.toJson(writer, value.stepFlag)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("IsCkyc")
    booleanAdapter.toJson(writer, value.IsCkyc)
    writer.name("IsKraComplaint")
    booleanAdapter.toJson(writer, value.IsKraComplaint)
    writer.name("IsCvlKra")
    booleanAdapter.toJson(writer, value.IsCvlKra)
    writer.name("IsPanOcr")
    booleanAdapter.toJson(writer, value.IsPanOcr)
    writer.name("ShowBankStatementUpload")
    booleanAdapter.toJson(writer, value.ShowBankStatementUpload)
    // Only closes the object; this method neither flushes nor closes the writer.
    writer.endObject()
  }
}
