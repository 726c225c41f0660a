package app.watchlist.adapter;

import kotlin.jvm.functions.Function1;

import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

/**
 * Bridges the TemporalQuery callback interface to a single-argument function, passing the input through
 * unchanged.
 */
public final class ActionAdapter implements TemporalQuery {
    public final Function1 listener;

    @Override
    public final Object queryFrom(TemporalAccessor input) {
        // Whatever the listener returns is passed back to the caller as is.
        return listener.invoke(input);
    }

    public ActionAdapter(Function1 listener) {
        this.listener = listener;
    }
}
