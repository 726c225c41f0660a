/*
 * Concrete binding for the portfolio holdings layout that ties the Lottie animation's visibility
 * to the view model's loading state. The constructor maps 33 view slots from the inflated root,
 * hands them to the base class and calls invalidateAll so a first binding pass is scheduled.
 * setViewModel and changes to the observed ObservableBoolean each set a bit in dirtyFlags and lead
 * to executeBindings, which reads and clears those bits, re-registers the observer and sets the
 * animation VISIBLE or GONE. Every dirtyFlags access sits in synchronized(this) so setter and
 * callback writes never interleave with the read-and-clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel;
import com.spark.angelbroking.R;
import app.viewmodel.BaseViewModel2;

public class PortfolioHoldingBinding extends PortfolioHoldingBaseBinding {
  /**
   * No included sub-layouts, so mapBindings has none to resolve.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each layout id to its slot in the bindings array; slots 0 and 1 are absent because
   * mapBindings finds the root and the Lottie view through their binding tags instead.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.mlHolding, 2);
    viewsWithIds.put(R.id.clHoldingCardAndSearch, 3);
    viewsWithIds.put(R.id.containerSearch, 4);
    viewsWithIds.put(R.id.ivSearch, 5);
    viewsWithIds.put(R.id.etStockSearch, 6);
    viewsWithIds.put(R.id.ivSearchClear, 7);
    viewsWithIds.put(R.id.ivFilter, 8);
    viewsWithIds.put(R.id.viewLineSearch, 9);
    viewsWithIds.put(R.id.containerMarketValue, 10);
    viewsWithIds.put(R.id.ivBox, 11);
    viewsWithIds.put(R.id.tvMarketValueLabel, 12);
    viewsWithIds.put(R.id.tvRsSymbol, 13);
    viewsWithIds.put(R.id.txtOverallValueHolding, 14);
    viewsWithIds.put(R.id.txtTotalGainHolding, 15);
    viewsWithIds.put(R.id.txtTotalGainDifference, 16);
    viewsWithIds.put(R.id.ivOverallGainLoss, 17);
    viewsWithIds.put(R.id.txtTotalGainHeader, 18);
    viewsWithIds.put(R.id.guideLineMiddle, 19);
    viewsWithIds.put(R.id.txtTodayLossHolding, 20);
    viewsWithIds.put(R.id.txtTodayGainDifference, 21);
    viewsWithIds.put(R.id.ivTodaysGainLoss, 22);
    viewsWithIds.put(R.id.txtTodayGainHeader, 23);
    viewsWithIds.put(R.id.bgView, 24);
    viewsWithIds.put(R.id.listHolding, 25);
    viewsWithIds.put(R.id.containerEmptySearchResult, 26);
    viewsWithIds.put(R.id.imageView14, 27);
    viewsWithIds.put(R.id.appCompatTextView28, 28);
    viewsWithIds.put(R.id.llNoHolding, 29);
    viewsWithIds.put(R.id.ivNoHolding, 30);
    viewsWithIds.put(R.id.txtNoHolding, 31);
    viewsWithIds.put(R.id.btnBuildPortfolio, 32);
  }

  /**
   * Bit 0x1 marks a loading-state change, 0x2 a new view model and 0x4 a full invalidation; -1
   * starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4.
   */
  public long dirtyFlags = -1;

  public PortfolioHoldingBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 33 is the slot count, one past the highest slot, 32, in viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includes, viewsWithIds));
  }

  public PortfolioHoldingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observable local fields, matching the single registration slot 0 used
    // for loadingState; each cast must agree with the view type at that slot, or construction
    // throws ClassCastException.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[28]
        , (View) bindings[24]
        , (AppCompatButton) bindings[32]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[26]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[4]
        , (AppCompatEditText) bindings[6]
        , (Guideline) bindings[19]
        , (ImageView) bindings[27]
        , (ImageView) bindings[11]
        , (ImageView) bindings[8]
        , (AppCompatImageView) bindings[30]
        , (ImageFilterView) bindings[17]
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (ImageFilterView) bindings[22]
        , (RecyclerView) bindings[25]
        , (LinearLayout) bindings[29]
        , (MotionLayout) bindings[2]
        , (LottieAnimationView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (AppCompatTextView) bindings[31]
        , (TextView) bindings[14]
        , (TextView) bindings[21]
        , (TextView) bindings[23]
        , (TextView) bindings[20]
        , (TextView) bindings[16]
        , (TextView) bindings[18]
        , (TextView) bindings[15]
        , (View) bindings[9]
        );
    // Clears the binding tags that mapBindings used to locate these two views.
    this.lottieView.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    // Associates this binding with the root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first pass so the animation's visibility is set even before a view model
    // arrives; with no model it ends up GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the bits; 0x4 falls inside the 0x7 mask that executeBindings
        // tests, so the whole loading-state block runs.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 21 is accepted; any other id returns false so the caller knows this layout
    // has no such variable.
    if (21 == variableId) {
        setViewModel((PortFolioMainViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PortFolioMainViewModel viewModel) {
    this.portfolioViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies listeners of property 21, the same id setVariable accepts, before scheduling the
    // rebind that reads the new model's loading state.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the loadingState ObservableBoolean registered in executeBindings, the
        // only observed field here.
        return onObservableChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  public final boolean onObservableChanged(ObservableBoolean ObservableBoolean, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true, which makes the base class schedule a rebind;
    // other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags in one locked step, so a change arriving during the pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    boolean loadingStateGet = false;
    BaseViewModel2 portfolioViewModel = this.portfolioViewModel;
    int loadingStateInVISIBLE0 = 0;
    ObservableBoolean portfolioViewModelLoadingState = null;

    // Any of the three bits means the model or its loading state may differ, so both are read
    // again.
    if ((dirtyFlags & 0x7L) != 0) {

        if (portfolioViewModel != null) {
          // read portfolioViewModel.loadingState
          portfolioViewModelLoadingState = portfolioViewModel.getLoadingState();
        }
        // Moves the slot-0 observer to the current ObservableBoolean; passing null drops the old
        // registration, so a replaced or cleared model no longer drives this view.
        updateRegistration(0, portfolioViewModelLoadingState);


        if (portfolioViewModelLoadingState != null) {
          // read portfolioViewModel.loadingState.get()
          loadingStateGet = portfolioViewModelLoadingState.get();
        }
      if((dirtyFlags & 0x7L) != 0) {
        if(loadingStateGet) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // read portfolioViewModel.loadingState.get() ? View.VISIBLE : View.GONE
        loadingStateInVISIBLE0 = ((loadingStateGet) ? (View.VISIBLE) : (View.GONE));
    }
    // The animation is touched only when one of these bits was dirty, so a pass with nothing
    // pending leaves its visibility as it is.
    if ((dirtyFlags & 0x7L) != 0) {
      this.lottieView.setVisibility(loadingStateInVISIBLE0);
    }
  }
}
