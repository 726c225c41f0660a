package app.advisory.view;

import android.view.View;

import com.welmero.spark.entity.advisory.AdvisoryCategoryItem;

import app.format.AppUtils;
import app.preferences.AppPrefs2;

/**
 * Order click handler; it acts only when the item's percent change is non-zero.
 */
public final class OrderClickListener implements View.OnClickListener {
    public final AdvisoryCategoryItem item;
    public final AdvisoryCategoriesHelper.CategoryViewHolder holder;

    public OrderClickListener(AdvisoryCategoriesHelper.CategoryViewHolder categoryViewHolder, AdvisoryCategoryItem advisoryCategoryItem) {
        this.holder = categoryViewHolder;
        this.item = advisoryCategoryItem;
    }

    @Override
    public final void onClick(View view) {
        // parseDouble throws on an empty or non-numeric percent change, and exactly zero leaves
        // the click with no effect.
        if (Double.parseDouble(this.item.getPercentChange()) != 0.0d) {
            AppPrefs2.saveStringPref(AppUtils.getContext(), "USER_PREF_V.1", "analyticsOrderId");
            AdvisoryCategoriesHelper.getDelegate(this.holder.this$0).invoke(this.item, AdvisoryCategoriesHelper.getDetailsText(this.holder.this$0, this.item));
        }
    }
}
