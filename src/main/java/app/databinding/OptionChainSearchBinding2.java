/*
 * Binds the option chain search layout to its view model, and the only value it drives is whether
 * the loading animation is visible. The constructors map the 15 inflated views and give them to
 * the base class. A new view model (setViewModel) or a change in its loading ObservableBoolean
 * records a bit in mDirtyFlags, and the framework is asked to rebind. executeBindings takes and
 * clears those bits together, re-registers the loading flag and sets animationView to VISIBLE or
 * GONE. Every access to mDirtyFlags is synchronized on the binding, because changes may be
 * reported while a rebind is being prepared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.optionChain.OptionChainSearchViewModel;
import com.nex3z.flowlayout.FlowLayout;
import com.spark.angelbroking.R;

import app.viewmodel.BaseViewModel2;

public class OptionChainSearchBinding2 extends OptionChainSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the loading flag changed, 0x2 means a view model was set and 0x4 means
     * everything must be refreshed. executeBindings tests them together through the mask 0x7.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Ids map to slots 2 to 14 of the bindings array. The root (slot 0) and animationView
        // (slot 1) are absent here, so mapBindings resolves them from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.imgArrowBack, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.cl_recentsearch, 5);
        sViewsWithIds.put(R.id.tv_recent_search, 6);
        sViewsWithIds.put(R.id.tv_clear_all, 7);
        sViewsWithIds.put(R.id.rvRecentSearchResults, 8);
        sViewsWithIds.put(R.id.tv_quicksearch, 9);
        sViewsWithIds.put(R.id.flow, 10);
        sViewsWithIds.put(R.id.tvNoScriptFound, 11);
        sViewsWithIds.put(R.id.imgNoScript, 12);
        sViewsWithIds.put(R.id.txtNoScript, 13);
        sViewsWithIds.put(R.id.rvSearchResults, 14);
    }

    public OptionChainSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slots 0 to 14, matching the highest index used
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public OptionChainSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // bindings[5] comes first and animationView's bindings[1] is sixth, so a new view needs
        // both its slot and its position kept in step.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[5]
                , (FlowLayout) bindings[10]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[12]
                , (ConstraintLayout) bindings[2]
                , (LottieAnimationView) bindings[1]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[14]
                , (SearchView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (ConstraintLayout) bindings[11]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[13]
        );
        // Starts with every bit set; invalidateAll then overwrites this with 0x4, which still lies
        // inside the 0x7 mask, so the first pass does a full update.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the tags that mapBindings relied on to locate these views, since references to
        // them are now held in fields.
        this.animationView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // A full refresh goes through a scheduled rebind rather than a direct executeBindings
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left set, including the initial 0x4, means a pass is still owed to the views.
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
        // Only variable id 21 is handled, routed to setViewModel; other ids return false to report
        // that the value was not used.
        if (21 == variableId) {
            setViewModel((OptionChainSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OptionChainSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the binding that property 21 changed before the rebind is queued.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBooleanChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onBooleanChanged(ObservableBoolean Boolean, int fieldId) {
        // fieldId 0 is what ObservableBoolean reports for any set call. Returning true records bit
        // 0x1 and lets the framework queue a rebind; other field ids are ignored.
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
            // Reading and zeroing the flags in one locked step keeps a change that arrives
            // mid-pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean ObservableBoolean = null;
        int animationViewVisibilityGone = 0;
        boolean booleanGet = false;

        BaseViewModel2 viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    ObservableBoolean = viewModel.getLoadingState();
                }
                // Slot 0 is re-registered on each pass, even with null, so a replaced view model's
                // loading flag stops sending updates here.
                updateRegistration(0, ObservableBoolean);


                if (ObservableBoolean != null) {
                    // A missing view model or loading flag leaves booleanGet false, which hides
                    // the animation below.
                    booleanGet = ObservableBoolean.get();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (booleanGet) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // the loading animation is shown only while the loading state is set
                animationViewVisibilityGone = booleanGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs only when bit 0x1, 0x2 or 0x4 was pending. For example, a pass triggered by a
            // true loading flag sets VISIBLE.
            this.animationView.setVisibility(animationViewVisibilityGone);
        }
    }


}
