/*
 * Loads a TPIN page in a WebView by POSTing the fragment's arguments as a URL-encoded form. Once
 * the WebView has fully loaded the redirect URL, it polls the view model a limited number of times
 * for a verification result. A final result from the view model, a main-frame load failure or a
 * back press is turned into JSON with Gson and handed back under "keyEdisResponseMsg", and then
 * the fragment navigates up. readArguments must run before postTpinForm, because the form body and
 * the redirect check read the fields it fills. The pending flag is shared by the chrome client and
 * the WebView client, so only one of them reacts.
 */
package com.welmero.spark.uiModules.buysell

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.ui.ids.ViewIds
import app.trading.model.CallBackResponse
import app.format.ThemeManager
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.findNavControllerSafely
import com.welmero.spark.extensions.setNavigationResult
import com.google.gson.Gson
import com.spark.angelbroking.R
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class EDISTPINWebView : BaseFragment() {

    /**
     * Lazy because getString needs the fragment to be attached, which it is by the time setupView
     * runs.
     */
    private val edisUrl by lazy { getString(R.string.edis_tpin_url) }
    /**
     * These four keys are the form field names written into the POST body.
     */
    private val reqIdKey = "ReqId"
    private val dpIdKey = "DPId"
    private val transDtlsKey = "TransDtls"
    private val versionKey = "Version"

    private var reqId: String = ""
    private var transDtls: String = ""
    private var dpId: Int = -1
    private var redirectUrl: String = ""
    private var version: String = ""

    private val viewModel: EDISTPINWebViewModel by viewModels()

    /**
     * A single thread, so verify calls never overlap; once shut down, the executor cannot be
     * reused.
     */
    private val scheduler = Executors.newSingleThreadScheduledExecutor()
    /**
     * Counts verifyDis calls made so far; only the scheduler thread reads and writes it.
     */
    private var attempts = 0

    /**
     * Serves both as the first delay in seconds and as the cap on verify calls.
     */
    private val initialDelay = 3L

    /**
     * Stays true until the first of three events: the redirect page finishes loading, a main-page
     * HTTP error arrives, or a main-page load error arrives. Only the first of these acts, so a failure result is
     * sent at most once.
     */
    private var pending = true

    /**
     * The view model posts only final responses, so any value stops the polling, returns the JSON
     * result and leaves the screen.
     */
    private fun observeResponse() {
        viewModel.responseLiveData.observe(
            viewLifecycleOwner, Observer {
                scheduler.shutdownNow()
                setNavigationResult(Gson().toJson(it), "keyEdisResponseMsg")
                findNavController().navigateUp()
            }
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun postTpinForm() {
        // For example, dpId 12 and reqId "a b" produce "submit=1&DPId=12&ReqId=a+b&…", because
        // URLEncoder turns a space into "+".
        val postData = "submit=1&" +
                "$dpIdKey=" + URLEncoder.encode(
            dpId.toString(),
            StandardCharsets.UTF_8.name()
        ) + "&" +
                "$reqIdKey=" + URLEncoder.encode(reqId, StandardCharsets.UTF_8.name()) + "&" +
                "$transDtlsKey=" + URLEncoder.encode(transDtls, StandardCharsets.UTF_8.name()) + "&" +
                "$versionKey=" + URLEncoder.encode(version, StandardCharsets.UTF_8.name())
        // JavaScript is switched on before the load starts, so the posted page can run its
        // scripts.
        requireView().findViewById<WebView>(ViewIds.wv_edis_tpin)?.settings?.apply {
            javaScriptEnabled = true
        }
        requireView().findViewById<WebView>(ViewIds.wv_edis_tpin)
            ?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {

                if (pending) {
                    if (newProgress == 100) {
                        // Needs an exact string match with the redirect argument; a null url
                        // compares as false, and any other URL is ignored.
                        if (view?.url.equals(redirectUrl)) {
                            // Cleared before polling starts, so repeated 100% progress events, or
                            // later errors, cannot schedule a second time.
                            pending = false
                            schedulePolling()
                        }
                    }
                }

            }
        }
        requireView().findViewById<WebView>(ViewIds.wv_edis_tpin)?.webViewClient = object :
            WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The fragment's view is reached through this@EDISTPINWebView because the
                // callback's own view parameter is the WebView.
                this@EDISTPINWebView.view?.findViewById<Group>(ViewIds.progress)?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                this@EDISTPINWebView.view?.findViewById<Group>(ViewIds.progress)?.visibility = View.GONE
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // Errors for subresources such as images or scripts are ignored; only a failure of
                // the page itself ends the flow.
                if (pending && request?.isForMainFrame == true) {
                    pending = false
                    val callback =
                        CallBackResponse(null, "", "CDSL_FAILURE", false)
                    // An HTTP error can arrive while the fragment is not resumed, so navigation is
                    // deferred through launchWhenResumed here. onReceivedError navigates directly instead.
                    this@EDISTPINWebView.lifecycleScope.launchWhenResumed {
                        setNavigationResult(Gson().toJson(callback), "keyEdisResponseMsg")
                        findNavControllerSafely()?.navigateUp()
                    }
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Covers network-level failures such as DNS or connection errors, and sends the
                // same CDSL_FAILURE result as the HTTP case.
                if (pending && request?.isForMainFrame == true) {
                    pending = false
                    val callback =
                        CallBackResponse(null, "", "CDSL_FAILURE", false)
                    setNavigationResult(Gson().toJson(callback), "keyEdisResponseMsg")
                    findNavControllerSafely()?.navigateUp()
                }
            }
        }

        // check if this instance support FORCE_DARK feature
        if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
            // Forced dark is applied only when the system is in dark mode; otherwise the WebView
            // keeps its default.
            if (ThemeManager.isSystemDarkMode(requireContext())) {
                WebSettingsCompat.setForceDark(
                    requireView().findViewById<WebView>(ViewIds.wv_edis_tpin).settings,
                    WebSettingsCompat.FORCE_DARK_ON
                )
            }
        }

        // Sends a POST request with the form as its UTF-8 body, rather than a GET.
        requireView().findViewById<WebView>(ViewIds.wv_edis_tpin)
            ?.postUrl(edisUrl, postData.toByteArray(Charset.forName(StandardCharsets.UTF_8.name())))
    }

    /**
     * Arguments first, then the load that uses them, then the observer that waits for the polling
     * results.
     */
    private fun setupView() {
        readArguments()
        postTpinForm()
        observeResponse()
    }

    private fun schedulePolling() {
        // This scheduler will call BO TPIN Check API every 5 seconds after an interval of 3 seconds
        scheduler.scheduleWithFixedDelay({
            // With initialDelay 3, ticks at attempts 0, 1 and 2 call verifyDis, so there are three
            // calls, and the fourth tick stops the executor and leaves with no result set.
            if (initialDelay > attempts) {
                // verifyDis only starts a coroutine and returns at once; its answer arrives later
                // through responseLiveData.
                viewModel.verifyDis(reqId, resources.getString(R.string.app_name))
                attempts += 1
            } else {
                scheduler.shutdownNow()
                // This runs on the scheduler thread, so navigation is moved to the main thread.
                this@EDISTPINWebView.lifecycleScope.launchWhenResumed {
                    findNavControllerSafely()?.navigateUp()
                }
            }
        }, initialDelay, 5, TimeUnit.SECONDS)
    }

    private fun readArguments() {
        // Bundle.getInt gives 0, not -1, when the key is absent; -1 results only when there is no
        // arguments bundle at all.
        dpId = arguments?.getInt("arg_dp_id") ?: -1
        reqId = arguments?.getString("arg_req_id") ?: ""
        transDtls = arguments?.getString("arg_trans_dtls") ?: ""
        redirectUrl = arguments?.getString("arg_url") ?: ""
        version = arguments?.getString("arg_version") ?: ""
    }

    /**
     * The view already exists at this point, so requireView inside postTpinForm succeeds.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        setupView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saveStatusBarState()
        // The callback is tied to this fragment's lifecycle, so it stops handling back presses
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            // A back press counts as a cancellation and returns the ERR047 code to the caller.
            val callback = CallBackResponse(null, "", "ERR047", false)
            setNavigationResult(Gson().toJson(callback), "keyEdisResponseMsg")
            findNavController().navigateUp()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout must contain both the wv_edis_tpin WebView and the progress Group that the
        // callbacks look up.
        return inflater.inflate(R.layout.fragment_edis_tpin_webview, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
