/*
 * Observable state for a data-bound advisory screen: a progress flag, a header title and, for each
 * of quality, valuation and finance, a color and a visibility flag. Each getter is marked
 * Bindable. Each setter stores its value and then calls notifyPropertyChanged with its own fixed
 * id, so bound views re-read only the property that changed.
 */
package app.advisory.pager.model;

import androidx.databinding.Bindable;

import androidx.databinding.BaseObservable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AdvisoryViewState extends BaseObservable {
    /**
     * The ints start at 0 and the booleans at false, so no flag reports visible until its setter
     * runs.
     */
    private int qualityColor;
    private boolean progressVisible;
    private boolean qualityVisible;
    private int valuationColor;
    private boolean valuationVisible;
    private int financeColor;
    private boolean financeVisible;
    @NotNull
    private String headerTitle = "";

    @Bindable
    public final int getQualityColor() {
        return this.qualityColor;
    }

    @Bindable
    public final boolean getProgressVisible() {
        return this.progressVisible;
    }

    @Bindable
    public final boolean getQualityVisible() {
        return this.qualityVisible;
    }

    @Bindable
    public final int getValuationColor() {
        return this.valuationColor;
    }

    @Bindable
    public final boolean getValuationVisible() {
        return this.valuationVisible;
    }

    @Bindable
    public final int getFinanceColor() {
        return this.financeColor;
    }

    @Bindable
    public final boolean getFinanceVisible() {
        return this.financeVisible;
    }

    @Bindable
    @NotNull
    public final String getHeaderTitle() {
        return this.headerTitle;
    }

    public final void setQualityColor(int value) {
        this.qualityColor = value;
        // The value is stored before the notification, so any listener that reads the getter in
        // response sees the new value. There is no comparison with the current value, so a
        // repeated call still triggers a rebind.
        this.notifyPropertyChanged(1);
    }

    public final void setProgressVisible(boolean value) {
        this.progressVisible = value;
        this.notifyPropertyChanged(5);
    }

    public final void setQualityVisible(boolean value) {
        this.qualityVisible = value;
        this.notifyPropertyChanged(6);
    }

    public final void setValuationColor(int value) {
        this.valuationColor = value;
        this.notifyPropertyChanged(14);
    }

    public final void setValuationVisible(boolean value) {
        this.valuationVisible = value;
        this.notifyPropertyChanged(15);
    }

    public final void setFinanceColor(int value) {
        this.financeColor = value;
        this.notifyPropertyChanged(17);
    }

    public final void setFinanceVisible(boolean value) {
        this.financeVisible = value;
        this.notifyPropertyChanged(18);
    }

    public final void setHeaderTitle(@NotNull String value) {
        // Null is rejected before the field changes, which keeps the NotNull contract of
        // getHeaderTitle.
        Intrinsics.checkNotNullParameter(value, "value");
        this.headerTitle = value;
        this.notifyPropertyChanged(20);
    }
}
