package com.welmero.spark.uiModules.explore.landing.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * A row of one dot per pager page; the dot of the current page is marked. setViewPager must run
 * after the pager has its adapter, because the dots are counted from it then.
 */
abstract class BaseDotsIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var viewPager: ViewPager? = null

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            selectDot(position)
        }
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(pageListener)
        this.viewPager = viewPager
        removeAllViews()
        val count = viewPager.adapter?.count ?: 0
        for (i in 0 until count) {
            addView(createDot(i))
        }
        viewPager.addOnPageChangeListener(pageListener)
        selectDot(viewPager.currentItem)
    }

    private fun selectDot(position: Int) {
        for (i in 0 until childCount) {
            setDotSelected(getChildAt(i), i == position)
        }
    }

    protected abstract fun createDot(position: Int): View

    protected abstract fun setDotSelected(dot: View, selected: Boolean)
}
