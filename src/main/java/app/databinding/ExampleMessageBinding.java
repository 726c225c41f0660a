/*
 * Binding for a layout of nine text views with no bound data: views are found by id into slots 1
 * to 9 and handed to the base class. No expression ever runs, so executeBindings only clears the
 * dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;

public class ExampleMessageBinding extends TextValuesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitleOne, 1);
        sViewsWithIds.put(R.id.tvMessageOne, 2);
        sViewsWithIds.put(R.id.tvTitleTwo, 3);
        sViewsWithIds.put(R.id.tvMessageTwo, 4);
        sViewsWithIds.put(R.id.tvExample, 5);
        sViewsWithIds.put(R.id.tvExampleMessagePartOne, 6);
        sViewsWithIds.put(R.id.tvExampleMessagePartTwo, 7);
        sViewsWithIds.put(R.id.tvExampleMessagePartThree, 8);
        sViewsWithIds.put(R.id.tvExampleMessagePartFour, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public ExampleMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root constraint layout in slot 0 plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ExampleMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        // Starts fully dirty; invalidateAll below reduces it to bit 1, the only bit this class
        // uses.
        mDirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Clearing the flag is all a rebind does; the text views keep whatever the layout or other
     * code set.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;

            return false;
        }
    }
}
