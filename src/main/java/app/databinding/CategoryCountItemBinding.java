/*
 * Binds one advisory bullet row, showing an AdvisoryBullet's content in titleText and its bullet
 * number in subtitleText. setModel stores the model, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and writes
 * both texts when either bit is set. The row watches no observables, so its views change only
 * through setModel or invalidateAll.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.advisory.model.AdvisoryBullet;

public class CategoryCountItemBinding extends RowAdvisoryBulletPointsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all three slots are filled from the views' binding tags, so mapBindings gets
     * an array size of 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2.
     */
    public long mDirtyFlags = -1L;

    public CategoryCountItemBinding(@Nullable DataBindingComponent dataBindingComponent,
                                    @NonNull View view) {
        this(dataBindingComponent,
                view,
                ViewDataBinding.mapBindings(dataBindingComponent,
                        view,
                        3, sIncludes,
                        sViewsWithIds));
    }

    public CategoryCountItemBinding(DataBindingComponent dataBindingComponent,
                                    View view,
                                    Object[] objects) {
        // The 0 reserves no observable slots, since this row registers none.
        super(dataBindingComponent,
                view,
                0,
                (AppCompatTextView) objects[2],
                (AppCompatTextView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // The tags used to find these views are cleared once the references are held.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId,
                               @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false.
        if (3 == variableId) {
            setModel((AdvisoryBullet) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable AdvisoryBullet model) {
        this.model = model;
        synchronized (this) {
            // OR keeps an invalidation bit that has not yet been bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,
                                 Object object,
                                 int fieldId) {
        // With zero observable slots nothing is registered to report changes, so every call
        // returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String contentBullet = null;
        long bulletNoBullet = 0;
        String contentAndroidDatabindingAdpaterAdvisoryAdapterDelegatesBulletItemAdapterDelegateColorsRowAdvisoryBulletPointsModelToStringAndroidOptDatabinding = null;
        String bulletNoBulletAndroidDatabindingAdpaterAdvisoryAdapterDelegatesBulletItemAdapterDelegateColorsRowAdvisoryBulletPointsModelToStringAndroidOptBullet = null;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setModel during the update sets a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvisoryBullet model = this.model;
        String strBulletNoBullet;
        // Mask 0x3 covers both the model bit and the invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                contentBullet = model.getContent();
                bulletNoBullet = model.getBulletNo();
            }
            // String.valueOf turns null content into the text "null" and the long bullet number
            // into its decimal form. Example: with no model the title gets "null" and the subtitle
            // "0"; with content "Buy" and bullet 2 they get "Buy" and "2".
            contentAndroidDatabindingAdpaterAdvisoryAdapterDelegatesBulletItemAdapterDelegateColorsRowAdvisoryBulletPointsModelToStringAndroidOptDatabinding = String.valueOf(contentBullet);
            strBulletNoBullet = String.valueOf(bulletNoBullet);
            bulletNoBulletAndroidDatabindingAdpaterAdvisoryAdapterDelegatesBulletItemAdapterDelegateColorsRowAdvisoryBulletPointsModelToStringAndroidOptBullet = strBulletNoBullet;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            TextViewBindingAdapter.setText(this.titleText, contentAndroidDatabindingAdpaterAdvisoryAdapterDelegatesBulletItemAdapterDelegateColorsRowAdvisoryBulletPointsModelToStringAndroidOptDatabinding);
            TextViewBindingAdapter.setText(this.subtitleText, bulletNoBulletAndroidDatabindingAdpaterAdvisoryAdapterDelegatesBulletItemAdapterDelegateColorsRowAdvisoryBulletPointsModelToStringAndroidOptBullet);
        }
    }
}
