/*
 * Binds the change password layout, which declares no variables and observes no fields. It only
 * maps the inflated views and hands them to FormBindingBase2, and executeBindings just clears the
 * dirty flags, so a rebind changes no view. The public constructor maps a 15-slot array and passes
 * it to the second constructor, which casts each slot to its view type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.spark.angelbroking.R;

public class ChangePasswordBinding extends FormBindingBase2 {
    
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so a bind stays pending until invalidateAll sets the value to 1 and the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.constraintLayout12, 1);
        sViewsWithIds.put(R.id.imageView8, 2);
        sViewsWithIds.put(R.id.appCompatTextView18, 3);
        sViewsWithIds.put(R.id.tilNewPassword, 4);
        sViewsWithIds.put(R.id.edtNewPassword, 5);
        sViewsWithIds.put(R.id.tilConfirmNewPassword, 6);
        sViewsWithIds.put(R.id.edtConfirmNewPassword, 7);
        sViewsWithIds.put(R.id.txtPasswordError, 8);
        sViewsWithIds.put(R.id.passwordConditionsTextView, 9);
        sViewsWithIds.put(R.id.alphaCheckImage, 10);
        sViewsWithIds.put(R.id.alphaNumbericTextView, 11);
        sViewsWithIds.put(R.id.charCheckImage, 12);
        sViewsWithIds.put(R.id.minMaxTextView, 13);
        sViewsWithIds.put(R.id.btn_proceed, 14);
    }

    public ChangePasswordBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 15 slots: the root at 0 plus the 14 ids in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, includes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flags only ends the pending state.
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
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int position) {
        // No observable fields are registered, since super receives a count of 0, so no change can
        // trigger a rebind.
        return false;
    }

    public ChangePasswordBinding(DataBindingComponent component, View view, Object[] binds) {
        // Arguments are positional and each index must agree with sViewsWithIds, for example 14
        // for the proceed button and 5 and 7 for the two password fields.
        super(component, view, 0, (AppCompatImageView) binds[10], (MaterialTextView) binds[11], (AppCompatTextView) binds[3], (AppCompatButton) binds[14], (AppCompatImageView) binds[12], (ConstraintLayout) binds[1], (TextInputEditText) binds[7], (TextInputEditText) binds[5], (AppCompatImageView) binds[2], (MaterialTextView) binds[13], (ConstraintLayout) binds[9], (TextInputLayout) binds[6], (TextInputLayout) binds[4], (AppCompatTextView) binds[8]);
        // Slot 0 holds the inflated root view that mapBindings placed there.
        this.rootLayout = (ConstraintLayout) binds[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // This layout has no variables; every id is reported as handled.
        return true;
    }
}
