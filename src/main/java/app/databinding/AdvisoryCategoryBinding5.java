/*
 * Declares the abstract data-binding base for a layout with a container, an icon and a title view.
 * A subclass passes the three views to the constructor, which hands the binding arguments to
 * ViewDataBinding and exposes the views as final fields. The subclass must also implement
 * setViewModel to accept an AdvisoryCategoryViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryViewModel;

public abstract class AdvisoryCategoryBinding5 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;

    public AdvisoryCategoryBinding5(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ivCategory
            , androidx.constraintlayout.widget.ConstraintLayout RootView
            , androidx.appcompat.widget.AppCompatTextView tvCategoryName
    ) {
        super(bindingComponent, root, localFieldCount);
        // Fields are renamed on storage: ivCategory becomes iconView, RootView becomes
        // containerLayout, and tvCategoryName becomes titleView.
        this.iconView = ivCategory;
        this.containerLayout = RootView;
        this.titleView = tvCategoryName;
    }

    public abstract void setViewModel(@Nullable AdvisoryCategoryViewModel Viewmodel);

    @Bindable
    public AdvisoryCategoryViewModel viewModel;

}
