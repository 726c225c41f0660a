/*
 * Shows or hides the loading animation on a portfolio open-orders screen from the view model's
 * loading state, on top of the view fields PortfolioMainBinding2 holds. setViewModel and
 * invalidateAll set a dirty bit and request a rebind, and a change to the watched
 * ObservableBoolean arrives through onFieldChange and sets another bit. executeBindings then
 * snapshots and clears the bits, re-registers the listener on the current loading state and
 * applies VISIBLE or GONE to animationView. Every access to dirtyFlags in this class holds the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel;
import com.spark.angelbroking.R;

import app.viewmodel.BaseViewModel2;

public class PortfolioOpenOrdersBinding extends PortfolioMainBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.portfolioStockName, 2);
        viewsWithIds.put(R.id.appCompatTextView47, 3);
        viewsWithIds.put(R.id.portfolioQuantity, 4);
        viewsWithIds.put(R.id.view2, 5);
        viewsWithIds.put(R.id.swipeRefresh, 6);
        viewsWithIds.put(R.id.scroll_position, 7);
        viewsWithIds.put(R.id.rvPortfolioOpenOrder, 8);
        viewsWithIds.put(R.id.clOpenOrderGotIt, 9);
        viewsWithIds.put(R.id.appCompatImageView, 10);
        viewsWithIds.put(R.id.appCompatTextView, 11);
        viewsWithIds.put(R.id.appCompatTextView2, 12);
        viewsWithIds.put(R.id.linOpenOrderGotIt, 13);
        viewsWithIds.put(R.id.imgOpenOrderGotIt, 14);
        viewsWithIds.put(R.id.txtOpenOrderGotIt, 15);
        viewsWithIds.put(R.id.llNoOpenOrders, 16);
        viewsWithIds.put(R.id.ivNoOpenOrders, 17);
        viewsWithIds.put(R.id.txtNoOpenOrder, 18);
        viewsWithIds.put(R.id.grItems, 19);
    }

    public long dirtyFlags = -1L;

    public PortfolioOpenOrdersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }

    public PortfolioOpenOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, local id 0, which executeBindings registers for the
        // loading state and onFieldChange dispatches on.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[10],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[9], (Group) bindings[19], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[17], (LinearLayoutCompat) bindings[13],
                (LinearLayout) bindings[16], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (LottieAnimationView) bindings[1],
                (RecyclerView) bindings[8], (NestedScrollView) bindings[7], (SwipeRefreshLayout) bindings[6], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[15],
                (View) bindings[5]);
        this.rootLayout.setTag(null);
        this.animationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable PortFolioMainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is OR-ed in rather than assigned, so a pending observable change (0x1) or
            // full invalidation (0x4) is kept.
            dirtyFlags |= 0x2L;
        }
        // Property id 21 is the same id that setVariable routes to this method.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObservableVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((PortFolioMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeObservableVisibility(ObservableBoolean observableVisibility, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean sends from set. Returning
        // true tells the base class to schedule a rebind, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset in one locked step, so a bit set during the pass stays in
            // this.dirtyFlags for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int tempVisibilityInt = 0;
        ObservableBoolean observableVisibility = null;

        BaseViewModel2 viewModel = this.viewModel;

        // 0x1: observable changed, 0x2: view model set, 0x4: full invalidation
        if ((dirtyFlags & 0x7L) != 0) {
            // The observable is re-read on each pass, so updateRegistration(0, ...) moves the
            // listener to a new view model's loading state. With a null view model, the listener
            // is removed.
            observableVisibility = viewModel != null ? viewModel.getLoadingState() : null;
            updateRegistration(0, observableVisibility);
            // A missing view model or observable counts as not loading. Example: a loading state
            // of true gives VISIBLE, while false or null gives GONE.
            boolean tempVisibility = observableVisibility != null ? observableVisibility.get() : false;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= tempVisibility ? 0x10L : 0x8L;
            }
            tempVisibilityInt = tempVisibility ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The constructor's invalidateAll leaves 0x4 set, so the first pass always sets the
            // animation's visibility, even with no view model.
            this.animationView.setVisibility(tempVisibilityInt);
        }
    }
}
