/*
 * Orders UpiApp objects by delegating each comparison to UpiCollectFragment.compareAppsName; the
 * shared INSTANCE holds no state.
 */
package app.upi.collect;

import app.upi.model.UpiApp;

import java.util.Comparator;

public final class UpiAppComparator implements Comparator {
    public static final UpiAppComparator INSTANCE = new UpiAppComparator();

    @Override
    public final int compare(Object first, Object second) {
        // As a raw Comparator, it throws ClassCastException for arguments that are not UpiApp.
        return UpiCollectFragment.compareAppsName((UpiApp) first, (UpiApp) second);
    }
}
