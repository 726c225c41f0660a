/*
 * Shows a sheet for picking among IFSC records that share a bank, and passes the chosen IFSC, bank
 * and branch back through navViewModel. onViewCreated dismisses the sheet at once when the list is
 * empty; otherwise setUi fills the fields from the first record and initRecyclerView attaches the
 * branch adapter. Clicking the branch field or the arrow fills the adapter with one branch name
 * per record, and onBranchSelected maps the chosen row back to its record by position.
 * onCreateDialog builds the dialog, opens it expanded at almost full screen height, and replaces
 * its background whenever it expands.
 */
package com.welmero.kycsdkspark.ui.modules.bank.ifsc

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseBottomSheetDialogFragment
import com.welmero.kycsdkspark.data.model.response.bank.Branch
import com.welmero.kycsdkspark.data.model.response.bank.BranchIFSC
import com.welmero.kycsdkspark.ui.modules.bank.ifsc.adapter.BranchListAdapter
import com.welmero.kycsdkspark.utils.createMaterialShapeDrawable
import com.welmero.kycsdkspark.utils.getBankLogo
import com.welmero.kycsdkspark.utils.getStatusBarHeight
import com.welmero.kycsdkspark.utils.hideSoftKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText

import androidx.navigation.fragment.findNavController

/**
 * Expects a non-empty listIfsc, because setUi reads listIfsc[0]. A sheet the system recreates has
 * an empty list, so it dismisses itself when the view is created.
 */
internal class IFSCConfirmationBottomSheet(
    private val listIfsc: List<BranchIFSC> = emptyList()
) : BaseBottomSheetDialogFragment(R.layout.kyc_ifsc_confirm_bottom_sheet), BranchListAdapter.Interaction,
    View.OnFocusChangeListener {

    /**
     * Assigned in onCreateDialog, which also adds its listeners; reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dialog: BottomSheetDialog

    /**
     * Built with this fragment as its Interaction, so a tapped row calls onBranchSelected.
     */
    private val branchAdapter = BranchListAdapter(this)

    /**
     * Keeps the order of listIfsc, so row n of the adapter is listIfsc[n]; onBranchSelected
     * depends on this. Two records with the same branch name give two identical rows.
     */
    private fun covertToListOfBranch(): List<Branch> {
        val list = mutableListOf<Branch>()
        listIfsc.forEach {
            list.add(Branch(it.branch))
        }
        return list
    }

    /**
     * Reads the current field texts rather than a record, so whatever the user picked or typed is
     * what gets stored.
     */
    private fun gotoBankFragment() {
        navViewModel.ifsc = requireView().findViewById<TextInputEditText>(R.id.et_ifsc).text.toString()
        navViewModel.branch = requireView().findViewById<TextInputEditText>(R.id.et_selected_branch).text.toString()
        navViewModel.bank = requireView().findViewById<TextInputEditText>(R.id.et_selected_bank).text.toString()
        findNavController().navigate(R.id.kycAction_kyc_bank_search_fragment_to_kyc_bank_fragment)
    }

    /**
     * The adapter stays empty until the branch field or arrow is clicked.
     */
    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_ifsc).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = branchAdapter
            (layoutManager as LinearLayoutManager)
        }
    }

    /**
     * Any exception from getBankLogo or setImageResource is swallowed, and the icon keeps whatever
     * the layout set.
     */
    private fun setBankLogo(bankName : String) {
        try {
            requireView().findViewById<AppCompatImageView>(R.id.iv_bank_icon).setImageResource(
                getBankLogo(
                    bankName
                )
            )
        }catch (e : Exception){}
    }

    /**
     * Only the first record prefills the fields. Both click handlers submit the whole branch list
     * again each time they fire.
     */
    private fun setUi() {
        listIfsc[0].apply {
            requireView().findViewById<TextInputEditText>(R.id.et_ifsc).setText(ifsc)
            requireView().findViewById<TextInputEditText>(R.id.et_selected_bank).setText(bank)
            requireView().findViewById<TextInputEditText>(R.id.et_selected_branch).setText(branch)
            requireView().findViewById<AppCompatTextView>(R.id.tv_bank_name).text = bank
            requireView().findViewById<AppCompatTextView>(R.id.tv_branch_name).text = branch
            requireView().findViewById<TextInputEditText>(R.id.et_selected_branch).setOnClickListener {
                requireView().findViewById<RecyclerView>(R.id.rv_ifsc).visibility = View.VISIBLE
                branchAdapter.submitList(covertToListOfBranch())
            }
            requireView().findViewById<AppCompatImageView>(R.id.iv_down).setOnClickListener {
                requireView().findViewById<RecyclerView>(R.id.rv_ifsc).visibility = View.VISIBLE
                branchAdapter.submitList(covertToListOfBranch())
            }
            // The sheet is dismissed first, then the field texts are read and navigation starts.
            requireView().findViewById<AppCompatButton>(R.id.btn_confirm).setOnClickListener {
                dismiss()
                gotoBankFragment()
            }
            setBankLogo(this.bank)
        }
    }

    /**
     * The height is the screen height minus the status bar height minus 60 px. For example, a 2400
     * px screen with an 80 px status bar gives a 2260 px sheet.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = screenHeight - (getStatusBarHeight(resources) + 60)
        bottomSheet.layoutParams = layoutParams
    }

    override fun getTheme(): Int {
        return R.style.KycKeyboardCustomBottomSheetDialog
    }

    /**
     * position indexes listIfsc directly, so the IFSC field shows the code of the matching record.
     * The bank field is left as it is, and the cursor is moved to the end of the branch text.
     */
    override fun onBranchSelected(position: Int, item: String) {
        requireView().findViewById<RecyclerView>(R.id.rv_ifsc).visibility = View.GONE
        requireView().findViewById<TextInputEditText>(R.id.et_ifsc).setText(listIfsc[position].ifsc)
        requireView().findViewById<TextInputEditText>(R.id.et_selected_branch).setText(item)
        requireView().findViewById<TextInputEditText>(R.id.et_selected_branch).setSelection(item.length)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
       // A back press inside the sheet is forwarded to the activity instead of only closing the
       // dialog.
       dialog = object : BottomSheetDialog(requireContext()) {
        override fun onBackPressed() {
        activity?.onBackPressed()
        }
        }
        // On show, the standard design_bottom_sheet container is resized and forced to
        // STATE_EXPANDED, so the sheet opens fully rather than at its collapsed height.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(com.welmero.kycsdkspark.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behaviour = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behaviour.peekHeight = 2500
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // The background is replaced each time the sheet reaches STATE_EXPANDED, not just the
        // first time.
        dialog.behavior.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED)
                    ViewCompat.setBackground(bottomSheet, createMaterialShapeDrawable(bottomSheet, requireContext()))
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        })


        return dialog
    }

    /**
     * Reacts only to et_selected_branch: the list is shown while that field has focus and hidden
     * when it loses focus. Views with any other id are ignored.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(v?.id){
            R.id.et_selected_branch -> {
                if (hasFocus){
                    requireView().findViewById<RecyclerView>(R.id.rv_ifsc).visibility = View.VISIBLE
                }else{
                   requireView().findViewById<RecyclerView>(R.id.rv_ifsc).visibility = View.GONE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This check must run before setUi, because setUi reads listIfsc[0] and would throw on an
        // empty list.
        if (listIfsc.isEmpty()) { dismiss(); return }
        activity?.let { hideSoftKeyboard(it) }
        setUi()
        initRecyclerView()
    }


}
