package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.custom.Keyboard;
import com.welmero.spark.custom.ShadowView;
import com.welmero.spark.entity.advisory.AdvisoryCategoryItem;
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryDetailViewModel;

/**
 * Base binding for the advisory category detail screen. It keeps only a subset of the views it is
 * given. The two bindable variables are set through the abstract setters, which a concrete
 * subclass implements.
 */
public abstract class AdvisoryCategoryDetailBinding extends ViewDataBinding {

    @Bindable
    public AdvisoryCategoryItem item;
    @Bindable
    public AdvisoryCategoryDetailViewModel viewModel;

    /**
     * Holds the view passed as clLower, not clTop or clMedium.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ShadowView shadowView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View dividerView;
    /**
     * Holds the parameter named stciky.
     */
    @NonNull
    public final View separatorView;
    /**
     * Holds leftArrow, not the appCompatImageView* parameters around it.
     */
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final Keyboard keyboard;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView titleView1;
    @NonNull
    public final AppCompatTextView titleView2;
    @NonNull
    public final AppCompatTextView titleView3;
    @NonNull
    public final AppCompatTextView titleView4;
    @NonNull
    public final AppCompatTextView titleView5;
    @NonNull
    public final AppCompatTextView titleView6;
    @NonNull
    public final AppCompatTextView titleView7;
    @NonNull
    public final AppCompatTextView titleView8;
    @NonNull
    public final AppCompatTextView titleView9;
    @NonNull
    public final AppCompatTextView titleView10;
    @NonNull
    public final AppCompatTextView titleView11;
    @NonNull
    public final AppCompatTextView titleView12;
    @NonNull
    public final AppCompatTextView titleView13;
    @NonNull
    public final AppCompatTextView titleView14;
    @NonNull
    public final AppCompatTextView titleView15;
    @NonNull
    public final AppCompatEditText editText;

    /**
     * A subclass must pass the views in exactly this parameter order. Swapping two arguments of
     * the same type compiles but stores the wrong view in a field. Parameters with no matching
     * field, such as the guidelines, scroll content, overlays and the other animations, are
     * received and dropped. They stay in the signature only so the argument list keeps its shape.
     */
    public AdvisoryCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText,
                                            ConstraintLayout cardLayout, Keyboard keyboardInput, NestedScrollView scrollContent,
                                            AppCompatEditText editTextInput, Guideline firstGuideline, Guideline secondGuideline,
                                            AppCompatImageView appCompatImageView11, AppCompatImageView leftArrow,
                                            AppCompatImageView appCompatImageView13, AppCompatImageView appCompatImageView14,
                                            AppCompatImageView appCompatImageView15, AppCompatImageView rightArrow,
                                            AppCompatImageView appCompatImageView17, ConstraintLayout clTop, ShadowView cardMain,
                                            ConstraintLayout clLower, ShadowView vsShadowTop, ConstraintLayout clMedium,
                                            RelativeLayout fundLayoutAnim, ConstraintLayout constraintLayout, RelativeLayout hideShadow,
                                            ConstraintLayout clSheetRootDefault, ShadowView shadowView, RelativeLayout loadingOverlay,
                                            RelativeLayout tvShowErrorView, ConstraintLayout clRootBottomSheetOrderPlaced,
                                            LottieAnimationView placeOrderAnimationView, LottieAnimationView animationView,
                                            LottieAnimationView animPlaceOrder, LottieAnimationView imageCheckDark,
                                            ConstraintLayout bottomLayout, RecyclerView recyclerView,
                                            AppCompatTextView checkingPricePlace, AppCompatTextView failOrderTitle,
                                            AppCompatTextView orderRejectedTitle, AppCompatTextView titleView1,
                                            AppCompatTextView titleView2, AppCompatTextView orderPlaceTitle,
                                            AppCompatTextView titleView3, AppCompatTextView titleView4,
                                            AppCompatTextView orderempty, AppCompatTextView largeRefreshBtn,
                                            AppCompatTextView titleView5, AppCompatTextView titleView6,
                                            AppCompatTextView titleView7, AppCompatTextView titleView8,
                                            AppCompatTextView ordernotreceived, AppCompatTextView orderrroneous,
                                            AppCompatTextView differentnotreceived, AppCompatTextView orderplaceWithOrderId,
                                            AppCompatTextView titleView9, AppCompatTextView orderplacedTitleThankYou,
                                            AppCompatTextView titleView10, AppCompatTextView titleView11,
                                            AppCompatTextView titleView12, AppCompatTextView titleView13,
                                            AppCompatTextView placeOrderTitle, AppCompatTextView titleView14,
                                            AppCompatTextView titleView15, AppCompatTextView placeOrderTitleSubHeading,
                                            View dividerView, View stciky, ConstraintLayout clRootPlaceOrder, ShadowView cardTop) {
        // The base constructor must run before any field is assigned, which Java requires anyway.
        // _localFieldCount sizes the base class's observed-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        // Stores the parameter titleText. The numbered titleView1 to titleView15 fields come from
        // parameters with matching names.
        this.titleView = titleText;
        this.contentLayout = clLower;
        this.editText = editTextInput;
        this.leftIcon = leftArrow;
        this.rightIcon = rightArrow;
        this.shadowView = shadowView;
        this.animationView = animationView;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.titleView1 = titleView1;
        this.titleView2 = titleView2;
        this.titleView3 = titleView3;
        this.titleView4 = titleView4;
        this.titleView5 = titleView5;
        this.titleView6 = titleView6;
        this.titleView7 = titleView7;
        this.titleView8 = titleView8;
        this.titleView9 = titleView9;
        this.titleView10 = titleView10;
        this.titleView11 = titleView11;
        this.titleView12 = titleView12;
        this.titleView13 = titleView13;
        this.titleView14 = titleView14;
        this.titleView15 = titleView15;
        // Stores the parameter named stciky as separatorView.
        this.separatorView = stciky;
        // Stores keyboardInput. The Keyboard field is final and must be set in every constructor
        // path.
        this.keyboard = keyboardInput;
    }

    public abstract void setItem(@Nullable AdvisoryCategoryItem item);

    public abstract void setViewModel(@Nullable AdvisoryCategoryDetailViewModel viewModel);
}
