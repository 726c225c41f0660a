package com.welmero.kycsdkspark.utils

/**
 * Codes the KYC server and the screens share.
 */
object Constants {

    /** How the applicant's documents are taken: stored under "DocumentUploadedVia". */
    enum class DocumentUploadVia(val value: String) {
        MANUAL("MANUAL"),
        OCR("OCR"),
        KRA("KRA"),
        DIGILOCKER("DIGILOCKER")
    }

    /** Straight-through processing flag stored under "stpflag". */
    enum class StepFlag(val value: String) {
        STP("STP"),
        NON_STP("NON_STP"),
        STP_IBALL("STP_IBALL")
    }

    enum class GenderId(val value: String) {
        MALE("M"),
        FEMALE("F"),
        TRANSGENDER("T")
    }

    enum class MaritalStatusId(val value: String) {
        SINGLE("S"),
        MARRIED("M"),
        OTHER("O")
    }

    enum class OccupationId(val value: Int) {
        PRIVATE(1),
        GOVT(2),
        BUSINESS(3),
        OTHER(4)
    }

    enum class AnnualIncomeId(val value: Int) {
        ONE(1),
        TEN(2),
        TWENTY_FIVE(3),
        ABOVE_TWENTY_FIVE(4)
    }
}
