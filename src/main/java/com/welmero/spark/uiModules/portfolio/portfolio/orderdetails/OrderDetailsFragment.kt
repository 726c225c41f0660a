/*
 * Order details screen whose only override passes view teardown straight to the base fragment.
 */
package com.welmero.spark.uiModules.portfolio.portfolio.orderdetails

class OrderDetailsFragment: BaseOrderDetailsFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
