/*
 * Abstract binding base for a layout with balance and margin views; subclasses pass in the
 * layout's views, and the base keeps one of them as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View mainView;

  public BaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout balanceFragment, ConstraintLayout clTopHeader,
      ConstraintLayout currentMargin, ConstraintLayout linearMarginDetail,
      ConstraintLayout linearView, AppCompatTextView balanceTitleTextview,
      AppCompatTextView balanceValueTextview, TextView ntExposureValuent,
      TextView ntExposureValuent1, TextView marginAvailableValueTextview,
      TextView marginAvailableValueentView1, TextView marginBufferValueLinearview,
      TextView marginCollateralValueLinearview, TextView marginHeaderValueView,
      TextView margineldChooseTextview, TextView marginUtilizationValueTextview,
      TextView marginUtilizedValueView, TextView marginUtilizedValueTextview,
      TextView ntSpanValuent, AppCompatTextView exposureMarginTitleTextview,
      AppCompatTextView exposureMarginDetailTextview, View mainView) {
    // Passes the local field count to ViewDataBinding, which sizes its observable tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    // mainView is the single view exposed as a field; the other view arguments are passed in but
    // not stored by this class.
    this.mainView = mainView;
  }
}
