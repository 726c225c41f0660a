/*
 * Binds a derivatives panel to its views: a header, a period radio group, fresh and square-off
 * figures, a trends list and a no-data view. It fills a 24-slot array from viewsWithIds and casts
 * each slot into RadioFilterBinding's constructor. Its one variable, a view model under id 21, is
 * accepted but holds no state here, so a binding pass just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.spark.uiModules.stockDetails.derivatives.StockDetailsDerivativesViewModel;
import com.spark.angelbroking.R;

public class DerivativesBinding extends RadioFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.clHeader, 1);
        viewsWithIds.put(R.id.imgClose, 2);
        viewsWithIds.put(R.id.txtCompany, 3);
        viewsWithIds.put(R.id.txtCompanyName, 4);
        viewsWithIds.put(R.id.clMarketType, 5);
        viewsWithIds.put(R.id.rgCategory, 6);
        viewsWithIds.put(R.id.rbToday, 7);
        viewsWithIds.put(R.id.rbDaily, 8);
        viewsWithIds.put(R.id.rbWeekly, 9);
        viewsWithIds.put(R.id.rbMonthly, 10);
        viewsWithIds.put(R.id.cl_fresh, 11);
        viewsWithIds.put(R.id.textView3, 12);
        viewsWithIds.put(R.id.txtFresh, 13);
        viewsWithIds.put(R.id.cl_sqoff, 14);
        viewsWithIds.put(R.id.textView16, 15);
        viewsWithIds.put(R.id.txtSqOff, 16);
        viewsWithIds.put(R.id.constraintLayout13, 17);
        viewsWithIds.put(R.id.lblContTraded, 18);
        viewsWithIds.put(R.id.txtContTraded, 19);
        viewsWithIds.put(R.id.rvTrends, 20);
        viewsWithIds.put(R.id.llNoData, 21);
        viewsWithIds.put(R.id.ivNoData, 22);
        viewsWithIds.put(R.id.txtNoData, 23);
    }

    /**
     * The value -1 keeps hasPendingBindings true until the first pass. The constructor's
     * invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public DerivativesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }

    public DerivativesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows RadioFilterBinding's parameter list: the first view is slot 11 (cl_fresh),
        // and the radio buttons arrive as slots 8, 10, 7 and 9, which are daily, monthly, today
        // and weekly. The 0 says no observable fields are watched.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[17], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[22],
                (AppCompatTextView) bindings[18], (LinearLayout) bindings[21], (AppCompatRadioButton) bindings[8],
                (AppCompatRadioButton) bindings[10], (AppCompatRadioButton) bindings[7], (AppCompatRadioButton) bindings[9], (RadioGroup) bindings[6],
                (RecyclerView) bindings[20], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[16]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The body keeps no reference and sets no dirty bit, so calling it changes no view.
     */
    public void setDerivativesViewModel(@Nullable StockDetailsDerivativesViewModel derivativesViewModel) {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus non-zero is ever tested, so the exact bit matters only in keeping
            // the value non-zero.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Example: setVariable(21, model) calls setDerivativesViewModel and returns true, while
        // setVariable(5, x) returns false so the caller knows this binding has no such variable.
        // An object of another type under id 21 throws ClassCastException.
        if (21 == variableId) {
            setDerivativesViewModel((StockDetailsDerivativesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a pass only resets the flags, and hasPendingBindings
            // then returns false.
            dirtyFlags = 0;
        }
    }
}
