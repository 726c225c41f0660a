/*
 * Inverse-binding listener. When the option chip changes, onChange reads the chip's checked state
 * from the given AdvisoryCategoriesBinding and passes it to the shared AdvisoryFilters.OPTION
 * constant through setSelected.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.welmero.spark.uiModules.advisoryPeltetec.advisory.AdvisoryFilters;

public class OptionFilterListener implements InverseBindingListener {
    public final AdvisoryCategoriesBinding binding;

    public OptionFilterListener(AdvisoryCategoriesBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean OptionValue = AdvisoryCategoriesBinding.getOptionChip(binding).isChecked();
        AdvisoryFilters Optionfilters = AdvisoryFilters.OPTION;
        if (Optionfilters != null) {
            Optionfilters.setSelected(OptionValue);
        }
    }
}
