/*
 * Exposes the text views of the stop loss info sheet, which outside code fills in. The class
 * declares no view model. The constructor receives the sheet's text views in order but stores all
 * of them except tvExample and tvTitleOne.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.bottomsheet_stop_loss_info: the text views StopLossOrderInfoBottomSheet
 * fills in.
 */
public abstract class TextValuesBinding extends ViewDataBinding {
    /**
     * The four example parts are declared in alphabetical order, not reading order; the
     * constructor matches each one to its own parameter by name.
     */
    @NonNull
    public final AppCompatTextView tvExampleMessagePartFour;
    @NonNull
    public final AppCompatTextView tvExampleMessagePartOne;
    @NonNull
    public final AppCompatTextView tvExampleMessagePartThree;
    @NonNull
    public final AppCompatTextView tvExampleMessagePartTwo;
    @NonNull
    public final AppCompatTextView tvMessageOne;
    @NonNull
    public final AppCompatTextView tvMessageTwo;
    @NonNull
    public final AppCompatTextView tvTitleTwo;

    /**
     * All parameters are AppCompatTextView, so the compiler cannot catch a swapped order. A
     * subclass must pass views exactly in this sequence, or text will appear in the wrong place.
     */
    public TextValuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvExample, AppCompatTextView tvExampleMessagePartFour,
            AppCompatTextView tvExampleMessagePartOne, AppCompatTextView tvExampleMessagePartThree,
            AppCompatTextView tvExampleMessagePartTwo, AppCompatTextView tvMessageOne,
            AppCompatTextView tvMessageTwo, AppCompatTextView tvTitleOne, AppCompatTextView tvTitleTwo) {
        // This call must come first; it passes the binding component, the root and the observable
        // field count to the library.
        super(_bindingComponent, _root, _localFieldCount);
        // tvExample, the first view parameter, is skipped, so assignments start with the fourth
        // example part.
        this.tvExampleMessagePartFour = tvExampleMessagePartFour;
        this.tvExampleMessagePartOne = tvExampleMessagePartOne;
        this.tvExampleMessagePartThree = tvExampleMessagePartThree;
        this.tvExampleMessagePartTwo = tvExampleMessagePartTwo;
        this.tvMessageOne = tvMessageOne;
        this.tvMessageTwo = tvMessageTwo;
        // tvTitleTwo is kept while tvTitleOne is not, so only the second title can be changed
        // through this binding.
        this.tvTitleTwo = tvTitleTwo;
    }
}
