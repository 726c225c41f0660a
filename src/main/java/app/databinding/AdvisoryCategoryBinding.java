/*
 * Declares the base binding for the advisory category layout. It holds a bindable view model and
 * four of the views as final fields, and it leaves setViewModel to subclasses, which decide how a
 * new view model marks the binding dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryViewModel;

public abstract class AdvisoryCategoryBinding extends ViewDataBinding {
  @Bindable
  public AdvisoryCategoryViewModel advisoryViewModel;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView valueView;

  public AdvisoryCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progressBar, View divider, AppCompatImageView advisoryly,
      RelativeLayout actionsLayout, AppCompatImageView arrowHead,
      RelativeLayout idAppCompatTextViewRel, ConstraintLayout containerLayout,
      AppCompatTextView titleText, AppCompatTextView titleView, AppCompatTextView txtLotSize,
      AppCompatTextView valueView, AppCompatTextView valueViewUpdate,
      AppCompatTextView valueViewUpdateText) {
    // Java requires super to run first, so these four fields are still null while
    // ViewDataBinding's constructor runs. _localFieldCount sizes the slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.divider = divider;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setViewModel(@Nullable AdvisoryCategoryViewModel viewModel);
}
