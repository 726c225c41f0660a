package app.stockdetails.fundamentals.ui;

import androidx.core.widget.ContentLoadingProgressBar;

import app.ui.ids.ViewIds;

import com.welmero.spark.uiModules.stockDetails.fundamentals.State;
import com.welmero.spark.uiModules.stockDetails.fundamentals.StockDetailsFundamentalFragment;

import f.t.f0;

import n.e0.c.r_2;

/**
 * Watches the fundamentals load state and updates the fragment's progress bar and no-data view.
 */
public final class StateObserver<T> implements f0<T> {

    public final StockDetailsFundamentalFragment fragment;

    public StateObserver(StockDetailsFundamentalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        // The cast assumes the observed value is a State; any other type throws
        // ClassCastException.
        State state = (State) t;
        // Null and every non-Error state hide the progress bar and leave the content as it is.
        if (state == null || state != State.Error) {
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) this.fragment._$_findCachedViewById(ViewIds.fundamentalProgressBar);
            r_2.e(progressBar, "fundamentalProgressBar");
            progressBar.setVisibility(8);
            return;
        }
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) this.fragment._$_findCachedViewById(ViewIds.fundamentalProgressBar);
        r_2.e(progressBar, "fundamentalProgressBar");
        // On Error, the bar is hidden before the no-data view is shown.
        progressBar.setVisibility(8);

        StockDetailsFundamentalFragment.showNoDataFor(this.fragment);
    }
}
