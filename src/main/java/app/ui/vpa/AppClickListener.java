/*
 * Click handler for one app row that hands the intent at its bound position to the adapter's
 * callback.
 */
package app.ui.vpa;

import android.content.Intent;
import android.view.View;

public class AppClickListener implements View.OnClickListener {

    public final IntentAdapter adapter;
    public final int position;

    public AppClickListener(IntentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // getIntents returns a raw List, hence the cast. The index was fixed when the row was
        // bound.
        IntentAdapter.getCallback(adapter).onIntentSelected((Intent) IntentAdapter.getIntents(adapter).get(position));
    }
}
