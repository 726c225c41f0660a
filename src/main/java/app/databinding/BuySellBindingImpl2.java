/*
 * Binds an order-entry layout to a BuySellViewModel variable without observing any of that model's
 * fields. The static table gives each of 94 view ids a slot from 1 to 94, and mapBindings uses it
 * to fill a 95-slot array from the inflated root, with slot 0 holding the root itself. The
 * constructor casts each slot to its widget type and hands the views to
 * AdvisoryCategoryBaseBinding in the order that constructor declares. A dirty-flag word, guarded
 * by the instance lock, is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;

/**
 * Extends AdvisoryCategoryBaseBinding, so the superclass constructor decides which views this
 * layout must supply and in what order.
 */
public class BuySellBindingImpl2 extends AdvisoryCategoryBaseBinding {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps each view id of the layout to its index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must stay distinct and below 95, the array size passed to mapBindings. For
        // example, R.id.btnBuySell is put at 92, so bindings[92] is the view later cast to
        // AppCompatButton.
        sViewsWithIds.put(R.id.stock_info, 1);
        sViewsWithIds.put(R.id.relativeLayoutOpacity, 2);
        sViewsWithIds.put(R.id.fund_layout_anim, 3);
        sViewsWithIds.put(R.id.clickBuyTitle, 4);
        sViewsWithIds.put(R.id.clickBuyTitleSubHeading, 5);
        sViewsWithIds.put(R.id.btnConfirmBuySell1, 6);
        sViewsWithIds.put(R.id.layout_pulse, 7);
        sViewsWithIds.put(R.id.cordinatorLayout, 8);
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar_layout, 10);
        sViewsWithIds.put(R.id.clOrderDetails, 11);
        sViewsWithIds.put(R.id.rgTypeOfOrder, 12);
        sViewsWithIds.put(R.id.rbIntraDayTypeOrder, 13);
        sViewsWithIds.put(R.id.rbMarginTypeOrder, 14);
        sViewsWithIds.put(R.id.rbDeliveryTypeOrder, 15);
        sViewsWithIds.put(R.id.rbCarryForwardTypeOrder, 16);
        sViewsWithIds.put(R.id.llOrderType, 17);
        sViewsWithIds.put(R.id.viewIntraDay, 18);
        sViewsWithIds.put(R.id.clIntraday, 19);
        sViewsWithIds.put(R.id.tvIntraday, 20);
        sViewsWithIds.put(R.id.tvLeverageIntraDay, 21);
        sViewsWithIds.put(R.id.tvQtyIntraDay, 22);
        sViewsWithIds.put(R.id.viewMargin, 23);
        sViewsWithIds.put(R.id.clMargin, 24);
        sViewsWithIds.put(R.id.tvMargin, 25);
        sViewsWithIds.put(R.id.tvLeverageMargin, 26);
        sViewsWithIds.put(R.id.tvQtyMargin, 27);
        sViewsWithIds.put(R.id.viewDelivery, 28);
        sViewsWithIds.put(R.id.clDelivery, 29);
        sViewsWithIds.put(R.id.tvDelivery, 30);
        sViewsWithIds.put(R.id.tvLeverageDelivery, 31);
        sViewsWithIds.put(R.id.tvQtyDelivery, 32);
        sViewsWithIds.put(R.id.viewCarryForward, 33);
        sViewsWithIds.put(R.id.clCarryForward, 34);
        sViewsWithIds.put(R.id.tvCarryForward, 35);
        sViewsWithIds.put(R.id.tvLeverageCarryForward, 36);
        sViewsWithIds.put(R.id.tvQtyCarryForward, 37);
        sViewsWithIds.put(R.id.divder1, 38);
        sViewsWithIds.put(R.id.hide_shadow, 39);
        sViewsWithIds.put(R.id.card1_background, 40);
        sViewsWithIds.put(R.id.card1, 41);
        sViewsWithIds.put(R.id.clQty, 42);
        sViewsWithIds.put(R.id.tvQtyTitle, 43);
        sViewsWithIds.put(R.id.edtQuantity, 44);
        sViewsWithIds.put(R.id.edtQttyError, 45);
        sViewsWithIds.put(R.id.tvLotSizeTitle, 46);
        sViewsWithIds.put(R.id.tvSharesLot, 47);
        sViewsWithIds.put(R.id.tvLimitMarketPrice, 48);
        sViewsWithIds.put(R.id.edtLimitPrice, 49);
        sViewsWithIds.put(R.id.tvLimitPriceInfo, 50);
        sViewsWithIds.put(R.id.rgPriceLimitMarket, 51);
        sViewsWithIds.put(R.id.rbLimitPrice, 52);
        sViewsWithIds.put(R.id.rbMarketPrice, 53);
        sViewsWithIds.put(R.id.svBelowQtyItems, 54);
        sViewsWithIds.put(R.id.clAdvanceTradeParent, 55);
        sViewsWithIds.put(R.id.clAdvanceTrade, 56);
        sViewsWithIds.put(R.id.tvAdvanceTradeTitle, 57);
        sViewsWithIds.put(R.id.ivAdvanceTrade, 58);
        sViewsWithIds.put(R.id.clStopLossTakeProfit, 59);
        sViewsWithIds.put(R.id.clStopLoss, 60);
        sViewsWithIds.put(R.id.tvCoverOrderTitle, 61);
        sViewsWithIds.put(R.id.scStopLoss, 62);
        sViewsWithIds.put(R.id.clStopLossItems, 63);
        sViewsWithIds.put(R.id.tvSLPriceTitle, 64);
        sViewsWithIds.put(R.id.edtSLPrice, 65);
        sViewsWithIds.put(R.id.tvTriggerPriceTitle, 66);
        sViewsWithIds.put(R.id.edtTriggerPrice, 67);
        sViewsWithIds.put(R.id.clTrailingSLJumpPrice, 68);
        sViewsWithIds.put(R.id.ivCancelTrailingSLJumpPrice, 69);
        sViewsWithIds.put(R.id.tvTrailingSLJumpPriceTitle, 70);
        sViewsWithIds.put(R.id.ivAddTrailingSLJumpPrice, 71);
        sViewsWithIds.put(R.id.edtTrailingSLJumpPrice, 72);
        sViewsWithIds.put(R.id.viewSlAndTakeProfitSeparator, 73);
        sViewsWithIds.put(R.id.clTakeProfit, 74);
        sViewsWithIds.put(R.id.scTakeProfit, 75);
        sViewsWithIds.put(R.id.tvBracketOrderTitle, 76);
        sViewsWithIds.put(R.id.clTakeProfitItems, 77);
        sViewsWithIds.put(R.id.viewTakeProfit, 78);
        sViewsWithIds.put(R.id.tvTargetPrice, 79);
        sViewsWithIds.put(R.id.edtTargetPrice, 80);
        sViewsWithIds.put(R.id.blank_view, 81);
        sViewsWithIds.put(R.id.clValidityOfOrder, 82);
        sViewsWithIds.put(R.id.tvValidityOfOrder, 83);
        sViewsWithIds.put(R.id.spinnerValidityOfOrder, 84);
        sViewsWithIds.put(R.id.dummySpinnerValue, 85);
        sViewsWithIds.put(R.id.tvDiscloseQuantity, 86);
        sViewsWithIds.put(R.id.edtDiscloseQty, 87);
        sViewsWithIds.put(R.id.clOrderValue, 88);
        sViewsWithIds.put(R.id.clBuyButtons, 89);
        sViewsWithIds.put(R.id.tvTotalOrderValueTitle, 90);
        sViewsWithIds.put(R.id.tvTotalOrderValueAmount, 91);
        sViewsWithIds.put(R.id.btnBuySell, 92);
        sViewsWithIds.put(R.id.tvEditOrder, 93);
        // The last entry uses slot 94, the highest index a 95-slot array holds, so adding a view
        // needs both a new slot and a larger size in the mapBindings call.
        sViewsWithIds.put(R.id.btnConfirmBuySell, 94);
    }
    /**
     * Root ConstraintLayout of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout mRootLayout;
    /**
     * Starts as -1L with all bits set, which is nonzero, so hasPendingBindings reports true until
     * executeBindings clears it. The constructor replaces this value with 0x2L through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry point after inflation: mapBindings walks the root view and fills 95 slots using
     * sViewsWithIds, and the array constructor below then does the casting.
     */
    public BuySellBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }

    /**
     * Takes an already-filled bindings array, and each slot must hold a view of the type it is
     * cast to, or a ClassCastException is thrown. The 0 passed as localFieldCount means no
     * observable fields are tracked, which is why onFieldChange has nothing to handle.
     */
    public BuySellBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 9 (app_bar) goes first as an AppBarLayout, then slot 81 (blank_view) as a
        // plain View, then slot 92 as an AppCompatButton.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (android.view.View) bindings[81]
                , (androidx.appcompat.widget.AppCompatButton) bindings[92]
                , (androidx.appcompat.widget.AppCompatButton) bindings[94]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (android.view.View) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
                , (android.view.View) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[87]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[49]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[65]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[80]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[72]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[67]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.view.View) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
                , (com.welmero.spark.uiModules.explore.RippleBackground) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[52]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[53]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RadioGroup) bindings[51]
                , (android.widget.RadioGroup) bindings[12]
                , (androidx.appcompat.widget.SwitchCompat) bindings[62]
                , (androidx.appcompat.widget.SwitchCompat) bindings[75]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[84]
                , (android.view.View) bindings[1]
                , (android.widget.ScrollView) bindings[54]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[86]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[90]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.view.View) bindings[73]
                , (android.view.View) bindings[78]
        );
        // Slot 0 is reserved for the root view, which is why the id table starts at 1.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag now that mapBindings has finished reading the inflated
        // views, before setRootTag attaches this binding to the root.
        this.mRootLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass, so executeBindings runs
        // once after construction.
        invalidateAll();
    }

    /**
     * Sets the dirty word to 0x2L under the same lock that hasPendingBindings and executeBindings
     * use, then asks ViewDataBinding to schedule a rebind. The lock is released before
     * requestRebind, so scheduling never runs while this instance's monitor is held. Any nonzero
     * value, such as this single bit, counts as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports whether a binding pass is still owed: true while any dirty bit is set, for example
     * 0x2L right after invalidateAll, and false once executeBindings has stored 0.
     */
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
     * Routes a generic variable assignment by its numeric id. Id 21 is cast to BuySellViewModel
     * and passed to setModel, and the method returns true. Any other id returns false, so the
     * caller can tell that the variable does not belong to this layout. A value of another type
     * under id 21 throws ClassCastException, while null passes the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.welmero.spark.uiModules.buysell.BuySellViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called from setVariable with the cast model, which may be null.
     */
    public void setModel(@Nullable com.welmero.spark.uiModules.buysell.BuySellViewModel Model) {
    }

    /**
     * Always false: with a local field count of 0 no observable field is registered, so no field
     * change can require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Resets the dirty word to 0 under the lock shared with invalidateAll, after which
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
