/*
 * Shows two fixed illustration pages in a ViewPager. Each page inflates the same kyc_vp_list
 * layout and sets the drawable for its position. The inflated view itself is returned as the page
 * key, which isViewFromObject then compares by identity.
 */
package com.welmero.kycsdkspark.ui.modules.esign

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.welmero.kycsdkspark.R

class ESignViewPagerAdapter(var context: Context) : PagerAdapter() {
    /**
     * Page order and page count both come from this array.
     */
    private val GalImages = intArrayOf(R.drawable.ic_aadhar_num, R.drawable.ic_enter_otp)
    var mLayoutInflater: LayoutInflater

    override fun getCount(): Int {
        return GalImages.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The cast requires the kyc_vp_list root to be a ConstraintLayout, or it throws
        // ClassCastException.
        return view === `object` as ConstraintLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView: View = mLayoutInflater.inflate(R.layout.kyc_vp_list, container, false)
        val imageView: ImageView = itemView.findViewById(R.id.iv_list)

        imageView.setImageResource(GalImages[position])

        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the same view that instantiateItem added for this page.
        container.removeView(`object` as ConstraintLayout)
    }

    init {
        mLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
