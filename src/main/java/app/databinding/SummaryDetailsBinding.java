/*
 * Abstract binding base that stores the summary and details layouts and four summary text views,
 * with no bindable variable and no setter of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final AppCompatTextView valueOne;
    @NonNull
    public final AppCompatTextView valueTwo;
    @NonNull
    public final AppCompatTextView valueThree;
    @NonNull
    public final AppCompatTextView valueFour;

    /**
     * The four text parameters are kept in order under generic names: scriptSummary as valueOne,
     * finalScoreSummary as valueTwo, stockNumSummary as valueThree and ltpSummary as valueFour.
     */
    public SummaryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout summaryLayout, ConstraintLayout detailsLayout, AppCompatTextView scriptSummary, AppCompatTextView finalScoreSummary, AppCompatTextView stockNumSummary, AppCompatTextView ltpSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryLayout = summaryLayout;
        this.detailsLayout = detailsLayout;
        this.valueOne = scriptSummary;
        this.valueTwo = finalScoreSummary;
        this.valueThree = stockNumSummary;
        this.valueFour = ltpSummary;
    }
}
