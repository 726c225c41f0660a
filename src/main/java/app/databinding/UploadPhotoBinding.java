/*
 * Binding with no variables or observed fields for an upload-photo layout. The constructor maps
 * five views, passes two text views and two Material buttons to AbstractUploadPhotoBinding, keeps
 * the root and schedules one pass. executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;

public class UploadPhotoBinding extends AbstractUploadPhotoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs fill slots 1 to 4; slot 0 is the root, found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds =new SparseIntArray();
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {

        sViewsWithIds.put(R.id.txtUploadProfilrHeadeer, 1);
        sViewsWithIds.put(R.id.txtUploadProfileMessage, 2);
        sViewsWithIds.put(R.id.viewUploadPhotoCamera, 3);
        sViewsWithIds.put(R.id.viewUploadPhotoGallery, 4);
    }


    public UploadPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UploadPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the base constructor takes the message view before the header
        // view.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                            , (com.google.android.material.button.MaterialButton) bindings[3]
                            , (com.google.android.material.button.MaterialButton) bindings[4]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single invalidate-all bit. hasPendingBindings reports true until
            // executeBindings zeroes it.
            mDirtyFlags = 1;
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
        // Returns true for any ID; no value is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, zeroing the flags under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
