/*
 * Click handler for an advisory category card. It first logs an analytics click event for the
 * card, then passes the category row to the owning adapter's delegate. Because logging comes
 * first, the event is already sent when the delegate runs.
 */
package app.advisory.view;

import android.view.View;

import app.category.model.CategoryListRow;
import app.format.AnalyticsEventFactory;
import app.preferences.AppPrefs2;

import com.welmero.spark.uiModules.advisoryPeltetec.advisory.adapter.AdvisoryCategoriesListAdapter;

public final class CategoryCardClickListener implements View.OnClickListener {
    public final CategoryListRow category;
    public final AdvisoryCategoriesListAdapter.AdvisoryCategoryViewHolder holder;

    public CategoryCardClickListener(AdvisoryCategoriesListAdapter.AdvisoryCategoryViewHolder advisoryCategoryViewHolder, CategoryListRow categoryListRow) {
        this.holder = advisoryCategoryViewHolder;
        this.category = categoryListRow;
    }

    @Override
    public final void onClick(View view) {
        // The event carries the owner's tracker and source screen, the action "click", the target
        // "card", the category title, the version the owner maps to that title, an empty field,
        // and the user name wrapped as {Name:...}.
        this.holder.getOwner().getEventClient().logEvent(AnalyticsEventFactory.buildEvent$default(this.holder.getOwner().getTracker(), this.holder.getOwner().getSourceScreen(), "click", "card", this.category.getCategoryItem().getCategoryTitle(), this.holder.getOwner().versionForCategory(this.category.getCategoryItem().getCategoryTitle()), "", "{Name:" + AppPrefs2.getUserName() + '}', null, null, null, null, null, 3968, null));
        this.holder.getOwner().getDelegate().invoke(this.category);
    }
}
