package com.welmero.spark.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.spark.angelbroking.R

/**
 * A tab layout whose tab titles use the app's Barlow font instead of the theme's.
 */
class SparkFontAwareTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        val typeface = ResourcesCompat.getFont(context, R.font.barlow_medium)
        for (i in 0 until tab.view.childCount) {
            (tab.view.getChildAt(i) as? TextView)?.typeface = typeface
        }
    }
}
