package app.advisory.view;

import android.view.View;

import com.welmero.spark.entity.advisory.AdvisoryCategoryItem;

/**
 * Opens the details view for one category item, passing the item and its computed details text to
 * the helper's delegate.
 */
public final class CategoryItemClickListener implements View.OnClickListener {
    public final AdvisoryCategoryItem item;
    public final AdvisoryCategoriesHelper.CategoryViewHolder holder;

    public CategoryItemClickListener(AdvisoryCategoriesHelper.CategoryViewHolder categoryViewHolder, AdvisoryCategoryItem advisoryCategoryItem) {
        this.holder = categoryViewHolder;
        this.item = advisoryCategoryItem;
    }

    @Override
    public final void onClick(View view) {
        AdvisoryCategoriesHelper.getViewDetailsDelegate(this.holder.this$0).invoke(this.item, AdvisoryCategoriesHelper.getDetailsText(this.holder.this$0, this.item));
    }
}
