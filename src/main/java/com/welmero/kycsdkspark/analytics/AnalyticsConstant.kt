/*
 * Holds the fixed strings that tag analytics events in a KYC onboarding flow: the platform and
 * pipe topic, event types and subtypes, screen and bottom-sheet names, click and field names, and
 * API labels. It also has one helper that turns the current time into a string. Every value is a
 * const val, so Kotlin inlines it at each use site, and callers must be recompiled when a value
 * changes. Many names share a value, such as "camera", "gallery" or "bs-uploadpancard", so the
 * string alone does not show which screen sent an event. The helper reads the clock on each call
 * and keeps no state.
 */
package com.welmero.kycsdkspark.analytics

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * A singleton holding only constants and one stateless function, so any caller may use it from any
 * thread without setup.
 */
object AnalyticsConstant {

    //ABMA Analytics
    const val EVENT_PLATFORM = "android"
    /**
     * The topic or stream name the events are sent under, next to EVENT_PLATFORM; both are plain
     * lowercase strings.
     */
    const val EVENT_PIPE_TOPIC = "abma_android"
    const val EVENT_TYPE_CLICK = "click"
    const val EVENT_TYPE_IMPRESSION = "impression"
    const val EVENT_TYPE_API = "api"
    const val EVENT_TYPE_APIVALIDATION = "apivalidation"
    /**
     * Subtypes name the kind of widget or surface an event came from and are meant to be paired
     * with one of the EVENT_TYPE_* values above.
     */
    const val EVENT_SUBTYPE_SCREEN =  "screen"
    const val EVENT_SUBTYPE_TOAST =  "toastmessage"
    /**
     * Same value as EVENT_SUBTYPE_BOTTOM_SHEET below, so events built with either name carry the
     * same subtype.
     */
    const val EVENT_SUBTYPE_BOTTOMSHEET =   "bottomsheet"
    const val EVENT_SUBTYPE_CHECKBOX =  "checkbox"
    const val EVENT_SUBTYPE_USERINPUT =  "userinputfield"
    const val EVENT_SUBTYPE_TEXT =  "text"
    const val EVENT_SUBTYPE_BUTTON =  "button"
    const val EVENT_SUBTYPE_ICON =  "icon"
    /**
     * The trailing underscore is part of the name, so callers must write EVENT_SUBTYPE_POPUP_ to
     * reach "popup".
     */
    const val EVENT_SUBTYPE_POPUP_=  "popup"
    const val EVENT_SUBTYPE_CARD=  "card"
    const val EVENT_SUBTYPE_DROPDOWN =  "dropdown"
    const val EVENT_SUBTYPE_RADIOBUTTON =  "radiobutton"
    /**
     * Equal to EVENT_TYPE_API, so an API event sends "api" as both its type and its subtype.
     */
    const val EVENT_SUBTYPE_API = "api"
    const val EVENT_SUBTYPE_BOTTOM_SHEET =  "bottomsheet"
    const val EVENT_SUBTYPE_APICALL =  "apirequest-response"

//    Email Screen Name & ID

    const val SCREEN_EMAIL = "s-email"
    /**
     * These dotted IDs are plain strings, not numbers, so they are matched on the exact text, and
     * a change in any segment makes a different ID.
     */
    const val EVENT_ID_EMAIL_IMPRESSION = "39.0.0.30.0"
    const val EVENT_ID_EMAIL_GOOGLE = "39.0.0.30.1"
    const val EVENT_ID_EMAIL_OTHER = "39.0.0.30.2"
    const val EVENT_ID_EMAIL_EXPLORE_APP = "39.0.0.30.3"
    const val EVENT_ID_EMAIL_CONFIRM = "39.0.0.30.4"
    /**
     * These two IDs differ from the group above in their last two segments, so they do not share
     * that group's "30" segment.
     */
    const val EVENT_ID_EMAIL_BOTTOM_SHEET = "39.0.0.2.0"
    const val EVENT_ID_EMAIL_PROCEED = "39.0.0.2.1"

    const val EVENT_NAME_EMAIL_GOOGLE = "continuewithgoogle"
    const val EVENT_NAME_EMAIL_OTHER = "otheremail"
    const val EVENT_NAME_EMAIL_CONFIRM = "emailconfirm"
    const val EVENT_NAME_REGISTER_OTHER_EMAIL = "s-otheremailregister"
    const val EVENT_NAME_EXPLORE_APP = "exploreapp"
    const val EVENT_NAME_CONFIRM = "confirm"

//    email Screen widget

    const val EVENT_EMAIL_PROCEED = "Emailvalidationapi"
    const val EVENT_EMAIL_FIELD = "Email id"


//    Bank Screen Name & ID

    const val BANK_DETAILS_SCREEN = "s-linkbankaccounts"   // screen for bank account
    const val BANK_IFSC_SCREEN = "bs-selectifsccode" //bottomsheet
    const val LINKBANK_VERIFYACC = "bs-verifybankaccount"   //bottomsheet

    //   event name
    const val EVENT_NAME_LINK_BANK_ACCOUNT = "linkbankaccount"   // select from accounts/banks

    const val EVENT_NAME_FIND_IFSC = "findifsccode" // findIFSC option for search bottomsheet

    const val EVENT_NAME_PROCEED= "proceed" // proceed for selecting bottomsheet.

    //Banking

    const val EVENT_SEARCHBANK_BANK_FIELD = "Select Bank" //field
    const val EVENT_SEARCHBANK_BRANCH_FIELD= "Select Branch" //field
    const val EVENT_SEARCHBANK_API = "SearchIFSC-BankBranchapi" //api
    const val EVENT_BANK_IFSC_FIELD = "IFSC" //field
    const val EVENT_BANK_ACC_FIELD = "Account number" // field
    const val EVENT_BANK_CONFACC_FIELD= "Conf. Acc Number" // field
    const val EVENT_BANK_PROCEED= "Banksenddetailsapi" // api

//    Digi Screen Name & id

    const val SCREEN_DIGILOCKER = "s-kycviaaadhaar-digilocker" // screen
    const val SCREEN_DIGILOCKER_BOTTOM = "bs-isaadharlinkedtomobile" // bottomsheet

    // event name

    const val EVENT_NAME_DIGILOCKER = "s-kycviaaadhaar-digilocker" // click screen
    const val EVENT_NAME_DIGILOCKER_BTM = "bs-isaadharlinkedtomobile" // click
    const val EVENT_NAME_DIGI_YESLINKED = "yeslinked" //bottomsheet
    const val EVENT_NAME_DIGI_NOTLINKED = "notlinked" //bottomsheet


     // Basic detail screen

    const val SCREEN_BASIC_DETAILS = "bs-register" // bottomsheet
    const val EVENT_NAME_BS_REGISTER = "bs-register"
    const val EVENT_NAME_ENABLE_WHATS_APP = "enablewhatsapp"
    const val EVENT_NAME_REFERRAL = "referalcodepromocode"
    const val EVENT_NAME_RESEND = "resendotp" //click
    const val EVENT_BASIC_FULLNAME = "Full Name" // field
    const val EVENT_BASIC_MOBILENO = "Mobile No" // field
    const val EVENT_BASIC_OTP = "OTP" // field
    const val EVENT_BASIC_REFERRAL = "Referral code" // field
    const val EVENT_BASIC_MOBILEVALAPI = "Mobilevalidationapi" // api
    const val EVENT_BASIC_OTPAPI = "OTPvalidationapi" // api
    const val EVENT_BASIC_PROCEED = "Proceedapirequest" // api

    // PAN Details

    const val PANUPLOAD = "s-pandetails" // screen
    /**
     * Equal to PANUPLOAD, and PANUPLOAD_BS_UPLOAD equals PANUPLOAD_UPLOAD below, so either name in
     * each pair gives the same event.
     */
    const val EVENT_NAME_PANDETALS = "s-pandetails"
    const val PANUPLOAD_UPLOAD = "bs-uploadpancard" // bottomsheet
    const val PANUPLOAD_BS_UPLOAD = "bs-uploadpancard" // bottomsheet
    const val PANUPLOAD_BS_CAMERA = "camera"
    const val PANUPLOAD_BS_GALLERY = "gallery"
    const val PANUPLOAD_CAMERA = "camera"
    const val PANUPLOAD_GALLERY = "gallery"
    /**
     * PANUPLOAD_CALENDER and PANUPLOAD_S_DOBCALENDER hold the same screen value, while
     * PANUPLOAD_DOBCALENDER drops the "s-" prefix to name the element.
     */
    const val PANUPLOAD_CALENDER = "s-dobcalendar"
    const val PANUPLOAD_S_DOBCALENDER = "s-dobcalendar"
    const val PANUPLOAD_DOBCALENDER = "dobcalendar"
    const val PANUPLOAD_CANCEL = "cancel"
    const val PANUPLOAD_CONFIRM = "confirm"
    const val PANUPLOAD_OK = "ok"
    const val PANUPLOAD_HELP = "needhelp"
    const val PANUPLOAD_MANUALLY = "enterpandetailsmanually"
    const val PANUPLOAD_PAN_FIELD = "PAN Number" // field
    const val PANUPLOAD_FATHER_FIELD = "Father Name" // field
    const val PANUPLOAD_DOB_FIELD = "DOB" // field
    const val PANUPLOAD_PANAPI = "PANuploadapi" // api
    const val PANUPLOAD_PANVALIDATION = "panvalidation"

    // Personal Details

    const val SCREEN_PERSONAL = "s-personalinformation" // screen
    const val EVENT_NAME_PERSONAL = "s-personalinformation"
    const val EVENT_NAME_PERSONAL_OCC = "selectoccupation" // dropdown
    const val EVENT_NAME_PERSONAL_INCOME = "selectannualincome" // dropdown
    const val EVENT_NAME_GENDER = "selectgender"
    const val EVENT_NAME_MARITAL = "selectmaritalstatus"
    const val EVENT_NAME_NEED_HELP = "needhelp"
     const val PERSONALINFO_API = "SendPIdetailsapi" // api

    //Address Screen

    const val SCREEN_ADDRESS = "s-address" // screen
    const val ADDRESS_API= "SendAddressdetailsapi" //api
    const val ADDRESS_ONE_FIELD= "Address 1" // field
    const val ADDRESS_TWO_FIELD = "Address 2" //field
    const val ADDRESS_THREE_FIELD= "Address 3" //field
    const val CITY_FIELD= "City" //field
    const val STATE_FIELD = "State" //field
    const val PIN_FILED= "PIN" //field


    // POA

    const val SCREEN_POA = "s-aadhaarverification" // screen
    const val SCREEN_POA_TIME= "bs-choosetimeslot" // bottomsheet

    const val EVENT_NAME_POA = "s-aadhaarverification"
    const val EVENT_NAME_POA_TIME = "bs-choosetimeslot" //bottomsheet
    const val EVENT_NAME_POA_SELECT_TIME= "selecttimeslot"   //click bottomsheet
    const val EVENT_NAME_POA_CONFIRM_APPOINTMENT= "confirmappointment"   //click
    const val EVENT_NAME_POA_CALL_TIME = "calltime"   //click


    // Impression.
    const val EVENT_DOCUMENTUPLOAD_S_UPLOADDOCS= "s-uploaddocuments" // screen


    //POA Data

    const val SCREEN_POADATA = "s-poa" // screen
    const val POA_API= "SendPOAdetailsapi " //api


    //Document Upload


    // Impression

    const val DOCUMENT_UPLOAD = "s-bs-uploadaadhaarfront" //Screen
    const val DOCUMENT_UPLOAD_BS_BACK= "bs-uploadaadhaarback" // BS
    const val DOCUMENT_UPLOAD_BS_FRONT = "bs-uploadaadhaarfront" //BS
    const val DOCUMENT_UPLOAD_BS_CC = "bs-uploadcancelledcheque" //BS
    const val DOCUMENT_UPLOAD_DERIVATIVES= "bs-activatederivativesegment" //BS
    const val DOCUMENT_UPLOAD_BS_PC= "bs-uploadpancard" //BS
    const val DOCUMENT_UPLOAD_BS_STATEMENT= "bs-uploadbankstatement" //BS
    const val DOCUMENT_UPLOAD_BS_SIGN = "bs-uploadsignature" //BS

    /**
     * These match the DOCUMENT_UPLOAD_BS_* values above one for one, so sheet impressions line up
     * whichever set a caller uses.
     */
    const val EVENT_DOCUMENTUPLOAD_BS_AADHAARFRONT = "bs-uploadaadhaarfront" //BS
    const val EVENT_DOCUMENTUPLOAD_BS_AADHAARBACK = "bs-uploadaadhaarback" //BS
    const val EVENT_DOCUMENTUPLOAD_BS_SIGNATURE = "bs-uploadsignature" //BS
    const val EVENT_DOCUMENTUPLOAD_BS_STATEMENT = "bs-uploadbankstatement" //BS


    // Click
    // select from bs
    const val EVENT_DOCUMENTUPLOAD_LATER = "noactivatelater"
    const val EVENT_DOCUMENTUPLOAD_YES= "yesactivatenow"
    /**
     * The double underscore is part of the name; the value is the same sheet as
     * DOCUMENT_UPLOAD_DERIVATIVES.
     */
    const val EVENT_DOCUMENTUPLOAD__BS_ACTIVATESIGMENT= "bs-activatederivativesegment"

    const val EVENT_DOCUMENTUPLOAD_PROCEED= "proceed"
    const val EVENT_DOCUMENTUPLOAD_DELETEDOC= "deleteuploadeddocument"



    // AADHAAR
    // EVENT name
    const val EVENT_DOCUMENTUPLOAD_AADHAARFRONT= "aadhaarfront"
    const val EVENT_DOCUMENTUPLOAD_AADHAARBACK= "aadhaarback"
    const val EVENT_DOCUMENTUPLOAD_CANCELLEDCHEQUE= "cancelledcheque"
    const val EVENT_DOCUMENTUPLOAD_PAN_BS= "bs-uploadpancard"
    const val EVENT_DOCUMENTUPLOAD_PAN= "pancard"
    const val EVENT_DOCUMENTUPLOAD_STATEMENT_GALLERY= "gallery"  // for  statement,pan,cheque
    const val EVENT_DOCUMENTUPLOAD__STATEMENT_PDF= "pdf"   // statement,pan,cheque

    // aadhaar front bottomsheet

    const val EVENT_DOCUMENTUPLOAD_AADHAARF_CAMERA= "camera"
    const val EVENT_DOCUMENTUPLOAD_AADHAARF_GALLERY= "gallery"

    //  aadhaar back bottomsheet

    const val EVENT_DOCUMENTUPLOAD_AADHAARB_CAMERA= "camera"
    const val EVENT_DOCUMENTUPLOAD_AADHAARB_GALLERY= "gallery"


    const val EVENT_DOCUMENTUPLOAD_DOCUPLOADAPI= "documentuploadresponse" // response

    // signature


    const val EVENT_DOCUMENTUPLOAD_SIGN_CAMERA= "camera"
    const val EVENT_DOCUMENTUPLOAD_SIGN_GALLERY= "gallery"
    const val EVENT_DOCUMENTUPLOAD_SIGNATURE= "signature"

    // event name
    const val EVENT_DOCUMENTUPLOAD_DOCUPLOADFLAGAPI= "documentuploadvalidation"


    // select from cheque bottomsheet
    const val EVENT_DOCUMENTUPLOAD_CC_CAMERA= "camera"
    const val EVENT_DOCUMENTUPLOAD_CC_GALLERY= "gallery"
    const val EVENT_DOCUMENTUPLOAD_CC_UPLOADLATER= "uploadlater"
    const val EVENT_DOCUMENTUPLOAD_CC_BS= "bs-uploadcancelledcheque"  //BS

    // Selfie

    const val EVENT_DOCUMENTUPLOAD_SELFIE= "selfie" // Screen

    // BS
    // pan card
    const val EVENT_DOCUMENTUPLOAD_PAN_GALLERY= "gallery" //click PAN card
    const val EVENT_DOCUMENTUPLOAD_PAN_CAMERA= "camera" //click PAN card


    // e sign screen
    const val SCREEN_ESIGN = "s-aadhaaresign" //impression
    const val EVENT_NAME_ESIGN = "s-aadhaaresign"

    const val EVENT_NAME_PROCEED_ESIGN= "proceedtoesign" //click


   // XML request api
    const val ESIGN_GETXMLAPI= "Esign-getxmlapi"
   //api sendxmlapi
    const val ESIGN_SENDXMLAPI= "Esign-sendxmlapi"
   // ESIGNresponsedata
    const val EVENT_NAME_ESIGNRESPONSE= "esignresponse"

    /**
     * Equal to EVENT_CONGRATS_EXP_BS, so the explore sheet has one value under both names.
     */
    const val CONGRATS_SCREEN_EXPLOREBS= "bs-exploretheapp"

    const val CONGRATS_SCREEN = "s-accountverificationunderprocess"

    //impression
    const val EVENT_CONGRATS_SCREEN = "s-accountverificationunderprocess"



    // EVENT CLICK
    const val EVENT_CONGRATS_EXPAPP= "explorebyapp"
    const val EVENT_CONGRATS_EXPL_APP= "exploreapp"
    const val EVENT_CONGRATS_EXP_BS= "bs-exploretheapp"  //screen
    const val EVENT_CONGRSTS_EXPL_URSELF= "exploreyourself"


    //REFER A FRIEND.

    // screen name
    const val SCREEN_REFER = "s-referafriend" //screen
    const val EVENT_NAME_REFER = "s-referafriend"
    const val EVENT_NAME_REFER_SHARE = "share" // click button
    const val EVENT_NAME_REFER_LATER = "referlater" // click button

    /**
     * These generic names carry no screen in their value, so the screen has to come from the
     * fields sent with them.
     */
    const val EVENT_NAME_SEARCH = "search"
    const val EVENT_NAME_NEXT = "next" // click button

    /**
     * Returns the current time as a string in one of four forms, chosen by the flags. With isUnix
     * it gives epoch milliseconds as decimal digits, either as they are (isUTC) or shifted by the
     * device zone's offset. Without isUnix it gives a "yyyy-MM-dd HH:mm:ss.SSS" text in UTC or in
     * the device zone. Every branch returns a non-null string even though the return type is
     * nullable.
     */
    fun getDateTimeInMillis(isUTC: Boolean, isUnix: Boolean): String? {
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads, since the class is not thread-safe. Locale.ENGLISH keeps the digits ASCII
        // whatever the device language is.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
        return if (isUnix) {
            if (isUTC) {
                // Converting milliseconds to milliseconds leaves the value unchanged, so a clock
                // reading of 1700000000000 returns "1700000000000".
                val unixTime =   TimeUnit.MILLISECONDS.toMillis(System.currentTimeMillis())
                unixTime.toString()
            } else {
                // The offset is the zone's raw offset plus its dstSavings, both in milliseconds.
                // For example, a raw offset of 19800000 with dstSavings 0 adds 19800000 ms, and
                // 1700000000000 becomes "1700019800000".
                val offset = TimeZone.getDefault().rawOffset + TimeZone.getDefault().dstSavings
                val unixTime = TimeUnit.MILLISECONDS.toMillis(System.currentTimeMillis() + offset)
                unixTime.toString()
            }
        } else {
            if (isUTC) {
                // Setting the formatter to UTC makes the text show UTC wall time; the instant
                // being formatted is the same in both branches.
                val timeZone = TimeZone.getTimeZone("UTC")
                simpleDateFormat.setTimeZone(timeZone)
            } else {
                simpleDateFormat.timeZone = TimeZone.getDefault()
            }
            // Calendar.getInstance().time is the current instant, and the formatter's time zone
            // alone decides which wall-clock text it becomes.
            val calendar: Calendar = Calendar.getInstance()
            simpleDateFormat.format(calendar.time)
        }
    }


}
