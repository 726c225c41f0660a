/*
 * Concrete binding for the PAN help bottom sheet. It maps fifteen views into the parent's fields
 * and turns taps on the camera and gallery rows into onCameraClick and onGalleryClick on the
 * current PanUploadViewModel. Both rows take one path: a click listener built with source id 1 or
 * 2 calls back into _internalCallbackOnClick, which switches on that id. The listeners are
 * attached during the first executeBindings after invalidateAll. The view model is looked up on
 * each click, so it can be set or replaced at any time without rewiring.
 */
package com.welmero.kycsdkspark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;

public class KycPanHelpBottomsheetBindingImpl extends KycPanHelpBottomsheetBinding implements com.welmero.kycsdkspark.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_pan, 3);
        sViewsWithIds.put(R.id.cl_main, 4);
        sViewsWithIds.put(R.id.txt_doctype, 5);
        sViewsWithIds.put(R.id.img_graphic, 6);
        sViewsWithIds.put(R.id.txt_uploadguideline, 7);
        sViewsWithIds.put(R.id.rv_docshelp, 8);
        sViewsWithIds.put(R.id.cl_btn, 9);
        sViewsWithIds.put(R.id.kycGuideline, 10);
        sViewsWithIds.put(R.id.img_camera, 11);
        sViewsWithIds.put(R.id.txt_camera, 12);
        sViewsWithIds.put(R.id.img_gallery, 13);
        sViewsWithIds.put(R.id.txt_gallery, 14);
    }

    // dirty flags: 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public KycPanHelpBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14, the highest being txt_gallery.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private KycPanHelpBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since the layout binds only click handlers.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[9]
                , (LinearLayoutCompat) bindings[4]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[6]
                , (Guideline) bindings[10]
                , (NestedScrollView) bindings[0]
                , (ConstraintLayout) bindings[3]
                , (LinearLayoutCompat) bindings[1]
                , (LinearLayoutCompat) bindings[2]
                , (RecyclerView) bindings[8]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[7]
        );
        this.kycNestedscrollview.setTag(null);
        this.llCameraBottomsheet.setTag(null);
        this.llGalleryBottomsheet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welmero.kycsdkspark.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.welmero.kycsdkspark.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the bit executeBindings checks, so this is what gets the listeners
            // attached.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.welmero.kycsdkspark.ui.modules.pan.PanUploadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.kycsdkspark.ui.modules.pan.PanUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is recorded and a rebind requested, but executeBindings acts only on 0x2. A
            // new view model therefore changes nothing in the views; clicks reach it through
            // mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind; a pass that has only flag 0x1 from setViewModel
        // leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llCameraBottomsheet.setOnClickListener(mCallback1);
            this.llGalleryBottomsheet.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 and 2 do nothing, and the clicked view argument is not used.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.welmero.kycsdkspark.ui.modules.pan.PanUploadViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap before any view model is set, or after it has been set to null, is
                // ignored.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCameraClick()
                    viewModel.onCameraClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.welmero.kycsdkspark.ui.modules.pan.PanUploadViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onGalleryClick()
                    viewModel.onGalleryClick();
                }
                break;
            }
        }
    }
}
