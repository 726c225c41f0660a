/*
 * Lets the user type a bank name and a branch name, shows matching suggestions from the view
 * model, and then checks the chosen pair. Text edits send queries to the view model, and its lists
 * fill three adapters. Picking a suggestion stores the value in selectedBank or selectedBranch.
 * The search button sends those stored values for validation. The response observer then navigates
 * with a single match, lists several matches for the user to pick from, or reports none, and it
 * logs each outcome as JSON metadata.
 */
package com.welmero.kycsdkspark.ui.modules.bank.ifsc

import android.os.Bundle
import android.text.InputFilter
import android.view.View

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseFragment
import com.welmero.kycsdkspark.common.EventObserver
import com.welmero.kycsdkspark.data.model.request.bank.ValidateBankBranchRequest
import com.welmero.kycsdkspark.data.model.response.bank.BranchIFSC
import com.welmero.kycsdkspark.databinding.KycFragmentSearchBankBinding
import com.welmero.kycsdkspark.ui.modules.bank.ifsc.adapter.BankListAdapter
import com.welmero.kycsdkspark.ui.modules.bank.ifsc.adapter.BranchListAdapter
import com.welmero.kycsdkspark.ui.modules.bank.ifsc.adapter.IFSCConfirmationAdapter
import com.welmero.kycsdkspark.utils.Status
import com.welmero.kycsdkspark.utils.afterTextChanged
import com.welmero.kycsdkspark.utils.hideSoftKeyboard
import com.welmero.kycsdkspark.utils.showSoftKeyboard

import kotlinx.android.synthetic.main.kyc_fragment_search_bank.*

import org.json.JSONObject

/**
 * The fragment is the callback for all three adapters and the focus listener for both text fields,
 * so every user choice comes back through its own overrides.
 */
class SelectIFSCFragment : BaseFragment<KycFragmentSearchBankBinding, SelectIFSCViewModel>(),
    BankListAdapter.Interaction, BranchListAdapter.Interaction, View.OnFocusChangeListener,
    IFSCConfirmationAdapter.Interaction {

    private lateinit var mLayoutManager: LinearLayoutManager
    private val bankAdapter = BankListAdapter(this)
    private val branchAdapter = BranchListAdapter(this)
    /**
     * Holds the last bank text sent as a query or picked from the list, and it is what validate()
     * sends. It starts empty, so the first non-empty text always triggers a query.
     */
    private var selectedBank = ""
    private var selectedBranch = ""
    private val ifscConfirmationAdapter = IFSCConfirmationAdapter(this)
    private var focusId = 1

    /**
     * Writes the chosen entry's ifsc, bank and branch into the shared navViewModel before
     * navigating, so the destination can read them. It then logs the search event and calls the
     * analytics API.
     */
    private fun gotoBankFragment(ifscBranch: BranchIFSC) {
        navViewModel.ifsc = ifscBranch.ifsc
        navViewModel.bank = ifscBranch.bank
        navViewModel.branch = ifscBranch.branch
        findNavController().navigate(R.id.kycAction_kyc_bank_search_fragment_to_kyc_bank_fragment)
        mViewModel?.addSearchIFSCEvent(ifscBranch.bank, ifscBranch.branch)
        mViewModel?.callAnalyticsAPI()
    }

    private fun initListeners() {
        // The comparison ignores case, so if selectedBank is "HDFC" and the text becomes "hdfc",
        // no query is sent, while "HDF" calls getBankList("HDF"). Empty text never queries.
        et_select_bank.afterTextChanged {
            if (!selectedBank.equals(it, true) && it.isNotEmpty()) {
                mViewModel?.getBankList(it)
                selectedBank = it
            }
            // Any edit restores the search button and hides the multiple-match list, so matches
            // for an older query are not left on screen.
            btn_search.visibility = View.VISIBLE
            layout_multiple_ifsc.visibility = View.GONE
        }
        et_select_branch.afterTextChanged {
            if (!selectedBranch.equals(it, true) && it.isNotEmpty()) {
                // The branch query is scoped by the bank field's current text, not by
                // selectedBank.
                mViewModel?.getBranchList(it, et_select_bank.text.toString())
                selectedBranch = it
            }
            btn_search.visibility = View.VISIBLE
            layout_multiple_ifsc.visibility = View.GONE
        }
        et_select_bank.onFocusChangeListener = this
        et_select_branch.onFocusChangeListener = this
        // Validation uses the stored selections rather than reading the fields, so the request
        // carries whatever was last queried or picked.
        btn_search.setOnClickListener {
            activity?.let { hideSoftKeyboard(it) }
            validate()
            mViewModel?.addLinKAccountClickEvent()
        }
        // Closing navigates to the same destination but leaves navViewModel's ifsc, bank and
        // branch unchanged.
        iv_close.setOnClickListener {
            findNavController().navigate(R.id.kycAction_kyc_bank_search_fragment_to_kyc_bank_fragment)

        }
    }

    private fun initRecyclerView() {
        rv_bank_list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = bankAdapter
            mLayoutManager = layoutManager as LinearLayoutManager

        }
        rv_branch_list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = branchAdapter
            mLayoutManager = layoutManager as LinearLayoutManager
        }
        rv_bank_branch.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ifscConfirmationAdapter
            mLayoutManager = layoutManager as LinearLayoutManager
        }
    }

    /**
     * Builds a JSON string with url, status and message keys, used as the payload for every
     * search-outcome log below.
     */
    private fun setMetadata(
        url: String,
        status: String,
        message: String
    ) = JSONObject().apply {
        put("url", url)
        put("status", status)
        put("message", message)

    }.toString()

    /**
     * Swaps the search button for the match list. The next text edit reverses this.
     */
    private fun showConfirmationBottomSheet(list: List<BranchIFSC>) {
        layout_multiple_ifsc.visibility = View.VISIBLE
        ifscConfirmationAdapter.submitList(list)
        btn_search.visibility = View.GONE
    }

    private fun subscribeObservers() {
        // validateInput is called before any observer is attached.
        mViewModel?.validateInput()
        mViewModel?.bankList?.observe(viewLifecycleOwner, Observer {
            rv_bank_list.visibility = View.VISIBLE
            bankAdapter.submitList(it)
        })

        mViewModel?.branchList?.observe(viewLifecycleOwner, Observer {
            rv_branch_list.visibility = View.VISIBLE
            branchAdapter.submitList(it)
        })

        mViewModel?.validateBranchResponse?.observe(viewLifecycleOwner, EventObserver { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    progress.visibility = View.GONE
                    // The match count decides the path. With 3 matches, branch suggestions are
                    // hidden and all 3 are listed for confirmation. With exactly 1, it navigates
                    // at once. With 0, it shows a message.
                    resource.data?.data!!.apply {
                        if (this.isNotEmpty()) {
                            if (size > 1) {
                                rv_branch_list.visibility = View.GONE
                                showConfirmationBottomSheet(this)
                            } else {
                                gotoBankFragment(this[0])
                            }
                            // Success is logged for any non-empty result, after navigation or
                            // after the list is shown.
                            mViewModel?.addLinKAccountIFSCAPI(
                                setMetadata(
                                    "/bank/searchbybankbranch",
                                    "true",
                                    "success"
                                )
                            )
                        } else {
                            showMessage("Search different branch")
                            mViewModel?.addLinKAccountIFSCAPI(
                                setMetadata(
                                    "/bank/searchbybankbranch",
                                    "false",
                                    "Search different branch"
                                )
                            )
                        }
                    }
                }
                Status.LOADING -> {
                    progress.visibility = View.VISIBLE
                }

                // The failure text shown to the user is also used as the logged message, with
                // status "false".
                Status.ERROR -> {
                    progress.visibility = View.GONE
                    showMessage(getString(R.string.kyc_api_failed))
                    mViewModel?.let {
                        it.addLinKAccountIFSCAPI(
                            setMetadata(
                                "/bank/searchbybankbranch",
                                "false",
                                getString(R.string.kyc_api_failed)
                            )
                        )
                    }
                }

            }
        })

    }

    private fun validate() {
        // Sends selectedBank and selectedBranch with two fixed string values. The outcome arrives
        // through validateBranchResponse.
        val request = ValidateBankBranchRequest(selectedBank, selectedBranch, "1", "100")
        mViewModel?.validateBranch(request)
    }

    override fun getBindingVariable(): Int = com.welmero.kycsdkspark.BR.viewModel
    override fun getLayout(): Int = R.layout.kyc_fragment_search_bank

    override fun getViewModelClass(): Class<SelectIFSCViewModel> = SelectIFSCViewModel::class.java

    /**
     * selectedBank is set before setText, so the text listener sees an equal value and does not
     * query again. Focus and the keyboard then move to the branch field.
     */
    override fun onBankSelected(position: Int, item: String) {
        selectedBank = item
        et_select_bank.setText(item)
        et_select_bank.setSelection(item.length)
        et_select_branch.requestFocus()
        activity?.let { showSoftKeyboard(it) }
        rv_bank_list.visibility = View.GONE
        focusId = 1
        mViewModel?.addLinKAccountBankField(et_select_bank.text.toString())
    }

    /**
     * Mirrors bank selection, but it clears focus and hides the keyboard because the form is ready
     * to search.
     */
    override fun onBranchSelected(position: Int, item: String) {
        selectedBranch = item
        et_select_branch.setText(item)
        et_select_branch.setSelection(item.length)
        et_select_branch.clearFocus()
        activity?.let { hideSoftKeyboard(it) }
        rv_branch_list.visibility = View.GONE
        focusId = 2
        mViewModel?.addLinKAccountBranchField(et_select_branch.text.toString())
    }

    /**
     * When either field gains focus, both suggestion lists are hidden. Losing focus changes
     * nothing. A list reappears only when its observer receives new data.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (view?.id) {
            R.id.et_select_bank -> {
                if (hasFocus) {
                    rv_bank_list.visibility = View.GONE
                    rv_branch_list.visibility = View.GONE
                }
            }
            R.id.et_select_branch -> {
                if (hasFocus) {
                    rv_bank_list.visibility = View.GONE
                    rv_branch_list.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Handles a tap in the multiple-match list with the same steps as gotoBankFragment.
     */
    override fun onIFSCSelected(item: BranchIFSC) {
        navViewModel.ifsc = item.ifsc
        navViewModel.bank = item.bank
        navViewModel.branch = item.branch
        findNavController().navigate(
            R.id.kycAction_kyc_bank_search_fragment_to_kyc_bank_fragment
        )
        mViewModel?.addSearchIFSCEvent(item.bank, item.branch)
        mViewModel?.callAnalyticsAPI()
    }

    /**
     * Calls the analytics API whenever the fragment pauses, in addition to the calls made on
     * selection.
     */
    override fun onPause() {
        super.onPause()
        mViewModel?.callAnalyticsAPI()
    }

    /**
     * AllCaps filters uppercase all typed text before it reaches the queries. The recycler views
     * are set up before the observers, which submit to their adapters, and the listeners are
     * attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionBarListener.hideActionBar()
        activity?.let { hideSoftKeyboard(it) }
        et_select_bank.filters = arrayOf(InputFilter.AllCaps())
        et_select_branch.filters = arrayOf(InputFilter.AllCaps())
        initRecyclerView()
        subscribeObservers()
        initListeners()
    }
}
