/*
 * Lets the user search IFSC codes and pick one. Each non-empty edit of the search field asks
 * BankViewModel for matches, and the observer hands every list it publishes, together with the
 * current field text, to ifscCodeAdapter. Tapping a row comes back through onIFSCSelected, which
 * fills navViewModel, passes it to the listener and closes the sheet. onCreateDialog builds a
 * dialog that opens expanded at nearly full screen height, and onViewCreated wires the field,
 * list, observer and first query in that order.
 */
package com.welmero.kycsdkspark.ui.modules.bank.ifsc

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseBottomSheetDialogFragmentNew
import com.welmero.kycsdkspark.common.IFSCSelectListener
import com.welmero.kycsdkspark.data.model.response.bank.IFSCResponse
import com.welmero.kycsdkspark.databinding.KycFragmentBottomsheetIfscBinding
import com.welmero.kycsdkspark.ui.modules.bank.BankViewModel
import com.welmero.kycsdkspark.ui.modules.bank.ifsc.adapter.IFSCCodeAdapter
import com.welmero.kycsdkspark.utils.afterTextChanged
import com.welmero.kycsdkspark.utils.createMaterialShapeDrawable
import com.welmero.kycsdkspark.utils.getStatusBarHeight
import com.welmero.kycsdkspark.utils.hideSoftKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText

/**
 * Bottom sheet for picking an IFSC code. ifscCode prefills the search field and also goes to the
 * adapter, and listener receives the chosen result. A sheet the system recreates has no listener,
 * so it dismisses itself.
 */
class SelectIFSCCodeBottomSheetFragment(
    private val ifscCode: String = "",
    private val listener: IFSCSelectListener? = null
) : BaseBottomSheetDialogFragmentNew<KycFragmentBottomsheetIfscBinding, BankViewModel>(),
    IFSCCodeAdapter.Interaction {

    /**
     * Null until initRecyclerView runs, then it holds the list's LinearLayoutManager.
     */
    private var mLayoutManager: LinearLayoutManager? = null

    /**
     * Built with the fragment, before any view exists, so the observer can submit lists to it
     * whenever data arrives.
     */
    private val ifscCodeAdapter = IFSCCodeAdapter(this, ifscCode)

    /**
     * Assigned in onCreateDialog, which uses it at once to register the state callback.
     */
    private lateinit var dialog: BottomSheetDialog


    /**
     * Uses requireView, so it works only once the view exists; onViewCreated calls it before
     * subscribeObservers.
     */
    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_ifsc_code).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ifscCodeAdapter
            mLayoutManager = layoutManager as LinearLayoutManager
        }
    }

    /**
     * Sets the sheet height to the screen height minus the status bar and a fixed 60 px. For
     * example, a 2000 px screen with an 80 px status bar gives 2000 - (80 + 60) = 1860 px.
     */
    private fun setupFullHeight(bottomSheet: View) {

        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        var reducedHeight = getStatusBarHeight(resources) + 60

        val params = bottomSheet.layoutParams
        params.height = screenHeight - reducedHeight
        bottomSheet.layoutParams = params
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. The list
     * stays hidden until the first result arrives.
     */
    private fun subscribeObservers() {
        mViewModel?.ifscList?.observe(viewLifecycleOwner, Observer<List<IFSCResponse>> {
            requireView().findViewById<RecyclerView>(R.id.rv_ifsc_code).visibility = View.VISIBLE
            ifscCodeAdapter.submitList(it, requireView().findViewById<TextInputEditText>(R.id.et_input_ifsc).text.toString())
        })
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayout(): Int {
        return R.layout.kyc_fragment_bottomsheet_ifsc
    }

    override fun getViewModelClass(): Class<BankViewModel> {
        return BankViewModel::class.java
    }

    /**
     * Back press only dismisses the sheet. When the dialog shows, the sheet is sized and expanded.
     * If the design_bottom_sheet view is missing, the listener returns and leaves the default
     * layout.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        dialog = object : BottomSheetDialog(requireContext()) {
            override fun onBackPressed() {
                dismiss()
            }
        }.apply {
            setOnShowListener {
                val bottomSheet =
                    (it as BottomSheetDialog).findViewById<View>(com.welmero.kycsdkspark.R.id.design_bottom_sheet) ?: return@setOnShowListener

                val behavior = BottomSheetBehavior.from(bottomSheet)

                setupFullHeight(bottomSheet)
                // The large peek height together with STATE_EXPANDED opens the sheet at the height
                // set just above, not part way.
                behavior.peekHeight = 2500
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }


        // Only reaching STATE_EXPANDED has an effect, and it replaces the sheet background with a
        // new shape drawable each time.
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {

                        val material = bottomSheet.createMaterialShapeDrawable(requireContext())

                        //  Assigning the shape drawable as the background of the view
                        ViewCompat.setBackground(bottomSheet, material)
                    }
                }
            }
        })


        return dialog
    }

    /**
     * Copies the row's code, bank and branch into the shared navViewModel before the listener
     * reads it. listener is non-null here because onViewCreated dismisses the sheet and returns
     * early when it is null.
     */
    override fun onIFSCSelected(position: Int, item: IFSCResponse) {
        navViewModel.apply {
            this.ifsc = item.ifScCode!!
            this.bank = item.bANK!!
            this.branch = item.branch!!
        }
        activity?.hideSoftKeyboard()
        listener!!.onIFSCSelected(navViewModel)
        dismiss()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismisses before any observer or text watcher is set up, so nothing else in this method
        // runs.
        if (listener == null) { dismiss(); return }

        requireView().findViewById<TextInputEditText>(R.id.et_input_ifsc).setText(ifscCode)

        initRecyclerView()
        subscribeObservers()
        // Each non-empty edit starts a new search. Clearing the field fetches nothing and leaves
        // the last results shown.
        requireView().findViewById<TextInputEditText>(R.id.et_input_ifsc).afterTextChanged {
            if (it.isNotEmpty()) {
                mViewModel?.getIfscList(it, "")
            }
        }

        // With prefilled text, the search uses it, and after 100 ms the field gets focus with the
        // cursor at the end.
        if (requireView().findViewById<TextInputEditText>(R.id.et_input_ifsc).text?.isNotEmpty() == true) {
            mViewModel?.getIfscList(requireView().findViewById<TextInputEditText>(R.id.et_input_ifsc).text.toString(), "")
            try {
                Handler(Looper.myLooper()!!).postDelayed({
                    requireView().findViewById<TextInputEditText>(R.id.et_input_ifsc).requestFocus()
                    requireView().findViewById<TextInputEditText>(R.id.et_input_ifsc).setSelection(requireView().findViewById<TextInputEditText>(R.id.et_input_ifsc).text.toString().length)
                }, 100)
            } catch (e: Exception) {
            }
        } else {
            // With an empty field, a fixed default query fills the list, and the field gets focus
            // after 100 ms.
            mViewModel?.getIfscList("HDFC", "")
            try {
                Handler(Looper.myLooper()!!).postDelayed({
                    requireView().findViewById<TextInputEditText>(R.id.et_input_ifsc).requestFocus()
                }, 100)
            } catch (e: Exception) {
            }
        }

    }
}
