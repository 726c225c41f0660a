/*
 * Binds a 26-view layout to typed fields. The static id table gives each view a slot, mapBindings
 * fills the array from the root, and the constructor casts each slot and passes the views, the
 * root CoordinatorLayout included, to StockDetailsBinding2. The constructor then tags the root and
 * marks the binding dirty to schedule a rebind. mDirtyFlags is read and written only under the
 * object's lock. executeBindings resets it, and setVariable routes only id 21 to the view model
 * setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmero.spark.custom.SparkFontAwareTabLayout;
import com.welmero.spark.uiModules.stockDetails.StockDetailsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.spark.angelbroking.R;

public class StockDetailsBindingImpl extends StockDetailsBinding2 {

    /**
     * Null means no included layouts are mapped, so no nested bindings are created.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to array slots 1 through 25. Slot 0 is kept for the root, which the
     * constructor casts to CoordinatorLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_mainlayout, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.vpStockDetail, 3);
        sViewsWithIds.put(R.id.cl_shortview, 4);
        sViewsWithIds.put(R.id.vHandle, 5);
        sViewsWithIds.put(R.id.vSpace1, 6);
        sViewsWithIds.put(R.id.tvSymbolName, 7);
        sViewsWithIds.put(R.id.tvSymbolDescription, 8);
        sViewsWithIds.put(R.id.vSpace2, 9);
        sViewsWithIds.put(R.id.tvSegmentType, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
        sViewsWithIds.put(R.id.tvChangeInPrice, 12);
        sViewsWithIds.put(R.id.cl_longview, 13);
        sViewsWithIds.put(R.id.cl_longview_header, 14);
        sViewsWithIds.put(R.id.iv_downarrow, 15);
        sViewsWithIds.put(R.id.tvSymbolName_long, 16);
        sViewsWithIds.put(R.id.tvSymbolDesc_long, 17);
        sViewsWithIds.put(R.id.tvPrice_long, 18);
        sViewsWithIds.put(R.id.tvChangeInPrice_long, 19);
        sViewsWithIds.put(R.id.iv_addtoWatchList, 20);
        sViewsWithIds.put(R.id.iv_reminder, 21);
        sViewsWithIds.put(R.id.tab_stockdetail, 22);
        sViewsWithIds.put(R.id.ll_floating, 23);
        sViewsWithIds.put(R.id.btnBuy_long, 24);
        // Slot 25 is the highest index, which is why mapBindings is asked for 26 cells.
        sViewsWithIds.put(R.id.btnSell_long, 25);
    }

    /**
     * All bits start set, so the binding counts as dirty before the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation-time constructor: it maps the root's views into a 26-slot array, then delegates.
     */
    public StockDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public StockDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. The root from slot 0
        // is passed sixth as a CoordinatorLayout. A wrong cast throws ClassCastException while the
        // binding is being built.
        super(bindingComponent, root, 0, (MaterialButton) bindings[24], (MaterialButton) bindings[25], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[4], (CoordinatorLayout) bindings[0], (ShapeableImageView) bindings[20], (ShapeableImageView) bindings[15], (ShapeableImageView) bindings[21], (LinearLayout) bindings[23], (RelativeLayout) bindings[1], (NestedScrollView) bindings[2], (SparkFontAwareTabLayout) bindings[22], (MaterialTextView) bindings[12], (MaterialTextView) bindings[19], (MaterialTextView) bindings[11], (MaterialTextView) bindings[18], (MaterialTextView) bindings[10], (MaterialTextView) bindings[17], (MaterialTextView) bindings[8], (MaterialTextView) bindings[7], (MaterialTextView) bindings[16], (View) bindings[5], (View) bindings[6], (View) bindings[9], (ViewPager2) bindings[3]);
        // Clears the tag on the inherited coordinatorLayout view once mapping is done.
        this.coordinatorLayout.setTag(null);
        // Stores this binding on the root view so the binding can be retrieved from it.
        setRootTag(root);
        // Schedules the first rebind, so executeBindings runs at least once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered against hasPendingBindings and executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so scheduling never happens while the flags are held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings sets the flags back to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 21 is recognised; for any other id the method returns false and changes nothing.
        boolean variableSet = true;
        // 21 is the binding id of the view model variable
        if (21 == variableId) {
            // A non-null object of another type throws ClassCastException at this cast, while null
            // reaches the setter.
            setViewModel((StockDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StockDetailsViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags under the lock, after which hasPendingBindings returns false until the
        // next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
