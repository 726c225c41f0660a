/*
 * Binds two counts from a view model to a progress bar and two text views. The constructor maps
 * the layout's views and calls invalidateAll to schedule a first bind. After that, setViewModel
 * and changes on the observed stats object set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under the same lock, then writes only the views
 * whose masks contain a set bit. The progress bar shows the first count as a percentage of the sum
 * of both counts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;

public class AdvisoryVoteBinding extends AdvisoryCategoryBinding {

    // view binding that are included in some other layout
    public static final ViewDataBinding.IncludedLayouts includes = null;
    // references to all view with id
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Values are indexes into the array that mapBindings fills. Indexes 0 to 3 are not listed,
        // because those views are found through the layout's binding tags, so the numbering here
        // starts at 4.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_call_performance, 4);
        viewsWithIds.put(R.id.iv_thumb_down_layout, 5);
        viewsWithIds.put(R.id.iv_thumb_down, 6);
        viewsWithIds.put(R.id.tv_negative_label, 7);
        viewsWithIds.put(R.id.divider, 8);
        viewsWithIds.put(R.id.positive_call_layout, 9);
        viewsWithIds.put(R.id.iv_thumb_up_layout, 10);
        viewsWithIds.put(R.id.iv_thumb_up, 11);
        viewsWithIds.put(R.id.tv_positive_label, 12);
        viewsWithIds.put(R.id.tv_view_details, 13);
    }

    /**
     * Taken from bindings[0]; the constructor clears its tag.
     */
    public final com.welmero.spark.custom.ShadowView shadowView;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Builds a 14-entry bindings array: the views found by tag plus the ten views listed in
     * viewsWithIds. It then hands the array to the three-argument constructor.
     */
    public AdvisoryVoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    public AdvisoryVoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which executeBindings fills
        // with the view state. The superclass parameter list fixes which view each position means,
        // so changing an index here points a field at a different view.
        super(bindingComponent, root, 1
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
                , (android.view.View) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
        // Clears the tags mapBindings used to locate these views, then setRootTag records this
        // binding on the root view.
        this.progressBar.setTag(null);
        this.shadowView = (com.welmero.spark.custom.ShadowView) bindings[0];
        this.shadowView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.setRootTag(root);
        // invalidateAll sets only bit 0x10, and that bit is in all three masks in executeBindings,
        // so the first pass writes the progress bar and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so it replaces any pending bits with 0x10, which
            // still covers every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any setter or field change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the only id accepted. Its value is cast to the view model type, so a value of
        // another type throws ClassCastException. Any other id returns false.
        if (21 == variableId) {
            setViewModel((com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryViewModel ViewModel) {
        this.advisoryViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is in all three masks, so a new view model, or null, refreshes the progress
            // bar and both texts.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that variable 21 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the only registered observable, the view state set in executeBindings.
        // Changes reported from any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onStatsChanged((app.advisory.pager.model.AdvisoryViewState) object, fieldId);
        }
        return false;
    }

    public final boolean onStatsChanged(app.advisory.pager.model.AdvisoryViewState ViewModelStats, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1, which is in every mask. fieldId
        // 14 sets 0x4, which is in 0x17 but not 0x1b, so only the progress bar and titleView are
        // redrawn. fieldId 17 sets 0x8, which is in 0x1b but not 0x17, so only the progress bar
        // and valueView are redrawn. Returning true asks for a rebind, and other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryViewModel viewModel = advisoryViewModel;
        app.advisory.pager.model.AdvisoryViewState viewModelStats = null;
        int viewModelStatsValuationColor = 0;
        int viewModelStatsFinanceColor = 0;
        int viewModelStatsValuationColorPercent = 0;
        java.lang.String javaLangStringValueOfViewModelStatsValuationColor = null;
        java.lang.String javaLangStringValueOfViewModelStatsFinanceColor = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // With no view model the stats stay null, so both counts stay 0, both texts become "0"
            // and the progress is 0.
            if (viewModel != null) {
                // read viewModel.stats
                viewModelStats = viewModel.getViewState();
            }
            // Registration runs on every dirty pass, so slot 0 follows whichever stats object the
            // view model returns now; passing null clears the slot.
            updateRegistration(0, viewModelStats);


            if (viewModelStats != null) {
                // read viewModel.stats.valuationColor
                viewModelStatsValuationColor = viewModelStats.getValuationColor();
                // read viewModel.stats.financeColor
                viewModelStatsFinanceColor = viewModelStats.getFinanceColor();
            }


            // share of valuationColor in valuationColor + financeColor, in percent
            int viewModelStatsTotal = viewModelStatsValuationColor + viewModelStatsFinanceColor;
            // The zero check avoids dividing by zero when both counts are 0. For example, counts 3
            // and 1 give 3 * 100 / 4 = 75, and counts 1 and 2 give 100 / 3, which integer division
            // truncates to 33.
            viewModelStatsValuationColorPercent = viewModelStatsTotal == 0 ? 0 : viewModelStatsValuationColor * 100 / viewModelStatsTotal;
            // Each text is built only when a bit in its own mask is set, matching the writes
            // below; the progress value is computed on every dirty pass.
            if ((dirtyFlags & 0x17L) != 0) {
                // read String.valueOf(viewModel.stats.valuationColor )
                javaLangStringValueOfViewModelStatsValuationColor = java.lang.String.valueOf(viewModelStatsValuationColor);
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                // read String.valueOf(viewModel.stats.financeColor )
                javaLangStringValueOfViewModelStatsFinanceColor = java.lang.String.valueOf(viewModelStatsFinanceColor);
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            this.progressBar.setProgress(viewModelStatsValuationColorPercent);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text has the same contents
            // as the current one, so an unchanged count does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, javaLangStringValueOfViewModelStatsValuationColor);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, javaLangStringValueOfViewModelStatsFinanceColor);
        }
    }
}
