/*
 * GradientDrawable whose setColor override only passes the color to the superclass.
 */
package app.explore.onboarding.pager;

import android.graphics.drawable.GradientDrawable;

public final class TintableGradientDrawable extends GradientDrawable {

    @Override
    public void setColor(int color) {
        super.setColor(color);
    }
}
