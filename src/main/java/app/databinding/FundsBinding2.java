/*
 * Abstract binding that forwards the component, root view and observed-field count to
 * ViewDataBinding, keeps the LottieAnimationView argument as a field, and leaves setViewModel to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel;

public abstract class FundsBinding2 extends ViewDataBinding {


    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Public and mutable; nothing in this class assigns it.
     */
    @Bindable
    public FundsViewModel viewModel;

    public FundsBinding2(Object bindingComponent, View view, int localFieldCount,
                         Group emptyGroup,
                         AppCompatImageView ivEmpty,
                         LottieAnimationView animationView,
                         RecyclerView rvFundList,
                         AppCompatTextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.animationView = animationView;

    }

    public abstract void setViewModel(@Nullable FundsViewModel viewModel);
}
