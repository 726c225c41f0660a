/*
 * Lets the user find an IFSC code by searching a bank name and then a branch name, showing matches
 * from FundsViewModel in one of two lists. Typing three or more trimmed characters into either
 * field schedules a search 500 ms later and records in searchType which field searched. The
 * observed response then fills that field's list or shows its error text. Picking a row writes the
 * value back into its field, and once both fields equal the picked row's names the user is sent to
 * the add-bank screen with the bank name, IFSC code and account number.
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.getToastHandler
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel
import com.google.android.material.textfield.TextInputEditText
import com.spark.angelbroking.R
import app.databinding.FundsBinding4
import app.format.AnalyticsEventFactory
import spark.fund.v1.FundOuterClass

class SearchIFSCFragment : BaseFragment() {
    private val viewModel: FundsViewModel by viewModels()
    private lateinit var fragmentSearchIfscBinding: FundsBinding4

    // 1 = searching by bank name, 2 = searching by branch name
    private var searchType = 0

    /**
     * Each flag is set false just before a list pick calls setText, so that field's watcher skips
     * the search that setText triggers. Every onTextChanged sets its flag back to true at the end,
     * so only that one change is skipped.
     */
    private var bankSearchEnabled = true
    private var branchSearchEnabled = true

    /**
     * Read from the arguments and forwarded unchanged in the navigation bundle; it stays empty
     * when the argument is absent.
     */
    private var accountNumber = ""

    /**
     * Network errors show the generic string, other non-blank messages are shown as they are, and
     * blank messages show nothing.
     */
    private fun setMessageCallback() {
        viewModel.setMessageCallback { message, isNetworkError ->
            if (isNetworkError)
                getToastHandler()(resources.getString(R.string.generic_error))
            else if (message.isNotBlank())
                getToastHandler()(message)
        }
    }

    private val screenName: String = "s-searchifsccode"

    private val eventClient: EventClient by lazy {
        EventClient.instance
    }

    private val eventBuilder = AnalyticsEventFactory()

    private fun observeIfscResponse() {
        // An empty or failed response shows the error under whichever field last searched; with
        // searchType still 0 nothing is shown. The error text is hidden again only when a row is
        // picked.
        viewModel.bankIfscResponse.observe(viewLifecycleOwner) {
            if (it.success && it.dataList.size > 0) {
                showSearchResults(it.dataList)
            } else {
                when (searchType) {
                    1 -> {
                        requireView().findViewById<TextView>(R.id.txtSearchIfscBankNameError).visibility = View.VISIBLE
                    }
                    2 -> {
                        requireView().findViewById<TextView>(R.id.txtSearchIfscBranchNameError).visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Navigates only when both fields are non-empty and equal the row's names, ignoring case.
     * After picking a bank with the branch field empty nothing happens; the user must then pick a
     * branch row whose bankName matches the bank field.
     */
    private fun navigateWithBank(listData: FundOuterClass.BankIFSCData) {
        val branchName = requireView().findViewById<TextInputEditText>(R.id.edtSearchIfscBranchName).text.toString().trim()
        val bankName = requireView().findViewById<TextInputEditText>(R.id.edtSearchIfscBankName).text.toString().trim()

        if (bankName.isNotEmpty() &&
                branchName.isNotEmpty() &&
                bankName.equals(listData.bankName, true) &&
                branchName.equals(listData.branchName, true)) {

            val bundle = Bundle()
            bundle.putString("bank_name", listData.bankName)
            bundle.putString("ifsc_code", listData.ifscCode)
            bundle.putString("account_number", accountNumber)
            // Copied from this screen's arguments, defaulting to false when they are missing.
            bundle.putBoolean("is_nav_from_PROFILE", arguments?.getBoolean("is_nav_from_PROFILE") ?: false)

            findNavController().navigateTo(R.id.searchIFSCFragment, R.id.action_searchIFSCFragment_to_addBankAccountFragment, bundle)
        }
    }

    /**
     * setListeners calls requireView, so this must run only after onCreateView has returned the
     * view.
     */
    private fun initViews() {
        fragmentSearchIfscBinding.setViewModel(viewModel)
        readArguments()
        observeIfscResponse()
        setListeners()
        setMessageCallback()
    }

    private fun readArguments() {
        accountNumber = arguments?.getString("account_number") ?: ""
    }

    /**
     * For a bank search, rows are deduplicated by bankName, keeping the first. For example, rows
     * A/B1, A/B2, A/B3, C/D1 become A/B1, C/D1. Branch searches keep every row.
     */
    private fun showSearchResults(listRecord: MutableList<FundOuterClass.BankIFSCData>) {
        var list = mutableListOf<FundOuterClass.BankIFSCData>()
        if (searchType == 1) {
            val set = HashSet<String>()
            for (obj in listRecord) {
                if (set.add(obj.bankName)) {
                    list.add(obj)
                }
            }
        } else {
            list = listRecord.toMutableList()
        }
        val adapter = SearchAddBankAdapter(list, searchType)
        when (searchType) {
            1 -> {
                // The field is read again when the response arrives, so a list is shown only if
                // the text is still longer than two characters at that moment.
                val text = requireView().findViewById<TextInputEditText>(R.id.edtSearchIfscBankName).text.toString().trim()
                if (text.length > 2) {
                    requireView().findViewById<RecyclerView>(R.id.rvSearchIfscBankName).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<RecyclerView>(R.id.rvSearchIfscBankName).visibility = View.GONE
                }
                requireView().findViewById<RecyclerView>(R.id.rvSearchIfscBranchName).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvSearchIfscBankName).adapter = adapter
            }

            2 -> {
                val text = requireView().findViewById<TextInputEditText>(R.id.edtSearchIfscBranchName).text.toString().trim()
                if (text.length > 2) {
                    requireView().findViewById<RecyclerView>(R.id.rvSearchIfscBranchName).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<RecyclerView>(R.id.rvSearchIfscBranchName).visibility = View.GONE
                }
                requireView().findViewById<RecyclerView>(R.id.rvSearchIfscBankName).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvSearchIfscBranchName).adapter = adapter
            }
        }

        adapter.notifyDataSetChanged()

        // type is the searchType the adapter was built with, and position indexes the deduplicated
        // list captured here, not listRecord.
        adapter.setOnItemClickListener { position, type ->
            hideKeyboard()

            when (type) {
                1 -> {
                    bankSearchEnabled = false
                    requireView().findViewById<RecyclerView>(R.id.rvSearchIfscBankName).visibility = View.GONE
                    // setText fires this field's onTextChanged, which skips its search because the
                    // flag is now false and then sets the flag back to true.
                    requireView().findViewById<TextInputEditText>(R.id.edtSearchIfscBankName).setText(list[position].bankName)
                    // Moves the cursor to the end of the inserted name.
                    requireView().findViewById<TextInputEditText>(R.id.edtSearchIfscBankName).setSelection(requireView().findViewById<TextInputEditText>(R.id.edtSearchIfscBankName).text.toString().length)
                    requireView().findViewById<AppCompatTextView>(R.id.txtSearchIfscBankNameError).visibility = View.GONE
                }
                2 -> {
                    branchSearchEnabled = false
                    requireView().findViewById<RecyclerView>(R.id.rvSearchIfscBranchName).visibility = View.GONE
                    requireView().findViewById<TextInputEditText>(R.id.edtSearchIfscBranchName).setText(list[position].branchName)
                    requireView().findViewById<TextInputEditText>(R.id.edtSearchIfscBranchName).setSelection(requireView().findViewById<TextInputEditText>(R.id.edtSearchIfscBranchName).text.toString().length)
                    requireView().findViewById<AppCompatTextView>(R.id.txtSearchIfscBranchNameError).visibility = View.GONE
                }
            }
            // Runs after both pick branches, so navigation also happens when a bank is picked
            // while the branch field already holds a matching name.
            navigateWithBank(list[position])
        }
    }

    private fun setListeners() {
        requireView().findViewById<TextInputEditText>(R.id.edtSearchIfscBankName).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                if (p0.toString().trim().isNotEmpty()) {

                    // Needs more than two trimmed characters: "SB" hides the list, while "SBI"
                    // schedules a search. A search is posted for every qualifying keystroke, and
                    // none is cancelled, so typing "SBIN" runs searches for "SBI" and then "SBIN".
                    if (p0.toString().trim().length > 2 && bankSearchEnabled) {
                        // The bank text is passed untrimmed, while the branch text is trimmed.
                        // Both are captured at the keystroke, not when the delayed search runs.
                        val bankName = p0.toString()
                        val branchName = requireView().findViewById<TextInputEditText>(R.id.edtSearchIfscBranchName).text.toString().trim()
                        Handler().postDelayed({
                            // searchType is set only when the delayed search runs, so it names the
                            // field of the most recently started search.
                            searchType = 1
                            viewModel.getSearchAddBankDetails("", bankName, branchName)
                        }, 500)

                    } else {
                        requireView().findViewById<RecyclerView>(R.id.rvSearchIfscBankName).visibility = View.GONE
                    }
                } else {
                    requireView().findViewById<RecyclerView>(R.id.rvSearchIfscBankName).visibility = View.GONE
                }

                bankSearchEnabled = true
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        requireView().findViewById<TextInputEditText>(R.id.edtSearchIfscBranchName).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // Unlike the bank field, emptiness is checked before trimming. Whitespace-only
                // text still fails the trimmed length check below and hides the list.
                if (p0.toString().isNotEmpty()) {

                    if (p0.toString().trim().length > 2 && branchSearchEnabled) {
                        val branchName = p0.toString()
                        val bankName = requireView().findViewById<TextInputEditText>(R.id.edtSearchIfscBankName).text.toString().trim()
                        Handler().postDelayed({
                            searchType = 2
                            viewModel.getSearchAddBankDetails("", bankName, branchName)
                        }, 500)

                    } else {
                        requireView().findViewById<RecyclerView>(R.id.rvSearchIfscBranchName).visibility = View.GONE
                    }
                } else {
                    requireView().findViewById<RecyclerView>(R.id.rvSearchIfscBranchName).visibility = View.GONE
                }

                branchSearchEnabled = true
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        requireView().findViewById<AppCompatImageView>(R.id.imgSearchIfscBack).setOnClickWithDebounce {
            activity?.onBackPressed()
        }

        // Returning false leaves the touch to the RecyclerView, so scrolling and row clicks still
        // work after the keyboard is hidden.
        requireView().findViewById<RecyclerView>(R.id.rvSearchIfscBankName).setOnTouchListener { _, _ ->

            hideKeyboard()
            false
        }

        requireView().findViewById<RecyclerView>(R.id.rvSearchIfscBranchName).setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
    }

    /**
     * Runs after onCreateView, so the view that initViews looks up already exists. The screen name
     * fills both the page and the element slot of the impression event.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()

        eventClient.trackImpression(eventBuilder.createAnalyticsEvent(
                screenName,
                "impression",
                "screen",
                screenName,
                "7.0.0.12.0",
                "",
                ""))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false; the fragment framework adds the returned root to the
        // container.
        fragmentSearchIfscBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_ifsc, container, false)
        return fragmentSearchIfscBinding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
