/*
 * Receives either the app chosen from the list or the payer address typed into the IntentAdapter
 * entry row.
 */
package app.ui.vpa;

import android.content.Intent;

public interface VpaSelectListener {
    void onIntentSelected(Intent data);

    void onVpaEntered(String vpa);
}
