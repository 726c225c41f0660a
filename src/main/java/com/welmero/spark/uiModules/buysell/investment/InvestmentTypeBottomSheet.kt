/*
 * Shows a bottom sheet where the user picks an order product (intraday, margin or carry forward,
 * or delivery) and hands that choice back through callbacks the host sets. Once the view exists,
 * bindArguments reads the segment, adapts the shared middle card and loads the segment's limits.
 * It then fires a server-time request whose successful reply refreshes the after-market-hours
 * flag. The host later pushes leverage and fund data into updateLeverageData, which fills each
 * card, marks each product active or not and greys out inactive cards. Clicks read those active
 * flags and the after-hours flag, then either return a product code and dismiss or show a
 * snackbar.
 */
package com.welmero.spark.uiModules.buysell.investment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.extensions.showSnackbar
import com.welmero.spark.uiModules.ServerTimeViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R
import app.viewmodel.BaseSheetFragment
import app.ui.ids.ViewIds
import app.preferences.AppPrefs2
import app.trading.model.IntradayProduct
import app.trading.model.CarryForwardProduct
import app.trading.model.MarginProduct
import app.trading.model.DeliveryCnc
import app.format.AnalyticsEventFactory
import app.format.ImageViewTintUtils
import app.format.NumberFormats
import app.format.capitalizeWords
import spark.leverage.v1.LeverageOuterClass.ClientLeverage
import spark.leverage.v1.LeverageOuterClass.ClientLeverageAndFund
import spark.leverage.v1.LeverageOuterClass.GetClientLeverageAndRMSResponse
import spark.leverage.v1.LeverageOuterClass.fundLimit
import java.util.Locale

/**
 * The host assigns the public callbacks before showing the sheet. onProductSelected receives the
 * product code and the after-hours flag, onCloseCallback fires when the guide switch is turned
 * off, and onDismissCallback fires from onDestroy.
 */
class InvestmentTypeBottomSheet : BaseSheetFragment(), View.OnClickListener {

    /**
     * True whenever the segment is neither 1 nor 3. That includes a fragment with no arguments, or
     * arguments without the key, because getInt then yields null or 0. When true, the shared
     * middle card stands for carry forward; otherwise it stands for margin.
     */
    var isMarginSegment: Boolean = false
    /**
     * The segment's open and close values come from AppPrefs2 in bindArguments. Both must be above
     * zero before the after-hours flag is refreshed from preferences.
     */
    var minLimit: Long = 0
    var maxLimit: Long = 0
    /**
     * Stays false until a successful server-time reply arrives with both limits positive. It
     * blocks intraday clicks and is passed along with every selected product.
     */
    var isAfterMarketHours: Boolean = false

    var onProductSelected: ((String, Boolean) -> Unit)? = null
    var onDismissCallback: ((Boolean) -> Unit)? = null
    var onCloseCallback: ((Boolean) -> Unit)? = null
    /**
     * Written in bindArguments. It becomes -1 only when the fragment has no arguments at all, and
     * 0 when the bundle lacks the key.
     */
    var segmentType = 0

    /**
     * Used as the event key for the toggle-off analytics event sent from the guide switch.
     */
    private val disableGuideEventName: String = "disableinvestmentguide"

    /**
     * updateLeverageData writes the isActive flags on these four products; applyDisabledColors and
     * onClick read them. displayName forms the start of the not-allowed snackbar text.
     */
    private val intradayProduct: IntradayProduct = IntradayProduct()
    private val deliveryProduct: DeliveryCnc = DeliveryCnc()
    private val marginProduct: MarginProduct = MarginProduct()
    private val carryForwardProduct: CarryForwardProduct = CarryForwardProduct()

    private val serverTimeViewModel: ServerTimeViewModel by viewModels()
    /**
     * Replaced wholesale by each non-empty or empty list in a response; it is only iterated inside
     * updateLeverageData.
     */
    private var leverageList: List<ClientLeverage> = ArrayList()

    private val eventClient by lazy { EventClient.instance }
    private val analyticsBuilder = AnalyticsEventFactory()
    /**
     * Sent as the last analytics argument for most events. It is empty until bindArguments reads
     * it, and the carry-forward click passes an empty string instead.
     */
    private var eventMetadata = ""

    val screenName: String = "bs-selectinvestmenttype"

    /**
     * These keys tell analytics which card was clicked; each is paired with its own event code in
     * onClick.
     */
    private val intradayKey: String = "intraday"
    private val marginKey: String = "margin"
    private val carryForwardKey: String = "carryforward"
    private val deliveryKey: String = "delivery"

    val collapseEventName: String = "collapseselectinvestmenttype"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the dialog, not this call, attaches the inflated view to
        // its container.
        return inflater.inflate(R.layout.bottomsheet_investment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /**
     * Order matters here. bindArguments runs first because it touches views and loads segmentType
     * and the limits that updateMarketHoursFlag reads. The observer is also registered before the
     * server-time request is fired.
     */
    private fun setupView() {
        bindArguments()
        setClickListeners()
        observeViewModel()
        serverTimeViewModel.callForServerTime()
    }

    private fun observeViewModel() {
        observeServerTimeReady()
    }

    private fun setClickListeners() {
        // All four clickable views share this fragment as their listener, and onClick tells them
        // apart by view id.
        requireView().findViewById<ConstraintLayout>(ViewIds.viewTopIntradayInvestment)
            .setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(ViewIds.viewTopMarginCarryforwardInvestment)
            .setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(ViewIds.viewTopDeliveryInvestment)
            .setOnClickListener(this)
        requireView().findViewById<SwitchCompat>(ViewIds.enable_screen).setOnClickListener(this)
    }

    /**
     * Observe server time ready event and refresh market hours status.
     */
    private fun observeServerTimeReady() {
        // Only a true result acts; a failed reply leaves isAfterMarketHours at whatever value it
        // already had.
        serverTimeViewModel.getDefaultResult().observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                updateMarketHoursFlag()
            }
        }
    }

    /**
     * Updates the after-market-hours flag once open and close limits are known for the segment.
     */
    private fun updateMarketHoursFlag() {
        // For example, minLimit 0 with maxLimit 5 skips the update and keeps the flag unchanged.
        // Two positive values read the after-hours state for segmentType from AppPrefs2.
        if (minLimit > 0 && maxLimit > 0) {
            isAfterMarketHours = AppPrefs2.isAmo(segmentType)
        }
    }

    /**
     * Called from onViewCreated, so requireView has a view to return while the layout is adjusted.
     */
    private fun bindArguments() {
        // Segments 1 and 3 show the margin card; all others show carry forward in lots
        isMarginSegment = !(arguments?.getInt("segment_type") == 1 || arguments?.getInt("segment_type") == 3)

        // In the carry-forward layout, the delivery card is hidden. The middle card is retitled
        // and given the delivery background and icon, and both the intraday and middle quantity
        // units switch to lots.
        if (isMarginSegment) {
            val clDeliveryInvestmentType: ConstraintLayout =
                requireView().findViewById(ViewIds.clDeliveryInvestmentType)
            clDeliveryInvestmentType.visibility = View.GONE

            val txtMarginCarryforwardTitle: AppCompatTextView =
                requireView().findViewById(ViewIds.txtMarginCarryforwardTitle)
            txtMarginCarryforwardTitle.text = (
                    AppContext.context.getString(R.string.carry_forward)
                )

            val qtyIntra: AppCompatTextView = requireView().findViewById(ViewIds.tvQtyTypeIntraDay)
            qtyIntra.text = (
                    AppContext.context.getString(R.string.lots)
                )

            val qtyMargin: AppCompatTextView =
                requireView().findViewById(ViewIds.tvQtyTypeMarginCarryforward)
            qtyMargin.text = (
                    AppContext.context.getString(R.string.lots)
                )

            requireView().findViewById<ConstraintLayout>(ViewIds.viewTopMarginCarryforwardInvestment)
                ?.setBackground(
                    AppCompatResources.getDrawable(
                        AppContext.context,
                        R.drawable.bg_top_delivery_curve
                    )
                )

            (requireView().findViewById(ViewIds.iv_margin) as AppCompatImageView).setImageResource(R.drawable.ic_delivery)
        }

        // This field is assigned after the layout branch, so the branch above reads the bundle
        // directly instead of segmentType.
        segmentType = arguments?.getInt("segment_type") ?: -1

        val orderFor = arguments?.getString("order_for") ?: ""

        val tokenId = arguments?.getString("token_id") ?: ""
        val expiryDate = arguments?.getString("expiry_date") ?: ""
        // A missing value becomes an empty string, which is then sent as is with analytics events.
        eventMetadata = arguments?.getString("event_metadata") ?: ""
        // Both limits are looked up for the segment just resolved, so a fragment without arguments
        // queries segment -1.
        minLimit = AppPrefs2.getOpenValue(segmentType)
        maxLimit = AppPrefs2.getCloseValue(segmentType)
    }

    /**
     * Public entry point for the host. A null response, or one without data, returns and leaves
     * everything unchanged. Otherwise the available margin is written to all three cards, and each
     * leverage entry turns on its product and fills its quantity and leverage fields.
     */
    fun updateLeverageData(response: GetClientLeverageAndRMSResponse?) {
        val response = response ?: return
        if (!response.hasData()) return
        val data: ClientLeverageAndFund = response.data

        val rmsLimit: fundLimit = data.rmsLimit
        // For example, an available margin of 12345.678 becomes "12345.68" before the rupee
        // formatter and the Rs prefix are applied. String.format without a Locale uses the device
        // default locale.
        val balanceStr = (String.format("%.2f", rmsLimit.availableMargin))
        val availableLimit =
            AppContext.context.getString(R.string.Rs) + NumberFormats.formatRupeeRaw(balanceStr)

        // view is null before the view exists or after it is torn down; the ?. calls then skip
        // these text writes, while the product flags below are still updated.
        view?.findViewById<AppCompatTextView>(ViewIds.txtIntradayAvailableLimitValue)?.text = availableLimit
        view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardAvailableLimitValue)?.text =
            availableLimit
        view?.findViewById<AppCompatTextView>(ViewIds.txtDeliveryAvailableLimitValue)?.text = availableLimit

        leverageList = data.leverageListList
        // An empty list returns before the flags are reset and before applyDisabledColors runs, so
        // the cards keep whatever state they had.
        if (leverageList.isEmpty()) return
        // All four flags are cleared first, so only products named in this response count as
        // active and earlier responses don't carry over.
        intradayProduct.isActive = false
        marginProduct.isActive = false
        deliveryProduct.isActive = false
        carryForwardProduct.isActive = false

        for (leverage in leverageList) {
            // Non-negative quantities go through formatGroupedLong; any negative value, such as
            // -1, shows as NA.
            val quantity: String = if (leverage.maxTradeQty >= 0) {
                NumberFormats.formatGroupedLong(leverage.maxTradeQty)
            } else {
                "NA"
            }

            // Uppercasing makes the match case-insensitive, so "intraday" matches INTRADAY.
            // Unrecognised order types are ignored, and their product stays inactive.
            when (leverage.orderType.uppercase(Locale.getDefault())) {
                "INTRADAY" -> {
                    intradayProduct.isActive = true
                    view?.findViewById<AppCompatTextView>(ViewIds.txtIntradayQuantityValue)?.text = quantity
                    // Leverage is shown with an x suffix; for example, a leverage of 5 shows as
                    // "5x".
                    view?.findViewById<AppCompatTextView>(ViewIds.txtIntradayLeverageValue)?.text =
                        "${leverage.leverage}x"
                }

                "MARGIN" -> {
                    marginProduct.isActive = true
                    // MARGIN and CARRYFORWARD both write the middle-card fields. If both appear,
                    // the numbers of whichever entry comes later in the list stay on screen.
                    view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardQuantityValue)?.text =
                        quantity
                    view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardLeverageValue)?.text =
                        "${leverage.leverage}x"
                }

                "DELIVERY" -> {
                    deliveryProduct.isActive = true
                    view?.findViewById<AppCompatTextView>(ViewIds.txtDeliveryQuantityValue)?.text = quantity
                    view?.findViewById<AppCompatTextView>(ViewIds.txtDeliveryLeverageValue)?.text =
                        "${leverage.leverage}x"
                }

                "CARRYFORWARD" -> {
                    carryForwardProduct.isActive = true
                    view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardQuantityValue)?.text =
                        quantity
                    view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardLeverageValue)?.text =
                        "${leverage.leverage}x"
                }
            }
        }

        // Reached only after a non-empty list, once every flag reflects this response.
        applyDisabledColors()
    }

    /**
     * Greys out the card of each inactive product: background, tinted icon and every title, value
     * and unit label. The margin and carry-forward blocks style the same middle card, and
     * isMarginSegment selects which of them can apply, so at most one of the two runs.
     */
    private fun applyDisabledColors() {
        val disabledColor = ContextCompat.getColor(requireContext(), R.color.disabled_grey)

        // Intraday
        if (!intradayProduct.isActive) {
            // Swaps the card background to the disabled drawable; the icon tint and text colours
            // below use the same disabled grey resource.
            view?.findViewById<ConstraintLayout>(ViewIds.viewTopIntradayInvestment)
                ?.background = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_disabled)

            view?.findViewById<androidx.appcompat.widget.AppCompatImageView>(ViewIds.iv_intraday)
                ?.let { ImageViewTintUtils.applyTint(it, R.color.disabled_grey) }

            view?.findViewById<AppCompatTextView>(ViewIds.txtIntradayTitle)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtIntradayLeverageValue)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtIntradayLeverageTitle)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtIntradayAvailableLimitTitle)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtIntradayAvailableLimitValue)
                ?.setTextColor(disabledColor)

            view?.findViewById<AppCompatTextView>(ViewIds.txtIntradayQuantityTitle)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtIntradayQuantityValue)
                ?.setTextColor(disabledColor)

            view?.findViewById<AppCompatTextView>(ViewIds.tv_autoSquareoff)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.tv_autoSquareoff_Value)
                ?.setTextColor(disabledColor)

            view?.findViewById<AppCompatTextView>(ViewIds.tvQtyTypeIntraDay)
                ?.setTextColor(disabledColor)
        }

        // Margin
        if (!isMarginSegment && !marginProduct.isActive) {
            // Reached only outside the carry-forward layout, where the middle card represents
            // margin.
            view?.findViewById<ConstraintLayout>(ViewIds.viewTopMarginCarryforwardInvestment)
                ?.background = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_disabled)

            view?.findViewById<androidx.appcompat.widget.AppCompatImageView>(ViewIds.iv_margin)
                ?.let { ImageViewTintUtils.applyTint(it, R.color.disabled_grey) }

            view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardTitle)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardLeverageTitle)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardLeverageValue)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardAvailableLimitTitle)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardAvailableLimitValue)
                ?.setTextColor(disabledColor)

            view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardQuantityTitle)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.tvQtyTypeMarginCarryforward)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardQuantityValue)
                ?.setTextColor(disabledColor)

            view?.findViewById<AppCompatTextView>(ViewIds.tv_autoSquareoff_margin_carryforward)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.tv_autoSquareoff__margin_carryforward_Value)
                ?.setTextColor(disabledColor)
        }

        // Delivery / CNC
        if (!deliveryProduct.isActive) {
            // Matters only outside the carry-forward layout, since bindArguments hides the
            // delivery card there.
            view?.findViewById<ConstraintLayout>(ViewIds.viewTopDeliveryInvestment)
                ?.background = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_disabled)

            view?.findViewById<androidx.appcompat.widget.AppCompatImageView>(ViewIds.iv_delivery)
                ?.let { ImageViewTintUtils.applyTint(it, R.color.disabled_grey) }

            view?.findViewById<AppCompatTextView>(ViewIds.txtDeliveryTitle)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtDeliveryLeverageValue)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtDeliveryLeverageTitle)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtDeliveryAvailableLimitTitle)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtDeliveryAvailableLimitValue)
                ?.setTextColor(disabledColor)

            view?.findViewById<AppCompatTextView>(ViewIds.txtDeliveryQuantityTitle)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.tv_delivery_shares)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtDeliveryQuantityValue)
                ?.setTextColor(disabledColor)

            view?.findViewById<AppCompatTextView>(ViewIds.tv_autoSquareoff_margin_delivery)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.tv_autoSquareoff__margin_delivery_Value)
                ?.setTextColor(disabledColor)
        }

        // Carryforward
        if (isMarginSegment && !carryForwardProduct.isActive) {
            // Styles the same widgets as the margin block, and applies when the middle card
            // represents carry forward.
            view?.findViewById<ConstraintLayout>(ViewIds.viewTopMarginCarryforwardInvestment)
                ?.background = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_disabled)

            view?.findViewById<androidx.appcompat.widget.AppCompatImageView>(ViewIds.iv_margin)
                ?.let { ImageViewTintUtils.applyTint(it, R.color.disabled_grey) }

            view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardTitle)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardLeverageTitle)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardLeverageValue)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardAvailableLimitTitle)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardAvailableLimitValue)
                ?.setTextColor(disabledColor)

            view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardQuantityTitle)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.tvQtyTypeMarginCarryforward)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.txtMarginCarryforwardQuantityValue)
                ?.setTextColor(disabledColor)

            view?.findViewById<AppCompatTextView>(ViewIds.tv_autoSquareoff_margin_carryforward)
                ?.setTextColor(disabledColor)
            view?.findViewById<AppCompatTextView>(ViewIds.tv_autoSquareoff__margin_carryforward_Value)
                ?.setTextColor(disabledColor)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // Built with the theme from getTheme, so the dialog uses R.style.BottomSheetDialog.
        val dialog: BottomSheetDialog = BottomSheetDialog(requireActivity(), theme)
        // Without this listener, the sheet opens in the behavior's default state rather than fully
        // expanded.
        dialog.setOnShowListener(ExpandOnShowListener)
        return dialog
    }

    /**
     * For intraday, the after-hours check comes before the active flag, so even an active intraday
     * product is refused after market hours. The intraday click event is tracked on every outcome,
     * while the other cards are tracked only when a product is actually selected.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.viewTopIntradayInvestment -> {
                if (isAfterMarketHours) {
                    val rootView = requireView().findViewById<CoordinatorLayout>(ViewIds.rootView)
                    if (rootView != null) {
                        rootView.showSnackbar(
                            "Intraday trade is not allowed after Market hours",
                            -1,
                            true,
                            false
                        )
                    }
                } else if (!intradayProduct.isActive) {
                    val rootView = requireView().findViewById<CoordinatorLayout>(ViewIds.rootView)
                    if (rootView != null) {
                        rootView.showSnackbar(
                            (intradayProduct.displayName + " " + resources.getString(R.string.product_not_allowed_msg)).capitalizeWords(),
                            -1,
                            true,
                            false
                        )
                    }
                } else {
                    // MIS is the code handed to onProductSelected for intraday.
                    notifySelection("MIS")
                }

                eventClient.trackClick(
                    analyticsBuilder.createAnalyticsEvent(
                        screenName,
                        "click",
                        "card",
                        intradayKey,
                        "5.0.0.6.1",
                        "",
                        eventMetadata
                    )
                )
            }

            R.id.viewTopMarginCarryforwardInvestment -> {
                // The middle card returns NRML in the carry-forward layout and MARGIN otherwise.
                // Each branch checks only the flag of the product the card currently represents.
                if (isMarginSegment) {
                    if (carryForwardProduct.isActive) {
                        notifySelection("NRML")
                        eventClient.trackClick(
                            analyticsBuilder.createAnalyticsEvent(
                                screenName,
                                "click",
                                "card",
                                carryForwardKey,
                                "5.0.0.6.4",
                                "",
                                ""
                            )
                        )
                    } else {
                        val rootView = requireView().findViewById<CoordinatorLayout>(ViewIds.rootView)
                        if (rootView != null) {
                            rootView.showSnackbar(
                                (carryForwardProduct.displayName + " " + resources.getString(R.string.product_not_allowed_msg)).capitalizeWords(),
                                -1,
                                true,
                                false
                            )
                        }
                    }
                } else {
                    if (marginProduct.isActive) {
                        notifySelection("MARGIN")
                        eventClient.trackClick(
                            analyticsBuilder.createAnalyticsEvent(
                                screenName,
                                "click",
                                "card",
                                marginKey,
                                "5.0.0.6.2",
                                "",
                                eventMetadata
                            )
                        )
                    } else {
                        val rootView = requireView().findViewById<CoordinatorLayout>(ViewIds.rootView)
                        if (rootView != null) {
                            rootView.showSnackbar(
                                (marginProduct.displayName + " " + resources.getString(R.string.product_not_allowed_msg)).capitalizeWords(),
                                -1,
                                true,
                                false
                            )
                        }
                    }
                }
            }

            R.id.viewTopDeliveryInvestment -> {
                // A selected delivery product is returned as CNC; an inactive one only shows the
                // not-allowed snackbar.
                if (deliveryProduct.isActive) {
                    notifySelection("CNC")
                    eventClient.trackClick(
                        analyticsBuilder.createAnalyticsEvent(
                            screenName,
                            "click",
                            "card",
                            deliveryKey,
                            "5.0.0.6.3",
                            "",
                            eventMetadata
                        )
                    )
                } else {
                    val rootView = requireView().findViewById<CoordinatorLayout>(ViewIds.rootView)
                    if (rootView != null) {
                        rootView.showSnackbar(
                            (deliveryProduct.displayName + " " + resources.getString(R.string.product_not_allowed_msg)).capitalizeWords(),
                            -1,
                            true,
                            false
                        )
                    }
                }
            }

            // Only turning the switch off does anything: the sheet closes, onCloseCallback
            // receives true and a toggle-off event is logged. Turning it on has no effect here.
            R.id.enable_screen -> {
                val enableInvestmentGuide =
                    requireView().findViewById<SwitchCompat>(ViewIds.enable_screen)
                if (!enableInvestmentGuide.isChecked) {
                    dismiss()
                    onCloseCallback?.invoke(true)
                    eventClient.trackClick(
                        analyticsBuilder.createAnalyticsEvent(
                            screenName,
                            "click",
                            "toggleoff",
                            disableGuideEventName,
                            "5.0.0.6.5",
                            "",
                            eventMetadata
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The switch is only ever set to checked here, never cleared. A false preference leaves
        // whatever state the layout or the user gave it.
        if (AppPrefs2.isInvestmentToggleOn()) {
            requireView().findViewById<SwitchCompat>(ViewIds.enable_screen).isChecked = true
        }
        // Logged on every resume, so coming back to the sheet records another impression.
        eventClient.trackImpression(
            analyticsBuilder.createAnalyticsEvent(
                screenName,
                "impression",
                "bottomsheet",
                screenName,
                "5.0.0.6.0",
                "",
                eventMetadata
            )
        )
    }

    override fun onDestroy() {
        // Fires before super.onDestroy on any destruction of the fragment, whether or not a
        // product was picked.
        onDismissCallback?.invoke(true)
        super.onDestroy()
    }

    /**
     * The host callback receives the code before the sheet closes. Intraday reaches this point
     * only when isAfterMarketHours is false, so it is always paired with false.
     */
    private fun notifySelection(strProduct: String) {
        onProductSelected?.invoke(strProduct, isAfterMarketHours)
        dismiss()
    }

    /**
     * onCreateDialog reads this value through the theme property.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialog

    /**
     * Holds no state, so one object serves every dialog instance. When the dialog is shown, it
     * forces the sheet fully expanded.
     */
    private object ExpandOnShowListener : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface) {
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The !! throws if the dialog has no design_bottom_sheet view. That is the container
            // id BottomSheetDialog's own layout supplies for the content.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

}
