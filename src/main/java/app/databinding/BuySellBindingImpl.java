/*
 * Binds an inflated layout's views to typed fields. The static id table gives each view a slot,
 * mapBindings fills a 100-slot array from the root, and the constructor casts each slot to its
 * widget type and passes the views to BuySellBindingBase. The constructor then tags the root and
 * marks the binding dirty, which schedules a rebind. mDirtyFlags is the only mutable state and is
 * touched only under the object's lock. executeBindings clears it, and setVariable accepts only
 * the view model under id 21.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.custom.Keyboard;
import com.welmero.spark.uiModules.buysell.BuySellViewModel;
import com.welmero.spark.uiModules.explore.RippleBackground;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.spark.angelbroking.R;

/**
 * Concrete binding whose constructor hands every mapped view to BuySellBindingBase by position.
 */
public class BuySellBindingImpl extends BuySellBindingBase {

    /**
     * Null means the layout maps no included layouts, so mapBindings creates no nested bindings
     * for it.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array. Slots run from 1 to 99 without
     * gaps, and slot 0 is left for the root. Adding a view needs a new slot here, a larger array
     * size in the first constructor, and a matching cast in the second.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.stock_info, 1);
        sViewsWithIds.put(R.id.relativeLayoutOpacity, 2);
        sViewsWithIds.put(R.id.fund_layout_anim, 3);
        sViewsWithIds.put(R.id.clQtyView, 4);
        sViewsWithIds.put(R.id.tvQtyTitle1, 5);
        sViewsWithIds.put(R.id.edtQuantity1, 6);
        sViewsWithIds.put(R.id.edtQttyError1, 7);
        sViewsWithIds.put(R.id.tvSharesLot1, 8);
        sViewsWithIds.put(R.id.addStocksTitleHeading, 9);
        sViewsWithIds.put(R.id.addStocksTitleSubHeading, 10);
        sViewsWithIds.put(R.id.layout_pulse, 11);
        sViewsWithIds.put(R.id.cordinatorLayout, 12);
        sViewsWithIds.put(R.id.app_bar, 13);
        sViewsWithIds.put(R.id.toolbar_layout, 14);
        sViewsWithIds.put(R.id.clOrderDetails, 15);
        sViewsWithIds.put(R.id.rgTypeOfOrder, 16);
        sViewsWithIds.put(R.id.rbIntraDayTypeOrder, 17);
        sViewsWithIds.put(R.id.rbMarginTypeOrder, 18);
        sViewsWithIds.put(R.id.rbDeliveryTypeOrder, 19);
        sViewsWithIds.put(R.id.rbCarryForwardTypeOrder, 20);
        sViewsWithIds.put(R.id.llOrderType, 21);
        sViewsWithIds.put(R.id.viewIntraDay, 22);
        sViewsWithIds.put(R.id.clIntraday, 23);
        sViewsWithIds.put(R.id.tvIntraday, 24);
        sViewsWithIds.put(R.id.tvLeverageIntraDay, 25);
        sViewsWithIds.put(R.id.tvQtyIntraDay, 26);
        sViewsWithIds.put(R.id.viewMargin, 27);
        sViewsWithIds.put(R.id.clMargin, 28);
        sViewsWithIds.put(R.id.tvMargin, 29);
        sViewsWithIds.put(R.id.tvLeverageMargin, 30);
        sViewsWithIds.put(R.id.tvQtyMargin, 31);
        sViewsWithIds.put(R.id.viewDelivery, 32);
        sViewsWithIds.put(R.id.clDelivery, 33);
        sViewsWithIds.put(R.id.tvDelivery, 34);
        sViewsWithIds.put(R.id.tvLeverageDelivery, 35);
        sViewsWithIds.put(R.id.tvQtyDelivery, 36);
        sViewsWithIds.put(R.id.viewCarryForward, 37);
        sViewsWithIds.put(R.id.clCarryForward, 38);
        sViewsWithIds.put(R.id.tvCarryForward, 39);
        sViewsWithIds.put(R.id.tvLeverageCarryForward, 40);
        sViewsWithIds.put(R.id.tvQtyCarryForward, 41);
        sViewsWithIds.put(R.id.divder1, 42);
        sViewsWithIds.put(R.id.hide_shadow, 43);
        sViewsWithIds.put(R.id.card1_background, 44);
        sViewsWithIds.put(R.id.card1, 45);
        sViewsWithIds.put(R.id.clQty, 46);
        sViewsWithIds.put(R.id.tvQtyTitle, 47);
        sViewsWithIds.put(R.id.edtQuantity, 48);
        sViewsWithIds.put(R.id.edtQttyError, 49);
        sViewsWithIds.put(R.id.tvLotSizeTitle, 50);
        sViewsWithIds.put(R.id.tvSharesLot, 51);
        sViewsWithIds.put(R.id.tvLimitMarketPrice, 52);
        sViewsWithIds.put(R.id.edtLimitPrice, 53);
        sViewsWithIds.put(R.id.tvLimitPriceInfo, 54);
        sViewsWithIds.put(R.id.rgPriceLimitMarket, 55);
        sViewsWithIds.put(R.id.rbLimitPrice, 56);
        sViewsWithIds.put(R.id.rbMarketPrice, 57);
        sViewsWithIds.put(R.id.svBelowQtyItems, 58);
        sViewsWithIds.put(R.id.clAdvanceTradeParent, 59);
        sViewsWithIds.put(R.id.clAdvanceTrade, 60);
        sViewsWithIds.put(R.id.tvAdvanceTradeTitle, 61);
        sViewsWithIds.put(R.id.ivAdvanceTrade, 62);
        sViewsWithIds.put(R.id.clStopLossTakeProfit, 63);
        sViewsWithIds.put(R.id.clStopLoss, 64);
        sViewsWithIds.put(R.id.tvCoverOrderTitle, 65);
        sViewsWithIds.put(R.id.scStopLoss, 66);
        sViewsWithIds.put(R.id.clStopLossItems, 67);
        sViewsWithIds.put(R.id.tvSLPriceTitle, 68);
        sViewsWithIds.put(R.id.edtSLPrice, 69);
        sViewsWithIds.put(R.id.tvTriggerPriceTitle, 70);
        sViewsWithIds.put(R.id.edtTriggerPrice, 71);
        sViewsWithIds.put(R.id.clTrailingSLJumpPrice, 72);
        sViewsWithIds.put(R.id.ivCancelTrailingSLJumpPrice, 73);
        sViewsWithIds.put(R.id.tvTrailingSLJumpPriceTitle, 74);
        sViewsWithIds.put(R.id.ivAddTrailingSLJumpPrice, 75);
        sViewsWithIds.put(R.id.edtTrailingSLJumpPrice, 76);
        sViewsWithIds.put(R.id.viewSlAndTakeProfitSeparator, 77);
        sViewsWithIds.put(R.id.clTakeProfit, 78);
        sViewsWithIds.put(R.id.scTakeProfit, 79);
        sViewsWithIds.put(R.id.tvBracketOrderTitle, 80);
        sViewsWithIds.put(R.id.clTakeProfitItems, 81);
        sViewsWithIds.put(R.id.viewTakeProfit, 82);
        sViewsWithIds.put(R.id.tvTargetPrice, 83);
        sViewsWithIds.put(R.id.edtTargetPrice, 84);
        sViewsWithIds.put(R.id.blank_view, 85);
        sViewsWithIds.put(R.id.clValidityOfOrder, 86);
        sViewsWithIds.put(R.id.tvValidityOfOrder, 87);
        sViewsWithIds.put(R.id.spinnerValidityOfOrder, 88);
        sViewsWithIds.put(R.id.dummySpinnerValue, 89);
        sViewsWithIds.put(R.id.tvDiscloseQuantity, 90);
        sViewsWithIds.put(R.id.edtDiscloseQty, 91);
        sViewsWithIds.put(R.id.clOrderValue, 92);
        sViewsWithIds.put(R.id.clBuyButtons, 93);
        sViewsWithIds.put(R.id.tvTotalOrderValueTitle, 94);
        sViewsWithIds.put(R.id.tvTotalOrderValueAmount, 95);
        sViewsWithIds.put(R.id.btnBuySell, 96);
        sViewsWithIds.put(R.id.tvEditOrder, 97);
        sViewsWithIds.put(R.id.btnConfirmBuySell, 98);
        // Slot 99 is the highest index, which is why the array size passed to mapBindings is 100.
        sViewsWithIds.put(R.id.keyboard, 99);
    }

    /**
     * The root ConstraintLayout, read from slot 0 rather than through the id table.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1L has all 64 bits set, so the binding counts as dirty even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Constructor used at inflation time: it builds the view array from the root, then delegates
     * to the array-based constructor.
     */
    public BuySellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 100 array cells cover slot 0 for the root plus slots 1 through 99 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }

    public BuySellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 9 comes
        // first, then 10, then 13. A cast that does not match the view actually found in a slot
        // throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0, (TextView) bindings[9], (TextView) bindings[10], (AppBarLayout) bindings[13], (View) bindings[85], (AppCompatButton) bindings[96], (AppCompatButton) bindings[98], (ConstraintLayout) bindings[45], (View) bindings[44], (ConstraintLayout) bindings[60], (ConstraintLayout) bindings[59], (ConstraintLayout) bindings[93], (ConstraintLayout) bindings[38], (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[92], (ConstraintLayout) bindings[46], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[64], (ConstraintLayout) bindings[67], (ConstraintLayout) bindings[63], (ConstraintLayout) bindings[78], (ConstraintLayout) bindings[81], (ConstraintLayout) bindings[72], (ConstraintLayout) bindings[86], (CoordinatorLayout) bindings[12], (View) bindings[42], (AppCompatTextView) bindings[89], (AppCompatEditText) bindings[91], (AppCompatEditText) bindings[53], (AppCompatTextView) bindings[49], (AppCompatTextView) bindings[7], (AppCompatEditText) bindings[48], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[69], (AppCompatEditText) bindings[84], (AppCompatEditText) bindings[76], (AppCompatEditText) bindings[71], (RelativeLayout) bindings[3], (View) bindings[43], (AppCompatImageView) bindings[75], (AppCompatImageView) bindings[62], (AppCompatImageView) bindings[73], (Keyboard) bindings[99], (RippleBackground) bindings[11], (LinearLayoutCompat) bindings[21], (AppCompatRadioButton) bindings[20], (AppCompatRadioButton) bindings[19], (AppCompatRadioButton) bindings[17], (AppCompatRadioButton) bindings[56], (AppCompatRadioButton) bindings[18], (AppCompatRadioButton) bindings[57], (RelativeLayout) bindings[2], (RadioGroup) bindings[55], (RadioGroup) bindings[16], (SwitchCompat) bindings[66], (SwitchCompat) bindings[79], (AppCompatSpinner) bindings[88], (View) bindings[1], (ScrollView) bindings[58], (CollapsingToolbarLayout) bindings[14], (AppCompatTextView) bindings[61], (AppCompatTextView) bindings[80], (AppCompatTextView) bindings[39], (AppCompatTextView) bindings[65], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[90], (AppCompatTextView) bindings[97], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[52], (AppCompatTextView) bindings[54], (AppCompatTextView) bindings[50], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[47], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[68], (AppCompatTextView) bindings[51], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[83], (AppCompatTextView) bindings[95], (AppCompatTextView) bindings[94], (AppCompatTextView) bindings[74], (AppCompatTextView) bindings[70], (AppCompatTextView) bindings[87], (ConstraintLayout) bindings[37], (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[27], (View) bindings[77], (View) bindings[82]);
        // No id table entry points at slot 0, so mapBindings leaves the root view there.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root view after mapping has used it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once
        // after creation.
        invalidateAll();
    }

    /**
     * Called by the constructor and by anyone forcing a full refresh; it sets the flags, then asks
     * for a rebind.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings or the
        // reset in executeBindings.
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings clears
            // it.
            mDirtyFlags = 0x2L;
        }
        // Requested outside the lock, so scheduling the rebind never runs while the flags are
        // held.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. Right after construction it is true, and after
     * executeBindings it is false. No included bindings exist to check as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when mDirtyFlags is 0.
        return false;
    }

    /**
     * Accepts only variable id 21. Any other id leaves the binding unchanged and returns false, so
     * the caller can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the binding id of the view model variable
        if (21 == variableId) {
            // The cast throws ClassCastException for an object of another type, while null passes
            // the cast and reaches the setter.
            setViewModel((BuySellViewModel) variable);
        } else {
            // Unknown ids are reported back to the caller rather than treated as an error.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BuySellViewModel ViewModel) {
    }

    /**
     * The binding registers zero local observable fields through its super call, so no field
     * change ever asks for a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the scheduled rebind fires and resets the dirty state. Afterwards
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that guards every other access to mDirtyFlags.
            mDirtyFlags = 0;
        }
    }
}
