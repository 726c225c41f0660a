/*
 * Binds one advisory category item. The view model supplies a view state whose header title fills
 * titleView, and a click on the icon is forwarded to the view model. setViewModel, or a change
 * reported by the view state, sets bits in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits, re-reads the view state, re-registers it as observed slot 0 and
 * sets the title. The click listener is attached only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryViewModel;
import app.advisory.pager.model.AdvisoryViewState;
import app.ui.callbacks.ClickCallback;
import app.ui.callbacks.IndexedClickListener;

/**
 * Item binding for an advisory category. It implements ClickCallback so clicks on the
 * icon come back to _internalCallbackOnClick with the source id.
 */
@SuppressWarnings("unchecked") public class AdvisoryCategoryItemBinding extends AdvisoryCategoryBinding5 implements
    ClickCallback {
  
  
  @Nullable
  
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
 
  @Nullable
  public final View.OnClickListener mCallback6;
  
  
  /**
   * The bits mean: 1 for field id 0 of the view state (the whole object), 2 for a new view model,
   * 4 for view state field 20, and 8 for a full invalidation.
   */
  public long mDirtyFlags = -1L;
  
  public AdvisoryCategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  public AdvisoryCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed local fields. Slot 0 holds viewModel.getViewState(), which
    // onFieldChange dispatches on.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.iconView.setTag(null);
    this.containerLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Built before invalidateAll so that the first executeBindings, which sees bit 8, attaches a
    // non-null listener.
    mCallback6 = new IndexedClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L;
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
    boolean variableSet = true;
    if (21 == variableId) {
      setViewModel((AdvisoryCategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AdvisoryCategoryViewModel viewModel) {
    // The field is written before the dirty bit so the rebind reads the new model.
    // notifyPropertyChanged(21) tells observers of this binding, and then requestRebind schedules
    // the pass.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
 
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onStatusChanged((AdvisoryViewState) object, fieldId);
    }
    return false;
  }
  /**
   * Returns true only for field ids 0 and 20, and a true result is what makes ViewDataBinding
   * request a rebind. Any other field change on the view state is ignored.
   */
  public final boolean onStatusChanged(AdvisoryViewState ViewModelDirtyFlag, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
      }
      case 20: {
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are taken and cleared under one lock. A change that arrives later in this method
      // sets fresh bits and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelGetStatusHeaderTitle = null;
    app.advisory.pager.model.AdvisoryViewState viewModelGetStatus = null;
    com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryViewModel viewModel = this.viewModel;

    // For example, after setViewModel the flags are 2. Since 2 & 0xf is non-zero, the title is
    // refreshed. Since 2 & 0x8 is zero, the listener is not reattached.
    if ((dirtyFlags & 0xfL) != 0) {



        if (viewModel != null) {
          // read viewModel.getViewState()
          viewModelGetStatus = viewModel.getViewState();
        }
        // Runs even when the state is null, which drops the observer left on an earlier view
        // state. A non-null state is observed so that its changes reach onFieldChange.
        updateRegistration(0, viewModelGetStatus);


        // With no view model or no view state, the title stays null and null is passed to setText.
        if (viewModelGetStatus != null) {
          // read viewModel.getViewState().getHeaderTitle()
          androidxDatabindingViewDataBindingSafeUnboxViewModelGetStatusHeaderTitle = viewModelGetStatus.getHeaderTitle();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.iconView.setOnClickListener(mCallback6);
    }
    if ((dirtyFlags & 0xfL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxViewModelGetStatusHeaderTitle);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryViewModel viewModel = this.viewModel;

    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click with no view model set does nothing. sourceId is not consulted.
    if (viewModelJavaLangObjectNull) {
      viewModel.onIconClick();
    }
  }
  
}
