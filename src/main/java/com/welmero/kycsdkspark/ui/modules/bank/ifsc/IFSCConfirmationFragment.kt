/*
 * Shows every IFSC record in a list and keeps one record as the current selection, starting with
 * the first. Tapping a record calls onIFSCSelected, which replaces the selection and updates the
 * bank and branch fields. Confirm copies the selected record's IFSC, bank and branch into the
 * graph-scoped navViewModel and navigates. Unlike the bottom sheet, the values come from the
 * record itself, not from the field text.
 */
package com.welmero.kycsdkspark.ui.modules.bank.ifsc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.NavGraphViewModel
import com.welmero.kycsdkspark.data.model.response.bank.BranchIFSC
import com.welmero.kycsdkspark.ui.modules.bank.ifsc.adapter.IFSCConfirmationAdapter
import com.google.android.material.textfield.TextInputEditText

/**
 * Expects a non-empty listIfsc; setUi preselects listIfsc[0] and throws on an empty list. A
 * fragment the system recreates has an empty list, so it leaves its fields and list empty.
 */
internal class IFSCConfirmationFragment(
    private val listIfsc: List<BranchIFSC> = emptyList()
) : Fragment(), IFSCConfirmationAdapter.Interaction {

    /**
     * Set by setUi and then by each onIFSCSelected. When the list is empty it is never set, but
     * the confirm listener is not attached either, so gotoBankFragment never runs.
     */
    lateinit var item: BranchIFSC

    private val ifscConfirmationAdapter = IFSCConfirmationAdapter(this)

    /**
     * Scoped to nav_graph, so the values written here are the same ones other destinations in that
     * graph read.
     */
    val navViewModel: NavGraphViewModel by navGraphViewModels(R.id.nav_graph)

    private fun gotoBankFragment() {
        navViewModel.ifsc =  item.ifsc
        navViewModel.branch =  item.branch
        navViewModel.bank =  item.bank
        findNavController().navigate(R.id.kycAction_kyc_bank_search_fragment_to_kyc_bank_fragment)
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_bank_branch).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ifscConfirmationAdapter
            (layoutManager as LinearLayoutManager)
            // The full record list is submitted at once; row taps pass the record itself back to
            // onIFSCSelected.
            ifscConfirmationAdapter.submitList(listIfsc)
        }
    }

    private fun setUi() {
        item = listIfsc[0]
        requireView().findViewById<TextInputEditText>(R.id.et_select_bank).setText(item.bank)
        requireView().findViewById<TextInputEditText>(R.id.et_select_branch).setText(item.branch)
        requireView().findViewById<AppCompatButton>(R.id.btn_confirm).setOnClickListener {
            gotoBankFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.kyc_fragment_confirmation, container, false)
    }

    /**
     * Updates both the displayed fields and the record that the next confirm will send.
     */
    override fun onIFSCSelected(item: BranchIFSC) {
        this.item = item
        requireView().findViewById<TextInputEditText>(R.id.et_select_bank).setText(item.bank)
        requireView().findViewById<TextInputEditText>(R.id.et_select_branch).setText(item.branch)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning early leaves the fields and the list empty and no confirm listener attached.
        if (listIfsc.isEmpty()) return
        setUi()
        initRecyclerView()
    }

}
