/*
 * Concrete holding-details binding that locates all 49 view slots of its layout and passes them,
 * in the order HoldingDetailsBaseBinding expects, to the base constructor, keeping the root
 * ConstraintLayout for itself. It registers no observables and its setViewModel discards its
 * argument, so executeBindings has nothing to write and only clears mDirtyFlags. The dirty-flag
 * calls still follow the usual order: the constructor invalidates, which requests a rebind, and
 * hasPendingBindings reports true until executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.spark.custom.ShadowView;
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel;
import com.spark.angelbroking.R;

public class HoldingDetailsBinding2 extends HoldingDetailsBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The only values ever stored are the initial -1, the 2 set by invalidateAll and the 0 left by
     * executeBindings.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Slots 1 to 48 are found by view id. Slot 0 is not listed because it is the layout root,
        // which mapBindings places from its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerHeader, 1);
        sViewsWithIds.put(R.id.imgHoldingDetailsBack, 2);
        sViewsWithIds.put(R.id.txtHoldingDetailsStockHeader, 3);
        sViewsWithIds.put(R.id.txtHoldingDetailsSegment, 4);
        sViewsWithIds.put(R.id.tvLTPValue, 5);
        sViewsWithIds.put(R.id.txtLTPChangeValue, 6);
        sViewsWithIds.put(R.id.ivAddToWatchList, 7);
        sViewsWithIds.put(R.id.containerButtons, 8);
        sViewsWithIds.put(R.id.btnHoldingDetailsBuy, 9);
        sViewsWithIds.put(R.id.btnHoldingDetailsSell, 10);
        sViewsWithIds.put(R.id.cardStockInfo, 11);
        sViewsWithIds.put(R.id.ivOverAllGainLoss, 12);
        sViewsWithIds.put(R.id.tvGainLossLabel, 13);
        sViewsWithIds.put(R.id.tvRusSymbol, 14);
        sViewsWithIds.put(R.id.txtHoldingDetailsTotalGainValue, 15);
        sViewsWithIds.put(R.id.txtHoldingDetailsPercentageValue, 16);
        sViewsWithIds.put(R.id.glTopCardMiddle, 17);
        sViewsWithIds.put(R.id.containerInvested, 18);
        sViewsWithIds.put(R.id.tvInvestedLabel, 19);
        sViewsWithIds.put(R.id.tvInvestedValue, 20);
        sViewsWithIds.put(R.id.containerMarketValue, 21);
        sViewsWithIds.put(R.id.tvMarketValueLabel, 22);
        sViewsWithIds.put(R.id.txtHoldingDetailsTotalMarketValue, 23);
        sViewsWithIds.put(R.id.containerQuantity, 24);
        sViewsWithIds.put(R.id.tvQuantityLabel, 25);
        sViewsWithIds.put(R.id.txtHoldingDetailsQuantityValue, 26);
        sViewsWithIds.put(R.id.containerAvgPrice, 27);
        sViewsWithIds.put(R.id.tvAvgPriceLabel, 28);
        sViewsWithIds.put(R.id.txtHoldingDetailsAveragePriceValue, 29);
        sViewsWithIds.put(R.id.containerTodays, 30);
        sViewsWithIds.put(R.id.tvTodaysLabel, 31);
        sViewsWithIds.put(R.id.tvTodaysValue, 32);
        sViewsWithIds.put(R.id.tvTodaysPercentage, 33);
        sViewsWithIds.put(R.id.containerTotalRealized, 34);
        sViewsWithIds.put(R.id.tvTodayRealizedGLLabel, 35);
        sViewsWithIds.put(R.id.tvTodayRealizedGL, 36);
        sViewsWithIds.put(R.id.ivArrowStockDetails, 37);
        sViewsWithIds.put(R.id.tvStockDetails, 38);
        sViewsWithIds.put(R.id.cardTradeHistory, 39);
        sViewsWithIds.put(R.id.tvTradeHistoryLabel, 40);
        sViewsWithIds.put(R.id.tvViewBreakDown, 41);
        sViewsWithIds.put(R.id.containerAction, 42);
        sViewsWithIds.put(R.id.textView20, 43);
        sViewsWithIds.put(R.id.textView25, 44);
        sViewsWithIds.put(R.id.textView52, 45);
        sViewsWithIds.put(R.id.textView65, 46);
        sViewsWithIds.put(R.id.viewLine, 47);
        sViewsWithIds.put(R.id.rlHoldingDetails, 48);
    }

    public HoldingDetailsBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        // 49 is one more than the highest slot, 48, which holds rlHoldingDetails.
        this(component, view, ViewDataBinding.mapBindings(component, view, 49, sIncludes, sViewsWithIds));
    }

    public HoldingDetailsBinding2(DataBindingComponent component, View view, Object[] objArr) {
        // Passes 0 observable slots, then casts each slot to the base parameter type at that
        // position. For example, R.id.btnHoldingDetailsBuy maps to slot 9, so objArr[9] becomes
        // the first AppCompatButton, and slot 47, viewLine, becomes contentView.
        super(component, view, 0, (AppCompatButton) objArr[9], (AppCompatButton) objArr[10], (ShadowView) objArr[11], (ShadowView) objArr[39], (ConstraintLayout) objArr[42], (ConstraintLayout) objArr[27], (ConstraintLayout) objArr[8], (ConstraintLayout) objArr[1], (ConstraintLayout) objArr[18], (ConstraintLayout) objArr[21], (ConstraintLayout) objArr[24], (ConstraintLayout) objArr[30], (ConstraintLayout) objArr[34], (Guideline) objArr[17], (AppCompatImageView) objArr[2], (ImageView) objArr[7], (ImageView) objArr[37], (ImageView) objArr[12], (RecyclerView) objArr[48], (TextView) objArr[43], (TextView) objArr[44], (TextView) objArr[45], (TextView) objArr[46], (AppCompatTextView) objArr[28], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[20], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[22], (AppCompatTextView) objArr[25], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[38], (AppCompatTextView) objArr[36], (AppCompatTextView) objArr[35], (AppCompatTextView) objArr[31], (AppCompatTextView) objArr[33], (AppCompatTextView) objArr[32], (AppCompatTextView) objArr[40], (AppCompatTextView) objArr[41], (AppCompatTextView) objArr[29], (AppCompatTextView) objArr[16], (AppCompatTextView) objArr[26], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[23], (AppCompatTextView) objArr[6], (View) objArr[47]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clears the root's binding tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 with 2 and requests a rebind, so one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do here, because executeBindings never reads the flags and
            // only resets them.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 21 and casts its value to PortFolioMainViewModel, so another type under
        // that id throws ClassCastException. Other ids return false.
        if (21 != variableId) {
            return false;
        }
        setViewModel((PortFolioMainViewModel) variable);
        return true;
    }

    /**
     * Neither stores the model nor marks dirty bits, so setting it changes nothing in the views or
     * in hasPendingBindings.
     */
    @Override
    public void setViewModel(@Nullable PortFolioMainViewModel portFolioMainViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the base was given 0 slots, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is the whole binding pass. Afterwards hasPendingBindings returns false
        // until invalidateAll is called again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
