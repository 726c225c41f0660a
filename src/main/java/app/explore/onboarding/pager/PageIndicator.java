/*
 * Turns pager scroll callbacks into indicator updates; subclasses give the page count, draw
 * progress between two pages and reset a page. The stored selected and next positions let each
 * scroll reset the pages it has moved past.
 */
package app.explore.onboarding.pager;

import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class PageIndicator {

    /**
     * Both start at -1, so the first handled scroll resets no page.
     */
    public int selectedPosition = -1;
    public int nextPosition = -1;

    public abstract int getPageCount();

    public abstract void setScrollProgress(int position, int nextPosition, float progress);

    public abstract void setPageInactive(int position);

    public final void onPageScrolled(int position, float positionOffset) {
        float progressPosition = (float)position + positionOffset;
        float maxProgression = (float)(this.getPageCount() - 1);
        // Keep the position just below the last page so a following page always exists
        if ((float)progressPosition == maxProgression) {
            progressPosition = maxProgression - 1.0E-4F;
        }

        // For example, with three pages, position 2 offset 0 is nudged to 1.9999, giving left page
        // 1, next page 2 and progress near 1. With one page, next 1 exceeds the maximum 0, so
        // nothing happens.
        int prevPosition = (int)progressPosition;
        int nextPosition = prevPosition + 1;
        if (nextPosition <= maxProgression && prevPosition != -1) {
            float scrollProgress = progressPosition % (float)1;
            this.setScrollProgress(prevPosition, nextPosition, scrollProgress);
            if (this.selectedPosition != -1) {
                Iterator iterator;
                // Going forward resets pages from the old selection up to, but not including, the
                // new left page: selected 0 and left page 2 resets pages 0 and 1.
                if (prevPosition > this.selectedPosition) {

                    int firstPosition = this.selectedPosition;
                    iterator = RangesKt.until(firstPosition, prevPosition).iterator();

                    while(iterator.hasNext()) {
                        int page = ((IntIterator)iterator).nextInt();
                        this.setPageInactive(page);
                    }
                }

                if (nextPosition < this.nextPosition) {
                    this.setPageInactive(this.nextPosition);

                    IntRange range = new IntRange(nextPosition + 1, this.nextPosition);

                    iterator = range.iterator();

                    while(iterator.hasNext()) {
                        int page = ((IntIterator)iterator).nextInt();
                        this.setPageInactive(page);
                    }
                }
            }

            this.selectedPosition = prevPosition;
            this.nextPosition = nextPosition;
        }

    }
}
