/*
 * Formats numbers and numeric strings for display: Indian digit grouping, K/L/Cr abbreviations,
 * rupee amounts, plain grouped longs, and a date six days later. Most helpers are top-level or
 * extension functions, and the NumberFormats object at the end re-exposes them as static calls for
 * Java. applyIndianCommas is the shared core behind formatWithSeparator and the two sign-handling
 * variants. The rupee-amount functions first round through formatDecimal, which picks four
 * decimals for one segment name and two otherwise. Each formatter builds its format objects per
 * call, except indianFormat, which every applyIndianCommas call shares.
 */
package app.format

import android.annotation.SuppressLint
import com.welmero.spark.utils.toSegmentName
import java.math.BigDecimal
import android.icu.text.DecimalFormat
import android.icu.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeMap

/**
 * Pattern with a last group of three digits and groups of two before it, so 1234567 formats as
 * 12,34,567; it has no fraction part, so only integer parts are passed through it.
 */
val indianFormat = DecimalFormat("#,##,###")

/**
 * Parses the string (non-numeric text throws NumberFormatException) and drops its sign; below
 * threshold the plain Double text comes back, so "500" gives "500.0". Otherwise the largest table
 * key not above the value picks divisor and suffix: 250000 divides by 100000 into "2.50 L".
 */
fun String.abbreviateAmount(threshold: Int = 1000): String {
    val valueDouble: Double = java.lang.Double.parseDouble(this)
    var v = Math.abs(valueDouble)
    if (v < threshold) return v.toString()
    val map = TreeMap<Float, String>()
    map[1000F] = "K"
    map[100_000F] = "L"
    map[10000_000F] = "Cr"
    map[10000_0000_00F] = "K Cr"
    map[10000_0000_0000F] = "L Cr"

    val floor = map.floorEntry(v.toFloat())
    val divideBy = floor.key
    val suffix = floor.value
    v /= divideBy
    return "${String.format("%.2f", v)} $suffix"
}

/**
 * The inputs "0", "0.", "0.0" and "0.00" and an empty myChar return early. Commas are stripped,
 * the integer part is regrouped by applyIndianCommas and the text after the dot is appended
 * unchanged, so "1234567.5" gives "12,34,567.5".
 */
fun formatWithSeparator(textData: String, myChar: String): String {
    if (textData.equals("0", ignoreCase = true)) {
        return textData
    } else if (textData.equals("0.", ignoreCase = true) || textData.equals("0.0", ignoreCase = true) || textData.equals("0.00", ignoreCase = true)) {
        return textData
    }
    // When myChar starts with a dot, textData is formatted instead and "0." is returned on failure
    var characters = textData
    var fallback = "0."
    if (myChar == "") {
        return ""
    }
    if (!myChar.startsWith(".")) {
        characters = myChar
        fallback = ""
    }
    try {
        var decimalPartFormatted = "."
        var firstPartText = ""
        if (characters.contains(",")) {
            firstPartText = characters.replace(",".toRegex(), "")
        } else {
            firstPartText = characters
        }
        var secondPartText = firstPartText

        if (firstPartText.contains(".")) {
            try {
                val getArray =
                    firstPartText.split("\\.".toRegex(), 0).toTypedArray()
                // Exactly one dot with text after it: the halves become the integer part and the
                // kept fraction.
                if (getArray.size == 2) {
                    var decimalPart = firstPartText.split("\\.".toRegex(), 0).toTypedArray()
                        .get(1).toString()
                    secondPartText = firstPartText.split("\\.".toRegex(), 0).toTypedArray()
                        .get(0).toString()
                    decimalPartFormatted = "." + decimalPart;

                } else if (firstPartText.split("\\.".toRegex(), 0).toTypedArray().size == 1) {
                    // A trailing dot such as "123." splits into one part, so get(1) on the next
                    // split throws; the empty catch leaves decimalPartFormatted as "." and the
                    // result keeps the dot, as "123.".
                    secondPartText = firstPartText.split("\\.".toRegex(), 0).toTypedArray()
                        .get(0).toString()
                    var decimalPart = secondPartText.split("\\.".toRegex(), 0).toTypedArray()
                        .get(1).toString()
                    decimalPartFormatted = "." + decimalPart
                } else {
                    // Two or more dots: no fraction is added here and the whole text goes to
                    // applyIndianCommas, which keeps only the first fraction part, so "1.2.3"
                    // gives "1.2".
                    decimalPartFormatted = ""
                }
            } catch (e: Exception) {
            }
        } else {
            decimalPartFormatted = ""
        }

        val integerPartText = secondPartText.applyIndianCommas()

        return integerPartText + decimalPartFormatted


    } catch (e: Exception) {
        e.printStackTrace()
        // A failure outside the inner try yields "0." when textData was being formatted and ""
        // when myChar was.
        return fallback
    }
}

/**
 * Returns "--" and blank or all-whitespace text unchanged. Otherwise the part before the first dot
 * is parsed as a Double and grouped with indianFormat, and only the first part after a dot is
 * reattached, so "-1234567.89" gives "-12,34,567.89". Text that fails to parse comes back as
 * given.
 */
fun String.applyIndianCommas(): String? {
    if (this == "--") {
        return this
    }
    var from = 0
    var to = length - 1
    var start = true


    // Scans in from both ends past characters at or below space, as trim does, only to test
    // whether anything non-blank remains.
    while (from <= to) {
        val c = if (start) this[from] else this[to]
        val p = c <= ' '
        if (start && !p) {
            start = false
        } else if (start) {
            from++
        } else if (!p) {
            break
        } else {
            to--
        }
    }
    if (subSequence(from, to + 1).toString().length > 0) {
        val sq = split("\\.".toRegex()).toTypedArray()
        var decimal = ""

        if (sq.isNotEmpty() && sq.size > 1) {
            decimal = "." + sq[1]
        }
        try {

            val v: Double = sq[0].toDouble()
            val formatInt = indianFormat.format(v)
            val amountValue = formatInt + decimal

            // Adds a minus only when the input starts with one and the formatted text lacks it.
            return if (!startsWith("-") || amountValue.contains("-")) {
                amountValue
            } else {
                "-" + amountValue
            }

        } catch (e: Exception) {
            return this
        }

    } else {
        return this
    }


}

/**
 * Gives the same text as applyIndianCommas, except that null or empty becomes ""; a leading minus
 * is cut off and put back unchanged.
 */
fun String.applyIndianCommasNoRupee(): String?{
    var formatted = applyIndianCommas()
    if(formatted.isNullOrEmpty()){
        return ""
    }

    if(formatted.startsWith("-")){
        formatted = formatted.substring(1)
        return "-$formatted"
    }
    return formatted
}

/**
 * Puts the rupee sign after any minus, so "-1500" gives "-₹1,500"; null or empty gives "".
 */
fun String.applyIndianCommasWithRupee(): String?{
    var formatted = applyIndianCommas()
    if(formatted.isNullOrEmpty()){
        return ""
    }
    val stringBuilder = StringBuilder()
    if(formatted.startsWith("-")){
        formatted = formatted.substring(1)
        stringBuilder.append("-₹")
    }else{
        stringBuilder.append("₹")
    }
    stringBuilder.append(formatted)
    return stringBuilder.toString()
}

/**
 * Groups by threes and shows at most two fraction digits with trailing zeros dropped, using the
 * default locale's symbols, so 1234.5 gives 1,234.5 where those are comma and dot.
 */
fun formatWithCommas(number: Double): String {
    val formatter = DecimalFormat("#,###.##")
    return formatter.format(number)
}

/**
 * Long.MIN_VALUE is moved up by one because negating it overflows; other negatives recurse on the
 * magnitude with a minus prefix. The divisor is a tenth of the floor key, and integer division
 * truncates to one decimal: 1567 gives 1.5K and 2345678 gives 23.4L, with no suffix above L.
 */
fun abbreviateLong(value: Long): String {
    val map = TreeMap<Long, String>()
    map[1000L] = "K"
    map[100_000L] = "L"
    if (value == Long.MIN_VALUE) return abbreviateLong(Long.MIN_VALUE + 1)
    if (value < 0) return "-" + abbreviateLong(-value)
    if (value < 1000) return value.toString()

    val floor = map.floorEntry(value)
    val key = floor.key
    val suffix = floor.value
    val truncated = value / (key / 10)
    return (truncated / 10.0).toString() + suffix
}

/**
 * Strips commas and parses a Long, so empty or non-digit text throws NumberFormatException; US
 * grouping by threes then turns "12,34,567" into 1,234,567.
 */
fun formatLongWithCommas(editTextStr: String): String {
    var editText: String = editTextStr;
    var longVal: Long
    if (editText.contains(",")) {
        editText = editText.replace(",".toRegex(), "")
    }
    longVal = editText.toLong()

    val formatter: DecimalFormat =
        NumberFormat.getInstance(Locale.US) as DecimalFormat
    formatter.applyPattern("#,###,###,###")
    return formatter.format(longVal)
}

/**
 * Shifts the comma count for the cursor: one more when position is before the end of myText, one
 * less (not below zero) when past it, and unchanged at the end. Negative results clamp to 0. For
 * "1,234" with position 2 and count 1, it returns 2.
 */
fun adjustCursorPosition(myText: String, position: Int, commaCount: Int): Int {
    var pos = position
    var commaCount = commaCount
    try {
        if (pos != myText.length) {
            if (pos < myText.length) {
                commaCount += 1
            } else if (pos > myText.length) {
                if (commaCount != 0) {
                    commaCount -= 1
                }
            } else {
                commaCount = 0
            }
        }
    } catch (e: Exception) {
        commaCount = myText.length
    }
    return  if(commaCount >=0) commaCount else 0
}

/**
 * Adds 6 days to the given date
 */
@SuppressLint("SimpleDateFormat")
fun addSixDays(myDate: String): String {
    // Parses an English "d MMM yyyy" date and throws ParseException on other text; Calendar.add
    // carries the six days over month and year ends.
    val c = Calendar.getInstance()
    val srcFormat: SimpleDateFormat = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
    val dt: Date? = srcFormat.parse(myDate)
    c.time = dt!!
    c.add(Calendar.DATE, 6)
    // This format has no locale, so month names follow the device default and may differ from the
    // English input.
    val format = SimpleDateFormat("d MMM yyyy")
    return format.format(c.time)
}

/**
 * Rounds via formatDecimal, formats with the en-IN currency format whose symbol is blanked, and
 * prefixes "₹ " instead. Any exception yields "₹ -", for example from BigDecimal("") when the
 * input is empty.
 */
fun formatRupeeCurrency(strValue: String,segment:Int=0):String{
    return try {
        val strDouble = formatDecimal(strValue,segment)
        val format =
            NumberFormat.getCurrencyInstance(Locale("en", "in"))
        val symbol =
            (format as DecimalFormat).getDecimalFormatSymbols()
        symbol.setCurrencySymbol("")
        (format as DecimalFormat).setDecimalFormatSymbols(symbol)
        "\u20B9 " + format.format(BigDecimal(strDouble))
    } catch (e: Exception) {
        e.printStackTrace()
        "\u20B9 -"
    }
}

/**
 * Same output as formatRupeeCurrency but with no catch, so empty or non-numeric input throws to
 * the caller.
 */
fun formatRupeeAmount(strValue: String,segment:Int=0):String{
    val strDouble = formatDecimal(strValue,segment)
    val format = NumberFormat.getCurrencyInstance(Locale("en", "in"))
    val symbols = (format as DecimalFormat).decimalFormatSymbols
    symbols.currencySymbol=""
    (format as DecimalFormat).decimalFormatSymbols = symbols
   return  "\u20B9 "+format.format(BigDecimal(strDouble)) // rupee sign
}

/**
 * Formats the value without rounding it first; only a NumberFormatException from BigDecimal is
 * caught, giving "0".
 */
fun formatRupeeRaw(strValue: String): String {
    return try {
        val format=NumberFormat.getCurrencyInstance(Locale("en", "in"))
        val symbols= (format as DecimalFormat).decimalFormatSymbols
        symbols.currencySymbol=""
        (format as DecimalFormat).decimalFormatSymbols = symbols
        format.format(BigDecimal(strValue))
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        "0"
    }
}

/**
 * Same formatting without the rupee prefix; ".00" is removed and surrounding whitespace trimmed,
 * so whole amounts show no fraction.
 */
fun formatRupeeNoDecimals(strValue: String,segment:Int=0): String {
    val strDouble = formatDecimal(strValue,segment)
    val format = NumberFormat.getCurrencyInstance(Locale("en", "in"))
    val symbols=   (format as DecimalFormat).getDecimalFormatSymbols()
    symbols.currencySymbol=""
    (format as DecimalFormat).decimalFormatSymbols = symbols
    return format.format(BigDecimal(strDouble)).replace(".00","").trim()
}

/**
 * Groups with the default locale's separator, so 1234567 gives 1,234,567 where that separator is a
 * comma.
 */
fun formatGroupedLong(value: Long): String {
    return String.format("%,d", value)
}

/**
 * Empty input gives "". Otherwise the parsed Double is rounded to four decimals when the segment
 * name is "cde_fo" and to two otherwise. Locale.US keeps the dot as separator so BigDecimal can
 * parse the result, and non-numeric text throws NumberFormatException.
 */
fun formatDecimal(
    value: String,
    segment: Int
): String {
    val v = value.takeIf { it.isNotEmpty() }
    return v?.let {
        if(segment.toSegmentName() == "cde_fo"){
            String.format(Locale.US, "%.4f", it.toDouble())
        }else{
            String.format(Locale.US, "%.2f", it.toDouble())
        }
    }?:""
}

/**
 * The formatters above as static calls, the form screens and Java adapters use.
 */
object NumberFormats {
    @JvmStatic
    fun applyIndianCommas(value: String): String? = value.applyIndianCommas()

    @JvmStatic
    fun abbreviateAmount(value: String, threshold: Int): String = value.abbreviateAmount(threshold)

    @JvmStatic
    fun abbreviateLong(value: Long): String = app.format.abbreviateLong(value)

    @JvmStatic
    fun formatWithSeparator(textData: String, myChar: String): String = app.format.formatWithSeparator(textData, myChar)

    @JvmStatic
    fun adjustCursorPosition(myText: String, position: Int, commaCount: Int): Int =
        app.format.adjustCursorPosition(myText, position, commaCount)

    @JvmStatic
    fun formatWithCommas(number: Double): String = app.format.formatWithCommas(number)

    @JvmStatic
    fun formatLongWithCommas(editTextStr: String): String = app.format.formatLongWithCommas(editTextStr)

    @JvmStatic
    fun formatGroupedLong(value: Long): String = app.format.formatGroupedLong(value)

    @JvmStatic
    fun formatDecimal(value: String, segment: Int): String = app.format.formatDecimal(value, segment)

    @JvmStatic
    fun addSixDays(myDate: String): String = app.format.addSixDays(myDate)

    @JvmStatic
    fun formatRupeeRaw(strValue: String): String = app.format.formatRupeeRaw(strValue)

    /**
     * Passes no segment, so formatDecimal gets 0, and errors propagate as in formatRupeeAmount.
     */
    @JvmStatic
    fun formatAmount(strValue: String): String = formatRupeeAmount(strValue)

    // Java's form of formatAmount with its default segment: bit 2 of mask leaves segment 0
    @JvmStatic
    fun `formatAmount$default`(strValue: String, segment: Int, mask: Int, ignored: Any?): String =
        formatRupeeAmount(strValue, if (mask and 2 != 0) 0 else segment)

    /**
     * Unlike formatAmount, failures come back as "₹ -" rather than as exceptions.
     */
    @JvmStatic
    fun formatAmountWithSymbol(strValue: String): String = formatRupeeCurrency(strValue)
}
