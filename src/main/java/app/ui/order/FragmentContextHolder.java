/*
 * Supplies a Context from a stored activity, or else from the fragment's host activity.
 */
package app.ui.order;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class FragmentContextHolder {
    public Activity activity;
    public Fragment fragment;

    public FragmentContextHolder(Activity activity) {
        this.activity = activity;
    }

    /**
     * If activity is null, fragment must be set; getActivity returns null for a detached fragment.
     */
    public Context getContext() {
        return activity != null ? activity : fragment.getActivity();
    }
}
