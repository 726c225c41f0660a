/*
 * Binds a brokerage-charges layout to its views: viewsWithIds gives each view id a slot,
 * mapBindings fills a 33-slot array from the inflated root, and the second constructor casts each
 * slot and hands it to SummaryBinding. With no variables and no observed fields, the dirty-flag
 * cycle only records that a rebind was requested and then clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;

public class BrokerageChargesBinding extends SummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tvHeadingType, 1);
        viewsWithIds.put(R.id.brokerageTypeValue, 2);
        viewsWithIds.put(R.id.tv1, 3);
        viewsWithIds.put(R.id.tvr1c1, 4);
        viewsWithIds.put(R.id.tvr1c2, 5);
        viewsWithIds.put(R.id.tv2, 6);
        viewsWithIds.put(R.id.tvr2c1, 7);
        viewsWithIds.put(R.id.tvr2c2, 8);
        viewsWithIds.put(R.id.tv3, 9);
        viewsWithIds.put(R.id.tvr3c1, 10);
        viewsWithIds.put(R.id.tvr3c2, 11);
        viewsWithIds.put(R.id.tv1trading_first_leg, 12);
        viewsWithIds.put(R.id.tv2trading_first_leg, 13);
        viewsWithIds.put(R.id.tv3trading_first_leg, 14);
        viewsWithIds.put(R.id.tv1trading_second_leg, 15);
        viewsWithIds.put(R.id.tv2trading_second_leg, 16);
        viewsWithIds.put(R.id.tv3trading_second_leg, 17);
        viewsWithIds.put(R.id.tv1delivery_brok, 18);
        viewsWithIds.put(R.id.tv2delivery_brok, 19);
        viewsWithIds.put(R.id.tv3delivery_brok, 20);
        viewsWithIds.put(R.id.tv1nifty_first_leg, 21);
        viewsWithIds.put(R.id.tv2nifty_first_leg, 22);
        viewsWithIds.put(R.id.tv3nifty_first_leg, 23);
        viewsWithIds.put(R.id.tv1nifty_second_leg, 24);
        viewsWithIds.put(R.id.tv2nifty_second_leg, 25);
        viewsWithIds.put(R.id.tv3nifty_second_leg, 26);
        viewsWithIds.put(R.id.tv1minifty_first_leg, 27);
        viewsWithIds.put(R.id.tv2minifty_first_leg, 28);
        viewsWithIds.put(R.id.tv3minifty_first_leg, 29);
        viewsWithIds.put(R.id.tv1minifty_second_leg, 30);
        viewsWithIds.put(R.id.tv2minifty_second_leg, 31);
        viewsWithIds.put(R.id.tv3minifty_second_leg, 32);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before the first pass. The
     * constructor's invalidateAll then narrows it to 0x1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public BrokerageChargesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includes, viewsWithIds));
    }

    public BrokerageChargesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SummaryBinding's parameter order, not slot order: slot 2 comes first,
        // and slot 1 follows slot 17. Slots 3, 6 and 9 are RelativeLayouts. The 0 says no
        // observable fields are watched.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (RelativeLayout) bindings[3],
                (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[15], (RelativeLayout) bindings[6], (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[16],
                (RelativeLayout) bindings[9], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After the root's plain tag is cleared, setRootTag attaches this binding to the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than OR-ed because 0x1 is the only bit used.
            // requestRebind then schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears the flag, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }
}
