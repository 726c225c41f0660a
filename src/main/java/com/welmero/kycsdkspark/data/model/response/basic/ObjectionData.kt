/*
 * Holds one objection record as five required strings, each bound to the snake_case JSON key named
 * in its annotation.
 */
package com.welmero.kycsdkspark.data.model.response.basic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ObjectionData(
  @Json(name = "fld_category") public val fldCategory: String,
  @Json(name = "fld_obj_solution") public val fldObjSolution: String,
  @Json(name = "fld_obj_subject") public val fldObjSubject: String,
  @Json(name = "flg_yes_no") public val flgYesNo: String,
  @Json(name = "party_code") public val partyCode: String
)
