/*
 * An Observer that runs its callback only on an Event's first unhandled read and skips null
 * events.
 */
package com.welmero.kycsdkspark.common

import androidx.lifecycle.Observer

class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
