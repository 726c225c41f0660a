/*
 * Top-level helpers for sign-up flows. They pull a one-time code out of an SMS body, test whether
 * a clock time falls inside a window, parse a referral string into a Referral object and pick a
 * bank logo drawable from a name prefix. Referral parsing sends each candidate code through
 * checkReferral, which filters on forbidden characters; the other helpers stand alone.
 */
package com.welmero.kycsdkspark.utils

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils

import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.ui.modules.basic.Referral

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.regex.Pattern

import org.json.JSONObject

/**
 * Tries each full-message pattern first and reads its named group password, which
 * Matcher.group(String) supports only from Android O. On older devices, or with no match, it falls
 * back to the first run of one to six digits. For example, "Code 4821 expires" gives "4821" and
 * "1234567" gives "123456". With no digits the result is an empty string.
 */
fun getPasswordFromSms(messageText: String):String {
    var generatedPassword = ""
    val p = Pattern.compile("[0-9]{1,6}")
    val regexPatternForOtp = ArrayList<String>()
    // matches() requires the whole message to fit the pattern; (?s) lets the dots span line
    // breaks.
    regexPatternForOtp.add("(?s)<#>\\s+(?<password>.*)\\s+is\\s+the\\s+One\\s+Time\\s+Password\\s+\\(OTP\\)\\s+for\\s+user\\s+id..*")

    try {
        for (regex in regexPatternForOtp) {
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(messageText)
            if (matcher.matches()) {
                try {
                    // The blank check keeps the value from the first pattern that yields one if
                    // more patterns are added.
                    if (generatedPassword.trim { it <= ' ' }.length == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val groupName = "password"
                        generatedPassword = matcher.group(groupName)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    if (TextUtils.isEmpty(generatedPassword)) {
        val m = p.matcher(messageText)
        if (m.find()) {
            generatedPassword = m.group(0)
        }
    }

    return generatedPassword
}


/**
 * Both bounds are exclusive: with start 09:00:00 and end 17:00:00, 12:30:00 is true but 09:00:00
 * and 17:00:00 are false. All three values are parsed on the same base day, so a window from
 * 22:00:00 to 02:00:00 contains no time. Any unparsable value gives false.
 */
@SuppressLint("SimpleDateFormat")
fun isTimeWith_in_Interval(valueToCheck: String, startTime: String, endTime: String): Boolean {
    try {
        val sdf = SimpleDateFormat("HH:mm:ss")
        val time1 = sdf.parse(startTime)
        val time2 = sdf.parse(endTime)
        val d = sdf.parse(valueToCheck)

        if (time1.before(d) && time2.after(d)) {
            return true
        }
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return false
}

private fun checkReferral(refCode: String): Boolean {
    // Returns true only when none of * # @ _ = - appears; an empty code passes.
    return !(refCode.contains("*") || refCode.contains("#") || refCode.contains("@") || refCode.contains("_") || refCode.contains("=") || refCode.contains("-"))

}

/**
 * Accepts a plain code, or a code followed by "::"-separated key=value pairs. Trace:
 * "AB12::rne_source=app::rne_campaign=x" becomes "referral=AB12::rne_source=app::rne_campaign=x"
 * and splits into three pairs. That sets refCode AB12, rne_source app and rne_campaign x.
 */
fun getAppReferralDetails(rne_url: String): Referral {
    val referral = Referral()
    referral.rne_url = rne_url
    referral.rne_campaign = ""
    if (!TextUtils.isEmpty(rne_url)) {
        val jsonObject = JSONObject()
        try {
            if(rne_url.contains("::")){
                // Prefixing referral= gives the leading code a key. A piece without "=" throws on
                // index 1, and the catch skips all copying, leaving only rne_url and the empty
                // campaign.
                val splitArray=("referral=" + rne_url).split("::").toTypedArray()
                for (string in splitArray) {
                    val keyValueArray=string.split("=").toTypedArray()
                    jsonObject.put(keyValueArray[0],keyValueArray[1])
                }
            }else if(checkReferral(rne_url)){
                jsonObject.put("referral", rne_url)
            }else{
                // A rejected plain code clears rne_url; the stored empty referral then passes
                // checkReferral, so refCode ends as an empty string.
                jsonObject.put("referral", "")
                referral.rne_url=""
            }

            if (jsonObject.length() > 0) {

                if (jsonObject.has("referral")) {
                    val refCode = jsonObject.getString("referral")
                    // Checked again because the "::" branch stores the referral piece without
                    // filtering.
                    if (checkReferral(refCode)) {
                        referral.refCode = jsonObject.getString("referral")
                    }
                }
                if (jsonObject.has("rne_emp")) {
                    referral.rne_emp = jsonObject.getString("rne_emp")
                }
                if (jsonObject.has("rne_source")) {
                    referral.rne_source = jsonObject.getString("rne_source")
                }
                if (jsonObject.has("rne_campaign")) {
                    referral.rne_campaign = jsonObject.getString("rne_campaign")
                }
                if (jsonObject.has("rne_campaignType")) {
                    referral.rne_campaignType = jsonObject.getString("rne_campaignType")
                }
                if (jsonObject.has("rne_field1")) {
                    referral.rne_field1 = jsonObject.getString("rne_field1")
                }
                if (jsonObject.has("rne_field2")) {
                    referral.rne_field2 = jsonObject.getString("rne_field2")
                }
                if (jsonObject.has("rne_field3")) {
                    referral.rne_field3 = jsonObject.getString("rne_field3")
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    return referral
}

/**
 * Case-insensitive prefix tests run in order and the first match wins; a name matching none gets
 * the common drawable.
 */
fun getBankLogo(bankName:String):Int{
    if(bankName.startsWith("Hdfc",true)){
        return R.drawable.ic_bank_hdfc
    }else if(bankName.startsWith("state bank",true)){
        return R.drawable.ic_bank_sbi
    }else if(bankName.startsWith("icici",true)){
        return R.drawable.ic_bank_icici
    }else if(bankName.startsWith("axis",true)){
        return R.drawable.ic_bank_axis
    }else if(bankName.startsWith("kotak",true)){
        return R.drawable.ic_bank_kotak
    }else if(bankName.startsWith("canara",true)){
        return R.drawable.ic_bank_canara
    }else if(bankName.startsWith("punjab",true)){
        return R.drawable.ic_bank_pnb
    }else if(bankName.startsWith("bank of baroda",true)){
        return R.drawable.ic_bank_bob
    }else if(bankName.startsWith("bank of india",true)){
        return R.drawable.ic_bank_boi
    }else if(bankName.startsWith("indus",true)){
        return R.drawable.ic_bank_indusland
    }else{
        return R.drawable.ic_bank_common
    }
}
