/*
 * Binding for the update-phone dialog layout, built on SignInBinding: it maps twelve view slots,
 * covering the mobile and OTP inputs, their error texts, the resend text, the update button and a
 * Lottie progress view, and passes them positionally to that base. It observes no fields, and its
 * executeBindings only clears dirtyFlags. setVariable accepts id 21 and routes it to
 * setAccountViewModel; any other id returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.accountSettings.AccountViewModel;
import com.google.android.material.button.MaterialButton;
import com.spark.angelbroking.R;

public class UpdatePhoneDialogBinding extends SignInBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.constraintLayout, 1);
    viewsWithIds.put(R.id.tvTitleDialog, 2);
    viewsWithIds.put(R.id.tvMobile, 3);
    viewsWithIds.put(R.id.etMobile, 4);
    viewsWithIds.put(R.id.txtUpdateErrorMobile, 5);
    viewsWithIds.put(R.id.tvotp, 6);
    viewsWithIds.put(R.id.etOtp, 7);
    viewsWithIds.put(R.id.tvResendOtp, 8);
    viewsWithIds.put(R.id.txtOtpVerifyError, 9);
    viewsWithIds.put(R.id.updatePhone, 10);
    viewsWithIds.put(R.id.progress_update_phone, 11);
  }

  /**
   * invalidateAll sets bit 0x2 and executeBindings clears it; -1 lasts only until the
   * constructor's invalidateAll.
   */
  public long dirtyFlags = -1;

  public UpdatePhoneDialogBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root at 0 and ids 1 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
  }

  public UpdatePhoneDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order must match SignInBinding's constructor; slot 0, the NestedScrollView root, goes
    // fourth.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (AppCompatEditText) bindings[4]
        , (AppCompatEditText) bindings[7]
        , (NestedScrollView) bindings[0]
        , (LottieAnimationView) bindings[11]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[5]
        , (MaterialButton) bindings[10]
        );
    // scrollView is the base class's field for slot 0; its binding tag is cleared once mapping is
    // done.
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A value that is not an AccountViewModel for id 21 throws ClassCastException here.
    if (21 == variableId) {
        setAccountViewModel((AccountViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setAccountViewModel(@Nullable AccountViewModel AccountViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
