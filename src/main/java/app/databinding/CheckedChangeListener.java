package app.databinding;

import app.holdings.sorting.HoldingSortingViewModel;

/**
 * Writes the checked state of mCallback2 back into the view model's sortEnabled holder (two-way
 * binding).
 */
public class CheckedChangeListener implements f.m.g_2 {
        public final SortFilterBinding binding;

        @Override
        public void onChange() {
            boolean checked = binding.mCallback2.isChecked();
            HoldingSortingViewModel viewModel = binding.viewModel;
            // If the view model or its holder is null, the change is dropped without error.
            if (viewModel != null) {
                f.t.e0<Boolean> sortEnabled = viewModel.getSortEnabled();
                if (sortEnabled != null) {
                    sortEnabled.p(checked);
                }
            }
        }

        public CheckedChangeListener(SortFilterBinding binding) {
            this.binding = binding;
        }
    }
