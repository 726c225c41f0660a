/*
 * Binds a small layout of four text labels under a ConstraintLayout root. Four ids map to slots 1
 * to 4, mapBindings fills a five-slot array, and the array constructor passes the labels to
 * AbstractTextGridBinding and keeps slot 0 as the root. The dirty flag starts at -1, invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings clears it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;

public class DeliveryInfoBinding extends AbstractTextGridBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appCompatTextView15, 1);
        sViewsWithIds.put(R.id.tvNiftyDelivery, 2);
        sViewsWithIds.put(R.id.tvStockDelivery, 3);
        sViewsWithIds.put(R.id.tvCurrencyDelivery, 4);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public DeliveryInfoBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work, and 1 is enough because hasPendingBindings
            // only compares with 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int flag) {
        return false;
    }

    /**
     * Reports every variable id as handled and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public DeliveryInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments go in slot order 1, 4, 2, 3: appCompatTextView15, then tvCurrencyDelivery,
        // tvNiftyDelivery and tvStockDelivery. The superclass therefore receives the
        // tvCurrencyDelivery label second.
        super(component, view, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
