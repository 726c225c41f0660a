/*
 * Handles each new value of the average-traded-price toggle. It logs a toggle event through the
 * view model's analytics only when the value differs from the stored preference, then always
 * stores the new value.
 */
package app.holdings.sorting;

import androidx.lifecycle.Observer;

import app.preferences.AppPrefs2;

import kotlin.jvm.internal.Intrinsics;

public final class AverageTradedPriceObserver<T> implements Observer<Boolean> {
    public final HoldingSortingViewModel viewModel;

    public AverageTradedPriceObserver(HoldingSortingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Boolean t) {
        // Log only when the toggle differs from the stored preference
        if (!Intrinsics.areEqual(AppPrefs2.isAtpEnabledInHoldingList(), t)) {
            HoldingSortAnalytics analytics = HoldingSortingViewModel.getAnalytics(this.viewModel);
            analytics.logAverageTradedPriceToggle(t);
        }
        // This is saved after the comparison so that the check above still sees the previous
        // value.
        AppPrefs2.setAtpEnabledInHoldingList(t);
    }
}
