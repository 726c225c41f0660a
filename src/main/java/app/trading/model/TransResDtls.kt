/*
 * Immutable reply holding an error code, a status, request and response ids, and untyped record
 * details.
 */
package app.trading.model

data class TransResDtls(
    val Errorcode: String,
    val RecordResDtls: List<Any>,
    val ReqId:  String,
    val ReqType:  String,
    val ResId:  String,
    val Status: String
)
