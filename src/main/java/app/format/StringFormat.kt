package app.format

import com.welmero.spark.extensions.toTitleCase

/**
 * Each space-separated word with its first letter upper case and the rest lower case:
 * "hELLO wORLD" becomes "Hello World".
 */
fun String.capitalizeWords(): String = toTitleCase()!!

// Leading and trailing blanks off a name before it is split into words.
fun sanitizeText(text: String): String = text.trim()
