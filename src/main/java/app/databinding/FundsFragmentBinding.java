/*
 * Abstract binding base for the funds screen: it keeps the Lottie animation view and the three
 * divider views as fields. It also holds a bindable FundsViewModel and leaves storing that view
 * model to the subclass's setViewModel.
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

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FundsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    /**
     * Set only through the abstract setViewModel; nothing in this class reads it.
     */
    @Bindable
    public FundsViewModel viewModel;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View topDivider;

    /**
     * Of the twenty views passed in, only animationView and the top, middle and bottom dividers
     * are stored; the image views, text views, button and groups are accepted but not kept.
     */
    public FundsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivFundUpDown, AppCompatTextView tvViewFundDetail, AppCompatTextView tvInfoDetail, MaterialButton btnAddFund, Group groupAddFund, Group groupInfoAndViewFundDetail, AppCompatImageView ivAddFund, AppCompatImageView ivInfo, AppCompatImageView ivFunds, AppCompatImageView ivFundRightArrow, LottieAnimationView animationView, AppCompatTextView tvMartInfoArrow, AppCompatTextView tvMartInfo, AppCompatTextView tvAddFunds, AppCompatTextView tvFunds, AppCompatTextView tvFundsInfoAndViewFundDetail, AppCompatTextView tvAddFundsInfoAndViewFundDetail, View topDivider, View middleDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setViewModel(@Nullable FundsViewModel viewModel);
}
