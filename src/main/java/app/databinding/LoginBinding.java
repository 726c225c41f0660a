/*
 * Binds a PIN-entry layout and shows or hides its Lottie animation from the LoginSignUpViewModel's
 * loading flag. The constructor maps fifteen views, clears tags on the two root layouts and the
 * animation, and schedules a first pass. setViewModel marks bit 2, a toggle of the observed flag
 * marks bit 1 through onFieldChange, and invalidateAll sets bit 4. executeBindings reads the flag
 * and sets the animation to VISIBLE while loading and GONE otherwise.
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
import com.spark.angelbroking.R;

import app.viewmodel.BaseViewModel2;

public class LoginBinding extends PinEntryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs fill slots 3 to 14. Slots 0 to 2 are found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds =new SparseIntArray();
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout3;

    /**
     * This field is declared in this class and filled from slot 2, unlike the other bound views,
     * which go to the base constructor.
     */
    @NonNull
    public final LottieAnimationView animationView;

    static {

        sViewsWithIds.put(R.id.include, 3);
        sViewsWithIds.put(R.id.iv_ab_logo, 4);
        sViewsWithIds.put(R.id.viewCurve, 5);
        sViewsWithIds.put(R.id.gpHeader, 6);
        sViewsWithIds.put(R.id.clSetupPin, 7);
        sViewsWithIds.put(R.id.tv_login_header, 8);
        sViewsWithIds.put(R.id.tv_login_message, 9);
        sViewsWithIds.put(R.id.edtPinInput, 10);
        sViewsWithIds.put(R.id.tvPinInputError, 11);
        sViewsWithIds.put(R.id.tvConfirmPinInput, 12);
        sViewsWithIds.put(R.id.edtConfirmPinInput, 13);
        sViewsWithIds.put(R.id.groupConfirmPin, 14);
    }


    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fifteen slots, indices 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings uses for the
        // loading flag.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.welmero.spark.custom.PinEntryEditText) bindings[13]
                , (com.welmero.spark.custom.PinEntryEditText) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.view.View) bindings[5]
        );
        this.rootLayout.setTag(null);
        // rootLayout3 is the layout root from slot 0. rootLayout above is a separate field
        // inherited from the base class.
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // The final field must be assigned here, before its tag is cleared and before any binding
        // pass can touch it.
        this.animationView = (LottieAnimationView) bindings[2];
        this.animationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is invalidate-all and falls inside mask 7. The scheduled pass therefore sets
            // visibility even before a view model arrives, leaving the animation GONE.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            // A non-null value of any type other than LoginSignUpViewModel throws
            // ClassCastException here.
            setViewModel((com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Listeners on this binding learn of the new model right away; the views change on the
        // scheduled rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibilityChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onVisibilityChanged(ObservableBoolean ViewModel_VisibilityState, int fieldId) {
        // Field ID 0 is the whole-object change that an ObservableBoolean reports from set().
        // Other IDs are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean loadingState = null;
        // The view model is read through the BaseViewModel2 type, which supplies getLoadingState.
        BaseViewModel2 ViewModel = viewModel;
        int visibility = 0;
        if ((dirtyFlags & 7L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.loadingState
                    loadingState = ViewModel.getLoadingState();
                }
                // Swaps the observable in slot 0. With a null model or flag nothing stays
                // registered, so later flag changes cannot reach this binding until a new model is
                // set.
                updateRegistration(0, loadingState);

                boolean LoadingState = false;
                if (loadingState != null) {
                    // read viewModel.loadingState.get()
                    LoadingState =  loadingState.get();
                }
                if( (dirtyFlags & 7L) != 0) {
                    if(LoadingState) {
                            dirtyFlags |= 16L;
                    }
                    else {
                            dirtyFlags |= 8L;
                    }
                }


                // read viewModel.loadingState.get() ? 0 : 8
                visibility = LoadingState ? 0 : 8;
        }
        // Writes 0 (VISIBLE) when the flag was true and 8 (GONE) when it was false or unavailable.
        if ((dirtyFlags & 7L) != 0) {
            this.animationView.setVisibility(visibility);
        }
    }

}
