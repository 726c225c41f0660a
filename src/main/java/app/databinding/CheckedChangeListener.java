/*
 * Holds the binding it reads from and, on each change event, copies the switch state into
 * LiveData. It skips silently when the view model or its holder is null.
 */
package app.databinding;

import app.holdings.sorting.HoldingSortingViewModel;

/**
 * Writes the checked state of containerTodayValue back into the view model's atpEnabled holder (two-way
 * binding).
 */
public class CheckedChangeListener implements androidx.databinding.InverseBindingListener {
        public final SortFilterBinding binding;

        @Override
        public void onChange() {
            boolean checked = binding.containerTodayValue.isChecked();
            HoldingSortingViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<Boolean> atpEnabled = viewModel.getAtpEnabled();
                if (atpEnabled != null) {
                    // setValue delivers to observers synchronously and must run on the main
                    // thread.
                    atpEnabled.setValue(checked);
                }
            }
        }

        public CheckedChangeListener(SortFilterBinding binding) {
            this.binding = binding;
        }
    }
