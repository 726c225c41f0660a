/*
 * Concrete binding for the last-updated date layout, with no variables and no observed fields. The
 * constructor maps twelve slots from the root, hands them to UpdatedDateBaseBinding, clears the
 * root's binding tag and calls invalidateAll. executeBindings then clears that single dirty bit
 * without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;

public class UpdatedDateBinding extends UpdatedDateBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.MainLayout, 1);
    viewsWithIds.put(R.id.imgArrowBack, 2);
    viewsWithIds.put(R.id.clUpadted, 3);
    viewsWithIds.put(R.id.tvDateLastUpdated, 4);
    // view13 fills slot 5, which the base class keeps as dividerView.
    viewsWithIds.put(R.id.view13, 5);
    viewsWithIds.put(R.id.appCompatTextView16, 6);
    viewsWithIds.put(R.id.appCompatTextView17, 7);
    viewsWithIds.put(R.id.appCompatTextView14, 8);
    viewsWithIds.put(R.id.appCompatTextView18, 9);
    viewsWithIds.put(R.id.appCompatTextView19, 10);
    // This id comes from a different R class than the rest; the view carrying it in the layout
    // still lands in slot 11.
    viewsWithIds.put(com.appsflyer.R.id.progress_circular, 11);
  }

  public long dirtyFlags = -1;

  public UpdatedDateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at 0 plus ids 1 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
  }

  public UpdatedDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the ConstraintLayout root, is passed in the containerLayout position.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (ContentLoadingProgressBar) bindings[11]
        , (AppCompatTextView) bindings[4]
        , (View) bindings[5]
        );
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts every id and stores nothing, as the layout has no variables.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, the pass only resets the flags, after which
    // hasPendingBindings returns false.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
