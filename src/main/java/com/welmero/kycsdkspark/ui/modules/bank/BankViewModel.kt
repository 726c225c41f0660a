/*
 * Backs a bank-account linking form: the account number, its confirmation, the IFSC code, the bank
 * and the branch sit in observable fields bound to the UI, and the after-changed handlers update
 * those fields, set per-field error flags and recompute whether the submit button is enabled.
 * Prefill comes from setBankData, using either fetched bank records or navigation input, and it
 * also fills the hidden pan, email and dob values. Saving, fetching and IFSC search go through a
 * lazily built repository and publish results into LiveData, with save and fetch wrapped as
 * loading, success or error resources. The event helpers forward fixed strings, plus an optional
 * payload, to the inherited addEvent.
 */
package com.welmero.kycsdkspark.ui.modules.bank

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.welmero.kycsdkspark.common.BaseViewModel
import com.welmero.kycsdkspark.common.Event
import com.welmero.kycsdkspark.common.NavGraphViewModel
import com.welmero.kycsdkspark.data.model.request.bank.FetchBankDataRequest
import com.welmero.kycsdkspark.data.model.request.bank.SavebankDataRequest
import com.welmero.kycsdkspark.data.model.request.bank.SearchIFSCRequest
import com.welmero.kycsdkspark.data.model.response.bank.FetchBankData
import com.welmero.kycsdkspark.data.model.response.bank.FetchBankResponse
import com.welmero.kycsdkspark.data.model.response.bank.IFSCResponse
import com.welmero.kycsdkspark.data.model.response.bank.SaveBankDataResponse
import com.welmero.kycsdkspark.data.repository.BankRepository
import com.welmero.kycsdkspark.utils.Resource

class BankViewModel : BaseViewModel() {

    /**
     * Stays null when the inherited api is null, and every repository?. call is then skipped, so
     * no callback ever runs.
     */
    private val repository by lazy {
        api?.let {
            BankRepository(it)
        }
    }

    /**
     * Updated only by getIfscList, and only when a search succeeds with a non-empty result.
     */
    val ifscList = MutableLiveData<List<IFSCResponse>>()

    /**
     * saveBankData first posts a loading resource here, then one success or error resource when
     * the repository answers.
     */
    val addBankResponse = MutableLiveData<Event<Resource<SaveBankDataResponse>>>()

    val fetchBankResponse = MutableLiveData<Event<Resource<FetchBankResponse>>>()

    /**
     * True only when the prefill supplied a non-empty bank name.
     */
    var bankDetailVisibility = ObservableField<Boolean>(false)

    val helpClicked = MutableLiveData<Boolean>()
    val findIfscClicked = MutableLiveData<Boolean>()
    val ifscClicked = MutableLiveData<Boolean>()

    val selectedBankClicked = MutableLiveData<Boolean>()

    val showAccountNumError = MutableLiveData<Boolean>()
    val showIfscError = MutableLiveData<Boolean>()
    val showConfirmAccountNumError = MutableLiveData<Boolean>()

    /**
     * Recomputed by validateInput after every text change and forced to false when a save starts.
     */
    var enableBtn = ObservableField<Boolean>(false)

    val accNumber = ObservableField<String>("")
    val conNumber = ObservableField<String>("")
    val ifsc = ObservableField<String>("")
    val bank = ObservableField<String>("")
    val branch = ObservableField<String>("")

    /**
     * Not bound to the UI; filled by setBankData and copied into the save request.
     */
    var pan = ""
    var email = ""
    var dob = ""

    /**
     * These setters ignore null, so the observable text fields keep their initial empty string and
     * never become null, which the !! calls in the change handlers depend on.
     */
    private fun setIfsc(ifscCode: String?) {
        if (ifscCode != null)
            ifsc.set(ifscCode)
    }

    fun setAccountNumber(number: String?) {
        if (number != null)
            accNumber.set(number)
    }

    fun setConfirmAccNumber(number: String?) {
        if (number != null)
            conNumber.set(number)
    }

    private fun setBankName(name: String?) {
        if (name != null)
            bank.set(name)
    }

    private fun setBranchName(name: String?) {
        if (name != null)
            branch.set(name)
    }

    fun onHelpClick() {
        helpClicked.value = true
        addNeedHelpClickEvent()
    }

    fun onFindIfscClick() {
        findIfscClicked.value = true
        addFindIFSCClickEvent()
    }

    /**
     * Logs the same find-IFSC analytics event as onFindIfscClick.
     */
    fun onIfscClick() {
        ifscClicked.value = true
        addFindIFSCClickEvent()
    }


    /**
     * The button is enabled only when both numbers pass the length and digit check, match after
     * trimming, and the IFSC is 11 characters long. For example, "1234567890" in both number
     * fields with "ABCD0123456" enables it, but a 10-character IFSC such as "ABCD012345" keeps it
     * disabled.
     */
    private fun validateInput() {
        val bankCheck = isValidateBankNumber(accNumber.get())&&(isValidateBankNumber(conNumber.get()))
        enableBtn.set(bankCheck && isAccountNumberMatching()&& isValidIfsc(ifsc.get()))
    }


    /**
     * Only the length is checked, not which characters are used; null gives false.
     */
    private fun isValidIfsc(ifscString: String?): Boolean {
        if (ifscString != null)
            return ifscString.length == 11
        return false
    }

    /**
     * checks if account number and repeat account number matches
     */
    private fun isAccountNumberMatching(): Boolean {
        // Compares trimmed values, so "12345" and "12345 " count as matching here, even though the
        // change handlers compare untrimmed text.
        return accNumber.get()?.trim() == conNumber.get()?.trim()
    }

    /**
     * checks if account number is not empty and having a minimum of 5 and maximum of 20 characters
     * and contains at least one digit
     */
    private fun isValidateBankNumber(bankNumber: String?): Boolean {
        // The allowed length is 5 to 20 inclusive: "1234" fails on length, "abcde" fails for
        // having no digit, and "a1234" passes.
        var isAccVerified=false
        if (bankNumber != null){
            isAccVerified = bankNumber.length >= 5 && bankNumber.length < 21 && containsDigit(bankNumber)
        }
        return isAccVerified
    }

    /**
     * Splits on single spaces, lowercases each word and uppercases its first letter, so "STATE
     * BANK" becomes "State Bank"; runs of spaces yield empty words that are rejoined, which keeps
     * the original spacing.
     */
    @SuppressLint("DefaultLocale")
    fun capitalizeWords(words: String): String {
        return words.split(" ").joinToString(" ") {
            it.toLowerCase().capitalize()
        }
    }

    /**
     * Returns at the first digit it finds; null or empty input gives false.
     */
    fun containsDigit(s: String?): Boolean {
        if (!s.isNullOrEmpty()) {
            for (c in s.toCharArray())
                if (c.isDigit())
                    return true
        }
        return false
    }

    /**
     * Returns null only if one of the four bound fields is null; empty strings still pass, and the
     * extra slots are sent as empty strings.
     */
    private fun getSaveBankDataReqBody(): SavebankDataRequest? {
        val accountNo = accNumber.get() ?: return null
        val branch = branch.get() ?: return null
        val ifsc = ifsc.get() ?: return null
        val bank = bank.get() ?: return null
        val pan = pan
        val email = email
        val dob = dob
        return SavebankDataRequest(accountNo, "", bank, branch, dob, email, ifsc, "", pan, "", "")
    }

    /**
     * The error flag is shown whenever the text is not exactly 11 characters, including while the
     * field is empty.
     */
    fun afterIfscChanged(s: CharSequence) {
        setIfsc(s.toString())
        if (!isValidIfsc(s.toString()))
            showIfscError.value = true
        else
            showIfscError.value = false
        validateInput()
    }

    /**
     * The error flag is only updated for non-empty text, so clearing the field keeps the previous
     * flag. When both fields are filled and equal as untrimmed text, both error flags are cleared.
     */
    fun afterAccountNumChanged(s: CharSequence) {
        setAccountNumber(s.toString())
        if (s.isNotEmpty())
            showAccountNumError.value = !(isValidateBankNumber(s.toString()))
        if (accNumber.get()!!.isNotEmpty() && conNumber.get()!!.isNotEmpty()) {
            if (conNumber.get() == accNumber.get()) {
                showAccountNumError.value = false
                showConfirmAccountNumError.value = false
            }
        }
        validateInput()
    }

    /**
     * The flag is first set from this field's own validity. A mismatch with a filled account field
     * forces it on, a match clears both flags, and an empty field on either side clears it.
     */
    fun afterConfirmAccountNumChanged(s: CharSequence) {
        setConfirmAccNumber(s.toString())
        showConfirmAccountNumError.value = !(isValidateBankNumber(s.toString()))
        if (accNumber.get()!!.isNotEmpty() && conNumber.get()!!.isNotEmpty()) {
            if (conNumber.get() != accNumber.get())
                showConfirmAccountNumError.value = true
            else {
                showAccountNumError.value = false
                showConfirmAccountNumError.value = false
            }
        } else
            showConfirmAccountNumError.value = false
        validateInput()
    }

    /**
     * The next-click analytics event is logged even when no request could be built.
     */
    fun onNextClick() {
        val reqBody = getSaveBankDataReqBody()
        if (reqBody != null) {
            saveBankData(reqBody)
        }
        addNextClickEvent()
    }

    /**
     * Disabling the button first means the form cannot be submitted again until a text change runs
     * validateInput. postValue can be called from any thread, so the repository callbacks may post
     * from whichever thread they run on.
     */
    private fun saveBankData(request: SavebankDataRequest) {
        enableBtn.set(false)
        addBankResponse.postValue(Event(Resource.loading(null)))
        repository?.saveBankData(
            request, {
                // A response whose status is false becomes an error carrying the server's message,
                // not a success.
                if (it.status)
                    addBankResponse.postValue(Event(Resource.success(it)))
                else
                    addBankResponse.postValue(Event(Resource.error(it.message, null)))
            }, {
                addBankResponse.postValue(Event(Resource.error(it, null)))
            }
        )
    }

    /*** Events ***/

    fun addIFSCField(bankresponse: String) {
        // The payload is passed through as given by the caller.
        addEvent(
            "s-linkbankaccounts",
            "39.0.0.35.20",
            "IFSC",
            "click",
            "userinputfield",
            bankresponse
        )
    }

    fun addAccNoField(bankresponse: String) {
        addEvent(
            "s-linkbankaccounts",
            "39.0.0.35.18",
            "Account number",
            "click",
            "userinputfield",
            bankresponse
        )
    }

    fun addConfAccNoField(bankresponse: String) {
        addEvent(
            "s-linkbankaccounts",
            "39.0.0.35.19",
            "Conf. Acc Number",
            "click",
            "userinputfield",
            bankresponse
        )
    }

    fun addProceedAPI(bankresponse: String) {
        addEvent(
            "s-linkbankaccounts",
            "39.0.0.35.23",
            "Banksenddetailsapi",
            "apivalidation",
            "apirequest-response",
            bankresponse
        )
    }

    fun addBottomSheetImpressionEvent() {
        addEvent(
            "bs-selectifsccode",
            "39.0.0.6.0",
            "bs-selectifsccode",
            "impression",
            "bottomsheet"
        )
    }

    /**
     * The payload is built by string interpolation, so bank and branch appear verbatim, without
     * quoting.
     */
    fun addConfirmIFSCEvent(bank: String, branch: String) {
        addEvent(
            "bs-selectifsccode",
            "39.0.0.6.2",
            "confirm",
            "click",
            "button",
            "{bank: ${bank},branch:${branch}}"
        )
    }

    fun addImpressionEvent() {
        addEvent(
            "s-linkbankaccounts",
            "39.0.0.5.0",
            "s-linkbankaccounts",
            "impression",
            "screen",
            "{step: 2/6}"
        )
    }

    private fun addFindIFSCClickEvent() {
        addEvent(
            "s-linkbankaccounts",
            "39.0.0.5.1",
            "findifsccode",
            "click",
            "text"
        )
    }

    private fun addNeedHelpClickEvent() {
        addEvent(
            "s-linkbankaccounts",
            "39.0.0.5.2",
            "needhelp",
            "click",
            "text"
        )
    }

    private fun addNextClickEvent() {
        addEvent(
            "s-linkbankaccounts",
            "39.0.0.5.3",
            "next",
            "click",
            "button"
        )
    }

    fun addVerifyBankAccEvent(bankresponse: String) {
        addEvent(
            "bs-verifybankaccount",
            "39.0.0.7.0",
            "bs-verifybankaccount",
            "impression",
            "bottomsheet",
            bankresponse
        )
    }

    /**
     * Sends fixed request values along with the query. A failed call, or an empty or unsuccessful
     * result, leaves the previous list unchanged.
     */
    fun getIfscList(query: String, bank: String) {
        repository?.searchIfsc(
            SearchIFSCRequest("1", "100", query, "3"), {
                if (it.success && it.data.isNotEmpty()) {
                    ifscList.postValue(it.data)
                }
            }, {

            })
    }


    /**
     * Fetched data wins over navigation input. Each target is overwritten only when its source
     * value is non-empty, and a non-null list must hold at least one element because only its
     * first entry is read. The account number fills both fields so they start out matching. The
     * fields are set without calling validateInput, so enableBtn keeps its old value until a
     * change handler runs.
     */
    fun setBankData(data: List<FetchBankData>?, input: NavGraphViewModel?) {
        if (data == null) {
            if (input != null) {
                if (input.bankAccountNumber.isNotEmpty()) {
                    setAccountNumber(input.bankAccountNumber)
                    setConfirmAccNumber(input.bankAccountNumber)
                }
                if (input.ifsc.isNotEmpty()) {
                    setIfsc(input.ifsc)
                }
                if (input.bank.isNotEmpty()) {
                    setBankName(capitalizeWords(input.bank))
                    bankDetailVisibility.set(true)
                } else {
                    bankDetailVisibility.set(false)
                }
                if (input.branch.isNotEmpty()) {
                    setBranchName(capitalizeWords(input.branch))
                }
                if (input.pan.isNotEmpty()) {
                    pan = input.pan
                }
                if (input.dob.isNotEmpty()) {
                    dob = input.dob
                }
                if (input.email.isNotEmpty()) {
                    email = input.email
                }
            }
        } else {
            // Bank names and branch names are normalised through capitalizeWords, while account
            // number and IFSC are copied as received.
            if (data[0].accNo.isNotEmpty()) {
                setAccountNumber(data[0].accNo)
                setConfirmAccNumber(data[0].accNo)
            }
            if (data[0].ifsccode.isNotEmpty()) {
                setIfsc(data[0].ifsccode)
            }
            if (data[0].bankname.isNotEmpty()) {
                setBankName(capitalizeWords((data[0].bankname)))
                bankDetailVisibility.set(true)
            } else {
                bankDetailVisibility.set(false)
            }
            if (data[0].branch.isNotEmpty()) {
                setBranchName(capitalizeWords(data[0].branch))
            }
            if (data[0].pan.isNotEmpty()) {
                pan = data[0].pan
            }
            if (data[0].dob.isNotEmpty()) {
                dob = data[0].dob
            }
            if (data[0].email.isNotEmpty()) {
                email = data[0].email
            }
        }
    }

    /**
     * Unlike saveBankData, any response is posted as a success without checking a status flag.
     */
    fun fetchBankData(request: FetchBankDataRequest) {
        fetchBankResponse.postValue(Event(Resource.loading(null)))
        repository?.fetchBankData(request, {
            fetchBankResponse.postValue(Event(Resource.success(it)))
        }, {
            fetchBankResponse.postValue(Event(Resource.error(it, null)))
        })
    }

    /**
     * Cancels repository work before the base class clears its own state.
     */
    override fun onCleared() {
        repository?.cancel()
        super.onCleared()
    }
}
