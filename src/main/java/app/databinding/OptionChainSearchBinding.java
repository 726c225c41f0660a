/*
 * Abstract binding that forwards the component, root view and observed-field count to
 * ViewDataBinding, keeps the LottieAnimationView argument as a field, and leaves setViewModel to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.optionChain.OptionChainSearchViewModel;
import com.nex3z.flowlayout.FlowLayout;

public abstract class OptionChainSearchBinding extends ViewDataBinding {


    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Public and mutable; nothing in this class assigns it.
     */
    @Bindable
    public OptionChainSearchViewModel viewModel;

    /**
     * Arguments match by position; clSearch, clContainer and clSearchNow share the
     * ConstraintLayout type, and several AppCompatTextView and AppCompatImageView parameters sit
     * side by side, so reordering at a call site compiles but passes the wrong view.
     */
    public OptionChainSearchBinding(
            Object bindingComponent, View view, int localFieldCount, ConstraintLayout clSearch, FlowLayout flAppliedFilters,
            AppCompatImageView ivBack, AppCompatImageView ivClear, ConstraintLayout clContainer,
            LottieAnimationView animationView, LinearLayout llContent, RecyclerView rvSearchResult,
            SearchView searchView, AppCompatTextView tvCategory, ConstraintLayout clSearchNow,
            AppCompatTextView tvEquity, AppCompatTextView tvSearchNoResults, AppCompatTextView tvSubs) {
        super(bindingComponent, view, localFieldCount);

        this.animationView = animationView;
    }


    /**
     * Abstract, so the subclass decides how the model, which may be null, is handled.
     */
    public abstract void setViewModel(@Nullable OptionChainSearchViewModel model);

}
