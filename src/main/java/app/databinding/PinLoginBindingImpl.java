/*
 * Concrete binding for the PIN login screen. The constructor maps the inflated tree into a 16-slot
 * array, casts each slot to its view type for the parent, clears the tags it used, and schedules a
 * first pass. The view model reaches this class through setVariable or setViewModel, which store
 * it and set a dirty bit. executeBindings only resets the flags, because the layout evaluates no
 * expressions.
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
 * Binding for R.layout.fragment_login_auth. The layout binds no expressions; the view model is
 * held for LoginAuthFragment.
 */
public class PinLoginBindingImpl extends PinLoginBinding {
    /**
     * Null means no included binding layouts are expected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table filled once per class. Slots 0 and 5 are missing from it because those
     * views come from binding tags instead of ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clFingerPrint, 1);
        sViewsWithIds.put(R.id.iv_fingerprint_icon, 2);
        sViewsWithIds.put(R.id.ivProfile, 3);
        sViewsWithIds.put(R.id.llfingerprint, 4);
        sViewsWithIds.put(R.id.pin_input, 6);
        sViewsWithIds.put(R.id.pin_keyboard, 7);
        sViewsWithIds.put(R.id.tvForgetPin, 8);
        sViewsWithIds.put(R.id.tv_invalid_pin, 9);
        sViewsWithIds.put(R.id.tvProfilePic, 10);
        sViewsWithIds.put(R.id.tv_switch_acnt, 11);
        sViewsWithIds.put(R.id.tv_unlockpin, 12);
        sViewsWithIds.put(R.id.tvUseFingerPrint, 13);
        sViewsWithIds.put(R.id.tv_user_mob_num, 14);
        sViewsWithIds.put(R.id.tv_user_name, 15);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from the moment the field is
     * initialised.
     */
    private long mDirtyFlags = -1L;

    public PinLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one more than the highest slot (15) in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PinLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the view types in the layout; a mismatch throws
        // ClassCastException when the binding is created. The order must also match the parent
        // constructor's parameters, many of which are AppCompatTextView.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (com.welmero.spark.custom.PinCodeRoundView) bindings[6]
                , (com.welmero.spark.custom.KeyboardView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[5]).setTag(null);
        // The root must be tagged before invalidateAll, so that later lookups from the view find
        // this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 (a full rebind) under the object lock, whatever bits
            // were set before.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to clear the flags, so it sees
        // either the old flags or zero and never a partial value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 21 and casts the value to the view model type. Passing another type
        // under that id throws ClassCastException.
        if (21 == variableId) {
            setViewModel((com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel viewModel) {
        // The field is set before the dirty bit, so a rebind triggered by the bit sees the new
        // value.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's view model property react before the next frame's
        // rebind.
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
            // No expressions are evaluated; resetting to 0 makes hasPendingBindings false until
            // the next change.
            mDirtyFlags = 0;
        }
    }
}
