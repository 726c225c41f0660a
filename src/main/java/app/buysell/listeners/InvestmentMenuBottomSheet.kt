/*
 * Reuses the base investment menu sheet unchanged, adding no behaviour.
 */
package app.buysell.listeners

import com.welmero.spark.uiModules.buysell.BaseInvestmentMenuBottomSheet

class InvestmentMenuBottomSheet : BaseInvestmentMenuBottomSheet() {

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
