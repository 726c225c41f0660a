/*
 * Acts as the inverse-binding callback for a switch in SortFilterBinding. On each change it reads
 * isChecked and writes the value into the view model's MutableLiveData. It does nothing when the
 * view model or the LiveData is null.
 */
package app.databinding;

import app.holdings.sorting.HoldingSortingViewModel;

/**
 * Listener that pushes the today-percent switch state into the sorting view model's today-gain-loss
 * holder.
 */
public class SwitchCheckListener implements androidx.databinding.InverseBindingListener {
    /**
     * The binding whose switch and view model are read on each change; it is set once in the
     * constructor.
     */
    public final SortFilterBinding host;

    public SwitchCheckListener(SortFilterBinding host) {
        this.host = host;
    }


    @Override
    public void onChange() {
        // Read before the null checks, so the switch value is captured even when nothing is
        // written.
        boolean callbackArg0 = host.containerTodayPercent.isChecked();
        HoldingSortingViewModel localSortingViewModel = host.viewModel;
        boolean sortingViewModelJavaLangObjectNull = false;

        // The flag becomes true only when the view model is non-null, and only then is the
        // LiveData fetched.
        if ((localSortingViewModel) != (null)) {
            sortingViewModelJavaLangObjectNull = true;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> sortingViewModelTodayGainLossEnabled = null;
        if (sortingViewModelJavaLangObjectNull) {



            sortingViewModelTodayGainLossEnabled = localSortingViewModel.getTodayGainLossEnabled();
            if (sortingViewModelTodayGainLossEnabled != null) {
                // LiveData.setValue throws when called off the main thread, so onChange must run
                // there.
                sortingViewModelTodayGainLossEnabled.setValue(callbackArg0);
            }
        }
    }
}
