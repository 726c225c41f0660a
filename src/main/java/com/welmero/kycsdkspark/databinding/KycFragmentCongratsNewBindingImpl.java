/*
 * Implements the congrats binding for a layout with no binding expressions. The constructor maps
 * an 18-slot array, with the root at slot 0 and every other view found by id, and passes 17 views
 * to the superclass. The view model is stored but never read here. executeBindings only clears the
 * dirty flags, so no view ever changes through this binding.
 */
package com.welmero.kycsdkspark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.thankyou.CongratsViewModel;

public class KycFragmentCongratsNewBindingImpl extends KycFragmentCongratsNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is mapped to the array slot that the constructor casts from. Moving an id to
        // another slot means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_parent, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.animationViewCongrats, 3);
        sViewsWithIds.put(R.id.tv_congrats, 4);
        sViewsWithIds.put(R.id.layout_slide_down, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_doc_received_conf, 7);
        sViewsWithIds.put(R.id.bottom_details, 8);
        sViewsWithIds.put(R.id.iv_doc, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.iv_lock, 12);
        sViewsWithIds.put(R.id.tv3, 13);
        sViewsWithIds.put(R.id.tv_email, 14);
        sViewsWithIds.put(R.id.layout_explore_app, 15);
        sViewsWithIds.put(R.id.iv_explore, 16);
        sViewsWithIds.put(R.id.tv_check_status, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * -1L sets every bit, so bindings count as pending even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public KycFragmentCongratsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the 17 views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private KycFragmentCongratsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing here is observed. This is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[3]
            , (LinearLayout) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[12]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            );
        // The root in slot 0 is a NestedScrollView. Its tag is cleared and it is not exposed to
        // callers.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag used. Its nonzero value makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only the viewModel id is handled. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((CongratsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CongratsViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set, no listener is notified and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does, which ends any pending state. No view is
            // touched.
            mDirtyFlags = 0;
        }
    }
}
