/*
 * Binds the stock-details layout but makes no data-driven view updates: nothing observable is
 * registered, setViewModel ignores its argument, and executeBindings only clears the dirty flags.
 * Its work is to resolve the layout's views once, through mapBindings and the id table, and hand
 * them to the superclass constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.custom.SparkFontAwareTabLayout;
import com.welmero.spark.uiModules.stockDetails.StockDetailsViewModel;
import com.spark.angelbroking.R;

public class StockDetailsBinding extends StockDetailsBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Replaced by 2 when the constructor calls invalidateAll, so hasPendingBindings reports true
     * until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    static  {
        sIncludes = null;
        // Ids map to slots 1 through 14. Slot 0 is the root ConstraintLayout, which has no entry
        // here and whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_longview, 1);
        sViewsWithIds.put(R.id.cl_longview_header, 2);
        sViewsWithIds.put(R.id.iv_downarrow, 3);
        sViewsWithIds.put(R.id.tvSymbolName_long, 4);
        sViewsWithIds.put(R.id.tvSymbolDesc_long, 5);
        sViewsWithIds.put(R.id.tvPrice_long, 6);
        sViewsWithIds.put(R.id.tvChangeInPrice_long, 7);
        sViewsWithIds.put(R.id.iv_addtoWatchList, 8);
        sViewsWithIds.put(R.id.iv_reminder, 9);
        sViewsWithIds.put(R.id.tab_stockdetail, 10);
        sViewsWithIds.put(R.id.root_container, 11);
        sViewsWithIds.put(R.id.ll_floating, 12);
        sViewsWithIds.put(R.id.btnBuy_long, 13);
        sViewsWithIds.put(R.id.btnSell_long, 14);
    }

    public StockDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole pass, and hasPendingBindings
            // then returns false until invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the local field count of 0 passed to the superclass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 21 is reported as handled even though setViewModel keeps nothing, so the caller gets
        // true with no state change.
        if(21 == variableId) {
            this.setViewModel(((StockDetailsViewModel)variable));
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable StockDetailsViewModel ViewModel) {
    }

    public StockDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable slots. bindings[0] is the root layout, and the
        // other casts follow the id table's indices.
        super(bindingComponent, root, 0, ((AppCompatButton)bindings[13]), ((AppCompatButton)bindings[14]), ((ConstraintLayout)bindings[1]), ((ConstraintLayout)bindings[2]), ((ConstraintLayout)bindings[0]), ((AppCompatImageView)bindings[8]), ((AppCompatImageView)bindings[3]), ((AppCompatImageView)bindings[9]), ((LinearLayout)bindings[12]), ((FrameLayout)bindings[11]), ((SparkFontAwareTabLayout)bindings[10]), ((AppCompatTextView)bindings[7]), ((AppCompatTextView)bindings[6]), ((AppCompatTextView)bindings[5]), ((AppCompatTextView)bindings[4]));
        this.stockDetailsLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
