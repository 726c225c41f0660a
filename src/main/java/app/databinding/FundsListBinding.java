/*
 * Shows or hides a loading animation from an ObservableBoolean that a funds view model exposes.
 * setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings then fetches
 * the observable, registers it in slot 0 so later changes reach onItemsEmptyChanged, and sets the
 * animation view to VISIBLE or GONE. The flag field is read and cleared under the same lock the
 * setters use, so updates that arrive between passes are merged into the next one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;

/**
 * Binding that shows the loading animation while the view model is loading.
 */
public class FundsListBinding extends FundsBinding {

    // view binding that are included in some other layout
    public static final ViewDataBinding.IncludedLayouts includes = null;
    // references to all view with id
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Indexes 2 to 5 are found by id. Indexes 0 and 1 are not listed and come from the
        // layout's binding tags.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.rv_add_funds, 2);
        viewsWithIds.put(R.id.groupNoItems, 3);
        viewsWithIds.put(R.id.ivEmpty, 4);
        viewsWithIds.put(R.id.tvEmptyTitle, 5);
    }

    /**
     * Taken from bindings[0]; the constructor clears its tag.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Builds a 6-entry bindings array from the inflated root and forwards it to the three-argument
     * constructor.
     */
    public FundsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public FundsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one registration slot, index 0, used for the
        // loading-state observable.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used, then records this binding on the root before
        // invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        this.animationView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside the 0x7 mask, so the first pass reads the loading state and sets the
            // animation visibility.
            mDirtyFlags = 0x4L;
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
        // Only variable id 21 is accepted, and its value is cast to FundsViewModel, so a value of
        // another type throws ClassCastException.
        if (21 == variableId) {
            setViewModel((com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel ViewModel) {
        this.fundsViewModel = ViewModel;
        synchronized (this) {
            // Marks the view model dirty so the next bind rereads getLoadingState from it.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding learn that variable 21 changed before the rebind is scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds whatever getLoadingState returned on the last pass, so this
                // receives that ObservableBoolean's changes.
                return onItemsEmptyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onItemsEmptyChanged(androidx.databinding.ObservableBoolean ViewModelItemsEmpty, int fieldId) {
        // ObservableBoolean.set notifies with fieldId 0, the only id handled here. Bit 0x1 then
        // makes the next pass reread the value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and reset together, so a change that arrives during the
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        int viewModelItemsEmptyVisibility = 0;
        boolean viewModelItemsEmptyGet = false;
        app.viewmodel.BaseViewModel2 viewModel = fundsViewModel;
        androidx.databinding.ObservableBoolean itemsEmpty = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.getLoadingState()
                itemsEmpty = viewModel.getLoadingState();
            }
            // Registering on each pass moves the listener to the current observable; when the view
            // model or its observable is null, the slot is cleared.
            updateRegistration(0, itemsEmpty);


            // A missing view model or observable counts as not loading, which hides the animation.
            if (itemsEmpty != null) {
                // read viewModel.getLoadingState().get()
                viewModelItemsEmptyGet = itemsEmpty.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelItemsEmptyGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.getLoadingState().get() ? View.VISIBLE : View.GONE
            viewModelItemsEmptyVisibility = ((viewModelItemsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Written whenever any of the three bits was set, even when the visibility is
            // unchanged.
            this.animationView.setVisibility(viewModelItemsEmptyVisibility);
        }
    }
}
