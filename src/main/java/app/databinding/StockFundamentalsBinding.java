/*
 * Holds references to the views of a stock fundamentals layout and otherwise does no binding work.
 * The constructor locates 64 views with mapBindings and passes 62 of them to the superclass, in
 * the order its constructor takes them. It keeps the root ConstraintLayout and the header
 * LinearLayoutCompat itself. invalidateAll sets a dirty bit that executeBindings simply clears,
 * and no observable is ever registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.custom.valuation.ValuationSeekBar;
import com.welmero.spark.uiModules.stockDetails.fundamentals.StockDetailsFundamentalViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.spark.angelbroking.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class StockFundamentalsBinding extends ValuationDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot, 2 to 63, in the array from mapBindings. Slots 0 and 1 are
        // unlisted; the constructor reads them as the root and header layouts. Each slot must stay
        // unique and below the array size of 64.
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.textView8, 4);
        sViewsWithIds.put(R.id.cl_mngt_risk, 5);
        sViewsWithIds.put(R.id.rl_mngt_risk, 6);
        sViewsWithIds.put(R.id.txt_mngt_risk_status, 7);
        sViewsWithIds.put(R.id.txt_lbl_mngt_risk, 8);
        sViewsWithIds.put(R.id.cl_cmp_gwt, 9);
        sViewsWithIds.put(R.id.rl_cmp_gwt, 10);
        sViewsWithIds.put(R.id.txt_cmp_gwt_status, 11);
        sViewsWithIds.put(R.id.txt_lbl_cmp_gwt, 12);
        sViewsWithIds.put(R.id.cl_cpt_str, 13);
        sViewsWithIds.put(R.id.rl_cpt_str, 14);
        sViewsWithIds.put(R.id.txt_cpt_str_status, 15);
        sViewsWithIds.put(R.id.txt_lbl_cpt_str, 16);
        sViewsWithIds.put(R.id.textView12, 17);
        sViewsWithIds.put(R.id.rv_insights, 18);
        sViewsWithIds.put(R.id.ll_insights, 19);
        sViewsWithIds.put(R.id.el_insights, 20);
        sViewsWithIds.put(R.id.rv_insights_vm, 21);
        sViewsWithIds.put(R.id.txt_view_more, 22);
        sViewsWithIds.put(R.id.clValuationScoreboard, 23);
        sViewsWithIds.put(R.id.textView3, 24);
        sViewsWithIds.put(R.id.frame_layout, 25);
        sViewsWithIds.put(R.id.myChart2, 26);
        sViewsWithIds.put(R.id.myChart1, 27);
        sViewsWithIds.put(R.id.txtMeterExpensive, 28);
        sViewsWithIds.put(R.id.txtMeterStatus, 29);
        sViewsWithIds.put(R.id.linearLayout4, 30);
        sViewsWithIds.put(R.id.txtAttractiveG, 31);
        sViewsWithIds.put(R.id.linearLayout3, 32);
        sViewsWithIds.put(R.id.txtExpensiveY, 33);
        sViewsWithIds.put(R.id.linearLayout5, 34);
        sViewsWithIds.put(R.id.txtRiskyR, 35);
        sViewsWithIds.put(R.id.textView71, 36);
        sViewsWithIds.put(R.id.txtPriceChange, 37);
        sViewsWithIds.put(R.id.textView74, 38);
        sViewsWithIds.put(R.id.textView75, 39);
        sViewsWithIds.put(R.id.txtEarnings, 40);
        sViewsWithIds.put(R.id.textView80, 41);
        sViewsWithIds.put(R.id.textView81, 42);
        sViewsWithIds.put(R.id.txtNote, 43);
        sViewsWithIds.put(R.id.constraintLayout3, 44);
        sViewsWithIds.put(R.id.textView4, 45);
        sViewsWithIds.put(R.id.relativeLayout3, 46);
        sViewsWithIds.put(R.id.txtUpCnt, 47);
        sViewsWithIds.put(R.id.rvFinUp, 48);
        sViewsWithIds.put(R.id.llFinUpVm, 49);
        sViewsWithIds.put(R.id.el_FinUpVm, 50);
        sViewsWithIds.put(R.id.rvFinUpVm, 51);
        sViewsWithIds.put(R.id.txtUpVm, 52);
        sViewsWithIds.put(R.id.constraintLayout4, 53);
        sViewsWithIds.put(R.id.textView41, 54);
        sViewsWithIds.put(R.id.relativeLayout, 55);
        sViewsWithIds.put(R.id.txtDownCnt, 56);
        sViewsWithIds.put(R.id.viewLine, 57);
        sViewsWithIds.put(R.id.rvFinDown, 58);
        sViewsWithIds.put(R.id.llFinDownVm, 59);
        sViewsWithIds.put(R.id.el_FinDownVm, 60);
        sViewsWithIds.put(R.id.rvFinDownVm, 61);
        sViewsWithIds.put(R.id.txtDownVm, 62);
        sViewsWithIds.put(R.id.lottieProgress, 63);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat headerLayout;

    /**
     * Only bit 0x2 is ever set, by invalidateAll; the initial -1 is overwritten when the
     * constructor calls it.
     */
    public long mDirtyFlags = -1L;

    public StockFundamentalsBinding(@Nullable DataBindingComponent dataBindingComponent,
                                    @NonNull View view) {
        this(dataBindingComponent,
                view,
                ViewDataBinding.mapBindings(dataBindingComponent,
                        view,
                        64,
                        sIncludes,
                        sViewsWithIds));
    }

    public StockFundamentalsBinding(DataBindingComponent dataBindingComponent,
                                    View view,
                                    Object[] objects) {
        // The 0 reserves no observable slots. Each argument is picked by slot and cast to the type
        // the superclass expects at that position; some slots, such as 2 and 54, go in as plain
        // View. A mismatched index would pass the wrong view or throw ClassCastException.
        super(dataBindingComponent,
                view,
                0, (ConstraintLayout) objects[9],
                (ConstraintLayout) objects[13],
                (ConstraintLayout) objects[5],
                (ConstraintLayout) objects[23],
                (ConstraintLayout) objects[3],
                (ConstraintLayout) objects[44],
                (ConstraintLayout) objects[53],
                (ExpandableLayout) objects[60],
                (ExpandableLayout) objects[50],
                (ExpandableLayout) objects[20],
                (FrameLayout) objects[25],
                (View) objects[2],
                (LinearLayoutCompat) objects[32],
                (LinearLayoutCompat) objects[30],
                (LinearLayoutCompat) objects[34],
                (LinearLayoutCompat) objects[59],
                (LinearLayoutCompat) objects[49],
                (LinearLayoutCompat) objects[19],
                (LottieAnimationView) objects[63],
                (ValuationSeekBar) objects[27],
                (ValuationSeekBar) objects[26],
                (RelativeLayout) objects[55],
                (RelativeLayout) objects[46],
                (RelativeLayout) objects[10],
                (RelativeLayout) objects[14],
                (RelativeLayout) objects[6],
                (RecyclerView) objects[58],
                (RecyclerView) objects[61],
                (RecyclerView) objects[48],
                (RecyclerView) objects[51],
                (RecyclerView) objects[18],
                (RecyclerView) objects[21],
                (AppCompatTextView) objects[17],
                (AppCompatTextView) objects[24],
                (MaterialTextView) objects[45],
                (View) objects[54],
                (View) objects[36],
                (MaterialTextView) objects[38],
                (View) objects[39],
                (AppCompatTextView) objects[4],
                (MaterialTextView) objects[41],
                (MaterialTextView) objects[42],
                (TextView) objects[31],
                (AppCompatTextView) objects[11],
                (AppCompatTextView) objects[15],
                (MaterialTextView) objects[56],
                (AppCompatTextView) objects[62],
                (MaterialTextView) objects[40],
                (TextView) objects[33],
                (AppCompatTextView) objects[12],
                (AppCompatTextView) objects[16],
                (AppCompatTextView) objects[8],
                (AppCompatTextView) objects[28],
                (AppCompatTextView) objects[29],
                (AppCompatTextView) objects[7],
                (MaterialTextView) objects[43],
                (MaterialTextView) objects[37],
                (TextView) objects[35],
                (MaterialTextView) objects[47],
                (MaterialTextView) objects[52],
                (AppCompatTextView) objects[22],
                (View) objects[57]);
        // Slots 0 and 1 are not in sViewsWithIds; they are taken here and their tags cleared like
        // the other bound views.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (LinearLayoutCompat) objects[1];
        this.headerLayout.setTag(null);
        setRootTag(view);
        // Leaves a pending flag, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: 0x2 is the only bit this binding uses.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 21 is routed to setViewModel; any other id returns false, so the caller
        // knows it was not accepted.
        if (21 == variableId) {
            setViewModel((StockDetailsFundamentalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Nothing is stored and no flag is set, so a call neither keeps the view model nor schedules a
     * rebind.
     */
    public void setViewModel(@Nullable StockDetailsFundamentalViewModel viewModel) {
        // The view model is not bound to any view of this layout.
    }

    @Override
    public boolean onFieldChange(int localFieldId,
                                 Object object,
                                 int fieldId) {
        // With zero local fields no observable is registered, so there is never a change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass: no view is written, and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
