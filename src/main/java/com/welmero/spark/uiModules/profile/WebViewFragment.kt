/*
 * Adds nothing to BaseWebViewFragment; its onDestroyView only calls super.
 */
package com.welmero.spark.uiModules.profile

class WebViewFragment : BaseWebViewFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
