/*
 * Declares an abstract binding base whose constructor receives a long list of views from a
 * subclass and keeps four of them in public final fields. The component, root and local field
 * count are passed on to ViewDataBinding. Each of the four fields is set once, from a fixed
 * argument position, so a subclass must place the views it wants exposed in those positions. This
 * class reads and writes no view after construction; the binding methods are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.uiModules.explore.RippleBackground;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract because executeBindings, invalidateAll, hasPendingBindings, setVariable and
 * onFieldChange are declared abstract by ViewDataBinding and must come from a subclass.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View firstView;
    /**
     * Holds the divider argument, not the argument named secondView; that one goes to fourthView.
     */
    @NonNull
    public final View secondView;
    /**
     * Holds the inBeforLoadingLayout argument.
     */
    @NonNull
    public final View thirdView;
    /**
     * Holds the argument named secondView, assigned in the last line of the constructor.
     */
    @NonNull
    public final View fourthView;

    /**
     * Views are matched by position, so a subclass must pass them in exactly this order. Each cast
     * in the subclass must produce the declared type, or the call does not compile.
     * _localFieldCount sets how many observable slots a subclass may register.
     */
    public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView contentLoadingProgressBar,
                                AppBarLayout appBarLayout,
                                AppCompatButton botton,
                                AppCompatButton btnActionLogoutContent,
                                ConstraintLayout cl1,
                                View clFirstHeder,
                                ConstraintLayout clHeader,
                                ConstraintLayout clHeaderTitle,
                                ConstraintLayout clLoading,
                                ConstraintLayout clContent,
                                ConstraintLayout clMain,
                                ConstraintLayout cl_mainview,
                                ConstraintLayout flMainContent,
                                ConstraintLayout layout1,
                                ConstraintLayout layoutDetails,
                                ConstraintLayout layoutTitle,
                                CoordinatorLayout coordinatorLayout,
                                View divider,

                                AppCompatEditText editTextSearch,
                                AppCompatTextView header,
                                AppCompatEditText headerText,
                                RelativeLayout headerview,
                                View inBeforLoadingLayout,
                                AppCompatImageView ivBeforeLogin,
                                RelativeLayout layoutAddStcoks,
                                RippleBackground progressBar,
                                LinearLayoutCompat rlAfterLoadingLayout,
                                LinearLayoutCompat rlBeforeLoginLayout,
                                AppCompatRadioButton rbFiveDays,
                                AppCompatRadioButton rbLiveClosing,
                                AppCompatRadioButton rbOneDay,
                                AppCompatRadioButton rbOneMonth,
                                AppCompatRadioButton rbOneYear,
                                AppCompatRadioButton rbThreeMonth,
                                RelativeLayout rlBottomSheet,
                                RadioGroup rlRadioGroup,
                                RadioGroup rlShowChart,
                                View secondView,
                                TextView tvAddStock,
                                CollapsingToolbarLayout toolbarLayout,
                                AppCompatTextView appCompatTextView16,
                                AppCompatTextView appCompatTextView_currency,
                                AppCompatTextView appCompatTextView_live_closing_price,
                                AppCompatTextView appCompatTextView_symbol_name,
                                AppCompatTextView clLoggoutInside,
                                AppCompatTextView deletedVisibile,
                                AppCompatTextView editListTVvisibility,
                                AppCompatTextView edittext,
                                AppCompatTextView emailHint,
                                AppCompatTextView emailTitle,
                                AppCompatTextView holdingSave,
                                AppCompatTextView linearAdHelp,
                                AppCompatTextView logoutContent,
                                AppCompatTextView mobileNumberTxt,
                                AppCompatTextView newBadgeTextView,
                                AppCompatTextView appCompatTextView17,
                                AppCompatTextView appCompatTextView18,
                                AppCompatTextView appCompatTextView19,
                                AppCompatTextView appCompatTextView20,
                                AppCompatTextView appCompatTextView21,
                                AppCompatTextView appCompatTextView22,
                                AppCompatTextView appCompatTextView23,
                                AppCompatTextView appCompatTextView24,
                                AppCompatTextView appCompatTextView25,
                                AppCompatTextView appCompatTextView26,
                                ConstraintLayout stockAdvisoryRecommendationLayout3,
                                ConstraintLayout tvActionLogout,
                                ConstraintLayout view2,
                                ConstraintLayout view3,

                                ConstraintLayout viewOutSide) {
        // Must come first, as Java requires. The local field count sizes the registration slots
        // that subclasses fill with updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        // The order of these four assignments has no effect; each field takes one argument and,
        // being final, never changes afterwards.
        this.firstView = clFirstHeder;
        this.secondView = divider;
        this.thirdView = inBeforLoadingLayout;
        // Inside the constructor the plain name secondView means the parameter, which shadows the
        // field, so this stores the argument and does not read the field.
        this.fourthView = secondView;

    }

}
