/*
 * Closes the order-details fragment's alert when the attached view is clicked, by calling dismiss
 * on the object that getAlert returns.
 */
package app.ui.portfolio.orderdetails.actions;

import android.view.View;

import com.welmero.spark.uiModules.portfolio.portfolio.orderdetails.BaseOrderDetailsFragment;

public final class DismissOrderDetailsClickListener implements View.OnClickListener {
    public DismissOrderDetailsClickListener(BaseOrderDetailsFragment baseOrderDetailsFragment) {
        this.fragment = baseOrderDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getAlert().dismiss();
    }

    public final BaseOrderDetailsFragment fragment;
}
