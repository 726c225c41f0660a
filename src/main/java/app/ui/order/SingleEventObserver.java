package app.ui.order;

import androidx.lifecycle.Observer;

import org.jetbrains.annotations.Nullable;

/**
 * A single event observer for LiveData in Android MVVM architecture.
 */
public final class SingleEventObserver implements Observer {

    /**
     * Shared with every wrapper of the same PriceLiveData, so all of them read one pending flag.
     */
    public final PriceLiveData event;
    public final Observer observer;

    /**
     * Constructs an instance of {@link SingleEventObserver} with the specified event and observer.
     *
     * @param event The {@link PriceLiveData} event to observe.
     * @param observer The observer interface to be called when the event occurs.
     */
    public SingleEventObserver(PriceLiveData event, Observer observer) {
        this.event = event;
        this.observer = observer;
    }

    /**
     * This method is called when the observed data changes.
     *
     * @param t The updated data.
     */
    @Override
    public void onChanged(@Nullable Object t) {
        // Atomic true-to-false swap: only the first wrapper to run after a setValue forwards it;
        // the rest see false.
        if (PriceLiveData.getPending(this.event).compareAndSet(true, false)) {
            this.observer.onChanged(t);
        }
    }
}
