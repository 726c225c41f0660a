/*
 * Binds a settings screen of link rows without evaluating any data, handing each view to the
 * OrderSummaryBinding superclass. The static table pairs 35 view ids with slots 1 to 35.
 * mapBindings fills a 36-slot array from the root view, with slot 0 for the root layout. The array
 * constructor passes those slots, cast to their widget types, in the superclass's parameter order.
 * mDirtyFlags, guarded by the object's lock, is set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings, which changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;

/**
 * No binding variables and no observed fields: the superclass receives a local field count of 0.
 */
public class SettingsBinding2 extends OrderSummaryBinding  {

    /**
     * No included layouts, so mapBindings is given null for the include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must be unique and below 36, the size given to mapBindings; slot 0 is left
     * for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.MainLayout, 1);
        sViewsWithIds.put(R.id.imgArrowBack, 2);
        sViewsWithIds.put(R.id.cardView01, 3);
        sViewsWithIds.put(R.id.layout01, 4);
        sViewsWithIds.put(R.id.clorder_exchange, 5);
        sViewsWithIds.put(R.id.tvorder_exchange, 6);
        sViewsWithIds.put(R.id.clFingerprint, 7);
        sViewsWithIds.put(R.id.tvFingerprint, 8);
        sViewsWithIds.put(R.id.clPrivacy_policy, 9);
        sViewsWithIds.put(R.id.tvprivacy_policy, 10);
        sViewsWithIds.put(R.id.clfraud_prevention, 11);
        sViewsWithIds.put(R.id.tv_fraud_prevention, 12);
        sViewsWithIds.put(R.id.clMemebership, 13);
        sViewsWithIds.put(R.id.tv_member_disclaimers, 14);
        sViewsWithIds.put(R.id.clWebsiteLink, 15);
        sViewsWithIds.put(R.id.tvWebsiteLink, 16);
        sViewsWithIds.put(R.id.cl_investor_grievances, 17);
        sViewsWithIds.put(R.id.tvinvestor_grievances, 18);
        sViewsWithIds.put(R.id.cl_mcx_india, 19);
        sViewsWithIds.put(R.id.t_mcx_india, 20);
        sViewsWithIds.put(R.id.cl_sebi, 21);
        sViewsWithIds.put(R.id.tv_sebi, 22);
        sViewsWithIds.put(R.id.cl_nse, 23);
        sViewsWithIds.put(R.id.tv_nse, 24);
        sViewsWithIds.put(R.id.cl_bse, 25);
        sViewsWithIds.put(R.id.tv_bse, 26);
        sViewsWithIds.put(R.id.cl_fmc, 27);
        sViewsWithIds.put(R.id.tv_fmc, 28);
        sViewsWithIds.put(R.id.cl_nsdx, 29);
        sViewsWithIds.put(R.id.tv_nsdx, 30);
        sViewsWithIds.put(R.id.cl_mcx, 31);
        sViewsWithIds.put(R.id.tv_mcx, 32);
        sViewsWithIds.put(R.id.cl_scores, 33);
        sViewsWithIds.put(R.id.tv_scores, 34);
        // Slot 35 uses an id from another package's R class; the constructor casts that slot to
        // ContentLoadingProgressBar.
        sViewsWithIds.put(com.appsflyer.R.id.progress_circular, 35);
    }
    /**
     * Holds -1L briefly in the constructor, 0x1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags;

    /**
     * Scans root once to collect all 36 slots, then delegates to the array constructor;
     * bindingComponent may be null.
     */
    public SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    public SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot order: slot 1 is first, then slot
        // 3, and slot 0, the root, comes seventh. A slot cast to a class its view does not have
        // throws ClassCastException.
        super(bindingComponent,
                root,
                0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.cardview.widget.CardView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[25],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[27],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[17],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[31],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[29],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[23],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[33],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (androidx.core.widget.ContentLoadingProgressBar) bindings[35],
                (androidx.appcompat.widget.AppCompatTextView) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[26],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[28],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[32],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[30],
                (androidx.appcompat.widget.AppCompatTextView) bindings[24],
                (androidx.appcompat.widget.AppCompatTextView) bindings[34],
                (androidx.appcompat.widget.AppCompatTextView) bindings[22],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[18],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10]);
        mDirtyFlags = -1L;

        // rootLayout is a superclass field filled from slot 0; its view tag is cleared once
        // mapping is done.
        rootLayout.setTag(null);

        // Attaches this binding to the root view so DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // Replaces the -1L set above with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag update consistent with hasPendingBindings and executeBindings on
        // other threads.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings pass, then false until
        // invalidateAll runs again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declares no variables; the method returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so both paths report that nothing changed.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags. No expression exists, so the layout's own attribute values stay
        // on screen.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
