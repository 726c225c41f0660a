/*
 * Lets the user choose which watchlists a stock belongs to, in a bottom sheet. onCreate parses two
 * JSON arguments: all of the user's watchlists, and the ones that already hold the stock.
 * onViewCreated finds the parent StockDetailsBottomSheet for analytics and then calls initView,
 * which wires the adapter, the view-model observers and the buttons. The adapter's selection
 * callback updates selectedWatchList and the proceed button's state. Proceed passes the selection
 * and the adapter's items to onConfirm and dismisses. The create link opens
 * CrEdWatchListBottomSheet as a child sheet until the user has maxWatchLists lists.
 */
package com.welmero.spark.uiModules.stockDetails.watchlist

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmero.spark.AppContext
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.welmero.spark.uiModules.watchList.watchlist.addEditWatchList.AddEditWatchListViewModel
import com.welmero.spark.uiModules.watchList.watchlist.addEditWatchList.CrEdWatchListBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.spark.angelbroking.R
import app.viewmodel.BaseSheetFragment
import app.ui.ids.ViewIds
import app.data.openorder.WatchList
import app.preferences.AppPrefs2
import app.stockdetails.watchlistadapter.WatchlistAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddToWatchlistBottomSheet : BaseSheetFragment() {
    /**
     * Starts from the argument list and is replaced only by view-model data whose size differs
     * from it.
     */
    private var userWatchList: List<WatchList> = mutableListOf()
    /**
     * Fixed after onCreate and used as the baseline for deciding whether the selection changed
     * anything.
     */
    private var stockInWatchList: List<WatchList> = mutableListOf()
    /**
     * Starts empty and is replaced on each adapter selection callback.
     */
    private var selectedWatchList: List<WatchList> = mutableListOf()
    private lateinit var itemAdapterAddTo: WatchlistAdapter
    private val viewModel: AddEditWatchListViewModel by activityViewModels()
    private val maxWatchLists: Int = 5
    private val gson = Gson()

    /**
     * Receives the selected lists and the adapter's current items; if it is unset, proceed only
     * logs and dismisses.
     */
    var onConfirm: ((List<WatchList>, List<WatchList>) -> Unit)? = null
    /**
     * Set only when the parent fragment is a StockDetailsBottomSheet; while it is null, no
     * analytics are sent and the adapter gets null.
     */
    private var stockDetailsSheet: StockDetailsBottomSheet? = null
    private val doneLabel = "done"
    private val createWatchlistLabel = "createwatchlist"

    private fun createWatchList() {
        val bottomSheet = CrEdWatchListBottomSheet()
        val args = Bundle().apply {
            putString("watchlist_title", AppContext.getInstance().getString(R.string.create_watchlist))
            putString("user_id", AppPrefs2.getUserId())
            putBoolean("land_watchlist", false)
        }
        bottomSheet.arguments = args
        bottomSheet.show(childFragmentManager, "")
        // Shared by both listeners below, so a key event on the child sheet decides whether its
        // dismissal also closes this sheet.
        var isKeyPressed = false
        // Attach the key and dismiss listeners to the new sheet's dialog after a short delay
        lifecycleScope.launch {
            // The listeners are attached only after this delay, and only if the child sheet has a
            // dialog by then.
            delay(1_000)
            bottomSheet.dialog?.setOnKeyListener { _, _, event ->
                isKeyPressed = true
                // Back closes only the child and consumes the event; other keys return false, so
                // the dialog handles them normally, but they still set isKeyPressed.
                if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                    bottomSheet.dismiss()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
            bottomSheet.dialog?.setOnDismissListener {
                // A dismissal with no prior key event also closes this sheet.
                if (!isKeyPressed) dismiss()
            }
        }
    }

    // Joins the watchlist names as {first,second,...}
    private fun formatWatchListIds(selectedWatchList: List<WatchList>): String {
        var formatWatchListResult = ""
        // For names A and B this yields "{A,B}"; for an empty list the range 0..-1 is empty and
        // the result is "{}".
        for (i in 0..selectedWatchList.size - 1) {
            formatWatchListResult += if (i == selectedWatchList.size - 1) {
                selectedWatchList.get(i).watchListName
            } else {
                selectedWatchList.get(i).watchListName + ","
            }
        }
        return "{" + formatWatchListResult + "}"
    }

    private fun updateCreateVisibility() {
        // The create controls hide only when the count equals maxWatchLists exactly (5).
        if (userWatchList.size == maxWatchLists) {

            requireView().findViewById<ImageView>(ViewIds.iv_add).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(ViewIds.tv_createWatchlist).visibility =
                View.GONE
        } else {

            requireView().findViewById<ImageView>(ViewIds.iv_add).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(ViewIds.tv_createWatchlist).visibility =
                View.VISIBLE
        }
    }

    private fun initView() {
        updateCreateVisibility()
        val linearLayoutManager = LinearLayoutManager(AppContext.getInstance())
        requireView().findViewById<RecyclerView>(ViewIds.rv_watchList).layoutManager =
            linearLayoutManager
        // Needs stockDetailsSheet already resolved, which onViewCreated does before calling
        // initView.
        itemAdapterAddTo = WatchlistAdapter(userWatchList, stockInWatchList, stockDetailsSheet)
        requireView().findViewById<RecyclerView>(ViewIds.rv_watchList).adapter = itemAdapterAddTo
        requireView().findViewById<AppCompatTextView>(ViewIds.tv_createWatchlist).setOnClickWithDebounce {
            createWatchList()
            stockDetailsSheet?.let { sheet ->
                sheet.eventClient?.trackClick(
                    sheet.analyticsEventFactory.createAnalyticsEvent("bs-addtowatchlist","click","text", createWatchlistLabel,"5.0.0.3.1","","",)
                )
            }
        }
        // refreshCountData may return null, and then no count observer is registered.
        viewModel.refreshCountData()?.observe(viewLifecycleOwner) { countWatchList ->
            countWatchList?.let {
                itemAdapterAddTo.setCounts(countWatchList)
            }
        }
        viewModel.watchlistData.observe(viewLifecycleOwner) { watchList ->
            if (userWatchList.size != watchList.size) {
                userWatchList = watchList
                itemAdapterAddTo.setItems(userWatchList)
                updateCreateVisibility()
            }
        }
       // Must run after itemAdapterAddTo is assigned above, because it is a lateinit property.
       bindCheckChangeListener()
        requireView().findViewById<AppCompatButton>(ViewIds.btn_proceed).setOnClickListener {
            // The callback runs before the analytics event and the dismiss below.
            onConfirm?.invoke(selectedWatchList, itemAdapterAddTo.getItems())
            stockDetailsSheet?.let { sheet ->
                sheet.eventClient?.trackClick(
                    sheet.analyticsEventFactory.createAnalyticsEvent("bs-addtowatchlist","click","button",doneLabel,"5.0.0.3.2","",formatWatchListIds(
                        selectedWatchList
                    ),)
                )
            }
            dismiss()

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = BottomSheetDialog(requireActivity(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val shownDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                shownDialog.findViewById<FrameLayout>(com.karumi.dexter.R.id.design_bottom_sheet)
            // Throws if the design_bottom_sheet frame is missing; forcing STATE_EXPANDED on show
            // makes the sheet open at full height.
            val behaviour = BottomSheetBehavior.from(bottomSheet!!)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    private fun bindCheckChangeListener() {
        itemAdapterAddTo.setSelectionListener { updatedWatchList ->
            selectedWatchList = updatedWatchList
           // Collects the selected names that are not already among the stock's watchlists.
           val selectedNewList=updatedWatchList.map {
                it.watchListName
            }.filter{
                it !in stockInWatchList.map { list-> list.watchListName }
           }
            // Disables proceed when nothing is added and nothing is removed. For example, if the
            // stock is in [A,B], selecting [A,B] disables it (no new names, 2>=2), selecting [A]
            // enables it (1<2), and selecting [A,B,C] enables it (C is new).
            if (selectedNewList.isEmpty()&& updatedWatchList.size>=stockInWatchList.size) {
                with(requireView().findViewById<AppCompatButton>(ViewIds.btn_proceed)) {
                    setTextColor(ContextCompat.getColor(context, R.color.disabled_grey))
                    setBackgroundResource(R.drawable.bg_grayshade4_rectangle)
                    isEnabled = false
                }
            } else {
                with(requireView().findViewById<AppCompatButton>(ViewIds.btn_proceed)) {
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    setBackgroundResource(R.drawable.bg_warm_blue_curve_4dp)
                    isEnabled = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are read as JSON arrays of WatchList with the same TypeToken type.
        val userWatchListString = arguments?.getString("user_watchlist")
        val listType = object : TypeToken<List<WatchList>>() {}.type
        userWatchList = gson.fromJson(userWatchListString, listType)
        val stockInWatchListString = arguments?.getString("stockInWatchList")
        stockInWatchList = gson.fromJson(stockInWatchListString, listType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bottom_sheet_stockdetails_addtowatchlist,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved before initView, so the adapter and every analytics call see the parent.
        if (parentFragment is StockDetailsBottomSheet) stockDetailsSheet =
            (parentFragment as StockDetailsBottomSheet)
        initView()
        stockDetailsSheet?.let { sheet ->
            sheet.eventClient?.trackImpression(
                sheet.analyticsEventFactory.createAnalyticsEvent("bs-addtowatchlist","impression","bottomsheet","bs-addtowatchlist","5.0.0.3.0","","",)
            )
        }
    }

    override fun getTheme(): Int {
        // onCreateDialog reads this value through theme when it builds the BottomSheetDialog.
        return R.style.BottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
