/*
 * Holds bank and branch text for a search form, enabling search only when both are non-empty. It
 * fetches bank and branch lists through IfscRepository into LiveData, and validates a branch as
 * loading, then success or error events. If api is null, the repository is null and every fetch
 * silently does nothing.
 */
package com.welmero.kycsdkspark.ui.modules.bank.ifsc

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.welmero.kycsdkspark.common.BaseViewModel
import com.welmero.kycsdkspark.common.Event
import com.welmero.kycsdkspark.data.model.request.bank.BankSelectRequest
import com.welmero.kycsdkspark.data.model.request.bank.ValidateBankBranchRequest
import com.welmero.kycsdkspark.data.model.response.bank.Bank
import com.welmero.kycsdkspark.data.model.response.bank.BankBranchResponse
import com.welmero.kycsdkspark.data.model.response.bank.BankSelectResponse
import com.welmero.kycsdkspark.data.model.response.bank.Branch
import com.welmero.kycsdkspark.data.model.response.bank.ValidateBankBranchResponse
import com.welmero.kycsdkspark.data.repository.IfscRepository
import com.welmero.kycsdkspark.utils.Resource

class SelectIFSCViewModel : BaseViewModel() {

    /**
     * Lazy, so it is built on first use from api.
     */
    private val repository by lazy { api?.let { IfscRepository(it) } }

    val bankList = MutableLiveData<List<Bank>>()
    val branchList = MutableLiveData<List<Branch>>()
    /**
     * Each validateBranch call posts a loading event first, then exactly one success or error
     * event from the repository callback.
     */
    val validateBranchResponse = MutableLiveData<Event<Resource<ValidateBankBranchResponse>>>()

    /**
     * Recomputed by validateInput after every bank or branch edit.
     */
    var isSearchEnabled = ObservableField<Boolean>(false)

    val bankName = ObservableField<String>("")
    val branchName = ObservableField<String>("")

    /**
     * A null value leaves the previous name in place.
     */
    private fun setBankName(value: String?) {
        if (value != null) {
            bankName.set(value)
        }
    }

    private fun setBranchName(value: String?) {
        if (value != null) {
            branchName.set(value)
        }
    }

    /**
     * Each bank text edit stores the name and then re-checks whether search can be enabled.
     */
    fun afterBankChanged(name: CharSequence) {
        setBankName(name.toString())
        validateInput()
    }

    fun afterBranchChanged(name: CharSequence) {
        setBranchName(name.toString())
        validateInput()
    }

    /**
     * These helpers only forward fixed strings, plus any given metadata, to addEvent and change no
     * state.
     */
    fun addLinKAccountClickEvent() {
        addEvent(
            "s-linkbankaccounts",
            "39.0.0.5.4",
            "linkbankaccount",
            "click",
            "button"
        )
    }

    fun addLinKAccountBankField(metadata: String) {
        addEvent(
            "s-linkbankaccounts",
            "39.0.0.35.22",
            "Select Bank",
            "click",
            "userinputfield",
            metadata
        )
    }

    fun addLinKAccountBranchField(metadata: String) {
        addEvent(
            "s-linkbankaccounts",
            "39.0.0.35.24",
            "Select Branch",
            "click",
            "userinputfield",
            metadata
        )
    }

    fun addLinKAccountIFSCAPI(metadata: String) {
        addEvent(
            "s-linkbankaccounts",
            "39.0.0.35.21",
            "SearchIFSC-BankBranchapi",
            "apivalidation",
            "apirequest-response",
            metadata
        )
    }

    /**
     * The metadata is plain text, not quoted JSON. Bank A and branch B give "{bank: A,branch:B}".
     */
    fun addSearchIFSCEvent(bank: String, branch: String) {
        addEvent(
            "bs-selectifsccode",
            "39.0.0.6.1",
            "search",
            "click",
            "button",
            "{bank: $bank,branch:$branch}"
        )
    }

    override fun onCleared() {
        repository?.cancel()
        super.onCleared()
    }


    /**
     * The loading value is set synchronously before the request starts.
     */
    fun validateBranch(request: ValidateBankBranchRequest) {
        validateBranchResponse.value = Event(Resource.loading(null))
        repository?.validateBankBranch(request, {
            validateBranchResponse.value = (Event(Resource.success(it)))
        }, {
            validateBranchResponse.value = (Event(Resource.error(it, null)))
        })
    }

    /**
     * Bank "A" with an empty branch sets false. Both names non-empty sets true.
     */
    fun validateInput() {
        isSearchEnabled.set(bankName.get()?.isNotEmpty()!! && branchName.get()?.isNotEmpty()!!)
    }

    /**
     * Only a successful, non-empty response replaces bankList. Empty data, failure and errors
     * leave the previous list.
     */
    fun getBankList(query: String) {
        val request = BankSelectRequest("1", "100", query, "1", "")

        repository?.getBankList(request, { response: BankSelectResponse ->
            if (response.success && response.data.isNotEmpty())
                bankList.value = response.data
        }, {})
    }

    /**
     * Same rules as getBankList, with bank passed as the last request field and results going to
     * branchList.
     */
    fun getBranchList(query: String, bank: String) {
        val request = BankSelectRequest("1", "100", query, "2", bank)

        repository?.getBranchList(request, { response: BankBranchResponse ->
            if (response.success && response.data.isNotEmpty())
                branchList.value = response.data
        }, {})
    }
}
