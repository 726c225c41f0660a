/*
 * Adds nothing to BaseWebLinksFragment; its onDestroyView only calls super.
 */
package com.welmero.spark.uiModules.profile

class WebLinksFragment : BaseWebLinksFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
