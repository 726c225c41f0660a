/*
 * Order click handler for one advisory item row. Items whose percent change parses to exactly zero
 * are ignored. Otherwise a freshly generated UUID is saved under analyticsOrderId, and the item
 * and its details text go to the owner's delegate.
 */
package app.advisory.view;

import android.view.View;

import com.welmero.spark.entity.advisory.AdvisoryCategoryItem;

import app.format.AppUtilsKt;
import app.preferences.AppPrefs2;

public final class OrderClickListener implements View.OnClickListener {
    public final AdvisoryCategoryItem item;
    public final AdvisoryCategoryAdapter.CategoryViewHolder holder;

    public OrderClickListener(AdvisoryCategoryAdapter.CategoryViewHolder categoryViewHolder, AdvisoryCategoryItem advisoryCategoryItem) {
        this.holder = categoryViewHolder;
        this.item = advisoryCategoryItem;
    }

    @Override
    public final void onClick(View view) {
        // The UUID is saved before the delegate call, so it is already stored when the delegate
        // runs. A non-numeric percent change throws here.
        if (Double.parseDouble(this.item.getPercentChange()) != 0.0d) {
            AppPrefs2.saveStringPref(AppUtilsKt.generateUuid(), "USER_PREF_V.1", "analyticsOrderId");
            this.holder.getOwner().getDelegate().invoke(this.item, this.holder.getOwner().buildDetailsText(this.item));
        }
    }
}
