/*
 * Builds the data binding for the document upload screen. A static table maps ten view ids to
 * slots 1 to 10, and mapBindings fills an array from the inflated views. The private constructor
 * then hands those slots to the base class as typed view fields. Dirty flags track pending work:
 * 0x1 marks a new view model and 0x2 marks a full invalidate. executeBindings only clears the
 * flags, since nothing in the layout reads the view model.
 */
package com.welmero.kycsdkspark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.BR;

/**
 * Binding for R.layout.kyc_fragment_documentupload. The layout binds no expressions; the view
 * model is held for UploadDocumentFragment.
 */
public class KycFragmentDocumentuploadBindingImpl extends KycFragmentDocumentuploadBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number must match the index cast in the private constructor; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_proceed, 1);
        sViewsWithIds.put(R.id.kycScrollview, 2);
        sViewsWithIds.put(R.id.mProgress, 3);
        sViewsWithIds.put(R.id.rv_documents, 4);
        sViewsWithIds.put(R.id.rv_uploadeddocs, 5);
        sViewsWithIds.put(R.id.tv_total_count, 6);
        sViewsWithIds.put(R.id.txt_uploaddoc, 7);
        sViewsWithIds.put(R.id.txt_uploaddoctwo, 8);
        sViewsWithIds.put(R.id.txt_uploadedcount, 9);
        sViewsWithIds.put(R.id.txt_uploadeddoc, 10);
    }

    /**
     * Any nonzero value means bindings are pending. invalidateAll in the constructor overwrites
     * this value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public KycFragmentDocumentuploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 11: the root at index 0 plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private KycFragmentDocumentuploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, nothing observable is watched, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.widget.ScrollView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // This tags the root with this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // This sets the flags nonzero and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards mDirtyFlags, which setViewModel and executeBindings also change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is known. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.welmero.kycsdkspark.ui.modules.documents.DocumentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.kycsdkspark.ui.modules.documents.DocumentViewModel viewModel) {
        // The field is set before the flag, so any rebind that follows sees the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells observers of the binding that viewModel changed, then asks for a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the work here; with no expressions, nothing is written to
            // the views.
            mDirtyFlags = 0;
        }
    }
}
