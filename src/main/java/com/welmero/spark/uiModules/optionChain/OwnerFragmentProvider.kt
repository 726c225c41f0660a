/*
 * Supplies the same fragment it was built with on every call.
 */
package com.welmero.spark.uiModules.optionChain

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
