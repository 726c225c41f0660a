/*
 * Adapts a Kotlin no-argument function that returns Boolean to AppBarConfiguration's navigate-up
 * listener, so the function decides whether an up navigation was handled.
 */
package app.advisory;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * Bridges AppBarConfiguration's navigate-up callback to the passed function.
 */
public final class NavigationCallbackAdapter implements AppBarConfiguration.OnNavigateUpListener {
    private final Function0<Boolean> function0;

    public NavigationCallbackAdapter(Function0<Boolean> function0) {
        this.function0 = function0;
    }

    @Override
    public boolean onNavigateUp() {
        // The Boolean result is unboxed here, so a function that returns null makes this throw
        // NullPointerException.
        return function0.invoke();
    }
}
