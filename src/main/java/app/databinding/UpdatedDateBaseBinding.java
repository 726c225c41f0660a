/*
 * Abstract view binding for a layout showing a last-updated date; the constructor receives its
 * widgets positionally but keeps only the container layout and the divider view as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class UpdatedDateBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View dividerView;

  /**
   * UpdatedDateBinding passes the layout root in the containerLayout position, so containerLayout
   * is the root, not the view with id MainLayout.
   */
  public UpdatedDateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout MainLayout, AppCompatTextView appCompatTextView14,
      AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView17,
      AppCompatTextView appCompatTextView18, AppCompatTextView appCompatTextView19,
      ConstraintLayout containerLayout, ConstraintLayout clUpadted, AppCompatImageView imgArrowBack,
      ContentLoadingProgressBar progressCircular, AppCompatTextView tvDateLastUpdated,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.dividerView = dividerView;
  }
}
