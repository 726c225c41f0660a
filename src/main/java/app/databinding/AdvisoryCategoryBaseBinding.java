/*
 * Defines an abstract data-binding base that keeps seven divider views of a layout as public final
 * fields. Its constructor receives the binding component, the root view, the count of observed
 * local fields and a long list of views. It hands the first three to ViewDataBinding and stores
 * the dividers, and subclasses must supply every view in the parameter order shown.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.uiModules.explore.RippleBackground;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Declared abstract, so a concrete binding has to extend it and supply the views. Scheduling and
 * running rebinds comes from ViewDataBinding.
 */
public abstract class AdvisoryCategoryBaseBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final View priceDivider;
    @NonNull
    public final View searchDivider;
    @NonNull
    public final View tenureDivider;
    @NonNull
    public final View topDivider;

    /**
     * The parameter order is fixed because a subclass passes views by position. Inserting,
     * removing or reordering a parameter shifts every later argument, which can hand a view to the
     * wrong parameter or fail to compile where the types differ.
     */
    public AdvisoryCategoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout advisoryCategoryAppBar, View bottomDivider, AppCompatButton btnBuy, AppCompatButton btnEdit, AppCompatButton btnSell, ConstraintLayout contentView, View footerDivider, ConstraintLayout footerItem1, ConstraintLayout footerItem2, ConstraintLayout footerItem3, ConstraintLayout footerItem4, ConstraintLayout footerItem5, ConstraintLayout footerItem6, ConstraintLayout footerItem7, ConstraintLayout footerItem8, ConstraintLayout footerView, ConstraintLayout headerView, ConstraintLayout infoView, ConstraintLayout itemsListView, ConstraintLayout layoutBottom, ConstraintLayout layoutMain, ConstraintLayout layoutRadio, ConstraintLayout layoutTop, ConstraintLayout listHeaderView, TextView tvSearchHint, TextView tvStoreSearchHint, CoordinatorLayout txCoordinator, View headerDivider, AppCompatTextView txErrorMsg, AppCompatEditText txInput1, AppCompatEditText txInput2, AppCompatTextView txInput3, AppCompatEditText txInput4, AppCompatEditText txInput5, AppCompatEditText txInput6, AppCompatEditText txInput7, AppCompatEditText txInput8, RelativeLayout txRadioBuyPeltetec, View priceDivider, AppCompatImageView txWildCard, AppCompatImageView txWildCard2, AppCompatImageView txWildCard3, RippleBackground txWildCard4, LinearLayoutCompat txWildCard5, AppCompatRadioButton txWildCard6, AppCompatRadioButton txWildCard7, AppCompatRadioButton wildCard, AppCompatRadioButton wildCard2, AppCompatRadioButton wildCard3, AppCompatRadioButton wildCard4, RelativeLayout wildCard7, RadioGroup wildCard8, RadioGroup wildCard9, SwitchCompat wildCard10, SwitchCompat wildCard11, AppCompatSpinner wildCard12, View searchDivider, ScrollView wildCard14, CollapsingToolbarLayout wildCard15, AppCompatTextView tvTitles, AppCompatTextView tvDescription, AppCompatTextView tvSubHeader, AppCompatTextView tvOpenPrice, AppCompatTextView tvOpenPriceValue, AppCompatTextView tvHighPrice, AppCompatTextView tvHighPriceValue, AppCompatTextView tvLowPrice, AppCompatTextView tvLowPriceValue, AppCompatTextView tvClosePrice, AppCompatTextView tvClosePriceValue, AppCompatTextView tvInput1, AppCompatTextView tvInput2, AppCompatTextView tvInput3, AppCompatTextView tvInput4, AppCompatTextView tvFooter1, AppCompatTextView tvInput5, AppCompatTextView tvInput6, AppCompatTextView tvInput7, AppCompatTextView tvFooter2, AppCompatTextView tvInput8, AppCompatTextView tvFooter3, AppCompatTextView tvFooter4, AppCompatTextView tvMaxLoss, AppCompatTextView tvMaxLossValue, AppCompatTextView tvMaxProfitVision, AppCompatTextView tvMaxProfitVisionValue, AppCompatTextView tvL, AppCompatTextView wildCard16, ConstraintLayout contentView1, ConstraintLayout contentView2, ConstraintLayout contentView3, ConstraintLayout contentView4, View tenureDivider, View topDivider) {
        // The superclass sizes its table of observed objects from _localFieldCount, so the
        // registration slot numbers a subclass uses must stay below this count.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.footerDivider = footerDivider;
        this.headerDivider = headerDivider;
        this.priceDivider = priceDivider;
        this.searchDivider = searchDivider;
        this.tenureDivider = tenureDivider;
        this.topDivider = topDivider;
    }
}
