/*
 * Abstract data-binding base whose constructor takes four text views after the component, root and
 * field count. It forwards only those first three to ViewDataBinding and stores nothing else.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextGridBinding extends ViewDataBinding {
    public AbstractTextGridBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView tvMktCap, AppCompatTextView tvOpen,
            AppCompatTextView tvAvgVol, AppCompatTextView tv52Weeks) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
