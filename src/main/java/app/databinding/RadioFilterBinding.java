/*
 * Declares an abstract binding base for a sort-and-filter layout. Its constructor takes the
 * layout's search areas, a RadioGroup of sort options with its radio buttons, a sort list, and
 * cancel and apply labels. It passes the binding component, root view and local field count to
 * ViewDataBinding and declares no fields or bindable variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RadioFilterBinding extends ViewDataBinding {

    /**
     * Views are accepted by position, so a subclass must supply them in exactly this order and
     * with these types.
     */
    public RadioFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout filterLayoutGroup,
                                 ConstraintLayout filterSearchLayout, ConstraintLayout noPermissionShowingLayoutGroup,
                                 ConstraintLayout layoutSearchEditText, ConstraintLayout layoutSearchEditTextTemp,
                                 AppCompatImageView clearSearch, AppCompatImageView imageClose, AppCompatTextView filterText,
                                 LinearLayout linLayout, AppCompatRadioButton cbLatestScan, AppCompatRadioButton cbPercentageGain,
                                 AppCompatRadioButton cbPercentageLoose, AppCompatRadioButton cbReset, RadioGroup rgSortFilter,
                                 RecyclerView rvSortDetail, AppCompatTextView btnCancel, AppCompatTextView btnApply,
                                 AppCompatTextView searchAppCompatEditTextTemp, AppCompatTextView searchAppCompatEditText,
                                 AppCompatTextView tvInfoSortByView, AppCompatTextView tvInfoSortByTitle,
                                 AppCompatTextView txtInfoSortByView, AppCompatTextView tvBottomInfoWarning) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
