/*
 * Abstract view binding for a tab layout screen: it receives the include, scroll view, tab layout,
 * divider and pager, but keeps only the included view, as includeView, and the divider view as
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmero.spark.custom.SparkFontAwareTabLayout;

public abstract class TabLayoutBaseBinding extends ViewDataBinding {
  @NonNull
  public final View includeView;

  @NonNull
  public final View viewDivider;

  /**
   * TabLayoutBinding passes its mapped views positionally in this order.
   */
  public TabLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View include, NestedScrollView scrollview, SparkFontAwareTabLayout tlBNC, View viewDivider,
      ViewPager2 vpBNC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeView = include;
    this.viewDivider = viewDivider;
  }
}
