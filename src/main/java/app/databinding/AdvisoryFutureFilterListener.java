/*
 * Same inverse-binding pattern for the future chip: on change it reads the chip's checked state
 * from the owning categories binding and stores it in the static FUTURE filter, skipping a null
 * filter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.welmero.spark.uiModules.advisoryPeltetec.advisory.AdvisoryFilters;

public class AdvisoryFutureFilterListener implements InverseBindingListener {
    public final AdvisoryCategoriesBinding owner;

    public AdvisoryFutureFilterListener(AdvisoryCategoriesBinding owner) {
        this.owner = owner;
    }

    // copies the chip's checked state into the filter
    @Override
    public void onChange() {
        boolean isChecked = AdvisoryCategoriesBinding.getFutureChip(owner).isChecked();
        if (AdvisoryFilters.FUTURE != null) {
            AdvisoryFilters.FUTURE.setSelected(isChecked);
        }
    }
}
