/*
 * Declares the binding type for the document-locker layout. It exposes four views, a container
 * ConstraintLayout, a ProgressBar, a text view and a WebView, plus a bindable DigilockerViewModel.
 * Static inflate and bind methods resolve to R.layout.kyc_fragment_digilocker through
 * ViewDataBinding. The short overloads forward with DataBindingUtil's default component.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.digilocker.DigilockerViewModel;

public abstract class KycFragmentDigilockerBinding extends ViewDataBinding {

    /**
     * Like the other view fields, this is assigned once in the constructor from the subclass's
     * array of mapped views.
     */
    @NonNull
    public final ConstraintLayout clWebview;

    @NonNull
    public final ProgressBar mProgress;

    @NonNull
    public final AppCompatTextView txtDigilockerText;

    @NonNull
    public final WebView webView;

    /**
     * setViewModel writes this field and getViewModel returns it.
     */
    @Bindable
    public DigilockerViewModel mViewModel;

    /**
     * The argument order must match the order in which the subclass casts its array slots. Two
     * views of the same type in the wrong order would go unnoticed at compile time.
     */
    public KycFragmentDigilockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clWebview, ProgressBar mProgress, AppCompatTextView txtDigilockerText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clWebview = clWebview;
        this.mProgress = mProgress;
        this.txtDigilockerText = txtDigilockerText;
        this.webView = webView;
    }

    /**
     * The implementation only stores the view model and binds no view to it.
     */
    public abstract void setViewModel(@Nullable DigilockerViewModel viewModel);

    @Nullable
    public DigilockerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KycFragmentDigilockerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KycFragmentDigilockerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a root view of this layout that is already inflated.
     */
    public static KycFragmentDigilockerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KycFragmentDigilockerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root and attaches it when attachToRoot is true. The cast
        // relies on the layout's binding being this type.
        return (KycFragmentDigilockerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_digilocker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static KycFragmentDigilockerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with no attaching gives a detached view with no parent layout parameters.
        return (KycFragmentDigilockerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_digilocker, null, false, bindingComponent);
    }

    @Deprecated
    public static KycFragmentDigilockerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (KycFragmentDigilockerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.kyc_fragment_digilocker);
    }
}
