/*
 * Binds the advisory category screen's views to an AdvisoryCategoryViewModel, including two
 * included sub-layouts. It watches the view model's loading flag and view state, and from them
 * sets the visibility of the list, progress bar, keyboard, filter shadow, call-performance section
 * and two chips, plus the empty-list message. Observed changes and setViewModel set bits in
 * mDirtyFlags. executeBindings snapshots and clears those bits, derives only the values whose
 * input bits are set, and writes only the views those bits cover. The five filter chips are filled
 * from AdvisoryFilters constants on a full invalidation. The nested toolbar and call-performance
 * bindings share this binding's view model and lifecycle owner, and are invalidated and executed
 * along with it.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welmero.spark.custom.Keyboard;
import com.welmero.spark.custom.ShadowView;
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.AdvisoryCategories;
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.AdvisoryFilters;
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryViewModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.spark.angelbroking.R;

import app.advisory.pager.model.AdvisoryViewState;
import app.advisory.view.AdvisoryBindingAdapters;

public class AdvisoryCategoriesBinding extends BaseAdvisoryCategoriesBinding {

    /**
     * Describes 21 binding slots and which of them hold included layouts: the static block puts
     * the toolbar include in slot 13 under parent slot 1, and the call-performance include in slot
     * 14 under parent slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    /**
     * Maps view ids to fixed slots 15 to 20 of the bindings array, so mapBindings can place views
     * that are found by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The five inverse listeners are attached to the chips in executeBindings as their
     * attribute-changed callbacks; each is constructed with this binding.
     */
    public InverseBindingListener equityChipListener = new EquityFilterChangeListener(this);
    public InverseBindingListener allChipListener = new AdvisoryAllFilterListener(this);
    public InverseBindingListener futureChipListener = new AdvisoryFutureFilterListener(this);
    public InverseBindingListener optionChipListener = new OptionFilterListener(this);
    public InverseBindingListener trendingChipListener = new TrendingFilterListener(this);
    /**
     * Bit set of pending changes: 0x1 loading flag, 0x2 call-performance binding, 0x4 whole view
     * state, 0x8 view model, 0x10/0x20/0x40/0x80 view-state field ids 15/20/6/18, and 0x100 full
     * invalidation. Bits from 0x200 up are only ever set on the local copy in executeBindings.
     * Starts as -1 (all bits) until the constructor's invalidateAll sets it to 0x100.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final AdvisoryCategoryBinding5 toolbarBinding;
    /**
     * Text view in slot 10 that shows the no-calls message chosen in executeBindings.
     */
    @NonNull
    public final AppCompatTextView mboundView10;
    @NonNull
    public final ConstraintLayout mboundView2;
    /**
     * Container in slot 3 whose visibility is driven by listVisible.
     */
    @NonNull
    public final ConstraintLayout mboundView3;
    @NonNull
    public final Chip allChip;
    @NonNull
    public final Chip futureChip;
    @NonNull
    public final Chip optionChip;
    @NonNull
    public final Chip trendingChip;
    /**
     * Shadow in slot 9, shown or hidden by filterShadowVisible.
     */
    @NonNull
    public final ShadowView filterShadow;

    static {
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{13}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(2, new String[]{"view_advisory_call_performance"}, new int[]{14},
                new int[]{R.layout.view_advisory_call_performance});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 15);
        sViewsWithIds.put(R.id.layout_filter, 16);
        sViewsWithIds.put(R.id.tv_filter, 17);
        sViewsWithIds.put(R.id.category_chip_group, 18);
        sViewsWithIds.put(R.id.rv_intra_list, 19);
        sViewsWithIds.put(R.id.ivEmptyCategoryList, 20);
    }

    /**
     * Inflation entry point: mapBindings walks the root and fills a 21-slot array using the
     * include and id tables, and the second constructor casts those slots to typed fields.
     */
    public AdvisoryCategoriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot index must match the view type it is cast to. The 3 passed to super is the number
     * of observed local fields, matching ids 0 to 2 in onFieldChange.
     */
    public AdvisoryCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (AdvisoryCategoryBinding) bindings[14]
            , (ChipGroup) bindings[18]
            , (Chip) bindings[5]
            , (ShadowView) bindings[1]
            , (AppCompatImageView) bindings[20]
            , (Keyboard) bindings[12]
            , (ShadowView) bindings[16]
            , (ConstraintLayout) bindings[15]
            , (ContentLoadingProgressBar) bindings[11]
            , (RecyclerView) bindings[19]
            , (SwipeRefreshLayout) bindings[0]
            , (AppCompatTextView) bindings[17]
            );
        // Links the included call-performance binding to this binding as its parent.
        setContainedBinding(this.callPerformance);
        // Clears the binding tags that mapBindings used to locate these views.
        this.equityChip.setTag(null);
        this.toolbarLayout.setTag(null);
        this.keyboard.setTag(null);
        this.toolbarBinding = (AdvisoryCategoryBinding5) bindings[13];
        setContainedBinding(this.toolbarBinding);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.allChip = (Chip) bindings[4];
        this.allChip.setTag(null);
        this.futureChip = (Chip) bindings[6];
        this.futureChip.setTag(null);
        this.optionChip = (Chip) bindings[7];
        this.optionChip.setTag(null);
        this.trendingChip = (Chip) bindings[8];
        this.trendingChip.setTag(null);
        this.filterShadow = (ShadowView) bindings[9];
        this.filterShadow.setTag(null);
        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Static accessor for the All chip; the three getters below follow the same pattern for their
     * chips.
     */
    public static Chip getAllChip(AdvisoryCategoriesBinding binding) {
        return binding.allChip;
    }

    public static Chip getFutureChip(AdvisoryCategoriesBinding binding) {
        return binding.futureChip;
    }

    public static Chip getOptionChip(AdvisoryCategoriesBinding binding) {
        return binding.optionChip;
    }

    public static Chip getTrendingChip(AdvisoryCategoriesBinding binding) {
        return binding.trendingChip;
    }

    /**
     * Reports pending work if any local bit is set or if either nested binding has pending work of
     * its own. The lock guards only the read of the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (callPerformance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 0x100. Every view-writing mask check in executeBindings includes 0x100, so the
     * next pass recomputes and writes every view. The nested bindings are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        toolbarBinding.invalidateAll();
        callPerformance.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts only variable id 21 (the view model) and returns false for any other id; a value of
     * the wrong type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((AdvisoryCategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, sets dirty bit 0x8 and notifies property id 21 before requesting a
     * rebind. With null, executeBindings falls back to no loading and a null view state.
     */
    @Override
    public void setViewModel(@Nullable AdvisoryCategoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner on to both nested bindings so that they observe under it.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        callPerformance.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes observed-object changes by local field id: 0 is the loading flag, 1 the
     * call-performance binding, 2 the view state. The registrations for ids 0 and 2 are made in
     * executeBindings. Returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onCallPerformanceChanged((AdvisoryCategoryBinding) object, fieldId);
            case 2:
                return onViewStateChanged((AdvisoryViewState) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, meaning the whole observable changed, marks bit 0x1; any other id returns
     * false and triggers nothing.
     */
    public final boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCallPerformanceChanged(AdvisoryCategoryBinding CallPerformance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps the view state's field ids to separate dirty bits: 0→0x4, 15→0x10, 20→0x20, 6→0x40,
     * 18→0x80. This lets executeBindings recompute only the views that depend on the field that
     * changed; unknown ids return false.
     */
    public final boolean onViewStateChanged(AdvisoryViewState ViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes that arrive during the pass set
     * fresh bits for the next one. Each derived value is computed only when a mask covering its
     * inputs is set, and the same masks gate the view writes. Branch bits from 0x200 up are OR-ed
     * into the local copy to steer later checks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AdvisoryCategoryViewModel viewModel = this.viewModel;
        boolean allChecked;
        boolean futureChecked;
        String allLabel;
        String optionLabel;
        boolean optionChecked;
        boolean equityChecked;
        String equityLabel;
        String trendingLabel;
        boolean trendingChecked;
        String futureLabel;
        // Chip labels and checked states come from the AdvisoryFilters constants. They are read
        // only on a full invalidation (0x100), not on view-model or view-state changes.
        if ((dirtyFlags & 0x100L) != 0L) {
            AdvisoryFilters trending = AdvisoryFilters.TRENDING;
            trendingLabel = trending.getLabel();
            AdvisoryFilters all = AdvisoryFilters.ALL;
            allChecked = all.isSelected();
            AdvisoryFilters future = AdvisoryFilters.FUTURE;
            futureChecked = future.isSelected();
            AdvisoryFilters option = AdvisoryFilters.OPTION;
            optionChecked = option.isSelected();
            AdvisoryFilters equity = AdvisoryFilters.EQUITY;
            equityLabel = equity.getLabel();
            allLabel = all.getLabel();
            equityChecked = equity.isSelected();
            futureLabel = future.getLabel();
            optionLabel = option.getLabel();
            trendingChecked = trending.isSelected();
        } else {
            trendingChecked = false;
            trendingLabel = null;
            equityChecked = false;
            allLabel = null;
            allChecked = false;
            futureLabel = null;
            futureChecked = false;
            optionLabel = null;
            optionChecked = false;
            equityLabel = null;
        }
        // 0x13d covers loading, view state, view model, fields 15 and 20, and full invalidation.
        // 0x12c covers view state, view model, field 20 and full invalidation.
        String longtermLabel = (dirtyFlags & 0x13dL) != 0L ? AdvisoryCategories.LONGTERM.getLabel() : null;
        String intradayLabel = (dirtyFlags & 0x12cL) != 0L ? AdvisoryCategories.INTRADAY.getLabel() : null;
        boolean notLoading;
        int progressVisibility;
        boolean filtered;
        boolean empty;
        AdvisoryViewState viewState;
        String category;
        String noCallsMessage;
        boolean intraday;
        boolean callPerformanceVisible;
        int keyboardVisibility;
        boolean listVisible;
        // 0x1fd is every input bit except 0x2 (the call-performance binding). When none of them is
        // set, all derived values below take defaults.
        if ((dirtyFlags & 0x1fdL) != 0L) {
            // The keyboard defaults to GONE and becomes VISIBLE below only when the view state's
            // getFinanceVisible is true.
            keyboardVisibility = View.GONE;
            if ((dirtyFlags & 0x17dL) != 0L) {
                ObservableBoolean loading;
                if (viewModel != null) {
                    loading = viewModel.getLoadingState();
                } else {
                    loading = null;
                }
                // Registers the loading observable under local field 0 so that its changes reach
                // onLoadingChanged.
                updateRegistration(0, loading);
                boolean isLoading;
                if (loading != null) {
                    isLoading = loading.get();
                } else {
                    isLoading = false;
                }
                // the higher dirty bits record which branch of a conditional was taken
                if ((dirtyFlags & 0x109L) != 0L) {
                    dirtyFlags |= isLoading ? 4096L : 2048L;
                }
                // Progress is GONE only when mask 0x109 (loading, view model, full) is set and
                // nothing is loading. Example: bit 0x8 set and isLoading false gives GONE;
                // isLoading true gives VISIBLE.
                if ((dirtyFlags & 0x109L) != 0L && !isLoading) {
                    progressVisibility = View.GONE;
                } else {
                    progressVisibility = View.VISIBLE;
                }
                notLoading = !isLoading;
            } else {
                notLoading = false;
                progressVisibility = View.VISIBLE;
            }
            if (viewModel != null) {
                viewState = viewModel.getViewState();
            } else {
                viewState = null;
            }
            // Registers the view state under local field 2 so that whole-object and per-field
            // changes reach onViewStateChanged.
            updateRegistration(2, viewState);
            // 0x18c covers view state, view model, field 18 and full invalidation, so a field-18
            // change alone re-reads getFinanceVisible and rewrites the keyboard.
            long keyboardFlags = dirtyFlags & 0x18cL;
            if (keyboardFlags != 0L) {
                boolean keyboardVisible;
                if (viewState != null) {
                    keyboardVisible = viewState.getFinanceVisible();
                } else {
                    keyboardVisible = false;
                }
                if (keyboardFlags != 0L) {
                    dirtyFlags |= keyboardVisible ? 262144L : 131072L;
                }
                if (keyboardVisible) {
                    keyboardVisibility = View.VISIBLE;
                }
            } else {
                keyboardVisibility = View.VISIBLE;
            }
            // empty comes from getQualityVisible and category from getHeaderTitle; both fall back
            // to false and null when there is no view state.
            if ((dirtyFlags & 0x13dL) != 0L) {
                if (viewState != null) {
                    empty = viewState.getQualityVisible();
                    category = viewState.getHeaderTitle();
                } else {
                    empty = false;
                    category = null;
                }
                if ((dirtyFlags & 0x11cL) != 0L) {
                    if (empty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // 0x11c (view state, view model, field 15, full) chooses the message: empty gives
                // no_active_calls, otherwise no_active_calls_filter, both read from mboundView10's
                // resources.
                if ((dirtyFlags & 0x11cL) != 0L) {
                    Resources resources;
                    int messageId;
                    if (empty) {
                        resources = this.mboundView10.getResources();
                        messageId = R.string.no_active_calls;
                    } else {
                        resources = this.mboundView10.getResources();
                        messageId = R.string.no_active_calls_filter;
                    }
                    noCallsMessage = resources.getString(messageId);
                } else {
                    noCallsMessage = null;
                }
                boolean notEmpty = !empty;
                boolean notLongterm;
                if (category != longtermLabel) {
                    notLongterm = true;
                } else {
                    notLongterm = false;
                }
                // The list container shows only when empty is false, nothing is loading and
                // category is not longtermLabel. Example: empty false, not loading, intraday
                // category gives true.
                listVisible = notEmpty & notLoading & notLongterm;
                // The call-performance section needs both conditions: the category is not
                // long-term and nothing is loading. Under a clear 0x12d mask the value stays
                // false, and the section is not written.
                callPerformanceVisible = (dirtyFlags & 0x12dL) != 0L ? notLongterm & notLoading : false;
                long intradayFlags = dirtyFlags & 0x12cL;
                if (intradayFlags != 0L) {
                    // intraday records whether the header title is the intraday label. Its branch
                    // bits 0x4000 and 0x2000 decide the short-term check below.
                    intraday = category == intradayLabel;
                    if (intradayFlags != 0L) {
                        if (intraday) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                } else {
                    intraday = false;
                }
            } else {
                empty = false;
                callPerformanceVisible = false;
                intraday = false;
                noCallsMessage = null;
                category = null;
                listVisible = false;
            }
            // 0x15d (loading, view state, view model, fields 15 and 6, full) gates filtered, which
            // is read from getValuationVisible and feeds the filter shadow.
            long filterFlags = dirtyFlags & 0x15dL;
            if (filterFlags != 0L) {
                if (viewState != null) {
                    filtered = viewState.getValuationVisible();
                } else {
                    filtered = false;
                }
                if (filterFlags != 0L) {
                    if (filtered) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                filtered = false;
            }
        } else {
            // With no input bit set, every derived value takes its default; the view writes below
            // are skipped by their own masks.
            notLoading = false;
            listVisible = false;
            keyboardVisibility = View.VISIBLE;
            callPerformanceVisible = false;
            intraday = false;
            noCallsMessage = null;
            category = null;
            viewState = null;
            empty = false;
            progressVisibility = View.VISIBLE;
            filtered = false;
        }
        boolean shortTermOrIntraday;
        // Bit 0x2000 is set only when the category was not intraday, so this tests the short-term
        // label for that case alone.
        if ((dirtyFlags & 0x2000L) != 0L && category == AdvisoryCategories.SHORTTERM.getLabel()) {
            shortTermOrIntraday = true;
        } else {
            shortTermOrIntraday = false;
        }
        // Bit 0x8000 means filtered is false. In that case empty is re-read from the view state so
        // the shadow expression can use it.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewState != null) {
                empty = viewState.getQualityVisible();
            }
            if ((dirtyFlags & 0x11cL) != 0L) {
                if (empty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // Equity and All chips are shown for an intraday or short-term category. When mask 0x12c
        // is clear the flag resets to false, and the chips are left untouched.
        long chipVisibilityFlags = dirtyFlags & 0x12cL;
        if (chipVisibilityFlags != 0L) {
            if (intraday) {
                shortTermOrIntraday = true;
            }
        } else {
            shortTermOrIntraday = false;
        }
        long filterShadowFlags = dirtyFlags & 0x15dL;
        // The shadow shows while not loading, always if filtered and otherwise only if empty.
        // Example: not loading, filtered false, empty true gives visible; loading gives hidden.
        boolean filterShadowVisible = filterShadowFlags != 0L ? notLoading & (!filtered ? empty : true) : false;
        // On a view-model change or full invalidation, the same view model is handed to both
        // nested bindings.
        if ((dirtyFlags & 0x108L) != 0L) {
            this.callPerformance.setViewModel(viewModel);
            this.toolbarBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x12dL) != 0L) {
            AdvisoryBindingAdapters.setVisible(this.callPerformance.getRoot(), callPerformanceVisible);
        }
        // Each chip gets its checked state, label and inverse listener. A null is passed for the
        // extra checked-change listener, so only the inverse callback is installed.
        if ((dirtyFlags & 0x100L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.equityChip, equityChecked);
            TextViewBindingAdapter.setText(this.equityChip, equityLabel);
            CompoundButtonBindingAdapter.setListeners(this.equityChip, null, this.equityChipListener);
            CompoundButtonBindingAdapter.setChecked(this.allChip, allChecked);
            TextViewBindingAdapter.setText(this.allChip, allLabel);
            CompoundButtonBindingAdapter.setListeners(this.allChip, null, this.allChipListener);
            CompoundButtonBindingAdapter.setChecked(this.futureChip, futureChecked);
            TextViewBindingAdapter.setText(this.futureChip, futureLabel);
            CompoundButtonBindingAdapter.setListeners(this.futureChip, null, this.futureChipListener);
            CompoundButtonBindingAdapter.setChecked(this.optionChip, optionChecked);
            TextViewBindingAdapter.setText(this.optionChip, optionLabel);
            CompoundButtonBindingAdapter.setListeners(this.optionChip, null, this.optionChipListener);
            CompoundButtonBindingAdapter.setChecked(this.trendingChip, trendingChecked);
            TextViewBindingAdapter.setText(this.trendingChip, trendingLabel);
            CompoundButtonBindingAdapter.setListeners(this.trendingChip, null, this.trendingChipListener);
        }
        if (chipVisibilityFlags != 0L) {
            AdvisoryBindingAdapters.setVisible(this.equityChip, shortTermOrIntraday);
            AdvisoryBindingAdapters.setVisible(this.allChip, shortTermOrIntraday);
        }
        if ((dirtyFlags & 0x18cL) != 0L) {
            this.keyboard.setVisibility(keyboardVisibility);
        }
        if ((dirtyFlags & 0x11cL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, noCallsMessage);
        }
        if ((dirtyFlags & 0x13dL) != 0L) {
            AdvisoryBindingAdapters.setVisible(this.mboundView3, listVisible);
        }
        if (filterShadowFlags != 0L) {
            AdvisoryBindingAdapters.setVisible(this.filterShadow, filterShadowVisible);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // The nested bindings are executed after this binding's writes, so they see the view model
        // set earlier in the same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(callPerformance);
    }

}
