/*
 * Binds the about-app screen's view tree to a ProgressLayoutBinding but has no variables and
 * observes no fields. The two-argument constructor walks the root once with mapBindings. The array
 * constructor then casts each slot to the typed view the superclass constructor expects, tags the
 * root and calls invalidateAll. Nothing is bound from expressions, so executeBindings only clears
 * mDirtyFlags. After construction the flag just moves between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;

@SuppressWarnings("unchecked") public class AboutAppBinding extends ProgressLayoutBinding {
  
  
  @Nullable
  
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps each view id to its slot in the bindings array, from 1 to 15. No id maps to slot 0, which
   * holds the tagged root view instead.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.MainLayout, 1);
    sViewsWithIds.put(R.id.imgArrowBack, 2);
    sViewsWithIds.put(R.id.clUpadted, 3);
    sViewsWithIds.put(R.id.tvDateLastUpdated, 4);
    sViewsWithIds.put(R.id.view13, 5);
    sViewsWithIds.put(R.id.appCompatTextView16, 6);
    sViewsWithIds.put(R.id.appCompatTextView17, 7);
    sViewsWithIds.put(R.id.appCompatTextView14, 8);
    sViewsWithIds.put(R.id.tv_term_condition, 9);
    sViewsWithIds.put(R.id.tv_usage_app, 10);
    sViewsWithIds.put(R.id.tv_angel, 11);
    sViewsWithIds.put(R.id.appCompatTextView18, 12);
    sViewsWithIds.put(R.id.appCompatTextView19, 13);
    sViewsWithIds.put(R.id.appCompatTextView20, 14);
    // This id comes from a library's R class rather than the app's own, yet it is matched the same
    // way when the tree is walked.
    sViewsWithIds.put(com.appsflyer.R.id.progress_circular, 15);
  }
 
  
  
  
  /**
   * Starts at -1, with every bit set, so hasPendingBindings is true until the constructor's
   * invalidateAll replaces it. Reads and writes happen under synchronized(this).
   */
  public long mDirtyFlags = -1L;
  
  public AboutAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the array size, covering slots 0 to 15. For example, the view with id
    // tvDateLastUpdated lands in bindings[4].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  
  public AboutAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[8], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[6], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[7], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[12], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[13], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[14], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], 
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], 
    (androidx.appcompat.widget.AppCompatImageView) bindings[2], 
    (androidx.core.widget.ContentLoadingProgressBar) bindings[15], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[11], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[4], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[9], 
    (androidx.appcompat.widget.AppCompatTextView) bindings[10], 
    (android.view.View) bindings[5]
    );
    // Clears the tag that mapping relied on, and setRootTag then stores this binding on root so it
    // can be fetched from the view. invalidateAll comes last, after every field is assigned.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only dirty bit used here. requestRebind then schedules executeBindings.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so a pass only resets the flag, which turns hasPendingBindings
      // false.
      mDirtyFlags = 0;
    }
  }
  
}
