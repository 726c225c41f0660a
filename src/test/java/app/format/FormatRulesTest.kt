/*
 * Pins number, segment, date and text formatting to fixed inputs and their exact expected output.
 */
package app.format

import com.welmero.spark.utils.getSegmentCode
import com.welmero.spark.utils.getSegmentName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class FormatRulesTest {

    @Test
    fun amountsTakeIndianGroupingAndKeepTheirSign() {
        // Indian grouping puts a comma after the last three digits and then after every two, so
        // 1234567.5 becomes 12,34,567.5, while the string "--" passes through unchanged.
        assertEquals("12,34,567.5", NumberFormats.applyIndianCommas("1234567.5"))
        assertEquals("-0.5", "-0.5".applyIndianCommas())
        assertEquals("--", "--".applyIndianCommas())
        assertEquals("12,34,567.50", NumberFormats.formatRupeeRaw("1234567.5"))
        assertEquals("\u20B9 1,250.50", NumberFormats.formatAmount("1250.5"))
    }

    @Test
    fun largeAmountsAreAbbreviatedInLakhsAndCrores() {
        // One lakh is 100,000 and one crore is 10,000,000, so 250000 gives 2.50 L and 15000000
        // gives 1.50 Cr. 999 stays below a lakh and keeps one decimal.
        assertEquals("2.50 L", "250000".abbreviateAmount())
        assertEquals("1.50 Cr", NumberFormats.abbreviateAmount("-15000000", 1000))
        assertEquals("999.0", "999".abbreviateAmount())
    }

    @Test
    fun currencySegmentPricesCarryFourDecimals() {
        // Segment 13, named NSECDS, formats to four decimals, where segment 1 gets two.
        assertEquals("12.5000", formatDecimal("12.5", 13))
        assertEquals("12.50", formatDecimal("12.5", 1))
        assertEquals("NSECDS", getSegmentName(13))
        assertEquals(1, getSegmentCode("NSE_CM"))
    }

    @Test
    fun datesAreReadAndRewrittenByPattern() {
        assertEquals("28 Mar 2024", reformatDatePatterns("2024-03-28", "yyyy-MM-dd", "dd MMM yyyy"))
        assertEquals("28/03/2024", reformatDatePatterns("28/03/2024", "yyyy-MM-dd", "dd MMM yyyy"))
        assertEquals(LocalDateTime.of(2024, 3, 5, 0, 0), parseDate("05-Mar-2024", "dd-MMM-yyyy"))
        assertNull(parseDate("not a date", "dd-MMM-yyyy"))
        // 65,000 ms is one minute and five seconds, shown as 01:05.
        assertEquals("01:05", 65_000L.formatDuration())
        assertEquals("Hello World", "hELLO wORLD".capitalizeWords())
    }
}
