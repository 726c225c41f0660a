/*
 * Shows a technical chart for one scrip in a web view inside a stock-details bottom sheet. When
 * the activity is created, buildUrl reads the scrip from the fragment arguments and writes the
 * chart URL into urlBuilder, then setupWebView configures the web view and loads that URL, so
 * buildUrl must run first. While the fragment is resumed, a global-layout listener watches the web
 * view's height and asks the parent bottom sheet to re-measure its pager; onPause removes the
 * listener again. The parent fragment is cast to StockDetailsBottomSheet, so this fragment must be
 * hosted by one.
 */
package app.stockdetails.technical

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.format.AppUtils
import app.format.ThemeManager
import app.preferences.AppPrefs2
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.model.Scrip
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.welmero.spark.utils.getSegmentName
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.fragment_stock_detail_technicaltab.*
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.net.URLEncoder

class TechnicalChartFragment : BaseFragment() {
    lateinit var scrip: Scrip
    /**
     * Last height the layout listener saw; it starts at 0, so the first layout with a non-zero
     * height triggers a re-measure.
     */
    private var webViewHeight: Int = 0
    /**
     * Set in onResume and read in onPause; if it was never set, onPause recovers in its catch
     * block.
     */
    lateinit var viewTreeObserver: ViewTreeObserver
    /**
     * Reused across calls; it holds the URL that setupWebView loads.
     */
    private var urlBuilder = StringBuilder()
    val signature = "signature=YOUR_SIGNATURE_HERE"
    val baseUrl = "https://mo-ab.streak.tech/?utm_source=context-menu&utm_medium=ab"
    private var segmentName: String = ""
    private var tradeSymbol: String = ""

    // Lets the parent bottom sheet re-measure whenever the web view's height changes
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (wv_stock_details_technical != null) {
                // Re-measures only when the height really changes, not on every layout pass.
                if (webViewHeight != wv_stock_details_technical.height) {
                    webViewHeight = wv_stock_details_technical.height
                    (parentFragment as StockDetailsBottomSheet).updatePagerHeight(requireView())
                }
            }
        }
    }

    // to build symbol
    fun buildFutureSymbol(mScrip: Scrip): String {
        val expDate = mScrip.expiryDate
        // Falls back to the raw expiry text if parsing fails, so a symbol is still returned.
        var readableDate: String = expDate
        val inputFormat = SimpleDateFormat("ddMMMyyyy", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("yyMMM", Locale.ENGLISH)
        try {
            val date = inputFormat.parse(expDate)
            readableDate = outputFormat.format(date)

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // The result is the symbol name, then the two-digit year and the upper-cased month
        // abbreviation, then FUT; the English locale keeps month names parseable whatever the
        // device language is.
        return mScrip.symbolName + readableDate.toUpperCase(Locale.ROOT) + "FUT"
    }

    @SuppressLint
    fun setupWebView() {
        wv_stock_details_technical?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Keeps navigation inside this web view; returning true marks the URL as handled.
                view?.loadUrl(url!!)
                return true

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Hides the spinner shown in onActivityCreated once a page finishes loading.
                if (progress_circular?.visibility == View.VISIBLE) {
                    progress_circular?.visibility = View.GONE
                }
            }
        }
        wv_stock_details_technical?.settings?.javaScriptEnabled = true
        wv_stock_details_technical?.settings?.javaScriptEnabled = true
        wv_stock_details_technical?.settings?.domStorageEnabled = true
        wv_stock_details_technical?.isVerticalScrollBarEnabled = false
        wv_stock_details_technical?.settings?.allowFileAccess = false
        wv_stock_details_technical?.isHorizontalScrollBarEnabled = false
        wv_stock_details_technical?.settings?.loadWithOverviewMode = true
        wv_stock_details_technical?.settings?.useWideViewPort = true
        wv_stock_details_technical?.settings?.pluginState = WebSettings.PluginState.ON
        wv_stock_details_technical?.settings?.builtInZoomControls = true
        wv_stock_details_technical?.settings?.displayZoomControls = false
        AppUtils.applyWebTheme(this)
        // Loads whatever buildUrl last composed.
        wv_stock_details_technical?.loadUrl(urlBuilder.toString())

    }

    fun buildUrl() {
        scrip = requireArguments().getSerializable("scrip") as Scrip
        segmentName = getSegmentName(scrip.segmentID, scrip.instrumentName)

        // Index and stock futures get a symbol built from the name and expiry; every other
        // instrument uses its own trade symbol.
        tradeSymbol = when (scrip.instrumentName) {
            "FUTIDX" -> buildFutureSymbol(scrip)
            "FUTSTK" -> buildFutureSymbol(scrip)
            else -> scrip.tradeSymbol
        }

        // urlBuilder is cleared first, so each call builds a single full URL.
        urlBuilder.setLength(0)
        // baseUrl already has a query string, so each parameter is joined with an ampersand; only
        // the trade symbol is URL-encoded, while the segment name and user id go in as they are.
        urlBuilder.append(baseUrl + "&stock=" + segmentName + ":" + URLEncoder.encode(tradeSymbol, "UTF-8") + "&user_id=" + AppPrefs2.getUserId() + "&" + signature)
        // The theme is read once, when the URL is built, so a later theme change is not reflected
        // until buildUrl runs again.
        if (ThemeManager.instance.isDarkTheme(requireContext())) {
            urlBuilder.append("&theme=dark")
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Shown before loading starts; onPageFinished hides it.
        progress_circular?.visibility = View.VISIBLE
        buildUrl()
        setupWebView()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_stock_detail_technicaltab, container, false)
    }

    override fun onPause() {
        try {
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        } catch (e: Exception) {
            // Observer not initialised or no longer alive: fetch the current one
            viewTreeObserver = wv_stock_details_technical.viewTreeObserver
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Fetches the observer again on each resume, because an earlier one may no longer be
        // alive.
        viewTreeObserver = wv_stock_details_technical.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        (parentFragment as StockDetailsBottomSheet).updatePagerHeight(requireView())
        (parentFragment as StockDetailsBottomSheet).onChildResumed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
