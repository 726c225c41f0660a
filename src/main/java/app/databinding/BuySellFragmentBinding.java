/*
 * Binds a layout of 70 identified views and tracks whether a rebind is pending. A static table
 * maps each view id to a slot number; the two-argument constructor has ViewDataBinding.mapBindings
 * walk the root and fill a 71-slot array from it, and the three-argument constructor casts each
 * slot and hands the views to BaseLayoutBinding. One long flag, guarded by locking on the binding,
 * records pending work: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. setVariable accepts only the view model id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.uiModules.buysell.BuySellViewModel;
import com.welmero.spark.uiModules.explore.RippleBackground;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.spark.angelbroking.R;

/**
 * Implements every abstract ViewDataBinding method itself; with no view expressions to evaluate,
 * its state reduces to the dirty flag.
 */
public class BuySellFragmentBinding extends BaseLayoutBinding {

    /**
     * Null tells mapBindings there are no included layouts, so only the ids in viewsWithIds are
     * collected.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Static and shared by every instance; the static block fills it once, before any constructor
     * can pass it to mapBindings. Keys are view ids, values are slot indexes into the bindings
     * array.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Read from slot 0; no id in viewsWithIds uses that slot, since slots 1 to 70 hold the mapped
     * views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // Flag variable to track the dirty state of the binding
    public long mDirtyFlags = -1;


    static {
        // Indexes run 1 to 70 with no gaps or repeats; a new view takes index 71, and the slot
        // count passed to mapBindings must then rise from 71 to 72 or the index falls outside the
        // array.
        viewsWithIds.put(R.id.stock_info, 1);
        viewsWithIds.put(R.id.layout_bottom, 2);
        viewsWithIds.put(R.id.iv_idea, 3);
        viewsWithIds.put(R.id.tv_recommended, 4);
        viewsWithIds.put(R.id.tv_desc, 5);
        viewsWithIds.put(R.id.relativeLayoutOpacity, 6);
        viewsWithIds.put(R.id.fund_layout_anim, 7);
        viewsWithIds.put(R.id.layout_pulse, 8);
        viewsWithIds.put(R.id.clOrderDetails1, 9);
        viewsWithIds.put(R.id.llOrderType1, 10);
        viewsWithIds.put(R.id.viewIntraDay1, 11);
        viewsWithIds.put(R.id.clIntraday1, 12);
        viewsWithIds.put(R.id.tvIntraday1, 13);
        viewsWithIds.put(R.id.tvLeverageIntraDay1, 14);
        viewsWithIds.put(R.id.tvQtyIntraDay1, 15);
        viewsWithIds.put(R.id.addStocksTitle, 16);
        viewsWithIds.put(R.id.subTextHeadline, 17);
        viewsWithIds.put(R.id.cordinatorLayout, 18);
        viewsWithIds.put(R.id.app_bar, 19);
        viewsWithIds.put(R.id.toolbar_layout, 20);
        viewsWithIds.put(R.id.clOrderDetails, 21);
        viewsWithIds.put(R.id.rgTypeOfOrder, 22);
        viewsWithIds.put(R.id.rbIntraDayTypeOrder, 23);
        viewsWithIds.put(R.id.rbMarginTypeOrder, 24);
        viewsWithIds.put(R.id.rbDeliveryTypeOrder, 25);
        viewsWithIds.put(R.id.rbCarryForwardTypeOrder, 26);
        viewsWithIds.put(R.id.llOrderType, 27);
        viewsWithIds.put(R.id.viewIntraDay, 28);
        viewsWithIds.put(R.id.clIntraday, 29);
        viewsWithIds.put(R.id.tvIntraday, 30);
        viewsWithIds.put(R.id.tvLeverageIntraDay, 31);
        viewsWithIds.put(R.id.tvQtyIntraDay, 32);
        viewsWithIds.put(R.id.viewMargin, 33);
        viewsWithIds.put(R.id.clMargin, 34);
        viewsWithIds.put(R.id.tvMargin, 35);
        viewsWithIds.put(R.id.tvLeverageMargin, 36);
        viewsWithIds.put(R.id.tvQtyMargin, 37);
        viewsWithIds.put(R.id.viewDelivery, 38);
        viewsWithIds.put(R.id.clDelivery, 39);
        viewsWithIds.put(R.id.tvDelivery, 40);
        viewsWithIds.put(R.id.tvLeverageDelivery, 41);
        viewsWithIds.put(R.id.tvQtyDelivery, 42);
        viewsWithIds.put(R.id.viewCarryForward, 43);
        viewsWithIds.put(R.id.clCarryForward, 44);
        viewsWithIds.put(R.id.tvCarryForward, 45);
        viewsWithIds.put(R.id.tvLeverageCarryForward, 46);
        viewsWithIds.put(R.id.tvQtyCarryForward, 47);
        viewsWithIds.put(R.id.divder1, 48);
        viewsWithIds.put(R.id.hide_shadow, 49);
        viewsWithIds.put(R.id.card1_background, 50);
        viewsWithIds.put(R.id.card1, 51);
        viewsWithIds.put(R.id.clQty, 52);
        viewsWithIds.put(R.id.tvQtyTitle, 53);
        viewsWithIds.put(R.id.edtQuantity, 54);
        viewsWithIds.put(R.id.edtQttyError, 55);
        viewsWithIds.put(R.id.tvLotSizeTitle, 56);
        viewsWithIds.put(R.id.tvSharesLot, 57);
        viewsWithIds.put(R.id.tvLimitMarketPrice, 58);
        viewsWithIds.put(R.id.edtLimitPrice, 59);
        viewsWithIds.put(R.id.tvLimitPriceInfo, 60);
        viewsWithIds.put(R.id.rgPriceLimitMarket, 61);
        viewsWithIds.put(R.id.rbLimitPrice, 62);
        viewsWithIds.put(R.id.rbMarketPrice, 63);
        viewsWithIds.put(R.id.clOrderValue, 64);
        viewsWithIds.put(R.id.clBuyButtons, 65);
        viewsWithIds.put(R.id.tvTotalOrderValueTitle, 66);
        viewsWithIds.put(R.id.tvTotalOrderValueAmount, 67);
        viewsWithIds.put(R.id.btnBuySell, 68);
        viewsWithIds.put(R.id.tvEditOrder, 69);
        viewsWithIds.put(R.id.btnConfirmBuySell, 70);
    }


    /**
     * Worked trace: mapBindings finds the view whose id is R.id.edtQuantity, looks it up in
     * viewsWithIds, gets 54 and stores the view in slot 54; the other constructor then reads
     * bindings[54] as an AppCompatEditText.
     */
    public BuySellFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 71 is the slot count: 70 mapped views plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 71, includes, viewsWithIds));
    }

    /**
     * Expects an array laid out by viewsWithIds; a null slot, for an id absent from the layout,
     * passes through its cast as null, while a view of another type in a slot throws
     * ClassCastException.
     */
    public BuySellFragmentBinding(DataBindingComponent component,
                                  View root,
                                  Object[] bindings) {
        // Arguments follow BaseLayoutBinding's parameter order, not slot order, which is why the
        // indexes jump around; the trailing comments name the id behind each slot. The 0 means no
        // observable fields are watched, matching onFieldChange.
        super(component, root, 0
                , (TextView) bindings[16]// addStocksTitle
                , (AppBarLayout) bindings[19]// app_bar
                , (AppCompatButton) bindings[68]// btnBuySell
                , (AppCompatButton) bindings[70]// btnConfirmBuySell
                , (ConstraintLayout) bindings[51]// card1
                , (View) bindings[50]// card1_background
                , (ConstraintLayout) bindings[65]// clBuyButtons
                , (ConstraintLayout) bindings[44]// clCarryForward
                , (ConstraintLayout) bindings[39]// clDelivery
                , (ConstraintLayout) bindings[29]// clIntraday
                , (ConstraintLayout) bindings[12]// clIntraday1
                , (ConstraintLayout) bindings[34]// clMargin
                , (ConstraintLayout) bindings[21]// clOrderDetails
                , (ConstraintLayout) bindings[9]// clOrderDetails1
                , (ConstraintLayout) bindings[64]// clOrderValue
                , (ConstraintLayout) bindings[52]// clQty
                , (CoordinatorLayout) bindings[18]// cordinatorLayout
                , (View) bindings[48]// divder1
                , (AppCompatEditText) bindings[59]// edtLimitPrice
                , (AppCompatTextView) bindings[55]// edtQttyError
                , (AppCompatEditText) bindings[54]// edtQuantity
                , (RelativeLayout) bindings[7]// fund_layout_anim
                , (View) bindings[49]// hide_shadow
                , (AppCompatImageView) bindings[3]// iv_idea
                , (RelativeLayout) bindings[2]// layout_bottom
                , (RippleBackground) bindings[8]// layout_pulse
                , (LinearLayoutCompat) bindings[27]// llOrderType
                , (LinearLayoutCompat) bindings[10]// llOrderType1
                , (AppCompatRadioButton) bindings[26]// rbCarryForwardTypeOrder
                , (AppCompatRadioButton) bindings[25]// rbDeliveryTypeOrder
                , (AppCompatRadioButton) bindings[23]// rbIntraDayTypeOrder
                , (AppCompatRadioButton) bindings[62]// rbLimitPrice
                , (AppCompatRadioButton) bindings[24]// rbMarginTypeOrder
                , (AppCompatRadioButton) bindings[63]// rbMarketPrice
                , (RelativeLayout) bindings[6]// relativeLayoutOpacity
                , (RadioGroup) bindings[61]// rgPriceLimitMarket
                , (RadioGroup) bindings[22]// rgTypeOfOrder
                , (View) bindings[1]// stock_info
                , (TextView) bindings[17]// subTextHeadline
                , (CollapsingToolbarLayout) bindings[20]// toolbar_layout
                , (AppCompatTextView) bindings[45]// tvCarryForward
                , (AppCompatTextView) bindings[40]// tvDelivery
                , (AppCompatTextView) bindings[5]// tv_desc
                , (AppCompatTextView) bindings[69]// tvEditOrder
                , (AppCompatTextView) bindings[30]// tvIntraday
                , (AppCompatTextView) bindings[13]// tvIntraday1
                , (AppCompatTextView) bindings[46]// tvLeverageCarryForward
                , (AppCompatTextView) bindings[41]// tvLeverageDelivery
                , (AppCompatTextView) bindings[31]// tvLeverageIntraDay
                , (AppCompatTextView) bindings[14]// tvLeverageIntraDay1
                , (AppCompatTextView) bindings[36]// tvLeverageMargin
                , (AppCompatTextView) bindings[58]// tvLimitMarketPrice
                , (AppCompatTextView) bindings[60]// tvLimitPriceInfo
                , (AppCompatTextView) bindings[56]// tvLotSizeTitle
                , (AppCompatTextView) bindings[35]// tvMargin
                , (AppCompatTextView) bindings[47]// tvQtyCarryForward
                , (AppCompatTextView) bindings[42]// tvQtyDelivery
                , (AppCompatTextView) bindings[32]// tvQtyIntraDay
                , (AppCompatTextView) bindings[15]// tvQtyIntraDay1
                , (AppCompatTextView) bindings[37]// tvQtyMargin
                , (AppCompatTextView) bindings[53]// tvQtyTitle
                , (AppCompatTextView) bindings[4]// tv_recommended
                , (AppCompatTextView) bindings[57]// tvSharesLot
                , (AppCompatTextView) bindings[67]// tvTotalOrderValueAmount
                , (AppCompatTextView) bindings[66]// tvTotalOrderValueTitle
                , (ConstraintLayout) bindings[43]// viewCarryForward
                , (ConstraintLayout) bindings[38]// viewDelivery
                , (ConstraintLayout) bindings[28]// viewIntraDay
                , (ConstraintLayout) bindings[11]// viewIntraDay1
                , (ConstraintLayout) bindings[33]);// viewMargin
        // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag on the next line then stores this binding on the
        // root so it can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field is set; it replaces the initial -1 with the non-zero flag and
        // requests a rebind, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    public void setViewModel(@Nullable BuySellViewModel viewModel) {
    }

    /**
     * With no expressions to evaluate, running the bindings amounts to marking the pending work
     * done.
     */
    @Override
    public void executeBindings() {
        // Locks on the binding so this clear cannot interleave with invalidateAll setting the flag
        // from another thread.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Any non-zero flag counts as pending, so both the initial -1 and the 2 from invalidateAll
     * give true; only executeBindings brings the answer back to false.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writes, so it sees the latest value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Called after the lock is released, so scheduling the rebind does not hold the binding's
        // monitor.
        requestRebind();

    }

    /**
     * With 0 observed fields registered, no change can arrive; returning false tells
     * ViewDataBinding nothing became dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true only when the id is handled. Example: setVariable(21, model) goes to
     * setViewModel and returns true; setVariable(5, model) skips the cast and returns false. An
     * object of another class under id 21 throws ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the binding id of the view model variable
        if (21 == variableId) {
            setViewModel((BuySellViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
