/*
 * Declares the abstract binding for the sign-in screen. Its constructor takes every view of the
 * layout but keeps only the scroll view, passing the first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class SignInBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;

    public SignInBinding(Object bindingCompInterface, View rootV, int varInt,
                            ConstraintLayout consLayout, AppCompatEditText etPassword,
                            AppCompatEditText etUsername, NestedScrollView scrollV,
                            LottieAnimationView lav, AppCompatTextView tvAppVersion,
                            AppCompatTextView tvForgotPassword, AppCompatTextView tvSignIn,
                            AppCompatTextView tvSignupDetail, AppCompatTextView tvSignupText,
                            AppCompatTextView tvUsername, MaterialButton btnSignIn) {
        // varInt is passed on as the number of observed fields.
        super(bindingCompInterface, rootV, varInt);
        // Only scrollV is stored; the other views are accepted and dropped.
        this.scrollView = scrollV;
    }
}
