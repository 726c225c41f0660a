/*
 * Collects a manual address during KYC: five text fields are forced to upper case, state and city
 * are picked through a bottom sheet, and the address and pin fields show errors when they lose
 * focus while too short. On view creation it sets up the fields, subscribes to two view-model
 * response streams, attaches listeners, and then requests any stored address. A successful fetch
 * hands the data to the view model. A successful save logs analytics events and navigates to
 * personal info. The isStateSelect flag, written by every picker listener, decides which list the
 * bottom sheet shows.
 */
package com.welmero.kycsdkspark.ui.modules.address

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseFragment
import com.welmero.kycsdkspark.common.EventObserver
import com.welmero.kycsdkspark.data.model.request.address.FetchAddressRequestModel
import com.welmero.kycsdkspark.data.model.response.address.AddressResponseModel
import com.welmero.kycsdkspark.data.model.response.address.CitySearchData
import com.welmero.kycsdkspark.data.model.response.address.FetchAddressRsponseModel
import com.welmero.kycsdkspark.data.model.response.address.StateData
import com.welmero.kycsdkspark.databinding.KycFragmentAddressBinding
import com.welmero.kycsdkspark.utils.Resource
import com.welmero.kycsdkspark.utils.Status
import com.welmero.kycsdkspark.utils.setErrorCondition
import com.welmero.kycsdkspark.utils.setNonErrorCondition
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.kyc_fragment_address.*

class ManualAddressFragment : BaseFragment<KycFragmentAddressBinding, AddressViewModel>(),
    SelectCityStateBottomSheet.OnStateCitySelected {
    // Set by each picker listener just before showBottomSheet reads it; true opens the sheet in
    // state mode, false in city mode.
    private var isStateSelect = true
    private var dialog: Dialog? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    // Last known state name, written from the first fetched entry, from the state field when the
    // city picker opens, and in stateClicked.
    private var state_selected = ""
    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayout(): Int = R.layout.kyc_fragment_address
    override fun getViewModelClass(): Class<AddressViewModel> = AddressViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports step 4 to the action bar listener at creation, before the view exists.
        actionBarListener.onStepChanged(4)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        inItUI()
        subscribeObserver()
        setListener()
        // Issued after subscribeObserver, so the loading and result events of this fetch reach the
        // observers already attached.
        mViewModel?.fetchAddress(FetchAddressRequestModel(""))

    }

    private fun setUpEditText(editText: EditText) {
        // Assigning the array replaces every existing filter on the field, so AllCaps is the only
        // one left.
        editText.filters = arrayOf(InputFilter.AllCaps())
    }

    private fun cityClicked(cities: CitySearchData) {
        et_city!!.setText(cities.city)
        dialog?.dismiss()
    }

    private fun stateClicked(cities: StateData) {
        // Unlike onStateSelected, this path also records the name in state_selected.
        state_selected = cities.state
        et_state!!.setText(cities.state)
        dialog?.dismiss()
    }

    private fun inItUI() {
        setUpEditText(et_addressone!!)
        setUpEditText(et_addresstwo!!)
        setUpEditText(et_addressthree!!)
        setUpEditText(et_city!!)
        setUpEditText(et_state!!)

        // Must be created before setFirebaseEvent_screen, which logs through a safe call and would
        // silently drop the event if this were still null.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        setFirebaseEvent_screen()
    }

    private fun setListener() {
        val res = requireActivity().resources
        // Focus and click both open the picker: the first tap on an unfocused field only gives it
        // focus, and later taps on the focused field arrive as clicks.
        et_state!!.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    isStateSelect = true
                    showBottomSheet()
                }
            }
        et_state!!.setOnClickListener {
            isStateSelect = true
            showBottomSheet()
        }

        ti_state!!.setOnClickListener {
            isStateSelect = true
            showBottomSheet()
        }
        // A city can only be picked once a state has been chosen
        ti_city!!.setOnClickListener {
            // Gating uses whatever text the state field holds, and that text becomes
            // state_selected; an empty field shows a prompt instead of the picker.
            if (et_state!!.text!!.length > 0) {
                isStateSelect = false
                state_selected = et_state!!.text.toString()
                showBottomSheet()
            } else {
                showMessage(requireActivity().resources.getString(R.string.kyc_stateselect))
            }
        }
        // Same rule as the layout click above, so tapping either the field or its layout behaves
        // identically.
        et_city!!.setOnClickListener {
            if (et_state!!.text!!.length > 0) {
                isStateSelect = false
                state_selected = et_state!!.text.toString()
                showBottomSheet()
            } else {
                showMessage(requireActivity().resources.getString(R.string.kyc_stateselect))
            }
        }

        // Checked only on focus loss: "12 MAIN" (7 chars) shows the error, while gaining focus
        // always clears it.
        et_addressone!!.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (!hasFocus && et_addressone!!.text!!.length < 10) {
                    ti_addressone!!.setErrorCondition(res.getString(R.string.kyc_add_onevalid))
                } else {
                    ti_addressone!!.setNonErrorCondition()
                }
            }

        et_addresstwo!!.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (!hasFocus && et_addresstwo!!.text!!.length < 10) {
                    ti_addresstwo!!.setErrorCondition(res.getString(R.string.kyc_add_twovalid))
                } else {
                    ti_addresstwo!!.setNonErrorCondition()
                }
            }

        // A pin shorter than 6 characters, such as "56001", is flagged when focus leaves;
        // regaining focus clears the error.
        et_pin!!.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (!hasFocus && et_pin!!.text!!.length < 6) {
                    ti_pin!!.setErrorCondition(res.getString(R.string.kyc_pincodeerror))
                } else {
                    ti_pin!!.setNonErrorCondition()
                }
            }
    }

    private fun showBottomSheet() {
        // Both branches build the sheet from the view model, the mode flag and this fragment as
        // callback; only the prefill differs, state text in state mode and city text in city mode.
        // If mViewModel is null, no sheet is shown.
        if (isStateSelect) {
            val selectCityStateBottomSheet = mViewModel?.let {
                SelectCityStateBottomSheet(
                    it,
                    isStateSelect,
                    this, et_state!!.text.toString()
                )
            }
            selectCityStateBottomSheet?.isCancelable = true
            selectCityStateBottomSheet?.show(childFragmentManager, selectCityStateBottomSheet.tag)
        } else {
            val selectCityStateBottomSheet = mViewModel?.let {
                SelectCityStateBottomSheet(
                    it,
                    isStateSelect, this,
                    et_city!!.text.toString()
                )
            }
            selectCityStateBottomSheet?.isCancelable = true
            selectCityStateBottomSheet?.show(childFragmentManager, selectCityStateBottomSheet.tag)
        }
    }

    private fun subscribeObserver() {
        // Bound to viewLifecycleOwner, so observers stop with the view and are attached afresh
        // when the view is recreated.
        mViewModel?.saveAddressResponse?.observe(
            viewLifecycleOwner,
            EventObserver { resource: Resource<AddressResponseModel> ->
                when (resource.status) {
                    Status.LOADING -> showProgress()
                    Status.SUCCESS -> {
                        hideProgress()
                        val data = resource.data
                        // The body's status flag separates a rejected request from a transport
                        // failure: false shows the server's message, while Status.ERROR shows a
                        // generic one.
                        if (data!!.status) {
                            // Both analytics calls run before navigating away, because
                            // setFirebaseEvent_proceed reads this view's text fields.
                            setAppsFlyerEvents()
                            setFirebaseEvent_proceed()
                            findNavController().navigate(R.id.kycAction_kyc_address_to_kyc_personal_info)
                        } else {
                            showMessage(data.message)
                        }
                    }
                    Status.ERROR -> {
                        hideProgress()
                        showMessage(getString(R.string.kyc_api_failed))
                    }
                }
            })
        mViewModel?.fetchAddressResponse?.observe(
            viewLifecycleOwner,
            EventObserver { resource: Resource<FetchAddressRsponseModel> ->
                when (resource.status) {
                    Status.LOADING -> showProgress()
                    Status.SUCCESS -> {
                        hideProgress()
                        val data = resource.data
                        if (data!!.status) {
                            mViewModel?.setData(data)
                            if (!data.data.isEmpty()) {
                                // Only the first entry's state is kept; an empty list leaves
                                // state_selected unchanged.
                                state_selected = data.data[0].state
                            }
                        } else {
                            showMessage(data.message)
                        }
                    }
                    Status.ERROR -> {
                        hideProgress()
                        showMessage(getString(R.string.kyc_api_failed))
                    }
                }
            })
    }

    private fun setFirebaseEvent_screen() {
        val params = Bundle()
        params.putString("screen_name_value", "Spark Address Details")
        // Falls back to "" when the key is absent.
        params.putString("tvc_client_id", mViewModel?.preference?.getString("tvc_client_id", ""))
        params.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("screenview_manual", params)
    }

    private fun setAppsFlyerEvents() {
        val afValues: MutableMap<String, Any> = HashMap()
        // The key is added only when getString returns non-null.
        mViewModel?.preference?.getString("applicationNo", "")?.let {
            afValues["applicationNo"] = it
        }
        // The event is sent through a freshly constructed BaseApplication, with the activity
        // passed as the context.
        val baseApplication = BaseApplication()
        baseApplication.createAppFlyerEventWithValues(requireActivity(), afValues, "Address")
    }

    private fun setFirebaseEvent_proceed() {
        val params = Bundle()
        params.putString("eventCategory", "spark_address_details")
        params.putString("eventAction", "address_confirm_click")
        // City, state and pin are joined with " | ", e.g. "PUNE | MAHARASHTRA | 411001".
        params.putString(
            "eventLabel",
            et_city!!.text.toString() + " | "
                    + et_state!!.text.toString() + " | " + et_pin!!.text
        )
        params.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", params)
    }

    override fun onCitySelected(citySearchData: CitySearchData) {
        et_city!!.setText(citySearchData.city)
        // Puts the cursor after the chosen name; unlike cityClicked, nothing is dismissed here.
        et_city!!.setSelection(citySearchData.city.length)
    }

    override fun onStateSelected(stateData: StateData) {
        // Unlike stateClicked, this callback leaves state_selected as it was.
        et_state!!.setText(stateData.state)
        et_state!!.setSelection(stateData.state.length)
    }
}
