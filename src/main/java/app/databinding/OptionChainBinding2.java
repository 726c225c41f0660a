/*
 * Wraps a table layout that has no variables and no observed fields. The constructor maps eight
 * views into the superclass fields and clears the container's tag. Each bind pass only clears the
 * dirty flag, so this binding writes no view content.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;

public class OptionChainBinding2 extends TableViewBinding {

    // view binding that are included in some other layout
    public static final ViewDataBinding.IncludedLayouts includes = null;
    // references to all view with id
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Indexes 1 to 7 are found by id, and index 0 comes from its binding tag. The progress id
        // is taken from the com.appsflyer R class rather than the app's.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.llCallPutHeader, 1);
        viewsWithIds.put(R.id.shortTableview, 2);
        viewsWithIds.put(com.appsflyer.R.id.progress_circular, 3);
        viewsWithIds.put(R.id.rl_view_all, 4);
        viewsWithIds.put(R.id.tv_expiry, 5);
        viewsWithIds.put(R.id.tv_expiry_date, 6);
        viewsWithIds.put(R.id.tv_view_all, 7);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public OptionChainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public OptionChainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so onFieldChange never
        // receives a change.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.library.tableview.TableView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        this.tableViewContainer.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks a pass as pending, since executeBindings writes no view.
            mDirtyFlags = 0x1L;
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
        // Returns true for every id; the value is neither cast nor stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
