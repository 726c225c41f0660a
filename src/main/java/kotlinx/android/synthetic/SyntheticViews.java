/*
 * Stand-in for the view lookup behind the Kotlin Android Extensions' fragment view properties:
 * the child view with the id, or null while the fragment has no view.
 */
package kotlinx.android.synthetic;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class SyntheticViews {

    private SyntheticViews() {
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View view = fragment.getView();
        return view == null ? null : view.<T>findViewById(id);
    }
}
