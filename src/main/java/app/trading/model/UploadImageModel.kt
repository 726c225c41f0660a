/*
 * Immutable upload request carrying account and beneficiary details, signature and IMPS flags, and
 * the image as a string with its file name and type.
 */
package app.trading.model

data class UploadImageModel(
    val accountNo: String,
    val ifscCode: String,
    val isDigSign: Boolean,
    val isImps: Boolean,
    val beneficiaryName: String,
    val fileName: String,
    val fileType: String,
    val imageStream: String
)
