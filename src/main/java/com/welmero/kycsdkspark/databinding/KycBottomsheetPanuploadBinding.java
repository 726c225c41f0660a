/*
 * Declares the public handle for the kyc_bottomsheet_panupload layout: five text-view references,
 * a bindable PanUploadViewModel slot, and static inflate and bind entry points. Every entry point
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout. The concrete
 * subclass supplies setViewModel and decides which inflated view fills each constructor argument.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.pan.PanUploadViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class KycBottomsheetPanuploadBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView txtContinue;
    @NonNull
    public final AppCompatTextView txtGoback;
    @NonNull
    public final AppCompatTextView txtMessage;
    @NonNull
    public final AppCompatTextView txtRetry;
    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it may be null until a
     * view model is set.
     */
    @Bindable
    public PanUploadViewModel mViewModel;

    /**
     * Arguments are stored in the order received, so a subclass must pass the views in exactly
     * this order, each matching its parameter name.
     */
    public KycBottomsheetPanuploadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView txtContinue
            , AppCompatTextView txtGoback
            , AppCompatTextView txtMessage
            , AppCompatTextView txtRetry
            , AppCompatTextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtContinue = txtContinue;
        this.txtGoback = txtGoback;
        this.txtMessage = txtMessage;
        this.txtRetry = txtRetry;
        this.txtTitle = txtTitle;
    }

    public abstract void setViewModel(@Nullable PanUploadViewModel viewModel);

    @Nullable
    public PanUploadViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passing attachToRoot true adds the inflated view to root; false only uses root for layout
     * parameters.
     */
    @NonNull
    public static KycBottomsheetPanuploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KycBottomsheetPanuploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KycBottomsheetPanuploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (KycBottomsheetPanuploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kyc_bottomsheet_panupload, null, false, component);
    }

    @NonNull
    @Deprecated
    public static KycBottomsheetPanuploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (KycBottomsheetPanuploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kyc_bottomsheet_panupload, root, attachToRoot, component);
    }

    public static KycBottomsheetPanuploadBinding bind(@NonNull View view) {
        // Expects a view already inflated from this layout, because the cast to this type depends
        // on that.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KycBottomsheetPanuploadBinding bind(@NonNull View view, @Nullable Object component) {
        return (KycBottomsheetPanuploadBinding) ViewDataBinding.bind(component, view, R.layout.kyc_bottomsheet_panupload);
    }

}
