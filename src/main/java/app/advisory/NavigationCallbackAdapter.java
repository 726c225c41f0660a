package app.advisory;

import f.y.a1.f_2;

import n.e0.b.a_2;

/**
 * The passed function is not stored, so this adapter performs no callback.
 */
public final class NavigationCallbackAdapter implements f_2 {
    public NavigationCallbackAdapter(a_2 function0) {
    }
}
