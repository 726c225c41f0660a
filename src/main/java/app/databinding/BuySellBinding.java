/*
 * Binds the buy/sell order form layout to FormBindingBase and keeps the root ConstraintLayout
 * itself. The view tree is walked once by mapBindings into a 98-slot array. The array constructor
 * then casts slots to their widget types in the order the superclass constructor expects. No
 * expressions are bound and no fields are observed, so after construction the dirty-flag cycle
 * only moves mDirtyFlags between 2 and 0. setVariable routes property id 21 to setViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.uiModules.buysell.BuySellViewModel;
import com.spark.angelbroking.R;

@SuppressWarnings("unchecked") public class BuySellBinding extends FormBindingBase {
  
  
  @Nullable
  
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Each id maps to a fixed slot from 1 to 97. Slot 0 is the root, which comes from its tag rather
   * than from an id.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stock_info, 1);
    sViewsWithIds.put(R.id.relativeLayoutOpacity, 2);
    sViewsWithIds.put(R.id.layout_pulse, 3);
    sViewsWithIds.put(R.id.fund_layout_anim, 4);
    // The ids rgPriceLimitMarket1, rbLimitPrice1 and rbMarketPrice1 take slots 5 to 7. Their
    // counterparts without the 1 suffix take slots 53 to 55, and both sets are passed to the
    // superclass.
    sViewsWithIds.put(R.id.rgPriceLimitMarket1, 5);
    sViewsWithIds.put(R.id.rbLimitPrice1, 6);
    sViewsWithIds.put(R.id.rbMarketPrice1, 7);
    sViewsWithIds.put(R.id.selectOrderTitle, 8);
    sViewsWithIds.put(R.id.selectOrderTitleSubHeading, 9);
    sViewsWithIds.put(R.id.cordinatorLayout, 10);
    sViewsWithIds.put(R.id.app_bar, 11);
    sViewsWithIds.put(R.id.toolbar_layout, 12);
    sViewsWithIds.put(R.id.clOrderDetails, 13);
    // Slots 14 to 18 are the order-type radio group and its four buttons. Slot 19 is llOrderType,
    // and slots 20 to 39 give each of the four types five slots: a view, a container, a title, a
    // leverage text and a quantity text.
    sViewsWithIds.put(R.id.rgTypeOfOrder, 14);
    sViewsWithIds.put(R.id.rbIntraDayTypeOrder, 15);
    sViewsWithIds.put(R.id.rbMarginTypeOrder, 16);
    sViewsWithIds.put(R.id.rbDeliveryTypeOrder, 17);
    sViewsWithIds.put(R.id.rbCarryForwardTypeOrder, 18);
    sViewsWithIds.put(R.id.llOrderType, 19);
    sViewsWithIds.put(R.id.viewIntraDay, 20);
    sViewsWithIds.put(R.id.clIntraday, 21);
    sViewsWithIds.put(R.id.tvIntraday, 22);
    sViewsWithIds.put(R.id.tvLeverageIntraDay, 23);
    sViewsWithIds.put(R.id.tvQtyIntraDay, 24);
    sViewsWithIds.put(R.id.viewMargin, 25);
    sViewsWithIds.put(R.id.clMargin, 26);
    sViewsWithIds.put(R.id.tvMargin, 27);
    sViewsWithIds.put(R.id.tvLeverageMargin, 28);
    sViewsWithIds.put(R.id.tvQtyMargin, 29);
    sViewsWithIds.put(R.id.viewDelivery, 30);
    sViewsWithIds.put(R.id.clDelivery, 31);
    sViewsWithIds.put(R.id.tvDelivery, 32);
    sViewsWithIds.put(R.id.tvLeverageDelivery, 33);
    sViewsWithIds.put(R.id.tvQtyDelivery, 34);
    sViewsWithIds.put(R.id.viewCarryForward, 35);
    sViewsWithIds.put(R.id.clCarryForward, 36);
    sViewsWithIds.put(R.id.tvCarryForward, 37);
    sViewsWithIds.put(R.id.tvLeverageCarryForward, 38);
    sViewsWithIds.put(R.id.tvQtyCarryForward, 39);
    sViewsWithIds.put(R.id.divder1, 40);
    sViewsWithIds.put(R.id.hide_shadow, 41);
    sViewsWithIds.put(R.id.card1_background, 42);
    sViewsWithIds.put(R.id.card1, 43);
    // Slots 44 to 52 hold the quantity and limit price inputs with their titles, the error text
    // and the info text.
    sViewsWithIds.put(R.id.clQty, 44);
    sViewsWithIds.put(R.id.tvQtyTitle, 45);
    sViewsWithIds.put(R.id.edtQuantity, 46);
    sViewsWithIds.put(R.id.edtQttyError, 47);
    sViewsWithIds.put(R.id.tvLotSizeTitle, 48);
    sViewsWithIds.put(R.id.tvSharesLot, 49);
    sViewsWithIds.put(R.id.tvLimitMarketPrice, 50);
    sViewsWithIds.put(R.id.edtLimitPrice, 51);
    sViewsWithIds.put(R.id.tvLimitPriceInfo, 52);
    sViewsWithIds.put(R.id.rgPriceLimitMarket, 53);
    sViewsWithIds.put(R.id.rbLimitPrice, 54);
    sViewsWithIds.put(R.id.rbMarketPrice, 55);
    sViewsWithIds.put(R.id.svBelowQtyItems, 56);
    // Slots 57 to 83 form the advance-trade block: stop loss, trigger price, trailing jump price
    // and target price, each with its switch, input or container.
    sViewsWithIds.put(R.id.clAdvanceTradeParent, 57);
    sViewsWithIds.put(R.id.clAdvanceTrade, 58);
    sViewsWithIds.put(R.id.tvAdvanceTradeTitle, 59);
    sViewsWithIds.put(R.id.ivAdvanceTrade, 60);
    sViewsWithIds.put(R.id.clStopLossTakeProfit, 61);
    sViewsWithIds.put(R.id.clStopLoss, 62);
    sViewsWithIds.put(R.id.tvCoverOrderTitle, 63);
    sViewsWithIds.put(R.id.scStopLoss, 64);
    sViewsWithIds.put(R.id.clStopLossItems, 65);
    sViewsWithIds.put(R.id.tvSLPriceTitle, 66);
    sViewsWithIds.put(R.id.edtSLPrice, 67);
    sViewsWithIds.put(R.id.tvTriggerPriceTitle, 68);
    sViewsWithIds.put(R.id.edtTriggerPrice, 69);
    sViewsWithIds.put(R.id.clTrailingSLJumpPrice, 70);
    sViewsWithIds.put(R.id.ivCancelTrailingSLJumpPrice, 71);
    sViewsWithIds.put(R.id.tvTrailingSLJumpPriceTitle, 72);
    sViewsWithIds.put(R.id.ivAddTrailingSLJumpPrice, 73);
    sViewsWithIds.put(R.id.edtTrailingSLJumpPrice, 74);
    sViewsWithIds.put(R.id.viewSlAndTakeProfitSeparator, 75);
    sViewsWithIds.put(R.id.clTakeProfit, 76);
    sViewsWithIds.put(R.id.scTakeProfit, 77);
    sViewsWithIds.put(R.id.tvBracketOrderTitle, 78);
    sViewsWithIds.put(R.id.clTakeProfitItems, 79);
    sViewsWithIds.put(R.id.viewTakeProfit, 80);
    sViewsWithIds.put(R.id.tvTargetPrice, 81);
    sViewsWithIds.put(R.id.edtTargetPrice, 82);
    sViewsWithIds.put(R.id.blank_view, 83);
    // Slots 84 to 89 hold validity and disclosed quantity. Slots 90 to 96 hold the order value and
    // the buy/sell, edit and confirm controls.
    sViewsWithIds.put(R.id.clValidityOfOrder, 84);
    sViewsWithIds.put(R.id.tvValidityOfOrder, 85);
    sViewsWithIds.put(R.id.spinnerValidityOfOrder, 86);
    sViewsWithIds.put(R.id.dummySpinnerValue, 87);
    sViewsWithIds.put(R.id.tvDiscloseQuantity, 88);
    sViewsWithIds.put(R.id.edtDiscloseQty, 89);
    sViewsWithIds.put(R.id.clOrderValue, 90);
    sViewsWithIds.put(R.id.clBuyButtons, 91);
    sViewsWithIds.put(R.id.tvTotalOrderValueTitle, 92);
    sViewsWithIds.put(R.id.tvTotalOrderValueAmount, 93);
    sViewsWithIds.put(R.id.btnBuySell, 94);
    sViewsWithIds.put(R.id.tvEditOrder, 95);
    sViewsWithIds.put(R.id.btnConfirmBuySell, 96);
    // 97 is the highest slot, which is why mapBindings is asked for 98 entries.
    sViewsWithIds.put(R.id.keyboard, 97);
  }
 
  /**
   * Slot 0 is kept here rather than in FormBindingBase. It is the only view this class stores
   * itself.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  
  
  /**
   * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 2, the only
   * bit this binding sets.
   */
  public long mDirtyFlags = -1L;
  
  public BuySellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 98 slots are 0 for the root and 1 to 97 for the ids in sViewsWithIds. A slot whose view
    // is absent from the inflated tree stays null, and the casts below pass that null through.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds));
  }
  
  public BuySellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments must match FormBindingBase's parameters one by one, which is why slot numbers
    // appear out of order. For example, the app bar at slot 11 comes first and the confirm button
    // at slot 96 is fourth. The 0 is the observed-field count, consistent with onFieldChange
    // returning false.
    super(bindingComponent, root, 0, 
    (com.google.android.material.appbar.AppBarLayout) bindings[11], 
    (android.view.View) bindings[83], 
    (androidx.appcompat.widget.AppCompatButton) bindings[94], 
    (androidx.appcompat.widget.AppCompatButton) bindings[96], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[43], 
    (android.view.View) bindings[42], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[58], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[57], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[91], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[36], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[31], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[21], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[26], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[90], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[44], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[62], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[65], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[61], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[76], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[79], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[70], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[84], 
    (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10], 
    (android.view.View) bindings[40], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[87], 
    (androidx.appcompat.widget.AppCompatEditText) bindings[89], 
    (androidx.appcompat.widget.AppCompatEditText) bindings[51], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[47], 
    (androidx.appcompat.widget.AppCompatEditText) bindings[46], 
    (androidx.appcompat.widget.AppCompatEditText) bindings[67], 
    (androidx.appcompat.widget.AppCompatEditText) bindings[82], 
    (androidx.appcompat.widget.AppCompatEditText) bindings[74], 
    (androidx.appcompat.widget.AppCompatEditText) bindings[69], 
    (android.widget.RelativeLayout) bindings[4], 
    (android.view.View) bindings[41], 
    (androidx.appcompat.widget.AppCompatImageView) bindings[73], 
    (androidx.appcompat.widget.AppCompatImageView) bindings[60], 
    (androidx.appcompat.widget.AppCompatImageView) bindings[71], 
    (com.welmero.spark.custom.Keyboard) bindings[97], 
    (com.welmero.spark.uiModules.explore.RippleBackground) bindings[3], 
    (androidx.appcompat.widget.LinearLayoutCompat) bindings[19], 
    (androidx.appcompat.widget.AppCompatRadioButton) bindings[18], 
    (androidx.appcompat.widget.AppCompatRadioButton) bindings[17], 
    (androidx.appcompat.widget.AppCompatRadioButton) bindings[15], 
    (androidx.appcompat.widget.AppCompatRadioButton) bindings[54], 
    (androidx.appcompat.widget.AppCompatRadioButton) bindings[6], 
    (androidx.appcompat.widget.AppCompatRadioButton) bindings[16], 
    (androidx.appcompat.widget.AppCompatRadioButton) bindings[55], 
    (androidx.appcompat.widget.AppCompatRadioButton) bindings[7], 
    (android.widget.RelativeLayout) bindings[2], 
    (android.widget.RadioGroup) bindings[53], 
    (android.widget.RadioGroup) bindings[5], 
    (android.widget.RadioGroup) bindings[14], 
    (androidx.appcompat.widget.SwitchCompat) bindings[64], 
    (androidx.appcompat.widget.SwitchCompat) bindings[77], 
    (android.widget.TextView) bindings[8], 
    (android.widget.TextView) bindings[9], 
    (androidx.appcompat.widget.AppCompatSpinner) bindings[86], 
    (android.view.View) bindings[1], 
    (android.widget.ScrollView) bindings[56], 
    (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[59], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[78], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[37], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[63], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[32], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[88], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[95], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[22], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[38], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[33], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[23], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[28], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[50], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[52], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[48], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[27], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[39], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[34], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[24], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[29], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[45], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[66], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[49], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[81], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[93], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[92], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[72], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[68], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[85], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[35], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[30], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[25], 
    (android.view.View) bindings[75], 
    (android.view.View) bindings[80]
    );
    // Assigned after super returns, so FormBindingBase's constructor cannot see this field. Its
    // tag is then cleared, and setRootTag lets the binding be fetched from root.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so every field is assigned before the first rebind is scheduled.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 is the single full-invalidation bit. requestRebind schedules executeBindings, which
      // clears it.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, because the constructor leaves bit
      // 2 set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only property id 21 is accepted. The return value tells the caller whether this binding took
    // the variable.
    if (21 == variableId) {
      setViewModel((BuySellViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable BuySellViewModel viewModel) {
  }
 
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, since a count of 0 was passed to super, so nothing requests a rebind
    // through here.
    return false;
  }
  
  @Override
  public void executeBindings() {
    // No expressions are bound, so a pass only clears the flags under the same lock the other
    // methods use.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
