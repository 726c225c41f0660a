/*
 * Abstract base taking fifteen widget arguments; its constructor forwards only the component, root
 * view and observed-field count to ViewDataBinding, and a subclass supplies setViewModel and the
 * remaining ViewDataBinding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.custom.KeyboardView;
import com.welmero.spark.custom.PinCodeRoundView;
import com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel;

public abstract class LoginSignUpBinding extends ViewDataBinding {
    /**
     * Public and mutable; nothing in this class assigns it, so it keeps its default of null unless
     * other code writes it.
     */
    @Bindable
    public LoginSignUpViewModel viewModel;

    /**
     * Parameters match by position and nine are AppCompatTextView, so a caller must keep this
     * exact order; LoginSignUpBindingImpl fills them from its slot array.
     */
    public LoginSignUpBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout clFingerPrint,
                              AppCompatImageView ivFingerprintIcon,
                              LinearLayout llFingerprint,
                              AppCompatTextView logoutTextView,
                              LinearLayout logoutView,
                              PinCodeRoundView pinInput,
                              KeyboardView pinKeyboard,
                              AppCompatTextView switchAccountTextView,
                              AppCompatTextView tvForgetPin,
                              AppCompatTextView tvInvalidPin,
                              AppCompatTextView tvProfilePic,
                              AppCompatTextView tvUnlockPin,
                              AppCompatTextView tvUseFingerPrint,
                              AppCompatTextView tvUserMobNum,
                              AppCompatTextView tvUserName) {
        super(bindingComponent, view, localFieldCount);
    }


    /**
     * Abstract, so each concrete binding decides what to do with the model; LoginSignUpBindingImpl
     * reaches it through setVariable with id 21.
     */
    public abstract void setViewModel(@Nullable LoginSignUpViewModel viewModel);
}
