package support.coroutine;

import kotlin.coroutines.CoroutineContext;

// An element of a coroutine context stored under an ElementKey.
public interface ContextElement extends CoroutineContext.Element {
}
