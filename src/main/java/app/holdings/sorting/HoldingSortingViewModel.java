/*
 * Keeps the sort sheet's state as LiveData flags and writes each finished choice to AppPrefs2. The
 * constructor seeds the flags from the saved mode and order. Tapping a sort type only changes
 * which section is open, while choosing an order writes the open mode and the order and clears the
 * other section's flags. Today's value sort has its own pair of flags and is written in one step,
 * without first opening a section.
 */
package app.holdings.sorting;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welmero.spark.constants.ParamConstants;

import app.preferences.AppPrefs2;

/**
 * State of the holdings sort sheet. Tapping a sort type (selectAlphabetically, selectOverAllPercent,
 * selectOverAllValue, selectTodayPercent) opens its two options; an option (selectAToZ,
 * selectHighToLow, selectTodayHighToLow, selectTodayLowToHigh) saves the sort type and order, which
 * the holdings list reads when the sheet closes. The two switches are observed by
 * AverageTradedPriceObserver and TodayValueObserver.
 */
public final class HoldingSortingViewModel extends ViewModel {
    private final HoldingSortAnalytics analytics = new HoldingSortAnalytics();

    /**
     * The sort type whose options are showing; null until open runs, which the constructor skips
     * when the saved mode is today's value.
     */
    private ParamConstants.HoldingSortingMode openMode;

    private final MutableLiveData<Boolean> alphabeticallyOpen = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> overAllPercentOpen = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> overAllValueOpen = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> todayPercentOpen = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> aToZSelected = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> highToLowSelected = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> sortHighToLow = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> sortLowToHigh = new MutableLiveData<>(false);
    /**
     * Both switch flags are read from preferences once, at construction; nothing in this class
     * writes them back.
     */
    private final MutableLiveData<Boolean> atpEnabled = new MutableLiveData<>(AppPrefs2.isAtpEnabledInHoldingList());
    private final MutableLiveData<Boolean> todayGainLossEnabled = new MutableLiveData<>(AppPrefs2.isTodayGainLossEnabledInHoldingList());

    public HoldingSortingViewModel() {
        // The sheet opens on the sort that is saved now.
        ParamConstants.HoldingSortingMode mode = ParamConstants.HoldingSortingMode.valueOf(AppPrefs2.getHoldingSortingMode());
        // Any saved order other than A_TO_Z, including none, counts as high to low.
        boolean aToZ = ParamConstants.HoldingSortingValues.A_TO_Z.name().equals(AppPrefs2.getHoldingSortingValue());
        // Today's value has no open section; its order goes to the today flags, where A_TO_Z means
        // low to high, as saveTodayValueOrder stores it.
        if (mode == ParamConstants.HoldingSortingMode.TODAY_GAIN_LOSS) {
            sortHighToLow.setValue(!aToZ);
            sortLowToHigh.setValue(aToZ);
        } else {
            open(mode);
            aToZSelected.setValue(aToZ);
            highToLowSelected.setValue(!aToZ);
        }
    }

    public static HoldingSortAnalytics getAnalytics(HoldingSortingViewModel viewModel) {
        return viewModel.analytics;
    }

    public void logImpression() {
        analytics.logSortBottomSheetImpression();
    }

    private void open(ParamConstants.HoldingSortingMode mode) {
        openMode = mode;
        alphabeticallyOpen.setValue(mode == ParamConstants.HoldingSortingMode.ALPHABETICALLY);
        overAllPercentOpen.setValue(mode == ParamConstants.HoldingSortingMode.OVER_ALL_GAIN_LOSS_PERCENTAGE);
        overAllValueOpen.setValue(mode == ParamConstants.HoldingSortingMode.OVER_ALL_GAIN_LOSS);
        todayPercentOpen.setValue(mode == ParamConstants.HoldingSortingMode.TODAY_GAIN_LOSS_PERCENTAGE);
    }

    /**
     * Only logs and opens the section; nothing is saved until an order is chosen, so closing the
     * sheet here keeps the previous sort.
     */
    private void selectMode(ParamConstants.HoldingSortingMode mode) {
        analytics.logSortModeSelected(mode);
        open(mode);
    }

    // Saves the open sort type with the chosen order and marks the chosen option.
    private void saveOrder(boolean aToZ) {
        // Null only when the sheet opened on today's value and nothing has been tapped since; an
        // order tap is then dropped without saving.
        if (openMode == null) {
            return;
        }
        // Alphabetical sort logs as a toggle; the other types log A_TO_Z as low to high, the same
        // value meaning ascending.
        if (openMode == ParamConstants.HoldingSortingMode.ALPHABETICALLY) {
            analytics.logSortTypeToggle(aToZ);
        } else if (aToZ) {
            analytics.logLowToHighClick();
        } else {
            analytics.logHighToLowClick();
        }
        AppPrefs2.saveHoldingSortingMode(openMode);
        AppPrefs2.saveHoldingSortingValue(aToZ ? ParamConstants.HoldingSortingValues.A_TO_Z : ParamConstants.HoldingSortingValues.HIGH_TO_LOW);
        aToZSelected.setValue(aToZ);
        highToLowSelected.setValue(!aToZ);
        // Clearing the today flags leaves only one section marked as chosen.
        sortHighToLow.setValue(false);
        sortLowToHigh.setValue(false);
    }

    // Today's value gain & loss is offered only while its switch is on.
    private void saveTodayValueOrder(boolean highToLow) {
        if (highToLow) {
            analytics.logHighToLowClick();
        } else {
            analytics.logLowToHighClick();
        }
        // TODAY_GAIN_LOSS matches none of the four section flags, so all close, and openMode
        // becomes today's value, which a later saveOrder would save.
        open(ParamConstants.HoldingSortingMode.TODAY_GAIN_LOSS);
        AppPrefs2.saveHoldingSortingMode(ParamConstants.HoldingSortingMode.TODAY_GAIN_LOSS);
        // Low to high is stored as A_TO_Z, which the constructor reads back as low to high.
        AppPrefs2.saveHoldingSortingValue(highToLow ? ParamConstants.HoldingSortingValues.HIGH_TO_LOW : ParamConstants.HoldingSortingValues.A_TO_Z);
        aToZSelected.setValue(false);
        highToLowSelected.setValue(false);
        sortHighToLow.setValue(highToLow);
        sortLowToHigh.setValue(!highToLow);
    }

    /**
     * Handed out as MutableLiveData, so callers can set it as well as observe it.
     */
    public MutableLiveData<Boolean> getAtpEnabled() {
        return atpEnabled;
    }

    public MutableLiveData<Boolean> getTodayGainLossEnabled() {
        return todayGainLossEnabled;
    }

    public MutableLiveData<Boolean> getSortHighToLow() {
        return sortHighToLow;
    }

    public MutableLiveData<Boolean> getSortLowToHigh() {
        return sortLowToHigh;
    }

    public MutableLiveData<Boolean> getAlphabeticallyOpen() {
        return alphabeticallyOpen;
    }

    public MutableLiveData<Boolean> getAToZSelected() {
        return aToZSelected;
    }

    public MutableLiveData<Boolean> getHighToLowSelected() {
        return highToLowSelected;
    }

    public MutableLiveData<Boolean> getOverAllPercentOpen() {
        return overAllPercentOpen;
    }

    public MutableLiveData<Boolean> getOverAllValueOpen() {
        return overAllValueOpen;
    }

    public MutableLiveData<Boolean> getTodayPercentOpen() {
        return todayPercentOpen;
    }

    public void selectAlphabetically() {
        selectMode(ParamConstants.HoldingSortingMode.ALPHABETICALLY);
    }

    public void selectAToZ() {
        saveOrder(true);
    }

    public void selectHighToLow() {
        saveOrder(false);
    }

    public void selectOverAllPercent() {
        selectMode(ParamConstants.HoldingSortingMode.OVER_ALL_GAIN_LOSS_PERCENTAGE);
    }

    public void selectOverAllValue() {
        selectMode(ParamConstants.HoldingSortingMode.OVER_ALL_GAIN_LOSS);
    }

    public void selectTodayHighToLow() {
        saveTodayValueOrder(true);
    }

    public void selectTodayLowToHigh() {
        saveTodayValueOrder(false);
    }

    public void selectTodayPercent() {
        selectMode(ParamConstants.HoldingSortingMode.TODAY_GAIN_LOSS_PERCENTAGE);
    }
}
