/*
 * When the owning categories binding reports an edit to its all-chip, reads that chip's checked
 * state and writes it to the shared static ALL filter, doing nothing if that filter is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.welmero.spark.uiModules.advisoryPeltetec.advisory.AdvisoryFilters;

public class AdvisoryAllFilterListener implements InverseBindingListener {
    public final AdvisoryCategoriesBinding owner;

    public AdvisoryAllFilterListener(AdvisoryCategoriesBinding owner) {
        this.owner = owner;
    }

    // copies the chip's checked state into the filter
    @Override
    public void onChange() {
        boolean isChecked = AdvisoryCategoriesBinding.getAllChip(owner).isChecked();
        if (AdvisoryFilters.ALL != null) {
            AdvisoryFilters.ALL.setSelected(isChecked);
        }
    }
}
