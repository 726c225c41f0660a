/*
 * Declares a bindable view model for the login and sign-up screen. The constructor accepts the
 * button, logo, tab indicator, texts and pager but keeps none of them, so only the view model and
 * the inherited root are reachable here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel;

/**
 * Binding for R.layout.fragment_login_sign_up, with its view model variable.
 */
public abstract class LoginSignUpBinding3 extends ViewDataBinding {
    /**
     * Bindable, so changes can be announced under its property id. Assign it through setViewModel.
     */
    @Bindable
    public LoginSignUpViewModel viewModel;

    public LoginSignUpBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnLoginSignUp, ShapeableImageView ivAbLogo, TabLayout tabIndicator,
            MaterialTextView tvSubTitle, MaterialTextView tvTitle, ViewPager viewPager) {
        // Only forwards to the library base; the view arguments are dropped after this call.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LoginSignUpViewModel viewModel);
}
