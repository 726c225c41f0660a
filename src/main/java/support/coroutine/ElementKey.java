package support.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

// Key under which a ContextElement is stored in a coroutine context.
public final class ElementKey implements CoroutineContext.Key<ContextElement> {
    public ElementKey() {}

    /**
     * Accepts and ignores the Kotlin default-argument marker, and behaves like the no-arg
     * constructor.
     */
    public ElementKey(DefaultConstructorMarker marker) {
        this();
    }
}
