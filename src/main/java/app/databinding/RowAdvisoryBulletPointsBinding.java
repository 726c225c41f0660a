/*
 * Declares the abstract binding for one advisory bullet row. It holds a title and a subtitle text
 * view, plus a bindable AdvisoryBullet that subclasses set through setModel. The static methods
 * inflate row_advisory_bullet_points and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;
import app.advisory.model.AdvisoryBullet;
import androidx.databinding.DataBindingUtil;

public abstract class RowAdvisoryBulletPointsBinding extends ViewDataBinding {
    @Bindable
    public AdvisoryBullet model;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    public abstract void setModel(@Nullable AdvisoryBullet advisoryBullet);

    public RowAdvisoryBulletPointsBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    @NonNull
    public static RowAdvisoryBulletPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean refreshData) {
        // The boolean, named refreshData here, is forwarded as inflateWithComponent's setRoot and
        // reaches inflateInternal as its attach-to-parent flag.
        return inflateWithComponent(inflater, parent, refreshData, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowAdvisoryBulletPointsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean setRoot, @Nullable Object component) {
        // The cast holds only if the library maps this layout to a RowAdvisoryBulletPointsBinding
        // subclass; otherwise it throws ClassCastException.
        return (RowAdvisoryBulletPointsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_advisory_bullet_points, parent, setRoot, component);
    }
}
