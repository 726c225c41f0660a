/*
 * Concrete binding for the stock search screen. Twenty-eight views are cast from binding slots
 * into the base class, and the only live expression shows the progress bar while the view model's
 * loading state is true. Setting the view model, or a change in the loading ObservableBoolean,
 * sets a dirty bit and requests a rebind. executeBindings then snapshots the bits, re-registers
 * the current loading state and applies the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.BaseViewModel2;

import com.welmero.spark.uiModules.explore.RippleBackground;
import com.welmero.spark.uiModules.searchStock.SearchStockViewModel;
import com.spark.angelbroking.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class SearchStockBinding2 extends SearchStockBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id entries start at slot 2: slot 0 is the root and slot 1 is the progress bar, found by
        // its binding tag rather than by id.
        sViewsWithIds.put(R.id.imgArrowBack, 2);
        sViewsWithIds.put(R.id.relativeLayoutOpacity, 3);
        sViewsWithIds.put(R.id.layout_pulse, 4);
        sViewsWithIds.put(R.id.search_layout_anim, 5);
        sViewsWithIds.put(R.id.searchView, 6);
        sViewsWithIds.put(R.id.tv1_explore_anim, 7);
        sViewsWithIds.put(R.id.tv2_explore_anim, 8);
        sViewsWithIds.put(R.id.cl_recentsearch, 9);
        sViewsWithIds.put(R.id.tv_recent_search, 10);
        sViewsWithIds.put(R.id.tv_clear_all, 11);
        sViewsWithIds.put(R.id.rvRecentSearchResults, 12);
        sViewsWithIds.put(R.id.elSearachSegment, 13);
        sViewsWithIds.put(R.id.svSearchSegment, 14);
        sViewsWithIds.put(R.id.rgSearchSegmentOption, 15);
        sViewsWithIds.put(R.id.rbSearchOptionAll, 16);
        sViewsWithIds.put(R.id.rbSearchOptionCash, 17);
        sViewsWithIds.put(R.id.rbSearchOptionFO, 18);
        sViewsWithIds.put(R.id.rbSearchOptionCurrency, 19);
        sViewsWithIds.put(R.id.rbSearchOptionCommodity, 20);
        sViewsWithIds.put(R.id.tvNoScriptFound, 21);
        sViewsWithIds.put(R.id.imgNoScript, 22);
        sViewsWithIds.put(R.id.txtNoScript, 23);
        sViewsWithIds.put(R.id.clSmartSearch, 24);
        sViewsWithIds.put(R.id.appCompatImageView2, 25);
        sViewsWithIds.put(R.id.textView, 26);
        sViewsWithIds.put(R.id.textView7, 27);
        sViewsWithIds.put(R.id.rvSearchResults, 28);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public SearchStockBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-nine slots: the root, the progress bar and the 27 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public SearchStockBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single observed field, the loading state, registered in slot
        // 0.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[25]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[24]
                , (ExpandableLayout) bindings[13]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[22]
                , (RippleBackground) bindings[4]
                , (ContentLoadingProgressBar) bindings[1]
                , (AppCompatRadioButton) bindings[16]
                , (AppCompatRadioButton) bindings[17]
                , (AppCompatRadioButton) bindings[20]
                , (AppCompatRadioButton) bindings[19]
                , (AppCompatRadioButton) bindings[18]
                , (RelativeLayout) bindings[3]
                , (RadioGroup) bindings[15]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[28]
                , (RelativeLayout) bindings[5]
                , (SearchView) bindings[6]
                , (HorizontalScrollView) bindings[14]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[11]
                , (ConstraintLayout) bindings[21]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[23]
        );
        // Fully dirty until invalidateAll narrows it to bit 4.
        mDirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress bar's tag is cleared like the root's because it carries the loading
        // expression.
        this.progressBar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 21 is the view model; any other id is not consumed and returns false.
        if (21 == variableId) {
            setViewModel((SearchStockViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchStockViewModel viewModel) {
        // Bit 2 makes the next rebind re-read the loading state from the new view model.
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onObservableBooleanChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Property id 0 is the ObservableBoolean's value; it sets bit 1 so the next rebind re-reads it
     * and updates the progress bar.
     */
    public final boolean onObservableBooleanChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bits: 1 loading value changed, 2 view model set, 4 full refresh; mask 7 matches any of
        // them.
        ObservableBoolean loadingState = null;
        BaseViewModel2 viewModel = this.viewModel;
        int loadingStateVisibility = 0;
        long viewModelFlags = dirtyFlags & 7L;

        if (viewModelFlags != 0L) {
            if (viewModel != null) {
                // A null view model leaves the loading state null, which counts as not loading.
                loadingState = viewModel.getLoadingState();
            }
            // Registering local field 0 moves the observation to the current view model's loading
            // state, so a replaced view model stops driving this view.
            updateRegistration(0, loadingState);
            boolean isLoading;
            if (loadingState != null) {
                isLoading = loadingState.get();
            } else {
                isLoading = false;
            }
            if (viewModelFlags != 0L) {
                dirtyFlags |= isLoading ? 16L : 8L;
            }
            // the progress bar is gone unless loading
            if (!isLoading) {
                // 8 is View.GONE and the default 0 is View.VISIBLE. Example: with a view model
                // whose loading state holds true, bit 2 rebinds to 0 and the bar shows; when it
                // becomes false, bit 1 rebinds to 8 and hides it.
                loadingStateVisibility = 8;
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.progressBar.setVisibility(loadingStateVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or loading change until executeBindings clears the flags.
            if (mDirtyFlags != 0L) return true;

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone marks a full refresh; it falls inside mask 7, so the visibility is
            // recomputed.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
