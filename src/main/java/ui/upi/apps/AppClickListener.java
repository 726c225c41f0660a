/*
 * Click handler for a row in the vertical layout. It records the row's position as selected,
 * starts the details request for that app and asks the list to rebind.
 */
package ui.upi.apps;

import android.view.View;

import app.upi.model.UpiApp;

public class AppClickListener implements View.OnClickListener {
    public final UpiAppsAdapter adapter;
    public final UpiApp app;
    public final int position;

    public AppClickListener(UpiAppsAdapter adapter, int position, UpiApp app) {
        this.adapter = adapter;
        this.position = position;
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        UpiAppsAdapter.setSelectedIndex(this.adapter, this.position);
        // The package name and display name go to postUpiDetails, which sends the name and passes
        // both on to PaymentCallback.
        UpiAppsAdapter.submitRequest(this.adapter, this.app.getPackageName(), this.app.getName());
        this.adapter.notifyDataSetChanged();
    }
}
