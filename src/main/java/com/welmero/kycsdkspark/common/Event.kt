/*
 * Wraps a value so that it is delivered once: later reads get null, while peekContent always
 * returns it.
 */
package com.welmero.kycsdkspark.common

open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set // Allow external read but not write

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
