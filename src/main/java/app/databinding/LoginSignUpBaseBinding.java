/*
 * Abstract view binding for the login and sign-up layout: of the widgets passed in, only the
 * Lottie animation view is kept, and the LoginSignUpViewModel lives in the bindable viewModel
 * field, written by a subclass's setLoginViewModel and read by getLoginViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoginSignUpBaseBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @Bindable
  public LoginSignUpViewModel viewModel;

  public LoginSignUpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView btnLang, MaterialTextView btnSignIn, MaterialButton continueBTN,
      TextInputEditText etPin, LottieAnimationView lottieView, TextInputLayout phonePinTil,
      MaterialTextView tvDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }

  public abstract void setLoginViewModel(@Nullable LoginSignUpViewModel viewModel);

  /**
   * Returns null until a subclass has stored a view model.
   */
  @Nullable
  public LoginSignUpViewModel getLoginViewModel() {
    return viewModel;
  }
}
