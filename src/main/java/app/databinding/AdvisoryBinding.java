/*
 * Declares the abstract view holder for an advisory screen layout. It keeps the loading animation
 * and the nested scroll view as final fields, plus a bindable AdvisoryViewModel that a concrete
 * subclass sets through setViewModel. Of the many views the constructor receives, only those two
 * are stored; the rest are accepted in order but not kept here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.custom.ShadowView;
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.AdvisoryViewModel;

public abstract class AdvisoryBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    /**
     * Public and not final. setViewModel is abstract, so how this field gets assigned, and whether
     * the views refresh when it does, is decided by the subclass.
     */
    @Bindable
    public AdvisoryViewModel viewModel;
    @NonNull
    public final NestedScrollView scrollView;

    public abstract void setViewModel(@Nullable AdvisoryViewModel advisoryViewModel);

    public AdvisoryBinding(Object bindingComponent, View view, int localFieldCount, CardView cardView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ShadowView shadowView, ShadowView shadowView2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, LottieAnimationView lottieAnimationView, NestedScrollView nestedScrollView, ContentLoadingProgressBar contentLoadingProgressBar, ContentLoadingProgressBar contentLoadingProgressBar2, RecyclerView recyclerView, RelativeLayout relativeLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        // localFieldCount tells ViewDataBinding how many observable slots a subclass may register
        // for change tracking.
        super(bindingComponent, view, localFieldCount);
        // Callers must pass the views in the declared parameter order, because only these two
        // positions are kept.
        this.animationView = lottieAnimationView;
        this.scrollView = nestedScrollView;
    }
}
