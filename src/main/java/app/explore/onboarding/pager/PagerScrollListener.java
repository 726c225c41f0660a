/*
 * Adapts a classic ViewPager listener to a page indicator: scroll events are forwarded with their
 * position and offset, while selection and scroll-state changes are ignored.
 */
package app.explore.onboarding.pager;

import androidx.viewpager.widget.ViewPager;

public final class PagerScrollListener implements ViewPager.OnPageChangeListener {

    public final PageIndicator indicator;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.indicator.onPageScrolled(position, positionOffset);
    }


    @Override
    public void onPageSelected(int position) {
    }


    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public PagerScrollListener(PageIndicator indicator) {
        this.indicator = indicator;
    }
}
