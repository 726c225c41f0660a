/*
 * Abstract binding base for a buy/sell order screen that holds a BuySellViewModel and seven views
 * as public fields. The constructor receives the layout's views in a fixed positional order. It
 * forwards the binding component, root and local field count to ViewDataBinding and keeps the
 * seven View and animation references. Concrete subclasses implement setViewModel; nothing in this
 * class assigns mViewModel, so it starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.custom.Keyboard;
import com.welmero.spark.custom.ShadowView;
import com.welmero.spark.uiModules.buysell.BuySellViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class BuySellBinding2 extends ViewDataBinding {

    @Bindable
    public BuySellViewModel mViewModel;

    @NonNull
    public final View headerDivider;
    @NonNull
    public final View overlayView;
    @NonNull
    public final View touchBlocker;
    @NonNull
    public final View dimView;
    @NonNull
    public final View separatorView;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final View dividerView;

    /**
     * Arguments are positional, and many share a type (ConstraintLayout, AppCompatTextView, View),
     * so a swapped pair still compiles but lands on the wrong view. Of all these, headerDivider,
     * overlayView, touchBlocker, dimView, separatorView, loadingAnimation and dividerView are
     * kept.
     */
    public BuySellBinding2(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout,
            MaterialButton buttonAmo,
            MaterialButton buttonNotExcecuted,
            ShadowView buttonSell,
            View headerDivider,
            ConstraintLayout cl2,
            ConstraintLayout cl3,
            ConstraintLayout cl4,
            ConstraintLayout cl5,
            ConstraintLayout cl6,
            ConstraintLayout cl7,
            ConstraintLayout cl8,
            ConstraintLayout cl9,
            CoordinatorLayout cl1,
            View overlayView,
            AppCompatEditText etPrice,
            AppCompatTextView tvAvailable,
            AppCompatEditText etQuantity,
            Group pendingOrderGroup,
            View touchBlocker,
            Keyboard keyboard,
            View dimView,
            View separatorView,
            LinearLayoutCompat reasonSpinner,
            LottieAnimationView loadingAnimation,
            AppCompatRadioButton radioIntraday,
            AppCompatRadioButton radioDelivery,
            AppCompatRadioButton radioCnc,
            AppCompatRadioButton radioNrml,
            AppCompatRadioButton radioMis,
            AppCompatRadioButton radioPayoff,
            RadioGroup productDatalist,
            RadioGroup orderTypeData,
            View dividerView,
            ScrollView descNestedScroll,
            CollapsingToolbarLayout collapsingToolbar,
            AppCompatTextView tvSymbolTitles,
            AppCompatTextView tvDescription,
            AppCompatTextView tvExchange,
            AppCompatTextView tvOpenPrice,
            AppCompatTextView tvHighPrice,
            AppCompatTextView tvClosePrice,
            AppCompatTextView tvMorePrice,
            AppCompatTextView tvTransactionDateTitle,
            AppCompatTextView tvTransactionDate,
            AppCompatTextView tvLot_Size,
            AppCompatTextView tvMultiPlyValue,
            AppCompatTextView tvExpiryDate,
            AppCompatTextView tvTickSize,
            AppCompatTextView tvProfitLoss,
            AppCompatTextView tvLowPrice,
            AppCompatTextView tvVolume,
            AppCompatTextView tvAvgPrice,
            AppCompatTextView tvUpperCircuit,
            AppCompatTextView tvLowerCircuit,
            AppCompatTextView tvLtp,
            ConstraintLayout constraintMoreDetail,
            ConstraintLayout constraintHeader,
            ConstraintLayout economicCalendar,
            ConstraintLayout bottomSheet) {

        // The super call must come first; it stores the root and sets up tracking for
        // localFieldCount observables.
        super(bindingComponent, root, localFieldCount);

        this.headerDivider = headerDivider;
        this.overlayView = overlayView;
        this.touchBlocker = touchBlocker;
        this.dimView = dimView;
        this.separatorView = separatorView;
        this.loadingAnimation = loadingAnimation;
        this.dividerView = dividerView;
    }

    /**
     * Takes a nullable view model; the concrete binding decides how it is stored and when views
     * rebind.
     */
    public abstract void setViewModel(@Nullable BuySellViewModel viewModel);
}
