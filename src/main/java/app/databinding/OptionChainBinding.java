/*
 * Binds the option-chain screen layout to an OptionChainViewModel; the only view it updates from
 * data is the pulse animation, shown while the view model's loading flag is true and hidden
 * otherwise. A bit mask in dirtyFlags records what changed: bit 1 when the observed loading flag
 * fires, bit 2 when a view model is set, and bit 4 on invalidateAll. setViewModel, onFieldChange
 * and invalidateAll only set bits and request a rebind. executeBindings later takes and clears the
 * mask under the same lock, re-registers the observable and applies the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.custom.SparkFontAwareTabLayout;
import com.welmero.spark.uiModules.optionChain.OptionChainViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.library.tableview.TableView;
import com.spark.angelbroking.R;

import app.viewmodel.BaseViewModel2;

public class OptionChainBinding extends OptionChainBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The initial -1 is replaced with 4 by invalidateAll at the end of the constructor, so the
     * first pass sees bit 4.
     */
    public long dirtyFlags = -1L;

    static  {
        sIncludes = null;
        // Maps each layout id to its slot in the array handed to the second constructor. Slots 0
        // and 1 have no entry; they are the coordinator root and the pulse animation, the two
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_dilaog, 2);
        sViewsWithIds.put(R.id.cl_optchain_main, 3);
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.rl, 6);
        sViewsWithIds.put(R.id.tvSymbolName, 7);
        sViewsWithIds.put(R.id.tvSelectedExpiryDate, 8);
        sViewsWithIds.put(R.id.ivSearch, 9);
        sViewsWithIds.put(R.id.fl, 10);
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.viewCurve, 13);
        sViewsWithIds.put(R.id.ocExpiryTabs, 14);
        sViewsWithIds.put(R.id.tv_expireOn, 15);
        sViewsWithIds.put(R.id.v, 16);
        sViewsWithIds.put(R.id.llCallPutHeader, 17);
        sViewsWithIds.put(R.id.tvCall, 18);
        sViewsWithIds.put(R.id.tvPut, 19);
        sViewsWithIds.put(R.id.tableview, 20);
        sViewsWithIds.put(R.id.view_to_hide_tootip, 21);
        sViewsWithIds.put(R.id.fab_option_chain, 22);
    }

    public OptionChainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 23-element array, one slot for
        // each index 0 through 22 used by the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable OptionChainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        // 21 is the same variable id that setVariable accepts, so property listeners see one id
        // whichever path set the model.
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Reached through onFieldChange when the registered loading flag changes. Only fieldId 0 sets
     * bit 1, and returning true tells the base class a rebind is needed.
     */
    public final boolean onVisibilityChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        boolean changed = true;
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int pulseAnimationVISIBLE = 0;
        BaseViewModel2 viewModel = this.viewModel;
        boolean visibilityLoadingState = false;
        ObservableBoolean viewModelLoadingState = null;
        // Mask 7 covers bits 1, 2 and 4, so a new loading value, a new view model or invalidateAll
        // all enter this branch; after setViewModel alone the mask is 2, and 2 & 7 = 2.
        long dirtyFlagsOr8or16 = dirtyFlags & 7L;
        if(dirtyFlagsOr8or16 != 0L) {
            if(viewModel != null) {
                viewModelLoadingState = viewModel.getLoadingState();
            }

            // This also runs when the view model is null. Registering null at slot 0 drops any
            // listener on an earlier model's flag, while a non-null value makes later changes call
            // onFieldChange with localFieldId 0.
            this.updateRegistration(0, viewModelLoadingState);
            if(viewModelLoadingState != null) {
                visibilityLoadingState = viewModelLoadingState.get();
            }

            if(dirtyFlagsOr8or16 != 0L) {
                if(visibilityLoadingState) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE, so the animation shows while loading is
            // true. With no view model or no flag, the value stays false and the animation is
            // hidden.
            pulseAnimationVISIBLE = visibilityLoadingState ? 0 : 8;
        }

        // Skipping setVisibility when no relevant bit is set keeps the default 0 from showing the
        // animation on an unrelated pass.
        if((dirtyFlags & 7L) != 0L) {
            this.pulseAnimation.setVisibility((pulseAnimationVISIBLE));
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces any pending bits with bit 4 alone, which suffices because
            // executeBindings tests only the mask 7.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            case 0:
                // Case 0 falls through to default, which returns the result. Any other
                // localFieldId returns false, since only slot 0 is ever registered.
                changed = this.onVisibilityChanged(((ObservableBoolean)object), fieldId);
            default:
                return changed;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Other ids return false so the caller knows the variable was not consumed. A wrongly
        // typed value under id 21 fails at the cast.
        if(21 == variableId) {
            this.setViewModel(((OptionChainViewModel)variable));
        } else {
            handled = false;
        }

        return handled;
    }

    public OptionChainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single slot used by updateRegistration(0, ...). Indices
        // follow the id table, with 0 the coordinator root and 1 the pulse animation.
        super(bindingComponent, root, 1, ((AppBarLayout)bindings[11]), ((ConstraintLayout)bindings[4]), ((ConstraintLayout)bindings[3]), ((CoordinatorLayout)bindings[0]), ((FloatingActionButton)bindings[22]), ((View)bindings[2]), ((FrameLayout)bindings[10]), ((AppCompatImageView)bindings[5]), ((AppCompatImageView)bindings[9]), ((LinearLayout)bindings[17]), ((LottieAnimationView)bindings[1]), ((SparkFontAwareTabLayout)bindings[14]), ((RelativeLayout)bindings[6]), ((TableView)bindings[20]), ((CollapsingToolbarLayout)bindings[12]), ((AppCompatTextView)bindings[18]), ((AppCompatTextView)bindings[15]), ((AppCompatTextView)bindings[19]), ((AppCompatTextView)bindings[8]), ((AppCompatTextView)bindings[7]), ((View)bindings[16]), ((View)bindings[13]), ((View)bindings[21]));
        this.coordinatorLayout.setTag(null);
        this.pulseAnimation.setTag(null);
        this.setRootTag(root);
        // Queues the first bind right after setRootTag links the root view to this binding.
        this.invalidateAll();
    }
}
