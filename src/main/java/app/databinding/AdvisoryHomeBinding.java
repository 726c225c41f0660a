/*
 * Binds the advisory home screen: it keeps references to its views and shows the loading animation
 * while the view model reports loading. Three events each set a bit in mDirtyFlags and ask for a
 * rebind: setting the view model, a change in its loading ObservableBoolean, and invalidateAll.
 * executeBindings later takes and clears those bits under the object lock, re-registers the
 * observable and calls AdvisoryBindingAdapters.setVisible on animationView. Every flag read and
 * write locks on the binding, since setters and observable callbacks may run apart from
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.custom.ShadowView;
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.AdvisoryViewModel;
import com.spark.angelbroking.R;

import app.advisory.view.AdvisoryBindingAdapters;
import app.viewmodel.BaseViewModel2;

public class AdvisoryHomeBinding extends AdvisoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry gives the slot, 2 to 36, where the view with that id is placed in the array
        // built by mapBindings. Slots 0 and 1 are not listed here; the constructor reads them as
        // the NestedScrollView and the LottieAnimationView.
        sViewsWithIds.put(R.id.cardViewActiveUserInfo, 2);
        sViewsWithIds.put(R.id.clActiveUserInfo, 3);
        sViewsWithIds.put(R.id.relativeLayout2, 4);
        sViewsWithIds.put(R.id.constraintLayout16, 5);
        sViewsWithIds.put(R.id.imageView18, 6);
        sViewsWithIds.put(R.id.tvActiveCalls, 7);
        sViewsWithIds.put(R.id.constraintLayout15, 8);
        sViewsWithIds.put(R.id.tvWatchingAdvisory, 9);
        sViewsWithIds.put(R.id.imageView19, 10);
        sViewsWithIds.put(R.id.clUserViewDetails, 11);
        sViewsWithIds.put(R.id.imageViewMaskCard, 12);
        sViewsWithIds.put(R.id.cvDesign1Categories, 13);
        sViewsWithIds.put(R.id.rcvAdvisoryCategory, 14);
        sViewsWithIds.put(R.id.lbl_90days, 15);
        sViewsWithIds.put(R.id.lbl_advisory_categories, 16);
        sViewsWithIds.put(R.id.cvDesign2Categories, 17);
        sViewsWithIds.put(R.id.constraintLayoutLongTermInvestment, 18);
        sViewsWithIds.put(R.id.tv_investment_type, 19);
        sViewsWithIds.put(R.id.iv_trade_call, 20);
        sViewsWithIds.put(R.id.tv_active_user_count, 21);
        sViewsWithIds.put(R.id.iv_next, 22);
        sViewsWithIds.put(R.id.constraintLayout14, 23);
        sViewsWithIds.put(R.id.constraintLayout7, 24);
        sViewsWithIds.put(R.id.textViewAngelTopPickPercentage, 25);
        sViewsWithIds.put(R.id.progressBarAngelTopPic, 26);
        sViewsWithIds.put(R.id.layout_angel_pick, 27);
        sViewsWithIds.put(R.id.imageView16, 28);
        sViewsWithIds.put(R.id.textView82, 29);
        sViewsWithIds.put(R.id.textViewNiftyMidCapPercentage, 30);
        sViewsWithIds.put(R.id.progressBarNiftyMidCap, 31);
        sViewsWithIds.put(R.id.layout_nifty_mid, 32);
        sViewsWithIds.put(R.id.imageView17, 33);
        sViewsWithIds.put(R.id.textView83, 34);
        sViewsWithIds.put(R.id.textViewReturnSince, 35);
        sViewsWithIds.put(R.id.textViewReturnSinceValue, 36);
    }

    /**
     * Bit 0x1 marks a change in the loading observable, 0x2 a new view model and 0x4 a full
     * invalidation. Starting at -1 sets every bit until the constructor's invalidateAll narrows it
     * to 0x4.
     */
    public long mDirtyFlags = -1L;

    public AdvisoryHomeBinding(@Nullable DataBindingComponent dataBindingComponent,
                               @NonNull View view) {
        // 37 is the size of the view array, one more than the highest slot (36) in sViewsWithIds,
        // so every mapped view fits.
        this(dataBindingComponent,
                view,
                ViewDataBinding.mapBindings(dataBindingComponent,
                        view,
                        37, sIncludes,
                        sViewsWithIds));
    }

    public AdvisoryHomeBinding(DataBindingComponent dataBindingComponent,
                               View view,
                               Object[] objects) {
        // The 1 reserves one observable slot, used by updateRegistration(0, ...) in
        // executeBindings. Views are picked by slot in the order the superclass constructor takes
        // them, so a wrong index would pass the wrong view or fail the cast.
        super(dataBindingComponent,
                view,
                1, (CardView) objects[2],
                (ConstraintLayout) objects[3],
                (ConstraintLayout) objects[11],
                (ConstraintLayout) objects[23],
                (ConstraintLayout) objects[8],
                (ConstraintLayout) objects[5],
                (ConstraintLayout) objects[24],
                (ConstraintLayout) objects[18],
                (ShadowView) objects[13],
                (ShadowView) objects[17],
                (ImageView) objects[28],
                (ImageView) objects[33],
                (ImageView) objects[6],
                (ImageView) objects[10],
                (ImageView) objects[12],
                (AppCompatImageView) objects[22],
                (AppCompatImageView) objects[20],
                (RelativeLayout) objects[27],
                (RelativeLayout) objects[32],
                (AppCompatTextView) objects[15],
                (AppCompatTextView) objects[16],
                (LottieAnimationView) objects[1],
                (NestedScrollView) objects[0],
                (ContentLoadingProgressBar) objects[26],
                (ContentLoadingProgressBar) objects[31],
                (RecyclerView) objects[14],
                (RelativeLayout) objects[4],
                (TextView) objects[29],
                (TextView) objects[34],
                (TextView) objects[25],
                (TextView) objects[30],
                (TextView) objects[35],
                (TextView) objects[36],
                (AppCompatTextView) objects[7],
                (AppCompatTextView) objects[21],
                (AppCompatTextView) objects[19],
                (AppCompatTextView) objects[9]);
        // Clears the tags that mapBindings used to locate these two views, leaving them with no
        // tag.
        this.animationView.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass; without it the animation's visibility stays unset
        // until some other change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, because 0x4 alone falls inside the 0x7 mask that
            // executeBindings checks, so every binding step reruns.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work; the lock keeps this read
            // consistent with the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (21 == variableId) {
            setViewModel((AdvisoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdvisoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps bits set by earlier changes that have not yet been bound.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of property 21 before the rebind is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,
                                 Object object,
                                 int fieldId) {
        // Only local field 0, the loading observable registered in executeBindings, is watched.
        if (0 != localFieldId) {
            return false;
        }
        return onBoolChanged((ObservableBoolean) object,
                fieldId);
    }

    public final boolean onBoolChanged(ObservableBoolean observable,
                                       int fieldId) {
        // Only fieldId 0 sets the loading bit and returns true; other ids leave the flags alone
        // and return false.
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
        long dirtyFlags;
        ObservableBoolean mIsLoadingObservable = null;
        boolean mIsLoading = false;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change arriving while views are
            // updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read through the BaseViewModel2 type, which supplies getLoadingState.
        BaseViewModel2 viewModel3 = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel3 != null) {
                mIsLoadingObservable = viewModel3.getLoadingState();
            }
            // Runs even when the observable is null, so a previously watched observable is
            // released when the view model is cleared or replaced.
            updateRegistration(0, mIsLoadingObservable);
            if (mIsLoadingObservable != null) {
                mIsLoading = mIsLoadingObservable.get();
            }
        }
        // Example: with no view model the observable stays null, mIsLoading stays false and
        // setVisible gets false; with a view model whose loading state holds true, setVisible gets
        // true.
        if ((dirtyFlags & 0x7L) != 0) {
            AdvisoryBindingAdapters.setVisible(this.animationView, mIsLoading);
        }
    }
}
