/*
 * Lets the user add money to a trading account by entering an amount, choosing a linked bank and
 * paying through Google Pay, PhonePe, a generic UPI screen or a net-banking gateway. The view
 * model loads user details and client banks; observers store the profile and pick the bank whose
 * name, masked number, logo and net-banking tile are shown. Each payment tile logs analytics,
 * checks the amount against limits for its channel, then starts a payment activity with a bundle
 * of request extras. The activity result is read by request code (1 for UPI, 25 for net banking)
 * and turned into a status of 0, 1 or 2 for the transaction status sheet. After a success the
 * screen closes itself a few seconds after resuming.
 */
package com.welmero.spark.uiModules.portfolio.funds.funds

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.ids.AnalyticsManager
import app.ui.input.ConfirmCallback
import app.ui.input.ValueCallback
import app.constants.SyncConfig
import app.data.openorder.UserProfileDetails
import app.preferences.AppPrefs2
import app.preferences.SecurePrefs
import app.ui.listeners.DigitsInputFilter
import app.format.AnalyticsEventFactory
import app.format.AppUtils
import app.format.HeightAnimation
import app.format.KeyboardUtils
import app.format.NumberFormats
import app.format.ViewAnimationHelpers
import app.format.formatCurrentDate
import app.format.todayDate
import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.getToastHandler
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.utils.getSegmentId
import com.angelwealth.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity
import com.google.firebase.analytics.ktx.logEvent
import com.spark.angelbroking.R
import com.squareup.picasso.Picasso
import com.pelrevia.paymentSdk.PaymentActivityV2
import com.google.android.apps.nbu.paisa.inapp.client.api.Wallet
import kotlinx.android.synthetic.main.fragment_add_fund.*
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import spark.fund.v1.FundOuterClass.Bank

/**
 * Fragment that owns the add-funds flow and also serves as the ValueCallback handed to the amount
 * field's input filter.
 */
class AddFundFragment : BaseFragment(), ValueCallback {
    /**
     * Set from the Google Pay readiness result; with isPhonePeAvailable it decides which app names
     * the generic UPI tile lists.
     */
    private var isGpayAvailable = false
    private var isPhonePeAvailable = false
    /**
     * Time of the last UPI launch; it becomes part of that request's unique_id.
     */
    private var requestTimestamp = 0L
    /**
     * Read in onActivityResult to choose between "Gpay" and "UPI" as the recorded payment mode;
     * the generic UPI tile clears it and the Google Pay tile sets it.
     */
    private var isGpaySelected = false
    private var isPhonePeSelected = false
    /**
     * Position of the shown bank in bankList; passed to the bank sheet so it can mark the current
     * choice.
     */
    var selectedBankIndex = 0
    /**
     * Copy of the selected bank's name and account number, sent with every payment request; both
     * are set only in updateSelectedBank.
     */
    private var bankName: String = ""
    private var accountNumber: String = ""
    private val viewModel: FundsViewModel by viewModels()
    private var userProfileDetails = UserProfileDetails()
    /**
     * Request code for the UPI activity; onActivityResult only reads UPI status extras when the
     * result carries this code.
     */
    private val paymentRequestCode = 1
    /**
     * Stays -1 until a payment result counts as a success, when it becomes 2; onResume then closes
     * the screen.
     */
    private var resultStatus = -1
    private val eventClient: EventClient by lazy { EventClient.instance }
    private val analyticsEventFactory = AnalyticsEventFactory()
    private val screenName = "s-addfunds"
    private val addBankEvent = "addbank"
    private val gpayEvent = "googlepay"
    private val phonePeEvent = "phonepe"
    private val upiEvent = "upi"
    private val netBankingEvent = "netbanking"
    /**
     * Sent to the status screen as modeoftransfer; set in onActivityResult just before
     * navigateToStatus runs.
     */
    private var paymentMode = ""
    /**
     * True when the last bank response held at most one bank; then the add/change label opens the
     * add-bank screen instead of the bank picker.
     */
    private var isSingleBankAccount = true
    private val phonePePackage = "com.phonepe.app"
    /**
     * Replaced by each successful bank response and handed to the bank picker sheet with
     * selectedBankIndex.
     */
    private var bankList: MutableList<Bank> = ArrayList()

    // Observe client bank details (list of configured banks)
    private fun observeClientBank() {
        // Restores the bank picked earlier by this user: the saved bank name and the last four
        // digits of its account number must both match an entry. If nothing is saved, or the saved
        // digits are 0, or no entry matches, the first bank in the response is used.
        viewModel.clientBankResponse.observe(viewLifecycleOwner, Observer { response ->
            if (response.statusCode == 200L && response.dataList.isNotEmpty()) {
                // Keyed by user id, so each user on the device keeps a separate saved bank.
                val bankName =
                    SecurePrefs.getPrefsByName(requireContext(), "APP_PREF_V.1")
                        .getString("bank_name_add_fund_${AppPrefs2.getUserId()}", "")
                // Saved as an Int, so leading zeros are lost: an account ending "0042" is stored
                // as 42, and the match below parses each entry's last four digits the same way, so
                // it still matches.
                val bankAccNumberLastFourDigit =
                    SecurePrefs.getPrefsByName(requireContext(), "APP_PREF_V.1").getInt(
                        "bank_accNumberLastFourDigit_add_fund_${AppPrefs2.getUserId()}",
                        0
                    )

                // Update the bank list and set the selected bank
                if (bankName.isNullOrEmpty() || bankAccNumberLastFourDigit == 0) {
                    // Default to the first bank if no saved preference
                    updateSelectedBank(response.getData(0))
                } else {
                    // Restore the previously selected bank; a saved bank no longer in the
                    // response (e.g. its account removed) falls back to the first bank.
                    selectedBankIndex = 0
                    // The first bank is shown before the loop so the screen has a bank even if no
                    // entry matches.
                    updateSelectedBank(response.getData(0))
                    response.dataList.forEachIndexed { index, bank ->
                        if (bankName == bank.bankName &&
                            bankAccNumberLastFourDigit == bank.accountNo.substring(bank.accountNo.length - 4)
                                .toInt()
                        ) {
                            // Every matching bank runs this, so when two entries share a name and
                            // last four digits, the later one wins.
                            selectedBankIndex = index
                            updateSelectedBank(bank)
                        }
                    }
                }

                // Update button text (Add or Change bank)
                if (response.dataList.size > 1) {
                    // More than one bank means the label opens the picker sheet; with one bank it
                    // leads to adding a new account.
                    isSingleBankAccount = false
                    tvAddChangeBank?.text = "CHANGE"
                } else {
                    isSingleBankAccount = true
                    tvAddChangeBank?.text = "ADD BANK"
                }

                // Update bank list
                bankList = response.dataList
            }
        })
    }

    // Navigate to the transaction status screen
    private fun navigateToStatus(transactionStatus: Int) {
        // Status codes follow the callers: 0 for failed or cancelled, 1 for pending, 2 for
        // success.
        val bundle = Bundle()
        bundle.putInt("transaction_status", transactionStatus)
        // Commas from the live formatting are removed, so "1,500.50" reaches the status screen as
        // "1500.50".
        val cleanAmount =
            edEnterAmount.text.toString()
                .replace(",", "").trim()
        bundle.putString("transaction_amount", cleanAmount)
        bundle.putString("modeoftransfer", paymentMode)
        findNavController().navigateTo(
            R.id.addFundFragment,
            R.id.action_addFundFragment_to_transactionStatusBottomSheet,
            bundle
        )
    }

    // Launch payment gateway for net banking
    private fun launchPaymentGateway() {
        // PaymentActivityV2 is started for request code 25, which onActivityResult treats as the
        // net-banking result.
        val intent = Intent(requireContext(), PaymentActivityV2::class.java)

        val cleanedAmount =
            edEnterAmount.text.toString()
                .replace(",", "").trim()

        // Fixes the amount to two decimals, e.g. "1500" becomes "1500.00" and "99.5" becomes
        // "99.50". This throws if the text is not numeric, so validateAmount must have passed
        // first. Locale.US keeps the decimal point whatever the device's locale.
        val paiseAmount = String.format(Locale.US, "%.2f", cleanedAmount.toDouble())

        // All extras are strings; bank_name and bank_account come from the bank set last by
        // updateSelectedBank.
        intent.apply {
            putExtra(
                "client_code",
                SecurePrefs.getPrefsByName(AppContext.instance, "USER_PREF_V.1").getString("user_id", null)
            )
            putExtra("req_source", "OMNSPARK")
            putExtra("exchg_seg", "All Segments")
            putExtra("amount", paiseAmount)
            putExtra("bank_name", bankName)
            putExtra("bank_account", accountNumber)
            putExtra("request_type", "SPARK-Trading-PG-PGSDK")
            // The exchange list is sent only when the profile has an exchange value; otherwise an
            // empty string is sent.
            putExtra(
                "allowed_exchg",
                if (userProfileDetails.exchange.isNullOrEmpty()) "" else getAllowedExchanges()
            )
            putExtra("req_date_time", formatCurrentDate("yyyy-MM-dd"))
            putExtra("is_request_valid", "1")
            // A fresh 12-character random suffix is made on each launch, so two taps produce
            // different ids.
            putExtra("unique_id", "ALS${KeyboardUtils.generateRandomString(12)}")
            putExtra("token", "")
            putExtra("IsBasket", "N")
            putExtra("REQ_TYPE", "1")
            putExtra("URL_TYPE", "LIVE")
        }
        // The result arrives in onActivityResult, where a missing data Intent means a failed
        // status.
        startActivityForResult(intent, 25)
    }

    // Check for GPay availability
    private fun checkGpayAvailability() {
        try {
            // Readiness request that asks only about the UPI payment method, built as JSON for the
            // Google Pay client.
            val json = JSONObject().apply {
                put("apiVersion", 2)
                put("apiVersionMinor", 0)
                put("allowedPaymentMethods", JSONArray().put(JSONObject().put("type", "UPI")))
            }
            // The check is asynchronous: the tile stays in its layout state until the listener
            // runs, and then updateGpayVisibility also refreshes the UPI labels.
            Wallet.getPaymentsClient().isReadyToPay(activity, json.toString())
                .addOnCompleteListener { task ->
                    try {
                        // getResult rethrows a failed task as the given exception type, so a
                        // failed check lands in the catch and hides the tile.
                        val isAvailable = task.getResult(RuntimeException::class.java)
                        updateGpayVisibility(isAvailable)
                    } catch (exception: RuntimeException) {
                        exception.printStackTrace()
                        clGooglePay?.visibility = View.GONE
                    }
                }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // If building the request or calling the client throws, the Google Pay tile is hidden
            // and the labels are not refreshed.
            clGooglePay.visibility = View.GONE
        }
    }

    // Update the net-banking option visibility
    private fun updateNetBankingVisibility(selectedBank: Bank) {
        // Net banking is offered only for banks whose isNetBanking flag is 1; any other value
        // hides the tile.
        if (selectedBank.isNetBanking == 1L) {
            clNetBanking.visibility = View.VISIBLE
        } else {
            clNetBanking.visibility = View.GONE
        }
    }

    // Load initial data (user details and bank details)
    private fun loadData() {
        // Both requests are answered through LiveData, observed by observeBankSelection and
        // observeClientBank.
        viewModel.getUserDetails()
        viewModel.getClientBankDetails()
    }

    // Get allowed exchanges based on user's product list
    private fun getAllowedExchanges(): String {
        // Builds a "$"-separated list of segment ids from the "~"-separated product string.
        // Example: if "A~B~C" gives ids 1, 0 and 3, id 0 is skipped, the loop yields "1$3$" and
        // the trailing "$" is cut to "1$3".
        var allowedExchanges = ""
        if (!userProfileDetails.product.isNullOrEmpty()) {
            val products = userProfileDetails.product?.split("~") ?: listOf()
            if (products.isNotEmpty()) {
                for (product in products) {
                    if (product.isNotBlank()) {
                        val segment = getSegmentId(product)
                        if (segment > 0) {
                            allowedExchanges += "$segment$"
                        }
                    }
                }
                // Removes the separator added after the last id; an empty result is left as is.
                if (allowedExchanges.isNotEmpty()) {
                    allowedExchanges = allowedExchanges.substring(0, allowedExchanges.length - 1)
                }
            }
        }
        return allowedExchanges
    }

    // Start UPI payment process
    private fun startUpiPayment(upiType: String) {
        // The timestamp is saved before the bundle is built so unique_id is "SPARK" plus this
        // value.
        requestTimestamp = System.currentTimeMillis()
        val clientCode = SecurePrefs.getPrefsByName(AppContext.instance, "USER_PREF_V.1").getString("user_id", null)
        // The amount only has its commas removed, with no two-decimal formatting, so "1,500" is
        // sent as "1500"; net banking sends "1500.00" instead.
        val payload = bundleOf(
            "exchg_seg" to "All Segments",
            "amount" to edEnterAmount.text.toString()
                .replace(",", "").trim(),
            "req_source" to "OMNSPARK",
            "client_code" to clientCode,
            "request_type" to "SPARK-Trading-PG-PGSDK-UPI",
            "bank_account" to accountNumber,
            "bank_name" to bankName,
            "req_date_time" to todayDate(),
            "is_request_valid" to "1",
            "IsBasket" to "N",
            "token" to "",
            "unique_id" to "SPARK$requestTimestamp",
            "app_type" to "SPARK",
            "isCallForSpark" to true,
            "paymentLiveURL" to true
        )
        payload.putString("allowed_exchg", getAllowedExchanges())
        // "" opens the generic UPI screen, while "gpay" and "phonepe" target those apps, as set by
        // the three tile handlers.
        payload.putString("wallet", upiType)

        val intent = Intent(requireContext(), UPIDashboardActivity::class.java)
        intent.putExtras(payload)
        // Uses paymentRequestCode, so the result is read by the UPI branch of onActivityResult.
        startActivityForResult(intent, paymentRequestCode)
    }

    // Initialize UI resources and setup listeners
    override fun initializeResources() {
        setStatusBarColourWithDarkIcon(R.color.primary_blue, true)
        SecurePrefs.getPrefsByName(requireContext(), "USER_PREF_V.1").getString("user_id", "")

        // Called from onActivityCreated, after onViewCreated has set the Google Pay and PhonePe
        // tiles, so these observers bind to the view lifecycle that already exists.
        observeViewModelState(viewModel)

        // Initialize animated text size change on AppCompatEditText
        ViewAnimationHelpers.applyTextSizeChangeAnimation(
            edEnterAmount as AppCompatEditText,
            resources.getDimension(R.dimen.sp_36),
            resources.getDimension(R.dimen.sp_24),
            10,
            9,
            object : ConfirmCallback {
                override fun onConfirm() {
                    // When animation completes for Edittext size then apply rupees symbol size and margin
                    tvRupeeSymbol.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_17))
                    tvRupeeSymbol.layoutParams =
                        (tvRupeeSymbol.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topMargin = resources.getDimension(R.dimen.dp_8).toInt()
                        }
                }

                override fun onDismiss() {
                    // When animation completes for Edittext size then apply rupees symbol size and margin
                    tvRupeeSymbol.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14))
                    tvRupeeSymbol.layoutParams =
                        (tvRupeeSymbol.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topMargin = resources.getDimension(R.dimen.dp_4).toInt()
                        }
                }
            })


        // The amount field's only input filter; this fragment is passed as its callback.
        edEnterAmount.filters =
            arrayOf<InputFilter>(
                DigitsInputFilter(
                    edEnterAmount,
                    15,
                    2,
                    this
                )
            )

        // The user-details observer is registered before loadData starts the requests, so it is in
        // place when the profile arrives.
        observeBankSelection()
        loadData()
        observeClientBank()

        // Click listeners for UI elements
        ivBack.setOnClickListener { activity?.onBackPressed() }
        // Every payment tile follows the same order: log the click to the event client, CleverTap
        // and Firebase with the same fields, then validate the amount with its own channel code,
        // and only start the payment if validation passes.
        clUPI.setOnClickWithDebounce {
            isGpaySelected = false
            eventClient.trackImpression(
                analyticsEventFactory.createAnalyticsEvent(
                    screenName, "click", "icon", upiEvent,
                    "7.0.0.2.3", "", ""
                )
            )

            val eventData = mapOf(
                "screen_name" to screenName,
                "event_type" to "click",
                "event_sub_type" to "icon",
                "event_property" to "",
                "event_metadata" to ""
            )
            AnalyticsManager.cleverTap?.pushEvent(upiEvent, eventData)
            AnalyticsManager.firebaseAnalytics?.logEvent(upiEvent) {
                param("screen_name", screenName)
                param("event_type", "click")
                param("event_sub_type", "icon")
                param("event_property", "")
                param("event_metadata", "")
            }
            // Code 1 marks the generic UPI channel in validateAmount and in the fund_error sent to
            // the error sheet.
            if (validateAmount(1)) {
                startUpiPayment("")
            }
            // Start UPI Screen
        }

        // Sets isGpaySelected so a later UPI result is recorded as "Gpay".
        clGooglePay.setOnClickWithDebounce {
            isGpaySelected = true
            eventClient.trackImpression(
                analyticsEventFactory.createAnalyticsEvent(
                    screenName, "click", "icon", gpayEvent,
                    "7.0.0.2.2", "", ""
                )
            )
            val eventData = mapOf(
                "screen_name" to screenName,
                "event_type" to "click",
                "event_sub_type" to "icon",
                "event_property" to "",
                "event_metadata" to ""
            )
            AnalyticsManager.cleverTap?.pushEvent(gpayEvent, eventData)
            AnalyticsManager.firebaseAnalytics?.logEvent(gpayEvent) {
                param("screen_name", screenName)
                param("event_type", "click")
                param("event_sub_type", "icon")
                param("event_property", "")
                param("event_metadata", "")
            }
            // Code 0 is the Google Pay channel; like UPI it is capped at 100000.
            if (validateAmount(0)) {
                startUpiPayment("gpay")
            }
            // Start Gpay Screen
        }

        clPhonePay.setOnClickWithDebounce {
            isPhonePeSelected = true
            eventClient.trackImpression(
                analyticsEventFactory.createAnalyticsEvent(
                    screenName, "click", "icon", phonePeEvent,
                    "7.0.0.2.5", "", ""
                )
            )
            val eventData = mapOf(
                "screen_name" to screenName,
                "event_type" to "click",
                "event_sub_type" to "icon",
                "event_property" to "",
                "event_metadata" to ""
            )
            AnalyticsManager.cleverTap?.pushEvent(phonePeEvent, eventData)
            AnalyticsManager.firebaseAnalytics?.logEvent(phonePeEvent) {
                param("screen_name", screenName)
                param("event_type", "click")
                param("event_sub_type", "icon")
                param("event_property", "")
                param("event_metadata", "")
            }
            // Code 3 is PhonePe, with the same upper limit as the other UPI channels.
            if (validateAmount(3)) {
                startUpiPayment("phonepe")
            }
            // Start PhonePe Screen
        }

        // Net banking opens the gateway activity instead of the UPI screen, and its result uses
        // request code 25.
        clNetBanking.setOnClickWithDebounce {
            eventClient.trackImpression(
                analyticsEventFactory.createAnalyticsEvent(
                    screenName, "click", "icon", netBankingEvent,
                    "7.0.0.2.4", "", ""
                )
            )
            val eventData = mapOf(
                "screen_name" to screenName,
                "event_type" to "click",
                "event_sub_type" to "icon",
                "event_property" to "",
                "event_metadata" to ""
            )
            AnalyticsManager.cleverTap?.pushEvent(netBankingEvent, eventData)
            AnalyticsManager.firebaseAnalytics?.logEvent(netBankingEvent) {
                param("screen_name", screenName)
                param("event_type", "click")
                param("event_sub_type", "icon")
                param("event_property", "")
                param("event_metadata", "")
            }
            // Code 2 is the only channel with a minimum of 50 and no upper limit.
            if (validateAmount(2)) launchPaymentGateway()
        }

        // Focus the amount field and show the keyboard
        clEnterAmount
            .setOnClickListener {
                edEnterAmount
                    .requestFocus()
                showKeyboard(edEnterAmount)
            }
        edEnterAmount
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // The rupee symbol is shown only while the field has text, so an empty field shows
                // just its hint.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    tvRupeeSymbol.text =
                        if (s != null && s.isNotEmpty()) getText(
                            R.string.rupee_symbol
                        ) else ""
                }

                override fun afterTextChanged(s: Editable?) {

                    // Any edit hides a visible inline error; the visibility check keeps show and
                    // hide calls paired, so the box height grows and shrinks by the same amount.
                    if (tv_invaild_amnt.visibility
                        == View.VISIBLE
                    )
                        showAmountError(false)

                    // Adding comma to the amount on entering or removing amount
                    if (edEnterAmount.text.toString().isNotEmpty()) {
                        // The listener is detached before setText, which would otherwise call this
                        // watcher again and repeat the formatting without end.
                        edEnterAmount.removeTextChangedListener(this)
                        // Cursor position is read before the text is replaced, because setText
                        // moves the cursor.
                        val cursorPos = edEnterAmount.selectionStart
                        edEnterAmount.setText(
                            NumberFormats.formatWithSeparator(edEnterAmount.text.toString(), s.toString())
                        )
                        // The cursor is moved to allow for separators added or removed by
                        // formatting; adjustCursorPosition is given the new text, the old length
                        // and the old position.
                        edEnterAmount.setSelection(
                            NumberFormats.adjustCursorPosition(
                                edEnterAmount.text.toString(),
                                s.toString().length,
                                cursorPos
                            )
                        )
                        // Reattached so the next keystroke is formatted again.
                        edEnterAmount.addTextChangedListener(this)
                    }
                }
            })

        // Click listener for adding or changing a bank
        tvAddChangeBank.setOnClickListener {
            // With one bank or none there is nothing to choose, so the label goes straight to
            // adding an account.
            if (isSingleBankAccount) {
                findNavController().navigateTo(
                    R.id.addFundFragment,
                    R.id.action_addFundFragment_to_addBankAccountFragment
                )
            } else {
                // The sheet gets the current list and index; its callbacks are set after show and
                // are read when the user picks something.
                val bankSheet = FundAddBankBottomSheet.newInstance(bankList, selectedBankIndex)
                bankSheet.show(requireActivity().supportFragmentManager, "")
                // Saves the choice under the same user-keyed names observeClientBank reads, so the
                // bank is restored the next time banks load.
                bankSheet.onBankSelected = { bank, index ->
                    SecurePrefs.getPrefsByName(AppContext.instance, "APP_PREF_V.1").edit {
                        putString("bank_name_add_fund_${AppPrefs2.getUserId()}", bank.bankName)
                        putInt(
                            "bank_accNumberLastFourDigit_add_fund_${AppPrefs2.getUserId()}",
                            bank.accountNo.substring(bank.accountNo.length - 4).toInt()
                        )
                    }
                    selectedBankIndex = index
                    updateSelectedBank(bank)
                }
                // Navigates only when the sheet passes true.
                bankSheet.onAddAccountClick = {
                    if (it) findNavController().navigateTo(
                        R.id.addFundFragment,
                        R.id.action_addFundFragment_to_addBankAccountFragment
                    )
                }
            }

            // Impression for the event
            eventClient.trackImpression(
                analyticsEventFactory.createAnalyticsEvent(
                    screenName, "click", "text", addBankEvent,
                    "7.0.0.2.1", "", ""
                )
            )
        }
    }

    // Update the selected bank details
    private fun updateSelectedBank(selectedBank: Bank) {
        // These fields feed every payment request, so the bank shown is always the one charged.
        bankName = selectedBank.bankName
        accountNumber = selectedBank.accountNo
        tvBankName.text = selectedBank.bankName
        // Shows only the last four digits after a fixed mask; accountNo needs at least four
        // characters for this substring.
        tvAccountNumber.text =
            "\u25cf \u25cf \u25cf \u25cf ${accountNumber.substring(accountNumber.length - 4)}"
        val logoUrl = selectedBank.bankLogo
        // An empty logo URL leaves ivBank showing whatever image it had before.
        if (logoUrl.isNotEmpty()) {
            Picasso.get().load(logoUrl).apply {
                placeholder(R.drawable.ic_default_bank)
                error(R.drawable.ic_default_bank)
                into(ivBank)
            }
        }
        // Done last so the net-banking tile matches the bank just chosen.
        updateNetBankingVisibility(selectedBank)
    }

    // Handle the net-banking gateway response
    private fun handlePaymentResponse(strData: String) {
        // An empty gateway response counts as failed (status 0).
        if (!TextUtils.isEmpty(strData)) {
            // The gateway replies with "|"-separated fields; the second field holds the status.
            val arrResponse: Array<String> = strData.split("|").toTypedArray()
            if (arrResponse.isNotEmpty()) {
                var txtStatus = ""
                // A reply with no "|" has no second field, so the index throws, the status becomes
                // "" and the result is failed.
                txtStatus = try {
                    arrResponse[1]
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                // Example: "ref|<successLabel>|more" compares equal ignoring case, sets
                // resultStatus to 2 and shows success; any other second field shows failed.
                if (!TextUtils.isEmpty(txtStatus)
                    && txtStatus.equals(SyncConfig.instance.successLabel, ignoreCase = true)
                ) {
                    resultStatus = 2
                    navigateToStatus(transactionStatus = 2)
                } else {
                    navigateToStatus(transactionStatus = 0)
                }
            }
        } else {
            navigateToStatus(transactionStatus = 0)
        }
    }

    // Update the visibility of error text
    fun showAmountError(isNeedToVisible: Boolean) {
        // Animate the height of the amount box while showing or hiding the invalid amount message
        val constraintView = clEnterAmount
        // Measured before the animation starts, so the new height is computed from the current
        // box.
        val initialHeight: Int = constraintView.measuredHeight
        val heightAnimation = HeightAnimation(clEnterAmount)
        heightAnimation.duration = 200
        if (isNeedToVisible) {
            // Show the invalid amount message
            val dialogMinHeight: Int = initialHeight + resources.getDimensionPixelSize(R.dimen.dp_20)
            heightAnimation.setHeightRange(initialHeight, dialogMinHeight)
            tv_invaild_amnt.visibility =
                View.VISIBLE
        } else {
            val dialogMinHeight: Int = initialHeight - resources.getDimensionPixelSize(R.dimen.dp_20)
            heightAnimation.setHeightRange(initialHeight, dialogMinHeight)
            tv_invaild_amnt.visibility = View.GONE
        }
        clEnterAmount
            .startAnimation(heightAnimation)
        // Focus returns to the amount field so the user can correct it directly.
        edEnterAmount.requestFocus()
    }

    // Update PhonePe UI visibility based on availability
    private fun updatePhonePeVisibility() {
        // PhonePe is offered only when its package is installed; this runs before the Google Pay
        // check so updateUpiLabels sees the right PhonePe flag.
        if (AppUtils.isAppInstalled(phonePePackage)) {
            clPhonePay.visibility =
                View.VISIBLE
            isPhonePeAvailable = true
        } else {
            clPhonePay.visibility = View.GONE
            isPhonePeAvailable = false
        }
    }

    // Update GPay UI visibility based on availability
    private fun updateGpayVisibility(isAvailable: Boolean) {
        if (isAvailable) {
            clGooglePay.visibility = View.VISIBLE
            isGpayAvailable = true
        } else {
            clGooglePay.visibility = View.GONE
            isGpayAvailable = false
        }
        // Relabels the generic UPI tile each time Google Pay's state is known.
        updateUpiLabels()
    }

    // Update UPI labels based on GPay and PhonePe availability
    private fun updateUpiLabels() {
        // Default title; only the case with neither app available switches to the plain UPI title.
        tvUPI.text =
            getString(R.string.other_upi_methods)
        // The generic tile names only the apps that do not have their own tile. Example: Google
        // Pay ready but PhonePe missing gives "PhonePe, Paytm, BHIM UPI...".
        when {
            isGpayAvailable && isPhonePeAvailable -> {
                tvUPIName.text =
                    "Paytm, BHIM UPI..."
            }
            !isGpayAvailable && isPhonePeAvailable -> {
                tvUPIName.text =
                    "GPay, Paytm, BHIM UPI..."
            }
            isGpayAvailable && !isPhonePeAvailable -> {
                tvUPIName.text =
                    "PhonePe, Paytm, BHIM UPI..."
            }
            else -> {
                tvUPIName.text =
                    "GPay, PhonePe, Paytm, BHIM UPI..."
                tvUPI.text =
                    getString(R.string.upi)
            }
        }
    }

    // Observe user details
    private fun observeBankSelection() {
        // A null response is ignored, keeping the last profile, which getAllowedExchanges and the
        // net-banking request read.
        viewModel.userDetailsResponse.observe(viewLifecycleOwner, Observer { details ->
            details?.let {
                userProfileDetails = it
            }
        })
    }

    // Whether the Google Pay client can be used on this device
    private fun checkGpayReadiness(): Boolean {
        // Synchronous pre-check; only when it returns true does onViewCreated run the asynchronous
        // UPI readiness request.
        return try {
            Wallet.getPaymentsClient().isReadyToPay(activity, 2)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Wires listeners and observers and starts loading; this runs after onViewCreated.
        initializeResources()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // UPI results are read only when the activity returned RESULT_OK with data; any other
        // outcome for request code 1 does not navigate.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == paymentRequestCode) {
            // Check response code and Status for payment status
            paymentMode = if (isGpaySelected) "Gpay" else "UPI"
            val successStatus = SyncConfig.instance
            // Checked in order: success gives 2, pending gives 1, failed or cancelled give 0, and
            // a responsecode of "MT20" also gives 0. Any other status leaves the screen as it is.
            if (data.getStringExtra("Status").equals(successStatus.successLabel, true)) {
                // Setting resultStatus here lets onResume close the screen; Android calls
                // onActivityResult before onResume when returning from the activity.
                resultStatus = 2
                navigateToStatus(2)
            } else if (data.getStringExtra("Status")
                    .equals(successStatus.pendingLabel, ignoreCase = true)
            ) {
                navigateToStatus(1)
            } else if (data.getStringExtra("Status")
                    .equals(successStatus.failedLower, ignoreCase = true)
                || data.getStringExtra("Status")
                    .equals(successStatus.cancelledStatus, ignoreCase = true)
            ) {
                navigateToStatus(0)
            } else if (data.getStringExtra("responsecode")
                    .equals("MT20", ignoreCase = true)
            ) {
                navigateToStatus(0)
            }
        }
        // Net-banking gateway result
        if (requestCode == 25) {
            paymentMode = "Netbanking"
            if (data != null) {
                val txtRes = data.getStringExtra("res")!!
                val successStatus = SyncConfig.instance
                // A reply that equals or merely contains the pending label counts as pending (1)
                // before the "|" parsing runs.
                if (txtRes.equals(successStatus.pendingLabel, ignoreCase = true) ||
                    txtRes.contains(successStatus.pendingLabel, ignoreCase = true)
                ) {
                    navigateToStatus(1)
                } else {
                    handlePaymentResponse(txtRes)
                }
            } else {
                navigateToStatus(0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates fragment_add_fund, which holds every view the synthetic imports refer to.
        return inflater.inflate(R.layout.fragment_add_fund, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen impression on each resume, including the return from a payment activity.
        eventClient.trackImpression(
            analyticsEventFactory.createAnalyticsEvent(
                screenName,
                "impression",
                "screen",
                screenName,
                "7.0.0.2.0",
                "",
                ""
            )
        )
        // Only a success (2) schedules the exit; the delay lets the status sheet show before the
        // screen closes.
        if (resultStatus == 2) {
            // Leave the screen shortly after a successful payment
            Handler().postDelayed({
                activity?.onBackPressed()
            }, 4900)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: PhonePe availability must be set before either Google Pay path calls
        // updateUpiLabels.
        updatePhonePeVisibility()
        if (checkGpayReadiness()) {
            checkGpayAvailability()
        } else {
            // If the client is not ready, no async check runs, so the labels are refreshed here
            // instead.
            clGooglePay.visibility = View.GONE
            updateUpiLabels()
        }
    }

    /**
     * Returns true only for an amount the chosen channel accepts. intError is the channel code: 0
     * Google Pay, 1 UPI, 2 net banking, 3 PhonePe. It is also passed as fund_error to the error
     * sheet.
     */
    private fun validateAmount(intError: Int): Boolean {
        val cleanAmount =
            edEnterAmount.text.toString()
                .replace(",", "").trim()
        // A blank field or a lone "." shows the inline error, but only if it is not already
        // visible, so its height change is not applied twice.
        if (cleanAmount.isEmpty() || cleanAmount == ".") {
            if (tv_invaild_amnt.visibility
                != View.VISIBLE) showAmountError(true)
            return false
        }
        // Amounts below 1 get a toast. Example: "0.50" is rejected here before the channel limits
        // are checked.
        if (cleanAmount.toDouble() < 1){
            getToastHandler().invoke("Invalid amount")
            return false
        }
        // Net banking needs at least 50. Example: "40" via net banking opens the error sheet with
        // fund_error 2.
        if (intError == 2 && cleanAmount.toDouble() < 50) {
            val bundle = Bundle()
            bundle.putInt("fund_error", intError)
            findNavController().navigateTo(
                R.id.addFundFragment,
                R.id.action_addFundFragment_to_fundErrorBottomSheet,
                bundle
            )
            return false
        } else if (intError != 2 && cleanAmount.toDouble() > 100000) {
            val bundle = Bundle()
            bundle.putInt("fund_error", intError)
            findNavController().navigateTo(
                R.id.addFundFragment,
                R.id.action_addFundFragment_to_fundErrorBottomSheet,
                bundle
            )
            return false
        }
        // Reached for net banking at 50 or more, or for a UPI channel between 1 and 100000
        // inclusive.
        return true
    }

    override fun onValueSelected(filterData: String?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
