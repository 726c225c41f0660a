/*
 * Binds an advisory category row to two variables, an AdvisoryCategoryItem and a Selected flag,
 * and refreshes only the views affected by what changed. The item is registered as observable slot
 * 0, and its change ids 0, 12 and 13 map to dirty bits 0, 2 and 3. Setting the selection sets bit
 * 1. executeBindings snapshots and clears the bits, then reads the item values and the unboxed
 * selection. It then writes the quantity editor and hint, the two backgrounds, the two label
 * adapters, the description and action visibility, and the bid and ask texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.advisory.view.AdvisoryBindingAdapters;

import com.welmero.spark.entity.advisory.AdvisoryCategoryItem;
import com.spark.angelbroking.R;

public class AdvisoryItemBinding extends AdvisoryCategoryBinding2  {

    /**
     * No included layouts, so every view comes from this layout.
     */
    @Nullable
            public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the two dividers are found by id, at indices 10 and 11. Indices 0 to 9 come from
     * binding tags, which is why mapBindings is given 12 slots.
     */
    @Nullable
            public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.divider_top, 10);
        viewsWithIds.put(R.id.divider_bottom, 11);
    }

    public AdvisoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public AdvisoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the item.
        super(bindingComponent, root, 1, (TextView) bindings[11], (TextView) bindings[10], (AppCompatEditText) bindings[6], (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[2]);
        // Clears the location tags on all ten expression-bound views once they are mapped.
        this.editText.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.descriptionText.setTag(null);
        this.actionText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Bit 4 lies inside every mask in executeBindings (0x13, 0x12, 0x15 and 0x19),
                    // so a full rebind refreshes every bound view.
                    mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 routes to setItem and id 8 to setSelected. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (9 == variableId) {
            setItem((AdvisoryCategoryItem) variable);
        }
        else if (8 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AdvisoryCategoryItem Item) {
        // Registers the new item in slot 0 before storing it, so its later property changes reach
        // onItemChanged. Every item read in executeBindings checks for null, so a null item leaves
        // those values at false and null.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is in 0x13, 0x15 and 0x19 but not in 0x12. A new item therefore refreshes the
            // quantity, hint and both prices while the backgrounds stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 1 matches 0x13 and 0x12 but neither price mask. A selection change redraws the
            // editor, hint, backgrounds, labels and visibility without touching the prices.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((AdvisoryCategoryItem) object, fieldId);
        }
        return false;
    }
    public final boolean onItemChanged(AdvisoryCategoryItem Item, int fieldId) {
        switch (fieldId) {
            // Change id 0 is treated like replacing the item: it sets the same bit 0 as setItem.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Change id 12 sets bit 2, which only the bid mask 0x15 contains, so only subtitleText
            // is rewritten.
            case 12: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Change id 13 sets bit 3, which only 0x19 matches, so only labelText receives the ask
            // price again.
            case 13: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so updates arriving mid-bind set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvisoryCategoryItem Item = mItem;
        Boolean Selected = mSelected;
        boolean ItemLtpUpdate = false;
        String ItemSegmentIdOrZero = null;
        java.lang.String ItemAskPrice = null;
        java.lang.String ItemBidPrice = null;
        boolean SelectedToBoolean = false;
        android.graphics.drawable.Drawable contentLayoutAndroidDrawableCurvedPaleBgActivityGetDrawableContentLayout = null;
        int contentLayoutGetDrawableCurvedBgInt3 = 0;
        android.graphics.drawable.Drawable headerLayoutGetDrawableCurvedBgInt3HeaderLayoutAndroidDrawableCurvedBgActivityGetDrawableHeaderLayout = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                    // Segment id and LTP flag are also read on a selection-only change (bit 1 is
                    // in 0x13). The quantity editor and hint need them together with the new
                    // selection.
                    if (((dirtyFlags & 0x13L) != 0) && (Item != null)) {
                        ItemLtpUpdate = Item.isLtpUpdate();
                        ItemSegmentIdOrZero = Item.getSegmentIdOrZero();
                    }
                    if (((dirtyFlags & 0x19L) != 0) && (Item != null)) {
                        ItemAskPrice = Item.getAskPrice();
                    }
                    if (((dirtyFlags & 0x15L) != 0) && (Item != null)) {
                        ItemBidPrice = Item.getBidPrice();
                    }
        }
        if ((dirtyFlags & 0x13L) != 0) {
                    // A null Selected unboxes to false, so the row is drawn as unselected.
                    SelectedToBoolean = ViewDataBinding.safeUnbox(Selected);
                if((dirtyFlags & 0x12L) != 0) {
                    if(SelectedToBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    if(SelectedToBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                        // selected items hide the description and action texts
                        contentLayoutGetDrawableCurvedBgInt3 = SelectedToBoolean ? View.GONE : View.VISIBLE;
                    // Header and content always get opposite drawables. Selected gives a
                    // curved_pale_bg header and a curved_bg content, and unselected gives the
                    // reverse.
                    contentLayoutAndroidDrawableCurvedPaleBgActivityGetDrawableContentLayout = SelectedToBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(contentLayout.getContext(), R.drawable.curved_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(contentLayout.getContext(), R.drawable.curved_pale_bg);
                    headerLayoutGetDrawableCurvedBgInt3HeaderLayoutAndroidDrawableCurvedBgActivityGetDrawableHeaderLayout = SelectedToBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(headerLayout.getContext(), R.drawable.curved_pale_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(headerLayout.getContext(), R.drawable.curved_bg);
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The quantity editor gets the real selection, while the hint adapter always receives
            // false as its last argument.
            AdvisoryBindingAdapters.setDefaultQuantity(this.editText, ItemSegmentIdOrZero, ItemLtpUpdate, SelectedToBoolean);
            AdvisoryBindingAdapters.setQuantityHint(this.hintText, ItemSegmentIdOrZero, ItemLtpUpdate, false);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Backgrounds, labels and visibility depend only on the selection, so they run under
            // 0x12 and skip item-only changes.
            ViewBindingAdapter.setBackground(this.headerLayout, headerLayoutGetDrawableCurvedBgInt3HeaderLayoutAndroidDrawableCurvedBgActivityGetDrawableHeaderLayout);
            ViewBindingAdapter.setBackground(this.contentLayout, contentLayoutAndroidDrawableCurvedPaleBgActivityGetDrawableContentLayout);
            AdvisoryBindingAdapters.setQuantityOrMaxLossLabel(this.titleText, SelectedToBoolean);
            AdvisoryBindingAdapters.setExpReturnOrMaxProfitLabel(this.valueText, SelectedToBoolean);
            this.descriptionText.setVisibility(contentLayoutGetDrawableCurvedBgInt3);
            this.actionText.setVisibility(contentLayoutGetDrawableCurvedBgInt3);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The bid price goes to subtitleText, and it is null when the item is null.
            TextViewBindingAdapter.setText(this.subtitleText, ItemBidPrice);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The ask price goes to labelText when the item bit, field 13's bit or the full-rebind
            // bit is set.
            TextViewBindingAdapter.setText(this.labelText, ItemAskPrice);
        }
    }
    // bit 0: item, bit 1: selected, bits 2-3: item fields 12 and 13, bit 4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
