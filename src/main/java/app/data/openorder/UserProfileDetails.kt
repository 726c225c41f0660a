/*
 * Holds one user's login session and trading defaults as a Room row. Every field except boDPId is
 * nullable and starts as null, so a row can be built empty and filled in step by step.
 */
package app.data.openorder

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime

/**
 * Room stores loginTime only through a registered OffsetDateTime type converter, while
 * lastLoginTime stays plain text; boDPId defaults to an empty string, keeping its column non-null.
 */
@Entity
data class UserProfileDetails(
    @PrimaryKey
    var id: Long? = null,
    @ColumnInfo
    var userId: String? = null,
    @ColumnInfo
    var userFirstName: String? = null,
    @ColumnInfo
    var userMobileNumber: String? = null,
    @ColumnInfo
    var authToken: String? = null,
    @ColumnInfo
    var loginTime: OffsetDateTime? = null,
    @ColumnInfo
    var loginStatus: String? = null,
    @ColumnInfo
    var branch: String? = null,
    @ColumnInfo
    var broker: String? = null,
    @ColumnInfo
    var userName: String? = null,
    @ColumnInfo
    var userType: String? = null,
    @ColumnInfo
    var orderType: String? = null,
    @ColumnInfo
    var product: String? = null,
    @ColumnInfo
    var exchange: String? = null,
    @ColumnInfo
    var isMPinSet: String? = null,
    @ColumnInfo
    var lastLoginTime: String? = null,
    @ColumnInfo
    var boDPId: String = ""
)
