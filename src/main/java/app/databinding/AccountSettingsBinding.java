/*
 * Holds references to views of an account settings screen, plus a bindable view model slot. The
 * constructor receives a long list of views and hands its first three arguments to
 * ViewDataBinding. It keeps only seven of the views in final fields; the rest are accepted and not
 * retained. Callers read those fields directly. The view model is a public field that this class
 * never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.custom.ShadowView;
import com.welmero.spark.uiModules.accountSettings.AccountViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so a concrete subclass supplies the binding logic and must call the constructor below
 * with the view references in its exact parameter order.
 */
public abstract class AccountSettingsBinding extends ViewDataBinding {
  @Bindable
  public AccountViewModel mViewModel;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LottieAnimationView logoutAnimation;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  /**
   * The three leading arguments go straight to ViewDataBinding. The view arguments are matched
   * only by position, so swapping two arguments of the same type still compiles but wires the
   * wrong view into a field.
   */
  public AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFundTransfer, ConstraintLayout clBankDetails,
      ShadowView clBasicDetails, ShadowView clDematDetails, ShadowView clFundingDetails,
      ShadowView clTradingDetails, ConstraintLayout clTradingPreference,
      ConstraintLayout containerLayout,
      ConstraintLayout containerSettings, ConstraintLayout containerStorage,
      ConstraintLayout containerTheme, ConstraintLayout containerTransactions,
      AppCompatImageView disableSwitch, AppCompatImageView expandIconBasicDetails,
      AppCompatImageView expandIconDematDetails, AppCompatImageView expandIconFundingDetails,
      CircleImageView profileImage, AppCompatImageView ivClearCacheImage,
      AppCompatImageView ivClearCacheMore, AppCompatImageView ivFundTransferImage,
      AppCompatImageView ivFundTransferMore, AppCompatImageView ivStorageImage,
      AppCompatImageView ivStorageMore, AppCompatImageView ivThemeImage,
      AppCompatImageView ivThemeMore, AppCompatImageView ivTransactionsImage,
      AppCompatImageView ivTransactionsMore, AppCompatImageView ivExtraImage,
      AppCompatImageView ivExtraMore, AppCompatImageView ivOtherImage,
      AppCompatImageView ivOtherMore, ConstraintLayout llBasicDetails,
      ConstraintLayout llDematDetails, ConstraintLayout llFundingDetails,
      ConstraintLayout llTradingDetails, ConstraintLayout llTradingSegment,
      AppCompatTextView locallySavedAndSynced, AppCompatTextView privacyPolicy,
      AppCompatTextView termsAndConditions, LottieAnimationView loadingAnimation,
      ConstraintLayout shadowInfoSettings, ConstraintLayout shadowPanSettings,
      AppCompatTextView tvClearCache, AppCompatTextView tvClearCacheDesc,
      AppCompatTextView tvFundTransfer, AppCompatTextView tvFundTransferDesc,
      AppCompatTextView tvStorage, AppCompatTextView tvStorageDesc, AppCompatTextView tvTheme,
      AppCompatTextView tvThemeDesc, AppCompatTextView tvTransactions,
      AppCompatTextView tvTransactionsDesc, AppCompatTextView tvBasicDetails,
      AppCompatTextView tvDematDetails, AppCompatTextView tvFundingDetails,
      AppCompatTextView tvTradingDetails, AppCompatTextView tvTradingSegment,
      View dividerOne, AppCompatTextView version, AppCompatTextView tvVersionLabel,
      TextView tvFooter, AppCompatTextView tvHeaderTitle, View dividerTwo, View dividerThree,
      View dividerFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    // The field name differs from its argument: the view passed as profileImage is the one exposed
    // as imgProfile.
    this.imgProfile = profileImage;
    // Likewise the view passed as loadingAnimation is exposed as logoutAnimation, so code reading
    // logoutAnimation acts on that argument.
    this.logoutAnimation = loadingAnimation;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
  }
}
