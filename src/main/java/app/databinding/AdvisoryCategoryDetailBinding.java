/*
 * Holds typed references to the views of a detail layout and two bindable inputs: the displayed
 * AdvisoryCategoryItem and its view model. The constructor receives every inflated view as a
 * positional argument and hands the binding component, root and local field count to
 * ViewDataBinding. It then copies selected views into public final fields, which callers use to
 * reach the amount entry, keyboard, price step arrows, loader animation, bullet list and value
 * labels. A concrete subclass implements setItem and setViewModel and decides how those inputs
 * reach the views.
 */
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
 * Abstract because the setters and the binding pass live in a concrete subclass. Every view field
 * is final and assigned once in the constructor, so a field can never point at a different view
 * after construction.
 */
public abstract class AdvisoryCategoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvAdvisoryCategoryTitle;
    @NonNull
    public final Keyboard keyboard;
    @NonNull
    public final AppCompatEditText etAmount;
    @NonNull
    public final AppCompatImageView priceMinus;
    @NonNull
    public final AppCompatImageView pricePlus;
    /**
     * Filled from the clLower argument, a ConstraintLayout, not from the scrollContent
     * NestedScrollView that is also passed in.
     */
    @NonNull
    public final ConstraintLayout nsBuyInvestofoioCard;
    /**
     * Set from the shadowView argument; cardMain, vsShadowTop and cardTop are other ShadowView
     * arguments that do not land here.
     */
    @NonNull
    public final ShadowView shadowBtnLayout;
    /**
     * Set from the animationView argument, not from the other Lottie arguments
     * placeOrderAnimationView, animPlaceOrder or imageCheckDark.
     */
    @NonNull
    public final LottieAnimationView pbCallRatingLoader;
    @NonNull
    public final ConstraintLayout btnLayout;
    @NonNull
    public final RecyclerView rvBulletPoints;
    /**
     * This field and the fourteen label fields after it take titleView1 through titleView15 in
     * declaration order. So tvLtp, the fifth, comes from titleView5, and tvWeeks, the last, comes
     * from titleView15; inserting a label means renumbering the whole mapping.
     */
    @NonNull
    public final AppCompatTextView tvAmntErrorMsg;
    @NonNull
    public final AppCompatTextView tvAmount;
    @NonNull
    public final AppCompatTextView tvAskPrice;
    @NonNull
    public final AppCompatTextView tvExpectedValue;
    @NonNull
    public final AppCompatTextView tvLtp;
    @NonNull
    public final AppCompatTextView tvExpectedReturn;
    @NonNull
    public final AppCompatTextView tvLatestIssueName;
    @NonNull
    public final AppCompatTextView tvQtyValue;
    @NonNull
    public final AppCompatTextView tvMaxLoss;
    @NonNull
    public final AppCompatTextView tvPriceValue;
    @NonNull
    public final AppCompatTextView tvScripFundamental;
    @NonNull
    public final AppCompatTextView tvScripTechnical;
    @NonNull
    public final AppCompatTextView tvScripValuation;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvWeeks;

    @Bindable
    public AdvisoryCategoryItem item;
    @Bindable
    public AdvisoryCategoryDetailViewModel viewModel;


    /**
     * Arguments are matched purely by position, so a caller must pass views in exactly this order
     * and with these types. The super call comes first as Java requires, and the field assignments
     * follow.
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
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAdvisoryCategoryTitle = titleText;
        this.keyboard = keyboardInput;
        this.etAmount = editTextInput;
        this.priceMinus = leftArrow;
        this.pricePlus = rightArrow;
        this.nsBuyInvestofoioCard = clLower;
        this.shadowBtnLayout = shadowView;
        this.pbCallRatingLoader = animationView;
        this.btnLayout = bottomLayout;
        this.rvBulletPoints = recyclerView;
        this.tvAmntErrorMsg = titleView1;
        this.tvAmount = titleView2;
        this.tvAskPrice = titleView3;
        this.tvExpectedValue = titleView4;
        this.tvLtp = titleView5;
        this.tvExpectedReturn = titleView6;
        this.tvLatestIssueName = titleView7;
        this.tvQtyValue = titleView8;
        this.tvMaxLoss = titleView9;
        this.tvPriceValue = titleView10;
        this.tvScripFundamental = titleView11;
        this.tvScripTechnical = titleView12;
        this.tvScripValuation = titleView13;
        this.tvTitle = titleView14;
        this.tvWeeks = titleView15;
    }

    public abstract void setItem(@Nullable AdvisoryCategoryItem item);

    /**
     * Same contract as setItem, for the view model property.
     */
    public abstract void setViewModel(@Nullable AdvisoryCategoryDetailViewModel viewModel);
}
