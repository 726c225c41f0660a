package app.databinding;

import app.holdings.sorting.HoldingSortingViewModel;

/**
 * Listener that pushes the host check box's state into the sorting view model's today-gain-loss
 * holder.
 */
public class SwitchCheckListener implements f.m.g_2 {
    public final SortFilterBinding host;

    public SwitchCheckListener(SortFilterBinding host) {
        this.host = host;
    }


    @Override
    public void onChange() {
        // The check state is read before the null checks, so it is taken even when there is no
        // view model to receive it.
        boolean callbackArg0 = host.checkBox.isChecked();
        HoldingSortingViewModel localSortingViewModel = host.sortingViewModel;
        boolean sortingViewModelJavaLangObjectNull = false;

        // With no view model bound, the change is dropped and nothing is written.
        if ((localSortingViewModel) != (null)) {
            sortingViewModelJavaLangObjectNull = true;
        }
        f.t.e0<java.lang.Boolean> sortingViewModelSortTodayGainLoss = null;
        if (sortingViewModelJavaLangObjectNull) {



            sortingViewModelSortTodayGainLoss = localSortingViewModel.getSortTodayGainLoss();
            // A null holder from the view model is skipped rather than dereferenced.
            if (sortingViewModelSortTodayGainLoss != null) {
                sortingViewModelSortTodayGainLoss.p(callbackArg0);
            }
        }
    }
}
