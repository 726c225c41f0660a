/*
 * Binds a portfolio layout in which only the root view is mapped and nothing is bound, since
 * executeBindings only clears the dirty flags. setVariable accepts the view model as id 21, but
 * setViewModel keeps no reference to it, so the model does not affect any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel;

public class PortfolioBinding extends EmptyBindingBase {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no view is looked up by id; mapBindings fills only slot 0, the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public PortfolioBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // One slot, holding the root view that the other constructor reads.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit ever set here; executeBindings checks no bit and simply clears
            // it.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // A value that is not a PortFolioMainViewModel throws ClassCastException; any other id
        // returns false.
        if (21 == variableId) {
            setViewModel((PortFolioMainViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable PortFolioMainViewModel portfolioViewModel) {
    }

    @Override
    public boolean onFieldChange(int position, Object value, int localFieldId) {
        // No fields are observed, since super receives a count of 0.
        return false;
    }

    public PortfolioBinding(DataBindingComponent component, View view, Object[] binds) {
        super(component, view, 0);
        this.rootLayout = (ConstraintLayout) binds[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
