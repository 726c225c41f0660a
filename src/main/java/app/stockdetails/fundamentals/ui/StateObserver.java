/*
 * Reacts to changes in a fragment's loading state by hiding the fragment's progress bar every time
 * a value arrives. Only the Error state also calls the fragment's no-data display, and that call
 * comes after the bar is hidden. Each incoming value is cast to State, so T must be State or a
 * type compatible with it.
 */
package app.stockdetails.fundamentals.ui;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import app.ui.ids.ViewIds;

import com.welmero.spark.uiModules.stockDetails.fundamentals.State;
import com.welmero.spark.uiModules.stockDetails.fundamentals.StockDetailsFundamentalFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class StateObserver<T> implements Observer<T> {

    public final StockDetailsFundamentalFragment fragment;

    /**
     * The fragment's view must exist when values arrive, because the progress bar lookup is
     * checked for null.
     */
    public StateObserver(StockDetailsFundamentalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        State state = (State) t;
        // A null value and every state other than Error only hide the progress bar.
        if (state == null || state != State.Error) {
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) this.fragment._$_findCachedViewById(ViewIds.fundamentalProgressBar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "fundamentalProgressBar");
            progressBar.setVisibility(View.GONE);
            return;
        }
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) this.fragment._$_findCachedViewById(ViewIds.fundamentalProgressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "fundamentalProgressBar");
        progressBar.setVisibility(View.GONE);

        // Runs only for Error, after the progress bar is already hidden.
        StockDetailsFundamentalFragment.showNoDataFor(this.fragment);
    }
}
