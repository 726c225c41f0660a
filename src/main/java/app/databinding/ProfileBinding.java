/*
 * Binds a profile layout whose only mapped view is the root, which is handed to
 * ContainerBindingBase. executeBindings only clears the flags, and setViewModel for id 21 stores
 * nothing, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.uiModules.profile.ProfileViewModel;

public class ProfileBinding extends ContainerBindingBase {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1L;

    public ProfileBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // One slot: mapBindings puts the root view at index 0, and there are no ids to look up.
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
            // Any non-zero value keeps hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // The cast throws ClassCastException for a value that is not a ProfileViewModel.
        if (21 == variableId) {
            this.setViewModel((ProfileViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ProfileViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int position, Object value, int flagBit) {
        return false;
    }

    public ProfileBinding(DataBindingComponent component, View view, Object[] binds) {
        // The root goes to the base class. rootLayout is not declared in this class, so the next
        // line reads the base class's field.
        super(component, view, 0, (ConstraintLayout) binds[0]);
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
