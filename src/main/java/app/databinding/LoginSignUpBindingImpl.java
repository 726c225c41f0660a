/*
 * Concrete binding for fifteen identified views plus a root ConstraintLayout. It maps ids to slots
 * 1 to 15, lets ViewDataBinding.mapBindings fill a 16-slot array, and casts the slots into
 * LoginSignUpBinding's constructor. One dirty flag, set by invalidateAll and cleared by
 * executeBindings under the binding's lock, tracks pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.custom.KeyboardView;
import com.welmero.spark.custom.PinCodeRoundView;
import com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel;
import com.spark.angelbroking.R;

public class LoginSignUpBindingImpl extends LoginSignUpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so a pending rebind is reported even before the constructor's invalidateAll
     * sets 2; any non-zero value means pending.
     */
    public long mDirtyFlags = -1L;

    static {
        // Indexes 1 to 15 each appear once; a new view takes index 16, and the slot count on the
        // mapBindings call must then rise from 16 to 17.
        viewsWithIds.put(R.id.clFingerPrint, 1);
        viewsWithIds.put(R.id.tvProfilePic, 2);
        viewsWithIds.put(R.id.tv_user_name, 3);
        viewsWithIds.put(R.id.tv_user_mob_num, 4);
        viewsWithIds.put(R.id.tv_unlockpin, 5);
        viewsWithIds.put(R.id.pin_input, 6);
        viewsWithIds.put(R.id.tv_invalid_pin, 7);
        viewsWithIds.put(R.id.tvForgetPin, 8);
        viewsWithIds.put(R.id.pin_keyboard, 9);
        viewsWithIds.put(R.id.llfingerprint, 10);
        viewsWithIds.put(R.id.iv_fingerprint_icon, 11);
        viewsWithIds.put(R.id.tvUseFingerPrint, 12);
        viewsWithIds.put(R.id.logoutView, 13);
        viewsWithIds.put(R.id.switchAccountTextView, 14);
        viewsWithIds.put(R.id.logoutTextView, 15);
    }

    public LoginSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 15 mapped views plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    public LoginSignUpBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the index table: clFingerPrint is
        // slot 1 and goes first, but the second argument, ivFingerprintIcon, is slot 11. Swapping
        // two AppCompatTextView slots would compile and bind the wrong view.
        super(component, root, 0,
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[11],
                (LinearLayout) bindings[10],
                (AppCompatTextView) bindings[15],
                (LinearLayout) bindings[13],
                (PinCodeRoundView) bindings[6],
                (KeyboardView) bindings[9],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable LoginSignUpViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True for any non-zero flag; false only after executeBindings has reset it to 0.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * With 0 observed fields passed to the superclass, there is never a field change to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 21 is accepted and cast to LoginSignUpViewModel; any other id returns false without
     * touching the argument.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the binding id of the view model variable
        if (21 == variableId) {
            setViewModel((LoginSignUpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
