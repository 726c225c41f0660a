/*
 * Binds a portfolio pager layout and shows or hides its progress bar from the view model's loading
 * flag. mapBindings fills 7 slots: slot 0 is the root layout, slot 1 the progress bar, and slots 2
 * to 6 come from the id table. setViewModel and the ObservableBoolean listener each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the flags, re-registers
 * the loading observable and sets the progress bar to VISIBLE or GONE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseViewModel2;
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel;
import com.spark.angelbroking.R;

public class PortfolioPagerBinding extends PortfolioMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is not in this table; the progress bar at that slot is bound to an expression,
        // and its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.viewCurve, 2);
        sViewsWithIds.put(R.id.tlPortfolio, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.vpPortfolio, 5);
        sViewsWithIds.put(R.id.revealMorphCircle, 6);
    }
    /**
     * Dirty bits: 0x1 means the loading ObservableBoolean changed, 0x2 means the view model was
     * set, and 0x4 means a full invalidate. executeBindings recomputes when any of them (mask 0x7)
     * is set.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PortfolioPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PortfolioPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the loading observable that
        // executeBindings registers.
        super(bindingComponent,
                root,
                1,
                (androidx.core.widget.ContentLoadingProgressBar) bindings[1],
                (android.view.View) bindings[6],
                (com.welmero.spark.custom.SparkFontAwareTabLayout) bindings[3],
                (android.view.View) bindings[4],
                (android.view.View) bindings[2],
                (androidx.viewpager.widget.ViewPager) bindings[5]);
        mDirtyFlags = -1L;

        // Clears the tag on the bound progress bar once its slot is filled.
        this.progressBar.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x4 and drops any pending 0x1 or 0x2 bits. Those are still covered, because 0x4
            // alone passes the 0x7 test and forces a full recompute.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id used for the view model here, matching notifyPropertyChanged(21) below, and
        // any other id returns false. A value of another type throws ClassCastException at the
        // cast.
        if (21 == variableId) {
            setViewModel((PortFolioMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PortFolioMainViewModel ViewModel) {
        // The field is inherited. executeBindings reads it after clearing the flags, so the model
        // set here is the one the next pass uses.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners for id 21 that the view model changed, then schedules
        // executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading flag registered by updateRegistration(0, ...) in
                // executeBindings.
                return onObservableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onObservableChanged(androidx.databinding.ObservableBoolean Observable, int fieldId) {
        // fieldId 0 means the ObservableBoolean reported a change to its whole value. That sets
        // 0x1 and returns true, which makes ViewDataBinding request a rebind; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingStatePortFolioViewModelInitiatedGoneVisible3 = 0;
        boolean viewModelLoadingStatePortFolioViewModelInitiatedGet = false;
        androidx.databinding.ObservableBoolean viewModelLoadingStatePortFolioViewModelInitiated2 = null;
        // Read through the BaseViewModel2 type, which provides getLoadingState.
        BaseViewModel2 viewModel1 = viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel1 != null) {
                    viewModelLoadingStatePortFolioViewModelInitiated2 = viewModel1.getLoadingState();
                }
                // Re-registers local field 0 on each pass. A new model's loading observable
                // replaces the old listener, and a null one drops it.
                updateRegistration(0, viewModelLoadingStatePortFolioViewModelInitiated2);

                // With no view model or no loading observable, the flag stays false and the bar
                // ends GONE. For example, invalidateAll sets 0x4, 0x4 & 0x7 is non-zero, get()
                // returns true, and the bar is made VISIBLE.
                if (viewModelLoadingStatePortFolioViewModelInitiated2 != null) {
                    viewModelLoadingStatePortFolioViewModelInitiatedGet = viewModelLoadingStatePortFolioViewModelInitiated2.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingStatePortFolioViewModelInitiatedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the progress bar is shown while the observed flag is set
                viewModelLoadingStatePortFolioViewModelInitiatedGoneVisible3 = ((viewModelLoadingStatePortFolioViewModelInitiatedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingStatePortFolioViewModelInitiatedGoneVisible3);
        }
    }
}
