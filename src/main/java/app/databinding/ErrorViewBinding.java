/*
 * Binds an APIConnectionError to one icon and two text views. The constructor maps the inflated
 * views into slots, clears their binding tags and calls invalidateAll to schedule the first pass.
 * setError stores the error, sets dirty bit 1 and asks for a rebind. executeBindings then takes
 * and clears the flags under the lock and copies the error's image, message and title onto the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.spark.angelbroking.R;

import app.format.ImageBindingAdapters;

public class ErrorViewBinding extends ApiErrorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs that carry no binding expression to slots 4 to 6 of the bindings array, so
     * mapBindings can find those views by ID.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds =new SparseIntArray();
    /**
     * Bit 1 means the error changed and bit 2 means invalidate-all. Mask 3 in executeBindings
     * covers both.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {

        sViewsWithIds.put(R.id.startGuideLine, 4);
        sViewsWithIds.put(R.id.endGuideLine, 5);
        sViewsWithIds.put(com.appsflyer.R.id.content, 6);
    }


    public ErrorViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root and the three bound views fill 0 to 3 by tag, and the
        // ID-mapped views fill 4 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ErrorViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, so onFieldChange never
        // has a change to handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.errorIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorMessage.setTag(null);
        this.errorTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the ID routed to setError is accepted. Every other ID returns false, so callers
        // know the value was not taken.
        boolean variableSet = true;
        if (7 == variableId) {
            setError((com.welmero.spark.model.APIConnectionError) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setError(@Nullable com.welmero.spark.model.APIConnectionError Error) {
        this.error = Error;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Observers of this binding hear about the new error at once. requestRebind only schedules
        // the view update.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then cleared under the lock, so a setError arriving during
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmero.spark.model.APIConnectionError Error = error;
        int errorImage = 0;
        java.lang.String message = null;
        java.lang.String title = null;

        if ((dirtyFlags & 3L) != 0) {



                // With a null error the defaults stay: image 0 and a null message and title are
                // still passed to the views below.
                if (Error != null) {
                    // read error.errorImage
                    errorImage = Error.getErrorImage();
                    // read error.errorMessage
                    message = Error.getErrorMessage();
                    // read error.errorTitle
                    title = Error.getErrorTitle();
                }
        }
        if ((dirtyFlags & 3L) != 0) {

            ImageBindingAdapters.setImageResourceIfNonZero(this.errorIcon, errorImage);
            TextViewBindingAdapter.setText(this.errorMessage, message);
            TextViewBindingAdapter.setText(this.errorTitle, title);
        }
    }

}
