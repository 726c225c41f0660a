/*
 * Supplies the pages of the login benefits ViewPager. Each page is inflated from material_page and
 * shows one drawable from the fixed images list, so the page count equals that list's size.
 * instantiateItem adds the inflated view to the container and returns the view itself as the page
 * key. That lets isViewFromObject compare by identity and lets destroyItem remove the page by
 * casting the key back to a View.
 */
package app.ui.login.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import app.ui.ids.ViewIds;

import com.spark.angelbroking.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class BenefitsPagerAdapter extends PagerAdapter {
    @Override
    public void destroyItem(@NotNull ViewGroup viewGroup, int position, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        viewGroup.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view == object;
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // Passing false leaves attaching to the addView call below, while the container still
        // supplies the layout params.
        View item = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.material_page, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        AppCompatImageView imageView = (AppCompatImageView) item.findViewById(ViewIds.ivViewPager);
        Object image = this.images.get(position);
        Intrinsics.checkNotNullExpressionValue(image, "images[position]");
        imageView.setImageResource(((Number) image).intValue());
        viewGroup.addView(item);
        return item;
    }

    /**
     * The order here sets the page order: three entries give a getCount of 3 and pages 0 to 2.
     */
    public final ArrayList<Integer> images = CollectionsKt.arrayListOf(Integer.valueOf(R.drawable.best_in_class), Integer.valueOf(R.drawable.trade_in_hour), Integer.valueOf(R.drawable.recommendation));
}
