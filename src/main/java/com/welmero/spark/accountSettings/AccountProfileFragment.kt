/*
 * Shows the signed-in user's account profile: personal details, bank accounts with a primary-bank
 * choice, DP IDs, segment status and the brokerage plan. onActivityCreated takes the
 * activity-scoped AccountViewModel, wires click handlers, registers LiveData observers and only
 * then starts the requests in loadData. The observers write results into the views and cache some
 * of them in AppPrefs or SecurePrefs, which bindProfileData reads to fill the screen before any
 * response arrives. Observers and click handlers share bankList, selectedBankIndex and token.
 * onStop detaches some observers and onStart reattaches them, with observersRemoved recording that
 * this happened.
 */
package com.welmero.spark.accountSettings

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.BitmapFactory
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.brokerage.BrokerageTypes
import app.preferences.AppPrefs2 as AppPrefs
import app.preferences.SecurePrefs
import app.databinding.AccountProfileBinding
import app.format.AnalyticsEventFactory
import app.format.AppLogger
import app.core.common.format.UserIdConverter
import app.format.capitalizeWords
import app.trading.model.GenerateTokenRequest
import app.portfolio.funds.bank.FundBankAdapter
import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.constants.ParamConstants
import com.welmero.spark.extensions.copyValueToClipboard
import com.welmero.spark.extensions.getToastHandler
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.safeNavigate
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.extensions.setUserImagePlaceHolder
import com.welmero.spark.extensions.showToast
import com.welmero.spark.uiModules.accountSettings.AccountViewModel
import com.spark.angelbroking.R
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.main.fragment_account_profile.*
import net.cachapa.expandablelayout.ExpandableLayout
import spark.fund.v1.FundOuterClass
import java.util.Locale

/**
 * Implements View.OnClickListener so that bindProfileData can pass this fragment as the click
 * handler for the profile photo views, and onClick then tells the clicked views apart.
 */
class AccountProfileFragment : BaseFragment(), View.OnClickListener {

    private lateinit var fragmentAccountProfileBinding: AccountProfileBinding
    private lateinit var viewModel: AccountViewModel
    private lateinit var fundAddBankBSAdapter: FundBankAdapter
    /**
     * Position in bankList of the bank the user picked or the one restored from prefs. Because the
     * adapter only ever shows a prefix of bankList, a position in the adapter is also a position
     * in bankList.
     */
    private var selectedBankIndex: Int = 0
    /**
     * True while every bank is listed, and false while the list is cut to five rows. The view-more
     * click handler flips it.
     */
    private var bankListExpanded: Boolean = false
    /**
     * Set in onStop and cleared in onStart and onDestroyView, so that observers are reattached
     * only after onStop has removed them.
     */
    private var observersRemoved: Boolean = false
    /**
     * Session token from tokenResponse, appended to the segment-modification web page URL. It
     * stays empty until that response arrives.
     */
    private var token: String = ""
    /**
     * Full list from the last successful bank response. It is a fragment field, so it survives
     * view recreation and seeds the adapter in initializeResources.
     */
    private var bankList = ArrayList<FundOuterClass.Bank>()
    /**
     * Number of DP IDs in the always-visible list, with the rest placed in the expandable list.
     * observeDematAccounts also uses it as the threshold for the multi-ID branch.
     */
    private val topDpIdCount = 1
    /**
     * Two adapters: one for the leading DP IDs and one for the remaining IDs inside the expandable
     * layout.
     */
    private val dpIdAdapter = DPIDAdapter()
    private val innerDpIdAdapter = DPIDAdapter()
    /**
     * Created on first use through getAnalyticsClient rather than when the fragment is built.
     */
    private val eventClient = lazy { EventClient.instance }
    private val eventBuilder = AnalyticsEventFactory()
    private val screenName = "s-userprofile"
    private val backEventType = "appback"
    private val profilePhotoEventType = "profilephoto"
    private val mobileEventType = "mobilenumber"
    private val emailEventType = "email"
    private val addBankEventType = "addbankaccount"
    private val brokerageEventType = "viewcharges"
    private val viewMoreEventType = "viewmore"
    private val selectBankEventType = "selectbank"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        fragmentAccountProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_profile, container, false)
        return fragmentAccountProfileBinding.root
    }

    /**
     * Event name sent when the derivative-segment status text is tapped.
     */
    private val derivativeStatusEventType = "checkstatus-derivativetrading"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so this instance and its LiveData outlive this fragment's view.
        // An observer registered here may therefore receive a value that was set earlier.
        viewModel = ViewModelProvider(requireActivity()).get(AccountViewModel::class.java)
        fragmentAccountProfileBinding.viewModel = viewModel
        // initializeResources must run first because it creates fundAddBankBSAdapter, the lateinit
        // adapter that the bank observer uses. The observers are then registered before loadData
        // fires the requests that feed them, and bindProfileData shows cached prefs values that
        // later responses overwrite.
        initializeResources()
        observeAll()
        observePrimaryBank()
        observeBankData()
        loadData()
        bindProfileData()
    }

    override fun onDestroy() {
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>("updated_profile")
            ?.removeObserver {}
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The token observer is only detached here. Resetting the flag keeps the next onStart from
        // adding second observers on top of the ones onActivityCreated registers for the new view.
        viewModel.tokenResponse.removeObservers(viewLifecycleOwner)
        observersRemoved = false
        super.onDestroyView()
    }

    /**
     * Applies the bank response and also registers the brokerage-plan observer. Responses with a
     * status other than 200, or with no banks, are ignored and the previous list stays. The
     * adapter gets at most five rows: with 7 banks it receives indexes 0 to 4 and the view-more
     * row is shown. The saved primary bank is then found by name and last four digits, and if
     * several entries match, the last one wins. A saved digits value of 0 counts as nothing saved.
     */
    private fun observeBankData() {
        viewModel.clientBankResponse.observe(viewLifecycleOwner) { response ->
            if (response.statusCode != 200L) return@observe
            if (response.dataList.isEmpty()) return@observe

            bankList.clear()
            bankList.addAll(response.dataList)

            if (bankList.size > 5) {
                fundAddBankBSAdapter.updateBanks(
                    bankList.subList(0, 5),
                    selectedBankIndex
                )
            } else {
                fundAddBankBSAdapter.updateBanks(bankList, selectedBankIndex)
            }
            updateBankViewMoreState()

            // Reads back the keys that observePrimaryBank writes. Each key carries the user id, so
            // different users on one device keep separate choices.
            val prefsValue = SecurePrefs.getPrefsByName(requireContext(), "APP_PREF_V.1")
            val savedBankNameLastFourDigit = prefsValue.getString("bank_name_add_fund_${AppPrefs.getUserId()}", "")
            val savedAccNumberLastFourDigit = prefsValue.getInt("bank_accNumberLastFourDigit_add_fund_${AppPrefs.getUserId()}", 0)

            if (!savedBankNameLastFourDigit.isNullOrEmpty() && savedAccNumberLastFourDigit != 0) {
                for ((index, item) in response.dataList.withIndex()) {
                    if (savedBankNameLastFourDigit == item.bankName) {
                        // Expects accountNo to have at least four characters, all digits;
                        // otherwise substring or toInt throws. The digits are compared as an Int,
                        // so "0123" becomes 123, matching how observePrimaryBank stored it.
                        val lastFourDigitAccountNumber = item.accountNo.substring(item.accountNo.length - 4)

                        if (savedAccNumberLastFourDigit == lastFourDigitAccountNumber.toInt()) {
                            selectedBankIndex = index
                            fundAddBankBSAdapter.selectedIndex = selectedBankIndex
                        }
                    }
                }
            } else {
                fundAddBankBSAdapter.selectedIndex = selectedBankIndex
            }
            // Needed because selectedIndex is assigned directly on the adapter after updateBanks,
            // and the rows must redraw their radio state.
            fundAddBankBSAdapter.notifyDataSetChanged()
        }
        // Sets the plan labels from brokerageType. Trade value and prime share the trade_value
        // label, and only prime shows txtPrime. An empty type shows an error toast. A null plan or
        // any other type leaves the views as they were.
        viewModel.brokerageResponse.observe(viewLifecycleOwner) { plan ->
            when (plan?.brokerageType) {

                // ───────── TRADE VALUE ─────────
                BrokerageTypes.tradeValueType() -> {
                    txtPrime.visibility = View.GONE
                    txti.text = getString(R.string.i_text)
                    txti.visibility = View.VISIBLE
                    txtPlan.text = getString(R.string.trade_value)
                }

                // ───────── PRIME ─────────
                BrokerageTypes.primeType() -> {
                    txtPrime.visibility = View.VISIBLE
                    txti.text = getString(R.string.i_text)
                    txtPlan.text = getString(R.string.trade_value)
                }

                // ───────── TRADITIONAL ─────────
                BrokerageTypes.traditionalType() -> {
                    txtPrime.visibility = View.GONE
                    txti.text = ("")
                    txtPlan.text = getString(R.string.traditional)
                }

                // ───────── ERROR ─────────
                "" -> {
                    txtPrime.visibility = View.GONE
                    getToastHandler().invoke("Something went wrong")
                }
            }
        }


    }

    /**
     * Logs the event name locally, then sends a click event built from the fixed screen name and
     * "click" type. eventSubType names the kind of control, eventId is the dotted identifier and
     * eventMetadata is free text.
     */
    private fun trackClick(eventName: String, eventId: String, eventSubType: String, eventMetadata: String) {
        AppLogger.writeLog(
            context = requireContext(),
            tag = "USER PROFILE DETAILS =",
            message = eventName,
            location = ""
        )
        getAnalyticsClient().trackClick(
            eventBuilder.createAnalyticsEvent(
                screenName, "click", eventSubType, eventName,
                eventId, "", eventMetadata,
            )
        )
    }

    /**
     * Uses the same five-bank cap as observeBankData: with five or fewer banks every bank is
     * already listed, so the row and its divider are hidden.
     */
    private fun updateBankViewMoreState() {
        if (bankList.size > 5) {
            bankViewMoreLayout.visibility = View.VISIBLE
            dotted_grey_horizontal_line_account_profile.visibility = View.VISIBLE
        } else {
            dotted_grey_horizontal_line_account_profile.visibility = View.GONE
            bankViewMoreLayout.visibility = View.GONE
        }
    }

    /**
     * Starts four view model requests whose results reach the observers registered in
     * onActivityCreated. The token is requested only when UserIdConverter returns a non-null id;
     * otherwise token stays empty.
     */
    private fun loadData() {
        viewModel.getBrokerageDetails()
        viewModel.getClientBankDetails()
        viewModel.getPersonalDetails()
        viewModel.getActiveSegments()

        val userId = UserIdConverter.convert(AppPrefs.getUserId())
        if (userId != null) {
            viewModel.generateTokenCall(GenerateTokenRequest(userId, "SPARK"))
        }

    }

    /**
     * Runs on every view creation from onActivityCreated, wiring click handlers and building a new
     * bank adapter over the current bankList.
     */
    override fun initializeResources() {
        setStatusBarColourWithDarkIcon(R.color.background_grey)

        tvProfile.setUserImagePlaceHolder(AppPrefs.getUserName())

        ivArrowBack.setOnClickWithDebounce {
            trackClick(
                eventName = backEventType,
                eventId = "3.0.0.6.1",
                eventSubType = "icon",
                eventMetadata = ""
            )
            activity?.onBackPressed()
        }

        // Opens the segment-modification page in the web view fragment, with the current token
        // appended. If tokenResponse has not delivered yet, the token part is empty.
        tv_segment_status2.setOnClickListener {
            val bundle = bundleOf(
                ParamConstants.webUrlParam() to "https://kyc-portal.example/Emodification/SegmentModificationABMA?token=" + token
            )
            findNavController().navigateTo(
                R.id.accountProfileFragment,
                R.id.action_accountProfileFragment_to_WebViewFragment,
                bundle
            )
            trackClick(
                eventName = derivativeStatusEventType,
                eventId = "3.0.0.6.9",
                eventSubType = "text",
                eventMetadata = ""
            )
        }
        // When a value is set under "updated_profile" in this entry's SavedStateHandle, the
        // profile picture is requested again, and the value itself is ignored. LiveData replays
        // the last value to a new observer, so a recreated view triggers the request once more.
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>("updated_profile")
            ?.observe(viewLifecycleOwner) {
                viewModel.getProfilePicCallWithClientId(AppPrefs.getUserId())
            }

        requireView().findViewById<ConstraintLayout>(R.id.mobile_numLayout).setOnClickListener {
            trackClick(
                eventName = mobileEventType,
                eventId = "3.0.0.6.3",
                eventSubType = "card",
                eventMetadata = ""
            )
            findNavController().safeNavigate(
                R.id.accountProfileFragment,
                R.id.actionaccountProfileFragment_to_bottomSheetUpdatePhone
            )
        }

        requireView().findViewById<ConstraintLayout>(R.id.emailLayout).setOnClickListener {
            trackClick(
                eventName = emailEventType,
                eventId = "3.0.0.6.4",
                eventSubType = "card",
                eventMetadata = ""
            )
            findNavController().safeNavigate(
                R.id.accountProfileFragment,
                R.id.action_accountProfileFragment_to_bottomSheetUpdateEmail
            )
        }

        // Toggles between the full bank list and the first rows. With 7 banks, expanding shows all
        // 7 and collapsing shows indexes 0 to 4. The label and arrow follow bankListExpanded.
        requireView().findViewById<ConstraintLayout>(R.id.bankViewMoreLayout).setOnClickListener {

            if (!bankListExpanded) {
                accountProfileBankDetailsViewMore.text = getString(R.string.account_profile_set_account_as_primary_view_less)
                imageViewDropDownArrow.setImageResource(R.drawable.ic_up_arrow)
                bankListExpanded = true

                fundAddBankBSAdapter.updateBanks(
                    bankList,
                    selectedBankIndex
                )
                fundAddBankBSAdapter.notifyDataSetChanged()
                trackClick(
                    eventName = viewMoreEventType,
                    eventId = "3.0.0.6.7",
                    eventSubType = "text",
                    eventMetadata = ""
                )

            } else {
                accountProfileBankDetailsViewMore.text = getString(R.string.account_profile_set_account_as_primary_view_more)
                imageViewDropDownArrow.setImageResource(R.drawable.ic_down_arrow)
                bankListExpanded = false

                if (bankList.size >= 5) {
                    fundAddBankBSAdapter.updateBanks(
                        bankList.subList(0, 5),
                        selectedBankIndex
                    )
                } else {
                    fundAddBankBSAdapter.updateBanks(
                        bankList.subList(0, bankList.size - 1),
                        selectedBankIndex
                    )
                }
                fundAddBankBSAdapter.notifyDataSetChanged()
            }
        }
        // Created after the click handlers above, which only read it when tapped, and before the
        // RecyclerView below receives it.
        fundAddBankBSAdapter = FundBankAdapter(showRadioButton = true)

        fundAddBankBSAdapter.updateBanks(
            bankList,
            selectedBankIndex
        )

        // Records the tapped position and opens the set-primary sheet. The choice is saved only
        // when the sheet sets "update_primary_bank" to true, which observePrimaryBank handles.
        fundAddBankBSAdapter.listener = { bankSelected, index ->
            trackClick(
                eventName = selectBankEventType,
                eventId = "3.0.0.6.8",
                eventSubType = "radiobutton",
                eventMetadata = "{bank name: ${bankSelected.bankName}}"
            )
            findNavController().safeNavigate(
                R.id.accountProfileFragment,
                R.id.actionaccountProfileFragment_to_bottomSheetSetPrimaryBank,
            )
            selectedBankIndex = index
        }

        requireView().findViewById<RecyclerView>(R.id.rcvAccountProfileBankDetails).apply {
            layoutManager = LinearLayoutManager(requireContext())

            setHasFixedSize(true)
            adapter = fundAddBankBSAdapter
        }

        // Opens the add-bank screen with is_nav_from_PROFILE set to true in its arguments.
        requireView().findViewById<ConstraintLayout>(R.id.bank3Layout).setOnClickListener {
            trackClick(
                eventName = addBankEventType,
                eventId = "3.0.0.6.5",
                eventSubType = "text",
                eventMetadata = ""
            )
            val bundle = bundleOf(
                "is_nav_from_PROFILE" to true
            )

            findNavController().navigateTo(
                R.id.accountProfileFragment,
                R.id.actionaccountProfileFragment_to_addBankAccountFragment,
                bundle
            )
        }
        requireView().findViewById<ConstraintLayout>(R.id.bannerBrokerageAndCharges).setOnClickListener {
            trackClick(
                eventName = brokerageEventType,
                eventId = "3.0.0.6.6",
                eventSubType = "banner",
                eventMetadata = ""
            )

            // Reads the plain viewModel.brokerageType instead of the LiveData. Trade value and
            // prime open the single-table charges screen and traditional opens the multi-table
            // one. An empty type shows the error toast, and any other value does nothing.
            when (viewModel.brokerageType) {

                BrokerageTypes.tradeValueType() -> {
                    findNavController().safeNavigate(
                        R.id.accountProfileFragment,
                        R.id.actionaccountProfileFragment_to_SingleTableBrokerageAndChargesFragment
                    )
                }

                BrokerageTypes.primeType() -> {
                    findNavController().safeNavigate(
                        R.id.accountProfileFragment,
                        R.id.actionaccountProfileFragment_to_SingleTableBrokerageAndChargesFragment
                    )
                }

                BrokerageTypes.traditionalType() -> {
                    findNavController().safeNavigate(
                        R.id.accountProfileFragment,
                        R.id.actionaccountProfileFragment_to_MultiTableBrokerageAndChargesFragment
                    )
                }

                "" -> {
                    getToastHandler().invoke("Something went wrong")
                }
            }

        }
    }


    /**
     * Builds a comma-joined list of segment names whose flags in the first data entry equal "yes",
     * ignoring case. Exactly two commas means all three flags are set, which shows Active with a
     * tick in green. For example, commodity "YES", currency "no" and futures "yes" give one comma,
     * so Activate shows in blue. Each non-null response also sends an impression event with the
     * cached profile fields and both status texts.
     */
    private fun observeSegmentStatus() {
        viewModel.activeSegmentsResponse.observe(viewLifecycleOwner) { data ->
            data?.let {
                val spannableStringBuilder = StringBuilder()

                // Check the status of different segments
                if (it.dataList.size > 0) {
                    if (it.dataList[0].commodity.lowercase(Locale.getDefault()) == "yes") {
                        spannableStringBuilder.append(BrokerageTypes.equityName())
                    }
                    if (it.dataList[0].currency.lowercase(Locale.getDefault()) =="yes") {
                        if (spannableStringBuilder.isEmpty()) {
                            spannableStringBuilder.append(BrokerageTypes.currencyName())
                        } else {
                            spannableStringBuilder.append(", " + BrokerageTypes.currencyName())
                        }
                    }
                    if (it.dataList[0].futures.lowercase(Locale.getDefault()) == "yes") {
                        if (spannableStringBuilder.isEmpty()) {
                            spannableStringBuilder.append(BrokerageTypes.futuresName())
                        } else {
                            spannableStringBuilder.append(", " + BrokerageTypes.futuresName())
                        }
                    }
                }

                // Count the number of ',' characters in the status string
                var count = 0
                // The comma count stands in for the number of active segments: n names joined this
                // way contain n-1 commas.
                for (i in 0 until spannableStringBuilder.length) {
                    val char: Char = spannableStringBuilder[i]
                    if (char == ',') {
                        count++
                    }
                }

                // If there are two ',' characters, display "Active" status
                if (count == 2) {
                    requireView().findViewById<TextView>(R.id.tv_segment_status2).apply {
                        text = getText(R.string.active)
                    }

                    val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.tick)
                    // setCompoundDrawables draws using the drawable's current bounds, so they are
                    // set to the intrinsic size first; without this the tick would have zero size.
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    requireView().findViewById<AppCompatTextView>(R.id.tv_segment_status2).setCompoundDrawables(
                        drawable,
                        null,
                        null,
                        null
                    )

                    requireView().findViewById<AppCompatTextView>(R.id.tv_segment_status2)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.buy_green))
                } else {
                    // Otherwise, display "Activate" status
                    requireView().findViewById<TextView>(R.id.tv_segment_status2).apply {
                        text = getText(R.string.activate)
                    }
                    // Clears any tick left by an earlier response in which all segments were
                    // active.
                    requireView().findViewById<AppCompatTextView>(R.id.tv_segment_status2).setCompoundDrawables(
                        null,
                        null,
                        null,
                        null
                    )
                    requireView().findViewById<AppCompatTextView>(R.id.tv_segment_status2)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_blue))
                }
                //ANALYTICS
                getAnalyticsClient().trackImpression(
                    eventBuilder.createAnalyticsEvent(
                        screenName, "impression", "screen",
                        screenName, "3.0.0.6.0",
                        "",
                        "{client name: ${AppPrefs.getUserName()} "
                                + "client id: ${AppPrefs.getUserId()} "
                                + "dp id: ${AppPrefs.getDpid()} "
                                + "mobile no: ${AppPrefs.getUserMobile()} "
                                + "email id: ${AppPrefs.getEmailAddress()}"
                                + "Segment Subscriptions:{"
                                + "(Equity Cash Trading:${tv_segment_status.text}),"
                                + "(Derivatives Trading:${tv_segment_status2.text}"
                                + "}}"
                    )
                )
            }
        }
    }

    /**
     * When the set-primary sheet reports true and banks are loaded, stores the bank at
     * selectedBankIndex as the primary one, saving its name and last four account digits as an Int
     * under user-keyed SecurePrefs entries. For example, an account ending "5678" is stored as
     * 5678. observeBankData reads these entries to restore the selection. apply writes
     * asynchronously.
     */
    private fun observePrimaryBank() {
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("update_primary_bank")
            ?.observe(viewLifecycleOwner) { isSet ->

                if (isSet && bankList.isNotEmpty()) {
                    fundAddBankBSAdapter.selectedIndex = selectedBankIndex

                    val selectedPrimaryBank = bankList[selectedBankIndex]
                    val prefs = SecurePrefs.getPrefsByName(
                        AppContext.getContext(),
                        "APP_PREF_V.1"
                    ).edit()
                    prefs.putString(
                        "bank_name_add_fund_${AppPrefs.getUserId()}",
                        selectedPrimaryBank.bankName
                    )
                    val lastFourDigitAccountNumber = selectedPrimaryBank.accountNo.substring(selectedPrimaryBank.accountNo.length - 4)
                    prefs.putInt(
                        "bank_accNumberLastFourDigit_add_fund_${AppPrefs.getUserId()}",
                        lastFourDigitAccountNumber.toInt()
                    )
                    prefs.apply()
                }
            }
    }

    /**
     * Acts only on a successful response with status 200 and at least one entry. With dataCount 1
     * it saves that entry's cmCd. With more, it saves every entry's cmBlsavingcd joined by commas,
     * so three entries A, B and C give "A,B,C". Either branch then redraws through setDPIDValue.
     */
    private fun observeDematAccounts() {
        viewModel.dematAccountsResponse.observe(viewLifecycleOwner) { dematAccountInfo ->
            if (dematAccountInfo != null && dematAccountInfo.success) {
                if (dematAccountInfo.statusCode.toInt() == 200) {
                    if (dematAccountInfo.dataList.isNotEmpty()) {
                        if (dematAccountInfo.dataCount == 1) {
                            val dprrmId = dematAccountInfo.dataList[0].cmCd
                            AppPrefs.saveDpid(dprrmId)
                            setDPIDValue()
                        } else if (dematAccountInfo.dataCount > topDpIdCount) {
                            val dpIdCommaSeparated = StringBuilder()
                            for (dpId in dematAccountInfo.dataList) {
                                // The last DP ID is written without a trailing comma
                                if (dematAccountInfo.dataList[dematAccountInfo.dataCount - 1] == dpId) {
                                    dpIdCommaSeparated.append("${dpId.cmBlsavingcd}")
                                } else {
                                    dpIdCommaSeparated.append("${dpId.cmBlsavingcd},")
                                }
                            }
                            val mapIds = dpIdCommaSeparated.toString()
                            AppPrefs.saveDpid(mapIds)
                            setDPIDValue()
                        }
                    }
                }
            }

        }
    }

    /**
     * A null response or a missing personalDetails is skipped. Otherwise the fields are shown,
     * with mobile prefixed "+91" and email lowercased, and cached in AppPrefs so bindProfileData
     * can show them before the next response.
     */
    private fun observeProfileDetails() {
        viewModel.profileDetailsResponse.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe

            val pernalDetails = response.data?.personalDetails ?: return@observe

            tv_loc_detail.text = pernalDetails.address.capitalizeWords()
            tv_pan_detail.text = pernalDetails.panNo
            tv_mobile_num_detail.text = "+91" + pernalDetails.mobileNo
            tv_email_detail.text = pernalDetails.emailAddress.lowercase(Locale.getDefault())

            // Save to prefs
            AppPrefs.saveEmailAddress(pernalDetails.emailAddress)
            AppPrefs.saveUserPan(pernalDetails.panNo)
            AppPrefs.saveUserMobile(pernalDetails.mobileNo)
            AppPrefs.saveStringPref(pernalDetails.address.capitalizeWords(), "APP_PREF_V.1", "address")
        }
    }

    /**
     * Registers the profile, demat, segment and token observers. onStop detaches only some of
     * these, so the demat and token observers stay attached while the fragment is stopped.
     */
    private fun observeAll() {

        observeProfileDetails()

        observeDematAccounts()
        observeSegmentStatus()

        viewModel.tokenResponse.observe(viewLifecycleOwner) {
            it?.Token?.let { receivedToken ->
                token = receivedToken
            }
        }

    }

    /**
     * Renders the DP IDs cached in AppPrefs. A comma means several IDs, so "A,B,C" gives count 3,
     * A in the top list, and B and C in the collapsed expandable list. A single ID is shown on one
     * row with a copy button. A blank value asks the view model for DP ID details, and
     * observeDematAccounts calls this method again once it stores IDs.
     */
    private fun setDPIDValue() {
        val dpIdList = AppPrefs.getDpid()

        if (dpIdList.isNotBlank()) {
            if (dpIdList.contains(",")) {
                clMultiDPID?.visibility = View.VISIBLE
                clSingleDPID?.visibility = View.GONE

                // Split DP IDs
                val dpIds = dpIdList.split(",")

                // Set count
                tvDpIdCount.text = dpIds.size.toString()

                // Leading entries (RecyclerView)
                rvDpId.adapter = dpIdAdapter
                rvDpId.setHasFixedSize(true)
                dpIdAdapter.updateDpIds(dpIds.subList(0, topDpIdCount), true)

                // Tapping any listed ID copies it to the clipboard under the label "DP ID" and
                // confirms with a toast.
                dpIdAdapter.onDpIdClick = { dpId ->
                    copyValueToClipboard(requireContext(), "DP ID", dpId)
                    showToast(
                        context = requireContext(),
                        message = getString(R.string.dp_id_copied)
                    )
                }

                // Remaining entries in the expandable list
                rvInnerDpId.adapter = innerDpIdAdapter
                rvInnerDpId.setHasFixedSize(true)
                innerDpIdAdapter.updateDpIds(dpIds.subList(topDpIdCount, dpIds.size), false)

                innerDpIdAdapter.onDpIdClick = { dpId ->
                    copyValueToClipboard(requireContext(), "DP ID", dpId)
                    showToast(
                        context = requireContext(),
                        message = getString(R.string.dp_id_copied)
                    )
                }

                // Collapsed on every call, so a redraw always starts with the extra IDs hidden.
                elDpId.collapse()

                val clDpIdClickArea = requireView().findViewById<ConstraintLayout>(R.id.clDpIdClickArea)

                // Toggles the list and then reads isExpanded to choose the arrow, so the icon
                // matches the new state.
                clDpIdClickArea?.setOnClickWithDebounce {
                    requireView().findViewById<ExpandableLayout>(R.id.elDpId).toggle()

                    // Update arrow
                    val isExpand = requireView().findViewById<ExpandableLayout>(R.id.elDpId).isExpanded()
                    requireView().findViewById<AppCompatImageView>(R.id.ivDropDownDpId)
                        .setImageResource(
                            if (isExpand) R.drawable.ic_navigation_up
                            else R.drawable.ic_navigate_bottom
                        )
                }

            } else {

                clSingleDPID?.visibility = View.VISIBLE
                clMultiDPID?.visibility = View.GONE

                // Space after every group of four characters
                tvRowDpIdValue?.text = Regex("....").replace(dpIdList, "\$0 ")
                ivRowDpIdCopy?.setOnClickWithDebounce {
                    copyValueToClipboard(
                        context = requireContext(),
                        label = "DP ID",
                        value = dpIdList
                    )
                    showToast(
                        context = requireContext(),
                        message = getString(R.string.dp_id_copied)
                    )
                }
            }

        } else {
            viewModel.getDPIdDetails()
        }
    }

    /**
     * Fills the screen from cached prefs at once, and the network responses later overwrite these
     * values. setDPIDValue may itself start a DP ID request when nothing is cached.
     */
    private fun bindProfileData() {
        tvClientIdValue.text = " " + AppPrefs.getUserId()
        txtUserName.text = AppPrefs.getUserName().capitalizeWords()
        tv_email_detail.text = AppPrefs.getEmailAddress().lowercase(Locale.getDefault())
        tv_pan_detail.text = AppPrefs.getUserPan()
        tv_mobile_num_detail.text = "+91" + AppPrefs.getUserMobile()
        tv_loc_detail.text = AppPrefs.getPrefString("address", "APP_PREF_V.1", "")

        setDPIDValue()
        loadProfilePic(AppPrefs.getProfilePic(AppPrefs.getUserId()))

        requireView().findViewById<View>(R.id.profile_click_view)
            .setOnClickListener(this)

        requireView().findViewById<AppCompatImageView>(R.id.imgProfile)
            .setOnClickListener(this)
    }

    /**
     * An empty string hides the image. Otherwise the stored Base64 picture for the current user is
     * decoded into a bitmap. Base64.decode throws on malformed input, and decodeByteArray returns
     * null for bytes that are not an image, which leaves the view without a bitmap.
     */
    fun loadProfilePic(profilePic: String) {
        if (profilePic.isEmpty()) {
            requireView().findViewById<CircleImageView>(R.id.imgProfileProfile).visibility = View.GONE
        } else {
            val imageByteArray: ByteArray = Base64.decode(AppPrefs.getProfilePic(AppPrefs.getUserId()), Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
            val imgProfile: CircleImageView = requireView().findViewById(R.id.imgProfileProfile)
            imgProfile.visibility = View.VISIBLE
            imgProfile.setImageBitmap(bitmap)
        }
    }




    /**
     * Removing these observers in onStop means responses delivered while stopped are not applied
     * until they are reattached in onStart.
     */
    override fun onStop() {
        viewModel.profileDetailsResponse.removeObservers(viewLifecycleOwner)
        viewModel.clientBankResponse.removeObservers(viewLifecycleOwner)
        viewModel.activeSegmentsResponse.removeObservers(viewLifecycleOwner)
        // Tells onStart that these observers must be registered again.
        observersRemoved = true
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        if (observersRemoved) {
            observersRemoved = false
            // observeBankData registers the brokerage observer along with the bank observer, so
            // the old brokerage observer is removed first to avoid two of them. The reattached
            // observers then receive each LiveData's latest value.
            viewModel.brokerageResponse.removeObservers(viewLifecycleOwner)
            observeProfileDetails()
            observeBankData()
            observeSegmentStatus()
        }
    }

    /**
     * Forces the lazy EventClient on first call and returns the same instance afterwards.
     */
    private fun getAnalyticsClient(): EventClient {
        return eventClient.value
    }


    /**
     * Views are matched by identity against a fresh lookup of profile_click_view. Only that view
     * has a branch, which logs the click and opens the profile-picture sheet.
     */
    override fun onClick(v: View?) {
        when (v) {
            requireView().findViewById<View>(R.id.profile_click_view) -> {
                trackClick(profilePhotoEventType, "3.0.0.6.2", "icon", "")
                findNavController().safeNavigate(
                    R.id.accountProfileFragment,
                    R.id.actionaccountProfileFragment_to_updateProfilePicBottomSheet

                )
            }
        }
    }
}
