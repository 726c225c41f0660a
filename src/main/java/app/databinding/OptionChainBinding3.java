/*
 * Declares an abstract data-binding base whose constructor receives 23 views of a layout along
 * with the usual binding arguments. It passes the binding arguments to ViewDataBinding and keeps
 * seven of the views as non-null final fields under new names. A subclass supplies the views in
 * constructor order and implements setViewModel to accept an OptionChainViewModel, which it can
 * keep in the bindable viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.optionChain.OptionChainViewModel;

public abstract class OptionChainBinding3 extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final View shadowView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LottieAnimationView pulseAnimation;
    @NonNull
    public final View separatorView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final View bottomView;

    /**
     * Views arrive by position, so a caller must keep this exact order. Several parameters share a
     * type (AppCompatTextView, View, ConstraintLayout), so swapping two of those still compiles
     * and stores the wrong view.
     */
    public OptionChainBinding3(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.appbar.AppBarLayout AppBarLayout
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
            , androidx.constraintlayout.widget.ConstraintLayout innerConstraintLayout
            , androidx.coordinatorlayout.widget.CoordinatorLayout CoordinatorLayout
            , com.google.android.material.floatingactionbutton.FloatingActionButton fab
            , android.view.View view2
            , android.widget.FrameLayout frameLayout
            , androidx.appcompat.widget.AppCompatImageView ivBack
            , androidx.appcompat.widget.AppCompatImageView ivShare
            , android.widget.LinearLayout llOrderOptions
            , com.airbnb.lottie.LottieAnimationView lottieAnimationView
            , com.welmero.spark.custom.SparkFontAwareTabLayout TabLayout
            , android.widget.RelativeLayout RelativeLayout
            , com.library.tableview.TableView TableView
            , com.google.android.material.appbar.CollapsingToolbarLayout CollapsingToolbarLayout
            , androidx.appcompat.widget.AppCompatTextView tvHigh52Weeks
            , androidx.appcompat.widget.AppCompatTextView tvInstrumentLabel
            , androidx.appcompat.widget.AppCompatTextView tvInstrumentTitle
            , androidx.appcompat.widget.AppCompatTextView tvLotSizePrice
            , androidx.appcompat.widget.AppCompatTextView tvLow52Weeks
            , android.view.View view10
            , android.view.View view11
            , android.view.View view
    ) {
        super(bindingComponent, root, localFieldCount);
        // The parameter named CoordinatorLayout shadows the class name here, so this line reads
        // the argument, not the type.
        this.coordinatorLayout = CoordinatorLayout;
        // Fields are renamed on storage: view2 becomes shadowView, lottieAnimationView becomes
        // pulseAnimation, and view10, view11 and view become separatorView, overlayView and
        // bottomView.
        this.shadowView = view2;
        // this. is required because the parameter has the same name as the field; without it the
        // assignment would target the parameter.
        this.frameLayout = frameLayout;
        this.pulseAnimation = lottieAnimationView;
        this.separatorView = view10;
        this.overlayView = view11;
        this.bottomView = view;
    }

    public abstract void setViewModel(@Nullable OptionChainViewModel Viewmodel);

    @Bindable
    public OptionChainViewModel viewModel;

}
