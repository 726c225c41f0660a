/*
 * Keeps a bindable LoginSignUpViewModel and one LottieAnimationView for a layout, and leaves
 * setViewModel to a subclass. Of the seven views the constructor receives, only the animation view
 * is stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.custom.OtpEntryEditText;
import com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoginSignUpBinding2 extends ViewDataBinding {

    @Bindable
    public LoginSignUpViewModel viewModel;
    @NonNull
    public final LottieAnimationView lottieView;

    public LoginSignUpBinding2(Object bindingComponent,
                               View view,
                               int localFieldCount,
                               MaterialTextView materialTextView,
                               MaterialTextView materialTextView2,
                               OtpEntryEditText otpEntryEditText,
                               LottieAnimationView lottieAnimationView,
                               MaterialTextView materialTextView3,
                               AppCompatTextView appCompatTextView,
                               AppCompatTextView appCompatTextView2) {
        // Passes localFieldCount so the base class can reserve slots for observables that a
        // subclass will watch.
        super(bindingComponent, view, localFieldCount);
        this.lottieView = lottieAnimationView;
    }

    /**
     * Abstract, so the subclass decides how the view model reaches the views.
     */
    public abstract void setViewModel(@Nullable LoginSignUpViewModel loginSignUpViewModel);
}
