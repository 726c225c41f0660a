/*
 * Binds the stock overview layout without writing any bound values. The constructor maps 33 views
 * into the base class fields, plus a container kept here, and the binding pass only clears the
 * dirty flag. Variable id 21 is accepted as the overview tab view model through setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welmero.spark.custom.ShadowView;
import com.welmero.spark.custom.SquareImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.spark.angelbroking.R;

public class StockOverviewBinding extends BaseStockOverviewBinding   {

    // views with ids
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives view ids fixed slots 2 to 32. Slot 0 (the root) and slot 1 (the container) are not in
     * this table and are found by their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_price_sum1, 2);
        sViewsWithIds.put(R.id.include_price_sum2, 3);
        sViewsWithIds.put(R.id.include_price_sum3, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.ll1, 6);
        sViewsWithIds.put(R.id.cv, 7);
        sViewsWithIds.put(R.id.vpTabs, 8);
        sViewsWithIds.put(R.id.tlTabs, 9);
        sViewsWithIds.put(R.id.ll2, 10);
        sViewsWithIds.put(R.id.ll_know_your_stock, 11);
        sViewsWithIds.put(R.id.lbl_knowyourstock, 12);
        sViewsWithIds.put(R.id.lbl_performance, 13);
        sViewsWithIds.put(R.id.tv_YearReturn, 14);
        sViewsWithIds.put(R.id.bg_quality, 15);
        sViewsWithIds.put(R.id.bg_valuation, 16);
        sViewsWithIds.put(R.id.bg_finance, 17);
        sViewsWithIds.put(R.id.lbl_year_return, 18);
        sViewsWithIds.put(R.id.ll_mkt_driver, 19);
        sViewsWithIds.put(R.id.view_short_term, 20);
        sViewsWithIds.put(R.id.rl_short_term_driver, 21);
        sViewsWithIds.put(R.id.tv_short_term, 22);
        sViewsWithIds.put(R.id.tv_sText, 23);
        sViewsWithIds.put(R.id.tv_lText, 24);
        sViewsWithIds.put(R.id.view_long_term, 25);
        sViewsWithIds.put(R.id.tv_knowmore, 26);
        sViewsWithIds.put(R.id.rvNews, 27);
        sViewsWithIds.put(R.id.ll_price_summary, 28);
        sViewsWithIds.put(R.id.tv_price_summ, 29);
        sViewsWithIds.put(R.id.v_prive_summ, 30);
        sViewsWithIds.put(R.id.tv_view_all_price_summ, 31);
        sViewsWithIds.put(R.id.tv_security_info, 32);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets bit 0x2; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    /**
     * Container found in slot 1; it is kept as a field of this class, and its tag is cleared in
     * the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;


    /**
     * Maps the inflated root into a 33-slot array with no included layouts.
     */
    public StockOverviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public StockOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means no observed local fields, so onFieldChange never receives
        // changes to handle.
        super(bindingComponent, root, 0
            , (SquareImageView) bindings[17]
            , (SquareImageView) bindings[15]
            , (SquareImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (MaterialCardView) bindings[7]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[18]
            , (View) bindings[6]
            , (View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (ShadowView) bindings[11]
            , (LinearLayout) bindings[19]
            , (ShadowView) bindings[28]
            , (LinearLayout) bindings[21]
            , (RecyclerView) bindings[27]
            , (TabLayout) bindings[9]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[14]
            , (View) bindings[30]
            , (View) bindings[25]
            , (View) bindings[20]
            , (ViewPager2) bindings[8]
            );
        this.rootLayout.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no bound values, clearing the flag is the only work, and it makes
        // hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public void setViewModel(@Nullable com.welmero.spark.uiModules.stockDetails.overview.OverViewTabViewModel ViewModel) {
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses bit 0x2 as the full-invalidation marker; any nonzero value keeps hasPendingBindings
     * true until the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only id 21 is accepted; any other id returns false, and a value of another type throws
     * ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.welmero.spark.uiModules.stockDetails.overview.OverViewTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
