/*
 * A markets fragment that adds nothing to its base class; its onDestroyView only calls the base.
 */
package app.optionchain.fragment

import com.welmero.spark.uiModules.markets.BaseMarketsFragment

class OptionChainFragment2 : BaseMarketsFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
