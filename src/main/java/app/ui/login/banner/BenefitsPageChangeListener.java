/*
 * Keeps the login banner's title in step with the ViewPager. Each time a page becomes selected, it
 * records the index on the fragment and shows the matching string from the login_angel_benefits
 * array in the fragment's tvTitle view.
 */
package app.ui.login.banner;

import androidx.viewpager.widget.ViewPager;

import app.ui.ids.ViewIds;

import com.welmero.spark.uiModules.signuplogin.LoginSignUpFragment;
import com.google.android.material.textview.MaterialTextView;
import com.spark.angelbroking.R;

import kotlin.jvm.internal.Intrinsics;

public final class BenefitsPageChangeListener implements ViewPager.OnPageChangeListener {
    public BenefitsPageChangeListener(ViewPager viewPager, LoginSignUpFragment loginSignUpFragment) {
        this.pager = viewPager;
        this.fragment = loginSignUpFragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.fragment.setCurrentPage(position);
        MaterialTextView materialTextView = (MaterialTextView) this.fragment._$_findCachedViewById(ViewIds.tvTitle);
        Intrinsics.checkNotNullExpressionValue(materialTextView, "tvTitle");
        // The array is indexed by page position, so it needs at least as many entries as the pager
        // has pages, or this throws ArrayIndexOutOfBoundsException.
        materialTextView.setText(this.pager.getResources().getStringArray(R.array.login_angel_benefits)[position]);
    }

    public final LoginSignUpFragment fragment;
    public final ViewPager pager;
}
