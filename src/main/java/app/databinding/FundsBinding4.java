/*
 * Base for a funds screen binding: it keeps a bindable FundsViewModel and a LottieAnimationView,
 * and leaves setViewModel for a subclass to implement. The constructor receives eleven views but
 * stores only the animation view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FundsBinding4 extends ViewDataBinding {

    @Bindable
    public FundsViewModel viewModel;
    @NonNull
    public final LottieAnimationView lottieView;

    public FundsBinding4(Object bindingComponent,
                         View view,
                         int localFieldCount,
                         TextInputEditText textInputEditText,
                         TextInputEditText textInputEditText2,
                         AppCompatImageView appCompatImageView,
                         LottieAnimationView lottieAnimationView,
                         RecyclerView recyclerView,
                         RecyclerView recyclerView2,
                         TextInputLayout textInputLayout,
                         TextInputLayout textInputLayout2,
                         AppCompatTextView appCompatTextView,
                         AppCompatTextView appCompatTextView2,
                         AppCompatTextView appCompatTextView3) {
        // localFieldCount sizes the table of observables that a subclass can register.
        super(bindingComponent, view, localFieldCount);
        this.lottieView = lottieAnimationView;
    }

    /**
     * The implementation decides how the view model is stored and when a rebind is requested.
     */
    public abstract void setViewModel(@Nullable FundsViewModel fundsViewModel);
}
