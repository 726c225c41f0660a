/*
 * Places a tooltip's view inside a container. run measures the anchor in container coordinates and
 * adds the tooltip view at wrap-content size. It then hands the rectangle to
 * TooltipPreDrawListener, which finishes the layout before the first draw.
 */
package app.ui.order;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.welmero.spark.custom.ViewTooltip;

public class TooltipPositioner implements Runnable {
    public final ViewTooltip tooltip;
    public final ViewGroup container;

    public TooltipPositioner(ViewTooltip tooltip, ViewGroup container) {
        this.tooltip = tooltip;
        this.container = container;
    }

    @Override
    public void run() {
        Rect anchorRect = new Rect();
        // Global visible bounds supply top, bottom and right, but left is replaced just below with
        // the on-screen x.
        ViewTooltip.getAnchorView(this.tooltip).getGlobalVisibleRect(anchorRect);
        Rect containerRect = new Rect();
        Point containerOffset = new Point();
        this.container.getGlobalVisibleRect(containerRect, containerOffset);
        
        // Translate the anchor's bounds into the container's coordinates
        int[] location = new int[2];
        ViewTooltip.getAnchorView(this.tooltip).getLocationOnScreen(location);
        anchorRect.left = location[0];
        // Subtracting the container's global offset makes the bounds relative to the container,
        // e.g. anchor top 400 with offset y 100 becomes 300.
        anchorRect.top -= containerOffset.y;
        anchorRect.bottom -= containerOffset.y;
        anchorRect.left -= containerOffset.x;
        anchorRect.right -= containerOffset.x;
        
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, for both width and height.
        this.container.addView(ViewTooltip.getTooltipView(this.tooltip), -2, -2);
        ViewTooltip.getTooltipView(this.tooltip).getViewTreeObserver().addOnPreDrawListener(new TooltipPreDrawListener(this, anchorRect));
    }
}
