/*
 * Abstract binding that receives twenty-two widget arguments. Its constructor passes the
 * component, root view and observed-field count to ViewDataBinding and stores only the
 * LottieAnimationView argument as a field. The bindable viewModel field and the abstract
 * setViewModel leave model handling to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.portfolio.funds.funds.withdraw.WithdrawFundViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class WithdrawFundBinding extends ViewDataBinding {


    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Public and mutable; this class never assigns it.
     */
    @Bindable
    public WithdrawFundViewModel viewModel;

    /**
     * Parameters match by position: tvLimit is a MaterialTextView among AppCompatTextView
     * neighbours, and animationView sits ninth, between ivPledgeInfo and rvBankList, so a caller
     * must follow this order exactly.
     */
    public WithdrawFundBinding(Object bindingComponent, View view, int localFieldCount,
                               MaterialButton btnContinue,
                               CardView cardView,
                               ConstraintLayout clAmount,
                               ConstraintLayout clBank,
                               ConstraintLayout clTop,
                               AppCompatEditText edtAmount,
                               AppCompatImageView ivClose,
                               AppCompatImageView ivPledgeInfo,
                               LottieAnimationView animationView,
                               RecyclerView rvBankList,
                               AppCompatTextView tvAddFunds,
                               AppCompatTextView tvDeposit,
                               AppCompatTextView tvDepositsText,
                               MaterialTextView tvLimit,
                               AppCompatTextView tvMobile,
                               AppCompatTextView tvNotes,
                               AppCompatTextView tvNotesBankData,
                               AppCompatTextView tvNotesText,
                               AppCompatTextView tvOR,
                               AppCompatTextView tvRs,
                               AppCompatTextView tvTransfer,
                               AppCompatTextView tvWebLink) {
        super(bindingComponent, view, localFieldCount);

        this.animationView = animationView;

    }

    /**
     * The parameter is nullable, so an implementation must handle a null model.
     */
    public abstract void setViewModel(@Nullable WithdrawFundViewModel viewModel);
}
