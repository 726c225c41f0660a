/*
 * Binds the funds screen's layout to its view model, and the only value it drives is the
 * visibility of the loading animation. The constructors collect the inflated views into an array
 * and pass them to the base class. setViewModel and changes to the view model's loading
 * ObservableBoolean set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits in one step and shows or hides animationView. mDirtyFlags is the state these
 * methods share, and every read or write of it holds this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel;
import com.spark.angelbroking.R;

import app.viewmodel.BaseViewModel2;

public class FundsBinding3 extends FundsBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 marks a change in the loading ObservableBoolean, 0x2 a new view
     * model and 0x4 a full invalidation. executeBindings updates the view when any bit of the mask
     * 0x7 is set.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 2 to 5 are located by view id. Slot 0 (the root) and slot 1 (animationView) are
        // not listed here, so mapBindings finds them through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_withdrawl, 2);
        sViewsWithIds.put(R.id.groupNoItems, 3);
        sViewsWithIds.put(R.id.ivEmpty, 4);
        sViewsWithIds.put(R.id.tvEmptyTitle, 5);
    }

    public FundsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FundsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0 is used, for the loading
        // ObservableBoolean.
        super(bindingComponent, root, 1
                , (Group) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (LottieAnimationView) bindings[1]
                , (RecyclerView) bindings[2]
                , (AppCompatTextView) bindings[5]
        );
        // All bits are set at first, and invalidateAll below narrows them to 0x4, which still
        // falls inside the 0x7 mask, so the first executeBindings runs the full update.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, now that the binding holds direct
        // references to them.
        this.mboundView0.setTag(null);
        this.animationView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 21 is the only variable id this binding accepts; any other id returns false, so the
        // caller can tell the value was not applied.
        if (21 == variableId) {
            setViewModel((FundsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FundsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces a change of property 21 to observers of this binding, then schedules
        // executeBindings instead of running it at once.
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
        // ObservableBoolean.set reports fieldId 0, a change of the whole object. Returning true
        // makes the framework schedule a rebind after the 0x1 bit is recorded.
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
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
                // Registering slot 0, even with null, replaces any listener left on a previous
                // view model's ObservableBoolean, so only the current loading state reaches
                // onFieldChange.
                updateRegistration(0, ObservableBoolean);


                // With no view model or no loading state, booleanGet stays false. For example,
                // setViewModel(null) leads to GONE here.
                if (ObservableBoolean != null) {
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

            // Runs only on a pass with 0x1, 0x2 or 0x4 set; a pass with none of them leaves the
            // current visibility unchanged.
            this.animationView.setVisibility(animationViewVisibilityGone);
        }
    }


}
