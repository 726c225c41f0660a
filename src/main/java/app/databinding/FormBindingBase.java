/*
 * Declares the abstract base for a data-binding class over a multi-step form layout with sign-up,
 * OTP, PIN, bank and tax-status sections. A subclass calls the single constructor with the binding
 * component, the root view and a local field count, which go straight to ViewDataBinding. Every
 * view of the layout follows as a separate argument. Only seven plain View arguments are stored,
 * as public final fields; the remaining typed views are accepted but this class does not keep
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.custom.Keyboard;
import com.welmero.spark.uiModules.explore.RippleBackground;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Being abstract and extending ViewDataBinding, it leaves the library's abstract members, such as
 * executeBindings, setVariable and invalidateAll, for a concrete subclass to supply.
 */
public abstract class FormBindingBase extends ViewDataBinding {
    @NonNull
    public final View bottomSpacer;
    @NonNull
    public final View contentSpacer;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final View dimmedOverlay;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final View progressOverlay;
    @NonNull
    public final View footerDivider;

    /**
     * Arguments are matched by position. Many neighbours share a type, such as the runs of
     * ConstraintLayout and AppCompatTextView, and the plain View spacers and dividers, so a
     * swapped pair still compiles but stores the wrong view.
     */
    public FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, View bottomSpacer, AppCompatButton btnJoin,
            AppCompatButton btnResetPin, ConstraintLayout clAadharEntry,
            View contentSpacer, ConstraintLayout clAadharLink,
            ConstraintLayout clBankDetails, ConstraintLayout clBounceback, ConstraintLayout clDematAck,
            ConstraintLayout clForgotClientId, ConstraintLayout clForgotPin,
            ConstraintLayout clForgotPinSuccess, ConstraintLayout clPersonalDetails,
            ConstraintLayout clPersonalDetails2, ConstraintLayout clResetPinError,
            ConstraintLayout clResetPinSuccess, ConstraintLayout clVerifyOtp,
            ConstraintLayout clVerifyOtp2, ConstraintLayout clVerifyOtp3, ConstraintLayout clVerifyPin,
            ConstraintLayout clVerifyEmail, ConstraintLayout clWelcome,
            CoordinatorLayout coveringManager, View backgroundView,
            AppCompatTextView dobText, AppCompatEditText emailEditText, AppCompatEditText etAadhar,
            AppCompatTextView etPinConfirmedText,
            AppCompatEditText etPinKeypad, AppCompatEditText firstNameEditText,
            AppCompatEditText lastNameEditText, AppCompatEditText mobileEditText,
            AppCompatEditText panNumberEditText, RelativeLayout parentCollapsing, View dimmedOverlay,
            AppCompatImageView registrationBackImageView,
            AppCompatImageView registrationHelpImageView, AppCompatImageView registrationNextImageView,
            Keyboard syncfusionKeyboard, RippleBackground waveCustomView,
            LinearLayoutCompat lrlIfscCodeAC, AppCompatRadioButton radio1,
            AppCompatRadioButton radio2, AppCompatRadioButton radio3, AppCompatRadioButton radio4,
            AppCompatRadioButton radioFemale, AppCompatRadioButton radioMale,
            AppCompatRadioButton radioNo, AppCompatRadioButton radioYes, RelativeLayout rlVerifyOtp,
            RadioGroup rgGender, RadioGroup rgSourceOfWealth, RadioGroup rgTax,
            SwitchCompat spFatcaSwitch, SwitchCompat swBankDefaultAC, TextView tvIfscCodeAC,
            TextView tvMTitle, AppCompatSpinner typeSpinner, View headerDivider,
            ScrollView viewPagerContainer, CollapsingToolbarLayout ctToolbarLayout,
            AppCompatTextView dobLabel, AppCompatTextView emailLabel, AppCompatTextView fatca,
            AppCompatTextView fatcaQuestion1, AppCompatTextView fatcaQuestion2,
            AppCompatTextView firstNameLabel, AppCompatTextView forgetClientIdTx1,
            AppCompatTextView forgetClientIdTx3, AppCompatTextView forgetClientTx0,
            AppCompatTextView foregetPinTv, AppCompatTextView foregetPinTv1,
            AppCompatTextView genderLabel, AppCompatTextView lastNameLabel, AppCompatTextView mName,
            AppCompatTextView mTitleTv, AppCompatTextView mTitleTv2, AppCompatTextView mTitleTv4,
            AppCompatTextView mTitleTv5, AppCompatTextView mobileLabel, AppCompatTextView panLabel,
            AppCompatTextView tvAadharTitle10, AppCompatTextView tvAadharTitle7,
            AppCompatTextView tvAccountNumberAC, AppCompatTextView tvAccountTypeTitleAC,
            AppCompatTextView tvBankNameAC, AppCompatTextView tvIfscTitleAC,
            AppCompatTextView tvPinTitle, AppCompatTextView tvResendOtp,
            AppCompatTextView tvSwBankDefaultTitleAC,
            ConstraintLayout llSourceOfWealth, ConstraintLayout llTaxStatus,
            ConstraintLayout runningLayoutAC, ConstraintLayout scExpandingAC,
            View progressOverlay, View footerDivider) {
        // Java requires the super call before any field assignment. _localFieldCount sizes the
        // table of observable registrations that ViewDataBinding keeps for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        // Each stored field takes the argument of the same name. Parameters such as btnJoin,
        // etAadhar or typeSpinner are read nowhere in this constructor.
        this.bottomSpacer = bottomSpacer;
        this.contentSpacer = contentSpacer;
        this.backgroundView = backgroundView;
        this.dimmedOverlay = dimmedOverlay;
        this.headerDivider = headerDivider;
        this.progressOverlay = progressOverlay;
        this.footerDivider = footerDivider;
    }

}
