/*
 * Drives the visibility of a Lottie animation view from the view model's observable loading flag.
 * setViewModel stores the model and sets dirty bit 2, a change to the registered ObservableBoolean
 * arrives through onFieldChange and sets bit 1, and invalidateAll sets bit 4. executeBindings
 * takes the flags, registers the current loading flag in observer slot 0 and reads it. It shows
 * the animation (VISIBLE, 0) when the flag is true and removes it (GONE, 8) otherwise.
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

import com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel;
import com.spark.angelbroking.R;

import app.viewmodel.BaseViewModel2;

public class FundsBinding5 extends FundsFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have IDs but no binding expression, filling slots 2 to 20. Slot 0 (the
     * root) and slot 1 (the animation view) are found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds =new SparseIntArray();
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {

        sViewsWithIds.put(R.id.txtUploadChequeHeadeer, 2);
        sViewsWithIds.put(R.id.txtUploadChequeMessage, 3);
        sViewsWithIds.put(R.id.viewUploadChequeCamera, 4);
        sViewsWithIds.put(R.id.imgUploadChequeCamera, 5);
        sViewsWithIds.put(R.id.txtUploadChequeCamera, 6);
        sViewsWithIds.put(R.id.viewUploadChequeGallery, 7);
        sViewsWithIds.put(R.id.imgUploadChequeGallery, 8);
        sViewsWithIds.put(R.id.txtUploadChequeGallery, 9);
        sViewsWithIds.put(R.id.grpUploadChequeOption, 10);
        sViewsWithIds.put(R.id.viewUploadChequeFile, 11);
        sViewsWithIds.put(R.id.imgUploadChequeFileType, 12);
        sViewsWithIds.put(R.id.appCompatImageView8, 13);
        sViewsWithIds.put(R.id.appCompatTextView23, 14);
        sViewsWithIds.put(R.id.appCompatTextView24, 15);
        sViewsWithIds.put(R.id.txtUploadChequeFileName, 16);
        sViewsWithIds.put(R.id.imgUploadChequeCancel, 17);
        sViewsWithIds.put(R.id.grpUploadChequeFile, 18);
        sViewsWithIds.put(R.id.txtUploadChequeFileFormat, 19);
        sViewsWithIds.put(R.id.btnUploadChequeProceed, 20);
    }


    public FundsBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twenty-one slots, indices 0 to 20, matching the highest index listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FundsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: observer slot 0, used for the loading flag.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (com.google.android.material.button.MaterialButton) bindings[20]
                , (androidx.constraintlayout.widget.Group) bindings[18]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The animation view is the only bound child, so it is the only child whose tag is cleared
        // here.
        this.animationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the invalidate-all bit and lies inside mask 7, so the first pass after
            // construction always updates visibility.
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
        // The view-model ID is the only one accepted; any other ID is reported as not set.
        if (21 == variableId) {
            setViewModel((FundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FundsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Observers of this binding learn about the new model now. The visibility update waits for
        // the scheduled rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot falls through to false, and
        // returning false triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onVisibilityChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onVisibilityChanged(ObservableBoolean ViewModel_VisibilityState, int fieldId) {
        // Field ID 0 is what an ObservableBoolean reports when set() changes its value, so
        // loading-flag toggles arrive through this path.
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
                // Replaces whatever sat in slot 0 with the current flag. With a null model this
                // passes null, and the old flag stops triggering rebinds.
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
        // Example: a loading flag of true gives 0 (VISIBLE); false or a missing flag gives 8
        // (GONE).
        if ((dirtyFlags & 7L) != 0) {
            this.animationView.setVisibility(visibility);
        }
    }

}
