/*
 * Binds the withdraw funds layout to its view model, and the only value it drives is the
 * visibility of the loading animation. Its constructors map 23 views, from the amount field and
 * balance texts to the proceed button, and pass them to the base class. Setting a view model or a
 * change in that model's loading ObservableBoolean sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes those bits, re-registers the loading flag and shows
 * animationView while loading is true, otherwise hiding it. mDirtyFlags is shared by all these
 * methods and is always read and written under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.portfolio.funds.funds.withdraw.WithdrawFundViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.spark.angelbroking.R;

import app.viewmodel.BaseViewModel2;

public class WithdrawFundBinding2 extends WithdrawFundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * 0x1 stands for a changed loading flag, 0x2 for a new view model and 0x4 for a full refresh.
     * Any of these within the 0x7 mask triggers the visibility update.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 22. Slot 0 (the root ConstraintLayout) and slot 1
        // (animationView) are not listed, so mapBindings finds them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout10, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.textView13, 4);
        sViewsWithIds.put(R.id.tvTotalBalTitle, 5);
        sViewsWithIds.put(R.id.tvTotalBalance, 6);
        sViewsWithIds.put(R.id.ivUnsetBalance, 7);
        sViewsWithIds.put(R.id.tvRelBalTitle, 8);
        sViewsWithIds.put(R.id.tvReleasableBalance, 9);
        sViewsWithIds.put(R.id.tvUnsetBalTitle, 10);
        sViewsWithIds.put(R.id.tvUnsettledBalance, 11);
        sViewsWithIds.put(R.id.cardView, 12);
        sViewsWithIds.put(R.id.clEnterAmount, 13);
        sViewsWithIds.put(R.id.textView67, 14);
        sViewsWithIds.put(R.id.edEnterAmount, 15);
        sViewsWithIds.put(R.id.tvErrorMsg, 16);
        sViewsWithIds.put(R.id.tvRupeeSymbol, 17);
        sViewsWithIds.put(R.id.textView41, 18);
        sViewsWithIds.put(R.id.rvWithdrawFund, 19);
        sViewsWithIds.put(R.id.clBottomCreditAndProceed, 20);
        sViewsWithIds.put(R.id.tvCreditDate, 21);
        sViewsWithIds.put(R.id.btnProceed, 22);
    }

    public WithdrawFundBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 sizes the bindings array for slots 0 to 22, one past the highest index registered
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public WithdrawFundBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. bindings[22], the proceed
        // button, comes first and animationView's bindings[1] is ninth, so adding or moving a view
        // means updating both the slot map and this list.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[22]
                , (CardView) bindings[12]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[2]
                , (AppCompatEditText) bindings[15]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[7]
                , (LottieAnimationView) bindings[1]
                , (RecyclerView) bindings[19]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[14]
                , (MaterialTextView) bindings[21]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
        );
        // Every bit starts set, then invalidateAll replaces the value with 0x4. Either value
        // passes the 0x7 test, so the first pass refreshes the animation.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the tags that mapBindings used to identify these views, now that the binding keeps
        // them as fields.
        this.animationView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Queues a rebind instead of updating views directly, so several invalidations before the
        // next frame are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Still true right after construction, because invalidateAll leaves 0x4 set until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted and forwarded to setViewModel; every other id returns false
        // without touching the binding.
        if (21 == variableId) {
            setViewModel((WithdrawFundViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WithdrawFundViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces property 21 as changed to the binding's own observers, then requests the
        // rebind that will re-read the loading state.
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
        // ObservableBoolean.set reports fieldId 0, so that is the only id that marks bit 0x1;
        // returning true makes the framework schedule a rebind.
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
            // Taking and zeroing the flags together under the lock means a change that arrives
            // during this pass is kept for the next one.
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
                // Re-registering slot 0 on every pass, even with null, detaches the listener from
                // any earlier view model's loading flag, so only the current one triggers
                // onFieldChange.
                updateRegistration(0, ObservableBoolean);


                if (ObservableBoolean != null) {
                    // When there is no view model or no loading flag, booleanGet stays false. For
                    // example, after setViewModel(null) the animation is hidden.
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

            // Skipped when none of 0x1, 0x2 or 0x4 was pending, which leaves the animation's
            // visibility as it was.
            this.animationView.setVisibility(animationViewVisibilityGone);
        }
    }


}
