/*
 * Handles each value of the today's gain/loss toggle. It logs a toggle event only when the value
 * differs from the stored preference, then stores the new value. When the toggle turns off and
 * either the high-to-low or low-to-high flag in the view model is set, it saves alphabetical mode
 * with A-Z. In every off case it then clears both flags.
 */
package app.holdings.sorting;

import com.welmero.spark.constants.ParamConstants;

import androidx.lifecycle.Observer;

import app.preferences.AppPrefs2;

import kotlin.jvm.internal.Intrinsics;

public final class TodayValueObserver<T> implements Observer<Boolean> {
    public final HoldingSortingViewModel viewModel;

    public TodayValueObserver(HoldingSortingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Boolean t) {
        // Log only when the toggle differs from the stored preference
        if (!Intrinsics.areEqual(AppPrefs2.isTodayGainLossEnabledInHoldingList(), t)) {
            HoldingSortAnalytics analytics = HoldingSortingViewModel.getAnalytics(this.viewModel);
            analytics.logTodayValueToggle(t);
        }
        AppPrefs2.setTodayGainLossEnabledInHoldingList(t);
        if (!t.booleanValue()) {
            // Value sorting is no longer available, fall back to A-Z
            Object highToLow = this.viewModel.getSortHighToLow().getValue();
            // Both LiveData values must be non-null here, or checkNotNull throws. The low-to-high
            // flag is read only when high-to-low is false.
            Intrinsics.checkNotNull(highToLow);
            boolean isHightToLowSortingEnabled = ((Boolean) highToLow).booleanValue();
            if (isHightToLowSortingEnabled) {
                AppPrefs2.saveHoldingSortingMode(ParamConstants.HoldingSortingMode.ALPHABETICALLY);
                AppPrefs2.saveHoldingSortingValue(ParamConstants.HoldingSortingValues.A_TO_Z);
            } else {
                Object lowToHigh = this.viewModel.getSortLowToHigh().getValue();
                Intrinsics.checkNotNull(lowToHigh);
                if (((Boolean) lowToHigh).booleanValue()) {
                    AppPrefs2.saveHoldingSortingMode(ParamConstants.HoldingSortingMode.ALPHABETICALLY);
                    AppPrefs2.saveHoldingSortingValue(ParamConstants.HoldingSortingValues.A_TO_Z);
                }
            }
            // Both flags are cleared even when neither was set, so the sheet never keeps a value
            // order while the toggle is off.
            this.viewModel.getSortHighToLow().setValue(false);
            this.viewModel.getSortLowToHigh().setValue(false);
        }
    }
}
