/*
 * Returns whichever Fragment was last assigned when invoked.
 */
package com.welmero.spark.uiModules.portfolio.funds.pledge

import androidx.fragment.app.Fragment

class FragmentProvider() : () -> Fragment {

    /**
     * Must be set before invoke.
     */
    lateinit var fragment: Fragment
    override fun invoke() = fragment

}
