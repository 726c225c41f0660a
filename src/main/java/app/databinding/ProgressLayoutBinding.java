/*
 * Declares an abstract data-binding base that takes sixteen views of a layout and passes the
 * binding arguments on to ViewDataBinding. It exposes two of the views as final fields: one
 * ConstraintLayout as contentLayout and one View as loadingOverlay. It declares no view-model
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View loadingOverlay;

    /**
     * Parameters are positional, and BoradBand3 is one of three ConstraintLayout parameters, so
     * its position, not its type, decides which layout becomes contentLayout.
     */
    public ProgressLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout RootView
            , androidx.appcompat.widget.AppCompatTextView high
            , androidx.appcompat.widget.AppCompatTextView low
            , androidx.appcompat.widget.AppCompatTextView tvHigh52
            , androidx.appcompat.widget.AppCompatTextView tvHigh52Price
            , androidx.appcompat.widget.AppCompatTextView tvHighTime
            , androidx.appcompat.widget.AppCompatTextView tvHighlow52Title
            , androidx.constraintlayout.widget.ConstraintLayout BoradBand3
            , androidx.constraintlayout.widget.ConstraintLayout BoradBandBottomLayout
            , androidx.appcompat.widget.AppCompatImageView ivChevron
            , androidx.core.widget.ContentLoadingProgressBar ContentLoadingProgressBar
            , androidx.appcompat.widget.AppCompatTextView tvHighTitle
            , androidx.appcompat.widget.AppCompatTextView tvLow52
            , androidx.appcompat.widget.AppCompatTextView tvLow52Price
            , androidx.appcompat.widget.AppCompatTextView tvLowTime
            , android.view.View loadingOverlay
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = BoradBand3;
        // this. distinguishes the field from the parameter of the same name.
        this.loadingOverlay = loadingOverlay;
    }
}
