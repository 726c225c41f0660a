/*
 * Concrete binding for the IFSC search screen of the funds flow. The constructor maps twelve slots
 * from the inflated tree, passes the text fields, lists, input layouts and labels to the parent,
 * and schedules a first pass. A FundsViewModel arrives through setVariable or setViewModel and is
 * only stored and flagged dirty. executeBindings clears the flags without touching any view, since
 * the layout has no bound expressions.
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
 * Binding for R.layout.fragment_search_ifsc. The layout binds no expressions; the view model is
 * held for SearchIFSCFragment.
 */
public class SearchIfscBindingImpl extends FundsBinding4 {
    /**
     * Null means this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. Slots 0 and 4 are not listed because those views are found through binding
     * tags, and the constructor clears the tags afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtSearchIfscBankName, 1);
        sViewsWithIds.put(R.id.edtSearchIfscBranchName, 2);
        sViewsWithIds.put(R.id.imgSearchIfscBack, 3);
        sViewsWithIds.put(R.id.rvSearchIfscBankName, 5);
        sViewsWithIds.put(R.id.rvSearchIfscBranchName, 6);
        sViewsWithIds.put(R.id.tilSearchIfscBankName, 7);
        sViewsWithIds.put(R.id.tilSearchIfscBranchName, 8);
        sViewsWithIds.put(R.id.txtSearchIfscBankNameError, 9);
        sViewsWithIds.put(R.id.txtSearchIfscBranchNameError, 10);
        sViewsWithIds.put(R.id.txtSearchIfscHeader, 11);
    }

    /**
     * -1 makes every bit set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public SearchIfscBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 12 slots, indices 0 through 11, matching the largest index in the table
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SearchIfscBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows slot order. Slots 1 and 2 are both TextInputEditText, and 7
        // and 8 are both TextInputLayout, so swapping either pair would compile but bind the wrong
        // fields.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // The root is tagged before invalidateAll schedules the rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and overwrites the view-model bit if it was set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, whether 0x1, 0x2 or the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 21 is the id this binding maps to the view model. The value must be a FundsViewModel or
        // null, otherwise the cast throws.
        if (21 == variableId) {
            setViewModel((com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel viewModel) {
        // The field is stored first so that listeners notified below already see the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notification uses the same id 21 that setVariable accepts, so observers of that property
        // are told about the change.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole pass; no view reads the view model here.
            mDirtyFlags = 0;
        }
    }
}
