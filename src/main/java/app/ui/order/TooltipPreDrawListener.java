/*
 * Runs before the tooltip's next draw to lay it out against the anchor rectangle and the container
 * width, then detaches itself.
 */
package app.ui.order;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.welmero.spark.custom.ViewTooltip;

public class TooltipPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final TooltipPositioner positioner;
    public final Rect anchorRect;

    public TooltipPreDrawListener(TooltipPositioner tooltipPositioner, Rect rect) {
        this.positioner = tooltipPositioner;
        this.anchorRect = rect;
    }

    @Override
    public boolean onPreDraw() {
        ViewTooltip.getTooltipView(this.positioner.tooltip).setup(this.anchorRect, this.positioner.container.getWidth());
        // Removing the listener stops setup from repeating every frame. Returning false cancels
        // this draw, so the positioned tooltip appears on the next one.
        ViewTooltip.getTooltipView(this.positioner.tooltip).getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
