/*
 * Abstract ViewDataBinding base that forwards component, root and observed-slot count to the
 * library constructor. It keeps a single non-null ConstraintLayout, rootLayout, fixed at
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public ContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
