/*
 * Binds a static product summary layout whose scroll view and text views go to the
 * OrderTypeBinding superclass, with no data expressions. mapBindings fills 11 slots: slot 0 is the
 * root ConstraintLayout, and slots 1 to 10 hold the views from the id table. mDirtyFlags is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, which changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;

public class ProductSummaryBinding extends OrderTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to its slot in the 11-entry bindings array. Slots must stay between 1 and
     * 10, since slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.horizontalScrollView, 1);
        sViewsWithIds.put(R.id.appCompatTextView15, 2);
        sViewsWithIds.put(R.id.tvCashDelivery, 3);
        sViewsWithIds.put(R.id.tvCashTrading, 4);
        sViewsWithIds.put(R.id.tvFODelivery, 5);
        sViewsWithIds.put(R.id.tvFOTrading, 6);
        sViewsWithIds.put(R.id.tvCureencyDelivery, 7);
        sViewsWithIds.put(R.id.tvCurencyTrading, 8);
        sViewsWithIds.put(R.id.tvCommodityDelivery, 9);
        sViewsWithIds.put(R.id.tvCommodityTrading, 10);
    }
    /**
     * Holds -1L briefly in the constructor, 0x1 after invalidateAll and 0 after executeBindings,
     * each change made under the object's lock after construction.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProductSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ProductSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass's parameter order, not slot order: slot 2 goes
        // first and slot 1 second. A local field count of 0 means no observables are tracked.
        super(bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (HorizontalScrollView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
        mDirtyFlags = -1L;

        // The root is kept as a field of this class rather than passed to the superclass, and its
        // tag is cleared here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Queues the first bind pass; with nothing to evaluate, that pass just clears the 0x1
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings pass, then false until
        // invalidateAll runs again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared; the method returns true for any id without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is tracked, so no change invalidates the
        // views.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
