package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.welmero.spark.uiModules.advisoryPeltetec.advisory.AdvisoryFilters;

/**
 * Two-way binding listener that pushes the equity chip state back into the shared EQUITY filter.
 */
public class EquityFilterChangeListener implements InverseBindingListener {
    public final AdvisoryCategoriesBinding owner;

    public EquityFilterChangeListener(AdvisoryCategoriesBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        boolean isChecked = owner.equityChip.isChecked();
        if (AdvisoryFilters.EQUITY != null) {
            AdvisoryFilters.EQUITY.setSelected(isChecked);
        }
    }
}
