/*
 * Declares the binding type for the congrats layout. It holds final references to 17 views of that
 * layout and the bindable view model field. Its static inflate and bind methods resolve to
 * R.layout.kyc_fragment_congrats_new through ViewDataBinding and cast the result to this type. The
 * overloads without a component pass DataBindingUtil's default component. Subclasses supply
 * setViewModel and the array-to-field mapping.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.thankyou.CongratsViewModel;

public abstract class KycFragmentCongratsNewBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationViewCongrats;

    @NonNull
    public final LinearLayout bottomDetails;

    @NonNull
    public final AppCompatImageView ivDoc;

    @NonNull
    public final AppCompatImageView ivExplore;

    @NonNull
    public final AppCompatImageView ivLock;

    @NonNull
    public final RelativeLayout layoutExploreApp;

    @NonNull
    public final RelativeLayout layoutParent;

    @NonNull
    public final LinearLayout layoutSlideDown;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvCheckStatus;

    @NonNull
    public final TextView tvCongrats;

    @NonNull
    public final TextView tvDocReceivedConf;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvName;

    /**
     * The subclass's setViewModel writes this field and getViewModel reads it back. It is public,
     * so it can also be read directly.
     */
    @Bindable
    public CongratsViewModel mViewModel;

    /**
     * Parameters follow alphabetical field order, and the subclass must pass its casts in exactly
     * this order. Swapping two views of the same type would compile but bind the wrong view.
     */
    public KycFragmentCongratsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationViewCongrats, LinearLayout bottomDetails, AppCompatImageView ivDoc,
        AppCompatImageView ivExplore, AppCompatImageView ivLock, RelativeLayout layoutExploreApp,
        RelativeLayout layoutParent, LinearLayout layoutSlideDown, LinearLayout topLayout, TextView tv1, TextView tv2,
        TextView tv3, TextView tvCheckStatus, TextView tvCongrats, TextView tvDocReceivedConf, TextView tvEmail,
        TextView tvName) {
        // _localFieldCount is the number of observable fields the subclass watches. The congrats
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationViewCongrats = animationViewCongrats;
        this.bottomDetails = bottomDetails;
        this.ivDoc = ivDoc;
        this.ivExplore = ivExplore;
        this.ivLock = ivLock;
        this.layoutExploreApp = layoutExploreApp;
        this.layoutParent = layoutParent;
        this.layoutSlideDown = layoutSlideDown;
        this.topLayout = topLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvCheckStatus = tvCheckStatus;
        this.tvCongrats = tvCongrats;
        this.tvDocReceivedConf = tvDocReceivedConf;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
    }

    /**
     * Subclasses decide what setting the view model does. The congrats implementation only stores
     * it.
     */
    public abstract void setViewModel(@Nullable CongratsViewModel viewModel);

    @Nullable
    public CongratsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KycFragmentCongratsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null, and delegates
        // to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KycFragmentCongratsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. The view should be the
     * root of this layout.
     */
    public static KycFragmentCongratsNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KycFragmentCongratsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root and attaches it when attachToRoot is
        // true. The cast assumes this layout's binding class extends this type.
        return (KycFragmentCongratsNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_congrats_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static KycFragmentCongratsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is returned detached and no parent layout
        // parameters are applied to it.
        return (KycFragmentCongratsNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_congrats_new, null, false, bindingComponent);
    }

    @Deprecated
    public static KycFragmentCongratsNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view using an explicit component. The single-argument bind forwards
        // here.
        return (KycFragmentCongratsNewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.kyc_fragment_congrats_new);
    }
}
