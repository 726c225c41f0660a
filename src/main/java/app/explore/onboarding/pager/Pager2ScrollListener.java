/*
 * Forwards ViewPager2 scroll callbacks to a page indicator after the base callback runs, passing
 * the position and fractional offset and dropping the pixel offset.
 */
package app.explore.onboarding.pager;

import androidx.viewpager2.widget.ViewPager2;

public final class Pager2ScrollListener extends ViewPager2.OnPageChangeCallback {

    public final PageIndicator indicator;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        this.indicator.onPageScrolled(position, positionOffset);
    }

    public Pager2ScrollListener(PageIndicator indicator) {
        this.indicator = indicator;
    }
}
