/*
 * Connects an advisory category item and its detail view model to the views of the detail screen
 * through data binding. Setting either one, or a change reported by the item, the view model's
 * loading flag or its factors state, sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then clears those bits and updates only the views whose masks overlap them.
 * Long-term and short-term items fill tvWeeks and tvPriceValue differently. Clicks and focus
 * changes on the amount, minus and card views go back to the view model through indexed listeners
 * that call into this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.custom.Keyboard;
import com.welmero.spark.custom.ShadowView;
import com.welmero.spark.entity.advisory.AdvisoryCategoryItem;
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryDetailViewModel;
import com.spark.angelbroking.R;

import java.text.MessageFormat;

import app.advisory.pager.model.AdvisoryViewState;
import app.advisory.view.AdvisoryBindingAdapters;
import app.ui.callbacks.ClickCallback;
import app.ui.callbacks.FocusCallback;
import app.ui.callbacks.IndexedClickListener;
import app.ui.callbacks.IndexedFocusListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds Advisory Category data with the screen.
 */
public class AdvisoryCategoryDetailBinding2 extends AdvisoryCategoryDetailBinding
    implements ClickCallback, FocusCallback  {

    /**
     * Null here, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24 through 65 of the bindings array. Slots below 24 are not listed in
     * this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_scroll_view, 24);
        sViewsWithIds.put(R.id.cl_main_layout, 25);
        sViewsWithIds.put(R.id.layout_top, 26);
        sViewsWithIds.put(R.id.iv_add_favourite, 27);
        sViewsWithIds.put(R.id.iv_share, 28);
        sViewsWithIds.put(R.id.view_grey_portion, 29);
        sViewsWithIds.put(R.id.layout_main, 30);
        sViewsWithIds.put(R.id.layout_card, 31);
        sViewsWithIds.put(R.id.layout_input, 32);
        sViewsWithIds.put(R.id.tv_amnt_error_msg, 33);
        sViewsWithIds.put(R.id.view_layout_shadow, 34);
        sViewsWithIds.put(R.id.view_layout, 35);
        sViewsWithIds.put(R.id.guideline_entry_price, 36);
        sViewsWithIds.put(R.id.guideline_tenure, 37);
        sViewsWithIds.put(R.id.layout_price_details, 38);
        sViewsWithIds.put(R.id.tv_entry_price, 39);
        sViewsWithIds.put(R.id.tv_rs_symbol, 40);
        sViewsWithIds.put(R.id.layout_target_price, 41);
        sViewsWithIds.put(R.id.tv_target_rs_symbol, 42);
        sViewsWithIds.put(R.id.layout_tenure, 43);
        sViewsWithIds.put(R.id.view_grey, 44);
        sViewsWithIds.put(R.id.layout_section_bullet, 45);
        sViewsWithIds.put(R.id.layout_info, 46);
        sViewsWithIds.put(R.id.rv_bullet_points, 47);
        sViewsWithIds.put(R.id.layout_fundamental_shadow, 48);
        sViewsWithIds.put(R.id.tv_fundamental, 49);
        sViewsWithIds.put(R.id.lottieQuality, 50);
        sViewsWithIds.put(R.id.lottieFinanceTrade, 51);
        sViewsWithIds.put(R.id.lottieValuation, 52);
        sViewsWithIds.put(R.id.tvRatingQuality, 53);
        sViewsWithIds.put(R.id.tvRatingValuation, 54);
        sViewsWithIds.put(R.id.tvRatingFinanceTrade, 55);
        sViewsWithIds.put(R.id.tvQualityStatus, 56);
        sViewsWithIds.put(R.id.tvValuationStatus, 57);
        sViewsWithIds.put(R.id.tvFinanceStatus, 58);
        sViewsWithIds.put(R.id.textView16, 59);
        sViewsWithIds.put(R.id.textView17, 60);
        sViewsWithIds.put(R.id.textView18, 61);
        sViewsWithIds.put(R.id.ivQuality, 62);
        sViewsWithIds.put(R.id.ivValuation, 63);
        sViewsWithIds.put(R.id.ivFinanceFund, 64);
        sViewsWithIds.put(R.id.layout_btn, 65);
    }
    @NonNull
    public final AppCompatTextView tvAdvisoryFactors;
    /**
     * The callback fields are created once in the constructor and attached only on a full rebind.
     * Each listener looks up the view model when an event arrives, so a later setViewModel call
     * needs no new listeners.
     */
    @Nullable
    public final View.OnClickListener mCallbackOne;
    @Nullable
    public final View.OnClickListener mCallbackFour;
    @Nullable
    public final View.OnFocusChangeListener mCallbackThree;
    @Nullable
    public final View.OnClickListener mCallbackTwo;

    /**
     * Entry point from a root view. mapBindings walks the hierarchy under root and returns a
     * 66-slot array, and the next constructor unpacks it.
     */
    public AdvisoryCategoryDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    public AdvisoryCategoryDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 holds the loading flag, 1 the item and 2 the
        // factors state, matching the cases in onFieldChange. The positional casts must follow the
        // superclass parameter order exactly.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[22]
            , (ConstraintLayout) bindings[25]
            , (Keyboard) bindings[23]
            , (NestedScrollView) bindings[24]
            , (AppCompatEditText) bindings[8]
            , (Guideline) bindings[36]
            , (Guideline) bindings[37]
            , (AppCompatImageView) bindings[27]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[64]
            , (AppCompatImageView) bindings[62]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[63]
            , (ConstraintLayout) bindings[65]
            , (ShadowView) bindings[31]
            , (ConstraintLayout) bindings[20]
            , (ShadowView) bindings[48]
            , (ConstraintLayout) bindings[46]
            , (RelativeLayout) bindings[32]
            , (ConstraintLayout) bindings[30]
            , (RelativeLayout) bindings[38]
            , (ConstraintLayout) bindings[45]
            , (ShadowView) bindings[18]
            , (RelativeLayout) bindings[41]
            , (RelativeLayout) bindings[43]
            , (ConstraintLayout) bindings[26]
            , (LottieAnimationView) bindings[51]
            , (LottieAnimationView) bindings[21]
            , (LottieAnimationView) bindings[50]
            , (LottieAnimationView) bindings[52]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[47]
            , (AppCompatTextView) bindings[59]
            , (AppCompatTextView) bindings[60]
            , (AppCompatTextView) bindings[61]
            , (AppCompatTextView) bindings[33]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[39]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[58]
            , (AppCompatTextView) bindings[49]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[56]
            , (AppCompatTextView) bindings[55]
            , (AppCompatTextView) bindings[53]
            , (AppCompatTextView) bindings[54]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[40]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[42]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[57]
            , (View) bindings[44]
            , (View) bindings[29]
            , (ConstraintLayout) bindings[35]
            , (ShadowView) bindings[34]
            );
        this.tvAdvisoryCategoryTitle.setTag(null);
        this.keyboard.setTag(null);
        this.etAmount.setTag(null);
        this.priceMinus.setTag(null);
        this.pricePlus.setTag(null);
        this.nsBuyInvestofoioCard.setTag(null);
        this.shadowBtnLayout.setTag(null);
        this.pbCallRatingLoader.setTag(null);
        this.btnLayout.setTag(null);
        this.tvAdvisoryFactors = (AppCompatTextView) bindings[19];
        this.tvAdvisoryFactors.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAskPrice.setTag(null);
        this.tvExpectedValue.setTag(null);
        this.tvLtp.setTag(null);
        this.tvExpectedReturn.setTag(null);
        this.tvLatestIssueName.setTag(null);
        this.tvQtyValue.setTag(null);
        this.tvMaxLoss.setTag(null);
        this.tvPriceValue.setTag(null);
        this.tvScripFundamental.setTag(null);
        this.tvScripTechnical.setTag(null);
        this.tvScripValuation.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWeeks.setTag(null);
        setRootTag(root);
        // The click indices 1, 2 and 4 are the sourceId values that _internalCallbackOnClick
        // handles. Index 3 belongs to the focus listener.
        mCallbackOne = new IndexedClickListener(this, 1);
        mCallbackFour = new IndexedClickListener(this, 4);
        mCallbackThree = new IndexedFocusListener(this, 3);
        mCallbackTwo = new IndexedClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit, and every view mask in executeBindings contains
                // it. This single value therefore refreshes all views, re-registers the view
                // model's observables and reattaches the listeners. Plain assignment is enough
                // because this bit already covers every other.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, from construction until executeBindings
            // clears the flags. The read is locked because the onChange methods write the same
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 21 match the ids passed to notifyPropertyChanged in setItem and setViewModel.
        // A value of the wrong type raises ClassCastException, and an unknown id changes nothing
        // and returns false.
        if (4 == variableId) {
            setItem((AdvisoryCategoryItem) variable);
        }
        else if (21 == variableId) {
            setViewModel((AdvisoryCategoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AdvisoryCategoryItem Item) {
        // Registers the item in slot 1 so its property changes reach onChangeItem.
        // updateRegistration also drops the listener on the previous item, and a null item just
        // clears the slot.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AdvisoryCategoryDetailViewModel ViewModel) {
        // Unlike the item, the view model itself is not registered. Its loading flag and factors
        // state are registered in slots 0 and 2 during executeBindings, so those registrations
        // move to a new view model only on the next rebind.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each change by registration slot. Returning true tells the superclass a rebind is
        // needed, and false means the change touches no bound view.
        switch (localFieldId) {
            case 0 :
                return onChangeExpanded((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItem((AdvisoryCategoryItem) object, fieldId);
            case 2 :
                return onChangeFactors((AdvisoryViewState) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeExpanded(ObservableBoolean Expanded, int fieldId) {
        // ObservableBoolean reports its changes with field id 0, so any change of the loading flag
        // sets bit 0x1. Only the loader mask 0x809 reads that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItem(AdvisoryCategoryItem Item, int fieldId) {
        // Each item field id gets its own bit, so one property change refreshes only the views
        // that depend on it. For example, id 13 sets 0x100, which among the view masks only 0x902
        // contains, so only tvExpectedValue is reset. Id 0 sets 0x2, which refreshes all item
        // views, and unlisted ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFactors(AdvisoryViewState Factors, int fieldId) {
        // Id 0 sets 0x4, which both the factors mask and the progress mask contain. Id 1 sets
        // 0x200, read only by 0xa0c (the factors text and shadowBtnLayout). Id 5 sets 0x400, read
        // only by 0xc0c (keyboard visibility).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change reported while this pass runs then
        // sets fresh bits and triggers another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AdvisoryCategoryItem item = this.item;
        AdvisoryCategoryDetailViewModel viewModel = this.viewModel;
        int keyboardVisibility = 0;
        boolean itemIsLongTerm;
        String itemEntryPrice;
        String gainLossText;
        String itemAskPrice;
        String itemCallType;
        String itemSecurityDesc;
        String itemSegmentId;
        String itemScripName;
        String itemCallPrice;
        String itemLtp;
        String itemBidPrice;
        String itemPercentChange;
        // 0x9f2 is the union of the full-rebind bit and every item bit (0x2, 0x10, 0x20, 0x40,
        // 0x80, 0x100). If none of them is set, no item getter is called.
        if ((dirtyFlags & 0x9f2L) != 0L) {
            // 0x802 means the item was replaced, reported field id 0, or a full rebind is due.
            // Only then are the call type, prices, names and term reread.
            long itemFlags = dirtyFlags & 0x802L;
            if (itemFlags != 0L) {
                if (item != null) {
                    itemIsLongTerm = item.isLongTerm();
                    itemEntryPrice = item.getEntryPrice();
                    itemCallType = item.getCallType();
                    itemSecurityDesc = item.getSecurityDesc();
                    itemSegmentId = item.getSegmentId();
                    itemScripName = item.getScripName();
                    itemCallPrice = item.getCallPrice();
                } else {
                    itemEntryPrice = null;
                    itemCallType = null;
                    itemSecurityDesc = null;
                    itemSegmentId = null;
                    itemScripName = null;
                    itemCallPrice = null;
                    itemIsLongTerm = false;
                }
                if (itemFlags != 0L) {
                    if (itemIsLongTerm) {
                        // These derived bits live only in the local copy for this pass. A
                        // long-term item sets 0x8000 and 0x20000, a short-term item sets 0x4000
                        // and 0x10000, and the later target and stop-loss blocks test them to
                        // decide what to read.
                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                    }
                }
            } else {
                itemEntryPrice = null;
                itemCallType = null;
                itemSecurityDesc = null;
                itemSegmentId = null;
                itemScripName = null;
                itemCallPrice = null;
                itemIsLongTerm = false;
            }
            // Each getter runs only when its view's mask overlaps the dirty bits and the item
            // exists. Otherwise the value stays null, and the same mask skips the view below.
            itemAskPrice = (dirtyFlags & 0x902L) != 0L && item != null ? item.getAskPrice() : null;
            itemLtp = (dirtyFlags & 0x832L) != 0L && item != null ? item.getLastTradedPrice() : null;
            long priceFlags = dirtyFlags & 0x862L;
            String itemPrice = priceFlags != 0L && item != null ? item.getPriceChange() : null;
            if ((dirtyFlags & 0x872L) != 0L) {
                if (item != null) {
                    itemPercentChange = item.getPercentChange();
                } else {
                    itemPercentChange = null;
                }
                // The price change and the percent change are passed as format arguments of
                // gain_loss. For example, on field 11 (bit 0x40) priceFlags is set and the text is
                // rebuilt. On field 10 (bit 0x10) only the percent change is read, the text stays
                // null, and it is not applied because tvExpectedReturn is guarded by 0x862.
                gainLossText = priceFlags != 0L ? tvExpectedReturn.getResources().getString(R.string.gain_loss, itemPrice, itemPercentChange) : null;
            } else {
                gainLossText = null;
                itemPercentChange = null;
            }
            if ((dirtyFlags & 0x882L) != 0L && item != null) {
                itemBidPrice = item.getBidPrice();
            } else {
                itemBidPrice = null;
            }
        } else {
            itemEntryPrice = null;
            gainLossText = null;
            itemBidPrice = null;
            itemAskPrice = null;
            itemCallType = null;
            itemSecurityDesc = null;
            itemSegmentId = null;
            itemScripName = null;
            itemCallPrice = null;
            itemLtp = null;
            itemPercentChange = null;
            itemIsLongTerm = false;
        }
        String factorsText;
        boolean hasFactors;
        boolean expanded;
        // 0xe0d gathers the view-model bits: 0x1 for the loading flag, 0x4, 0x200 and 0x400 for
        // the factors state, 0x8 for a new view model, plus the full-rebind bit.
        if ((dirtyFlags & 0xe0dL) != 0L) {
            if ((dirtyFlags & 0x809L) != 0L) {
                ObservableBoolean viewModelExpanded;
                if (viewModel != null) {
                    viewModelExpanded = viewModel.getLoadingState();
                } else {
                    viewModelExpanded = null;
                }
                // Re-registering slot 0 on every pass keeps the listener on the loading flag of
                // the current view model. When the view model or its flag is null, the slot is
                // cleared and setVisible receives false for the loader.
                updateRegistration(0, viewModelExpanded);
                if (viewModelExpanded != null) {
                    expanded = viewModelExpanded.get();
                } else {
                    expanded = false;
                }
            } else {
                expanded = false;
            }
            if ((dirtyFlags & 0xe0cL) != 0L) {
                AdvisoryViewState viewModelFactors;
                if (viewModel != null) {
                    viewModelFactors = viewModel.getFactors();
                } else {
                    viewModelFactors = null;
                }
                updateRegistration(2, viewModelFactors);
                if ((dirtyFlags & 0xa0cL) != 0L) {
                    int totalFactors;
                    // The quality value serves as the factor count. For example, 3 is formatted
                    // into advisory_factors by MessageFormat, which applies locale grouping to
                    // large numbers, and makes hasFactors true. Zero, a negative value, or a null
                    // factors state (read as 0) makes it false.
                    if (viewModelFactors != null) {
                        totalFactors = viewModelFactors.getQualityColor();
                    } else {
                        totalFactors = 0;
                    }
                    factorsText = MessageFormat.format(tvAdvisoryFactors.getResources().getString(R.string.advisory_factors),
                            Integer.valueOf(totalFactors));
                    if (totalFactors > 0) {
                        hasFactors = true;
                    } else {
                        hasFactors = false;
                    }
                } else {
                    factorsText = null;
                    hasFactors = false;
                }
                long progressFlags = dirtyFlags & 0xc0cL;
                // A keyboard refresh starts from visibility 0 (View.VISIBLE) and switches to 8
                // only when progress is not visible. A null factors state therefore also leaves
                // the keyboard gone.
                if (progressFlags != 0L) {
                    boolean progressVisible;
                    if (viewModelFactors != null) {
                        progressVisible = viewModelFactors.getProgressVisible();
                    } else {
                        progressVisible = false;
                    }
                    if (progressFlags != 0L) {
                        dirtyFlags |= progressVisible ? 8192L : 4096L;
                    }
                    if (!progressVisible) {
                        // View.GONE
                        keyboardVisibility = 8;
                    }
                }
            } else {
                factorsText = null;
                hasFactors = false;
            }
        } else {
            factorsText = null;
            hasFactors = false;
            expanded = false;
        }
        String itemSl;
        // The stop loss is read only when this pass marked a short-term item (0x10000). For a
        // long-term item, itemSl stays null.
        if ((dirtyFlags & 0x10000L) != 0L && item != null) {
            itemSl = item.getStopLossPrice();
        } else {
            itemSl = null;
        }
        String targetText;
        String targetWithSymbol;
        // 0x24000 covers both outcomes (0x4000 for short-term, 0x20000 for long-term), so the
        // target price is read whenever the item block ran. Only the short-term case builds the
        // rs_symbol-prefixed text.
        if ((dirtyFlags & 0x24000L) != 0L) {
            if (item != null) {
                targetText = item.getTargetPrice();
            } else {
                targetText = null;
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                // Example: a short-term item with target price 250 gives tvWeeks the rs_symbol
                // string, a space, and then 250.
                targetWithSymbol = tvWeeks.getResources().getString(R.string.rs_symbol) + " " + targetText;
            } else {
                targetWithSymbol = null;
            }
        } else {
            targetText = null;
            targetWithSymbol = null;
        }
        long itemDirty = dirtyFlags & 0x802L;
        String tenureText;
        if (itemDirty != 0L) {
            // Long-term calls show the tenure text in tvWeeks and keep getTargetPrice in
            // tvPriceValue. Short-term calls show the symbol-prefixed target in tvWeeks and the
            // stop loss in tvPriceValue.
            tenureText = itemIsLongTerm ? tvWeeks.getResources().getString(R.string.advisory_tenure) : targetWithSymbol;
            if (!itemIsLongTerm) {
                targetText = itemSl;
            }
        } else {
            targetText = null;
            tenureText = null;
        }
        // All item-level labels and texts are set in one block. The long-term or short-term choice
        // seen in tvWeeks, tvPriceValue and the label adapters then comes from the same reading of
        // the item.
        if (itemDirty != 0L) {
            AdvisoryBindingAdapters.setCallTypeStyle(this.tvAdvisoryCategoryTitle, itemCallType, true);
            AdvisoryBindingAdapters.setQuantityHint(this.tvAmount, itemSegmentId, itemIsLongTerm, true);
            AdvisoryBindingAdapters.setExpReturnOrMaxProfitLabel(this.tvAskPrice, itemIsLongTerm);
            AdvisoryBindingAdapters.setQuantityOrMaxLossLabel(this.tvLatestIssueName, itemIsLongTerm);
            AdvisoryBindingAdapters.setPriceRange(this.tvMaxLoss, itemEntryPrice, itemCallPrice);
            TextViewBindingAdapter.setText(this.tvPriceValue, targetText);
            TextViewBindingAdapter.setText(this.tvScripFundamental, itemSecurityDesc);
            TextViewBindingAdapter.setText(this.tvScripTechnical, itemScripName);
            AdvisoryBindingAdapters.setTargetPriceLabel(this.tvScripValuation, itemIsLongTerm);
            AdvisoryBindingAdapters.setTenureLabel(this.tvTitle, itemIsLongTerm);
            TextViewBindingAdapter.setText(this.tvWeeks, tenureText);
        }
        if ((dirtyFlags & 0xc0cL) != 0L) {
            this.keyboard.setVisibility(keyboardVisibility);
        }
        // Only a full rebind attaches the listeners. Because they read the view model at event
        // time, setting a new view model needs no reattachment.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.etAmount.setOnClickListener(mCallbackTwo);
            this.etAmount.setOnFocusChangeListener(mCallbackThree);
            this.priceMinus.setOnClickListener(mCallbackOne);
            this.nsBuyInvestofoioCard.setOnClickListener(mCallbackFour);
        }
        // Runs for the item bit, field 16 (0x20) or a full rebind, and pricePlus receives the
        // percent change.
        if ((dirtyFlags & 0x822L) != 0L) {
            AdvisoryBindingAdapters.setChangeIndicator(this.pricePlus, itemPercentChange);
        }
        // The visibility of shadowBtnLayout and the factors text change together because both come
        // from the same quality count.
        if ((dirtyFlags & 0xa0cL) != 0L) {
            AdvisoryBindingAdapters.setVisible(this.shadowBtnLayout, hasFactors);
            TextViewBindingAdapter.setText(this.tvAdvisoryFactors, factorsText);
        }
        if ((dirtyFlags & 0x809L) != 0L) {
            AdvisoryBindingAdapters.setVisible(this.pbCallRatingLoader, expanded);
        }
        if ((dirtyFlags & 0x902L) != 0L) {
            TextViewBindingAdapter.setText(this.tvExpectedValue, itemAskPrice);
        }
        if ((dirtyFlags & 0x832L) != 0L) {
            AdvisoryBindingAdapters.setLtpWithChange(this.tvLtp, itemPercentChange, itemLtp);
        }
        if ((dirtyFlags & 0x862L) != 0L) {
            TextViewBindingAdapter.setText(this.tvExpectedReturn, gainLossText);
        }
        if ((dirtyFlags & 0x882L) != 0L) {
            TextViewBindingAdapter.setText(this.tvQtyValue, itemBidPrice);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId 1 is priceMinus, 2 is etAmount and 4 is nsBuyInvestofoioCard, following the
        // listeners attached in executeBindings. With a null view model the click does nothing,
        // and unlisted ids are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AdvisoryCategoryDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPriceMinusClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                AdvisoryCategoryDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBuyCardClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AdvisoryCategoryDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onQuantityInputSelected();
                }
                break;
            }
        }
    }
    @Override
    public final void onItemFocusChanged(int sourceId , View view, boolean focus) {
        // localize variables for thread safety
        AdvisoryCategoryDetailViewModel viewModel = this.viewModel;
        // Neither sourceId nor focus is checked, so both gaining and losing focus on etAmount call
        // onQuantityInputSelected, the same method its click calls.
        if (viewModel != null) {
            viewModel.onQuantityInputSelected();
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces the value with
     * 0x800. Bits 0x1 through 0x800 are the observed triggers, while higher bits are set only on
     * the local copy inside executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
