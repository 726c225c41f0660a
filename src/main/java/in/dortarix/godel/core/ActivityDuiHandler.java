/*
 * Takes an activity and a DuiContext when built, and offers an initialize method.
 */
package in.dortarix.godel.core;

import android.app.Activity;

public class ActivityDuiHandler {

    public ActivityDuiHandler(Activity activity, DuiContext duiContext) {

    }

    public void initialize() {

    }
}
