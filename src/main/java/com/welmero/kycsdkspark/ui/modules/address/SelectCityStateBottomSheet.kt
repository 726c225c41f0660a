package com.welmero.kycsdkspark.ui.modules.address

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseBottomSheetDialogFragment
import com.welmero.kycsdkspark.common.EventObserver
import com.welmero.kycsdkspark.data.model.request.address.CitySearchRequest
import com.welmero.kycsdkspark.data.model.request.address.StateSearchRequest
import com.welmero.kycsdkspark.data.model.response.address.CitySearchData
import com.welmero.kycsdkspark.data.model.response.address.StateData
import com.welmero.kycsdkspark.utils.Status
import com.welmero.kycsdkspark.utils.afterTextChanged
import com.welmero.kycsdkspark.utils.createMaterialShapeDrawable
import com.welmero.kycsdkspark.utils.getStatusBarHeight
import com.welmero.kycsdkspark.utils.hideSoftKeyboard
import com.welmero.kycsdkspark.R.id.design_bottom_sheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Bottom sheet for searching and picking a state or a city; isStateSelect chooses which. The
 * chosen item goes to interaction, then the sheet dismisses itself. item is the starting search
 * text and is also passed to the adapters. A sheet the system recreates has no view model or
 * interaction, so it dismisses itself.
 */
class SelectCityStateBottomSheet constructor(
    private val viewModel: AddressViewModel? = null, private val isStateSelect: Boolean = false,
    private val interaction: OnStateCitySelected? = null, private val item: String = ""
) :
    BaseBottomSheetDialogFragment(R.layout.kyc_fragment_state_city),
    SelectStateAdapter.StateSelection, SelectCityAdapter.CitySelection {

    var mListStates: MutableList<StateData> = ArrayList()
    var mListCities: MutableList<CitySearchData> = ArrayList()
    private lateinit var dialog: BottomSheetDialog

    private val selectCityAdapter = SelectCityAdapter(this, "")

    /**
     * Sizes the sheet to the screen height minus the status bar height and a further 56 pixels.
     * For example, a 2000 px screen with a 60 px status bar gives 2000 - (60 + 56) = 1884 px. If
     * the activity is gone, the metrics stay at zero and the height comes out negative.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val windowManager = this.activity?.windowManager
        val displayMetrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels

        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = screenHeight - (getStatusBarHeight(resources) + 56)

        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Supplies the custom bottom-sheet style, which the framework applies when it builds the
     * dialog.
     */
    override fun getTheme(): Int {
        return R.style.KycKeyboardCustomBottomSheetDialog
    }

    /**
     * Builds the dialog and adjusts it in two places: when the dialog is shown, and each time the
     * sheet changes state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses dismiss the sheet directly instead of going through the default back
        // handling.
        dialog = object : BottomSheetDialog(requireContext()) {
            override fun onBackPressed() {
                dismiss()
            }
        }
        // The sheet container only exists once the dialog is shown, so sizing and expanding are
        // done here rather than in onCreateDialog.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal =
                d.findViewById<View>(design_bottom_sheet)
            if (bottomSheetInternal != null) {
                val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                setupFullHeight(bottomSheetInternal)

                // The peek height is set before the state is forced to expanded, so the sheet
                // opens fully instead of stopping at a partial height.
                behavior.peekHeight = 2500
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Each time the sheet reaches the expanded state, its background is replaced with the
        // shape drawable.
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ViewCompat.setBackground(
                        bottomSheet,
                        bottomSheet.createMaterialShapeDrawable(requireContext())
                    )
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // no op
            }
        })
        // The same instance is kept in the dialog field, so other code in this class can reach it
        // later.
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The return also stops the listener and observer setup below, since that code
        // dereferences viewModel.
        if (viewModel == null) { dismiss(); return }
        activity?.hideSoftKeyboard()
        // Only the hint differs between the two modes; the search field, list and layout are
        // shared.
        if (isStateSelect) {
            requireView().findViewById<TextInputLayout>(R.id.ti_input_search).hint =
                getString(R.string.kyc_search_state)
        } else {
            requireView().findViewById<TextInputLayout>(R.id.ti_input_search).hint =
                getString(R.string.kyc_search_city)
        }
        // Each text change starts a new search. Empty text still sends a request, with an empty
        // search string. City searches need viewModel.state to hold a value, or the non-null
        // assertion throws. After each search, focus is requested again after 100 ms.
        requireView().findViewById<TextInputEditText>(R.id.et_input_search)
            .afterTextChanged { searchVal ->
                if (searchVal.isNotEmpty()) {
                    if (isStateSelect) {
                        fetchState(searchVal)
                    } else {
                        fetchCity(searchVal, viewModel.state.get()!!)
                    }
                    try {
                        Handler(Looper.myLooper()!!).postDelayed({
                            requireView().findViewById<TextInputEditText>(
                                R.id.et_input_search
                            ).requestFocus()
                        }, 100)
                    } catch (e: Exception) {
                        // no operation
                    }
                } else {
                    if (isStateSelect) {
                        fetchState("")
                    } else {
                        fetchCity("", viewModel.state.get()!!)
                    }
                    try {
                        Handler(Looper.myLooper()!!).postDelayed({
                            requireView().findViewById<TextInputEditText>(
                                R.id.et_input_search
                            ).requestFocus()
                        }, 100)
                    } catch (e: Exception) {
                        // no operation
                    }
                }
            }
        // This runs after the listener is attached, so setting the starting text also runs the
        // first search.
        requireView().findViewById<TextInputEditText>(R.id.et_input_search)
            .setText(item)

        // Observers are tied to viewLifecycleOwner, so they stop delivering once the sheet's view
        // is destroyed.
        subscribeObserver()
    }

    /**
     * Only sends the request. The result comes back through stateSearchResponse, which
     * subscribeObserver handles.
     */
    private fun fetchState(search: String) {
        val stateSearchRequest = StateSearchRequest(search)
        viewModel!!.searchState(stateSearchRequest)
    }

    /**
     * The city search is narrowed by stateName, which the caller reads from the view model's
     * state.
     */
    private fun fetchCity(search: String, stateName: String) {
        val citySearchRequest = CitySearchRequest(search, stateName)
        viewModel!!.searchCity(citySearchRequest)
    }

    /**
     * Called by the state adapter when a row is picked. interaction must be non-null here, or the
     * assertion throws before the sheet can dismiss.
     */
    override fun onStateSelected(position: Int, item: StateData) {
        activity?.hideSoftKeyboard()
        interaction!!.onStateSelected(item)
        dismiss()
    }

    /**
     * Same path as a state pick, but it reports to onCitySelected.
     */
    override fun onCitySelected(position: Int, item: CitySearchData) {
        activity?.hideSoftKeyboard()
        interaction!!.onCitySelected(item)
        dismiss()
    }


    /**
     * Both observers follow the same flow. LOADING shows progress. SUCCESS hides progress; if the
     * response status is true, it fills the list or hides it when empty, and otherwise it shows
     * the server's message. ERROR hides progress and shows a generic failure message in the
     * layout.
     */
    private fun subscribeObserver() {
        viewModel!!.stateSearchResponse.observe(viewLifecycleOwner, EventObserver { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    // A SUCCESS response must carry data, or the assertion throws.
                    val stateSearchResponse = response.data!!
                    if (stateSearchResponse.status) {
                        mListStates.clear()
                        // The reference is replaced by the response list, which must be a
                        // MutableList for the cast to pass. Because clear() runs first, the list
                        // held before this response is emptied.
                        mListStates = stateSearchResponse.data as MutableList<StateData>
                        if (mListStates.isNotEmpty()) {
                            requireView().findViewById<RecyclerView>(R.id.rv_state_city).visibility =
                                View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.rv_state_city)
                                .setHasFixedSize(true)
                            requireView().findViewById<RecyclerView>(R.id.rv_state_city)
                                .layoutManager = LinearLayoutManager(context)

                            // A new state adapter is built for every successful response. Cities
                            // instead reuse the single selectCityAdapter.
                            val selectStateAdapter =
                                SelectStateAdapter(
                                    this,
                                    ""
                                )

                            requireView().findViewById<RecyclerView>(R.id.rv_state_city).adapter =
                                selectStateAdapter
                            // The starting search text is passed along with the list.
                            selectStateAdapter.submitList(mListStates, item)
                        } else {
                            // An empty result hides the list but shows no message.
                            requireView().findViewById<RecyclerView>(R.id.rv_state_city).visibility =
                                View.GONE
                        }
                    } else {
                        showMessage(
                            stateSearchResponse.message, requireView().findViewById<ConstraintLayout>(
                                R.id.layout_state_city
                            )
                        )
                    }
                }
                Status.ERROR -> {
                    hideProgress()
                    showMessage(
                        getString(R.string.kyc_api_failed),
                        requireView().findViewById<ConstraintLayout>(R.id.layout_state_city)
                    )
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        })

        // Mirrors the state observer, but binds results to the shared selectCityAdapter.
        viewModel!!.citySearchResponse.observe(viewLifecycleOwner, EventObserver { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    val citySearchResponse = response.data!!
                    if (citySearchResponse.status) {
                        mListCities.clear()
                        // Same replacement as for states: the earlier list is cleared first, then
                        // the reference is swapped, and the cast requires a MutableList.
                        mListCities = citySearchResponse.data as MutableList<CitySearchData>
                        if (mListCities.isNotEmpty()) {
                            requireView().findViewById<RecyclerView>(R.id.rv_state_city).visibility =
                                View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.rv_state_city)
                                .setHasFixedSize(true)
                            requireView().findViewById<RecyclerView>(R.id.rv_state_city)
                                .layoutManager = LinearLayoutManager(context)
                            requireView().findViewById<RecyclerView>(R.id.rv_state_city).adapter =
                                selectCityAdapter
                            // Passes the same starting text, item, as the state path does.
                            selectCityAdapter.submitList(mListCities, item)
                        } else {
                            requireView().findViewById<RecyclerView>(R.id.rv_state_city).visibility =
                                View.GONE
                        }
                    } else {
                        showMessage(
                            citySearchResponse.message,
                            requireView().findViewById<ConstraintLayout>(R.id.layout_state_city)
                        )
                    }
                }
                Status.ERROR -> {
                    hideProgress()
                    showMessage(
                        getString(R.string.kyc_api_failed),
                        requireView().findViewById<ConstraintLayout>(R.id.layout_state_city)
                    )
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        })
    }

    /**
     * Implemented by the caller that opens the sheet. Only the method matching the chosen mode is
     * called, once, just before the sheet dismisses.
     */
    interface OnStateCitySelected {
        fun onStateSelected(stateData: StateData)
        fun onCitySelected(citySearchData: CitySearchData)
    }


}
