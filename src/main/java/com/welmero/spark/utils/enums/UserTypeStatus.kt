/*
 * Lists four user states: new, guest, pending and existing.
 */
package com.welmero.spark.utils.enums

enum class UserTypeStatus {
    NEW_USER ,GUEST_USER , PENDING_USER,EXISTING_USER
}
