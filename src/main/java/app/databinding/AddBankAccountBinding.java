/*
 * Binds a bank-account form layout to a funds view model, and the only thing it drives is whether
 * the Lottie loading animation is visible. The constructor maps 17 view slots, keeps the root and
 * calls invalidateAll so that the first executeBindings runs. Setting the view model, or a change
 * to its loading ObservableBoolean, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, registers the loading
 * observable again in local slot 0, and shows the animation only while that observable reads true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.spark.angelbroking.R;
import app.viewmodel.BaseViewModel2;

public class AddBankAccountBinding extends FundsBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Pending-change bits: 1 means the loading observable changed, 2 means the view model was
     * replaced, and 4 means a full invalidation. After construction they are only touched inside
     * synchronized (this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are not
        // listed, so the root and the animation view are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.txtAddBankAccountHeader, 3);
        sViewsWithIds.put(R.id.viewCurve, 4);
        sViewsWithIds.put(R.id.sv_main, 5);
        sViewsWithIds.put(R.id.tilAddBankAccountNumber, 6);
        sViewsWithIds.put(R.id.edtAddBankAccountNumber, 7);
        sViewsWithIds.put(R.id.txtAddBankAccountNumberError, 8);
        sViewsWithIds.put(R.id.tilAddBankAccountIfscCode, 9);
        sViewsWithIds.put(R.id.edtAddBankAccountIfscCode, 10);
        sViewsWithIds.put(R.id.txtAddBankAccountSearchIfsc, 11);
        sViewsWithIds.put(R.id.txtAddBankAccountIfscError, 12);
        sViewsWithIds.put(R.id.rvAddBankAccountIfsc, 13);
        sViewsWithIds.put(R.id.tilAddBankAccountBankName, 14);
        sViewsWithIds.put(R.id.edtAddBankAccountBankName, 15);
        sViewsWithIds.put(R.id.btnAddAccountSubmit, 16);
    }

    public AddBankAccountBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, sIncludes, sViewsWithIds));
    }

    public AddBankAccountBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for the
        // loading state. Each array slot is cast to the type the base constructor expects at that
        // position; for example, slot 16 from R.id.btnAddAccountSubmit becomes the MaterialButton.
        super(component, view, 1, (MaterialButton) objArr[16], (TextInputEditText) objArr[15], (TextInputEditText) objArr[10], (TextInputEditText) objArr[7], (AppCompatImageView) objArr[2], (LottieAnimationView) objArr[1], (RecyclerView) objArr[13], (ScrollView) objArr[5], (TextInputLayout) objArr[14], (TextInputLayout) objArr[9], (TextInputLayout) objArr[6], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[11], (View) objArr[4]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clears the binding tags that mapBindings used to find the root and the animation view,
        // before setRootTag ties this binding to the root.
        this.rootLayout.setTag(null);
        this.lottieView.setTag(null);
        setRootTag(view);
        // Replaces the -1 with 4, which lies inside mask 7, so the first executeBindings sets the
        // animation's visibility.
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
        // Any other id returns false and changes nothing. The value for id 21 is cast, so a
        // non-FundsViewModel passed under that id throws ClassCastException.
        if (21 != variableId) {
            return false;
        }
        setFundsViewModel((FundsViewModel) variable);
        return true;
    }

    @Override
    public void setFundsViewModel(@Nullable FundsViewModel FundsViewModel) {
        this.viewModel = FundsViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass read the loading state again from the new model, which may
            // be null.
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
        return onLoadingChanged((ObservableBoolean) object, fieldId);
    }

    public final boolean onLoadingChanged(ObservableBoolean vmLoading, int fieldId) {
        // Only field id 0, the id an ObservableBoolean reports when it is set, marks bit 1.
        // Returning true has the library schedule a rebind.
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
            // Taking and zeroing the flags under the lock means that changes arriving during the
            // rest of the method set fresh bits and cause a later pass, instead of being lost.
            this.mDirtyFlags = 0;
        }
        BaseViewModel2 fundsViewModel = this.viewModel;
        long loadingFlags = dirtyFlags & 7;
        if (loadingFlags != 0) {
            ObservableBoolean vmLoading = null;
            if (fundsViewModel != null) {
                vmLoading = fundsViewModel.getLoadingState();
            }
            // Registering on every pass moves the listener to the current model's observable, or
            // drops it when the model or its state is null.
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
        // Any of bits 1, 2 or 4 updates the view. For example, flags 2 with a null model give
        // loading false and set the animation to GONE.
        if ((dirtyFlags & 7) != 0) {
            this.lottieView.setVisibility(loadingVisibility);
        }
    }
}
