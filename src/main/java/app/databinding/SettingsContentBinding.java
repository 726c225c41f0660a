/*
 * Base binding for the settings screen content. It passes the binding component, the root and the
 * observed-field count to ViewDataBinding. It keeps the top and bottom layouts and their two
 * dividers as non-null fields for callers, and subclasses supply every view through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SettingsContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Arguments are positional, so a subclass must pass each view in exactly this order. Swapping
   * two ConstraintLayout or View arguments would still compile but would attach the wrong views to
   * topLayout, bottomLayout or the dividers.
   */
  public SettingsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, AppCompatTextView accountId, AppCompatTextView appVersion,
      AppCompatTextView changePin, CardView profileCard, CardView settingsCard,
      ConstraintLayout changePinLayout, ConstraintLayout TOTPSettings,
      ConstraintLayout profileLayout, ConstraintLayout logout,
      ConstraintLayout orderConfirmation, ConstraintLayout bottomLayout,
      ConstraintLayout mfSimulatorToggleLayout, ConstraintLayout bottomGuidelineLayout,
      ConstraintLayout themeLayout, View topDivider, AppCompatImageView downArrow,
      AppCompatImageView signOutIcon, AppCompatImageView dart, AppCompatImageView autoLogin,
      AppCompatImageView configView, ConstraintLayout pinLayout,
      ContentLoadingProgressBar progressBar, AppCompatRadioButton TOTP,
      AppCompatRadioButton pinOption, SwitchCompat phoneTablet, SwitchCompat themeSwitch,
      AppCompatTextView pinTitle, AppCompatTextView tvPin, AppCompatTextView totpView,
      AppCompatImageView profileIcon, AppCompatTextView textviewShowMFcard,
      AppCompatTextView textViewTotal, MaterialTextView versionNameText,
      AppCompatTextView logoutText, AppCompatTextView themeText,
      AppCompatTextView orderConfirmationText, AppCompatImageView logoutIcon,
      AppCompatImageView themeIcon, View bottomDivider) {
    // super must run first, so these four fields are still null while ViewDataBinding's
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
