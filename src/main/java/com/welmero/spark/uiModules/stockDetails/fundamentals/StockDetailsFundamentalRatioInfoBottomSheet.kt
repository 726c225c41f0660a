/*
 * Shows a bottom sheet explaining fundamental ratios, built from two parallel string resource
 * arrays of titles and texts. The first pair fills the header views, and the rest go to
 * FundamentalInfoAdapter in the RecyclerView. The layout is filled in onActivityCreated, after
 * onCreateView has inflated it. The sheet's height is set from the host activity's screen height,
 * and the close button dismisses the sheet with a debounce.
 */
package com.welmero.spark.uiModules.stockDetails.fundamentals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.stockdetails.fundamentals.ui.FundamentalInfoAdapter
import app.stockdetails.fundamentals.ui.FundamentalRatioInfo
import app.ui.ids.ViewIds
import app.viewmodel.BaseSheetFragment
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.uiModules.MainActivity
import com.spark.angelbroking.R
import java.util.ArrayList

class StockDetailsFundamentalRatioInfoBottomSheet : BaseSheetFragment() {
	private val fundamentalItems = ArrayList<FundamentalRatioInfo>()

	private val adapter : FundamentalInfoAdapter = FundamentalInfoAdapter()

	/**
	 * Subtracted from MainActivity.screenHeight to get the sheet height; a screenHeight of 2000
	 * gives 1840.
	 */
	private val heightOffset = 160

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.stock_details_fundamental_ratio_info_bottom_sheet, container, false)
	}

	override fun getTheme(): Int {
		return R.style.BottomSheetDialog
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		val titles: Array<String> = resources.getStringArray(R.array.info_title)
		val body: Array<String> = resources.getStringArray(R.array.info_value)

		// The cast requires MainActivity as host; any other activity throws ClassCastException.
		view?.findViewById<ConstraintLayout>(ViewIds.clMainLayout)?.layoutParams?.height = (activity as MainActivity).screenHeight - heightOffset

		for ((counter, title) in titles.withIndex()) {
			// Pairs title i with body i; a shorter body array throws
			// ArrayIndexOutOfBoundsException, while extra body entries are ignored.
			val body = body[counter]
			fundamentalItems.add(FundamentalRatioInfo(title, body))
		}

		if (fundamentalItems.size > 0) {
			view?.findViewById<AppCompatTextView>(ViewIds.tv_title)?.text = fundamentalItems[0].title
			view?.findViewById<AppCompatTextView>(ViewIds.tv_info)?.text = fundamentalItems[0].value
			// Removing the header pair keeps it out of the list below; when both arrays are empty
			// the header keeps its layout text and the list is empty.
			fundamentalItems.removeAt(0)
		}

		val recyclerView = view?.findViewById<RecyclerView>(ViewIds.rv_stock_details_fundamental_ratio_info)
		recyclerView?.adapter = adapter
		adapter.setItems(fundamentalItems)

		view?.findViewById<AppCompatTextView>(ViewIds.tv_close)?.setOnClickWithDebounce { dismiss() }
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
