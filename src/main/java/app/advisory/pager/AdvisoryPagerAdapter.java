/*
 * Supplies a one-page pager whose single page is an AdvisoryFragment, created together with the
 * adapter and titled Advisory.
 */
package app.advisory.pager;

import androidx.fragment.app.Fragment;

import app.peltetec.ui.PeltetecFragment;

import com.welmero.spark.uiModules.advisoryPeltetec.advisory.AdvisoryFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AdvisoryPagerAdapter extends FragmentPagerAdapter {
   @NotNull
   public final AdvisoryFragment advisoryFragment;


   @Override
   public int getCount() {
      return 1;
   }

   @Override
   @NotNull
   public Fragment getItem(int position) {
      // The position is ignored: every call returns the same instance built in the constructor,
      // which the page count of 1 makes sufficient.
      return this.advisoryFragment;
   }

   @Override
   @NotNull
   public CharSequence getPageTitle(int position) {
      return "Advisory";
   }

   public AdvisoryPagerAdapter(@NotNull FragmentManager fm) {
      // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
      // page on screen reaches the resumed state.
      super(fm, 1);
      Intrinsics.checkNotNullParameter(fm, "fm");
      this.advisoryFragment = new AdvisoryFragment();
      new PeltetecFragment();
   }
}
