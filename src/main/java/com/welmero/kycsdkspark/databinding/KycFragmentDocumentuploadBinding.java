/*
 * Declares the binding type for the document upload layout. It exposes 10 views: a proceed button,
 * a scroll view, a progress bar, two recycler views and five text views. It also holds a bindable
 * DocumentViewModel. Static inflate and bind methods resolve to
 * R.layout.kyc_fragment_documentupload through ViewDataBinding and cast the result to this type.
 * The short overloads use DataBindingUtil's default component.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.documents.DocumentViewModel;

public abstract class KycFragmentDocumentuploadBinding extends ViewDataBinding {

    /**
     * Every view field is final and is set once from the constructor arguments.
     */
    @NonNull
    public final AppCompatButton btnProceed;

    @NonNull
    public final ScrollView kycScrollview;

    @NonNull
    public final ProgressBar mProgress;

    @NonNull
    public final RecyclerView rvDocuments;

    @NonNull
    public final RecyclerView rvUploadeddocs;

    @NonNull
    public final AppCompatTextView tvTotalCount;

    @NonNull
    public final AppCompatTextView txtUploaddoc;

    @NonNull
    public final AppCompatTextView txtUploaddoctwo;

    @NonNull
    public final AppCompatTextView txtUploadedcount;

    @NonNull
    public final AppCompatTextView txtUploadeddoc;

    /**
     * Subclasses write this field through setViewModel, and getViewModel returns it.
     */
    @Bindable
    public DocumentViewModel mViewModel;

    /**
     * A subclass must pass its views in this exact parameter order. The four AppCompatTextView
     * parameters in a row are easy to swap without a compile error.
     */
    public KycFragmentDocumentuploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnProceed, ScrollView kycScrollview, ProgressBar mProgress, RecyclerView rvDocuments,
        RecyclerView rvUploadeddocs, AppCompatTextView tvTotalCount, AppCompatTextView txtUploaddoc,
        AppCompatTextView txtUploaddoctwo, AppCompatTextView txtUploadedcount, AppCompatTextView txtUploadeddoc) {
        // The local field count tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceed = btnProceed;
        this.kycScrollview = kycScrollview;
        this.mProgress = mProgress;
        this.rvDocuments = rvDocuments;
        this.rvUploadeddocs = rvUploadeddocs;
        this.tvTotalCount = tvTotalCount;
        this.txtUploaddoc = txtUploaddoc;
        this.txtUploaddoctwo = txtUploaddoctwo;
        this.txtUploadedcount = txtUploadedcount;
        this.txtUploadeddoc = txtUploadeddoc;
    }

    /**
     * Each subclass decides whether setting the view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

    @Nullable
    public DocumentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KycFragmentDocumentuploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KycFragmentDocumentuploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing root view of this layout instead of inflating.
     */
    public static KycFragmentDocumentuploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KycFragmentDocumentuploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates under root and attaches when attachToRoot is true. The cast assumes this
        // layout's binding type.
        return (KycFragmentDocumentuploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_documentupload, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static KycFragmentDocumentuploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached view with no parent layout
        // parameters.
        return (KycFragmentDocumentuploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_documentupload, null, false, bindingComponent);
    }

    @Deprecated
    public static KycFragmentDocumentuploadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view with an explicit component. The single-argument bind forwards
        // here.
        return (KycFragmentDocumentuploadBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.kyc_fragment_documentupload);
    }
}
