/*
 * Runnable that sets search type 2 on the handler's fragment, then asks the fragment's view model
 * to search bank details with valueRef's string and ifscCode.
 */
package app.portfolio.funds.addbank

import com.welmero.spark.uiModules.portfolio.funds.funds.addbank.SearchIFSCFragment
import kotlin.jvm.internal.Ref

class BranchSearchRunnable(
    private val owner: SearchIFSCFragment.BranchSearchHandler,
    private val valueRef: Ref.ObjectRef<*>,
    private val ifscCode: String
) : Runnable {

    override fun run() {
        // This passes the same arguments as BankSearchRunnable but in reverse order;
        // valueRef.element must hold a String, or the cast throws.
        SearchIFSCFragment.setSearchType(owner.fragment, 2)
        (SearchIFSCFragment.getViewModelOf(owner.fragment)).searchAddBankDetails("", valueRef.element as String, ifscCode)
    }
}
