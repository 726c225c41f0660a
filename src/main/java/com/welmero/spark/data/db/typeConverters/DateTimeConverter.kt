/*
 * Lets Room store OffsetDateTime values as ISO offset date-time text and read them back, with null
 * passing through unchanged both ways.
 */
package com.welmero.spark.data.db.typeConverters

import androidx.room.TypeConverter
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * A room converter to convert OffsetDateTime from database.
 */

class DateTimeConverter {

    val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @TypeConverter
    fun formatDateTime(time: OffsetDateTime?): String? {
        return time?.format(formatter)
    }

    @TypeConverter
    fun parseDateTime(s: String?): OffsetDateTime? {
        return s?.let {
            // Text without an offset or in another format throws DateTimeParseException.
            formatter.parse(s, OffsetDateTime::from)
        }
    }
}
