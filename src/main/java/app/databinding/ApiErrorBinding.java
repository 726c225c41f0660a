/*
 * Abstract binding base for an error layout: the subclass passes every mapped view, but only the
 * icon, title and message are kept as fields, and the APIConnectionError variable is stored
 * through the subclass's setError.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.model.APIConnectionError;

public abstract class ApiErrorBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView errorIcon;
    @NonNull
    public final AppCompatTextView errorTitle;
    @NonNull
    public final AppCompatTextView errorMessage;
    @Bindable
    public APIConnectionError error;

    /**
     * The clError layout and the two guidelines are accepted but not kept in any field.
     */
    public ApiErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clError, Guideline glError, AppCompatImageView errorIcon, Guideline glEnd, AppCompatTextView errorTitle, AppCompatTextView errorMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorIcon = errorIcon;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }

    public abstract void setError(@Nullable APIConnectionError error);
}
