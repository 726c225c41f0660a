/*
 * Lists the two notification types, SINGLE and STACK.
 */
package com.spark.notification.models

enum class NotificationType {
    SINGLE, STACK
}
