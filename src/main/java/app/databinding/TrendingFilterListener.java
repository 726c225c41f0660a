/*
 * Inverse-binding listener. When the trending chip changes, onChange reads the chip's checked
 * state from the given AdvisoryCategoriesBinding and passes it to the shared
 * AdvisoryFilters.TRENDING constant through setSelected.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.welmero.spark.uiModules.advisoryPeltetec.advisory.AdvisoryFilters;

public class TrendingFilterListener implements InverseBindingListener {
    public final AdvisoryCategoriesBinding binding;

    public TrendingFilterListener(AdvisoryCategoriesBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean trendingValue = AdvisoryCategoriesBinding.getTrendingChip(binding).isChecked();
        AdvisoryFilters trendingFilter = AdvisoryFilters.TRENDING;
        if (trendingFilter != null) {
            trendingFilter.setSelected(trendingValue);
        }
    }
}
