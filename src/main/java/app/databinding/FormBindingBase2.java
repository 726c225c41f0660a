/*
 * Abstract ViewDataBinding base for a form layout. Its constructor accepts fourteen views, among
 * them text inputs, a button, image views and text views. It forwards only component, root and
 * observed-slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormBindingBase2 extends ViewDataBinding {

    /**
     * None of the fourteen views is kept as a field, so nothing in this class holds them after
     * construction, yet subclasses must still pass them in this order.
     */
    public FormBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack
            , MaterialTextView tvUserId, AppCompatTextView tvVersion, AppCompatButton btnLogin, AppCompatImageView loadingAnimation, ConstraintLayout constraintLayout
            , TextInputEditText etUserId, TextInputEditText etPassword, AppCompatImageView imgPasswordShow, MaterialTextView tvViaWith, ConstraintLayout conLayout
            , TextInputLayout txtUserId, TextInputLayout txtPassword, AppCompatTextView tvTroubleLogin) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
