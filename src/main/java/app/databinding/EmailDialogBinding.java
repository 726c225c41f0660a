/*
 * Maps the email dialog layout to its views and accepts an AccountViewModel variable, but writes
 * nothing into the views: executeBindings only clears the dirty word. Twelve slots are resolved,
 * eleven by id plus the root scroll view at index 0, and all are handed to EmailDialogBindingBase.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.accountSettings.AccountViewModel;
import com.google.android.material.button.MaterialButton;
import com.spark.angelbroking.R;

public class EmailDialogBinding extends EmailDialogBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.constraintLayout, 1);
        viewsWithIds.put(R.id.tvTitleDialog, 2);
        viewsWithIds.put(R.id.tvEmail, 3);
        viewsWithIds.put(R.id.etEmail, 4);
        viewsWithIds.put(R.id.txtUpdateErrorEmail, 5);
        viewsWithIds.put(R.id.tvEmailOtp, 6);
        viewsWithIds.put(R.id.etEmailOtp, 7);
        viewsWithIds.put(R.id.tvEmailResendOtp, 8);
        viewsWithIds.put(R.id.txtOtpVerifyError, 9);
        viewsWithIds.put(R.id.updateEmail, 10);
        viewsWithIds.put(R.id.progress_email, 11);
    }

    public EmailDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    public EmailDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.appcompat.widget.AppCompatEditText) bindings[4], (androidx.appcompat.widget.AppCompatEditText) bindings[7], (NestedScrollView) bindings[0], (LottieAnimationView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (MaterialButton) bindings[10]);
        // The root scroll view is the only view whose location tag is cleared.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit 0x2, so hasPendingBindings reports true until the next
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 is reported as set and passed to setViewModel. Other ids return false.
        if (21 == variableId) {
            setViewModel((AccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AccountViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the word under the lock is the entire bind pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones initializer is replaced with 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
