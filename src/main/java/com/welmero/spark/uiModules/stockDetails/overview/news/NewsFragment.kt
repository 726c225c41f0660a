/*
 * Shows a full-screen list of exchange news that arrives as JSON in the fragment arguments.
 * onCreate parses the list before any view exists. onActivityCreated then calls
 * initializeResources, which sets up the toolbar, attaches a NewsVerticalFullListAdapter and gives
 * it the parsed list. Tapping an item navigates to the web view screen with that item's link.
 */
package com.welmero.spark.uiModules.stockDetails.overview.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.constants.ParamConstants
import com.welmero.spark.extensions.navigateTo
import com.google.gson.Gson
import com.spark.angelbroking.R
import spark.stockdetails.v1.Stockdetails.ExchangeNews

class NewsFragment : BaseFragment() {

    private var newsList: List<ExchangeNews> = emptyList()
    private var adapter = NewsVerticalFullListAdapter()
    private val gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saveStatusBarState()
        // Expects the "exchange_news_list" argument to hold a JSON array of ExchangeNews.
        val newsString = arguments?.getString("exchange_news_list")
        // The TypeToken subclass keeps the element type, which a plain List class literal would
        // lose to type erasure.
        val listType = ExchangeNewsListType().type
        newsList = gson.fromJson(newsString, listType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_news, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeResources()
    }

    override fun initializeResources() {
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        // The back icon behaves like the system back button.
        requireView().findViewById<AppCompatImageView>(ViewIds.ivBack).setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle).text = getString(R.string.news)

        adapter.apply {
            // Passes the tapped link under the URL key, together with the show/none pair, to the
            // action leading to the web view.
            onNewsClickListener = { newsUrl ->
                findNavController().navigateTo(
                    R.id.newsFragment,
                    R.id.action_newsFragment_to_webViewFragment,
                    bundleOf(
                        ParamConstants.getShowMobile() to ParamConstants.getShowNone(),
                        ParamConstants.getUrlMobile() to newsUrl
                    )
                )
            }
        }
        requireView().findViewById<RecyclerView>(ViewIds.rvNewsFullList).apply {
            adapter = this@NewsFragment.adapter
        }
        // Set after the adapter is attached, so the setter's notifyDataSetChanged draws every
        // parsed item.
        adapter.newsList = newsList
    }
}
