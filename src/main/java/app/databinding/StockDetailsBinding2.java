/*
 * Serves as the abstract base binding for the stock details layout: it holds the bindable view
 * model and direct references to four views, and leaves setViewModel to subclasses. The
 * constructor receives every view from the subclass, passes the binding component, root and
 * observed-field count to ViewDataBinding, and keeps only the coordinator layout and three plain
 * views in fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmero.spark.custom.SparkFontAwareTabLayout;
import com.welmero.spark.uiModules.stockDetails.StockDetailsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class StockDetailsBinding2 extends ViewDataBinding {
    @Bindable
    public StockDetailsViewModel viewModel;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final View bottomSheetView;
    @NonNull
    public final View contentView;
    @NonNull
    public final View headerView;

    public StockDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btn1, MaterialButton btn2, ConstraintLayout cl_channel, ConstraintLayout cl_ytHeader, ConstraintLayout cl_ytHeaderForAll, CoordinatorLayout coordinator_layout, ShapeableImageView shapeImg, ShapeableImageView shapeImgForAll, ShapeableImageView shapeImgTelegram, LinearLayout stockReportMain, RelativeLayout stock_details_youtube
            , NestedScrollView tab, SparkFontAwareTabLayout tabStock, MaterialTextView tvChannel, MaterialTextView tvChannelDate, MaterialTextView tvFollowers, MaterialTextView tvFollowersForAll, MaterialTextView tvHeaderTitle, MaterialTextView tvStockName, MaterialTextView tvTitle1, MaterialTextView tvTitle2, MaterialTextView tvTitle3, View view, View viewToHide, View viewpadding, ViewPager2 viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // Field names follow roles, not parameter names: bottomSheetView holds view, contentView
        // holds viewToHide and headerView holds viewpadding. The other views passed in are not
        // stored by this class.
        this.coordinatorLayout = coordinator_layout;
        this.bottomSheetView = view;
        this.contentView = viewToHide;
        this.headerView = viewpadding;
    }

    /**
     * Declared abstract so each concrete binding decides how a new view model is stored and
     * rebound; null is accepted.
     */
    public abstract void setViewModel(@Nullable StockDetailsViewModel viewModel);

}
