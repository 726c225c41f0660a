/*
 * Concrete binding for the tab layout screen, which has no variables or observed fields. The
 * constructor maps six slots, keeps the LinearLayout root as rootLayout and calls invalidateAll.
 * executeBindings only clears dirtyFlags, since no view depends on data, so hasPendingBindings
 * turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmero.spark.custom.SparkFontAwareTabLayout;
import com.spark.angelbroking.R;

public class TabLayoutBinding extends TabLayoutBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.include, 1);
    viewsWithIds.put(R.id.tlBNC, 2);
    // The view with id view fills slot 3, which the constructor passes to the base class as
    // viewDivider.
    viewsWithIds.put(R.id.view, 3);
    viewsWithIds.put(R.id.scrollview, 4);
    viewsWithIds.put(R.id.vpBNC, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public TabLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  public TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (NestedScrollView) bindings[4]
        , (SparkFontAwareTabLayout) bindings[2]
        , (View) bindings[3]
        , (ViewPager2) bindings[5]
        );
    // Slot 0 is the root view; the cast requires the layout's root to be a LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // Returns true for every id, including ids this layout does not declare, without storing
    // anything.
    boolean variableSet = true;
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
    // Clearing the flags is the whole pass, as there are no expressions to apply.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
