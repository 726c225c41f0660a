/*
 * Binds a holding details layout that has no variables and no expressions. The view array is
 * mapped once and handed to BaseFragmentBinding. After that, the lifecycle methods only manage a
 * single dirty bit: invalidateAll sets it and executeBindings clears it without touching any view.
 * setVariable and onFieldChange store and observe nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;

public class HoldingDetailsBinding extends BaseFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps 22 view ids to slots 1 through 22; slot 0 is left out because the constructor reads it
     * directly as rootLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes are contiguous from 1 to 22, which is why the array size passed to mapBindings
        // is 23.
        sViewsWithIds.put(R.id.containerHeading, 1);
        sViewsWithIds.put(R.id.txtHoldingAdapterStockName, 2);
        sViewsWithIds.put(R.id.tvStockMarketName, 3);
        sViewsWithIds.put(R.id.tvAtpValue, 4);
        sViewsWithIds.put(R.id.tvAtpLabel, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.containerBrokerName, 7);
        sViewsWithIds.put(R.id.tvBrokerNameLabel, 8);
        sViewsWithIds.put(R.id.tvDot, 9);
        sViewsWithIds.put(R.id.tvBrokerNameValue, 10);
        sViewsWithIds.put(R.id.containerPrice, 11);
        sViewsWithIds.put(R.id.tvPriceLabel, 12);
        sViewsWithIds.put(R.id.tvDotPrice, 13);
        sViewsWithIds.put(R.id.tvPriceValue, 14);
        sViewsWithIds.put(R.id.containerBrokerage, 15);
        sViewsWithIds.put(R.id.tvBrokerageLabel, 16);
        sViewsWithIds.put(R.id.tvDotBrokerage, 17);
        sViewsWithIds.put(R.id.tvBrokerageValue, 18);
        sViewsWithIds.put(R.id.containerOtherCharges, 19);
        sViewsWithIds.put(R.id.tvOtherChargesLabel, 20);
        sViewsWithIds.put(R.id.tvDotOtherCharges, 21);
        sViewsWithIds.put(R.id.tvOtherChargesValue, 22);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * 23 is the highest slot, 22, plus one, so every cast index below stays in range.
     */
    public HoldingDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * The local field count is 0 because nothing is observed. The casts follow
     * BaseFragmentBinding's parameter order, not index order; slot 7 comes first, so a change in
     * that order must be mirrored here.
     */
    public HoldingDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[11]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[9]
                , (TextView) bindings[17]
                , (TextView) bindings[21]
                , (TextView) bindings[13]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is reset and then replaced by setRootTag, which attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once so that a first, empty binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 keeps hasPendingBindings true until the next pass runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so clearing the flags is the whole pass; afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id even though no value is kept, so a caller cannot tell from the
        // result that this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
