/*
 * Base binding for a layout holding a table view. It forwards the component, root and field count
 * to ViewDataBinding and keeps tableViewContainer as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.library.tableview.TableView;

public abstract class TableViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tableViewContainer;

  /**
   * The first two parameters are both LinearLayout, so swapping them would compile but keep the
   * wrong container.
   */
  public TableViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tableContainer, LinearLayout tableViewContainer,
      ContentLoadingProgressBar progressBar, RelativeLayout grossContainer, TableView table,
      AppCompatTextView tvTitle, AppCompatTextView tvSubTitle, AppCompatTextView tvTotalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableViewContainer = tableViewContainer;
  }
}
