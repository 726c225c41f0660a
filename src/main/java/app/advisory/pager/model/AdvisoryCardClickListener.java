/*
 * Handles a tap on the long-term advisory card. It first logs a click analytics event through the
 * host fragment, then builds a list row for the LONGTERM category and asks the same host to
 * navigate to it.
 */
package app.advisory.pager.model;

import android.view.View;

import app.category.model.CategoryItemDataModel;
import app.category.model.CategoryListRow;
import app.format.AnalyticsEventFactory;
import app.preferences.AppPrefs2;

import com.welmero.spark.uiModules.advisoryPeltetec.advisory.AdvisoryCategories;
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.AdvisoryFragment;

public final class AdvisoryCardClickListener implements View.OnClickListener {
    
    public final AdvisoryFragment host;

    /**
     * Java string concatenation turns a null user name into the text null inside the Name field of
     * the event payload.
     */
    @Override
    public final void onClick(View it) {
        // the trailing mask and null leave the remaining event fields at their defaults
        this.host.getEventClient().logEvent(AnalyticsEventFactory.buildEvent(this.host.getEventBuilder(), this.host.getScreenName(), "click", "card", this.host.getLongTermKey(), "9.0.0.1.6", "", "{Name:" + AppPrefs2.getUserName() + "}", null, null, null, null, null, 3968, null));
        // The row carries only the category label, and the numeric fields get the same fixed
        // values on every tap.
        AdvisoryCategories category = AdvisoryCategories.LONGTERM;
        CategoryListRow categoryModel = new CategoryListRow(new CategoryItemDataModel(category.getLabel(), 0L, 0, 0, -1, -1));
        this.host.navigateToCategory(categoryModel);
    }

    public AdvisoryCardClickListener(AdvisoryFragment host) {
        
        this.host = host;
    }
}
