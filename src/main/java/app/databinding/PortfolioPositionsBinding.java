/*
 * Binds a portfolio positions layout. A static table maps 12 view ids to slots 2 through 13 of a
 * 14-slot array from mapBindings, and the constructor passes the cast views by position to
 * PortfolioListBinding. The one expression shows loadingAnimation while the view model's
 * loadingState is true and sets it to GONE otherwise. Dirty bits carry the work: setViewModel sets
 * bit 1, an ObservableBoolean change sets bit 0 via onFieldChange, and invalidateAll sets bit 2.
 * executeBindings reads and clears them under the lock before updating the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.spark.angelbroking.R;

import app.viewmodel.BaseViewModel2;

public class PortfolioPositionsBinding extends PortfolioListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Keys are view ids and values are slots. Slot 0 (the root) and slot 1 (loadingAnimation) are
     * absent because the constructor reads them directly.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes run without gaps from 2 to 13, giving the array size 14 used by mapBindings.
        sViewsWithIds.put(R.id.headerBg, 2);
        sViewsWithIds.put(R.id.positionStockName, 3);
        sViewsWithIds.put(R.id.appCompatTextView47, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.positionQuantity, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.rvPortfolioPosition, 8);
        sViewsWithIds.put(R.id.llNoPositions, 9);
        sViewsWithIds.put(R.id.ivNoPositions, 10);
        sViewsWithIds.put(R.id.txtNoPositions, 11);
        sViewsWithIds.put(R.id.btnViewClosedPositionNoPositions, 12);
        sViewsWithIds.put(R.id.grItems, 13);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PortfolioPositionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one, so every cast index below stays in range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public PortfolioPositionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only loadingState, as field 0. The casts
        // must follow the parent's parameter order; a retyped view in the layout fails here with a
        // ClassCastException.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[4]
                , (AppCompatButton) bindings[12]
                , (Group) bindings[13]
                , (Guideline) bindings[5]
                , (View) bindings[2]
                , (AppCompatImageView) bindings[10]
                , (LinearLayout) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (LottieAnimationView) bindings[1]
                , (RecyclerView) bindings[8]
                , (MaterialTextView) bindings[11]
                , (View) bindings[7]
        );
        // Slot 1 is passed to the parent as loadingAnimation and is read back here through the
        // inherited field.
        this.loadingAnimation.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind, which sets the indicator's visibility from the view model even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 2 outright; the 4 & 7 check then forces the full recompute whatever
            // other bits were pending.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside the lock means that a change arriving mid-pass sets
        // bits for the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingStateViewVisibility2 = 0;
        ObservableBoolean viewModelLoadingState = null;
        BaseViewModel2 viewModel = this.mViewModel;

        // For example, if loadingState turns true, onChangeViewModelLoadingState sets bit 0, so 1
        // & 7 = 1 and the value is read again; the result is VISIBLE (0).
        if ((dirtyFlags & 7) != 0) {

                // If no view model is set, the observable stays null and the indicator ends up
                // GONE.
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                // Registers or replaces the observable as local field 0, or unregisters it when
                // null. This is the link that makes later toggles of loadingState reach
                // onFieldChange.
                updateRegistration(0, viewModelLoadingState);

                        // Starts as false, so a null view model or a null observable yields
                        // visibility 8.
                        boolean viewModelLoadingStateGet = false;
                        boolean viewModelLoadingStateViewVisibility = false;
                        if (viewModelLoadingState != null) {
                            // read viewModel.loadingState.get()
                            viewModelLoadingStateGet = viewModelLoadingState.get();
                        }
                    viewModelLoadingStateViewVisibility = viewModelLoadingStateGet;
                    if((dirtyFlags & 7) != 0) {
                        if(viewModelLoadingStateViewVisibility) {
                                dirtyFlags |= 16L;
                        }
                        else {
                                dirtyFlags |= 8L;
                        }
                    }

                        // read viewModel.loadingState.get() ? View.VISIBLE : View.GONE
                        viewModelLoadingStateViewVisibility2 = ((viewModelLoadingStateViewVisibility) ? (0) : (8));
            }
        // The view is written only when the block above recomputed the value under the same mask.
        if ((dirtyFlags & 7) != 0) {
            this.loadingAnimation.setVisibility(viewModelLoadingStateViewVisibility2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including bit 2 left by the constructor until the
        // first pass clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 21 is the only variable accepted and is the same id that setViewModel notifies. Any
        // other id returns false; a value of another type fails at the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel ViewModel) {
        // Stores the view model, marks bit 1, notifies listeners of property 21 and schedules a
        // rebind. A null argument makes the next pass hide the indicator.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loadingState observable registered in executeBindings; any other id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingState(ObservableBoolean ViewModelLoadingState, int fieldId) {
        // An ObservableBoolean value change arrives with field id 0. Setting bit 0 and returning
        // true makes the base class schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.loadingState.get() is false (View.GONE)
        flag 4 (0x10L): viewModel.loadingState.get() is true (View.VISIBLE)
    flag mapping end*/
}
