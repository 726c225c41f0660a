/*
 * Declares an abstract binding whose constructor forwards the binding component, the root view and
 * the observable-field count to ViewDataBinding and keeps no view fields. The listed views serve
 * only as positional arguments that a subclass must supply in this order.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OrderTypeBinding extends ViewDataBinding {

    public OrderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvIntraday, HorizontalScrollView tvLeverageIntraDay, AppCompatTextView tvMargin, AppCompatTextView tvDelivery, AppCompatTextView tvCarryForward, AppCompatTextView tvQtyIntraDay, AppCompatTextView tvQtyMargin, AppCompatTextView tvQtyDelivery, AppCompatTextView tvQtyCarryForward, AppCompatTextView tvLeverageDelivery) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
