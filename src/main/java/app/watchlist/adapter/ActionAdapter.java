package app.watchlist.adapter;

import n.e0.b.l_2;

import r.e.a.d.b;
import r.e.a.d.q_2;

/**
 * Bridges the q_2 callback interface to a single-argument function, passing the input through
 * unchanged.
 */
public final class ActionAdapter implements q_2 {
    public final l_2 listener;

    @Override
    public final Object a(b input) {
        // Whatever the listener returns is passed back to the caller as is.
        return listener.invoke(input);
    }

    public ActionAdapter(l_2 listener) {
        this.listener = listener;
    }
}
