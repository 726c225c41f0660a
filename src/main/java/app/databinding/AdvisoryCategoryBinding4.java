/*
 * Binds one advisory category row: the selected flag and an observable category item become text,
 * styles, visibility and an icon on the row's views, and both are forwarded to the included
 * item_profit binding. Setters and item property callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the lock, then
 * updates just the views whose mask overlaps them. Bit 64 marks a full refresh, so every view
 * group runs after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.advisory.view.AdvisoryBindingAdapters;

import com.welmero.spark.custom.ShadowView;
import com.welmero.spark.entity.advisory.AdvisoryCategoryItem;
import com.spark.angelbroking.R;

public class AdvisoryCategoryBinding4 extends AdvisoryCategoryRowBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Twelve binding slots: the layout at slot 1 includes item_profit into slot 10, and the
        // view with id tv_view_details fills slot 11; the constructor below casts these slots into
        // the base class fields.
        sIncludes.setIncludes(1, new String[]{"item_profit"}, new int[]{10}, new int[]{R.layout.item_profit});
        sViewsWithIds.put(R.id.tv_view_details, 11);
    }

    @NonNull
    public final ShadowView shadowView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 included binding changed, 2 item replaced or fully changed, 4 selected, 8, 16 and 32
     * for item properties 10, 16 and 11, 64 full refresh.
     */
    public long mDirtyFlags;

    public AdvisoryCategoryBinding4(@Nullable DataBindingComponent
                                                bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes,
                sViewsWithIds));
    }

    public AdvisoryCategoryBinding4(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        super(bindingComponent, root, 2
                , (AppCompatTextView) bindings[9]
                , (AdvisoryCategoryBinding2) bindings[10]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[11]
        );
        // All bits are set until invalidateAll narrows the state to the full-refresh bit 64.
        mDirtyFlags = -1L;

        // Clears the tags that mapBindings left on bound views; setContainedBinding registers the
        // included binding as a child of this one.
        this.titleText.setTag(null);
        setContainedBinding(this.chipBinding);
        this.iconView.setTag(null);
        this.shadowView = (ShadowView) bindings[0];
        this.shadowView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        this.valueText.setTag(null);
        this.percentText.setTag(null);
        this.changeText.setTag(null);
        this.statusText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidates the included binding as well, so both redraw fully on the next rebind.
            mDirtyFlags = 64L;
        }
        chipBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 8 and 4 are the selected flag and the item; any other id returns false so
        // the caller knows it was not consumed.
        if (8 == variableId) {
            setSelected((Boolean) variable);
        } else if (4 == variableId) {
            setItem((AdvisoryCategoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable AdvisoryCategoryItem item) {
        // Registering the item in local field 1 makes its property-change notifications arrive
        // through onFieldChange case 1, which maps them to bits.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle.
        chipBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means a bit was set and a rebind is wanted; unknown local fields or
        // property ids return false.
        switch (localFieldId) {
            case 0:
                return onItemProfitChanged((AdvisoryCategoryBinding2) object, fieldId);
            case 1:
                return onCategoryItemChanged((AdvisoryCategoryItem) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onItemProfitChanged(AdvisoryCategoryBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCategoryItemChanged(AdvisoryCategoryItem object, int fieldId) {
        // Property id 0 means every property changed and dirties like a new item; ids 10, 16 and
        // 11 each dirty only the views built from that property, so a single property change
        // avoids rebuilding the whole row.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 32L;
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
        Boolean selected = this.selected;
        AdvisoryCategoryItem item = this.item;
        // Mask 68 is selected (4) or full refresh (64).
        long selectedFlags = dirtyFlags & 68L;
        String callType;
        boolean titleEnabled;
        String lastTradedPrice;
        String gainLossText;
        String percentChange;
        String scripName;
        String securityDesc;
        String status;
        boolean clientRecommended;

        // Mask 122 covers bits 2, 8, 16, 32 and 64, every bit that can change an item-derived
        // value. Example: a property 11 change sets only 32, so masks 66 and 90 miss, 114 hits,
        // and only the gain/loss text on descText is rebuilt.
        if ((dirtyFlags & 122L) != 0L) {
            if (item != null) {
                percentChange = item.getPercentChange();
            } else {
                percentChange = null;
            }
            if ((dirtyFlags & 66L) != 0L) {
                if (item != null) {
                    scripName = item.getScripName();
                    callType = item.getCallType();
                    securityDesc = item.getSecurityDesc();
                    status = item.getStatus();
                    clientRecommended = item.isClientRecommended();
                } else {
                    callType = null;
                    scripName = null;
                    securityDesc = null;
                    status = null;
                    clientRecommended = false;
                }
                // the title is disabled for "hold" calls
                titleEnabled = !(callType != null ? callType.equals(this.titleText.getResources().getString(R.string.hold)) : false);
            } else {
                callType = null;
                titleEnabled = false;
                scripName = null;
                securityDesc = null;
                status = null;
                clientRecommended = false;
            }
            // Read only for masks that include property 10 or 16 (90 = 2|8|16|64).
            lastTradedPrice = (dirtyFlags & 90L) != 0L && item != null ? item.getLastTradedPrice() : null;
            if ((dirtyFlags & 114L) != 0L) {
                String priceChange = item != null ? item.getPriceChange() : null;
                // A null item passes null price change and null percent change into the gain_loss
                // format string.
                gainLossText = this.descText.getResources().getString(R.string.gain_loss, priceChange, percentChange);
            } else {
                gainLossText = null;
            }
        } else {
            securityDesc = null;
            scripName = null;
            status = null;
            percentChange = null;
            callType = null;
            gainLossText = null;
            clientRecommended = false;
            titleEnabled = false;
            lastTradedPrice = null;
        }

        if ((dirtyFlags & 66L) != 0L) {
            this.titleText.setEnabled(titleEnabled);
            AdvisoryBindingAdapters.setCallTypeStyle(this.titleText, callType, false);
            // The item is pushed to the included binding only when it was replaced or on a full
            // refresh.
            this.chipBinding.setItem(item);
            TextViewBindingAdapter.setText(this.valueText, securityDesc);
            TextViewBindingAdapter.setText(this.percentText, scripName);
            AdvisoryBindingAdapters.setStatusStyle(this.changeText, status);
            AdvisoryBindingAdapters.setVisible(this.statusText, clientRecommended);
        }
        if (selectedFlags != 0L) {
            this.chipBinding.setSelected(selected);
        }
        if ((dirtyFlags & 82L) != 0L) {
            // Mask 82 (2|16|64): the icon depends only on percent change.
            AdvisoryBindingAdapters.setChangeIndicator(this.iconView, percentChange);
        }
        if ((dirtyFlags & 90L) != 0L) {
            AdvisoryBindingAdapters.setLtpWithChange(this.nameText, percentChange, lastTradedPrice);
        }
        if ((dirtyFlags & 114L) != 0L) {
            TextViewBindingAdapter.setText(this.descText, gainLossText);
        }
        // The recommended label depends on no variable, so it is styled only on a full refresh.
        if ((dirtyFlags & 64L) != 0L) {
            AdvisoryBindingAdapters.setStatusStyle(this.statusText, this.statusText.getResources().getString(R.string.advisory_recommended));
        }
        // Flushing the included binding here keeps it in step with the values just pushed into it.
        executeBindingsOn(chipBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        // Pending work in the included binding counts as pending for this row too.
        if (chipBinding.hasPendingBindings()) return true;

        return false;
    }
}
