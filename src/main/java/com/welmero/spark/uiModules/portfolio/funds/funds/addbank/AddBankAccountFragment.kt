/*
 * Runs the add-bank-account screen: the user enters an account number and an IFSC code, and a
 * delayed search through FundsViewModel fills a list of matching branches. Picking a branch, or
 * arriving with an IFSC in the arguments, fills the bank name and makes its field visible; the
 * form counts as valid only while that field is visible. Submit validates the fields and asks the
 * view model for an IMPS check. A matched name saves the account directly; any other result goes
 * to the cheque-upload sheet. The autoSearchEnabled flag is shared by every path that sets the
 * IFSC text, so the text watcher skips one search after such a change.
 */
package com.welmero.spark.uiModules.portfolio.funds.funds.addbank

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import app.databinding.FundsBaseBinding
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.extensions.toastHandler
import app.trading.model.UploadImageModel
import app.portfolio.funds.addbank.AddBankAccountRunnable
import app.format.AnalyticsEventFactory
import com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.spark.angelbroking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import spark.fund.v1.FundOuterClass.BankIFSCData

class AddBankAccountFragment : BaseFragment() {

    private lateinit var fragmentAddBankAccountBinding: FundsBaseBinding
    /**
     * Set from the arguments. It chooses which analytics codes are sent, and every navigation
     * bundle this screen builds passes it on.
     */
    private var isNavFromProfile = false
    private val eventClient: EventClient by lazy { EventClient.instance }
    private val eventBuilder: AnalyticsEventFactory = AnalyticsEventFactory()
    /**
     * Screen name and action labels passed to createAnalyticsEvent by the click and impression
     * handlers below.
     */
    private val screenName = "s-addbankaccount"
    private var submitAction = "submit"
    private var searchIfscAction = "searchifsc"
    private var addAccountAction = "addaccount"
    private var backAction = "appback"

    private val viewModel: FundsViewModel by viewModels()
    /**
     * Cleared just before code sets the IFSC text itself, so the next watcher callback starts no
     * search and keeps the bank name field. The watcher sets it back to true after every change,
     * so each clear covers only one text change.
     */
    private var autoSearchEnabled = true

    override fun addMessageCallBack() {
        // When isError is true, the generic error string is shown and the message is ignored.
        // Otherwise a blank message shows nothing.
        viewModel.setMessageCallback { message, isError ->
            if (isError) {
                toastHandler(resources.getString(R.string.generic_error))
            } else if (message.isNotBlank()) {
                toastHandler(message)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.bankIfscResponse.observe(viewLifecycleOwner) { response ->

            response?.let {
                // A response that fails or has an empty list shows the IFSC error and hides the
                // result list, which also disables submit.
                if (it.success && it.dataList.size > 0) {
                    setAdapter(it.dataList)
                } else {
                    requireView().findViewById<TextView>(R.id.txtAddBankAccountIfscError).visibility = View.VISIBLE
                    hideIfscResults()
                }
            }
        }
        // Any value posted here opens the bank-added bottom sheet; the message itself is not used.
        viewModel.successMessage.observe(viewLifecycleOwner) { message ->
            val bundle = bundleOf("is_nav_from_PROFILE" to isNavFromProfile)
            findNavController().navigateTo(
                R.id.addBankAccountFragment,
                R.id.action_addBankAccountFragment_to_addBankBottomSheet,
                bundle
            )
        }
        viewModel.checkImpsResponse.observe(viewLifecycleOwner) { imps ->
            if (imps.success) {
                // Only an IMPS-capable account whose holder name matches is saved at once, using
                // the name returned by the check. A successful check that fails either test sends
                // the user to upload a cheque instead.
                if (imps.data.isIMPS && imps.data.isNameMatch) {
                    submitBankAccount(imps.data.fullName)
                } else {
                    navigateToUploadCheque()
                }
            } else {
                // A failed check shows its message only if one is present; otherwise the screen
                // stays silent.
                if (!imps.message.isNullOrBlank()) {
                    toastHandler(imps.message)
                }
            }
        }
    }

    private fun navigateToUploadCheque() {
        val bundle = Bundle()
        // Reads both fields again at navigation time, trimmed, so the sheet gets exactly what is
        // on screen now.
        val strIfsc: String = requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountIfscCode).text.toString().trim()
        val strAccountNumber: String = requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountNumber).text.toString().trim()
        bundle.putString("account_number", strAccountNumber)
        bundle.putString("ifsc_code", strIfsc)
        bundle.putBoolean("is_nav_from_PROFILE", isNavFromProfile)
        findNavController().navigateTo(
            R.id.addBankAccountFragment,
            R.id.action_addBankAccountFragment_to_uploadChequeBottomSheet,
            bundle
        )
    }

    private fun hideIfscResults() {
        requireView().findViewById<RecyclerView>(R.id.rvAddBankAccountIfsc).visibility = View.GONE
        // Every path that hides the result list also disables submit.
        updateSubmitState(false)
    }

    override fun initializeResources() {
        // Called from onActivityCreated, after onCreateView has built the binding and the view
        // that every requireView lookup here needs.
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        fragmentAddBankAccountBinding.setFundsViewModel(viewModel)
        observeViewModelState(viewModel)
        // Runs before setListner, so the setText calls inside it fire no text watchers.
        parseArguments()
        observeViewModel()
        setListner()
        addMessageCallBack()
    }

    private fun parseArguments() {
        val strIFSC: String = arguments?.getString("ifsc_code") ?: ""
        val strBankName = arguments?.getString("bank_name") ?: ""
        val strAccountNumber = arguments?.getString("account_number") ?: ""
        isNavFromProfile = arguments?.getBoolean("is_nav_from_PROFILE") ?: false
        // A non-empty IFSC argument counts as a confirmed branch. The bank name field is made
        // visible so isFormValid can pass, and autoSearchEnabled is cleared so the first later
        // change to the IFSC text does not search.
        if (strIFSC.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.txtAddBankAccountIfscError).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.tilAddBankAccountBankName).visibility = View.VISIBLE
            requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountNumber).setText(strAccountNumber)
            requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountIfscCode).setText(strIFSC)
            requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountBankName).setText(strBankName)
            autoSearchEnabled = false
            hideKeyboard()
            // Wait a bit and update submit button state
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                delay(50)
                updateSubmitState(true)
            }
        }
    }

    private fun submitBankAccount(strName: String) {
        try {
            // Lemme get the account details
            val ifsc = requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountIfscCode).text.toString().trim()
            val accountNumber = requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountNumber).text.toString().trim()
            // Marks the account as IMPS-verified, with the holder name from the IMPS check; the
            // account number and IFSC are the trimmed field values.
            val uploadImageModel = UploadImageModel(accountNumber, ifsc, isDigSign = false, isImps = true, strName, "", "Cancelled Cheque", "")

            viewModel.saveBankAccountCall(uploadImageModel)

        } catch (e: Exception) {
            // Any exception is only printed, so a failed save leaves the screen as it was, with no
            // message.
            e.printStackTrace()
        }
    }

    private fun setAdapter(dataList: MutableList<BankIFSCData>) {
        val strIFSC = requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountIfscCode).text.toString().trim()
        val adapter = SearchAddBankAdapter(dataList, 0)

        // Results can arrive after the user has shortened the field. The list is shown only while
        // the current text is still longer than 2 characters; otherwise it stays hidden.
        if ((strIFSC.isNotEmpty()) && (strIFSC.length > 2)) {
            requireView().findViewById<RecyclerView>(R.id.rvAddBankAccountIfsc).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvAddBankAccountIfsc).adapter = adapter
            adapter.notifyDataSetChanged()
        } else {
            requireView().findViewById<RecyclerView>(R.id.rvAddBankAccountIfsc).visibility = View.GONE
        }
        // The click listener is attached even when the list is hidden. It reads the tapped item
        // from the same dataList that was passed to the adapter.
        adapter.setOnItemClickListener { position, any ->
            autoSearchEnabled = false
            requireView().findViewById<RecyclerView>(R.id.rvAddBankAccountIfsc).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.txtAddBankAccountIfscError).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.tilAddBankAccountBankName).visibility = View.VISIBLE
            val ifscField = requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountIfscCode)
            ifscField.setText(dataList[position].ifscCode)
            requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountBankName).setText(dataList[position].bankName)
            // Moves the cursor to the end of the new IFSC text.
            ifscField.setSelection(ifscField.text.toString().length)
            updateSubmitState(true)
            hideKeyboard()
        }
    }

    private fun updateSubmitState(boolEnable: Boolean) {
        // Enabling always turns the button on, but errors are cleared only if the whole form is
        // valid. For example, a 9-digit account number with a 10-character IFSC enables the button
        // and keeps any shown error.
        if (boolEnable && isFormValid()) {
            requireView().findViewById<TextView>(R.id.txtAddBankAccountIfscError).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.txtAddBankAccountNumberError).visibility = View.GONE
        }
        // The button lookup is nullable, so a layout without it is skipped.
        requireView().findViewById<MaterialButton?>(R.id.btnAddAccountSubmit)?.isEnabled = boolEnable
    }

    private fun setListner() {
        requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountIfscCode).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val strIFSC = s.toString()
                // Each qualifying change posts its own AddBankAccountRunnable after 500 ms. Typing
                // "SBIN" posts searches for "SBI" and "SBIN". Text of 2 characters or fewer never
                // searches.
                if ((strIFSC.isNotEmpty()) && (strIFSC.length > 2) && (autoSearchEnabled)) {
                    // Handle the typed IFSC after a 500 ms delay
                    val handler = Handler()
                    handler.postDelayed(AddBankAccountRunnable(viewModel, strIFSC), 500)
                } else {
                    // For a short IFSC typed by the user, the bank name field goes INVISIBLE,
                    // which makes isFormValid false until a branch is picked again.
                    if (autoSearchEnabled) {
                        requireView().findViewById<TextInputLayout>(R.id.tilAddBankAccountBankName).visibility = View.INVISIBLE
                    }
                    hideIfscResults()
                }
                autoSearchEnabled = true
            }
        })
        requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountIfscCode).setOnFocusChangeListener { p0, hasFocus ->
            if (hasFocus) {
                val strAccountNumber = requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountNumber).text.toString().trim()
                // On focus of the IFSC field, an account number of 1 to 8 characters shows the
                // account error; an empty one does not.
                if ((strAccountNumber.isNotEmpty()) && (strAccountNumber.length < 9)) {
                    requireView().findViewById<TextView>(R.id.txtAddBankAccountNumberError).visibility = View.VISIBLE
                }
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountNumber).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Clearing the field fires with empty text, and nothing happens then. The submit
                // state keeps its last value.
                if ((p0 != null) && (p0.isNotEmpty())) {
                    val acc: String = requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountNumber).text.toString().trim()
                    // Nine characters is the minimum, matching isFormValid: "12345678" disables
                    // submit, "123456789" enables it.
                    if (acc.length < 9) {
                        updateSubmitState(false)
                    } else {
                        requireView().findViewById<TextView>(R.id.txtAddBankAccountNumberError).visibility = View.GONE
                        updateSubmitState(true)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        requireView().findViewById<MaterialButton>(R.id.btnAddAccountSubmit).setOnClickWithDebounce {
            // The click code differs by entry point; the event is sent before validation, so
            // invalid taps are tracked too.
            if (isNavFromProfile) {
                eventClient.trackClick(eventBuilder.createAnalyticsEvent(screenName,"click","button",addAccountAction,"3.0.0.14.2","",""))
            } else {
                eventClient.trackClick(eventBuilder.createAnalyticsEvent(screenName,"click","button",submitAction,"7.0.0.6.1","",""))
            }
            // Nothing is saved here. The result comes back through checkImpsResponse, which
            // decides between saving and uploading a cheque.
            if (validateAndShowErrors()) {
                val ifsc = requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountIfscCode).text.toString().trim()
                val accountNumber = requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountNumber).text.toString().trim()

                // Check IMPS for the entered account
                viewModel.checkIMPSCall(ifsc, accountNumber)
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.txtAddBankAccountSearchIfsc).setOnClickWithDebounce {
            if (isNavFromProfile) {
                eventClient.trackClick(eventBuilder.createAnalyticsEvent(screenName,"click","text",searchIfscAction,"3.0.0.14.1","",""))
            } else {
                eventClient.trackClick(eventBuilder.createAnalyticsEvent(screenName,"click","text",searchIfscAction,"7.0.0.6.2","",""))
            }
            // Cleared so a search is not started by whatever the IFSC text becomes when this
            // screen is shown again.
            autoSearchEnabled = false
            requireView().findViewById<RecyclerView>(R.id.rvAddBankAccountIfsc).visibility = View.GONE
            val bundle = Bundle()
            val strAccountNumber: String = requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountNumber).text.toString().trim()
            // Passes the typed account number on; parseArguments reads the same keys back when
            // this screen is opened with arguments.
            bundle.putString("account_number", strAccountNumber)
            bundle.putBoolean("is_nav_from_PROFILE", isNavFromProfile)
            findNavController().navigateTo(
                R.id.addBankAccountFragment,
                R.id.action_addBankAccountFragment_to_searchIFSCFragment,
                bundle
            )
        }
        // The back icon is looked up as nullable, so the handler is skipped if the layout lacks
        // it.
        requireView().findViewById<AppCompatImageView?>(R.id.ivBack)?.setOnClickWithDebounce {
            eventClient.trackClick(eventBuilder.createAnalyticsEvent(screenName,"click","icon",backAction,"3.0.0.14.3","",""))
            hideKeyboard()
            activity?.onBackPressed()
        }
        // Returning false lets the list still handle scrolls and item taps after the keyboard is
        // hidden.
        requireView().findViewById<RecyclerView>(R.id.rvAddBankAccountIfsc).setOnTouchListener { p0, p1 ->
            hideKeyboard()
            false
        }
    }

    private fun isFormValid(): Boolean {
        val ifscCode = requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountIfscCode).text.toString().trim()
        val accountNumber = requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountNumber).text.toString().trim()
        // Valid means an account number of at least 9 characters, an IFSC of exactly 11, and a
        // visible bank name field. The length > 0 checks are already implied by the later ones.
        return accountNumber.length > 0 && ifscCode.length > 0 &&
                accountNumber.length > 8 && ifscCode.length == 11 &&
                requireView().findViewById<TextInputLayout>(R.id.tilAddBankAccountBankName).visibility == View.VISIBLE
    }

    /**
     * Clears both errors first, then shows at most one: the account error wins over the IFSC
     * error. Returns true only when every isFormValid condition holds.
     */
    private fun validateAndShowErrors(): Boolean {
        requireView().findViewById<TextView>(R.id.txtAddBankAccountNumberError).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.txtAddBankAccountIfscError).visibility = View.GONE

        val ifsc = requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountIfscCode).text.toString().trim()
        val accountNumber = requireView().findViewById<TextInputEditText>(R.id.edtAddBankAccountNumber).text.toString().trim()

        if (accountNumber.length > 0) {
            if (accountNumber.length > 8) {
                if (ifsc.length > 0) {
                    // A 12-digit account with a 10-character IFSC lands here. The list is hidden,
                    // submit is disabled, the bank name field goes INVISIBLE, and the IFSC error
                    // is shown.
                    if ((ifsc.length != 11) || (requireView().findViewById<TextInputLayout>(R.id.tilAddBankAccountBankName).visibility != View.VISIBLE)) {
                        hideIfscResults()
                        requireView().findViewById<TextInputLayout>(R.id.tilAddBankAccountBankName).visibility = View.INVISIBLE
                        requireView().findViewById<TextView>(R.id.txtAddBankAccountIfscError).visibility = View.VISIBLE
                    } else {
                        return true
                    }
                } else {
                    hideIfscResults()
                    requireView().findViewById<TextView>(R.id.txtAddBankAccountIfscError).visibility = View.VISIBLE
                }
            } else {
                requireView().findViewById<TextView>(R.id.txtAddBankAccountNumberError).visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<TextView>(R.id.txtAddBankAccountNumberError).visibility = View.VISIBLE
        }
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeResources()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching it to the container. The fragment keeps it in
        // fragmentAddBankAccountBinding, and initializeResources uses it.
        fragmentAddBankAccountBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_bank_account, container, false)
        return fragmentAddBankAccountBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The impression event code is picked by isNavFromProfile as its value stands at this
        // point.
        if (isNavFromProfile) {
            eventClient.trackImpression(eventBuilder.createAnalyticsEvent(screenName,"impression","screen",screenName,"3.0.0.14.0","",""))
        } else {
            eventClient.trackImpression(eventBuilder.createAnalyticsEvent(screenName,"impression","screen",screenName,"7.0.0.6.0","",""))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
