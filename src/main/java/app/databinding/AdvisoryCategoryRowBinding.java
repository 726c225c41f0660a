/*
 * Holds typed references to the views of one advisory category row and inflates that row from its
 * layout resource. inflate passes the default binding component to inflateWithComponent, which
 * creates the binding. The constructor receives the located views and keeps five of them in final
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.spark.angelbroking.R;

public abstract class AdvisoryCategoryRowBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayoutPositiveCallLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatTextView tvInvestmentType;
    @NonNull
    public final TextView textViewPositiveCallValue;
    @NonNull
    public final AppCompatTextView tvActiveUserCount;

    /**
     * Of the nine views passed in, the two image views and the first two AppCompatTextViews are
     * not kept. Only the layout, the two TextViews and the last two AppCompatTextViews are stored.
     */
    public AdvisoryCategoryRowBinding(Object bindingComponent,
                                      View view,
                                      int localFieldCount,
                                      AppCompatTextView appCompatTextView,
                                      ConstraintLayout constraintLayout,
                                      AppCompatImageView appCompatImageView,
                                      AppCompatImageView appCompatImageView2,
                                      AppCompatTextView appCompatTextView2,
                                      TextView textView,
                                      TextView textView2,
                                      AppCompatTextView appCompatTextView3,
                                      AppCompatTextView appCompatTextView4) {
        // localFieldCount tells the base class how many observable slots to reserve for this
        // binding.
        super(bindingComponent, view, localFieldCount);
        // Parameter order matters: textView becomes the positive call value, textView2 the title,
        // and the third and fourth AppCompatTextViews the active user count and investment type.
        this.constraintLayoutPositiveCallLayout = constraintLayout;
        this.textViewPositiveCallValue = textView;
        this.titleView = textView2;
        this.tvActiveUserCount = appCompatTextView3;
        this.tvInvestmentType = appCompatTextView4;
    }

    @NonNull
    public static AdvisoryCategoryRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default component, so any component set through
        // DataBindingUtil.setDefaultComponent also applies to this row.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdvisoryCategoryRowBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the inflated row is added to viewGroup; when false,
        // viewGroup only supplies layout params and may be null. The cast needs the
        // row_advisory_categories_regular layout to produce a binding of this type.
        return (AdvisoryCategoryRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_advisory_categories_regular, viewGroup, attachToParent, bindingComponent);
    }
}
