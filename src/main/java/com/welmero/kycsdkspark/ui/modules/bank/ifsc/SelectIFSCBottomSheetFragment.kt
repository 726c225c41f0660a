/*
 * Lets the user type a bank and a branch, shows matching suggestions for each, and validates the
 * chosen pair to find its IFSC details. Typing queries the view model, and its bankList and
 * branchList LiveData fill the two adapters. Picking a suggestion comes back through the adapters'
 * Interaction callbacks and fills the field. The search button sends selectedBank and
 * selectedBranch for validation; one match navigates to the bank screen, several open a
 * confirmation sheet, and none shows a message. The sheet opens expanded at nearly full screen
 * height, and back presses go to the activity.
 */
package com.welmero.kycsdkspark.ui.modules.bank.ifsc

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.util.DisplayMetrics
import android.view.View

import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseBottomSheetDialogFragment
import com.welmero.kycsdkspark.common.EventObserver
import com.welmero.kycsdkspark.data.model.request.bank.ValidateBankBranchRequest
import com.welmero.kycsdkspark.data.model.response.bank.BranchIFSC
import com.welmero.kycsdkspark.ui.modules.bank.ifsc.adapter.BankListAdapter
import com.welmero.kycsdkspark.ui.modules.bank.ifsc.adapter.BranchListAdapter
import com.welmero.kycsdkspark.utils.Status
import com.welmero.kycsdkspark.utils.afterTextChanged
import com.welmero.kycsdkspark.utils.createMaterialShapeDrawable
import com.welmero.kycsdkspark.utils.getStatusBarHeight
import com.welmero.kycsdkspark.utils.hideSoftKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.android.synthetic.main.kyc_fragment_bottomsheet_search_bank.*

/**
 * A sheet the system recreates has no view model, so it dismisses itself.
 */
internal class SelectIFSCBottomSheetFragment(
        private val viewModel: SelectIFSCViewModel? = null) : BaseBottomSheetDialogFragment(R.layout.kyc_fragment_bottomsheet_search_bank), BankListAdapter.Interaction, BranchListAdapter.Interaction, View.OnFocusChangeListener {

    // Both adapters get this fragment as their Interaction, so a tapped row calls onBankSelected
    // or onBranchSelected below.
    private val bankAdapter = BankListAdapter(this)
    private val branchAdapter = BranchListAdapter(this)
    // Holds the last text queried or the last item picked, and becomes the bank field of the
    // validation request.
    private var selectedBank = ""
    private var selectedBranch = ""
    // Both list setups assign this, so after initRecyclerView it holds the branch list's layout
    // manager.
    private var mLayoutManager: LinearLayoutManager? = null
    private lateinit var dialog: BottomSheetDialog

    // Dismisses the sheet, copies the match's ifsc, bank and branch into navViewModel, navigates
    // to the bank screen, and then records the search event.
    private fun gotoBankFragment(ifscBranch: BranchIFSC) {
        this.dismiss()
        navViewModel.ifsc = ifscBranch.ifsc
        navViewModel.bank = ifscBranch.bank
        navViewModel.branch = ifscBranch.branch
        findNavController().navigate(R.id.kycAction_kyc_bank_search_fragment_to_kyc_bank_fragment)
        viewModel!!.addSearchIFSCEvent(ifscBranch.bank, ifscBranch.branch)
    }

    private fun initListeners() {

        et_select_bank.afterTextChanged {
            // Queries only when the text is non-empty and differs from the last value. Clearing
            // the field sends nothing. Because onBankSelected stores the item before calling
            // setText, the text it sets matches and does not trigger a new query.
            if (selectedBank != it && it.isNotEmpty()) {
                viewModel!!.getBankList(it)
                selectedBank = it
            }
        }

        et_select_branch.afterTextChanged {
            if (selectedBranch != it && it.isNotEmpty()) {
                // Branch suggestions are scoped by whatever the bank field currently shows, not by
                // selectedBank.
                viewModel!!.getBranchList(it, et_select_bank.text.toString())
                selectedBranch = it
            }
        }

        et_select_bank.onFocusChangeListener = this
        et_select_branch.onFocusChangeListener = this

        // Validation uses the stored selections, not the fields' current text.
        btn_search.setOnClickListener {
            activity?.hideSoftKeyboard()
            validate()
            viewModel!!.addLinKAccountClickEvent()
        }
    }

    private fun initRecyclerView() {
        rv_bank_list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = bankAdapter

            mLayoutManager = rv_bank_list.layoutManager as LinearLayoutManager
        }

        rv_branch_list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = branchAdapter

            mLayoutManager = rv_branch_list.layoutManager as LinearLayoutManager
        }
    }

    // Sizes the sheet from the display height minus the status bar and 60 more pixels. For
    // example, a 2000 px display with an 80 px status bar gives 2000 - (80 + 60) = 1860.
    private fun setupFullHeight(bottomSheet: View) {

        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val layoutParams = bottomSheet.layoutParams
        // manage the height of the slider
        layoutParams.height = height - (resources.getStatusBarHeight() + 60)
        bottomSheet.layoutParams = layoutParams
    }

    private fun showConfirmationBottomSheet(list: List<BranchIFSC>) {
        val bottomSheet = IFSCConfirmationBottomSheet(list)
        bottomSheet.show(childFragmentManager, bottomSheet.tag)
    }

    private fun subscribeObservers() {
        viewModel!!.bankList.observe(viewLifecycleOwner, Observer {
            rv_bank_list.visibility = View.VISIBLE
            bankAdapter.submitList(it)

            // With three or more suggestions the search button is hidden. With zero to two it is
            // shown.
            if (it.size > 2) btn_search.visibility = View.GONE else btn_search.visibility = View.VISIBLE
        })

        viewModel!!.branchList.observe(viewLifecycleOwner, Observer {
            rv_branch_list.visibility = View.VISIBLE
            branchAdapter.submitList(it)

            if (it.size > 2) btn_search.visibility = View.GONE else btn_search.visibility = View.VISIBLE
        })

        // EventObserver is used here instead of the plain Observer used for the lists above.
        viewModel!!.validateBranchResponse.observe(viewLifecycleOwner, EventObserver { it ->
            when (it.status) {
                Status.SUCCESS -> {
                    progress.visibility = View.GONE
                    val list = it.data?.data!!
                    // Picks the path by result count: more than one goes to
                    // IFSCConfirmationBottomSheet, exactly one navigates directly, and an empty
                    // list shows a message.
                    if (list.isNotEmpty()) {
                        if (list.size > 1) {
                            showConfirmationBottomSheet(list)
                        } else {
                            gotoBankFragment(list[0])
                        }
                    } else showMessage("Search different branch", cl_bank_btm_layout)
                }
                Status.ERROR -> {
                    progress.visibility = View.GONE
                    // Every error status shows the same generic API-failure string, whatever the
                    // cause.
                    showMessage(getString(R.string.kyc_api_failed), cl_bank_btm_layout)
                }
                Status.LOADING -> progress.visibility = View.VISIBLE
            }
        })
    }

    private fun validate() {
        // The last two arguments are passed as the fixed strings shown.
        val validateBankBranchRequest =
                ValidateBankBranchRequest(
                        selectedBank, selectedBranch, "1", "100"
                )
        viewModel!!.validateBranch(validateBankBranchRequest)
    }

    // Hides the suggestions and brings back the search button, whatever the list size had hidden.
    override fun onBankSelected(position: Int, item: String) {
        rv_bank_list.visibility = View.GONE
        btn_search.visibility = View.VISIBLE
        selectedBank = item
        et_select_bank.setText(item)
        et_select_bank.setSelection(item.length)
    }

    override fun onBranchSelected(position: Int, item: String) {
        rv_branch_list.visibility = View.GONE
        btn_search.visibility = View.VISIBLE
        selectedBranch = item
        et_select_branch.setText(item)
        et_select_branch.setSelection(item.length)
    }

    override fun getTheme(): Int {
        return R.style.KycKeyboardCustomBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses are forwarded to the activity instead of closing only this dialog.
        dialog = object : BottomSheetDialog(requireContext()) {
            @SuppressLint("MissingSuperCall")
            override fun onBackPressed() {
                activity?.onBackPressed()
            }
        }
        // Runs once the dialog shows, when the design_bottom_sheet view exists, to set its height
        // and open it expanded.
        dialog.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).apply {
                    setupFullHeight(it)
                    peekHeight = 2500
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        dialog.behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
            // Replaces the sheet background with a shaped drawable each time the sheet reaches the
            // expanded state.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ViewCompat.setBackground(bottomSheet, bottomSheet.createMaterialShapeDrawable(requireContext()))
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        return dialog
    }

    // Focusing either field hides both suggestion lists. Losing focus changes nothing.
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val id = v?.id
        when (id) {
            R.id.et_select_bank -> {
                if (hasFocus) {
                    rv_bank_list.visibility = View.GONE
                    rv_branch_list.visibility = View.GONE
                }
            }
            R.id.et_select_branch -> if (hasFocus) {
                rv_bank_list.visibility = View.GONE
                rv_branch_list.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning early keeps the viewModel!! calls below from running on a recreated sheet.
        if (viewModel == null) { dismiss(); return }
        // Uppercasing typed input means the queries and the stored selections are all in capitals.
        et_select_bank.filters = arrayOf(InputFilter.AllCaps())
        et_select_branch.filters = arrayOf(InputFilter.AllCaps())
        // Lists are set up before observers can submit to them, and listeners come last so that
        // queries fire only after the observers are attached.
        initRecyclerView()
        subscribeObservers()
        initListeners()
    }
}
