package app.format

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor
import java.util.Locale
import java.util.concurrent.TimeUnit

private val timestampFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)

// Seconds since the epoch, as the OTP block times are stored.
fun unixTimeSeconds(): Int = (System.currentTimeMillis() / 1000).toInt()

// A countdown in minutes and seconds: 65000 ms gives "01:05".
fun formatDuration(millis: Long): String = String.format(
    Locale.ENGLISH, "%02d:%02d",
    TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis) % 60
)

@JvmName("formatDurationOf")
fun Long.formatDuration(): String = formatDuration(this)

// Local date and time for log lines.
fun currentTimestamp(): String = LocalDateTime.now().format(timestampFormat)

// Event time in India for analytics.
fun istTimestamp(): String = LocalDateTime.now(ZoneId.of("Asia/Kolkata")).format(timestampFormat)

fun utcTimestamp(): String = LocalDateTime.now(ZoneOffset.UTC).format(timestampFormat)

fun currentUtcMillis(): String = Instant.now().toEpochMilli().toString()

/**
 * The text read with pattern; a date without a time stands for its start of day. Text that does
 * not match gives null.
 */
fun parseDate(text: String?, pattern: String): LocalDateTime? {
    return try {
        val parsed: TemporalAccessor = DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH)
            .parseBest(text, LocalDateTime.FROM, LocalDate.FROM)
        if (parsed is LocalDate) parsed.atStartOfDay() else parsed as LocalDateTime
    } catch (e: Exception) {
        null
    }
}

// The date read with fromPattern and written with toPattern: ("2024-03-28", "yyyy-MM-dd",
// "dd MMM yyyy") gives "28 Mar 2024". Text that does not match is returned as given.
fun reformatDatePatterns(date: String, fromPattern: String, toPattern: String): String {
    return parseDate(date, fromPattern)?.format(DateTimeFormatter.ofPattern(toPattern, Locale.ENGLISH)) ?: date
}

// How long ago a "yyyy-MM-dd HH:mm:ss" time was, in its largest whole unit: "5 mins ago",
// "3 hours ago", "2 days ago"; text in another form is returned as given.
fun timeAgo(dateTime: String): String {
    val then = parseDate(dateTime, "yyyy-MM-dd HH:mm:ss") ?: return dateTime
    val minutes = org.threeten.bp.Duration.between(then, LocalDateTime.now()).toMinutes().coerceAtLeast(0)
    return when {
        minutes < 1 -> "just now"
        minutes < 60 -> "$minutes ${if (minutes == 1L) "min" else "mins"} ago"
        minutes < 24 * 60 -> "${minutes / 60} ${if (minutes / 60 == 1L) "hour" else "hours"} ago"
        else -> "${minutes / (24 * 60)} ${if (minutes / (24 * 60) == 1L) "day" else "days"} ago"
    }
}

// Like reformatDatePatterns, but text that does not match gives "".
fun convertDateTimeFormat(dateTime: String, fromPattern: String, toPattern: String): String =
    parseDate(dateTime, fromPattern)?.format(DateTimeFormatter.ofPattern(toPattern, Locale.ENGLISH)) ?: ""

// Today's date written with pattern.
fun formatCurrentDate(pattern: String): String = LocalDate.now().format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))

fun todayDate(): String = formatCurrentDate("yyyy-MM-dd")
