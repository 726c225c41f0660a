/*
 * Keeps a shown tooltip aligned with scrolling content by shifting its vertical translation
 * against each scroll change.
 */
package app.ui.order;

import androidx.core.widget.NestedScrollView;

import com.welmero.spark.custom.ViewTooltip;

public class TooltipScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final ViewTooltip tooltip;

    public TooltipScrollListener(ViewTooltip tooltip) {
        this.tooltip = tooltip;
    }

    /**
     * Example: old scrollY 100 and new scrollY 130 lower translationY by 30, so the tooltip rises
     * with the content.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Move the tooltip along with the scrolled content
        ViewTooltip.getTooltipView(this.tooltip).setTranslationY(ViewTooltip.getTooltipView(this.tooltip).getTranslationY() - (scrollY - oldScrollY));
    }
}
