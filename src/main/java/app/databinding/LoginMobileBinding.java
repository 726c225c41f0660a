/*
 * Binds a mobile-number login layout to a LoginSignUpViewModel, and the only thing it drives is
 * the visibility of its Lottie loading animation. Eight view slots are mapped; the root is kept
 * here and the rest go to LoginSignUpBaseBinding. Setting the view model, or a change to its
 * loading ObservableBoolean, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * swaps the bits for 0 under the lock, registers the loading observable again in local slot 0, and
 * shows the animation only while that observable reads true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.spark.angelbroking.R;
import app.viewmodel.BaseViewModel2;

public class LoginMobileBinding extends LoginSignUpBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 means the loading observable changed, 2 means the view model was replaced, 4 means a
     * full invalidation. After construction they are only touched inside synchronized (this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Slots 2 to 7 are found by view id. Slots 0 and 1, the root and the animation view, are
        // placed by their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView18, 2);
        sViewsWithIds.put(R.id.appCompatTextView19, 3);
        sViewsWithIds.put(R.id.tilLoginMobileNumber, 4);
        sViewsWithIds.put(R.id.edtLoginMobileNumber, 5);
        sViewsWithIds.put(R.id.txtLoginErrorMobile, 6);
        sViewsWithIds.put(R.id.btnLoginProceed, 7);
    }

    public LoginMobileBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    public LoginMobileBinding(DataBindingComponent component, View view, Object[] objArr) {
        // One observable slot is reserved for the loading state. objArr[7], from
        // R.id.btnLoginProceed, becomes the MaterialButton argument, and objArr[1] becomes the
        // animation.
        super(component, view, 1, (MaterialTextView) objArr[2], (MaterialTextView) objArr[3], (MaterialButton) objArr[7], (TextInputEditText) objArr[5], (LottieAnimationView) objArr[1], (TextInputLayout) objArr[4], (MaterialTextView) objArr[6]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.lottieView.setTag(null);
        setRootTag(view);
        // Sets the flags to 4, which lies inside mask 7, so the first executeBindings applies the
        // loading visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 21 is handled, and its value is cast, so a different type passed under that id
        // throws ClassCastException.
        if (21 != variableId) {
            return false;
        }
        setLoginViewModel((LoginSignUpViewModel) variable);
        return true;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginSignUpViewModel LoginSignUpViewModel) {
        this.viewModel = LoginSignUpViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local slot 0 is the only registration, and it is made in executeBindings.
        return onLoadingChanged((ObservableBoolean) object, fieldId);
    }

    public final boolean onLoadingChanged(ObservableBoolean vmLoading, int fieldId) {
        // Field id 0 is what an ObservableBoolean reports when it is set. It marks bit 1, and
        // returning true has the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        boolean loading;
        long dirtyFlags;
        int loadingVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseViewModel2 loginSignUpViewModel = this.viewModel;
        long loadingFlags = dirtyFlags & 7;
        if (loadingFlags != 0) {
            ObservableBoolean vmLoading = null;
            if (loginSignUpViewModel != null) {
                vmLoading = loginSignUpViewModel.getLoadingState();
            }
            // Registering on every pass follows a replaced view model to its new observable, and
            // drops the listener when that observable is null.
            updateRegistration(0, vmLoading);
            if (vmLoading != null) {
                loading = vmLoading.get();
            } else {
                loading = false;
            }
            if (loadingFlags != 0) {
                if (loading) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // The loading animation is only visible while loading
            if (!loading) {
                // loadingVisibility stays 0 (View.VISIBLE) while loading.
                loadingVisibility = View.GONE;
            }
        }
        // For example, after setLoginViewModel with a null model, the flags are 2, loading is
        // false, and the animation is set to GONE.
        if ((dirtyFlags & 7) != 0) {
            this.lottieView.setVisibility(loadingVisibility);
        }
    }
}
