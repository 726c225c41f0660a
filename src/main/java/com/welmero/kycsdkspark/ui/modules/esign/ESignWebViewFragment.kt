/*
 * Shows the e-sign page in a WebView and decides where the user goes next from the result URL that
 * the page redirects to. onViewCreated loads the preferences first, then setWebView builds the
 * start URL from the stored token and clientType. Every link the page follows passes through
 * checkWebViewResponse. A success URL leads to the thank-you or refer screen, a failure URL shows
 * a decoded message and returns to the e-sign screen, and any other URL loads in the same WebView.
 */
package com.welmero.kycsdkspark.ui.modules.esign

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.data.repository.PreferenceHelper
import com.welmero.kycsdkspark.data.repository.PreferenceHelper.getPreference
import com.welmero.kycsdkspark.utils.AppConstants
import java.util.Locale

class ESignWebViewFragment : Fragment(R.layout.kyc_fragment_esign_web) {
    /**
     * Assigned in initUI, so reading it before onViewCreated throws because it is lateinit.
     */
    lateinit var preferences: SharedPreferences

    private fun fromBase64(message: String) =
        String(Base64.decode(message, Base64.DEFAULT))

    private fun getURL(): String {
        val token =
            preferences.getPreference("token", "")!!

        val clientType =
            preferences.getPreference("clientType", "")!!

        // This check ignores case, so a clientType of "b2b" picks the B2B page; for example, token
        // "abc" gives the B2B address followed by "abc&language=en".
        var url = if (clientType.equals("B2B", true))
            "https://signing.example/esign/androidb2besign?id="
        else
            "https://signing.example/esign/androidesign?id="
        url += "$token&language=en"
        return url
    }

    private fun initUI() {
        preferences = PreferenceHelper.defaultPrefs(requireContext())
    }

    private fun moveToEsignFragment() {
        findNavController().navigate(R.id.kycAction_kyc_esign_web_to_kyc_esign)
    }

    private fun moveToReferFragment() {
        val clientType =
            preferences.getPreference("clientType", "")!!

        // This comparison is exact, so only "B2B" leads to the thank-you screen.
        if (clientType == "B2B") {
            // Navigates only while this web screen is current, because navigate throws when the
            // action does not exist from another destination, for example after a repeated success
            // URL.
            if (findNavController().currentDestination?.id == R.id.kyc_esign_web)
                findNavController().navigate(R.id.kycAction_kyc_esign_web_to_kyc_thank_you)
        } else {
            findNavController().navigate(R.id.kycAction_kyc_esign_web_to_kyc_refer)
        }

    }

    @SuppressLint
    private fun setWebView() {
        val mWebview: WebView? = requireView().findViewById(R.id.webView)
        mWebview?.settings?.javaScriptEnabled = true
        mWebview?.settings?.loadWithOverviewMode = true
        mWebview?.settings?.allowFileAccess = false
        mWebview?.settings?.setAppCacheEnabled(true)

        val webView = requireView().findViewById<WebView>(R.id.webView)

        // Keeps all page navigation inside this WebView and checks each link against the result
        // URLs.
        webView?.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (requireView().findViewById<ProgressBar>(R.id.mProgress) != null) {
                    val mProgress =
                        requireView().findViewById<ProgressBar>(R.id.mProgress)
                    mProgress?.visibility = View.GONE
                }
            }

            // Returning true always cancels WebView's own loading, so a non-result URL must be
            // reloaded here explicitly.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    if (!checkWebViewResponse(url)) {
                        view?.loadUrl(url)
                    }
                }
                return true
            }
        }
        requireView().findViewById<WebView>(R.id.webView)?.loadUrl(getURL())
    }

    /**
     * Returns true when it handled a result URL. The prefix match ignores case, so
     * "...androidresult?IsSuccess=TRUE&x=1" counts as a success.
     */
    fun checkWebViewResponse(url: String): Boolean {
        if (url.lowercase(Locale.ROOT)
                .startsWith("https://signing.example/esign/androidresult?IsSuccess=true".lowercase(
                    Locale.ROOT
                ))
        ) {
            moveToReferFragment()
            return true
        } else if (url.lowercase(Locale.ROOT).startsWith(
                "https://signing.example/esign/androidresult?IsSuccess=false"
                    .lowercase(Locale.ROOT)
            )
        ) {
            try {
                if (url.contains("Message")) {
                    // The failure URL carries its query parameters joined by '&'
                    val list = Regex("&").split(url, 0).toTypedArray()
                    if (list.isNotEmpty()) {
                        val jsonObject = AppConstants.convertStringArraytoJSON(list)
                        if (jsonObject.has("Message")) {
                            // The message is Base64 encoded with URL-escaped padding
                            val str = jsonObject.getString("Message")
                            // Only %3D is unescaped here, and other percent escapes stay as they
                            // are.
                            val replaceSignAndVal = str.replace("%3D", "=")
                            Toast.makeText(
                                activity,
                                fromBase64(replaceSignAndVal).toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                            moveToEsignFragment()
                        }
                    }
                } else {
                    // A failure URL without "Message" only shows a generic toast and stays on this
                    // screen.
                    Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI must run first, because getURL in setWebView reads the preferences.
        initUI()
        setWebView()
    }
}
