/*
 * Declares an abstract binding whose constructor takes a binding component, a root view, an
 * observable-field count and a long, fixed-order list of views. It forwards the first three values
 * to ViewDataBinding and keeps the ConstraintLayout passed as root in rootLayout. A subclass calls
 * this constructor positionally, so the order of the view parameters must match every caller.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Abstract base for a generated subclass, which supplies the views it mapped from the inflated
 * layout.
 */
public abstract class FlowCardBinding extends ViewDataBinding {

    /**
     * Holds the layout passed in the parameter named root, the eighth view argument, not the _root
     * View given to ViewDataBinding.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Views are matched by position only. Moving, adding or removing a parameter shifts every
     * later argument, so each subclass call must change with it.
     */
    public FlowCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headerLayout, MaterialCardView mainCard, CardView cardView1, CardView cardView2, CardView cardView3, ConstraintLayout layoutButton1, ConstraintLayout layoutButton2, ConstraintLayout root, ConstraintLayout layoutButton3, ConstraintLayout layoutButton4, ConstraintLayout layoutButton5, ConstraintLayout layoutButton6, ConstraintLayout layoutButton7, ConstraintLayout layoutButton8, ConstraintLayout layoutButton9, ConstraintLayout layoutButton10, ConstraintLayout layoutButton11, FlowLayout flowGridLayout, AppCompatImageView imgTrader, AppCompatImageView imgOrderTrade5, AppCompatImageView imgLeverageManager, AppCompatImageView imgAlerts, AppCompatImageView imgBracketOrder, AppCompatImageView imgSlice, AppCompatImageView imgTwap, AppCompatImageView imgGrid, AppCompatImageView imgNotification,
                             AppCompatImageView imgAiSignalOne, AppCompatImageView imgSquareOff, AppCompatImageView imgRise, AppCompatImageView imgMarketFeed, AppCompatImageView imgIcebanOrder, AppCompatImageView imgCover, AppCompatImageView imgStockFeed, AppCompatImageView imgSmartOrder, AppCompatImageView imgAllTrader, AppCompatImageView imgCustomHurdle, AppCompatImageView ivMobileNumTitle, AppCompatImageView ivWebsite, ConstraintLayout layout1, ConstraintLayout layoutButton12, ConstraintLayout layoutButton13,
                             ConstraintLayout layoutButton14, ConstraintLayout layoutButton15, ContentLoadingProgressBar progressBarTags, AppCompatTextView tvCover, AppCompatTextView tvBracketOrder, AppCompatTextView tvStockFeed, AppCompatTextView tvMarketFeed, AppCompatTextView tvAiSignalOne, AppCompatTextView tvSquareOff, AppCompatTextView tvRise, AppCompatTextView tvOptionAnalyserLSO, AppCompatTextView tvSlice, AppCompatTextView tvTwap, AppCompatTextView tvNotification, AppCompatTextView tvAiSignalTwo, AppCompatTextView tvLeverage, AppCompatTextView tvAlert, AppCompatTextView tvSmartOrder, AppCompatTextView tvCustomHurdle, AppCompatTextView tvIcebargOrder, AppCompatTextView tvAllTrader, AppCompatTextView tvMore, AppCompatTextView txtRolesResp, AppCompatTextView txtTermsCondition, ConstraintLayout layoutButton16
    ) {
        // Lets ViewDataBinding set up the component, the root view and tracking for
        // _localFieldCount observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Only this view argument is kept as a field by this class.
        this.rootLayout = root;
    }
}
