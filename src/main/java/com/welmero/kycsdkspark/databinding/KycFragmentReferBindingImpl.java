/*
 * Concrete binding for kyc_fragment_refer whose one expression is a click handler on the share row
 * that calls share on the current view model. The constructors map the views into ten slots,
 * create the click callback, then invalidate so the first executeBindings attaches that listener.
 * setViewModel stores the model, sets its dirty flag, notifies observers and requests a rebind.
 * The click handler reads the model only when a click happens, so whichever model is set at that
 * moment receives the call. Dirty flags live in one long that is read and written while
 * synchronized on this.
 */
package com.welmero.kycsdkspark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.generated.callback.OnClickListener;

public class KycFragmentReferBindingImpl extends KycFragmentReferBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Single click listener shared by the share row; it forwards clicks to
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final View.OnClickListener mCallback46;

    static {
        sIncludes = null;
        // Slots 2 to 9 are found by ID; slot 1, the share row, is absent because it is located by
        // its layout tag, which is why that tag is cleared after lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_refer_title, 2);
        sViewsWithIds.put(R.id.layout_refer_main, 3);
        sViewsWithIds.put(R.id.iv_refer_banner, 4);
        sViewsWithIds.put(R.id.tv_refer_earn, 5);
        sViewsWithIds.put(R.id.txt_tinyurl, 6);
        sViewsWithIds.put(R.id.img_share, 7);
        sViewsWithIds.put(R.id.tv_share, 8);
        sViewsWithIds.put(R.id.txt_later, 9);
    }

    public KycFragmentReferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 for the root, 1 for the tagged share row, and 2 to 9 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private KycFragmentReferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot given above; for example imgShare comes from bindings[7]
        // because R.id.img_share was put at 7, and layoutShare comes from slot 1.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        this.layoutShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first executeBindings
        // attaches it; the 1 identifies this callback, and _internalCallbackOnClick ignores it
        // because there is only one click target.
        mCallback46 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the flag that executeBindings tests before attaching the click listener, so
            // invalidating reattaches it on the next pass.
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
            setViewModel((com.welmero.kycsdkspark.ui.modules.refer.ReferViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.kycsdkspark.ui.modules.refer.ReferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets flag 0x1 for viewModel; executeBindings only tests 0x2, so this rebind attaches
            // nothing new, and clicks reach the new model because the handler reads mViewModel at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bindable viewModel property changed before the
        // rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies the field once so the null check and the share call use the same model; with no
        // model set, the click does nothing.
        com.welmero.kycsdkspark.ui.modules.refer.ReferViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.share();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and resets them under the lock, so flags set while
            // this pass runs are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 comes from invalidateAll or from the all-ones initial value, never from
        // setViewModel, so the listener is set on the first pass and again only after another
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutShare.setOnClickListener(mCallback46);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
