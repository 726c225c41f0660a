/*
 * Runnable that sets search type 1 on the handler's fragment, then asks the fragment's view model
 * to search bank details with ifscCode and valueRef's string.
 */
package app.portfolio.funds.addbank

import com.welmero.spark.uiModules.portfolio.funds.funds.addbank.SearchIFSCFragment
import kotlin.jvm.internal.Ref

class BankSearchRunnable(
    private val owner: SearchIFSCFragment.BankSearchHandler,
    private val ifscCode: String,
    private val valueRef: Ref.ObjectRef<*>
) : Runnable {

    override fun run() {
        // The type is set before the search call; valueRef.element must hold a String, or the cast
        // throws.
        SearchIFSCFragment.setSearchType(owner.fragment, 1)
        (SearchIFSCFragment.getViewModelOf(owner.fragment)).searchAddBankDetails("", ifscCode, valueRef.element as String)
    }
}
