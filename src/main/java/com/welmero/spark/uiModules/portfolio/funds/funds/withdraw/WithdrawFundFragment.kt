/*
 * Shows the withdraw-funds screen. The user picks a bank account, enters an amount, and submits a
 * withdrawal request. initializeResources runs from onActivityCreated, so the binding from
 * onCreateView already exists; it wires the amount field, bank list and buttons, requests fund
 * details and starts two observers. The fund-details observer fills the balances, restores the
 * last chosen bank from secure prefs and clears the amount. The amount field's text watcher
 * formats the input and checks it against releasableBalance. Proceed sends the parsed amount with
 * selectedAccountNumber, and a 200 response moves on to the withdrawal-initiated sheet.
 */
package com.welmero.spark.uiModules.portfolio.funds.funds.withdraw

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.AnalyticsManager
import app.ui.ids.ViewIds
import app.ui.input.ConfirmCallback
import app.ui.input.ValueCallback
import app.preferences.AppPrefs2
import app.preferences.SecurePrefs
import app.databinding.WithdrawFundBinding
import app.ui.listeners.DigitsInputFilter
import app.ui.order.CustomTypefaceSpan
import app.funds.bank.adapter.BankListAdapter2
import app.format.AnalyticsEventFactory
import app.format.NumberFormats
import app.format.ResourceUtils
import app.format.applyTextSizeChangeAnimation
import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.uiModules.MainActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.spark.angelbroking.R
import spark.fund.v1.FundOuterClass

/**
 * The fragment passes itself as the ValueCallback to the amount field's DigitsInputFilter; its
 * onValueSelected does nothing.
 */
class WithdrawFundFragment : BaseFragment(), ValueCallback {

    private lateinit var withdrawFundFragmentBinding: WithdrawFundBinding
    /**
     * Only read in onDestroy, which restores the activity's soft input mode when this holds a
     * value.
     */
    private var savedSoftInputMode: Int? = null

    private val eventClient by lazy {
        EventClient
    }
    /**
     * Builds the analytics events sent through eventClient. Every event on this screen carries
     * screenName as its screen.
     */
    private val eventBuilder = AnalyticsEventFactory()
    private val screenName = "s-withdrawamount"
    private val iconInfoName = "iconinfo"
    private val proceedEventName = "proceedwithdraw"
    private val selectBankName = "selectbank"

    private val bankAdapter = BankListAdapter2()
    private val viewModel: WithdrawFundViewModel by viewModels()

    private val screenWidthLimit = 1920
    private val screenHeightLimit = 1080

    /**
     * Holds 0.0 until fund details load, so an impression sent before that reports zeros.
     * releasableBalance is the upper bound checked by the amount validation.
     */
    private var totalBalance: Double? = 0.0
    private var releasableBalance: Double? = 0.0
    /**
     * Stays null until the first successful load, so toBalanceString prints "null" for it until
     * then.
     */
    private var unsettledBalance: Double? = null

    /**
     * The account number sent with a withdrawal. It is set from the restored bank on each load and
     * replaced whenever the user picks another bank in the adapter.
     */
    private var selectedAccountNumber = ""

    /**
     * Holds the unsettled entries from the last successful load and is passed to the
     * unsettled-balance sheet. It stays empty if no load has succeeded.
     */
    private var unsettledBalanceList: MutableList<FundOuterClass.UnSettledBalance> = mutableListOf()

    // Balance titles are only set on screens below the size limits
    private fun setBalanceTitles() {
        val screenHeight = (activity as MainActivity).screenHeight
        val screenWidth = (activity as MainActivity).screenWidth
        // Both checks are strict. For example, a 1080-pixel-high screen fails the first check and
        // keeps whatever titles the layout already has.
        if (screenHeight < screenHeightLimit && screenWidth < screenWidthLimit) {
            requireView().findViewById<AppCompatTextView>(ViewIds.tvTotalBalTitle).text =
                getString(R.string.total_bal)
            requireView().findViewById<AppCompatTextView>(ViewIds.tvRelBalTitle).text =
                getString(R.string.releasable_amt)
            requireView().findViewById<AppCompatTextView>(ViewIds.tvUnsetBalTitle).text =
                getString(R.string.unsettled_bal)
        }
    }

    private fun observeFundData() {
        viewModel.withdrawFundDetails.observe(viewLifecycleOwner) {
            // Only a 200 status updates the balances, bank list and field; any other status still
            // sends the impression event below.
            if (it.statusCode == 200L) {
                totalBalance = it.data?.totalBalance!!
                releasableBalance = it.data?.releasbleAmount!!
                unsettledBalance = it.data?.unsettledBalance!!

                requireView().findViewById<AppCompatTextView>(ViewIds.tvTotalBalance).text =
                    "₹ ${NumberFormats.applyIndianCommas(totalBalance.toString())}"
                requireView().findViewById<AppCompatTextView>(ViewIds.tvReleasableBalance).text =
                    "₹ ${NumberFormats.applyIndianCommas(releasableBalance.toString())}"
                requireView().findViewById<AppCompatTextView>(ViewIds.tvUnsettledBalance).text =
                    "₹ ${NumberFormats.applyIndianCommas(unsettledBalance.toString())}"

                // Reads the bank name and last-four-digit number stored by the adapter's
                // selectionListener under user-specific keys, so each user's choice is restored
                // separately.
                val selectedBankName = SecurePrefs.getPrefsByName(requireContext(), "APP_PREF_V.1")
                    .getString("bank_name_${AppPrefs2.getUserId()}", "")

                val selectedBankAccountNumber =
                    SecurePrefs.getPrefsByName(requireContext(), "APP_PREF_V.1")
                        .getInt("bank_accNumberLastFourDigit_${AppPrefs2.getUserId()}", 0)

                // Defaults to the first bank when nothing matches. If several banks match, the
                // later one wins because the loop does not stop at the first match.
                var selectPosition = 0
                it.data.bankListList.forEachIndexed { index, bankList ->
                    val lastFourDigits =
                        bankList.accountNo.substring(bankList.accountNo.length - 4).toInt()
                    if (selectedBankName == bankList.bankName && selectedBankAccountNumber == lastFourDigits) {
                        selectPosition = index
                    }
                }

                selectedAccountNumber = it.data.getBankList(selectPosition).accountNo

                // The adapter receives the index so that the restored bank shows as selected,
                // matching selectedAccountNumber.
                bankAdapter.updateBanks(it.data.bankListList, selectPosition)

                unsettledBalanceList = it.data.unSettledBalanceListList.toMutableList()

                // Clearing the field also runs the text watcher, which disables Proceed for empty
                // text. The explicit call below also covers the case where the field was already
                // empty.
                requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount).setText(null)
                updateProceedButton(false)

                // A missing date falls back to "NA".
                val notificationMsg = "To be credited by ${it.data.creditDateTime ?: "NA"}"
                val spannableString = SpannableString(notificationMsg)
                val typeface = ResourceUtils.getFont(AppContext.getContext(), R.font.barlow_medium)
                if (typeface != null) {
                    spannableString.setSpan(
                        CustomTypefaceSpan(typeface), 17, spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                requireView().findViewById<MaterialTextView>(ViewIds.tvCreditDate).text =
                    spannableString
            }
            // Runs on every emission, including non-200 ones, and reports the balances held at
            // that moment.
            eventClient.trackImpression(
                eventBuilder.createAnalyticsEvent(
                    "impression",
                    "screen",
                    screenName,
                    "7.0.0.4.0",
                    screenName,
                    "",
                    toBalanceString()
                )
            )
        }
    }

    private fun observeWithdrawResponse() {
        viewModel.withdrawFundResponse.observe(viewLifecycleOwner) { withdrawResponse ->
            requireView().findViewById<MaterialButton>(ViewIds.btnProceed).isClickable = true
            if (withdrawResponse.statusCode == 200L) {
                var amount = withdrawResponse.fundData?.amount
                // If the response amount is missing or zero, the amount is parsed from the field
                // after removing grouping commas. For example, "1,25,000.50" becomes 125000.5.
                if (amount == 0.0 || amount == null) {
                    val amt = requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount)
                        ?.text.toString().trim().replace(",", "").toDouble()
                    amount = amt
                }
                // Navigating to the withdrawal-initiated sheet also pops this screen, so back from
                // the sheet does not return to the amount entry.
                if (findNavController().currentDestination?.id == R.id.withdrawFundFragment) {
                    findNavController().navigate(
                        R.id.action_withdrawFundFragment_to_withdrawalInitiatedBottomSheet,
                        bundleOf(
                            "withdraw_amount" to amount
                        ),
                        NavOptions.Builder().setPopUpTo(R.id.withdrawFundFragment, true).build()
                    )
                }
            }
        }
    }

    /**
     * Example: totals 1000.0, 800.0 and null give "{total balance:1000.0},{releasable
     * balance:800.0}, {unsettled balance:null}".
     */
    private fun toBalanceString(): String {
        return "{total balance:$totalBalance}," +
                "{releasable balance:$releasableBalance}, " +
                "{unsettled balance:$unsettledBalance}"
    }

    /**
     * Called from onActivityCreated, after onCreateView has assigned withdrawFundFragmentBinding;
     * assigning the binding earlier would fail.
     */
    override fun initializeResources() {
        setStatusBarColourWithDarkIcon(R.color.primary_blue, true)
        withdrawFundFragmentBinding.viewModel = viewModel
        observeViewModelState(viewModel)
        setBalanceTitles()
        requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount)
            .applyTextSizeChangeAnimation(
                resources.getDimension(R.dimen.sp_36),
                resources.getDimension(R.dimen.sp_24), 10, 9,
                object : ConfirmCallback {
                    override fun onConfirm() {
                        val textView =
                            requireView().findViewById<AppCompatTextView>(ViewIds.tvRupeeSymbol)
                        textView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen.sp_17)
                        )
                        val layoutParams =
                            textView.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.topMargin = resources.getDimension(R.dimen.dp_8).toInt()
                        // The modified params are assigned back to the view so that the new margin
                        // takes effect.
                        textView.layoutParams = layoutParams
                    }

                    override fun onDismiss() {
                        val textView =
                            requireView().findViewById<AppCompatTextView>(ViewIds.tvRupeeSymbol)
                        textView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen.sp_14)
                        )
                        val layoutParams =
                            textView.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.topMargin = resources.getDimension(R.dimen.dp_4).toInt()
                        textView.layoutParams = layoutParams
                    }

                })

        requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount).filters = arrayOf<InputFilter>(
            DigitsInputFilter(
                requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount), 15, 2, this
            )
        )

        SecurePrefs.getPrefsByName(requireContext(), "USER_PREF_V.1").getString("user_id", "")

        requireView().findViewById<RecyclerView>(ViewIds.rvWithdrawFund).adapter = bankAdapter
        // Saves the chosen bank under the same user-specific keys that observeFundData reads, so
        // the choice comes back on the next load, and makes it the account used for withdrawal.
        bankAdapter.selectionListener = { bankName, bankAccNumber ->
            SecurePrefs.getPrefsByName(AppContext.getContext(), "APP_PREF_V.1").edit()
                .putString("bank_name_${AppPrefs2.getUserId()}", bankName)
                .putInt(
                    "bank_accNumberLastFourDigit_${AppPrefs2.getUserId()}",
                    bankAccNumber.substring(bankAccNumber.length - 4).toInt()
                ).apply()
            selectedAccountNumber = bankAccNumber

            eventClient.trackClick(
                eventBuilder.createAnalyticsEvent(
                    "click",
                    "icon",
                    selectBankName,
                    "7.0.0.4.3",
                    screenName,
                    bankName,
                    ""
                )
            )
        }

        // Fund details are requested here, and their result reaches the UI through the observer
        // registered on the next line.
        viewModel.getWithdrawFundDetails()
        observeFundData()
        observeWithdrawResponse()

        requireView().findViewById<AppCompatImageView>(ViewIds.ivUnsetBalance).setOnClickWithDebounce {
            eventClient.trackClick(
                eventBuilder.createAnalyticsEvent(
                    "click",
                    "button",
                    iconInfoName,
                    "7.0.0.4.1",
                    screenName,
                    "",
                    ""
                )
            )
            // Passes the unsettled list from the last successful load. The current destination id
            // is also given to navigateTo.
            findNavController().navigateTo(
                R.id.withdrawFundFragment,
                R.id.action_withdrawFundFragment_to_withdrawFundUnsettledBalanceBottomSheet,
                bundleOf(
                    "unsettle_balance" to unsettledBalanceList
                )
            )
        }

        requireView().findViewById<ConstraintLayout>(ViewIds.clEnterAmount).setOnClickWithDebounce {
            requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount).requestFocus()
            showKeyboard(requireView().findViewById(ViewIds.edEnterAmount))
        }

        requireView().findViewById<AppCompatImageView>(ViewIds.ivBack).setOnClickWithDebounce {
            activity?.onBackPressed()
        }

        requireView().findViewById<MaterialButton>(ViewIds.btnProceed).setOnClickWithDebounce {
            // The button is made unclickable before the request so that a second tap can't send a
            // duplicate. observeWithdrawResponse makes it clickable again.
            requireView().findViewById<MaterialButton>(ViewIds.btnProceed).isClickable = false
            val event = eventBuilder.createAnalyticsEvent(
                "click",
                "button",
                proceedEventName,
                "7.0.0.4.2",
                screenName,
                "",
                ""
            )
            // The same proceed click is also logged to CleverTap and Firebase Analytics with
            // matching properties. Both are called with ?. , so each is skipped when its instance
            // is null.
            eventClient.trackImpression(event)
            val properties: Map<String, Any> = mapOf(
                "screen_name" to screenName,
                "event_type" to "click",
                "event_sub_type" to "button",
                "event_property" to "",
                "event_metadata" to ""
            )
            AnalyticsManager.getCleverTapApi()?.pushEvent(
                proceedEventName,
                properties
            )
            AnalyticsManager.getFirebaseAnalytics()?.logEvent(
                proceedEventName,
                Bundle().apply {
                    putString("screen_name", screenName)
                    putString("event_type", "click")
                    putString("event_sub_type", "button")
                    putString("event_property", "")
                    putString("event_metadata", "")
                }
            )
            val enterAmount =
                requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount).text
            // An empty field sends no request, and the button stays unclickable until a response
            // arrives.
            if (!enterAmount.isNullOrEmpty()) {
                hideKeyboard()

                val amount =
                    requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount)
                        ?.text.toString().trim().replace(",", "").toDouble()

                // Uses selectedAccountNumber as it stands at the time of the tap, which is either
                // the restored bank or the latest one picked in the adapter.
                viewModel.withdrawFundAmountApi(amount, selectedAccountNumber)
            }
        }

        requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Shows the rupee symbol only while the field has text.
                    requireView().findViewById<AppCompatTextView>(ViewIds.tvRupeeSymbol).text =
                        if (s.isNullOrEmpty() || s.isEmpty()) {
                            ""
                        } else {
                            getText(R.string.rupee_symbol)
                        }
                }

                override fun afterTextChanged(editable: Editable?) {
                    // The watcher removes itself before rewriting the field, because setText would
                    // otherwise call afterTextChanged again. It is re-added at the end of this
                    // method.
                    requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount)
                        .removeTextChangedListener(this)

                    if (requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount).text.toString()
                            .isNotEmpty()
                    ) {
                        // The cursor position is saved before reformatting. adjustCursorPosition
                        // then moves it using the old text length, so inserted or removed
                        // separators don't push the cursor to the wrong place.
                        var selection =
                            requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount).selectionStart
                        requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount).setText(
                            NumberFormats.formatWithSeparator(
                                requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount).text.toString(),
                                editable.toString()
                            )
                        )
                        selection = NumberFormats.adjustCursorPosition(
                            requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount).text.toString(),
                            editable.toString().length,
                            selection
                        )
                        requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount)
                            .setSelection(selection)
                    }

                    if (requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount).text.isNullOrEmpty()) {
                        updateProceedButton(false)
                    } else {
                        // A lone "." can't be parsed as an amount, so it only disables Proceed.
                        if (requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount).text.toString() != ".") {
                            val amount =
                                requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount)
                                    ?.text.toString().trim().replace(",", "").toDouble()
                            // Example: with releasableBalance 5000.0, typing "6,000" gives 6000.0.
                            // The error shows the releasable limit, the amount box grows to 108dp
                            // and Proceed is disabled.
                            if (amount > releasableBalance!!) {
                                requireView().findViewById<AppCompatTextView>(ViewIds.tvErrorMsg).visibility =
                                    View.VISIBLE
                                requireView().findViewById<ConstraintLayout>(ViewIds.clEnterAmount).layoutParams.height =
                                    resources.getDimension(R.dimen.dp_108).toInt()
                                requireView().findViewById<AppCompatTextView>(ViewIds.tvErrorMsg).text =
                                    "${getString(R.string.amt_enter_greater_msg)} ₹ ${
                                        NumberFormats.applyIndianCommas(
                                            releasableBalance.toString()
                                        )
                                    }"
                                updateProceedButton(false)
                            } else if (amount == 0.0) {
                                requireView().findViewById<AppCompatTextView>(ViewIds.tvErrorMsg).visibility =
                                    View.VISIBLE
                                requireView().findViewById<ConstraintLayout>(ViewIds.clEnterAmount).layoutParams.height =
                                    resources.getDimension(R.dimen.dp_108).toInt()
                                requireView().findViewById<AppCompatTextView>(ViewIds.tvErrorMsg).text =
                                    getString(R.string.please_enter_amount)
                                updateProceedButton(false)
                            } else {
                                // A valid amount hides the error, shrinks the box back to 85dp and
                                // enables Proceed.
                                requireView().findViewById<AppCompatTextView>(ViewIds.tvErrorMsg).visibility =
                                    View.GONE
                                requireView().findViewById<ConstraintLayout>(ViewIds.clEnterAmount).layoutParams.height =
                                    resources.getDimension(R.dimen.dp_85).toInt()
                                updateProceedButton(true)
                            }
                        } else {
                            updateProceedButton(false)
                        }
                    }
                    requireView().findViewById<AppCompatEditText>(ViewIds.edEnterAmount)
                        .addTextChangedListener(this)
                }
            })
    }

    /**
     * Sets the enabled state and the text colour together: white when enabled, disabled_grey
     * otherwise. Every validation branch goes through here.
     */
    private fun updateProceedButton(isEnable: Boolean) {
        requireView().findViewById<MaterialButton>(ViewIds.btnProceed)?.isEnabled = isEnable

        val textColor = if (isEnable) {
            android.R.color.white
        } else {
            R.color.disabled_grey
        }
        requireView().findViewById<MaterialButton>(ViewIds.btnProceed)
            .setTextColor(ContextCompat.getColor(AppContext.getContext(), textColor))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeResources()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the activity window to pan rather than resize when the keyboard opens; this setting
        // belongs to the whole activity, not only this screen.
        activity?.window?.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored before initializeResources runs, because that method assigns the
        // view model to it.
        val binding: WithdrawFundBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.withdraw_fund_fragment,
            container,
            false
        )
        withdrawFundFragmentBinding = binding
        return binding.root
    }

    /**
     * The window's soft input mode is restored only when savedSoftInputMode holds a value;
     * otherwise the pan mode set in onCreate stays.
     */
    override fun onDestroy() {
        super.onDestroy()
        savedSoftInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onValueSelected(filterData: String?) {
    }
}
