/*
 * Keeps a bindable LoginSignUpViewModel and the LottieAnimationView of a layout that also holds a
 * PinCodeRoundView and a KeyboardView. The constructor takes fifteen views and stores only the
 * animation view. setViewModel is abstract, so a subclass supplies the binding logic, and the view
 * model type is the same one LoginSignUpBinding2 uses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.custom.KeyboardView;
import com.welmero.spark.custom.PinCodeRoundView;
import com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PinLoginBinding extends ViewDataBinding {

    @Bindable
    public LoginSignUpViewModel viewModel;
    @NonNull
    public final LottieAnimationView lottieView;

    public PinLoginBinding(Object bindingComponent,
                           View view,
                           int localFieldCount,
                           ConstraintLayout constraintLayout,
                           AppCompatImageView appCompatImageView,
                           CircleImageView circleImageView,
                           LinearLayout linearLayout,
                           LottieAnimationView lottieAnimationView,
                           PinCodeRoundView pinCodeRoundView,
                           KeyboardView keyboardView,
                           AppCompatTextView appCompatTextView,
                           AppCompatTextView appCompatTextView2,
                           AppCompatTextView appCompatTextView3,
                           AppCompatTextView appCompatTextView4,
                           AppCompatTextView appCompatTextView5,
                           AppCompatTextView appCompatTextView6,
                           AppCompatTextView appCompatTextView7,
                           AppCompatTextView appCompatTextView8) {
        // localFieldCount reserves slots for observables that a subclass may register.
        super(bindingComponent, view, localFieldCount);
        // The circle image, PIN view, keyboard and text views are accepted but not kept.
        this.lottieView = lottieAnimationView;
    }

    /**
     * Abstract: the subclass decides how the view model is stored and when a rebind is requested.
     */
    public abstract void setViewModel(@Nullable LoginSignUpViewModel loginSignUpViewModel);
}
