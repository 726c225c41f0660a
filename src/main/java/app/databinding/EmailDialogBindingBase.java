/*
 * Abstract ViewDataBinding base for the email dialog. Its constructor receives twelve views from
 * the subclass's bindings array but keeps only the NestedScrollView, as the public field
 * scrollView. The other eleven are not stored and cannot be read back from this binding.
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

public abstract class EmailDialogBindingBase extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Argument order must match the casts in EmailDialogBinding, which passes bindings[0] in the
     * scroll_view position.
     */
    public EmailDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout constraintLayout, AppCompatEditText etEmail, AppCompatEditText etEmailOtp, NestedScrollView scroll_view, LottieAnimationView progressEmail
            , AppCompatTextView tvEmail, AppCompatTextView tvEmailOtp, AppCompatTextView tvEmailResendOtp, AppCompatTextView tvTitleDialog, AppCompatTextView txtOtpVerifyError, AppCompatTextView txtUpdateErrorEmail, MaterialButton updateEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scroll_view;
    }

}
