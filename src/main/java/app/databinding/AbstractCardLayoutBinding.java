/*
 * Abstract data-binding base for a card layout. A subclass passes the binding component, the root
 * view, the observed-field count and every inflated view in one fixed order. The constructor
 * forwards the first three to ViewDataBinding and keeps one ConstraintLayout as the public
 * rootLayout field.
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

public abstract class AbstractCardLayoutBinding extends ViewDataBinding {
    /**
     * Several arguments share a type. A subclass that swaps two ConstraintLayout or text-view
     * positions still compiles but exposes the wrong view.
     */
    public AbstractCardLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout body,
            CardView catalogCardView, CardView cellLayout,
            ConstraintLayout clAdvisoryRoot, ConstraintLayout clBlockTag,
            ConstraintLayout rootLayout2, ConstraintLayout clInstrumentTypeTag,
            ConstraintLayout clOfflineTag, ConstraintLayout clOnlineTag,
            ConstraintLayout clOptionTypeTag, ConstraintLayout clRecoTag,
            ConstraintLayout clSearchBucket,
            ConstraintLayout clSellTag, AppCompatImageView ivInstrumentTypeTag,
            ConstraintLayout rootLayout, ContentLoadingProgressBar pbView,
            AppCompatTextView titleAmount, AppCompatTextView titleName,
            AppCompatTextView tvAdvisoryDate,
            AppCompatTextView tvAutoAdvisoryPrice,
            AppCompatTextView tvAutoAdvisoryStatus,
            AppCompatTextView tvBasketAmount, AppCompatTextView tvBasketName,
            AppCompatTextView tvInstrumentTypeTag,
            AppCompatTextView tvInvestedAmount,
            AppCompatTextView tvInvestedAmountId,
            AppCompatTextView tvLastTransactionDate,
            AppCompatTextView tvOnlineTitle, AppCompatTextView tvOptionTypeTag,
            AppCompatTextView tvSearchFnoOne, AppCompatTextView tvSearchFnoThree,
            AppCompatTextView tvSearchFnoTwo, AppCompatTextView tvSellTitle,
            AppCompatTextView tvSubscriptionAmount,
            AppCompatTextView tvSubscriptionDate) {
        // Java requires the super call first. ViewDataBinding uses _localFieldCount to size the
        // observer slots that updateRegistration later fills.
        super(_bindingComponent, _root, _localFieldCount);
        // Callers reach the argument in the rootLayout2 position through this field, not the later
        // argument named rootLayout.
        this.rootLayout = rootLayout2;
    }
    @NonNull
    public final ConstraintLayout rootLayout;
}
