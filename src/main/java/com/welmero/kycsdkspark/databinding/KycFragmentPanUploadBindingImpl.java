/*
 * Concrete binding for kyc_fragment_pan_upload: the public constructor walks the inflated tree
 * once, collects views by id into an array, and hands them to KycFragmentPanUploadBinding in its
 * parameter order. A long mDirtyFlags, guarded by synchronized(this), records pending work;
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it without touching any
 * view. The viewModel variable is accepted through setVariable or setViewModel, and onFieldChange
 * returns false, so changes to the model never lead to view updates from this class.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;

public class KycFragmentPanUploadBindingImpl extends KycFragmentPanUploadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots run 1 to 19, and slot 0 is left
     * for the root ConstraintLayout, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_upload, 1);
        sViewsWithIds.put(R.id.tv_pan_details, 2);
        sViewsWithIds.put(R.id.tv_pan_details_info, 3);
        sViewsWithIds.put(R.id.cl_panupload, 4);
        sViewsWithIds.put(R.id.img_upload, 5);
        sViewsWithIds.put(R.id.txt_pan_header, 6);
        sViewsWithIds.put(R.id.txt_panmakesure, 7);
        sViewsWithIds.put(R.id.kycGuideline, 8);
        sViewsWithIds.put(R.id.ll_camera, 9);
        sViewsWithIds.put(R.id.img_camera, 10);
        sViewsWithIds.put(R.id.txt_camera, 11);
        sViewsWithIds.put(R.id.ll_gallery, 12);
        sViewsWithIds.put(R.id.img_gallery, 13);
        sViewsWithIds.put(R.id.txt_gallery, 14);
        sViewsWithIds.put(R.id.txt_panmaual, 15);
        sViewsWithIds.put(R.id.cl_help, 16);
        sViewsWithIds.put(R.id.iv_idea, 17);
        sViewsWithIds.put(R.id.tv_need_help, 18);
        sViewsWithIds.put(R.id.tv_info, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KycFragmentPanUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 covers the root in slot 0 plus the 19 ids above. mapBindings fills
        // each slot with the view found for that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private KycFragmentPanUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is taken from sViewsWithIds. For example, bindings[16] is R.id.cl_help and
        // becomes the first argument, clHelp. Swapping an index here would bind a field to the
        // wrong view or cause a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout so the view no longer carries the marker
        // that was read while mapping.
        this.mboundView0.setTag(null);
        // Links this binding to root so that binding lookups on the same view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty right after construction so hasPendingBindings reports true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit with bit 1 alone, so after this call mDirtyFlags is
                // exactly 2 rather than a union of older flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as the writers, so a concurrent invalidateAll or
        // executeBindings is never seen half-done.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised. Any other id returns false and leaves the binding
        // unchanged, which tells the caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.welmero.kycsdkspark.ui.modules.pan.PanUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.kycsdkspark.ui.modules.pan.PanUploadViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so assigning
        // a model produces no visible change.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step: no view is written, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
