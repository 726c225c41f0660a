/*
 * Concrete binding for an order entry layout. A static table maps 59 view ids to slots 3 through
 * 61 of a 62-slot array, which ViewDataBinding.mapBindings fills by walking the root view. The
 * second constructor casts each slot and passes it by position to BuySellBinding2. The one live
 * expression shows loadingAnimation while the view model's loadingState is true and hides it
 * otherwise. Dirty bits tie the parts together: setViewModel sets bit 1, a change in the observed
 * ObservableBoolean sets bit 0 through onFieldChange, and invalidateAll sets bit 2.
 * executeBindings consumes these bits under the object's lock before it touches the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.custom.Keyboard;
import com.welmero.spark.custom.ShadowView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.spark.angelbroking.R;

import app.viewmodel.BaseViewModel2;

public class BuySellBinding3 extends BuySellBinding2  {
    /**
     * Null means the layout has no include sections for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Keys are view ids and values are slot indexes in the bindings array. Slots 0, 1 and 2 are
     * not listed because the constructor reads them directly as rootLayout, stockLayout and
     * loadingAnimation.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes run without gaps from 3 to 61. The highest index plus one gives the 62 passed to
        // mapBindings, so adding a view needs a new index and a larger count.
        sViewsWithIds.put(R.id.stock_info, 3);
        sViewsWithIds.put(R.id.layout_stop_loss, 4);
        sViewsWithIds.put(R.id.layout_advance_trade, 5);
        sViewsWithIds.put(R.id.cordinatorLayout, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.clOrderDetails, 9);
        sViewsWithIds.put(R.id.rgTypeOfOrder, 10);
        sViewsWithIds.put(R.id.rbIntraDayTypeOrder, 11);
        sViewsWithIds.put(R.id.rbMarginTypeOrder, 12);
        sViewsWithIds.put(R.id.rbDeliveryTypeOrder, 13);
        sViewsWithIds.put(R.id.rbCarryForwardTypeOrder, 14);
        sViewsWithIds.put(R.id.llOrderType, 15);
        sViewsWithIds.put(R.id.viewIntraDay, 16);
        sViewsWithIds.put(R.id.clIntraday, 17);
        sViewsWithIds.put(R.id.tvIntraday, 18);
        sViewsWithIds.put(R.id.tvLeverageIntraDay, 19);
        sViewsWithIds.put(R.id.tvQtyIntraDay, 20);
        sViewsWithIds.put(R.id.viewMargin, 21);
        sViewsWithIds.put(R.id.clMargin, 22);
        sViewsWithIds.put(R.id.tvMargin, 23);
        sViewsWithIds.put(R.id.tvLeverageMargin, 24);
        sViewsWithIds.put(R.id.tvQtyMargin, 25);
        sViewsWithIds.put(R.id.viewDelivery, 26);
        sViewsWithIds.put(R.id.clDelivery, 27);
        sViewsWithIds.put(R.id.tvDelivery, 28);
        sViewsWithIds.put(R.id.tvLeverageDelivery, 29);
        sViewsWithIds.put(R.id.tvQtyDelivery, 30);
        sViewsWithIds.put(R.id.viewCarryForward, 31);
        sViewsWithIds.put(R.id.clCarryForward, 32);
        sViewsWithIds.put(R.id.tvCarryForward, 33);
        sViewsWithIds.put(R.id.tvLeverageCarryForward, 34);
        sViewsWithIds.put(R.id.tvQtyCarryForward, 35);
        sViewsWithIds.put(R.id.divder1, 36);
        sViewsWithIds.put(R.id.hide_shadow, 37);
        sViewsWithIds.put(R.id.card1_background, 38);
        sViewsWithIds.put(R.id.card1, 39);
        sViewsWithIds.put(R.id.clQty, 40);
        sViewsWithIds.put(R.id.tvQtyTitle, 41);
        sViewsWithIds.put(R.id.edtQuantity, 42);
        sViewsWithIds.put(R.id.edtQttyError, 43);
        sViewsWithIds.put(R.id.tvLotSizeTitle, 44);
        sViewsWithIds.put(R.id.tvSharesLot, 45);
        sViewsWithIds.put(R.id.tvLimitMarketPrice, 46);
        sViewsWithIds.put(R.id.edtLimitPrice, 47);
        sViewsWithIds.put(R.id.tvLimitPriceInfo, 48);
        sViewsWithIds.put(R.id.rgPriceLimitMarket, 49);
        sViewsWithIds.put(R.id.rbLimitPrice, 50);
        sViewsWithIds.put(R.id.rbMarketPrice, 51);
        sViewsWithIds.put(R.id.grLimit, 52);
        sViewsWithIds.put(R.id.svBelowQtyItems, 53);
        sViewsWithIds.put(R.id.clOrderValue, 54);
        sViewsWithIds.put(R.id.clBuyButtons, 55);
        sViewsWithIds.put(R.id.tvTotalOrderValueTitle, 56);
        sViewsWithIds.put(R.id.tvTotalOrderValueAmount, 57);
        sViewsWithIds.put(R.id.btnBuySell, 58);
        sViewsWithIds.put(R.id.tvEditOrder, 59);
        sViewsWithIds.put(R.id.btnConfirmBuySell, 60);
        sViewsWithIds.put(R.id.keyboard, 61);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Filled from slot 1 in the constructor, next to rootLayout from slot 0.
     */
    @NonNull
    public final ConstraintLayout stockLayout;

    /**
     * Inflation entry point: mapBindings walks root once and returns the array that the other
     * constructor consumes.
     */
    public BuySellBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 is one more than the highest slot, 61, so every index cast in the next constructor is
        // in range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed up is the number of observed local fields; only loadingState is observed,
     * registered as field 0. The casts follow the parent's parameter order, not index order, so a
     * view whose type changes in the layout surfaces here as a ClassCastException.
     */
    public BuySellBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[7]
                , (MaterialButton) bindings[58]
                , (MaterialButton) bindings[60]
                , (ShadowView) bindings[39]
                , (View) bindings[38]
                , (ConstraintLayout) bindings[55]
                , (ConstraintLayout) bindings[32]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[54]
                , (ConstraintLayout) bindings[40]
                , (CoordinatorLayout) bindings[6]
                , (View) bindings[36]
                , (AppCompatEditText) bindings[47]
                , (AppCompatTextView) bindings[43]
                , (AppCompatEditText) bindings[42]
                , (Group) bindings[52]
                , (View) bindings[37]
                , (Keyboard) bindings[61]
                , (View) bindings[5]
                , (View) bindings[4]
                , (LinearLayoutCompat) bindings[15]
                , (LottieAnimationView) bindings[2]
                , (AppCompatRadioButton) bindings[14]
                , (AppCompatRadioButton) bindings[13]
                , (AppCompatRadioButton) bindings[11]
                , (AppCompatRadioButton) bindings[50]
                , (AppCompatRadioButton) bindings[12]
                , (AppCompatRadioButton) bindings[51]
                , (RadioGroup) bindings[49]
                , (RadioGroup) bindings[10]
                , (View) bindings[3]
                , (ScrollView) bindings[53]
                , (CollapsingToolbarLayout) bindings[8]
                , (AppCompatTextView) bindings[33]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[59]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[34]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[46]
                , (AppCompatTextView) bindings[48]
                , (AppCompatTextView) bindings[44]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[35]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[41]
                , (AppCompatTextView) bindings[45]
                , (AppCompatTextView) bindings[57]
                , (AppCompatTextView) bindings[56]
                , (ConstraintLayout) bindings[31]
                , (ConstraintLayout) bindings[26]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[21]
        );
        // Resets the tags of the three views read by slot, now that they are held in fields.
        this.loadingAnimation.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stockLayout = (ConstraintLayout) bindings[1];
        this.stockLayout.setTag(null);
        // Attaches this binding to the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Schedules the first bind. Without it, the loading indicator keeps whatever visibility
        // the layout gave it until a variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 2 rather than OR-ing it in. Any pending bit 0 or 1 is still covered, because
        // 4 & 7 triggers the same full recompute.
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        // Schedules a later executeBindings rather than doing the binding work in this call.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingStateViewVisibility2 = 0;
        ObservableBoolean viewModelLoadingState = null;
        BaseViewModel2 viewModel = this.mViewModel;

        // Mask 7 covers bits 0 to 2. For example, after setViewModel the flags are 2, and 2 & 7 =
        // 2, so the state is read again; with flags 0 this block and the view update are skipped.
        if ((dirtyFlags & 7) != 0) {

                // With no view model the observable stays null, and the indicator ends up hidden.
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                // Registers the observable as local field 0, replacing any earlier one or
                // unregistering when it is null. This registration is what routes later changes to
                // onFieldChange; without it a toggle of loadingState would never cause a rebind.
                updateRegistration(0, viewModelLoadingState);

                        // Starts as false, so a missing view model or observable gives visibility
                        // 8 (GONE).
                        boolean viewModelLoadingStateGet = false;
                        boolean viewModelLoadingStateViewVisibility = false;
                        if (viewModelLoadingState != null) {
                            // read viewModel.loadingState.get()
                            viewModelLoadingStateGet = viewModelLoadingState.get();
                        }
                    viewModelLoadingStateViewVisibility = viewModelLoadingStateGet;
                    if((dirtyFlags & 7) != 0) {
                        if(viewModelLoadingStateViewVisibility) {
                                dirtyFlags |= 16L;
                        }
                        else {
                                dirtyFlags |= 8L;
                        }
                    }

                        // read viewModel.loadingState.get() ? View.VISIBLE : View.GONE
                        viewModelLoadingStateViewVisibility2 = ((viewModelLoadingStateViewVisibility) ? (0) : (8));
            }
        // Uses the same mask as the recompute, so the view is written only on a pass that actually
        // derived a new value.
        if ((dirtyFlags & 7) != 0) {
            this.loadingAnimation.setVisibility(viewModelLoadingStateViewVisibility2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; for example, right after construction the flags are 4
        // until the first executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 21, the id that setViewModel also notifies, is accepted. Any other id
        // returns false, which tells the caller this layout lacks that variable. An object of a
        // different type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.welmero.spark.uiModules.buysell.BuySellViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.spark.uiModules.buysell.BuySellViewModel ViewModel) {
        // Stores the view model, sets bit 1, notifies listeners of property 21 and schedules a
        // rebind. Passing null leads the next pass to hide the indicator.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for registered observables. Local field 0 is loadingState; any other id returns
        // false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingState(ObservableBoolean ViewModelLoadingState, int fieldId) {
        // ObservableBoolean reports a value change with field id 0, so only such changes set bit
        // 0. Returning true asks the base class to schedule a rebind; any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.loadingState.get() is false (View.GONE)
        flag 4 (0x10L): viewModel.loadingState.get() is true (View.VISIBLE)
    flag mapping end*/
}
