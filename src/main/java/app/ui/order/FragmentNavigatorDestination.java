package app.ui.order;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

import app.ui.ids.R;

/**
 * NavDestination for a Fragment class that can be added instead of replaced.
 */
@NavDestination.ClassType(Fragment.class)
public class FragmentNavigatorDestination extends NavDestination {
    /**
     * Null until set through setClassName or inflated XML; getClassName throws while it stays
     * null.
     */
    public String className;

    /**
     * False means the fragment replaces the current one; true means it is added.
     */
    public boolean add;

    /**
     * Construct a new fragment destination. This destination is not valid until you set the
     * Fragment via {@link #setClassName(String)}.
     *
     * @param fragmentNavigator The navigator which this destination will be associated with.
     */
    public FragmentNavigatorDestination(@NonNull Navigator<? extends FragmentNavigatorDestination>
                                                fragmentNavigator) {
        super(fragmentNavigator);
    }

    /**
     * @return The Fragment's class name associated with this destination
     * @throws IllegalStateException when no Fragment class was set.
     */
    @NonNull
    public final String getClassName() {
        // Fails fast so a destination without a fragment class is never navigated to.
        if (className == null) {
            throw new IllegalStateException("Fragment class was not set");
        }
        return className;
    }

    /**
     * Set the Fragment's class name associated with this destination.
     *
     * @return this {@link FragmentNavigatorDestination}
     */
    @NonNull
    public final FragmentNavigatorDestination setClassName(@NonNull String className) {
        this.className = className;
        return this;
    }

    /**
     * @return Whether the given destination's fragment is added instead of replaced.
     */
    public static boolean isAdd(FragmentNavigatorDestination destination) {
        return destination.add;
    }

    public final FragmentNavigatorDestination setAdd(boolean add) {
        this.add = add;
        return this;
    }

    /**
     * Index 0 is the first attribute of each styleable; an absent class attribute leaves className
     * as it was.
     */
    @CallSuper
    @Override
    public void onInflate(@NonNull Context context, @NonNull AttributeSet attrs) {
        super.onInflate(context, attrs);
        TypedArray array = context.getResources().obtainAttributes(attrs,
                R.styleable.FragmentNavigator);
        String className = array.getString(0);
        if (className != null) {
            setClassName(className);
        }
        // Each TypedArray is recycled before the variable is reused for the next lookup.
        array.recycle();
        array = context.getResources().obtainAttributes(attrs,
                R.styleable.AddOrReplaceFragmentNavigator);
        // Missing attribute yields false, so XML destinations replace by default.
        add = array.getBoolean(0,
                false);
        array.recycle();
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" class=");
        // Prints "null" instead of calling getClassName, so toString never throws.
        if (className == null) {
            sb.append("null");
        } else {
            sb.append(className);
        }
        sb.append(" add=");
        sb.append(add);
        return sb.toString();
    }
}
