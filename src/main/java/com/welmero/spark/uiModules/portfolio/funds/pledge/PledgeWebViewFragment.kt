/*
 * Loads the pledge margin into a web view. The view model is created lazily through an owner
 * producer that holds this fragment. initializeResources registers the observer and then starts
 * getAvailableUserMargin, and each non-null response replaces the page.
 */
package com.welmero.spark.uiModules.portfolio.funds.pledge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.createViewModelLazy
import com.spark.angelbroking.R
import com.welmero.spark.base.BaseFragment

/**
 * Account -> Reports: the client's pledge margin as the pledge API answers it, its body shown in a web view in the
 * body's own encoding.
 */
class PledgeWebViewFragment : BaseFragment() {
    private val viewModel: PledgeViewModel by createViewModelLazy(
        PledgeViewModel::class,
        ViewModelStoreProvider().apply { ownerProducer = FragmentProvider().also { it.fragment = this@PledgeWebViewFragment } }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pledge_web_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeResources()
    }

    override fun initializeResources() {
        val webView = requireView().findViewById<WebView>(R.id.wv_pledge)
        viewModel.marginData.observe(viewLifecycleOwner) {
            // The body is loaded as HTML text in the encoding the response names. A null value
            // leaves the current page as it is.
            if (it != null) webView.loadData(it.body, "text/html", it.bodyEncoding)
        }
        // Runs after observe, so the observer is already in place when the result is posted.
        viewModel.getAvailableUserMargin()
    }
}
