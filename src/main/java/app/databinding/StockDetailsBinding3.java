/*
 * Declares an abstract data-binding base whose constructor takes fifteen views and passes the
 * binding arguments to ViewDataBinding. It keeps two of those views as non-null final fields, a
 * ConstraintLayout and a FrameLayout. Subclasses implement setViewModel to accept a
 * StockDetailsViewModel, and no field here holds that model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.uiModules.stockDetails.StockDetailsViewModel;

public abstract class StockDetailsBinding3 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stockDetailsLayout;

    /**
     * Parameters are positional: stockDetailsLayout is the third of three ConstraintLayout
     * parameters and frameContainer is the only FrameLayout, so reordering the ConstraintLayouts
     * would change which one is stored.
     */
    public StockDetailsBinding3(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatButton btnConfirmBuySell1
            , androidx.appcompat.widget.AppCompatButton btnDeleteUnDeleteTakeProfit
            , androidx.constraintlayout.widget.ConstraintLayout clickBuyTitle
            , androidx.constraintlayout.widget.ConstraintLayout clickBuyTitleSubHeading
            , androidx.constraintlayout.widget.ConstraintLayout stockDetailsLayout
            , androidx.appcompat.widget.AppCompatImageView focusAddToHoldings
            , androidx.appcompat.widget.AppCompatImageView focusCancelHoldings
            , androidx.appcompat.widget.AppCompatImageView focusHoldings
            , android.widget.LinearLayout focusOrder
            , android.widget.FrameLayout frameContainer
            , com.welmero.spark.custom.SparkFontAwareTabLayout tabLayout
            , androidx.appcompat.widget.AppCompatTextView textView5
            , androidx.appcompat.widget.AppCompatTextView textView6
            , androidx.appcompat.widget.AppCompatTextView textView7
            , androidx.appcompat.widget.AppCompatTextView textView8
    ) {
        super(bindingComponent, root, localFieldCount);
        // Both assignments need this. because each parameter shares its field's name.
        this.stockDetailsLayout = stockDetailsLayout;
        this.frameContainer = frameContainer;
    }

    /**
     * Accepts null per the annotation; storing or applying the model is left to the subclass.
     */
    public abstract void setViewModel(@Nullable StockDetailsViewModel Viewmodel);
}
