/*
 * Abstract data-binding class for one advisory category row. It keeps final references to the
 * row's views, including the chip's own binding, and exposes two layout variables whose setters a
 * concrete subclass implements. inflate asks DataBindingUtil's default component for the concrete
 * binding of R.layout.row_advisory_category.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;
import com.welmero.spark.entity.advisory.AdvisoryCategoryItem;

/**
 * Binding for R.layout.row_advisory_category, one advisory call row with the included
 * item_profit chip, and its item and selected variables.
 */
public abstract class AdvisoryCategoryRowBinding2 extends ViewDataBinding {
    /**
     * Each view field is set once, in the constructor, from the inflated layout and never
     * reassigned.
     */
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * The binding of the included chip layout, so the chip's views are reached through chipBinding
     * rather than directly.
     */
    @NonNull
    public final AdvisoryCategoryBinding2 chipBinding;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView descText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView percentText;
    @NonNull
    public final AppCompatTextView changeText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView tvViewDetails;

    /**
     * Layout variables read by the row's binding expressions; they are supplied through setItem
     * and setSelected below.
     */
    @Bindable
    public AdvisoryCategoryItem item;
    @Bindable
    public Boolean selected;

    public AdvisoryCategoryRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AdvisoryCategoryBinding2 chipBinding, AppCompatImageView iconView,
            AppCompatTextView nameText, AppCompatTextView descText, AppCompatTextView valueText,
            AppCompatTextView percentText, AppCompatTextView changeText, AppCompatTextView statusText,
            AppCompatTextView tvViewDetails) {
        // ViewDataBinding sizes its tracking of observed variables from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.chipBinding = chipBinding;
        this.iconView = iconView;
        this.nameText = nameText;
        this.descText = descText;
        this.valueText = valueText;
        this.percentText = percentText;
        this.changeText = changeText;
        this.statusText = statusText;
        this.tvViewDetails = tvViewDetails;
    }

    /**
     * Abstract: the concrete binding decides how a new item, which may be null, is stored and
     * applied to the views.
     */
    public abstract void setItem(@Nullable AdvisoryCategoryItem item);

    public abstract void setSelected(@Nullable Boolean selected);

    /**
     * With attachToRoot false and a non-null root, the root only supplies layout params; the
     * caller adds the row view itself.
     */
    @NonNull
    public static AdvisoryCategoryRowBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so any custom binding adapters come from the
        // component set globally, not passed in here.
        return ViewDataBinding.<AdvisoryCategoryRowBinding2>inflateInternal(inflater,
                R.layout.row_advisory_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
