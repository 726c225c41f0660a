/*
 * Supplies the pages of a ViewPager2 short view: a charts page, an OptionChainFragment2 page, and
 * option-chain short pages for every later position. Each page gets the same arguments Bundle. The
 * page count is read from the static ShortViewConfig, so every instance shares it.
 */
package app.stockdetails.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.optionchain.fragment.OptionChainFragment2;

import com.welmero.spark.uiModules.charts.ChartsShortFragment;
import com.welmero.spark.uiModules.optionChain.shortOverview.OptionChainShortFragment;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShortViewPagerAdapter extends FragmentStateAdapter {
   @NotNull
   public final Bundle arguments;

   public ShortViewPagerAdapter(@NotNull Fragment fragment, @NotNull Bundle arguments) {
      super((Fragment)fragment);
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(arguments, "args");
      this.arguments = arguments;
   }

   /**
    * Writes only the shared static count and notifies nothing. A count of two drops the last page;
    * counts above three add more option-chain short pages.
    */
   public final void setPageCount(int count) {
      ShortViewConfig.setPageCount(count);
   }

   @Nullable
   public final Fragment findFragmentAt(@NotNull FragmentManager fragmentManager, int position) {
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      // Looks up a page by the tag FragmentStateAdapter gives its fragments, "f" followed by the
      // item id. With the default item ids, that id equals the position. Returns null if no
      // fragment with that tag is present.
      return fragmentManager.findFragmentByTag("f" + position);
   }

   @Override
   @NotNull
   public Fragment createFragment(int position) {
      Fragment fragment;
      switch(position) {
      case 0:
         fragment = new ChartsShortFragment();
         // Every page receives this same Bundle instance, not a separate copy.
         fragment.setArguments(this.arguments);
         break;
      case 1:
         fragment = new OptionChainFragment2();
         fragment.setArguments(this.arguments);
         break;
      case 2:
      default:
         fragment = new OptionChainShortFragment();
         fragment.setArguments(this.arguments);
         break;
      }

      return fragment;
   }

   @Override
   public int getItemCount() {
      return ShortViewConfig.getPageCount();
   }
}
