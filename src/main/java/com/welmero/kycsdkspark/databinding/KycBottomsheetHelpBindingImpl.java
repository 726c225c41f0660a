/*
 * Binds the kyc_bottomsheet_help layout: it resolves the view tree into the parent class's fields
 * and sends taps on the camera and gallery rows to the current DocumentViewModel. The public
 * constructor collects fifteen view slots with mapBindings. The private constructor passes them
 * up, creates two click callbacks and calls invalidateAll, whose 0x2 flag makes the next
 * executeBindings attach them. Taps come back through _internalCallbackOnClick, which reads
 * mViewModel at that moment, so replacing the view model needs no new listeners. mDirtyFlags is
 * shared under the object's lock by setViewModel, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.welmero.kycsdkspark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.generated.callback.OnClickListener;

public class KycBottomsheetHelpBindingImpl extends KycBottomsheetHelpBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback15;
    // bit 0x1: view model changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Slots 3 to 14 are found by view id. Slots 0, 1 and 2, which are the root and the two
        // option rows, are not listed and are located by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_upload, 3);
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

    public KycBottomsheetHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 sizes the bindings array for slots 0 through 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private KycBottomsheetHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 fills kycNestedscrollview, so no separate private root field is kept;
        // llCameraBottomsheet is slot 1 and llGalleryBottomsheet is slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags on the three views found by tag, once mapping is done.
        this.kycNestedscrollview.setTag(null);
        this.llCameraBottomsheet.setTag(null);
        this.llGalleryBottomsheet.setTag(null);
        // Links the root view to this binding, so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 2);
        mCallback15 = new OnClickListener(this, 1);
        // Called last, so both listeners exist before the scheduled rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the only bit that executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1L, so work is reported as pending until the first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and leaves mViewModel untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.welmero.kycsdkspark.ui.modules.documents.DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.kycsdkspark.ui.modules.documents.DocumentViewModel ViewModel) {
        // A null view model is stored as given, and later taps then do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings clears without acting on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false, because the binding was built with zero local fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps any bits set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the flags are 0x2, so the first pass attaches both listeners. A
        // later setViewModel leaves 0x1, and 0x1 & 0x2 is 0, so that pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llCameraBottomsheet.setOnClickListener(mCallback15);
            this.llGalleryBottomsheet.setOnClickListener(mCallback16);
        }
    }

    // source 1: camera option, source 2: gallery option
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown source ids match no case and have no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welmero.kycsdkspark.ui.modules.documents.DocumentViewModel viewModel = mViewModel;

                // If no view model is set, a camera tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCameraClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welmero.kycsdkspark.ui.modules.documents.DocumentViewModel viewModel = mViewModel;

                // Likewise, a gallery tap with no view model is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGalleryClick();
                }
                break;
            }
        }
    }
}
