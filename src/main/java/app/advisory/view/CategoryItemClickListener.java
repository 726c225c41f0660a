/*
 * Click handler that forwards one advisory category item, together with the details text the owner
 * builds for it, to the owner's view-details delegate. The holder and item are fixed at
 * construction, so each bound row needs its own listener instance.
 */
package app.advisory.view;

import android.view.View;

import com.welmero.spark.entity.advisory.AdvisoryCategoryItem;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final AdvisoryCategoryItem item;
    public final AdvisoryCategoryAdapter.CategoryViewHolder holder;

    public CategoryItemClickListener(AdvisoryCategoryAdapter.CategoryViewHolder categoryViewHolder, AdvisoryCategoryItem advisoryCategoryItem) {
        this.holder = categoryViewHolder;
        this.item = advisoryCategoryItem;
    }

    @Override
    public final void onClick(View view) {
        this.holder.getOwner().getViewDetailsDelegation().invoke(this.item, this.holder.getOwner().buildDetailsText(this.item));
    }
}
