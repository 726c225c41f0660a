/*
 * Concrete binding for the OTP entry sheet. Its constructor maps the inflated view tree into an
 * array, hands the views to the parent in index order, and then marks everything dirty so a first
 * pass is scheduled. setVariable and setViewModel store the view model and flag it dirty.
 * executeBindings only clears the flags, because the layout has no expressions to evaluate.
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
 * Binding for R.layout.bottomsheet_login_otp_input. The layout binds no expressions; the view
 * model is held for LoginOTPVerifyBottomSheet.
 */
public class OtpVerifyBindingImpl extends LoginSignUpBinding2 {
    /**
     * Null means this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0, 2 and 4 are absent because those
     * views are found through their binding tags, which the constructor later clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView20, 1);
        sViewsWithIds.put(R.id.edtOtpVerify, 3);
        sViewsWithIds.put(R.id.txtOTPMobileNumber, 5);
        sViewsWithIds.put(R.id.txtOtpVerifyError, 6);
        sViewsWithIds.put(R.id.txtResendOtp, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public OtpVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must exceed the highest slot used; 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OtpVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.welmero.spark.custom.OtpEntryEditText) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // Tags the root with this binding so the library can get the binding back from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this object's lock, so flag updates from
        // different calls do not interleave.
        synchronized (this) {
            // Bit 0x2 marks a full invalidation. It overwrites any earlier bits instead of adding
            // to them.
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
        // 21 is the only variable id this binding accepts, and it maps to the view model. Any
        // other id returns false, which tells the caller the variable is not defined here.
        if (21 == variableId) {
            setViewModel((com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the view model property are notified before the rebind is queued.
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
            // Clearing the flags is all a binding pass does here; no view is updated from the
            // model.
            mDirtyFlags = 0;
        }
    }
}
