package app.ui.order;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A specialized implementation of {@link MutableLiveData} that delivers each set value only once.
 *
 * @param <T> The type of value that this {@code PriceLiveData} holds.
 */

public final class PriceLiveData<T> extends MutableLiveData<T> {

    /**
     * Log tag only.
     */
    public static final String TAG = "SingleLiveEvent";

    /**
     * True between a setValue and its first delivery; observers forward only while it is true.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);


    /**
     * Adds an observer to this {@code SingleLiveEvent} instance.
     *
     * If there are multiple observers registered, only one will be notified of changes.
     *
     * @param owner    The {@link LifecycleOwner} to whom this observer should be attached.
     * @param observer The {@link Observer} to be notified when changes occur.
     */
    @MainThread
    @Override
    public void observe(@NonNull @NotNull LifecycleOwner owner, @NonNull @NotNull Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new SingleEventObserver(this, observer));
    }

    /**
     * Sets the new value for this {@code SingleLiveEvent} and marks it as pending delivery.
     *
     * @param t The new value to be set.
     */
    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        this.pending.set(true);
        super.setValue(t);
    }

    public static final AtomicBoolean getPending(PriceLiveData PriceLiveData) {
        return PriceLiveData.pending;
    }
}
