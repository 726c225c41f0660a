/*
 * Lets the user select, delete and drag-reorder the stocks of one watchlist. onViewCreated reads
 * the list name and id from the arguments and sorts the observed items with a sort type stored per
 * list name. It then wires three adapter callbacks: selection drives a custom indefinite snackbar,
 * row actions send click analytics, and reorders persist the new order. The snackbar's delete
 * button removes the selected stocks, lowers a counter on the activity-scoped MainViewModel and
 * navigates back after 500 ms. Dragging stores -1 as the list's sort type, so later loads follow
 * the saved positions.
 */
package com.welmero.spark.uiModules.watchList.watchlist.manageStocks

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.setOnClickWithDelay
import com.welmero.spark.extensions.showSnackbar
import com.welmero.spark.uiModules.MainViewModel
import com.google.android.material.snackbar.Snackbar
import com.spark.angelbroking.R

import app.ui.ids.AddEditListener
import app.ui.ids.ViewIds
import app.data.openorder.WatchListItem
import app.format.AnalyticsEventFactory
import app.preferences.SecurePrefs
import app.watchlist.managestocks.ManageStocksAdapter
import app.watchlist.managestocks.ManageStocksReorderCallback

import java.util.Collections
import java.util.Locale

/**
 * Implements AddEditListener so the adapter can ask this fragment to start a drag through
 * onStartDrag.
 */
class ManageStocksFragment : BaseFragment(), AddEditListener {

    /**
     * Scoped to this fragment, while mainViewModel is shared with the host activity and outlives
     * this screen.
     */
    private val viewModel: ManageStocksViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Built once in setupSnackbar and reused; showSnackBar and the selection listener only show or
     * dismiss it.
     */
    private var snackbar: Snackbar? = null

    private lateinit var adapter: ManageStocksAdapter

    /**
     * Filled by readArguments; later code dereferences it with !!, so the "watchlist_name"
     * argument must be present.
     */
    private var watchListName: String? = ""

    /**
     * With no arguments bundle readArguments falls back to 1; with a bundle lacking the key,
     * getLong yields 0.
     */
    private var watchListAutogenId: Long = -1

    /**
     * Assigned in onViewCreated, so onStartDrag must not be called before the view is created.
     */
    private lateinit var helper: ItemTouchHelper

    /**
     * Views inside the custom snackbar layout, null until setupSnackbar inflates them.
     */
    private var titleView: TextView? = null

    private var countView: TextView? = null

    private var doneButton: Button? = null

    /**
     * Read from SecurePrefs per list name; the values follow SortComparator.
     */
    private var sortType = -1

    private val analyticsHelper = AnalyticsEventFactory()
    private val screenName = "s-editwatchlist"
    /**
     * Empty until items load, so a resume before the first load sends no impression event.
     */
    private var stockNames: String = ""



    // -1: saved position order, 0/1: symbol name, 2/3: percent change
     class SortComparator(private val sortType: Int) : Comparator<WatchListItem> {
        /**
         * Any !! on a null position or symbol name throws, is caught and makes the pair compare as
         * equal (0); unknown sort types also return 0. Strings compare case-sensitively by
         * character, so type 0 puts "INFY" before "TCS".
         */
        override fun compare(lhs: WatchListItem, rhs: WatchListItem): Int {
            try {
                if (sortType == -1)
                    return lhs.watchlistItemPosition!!.compareTo(rhs.watchlistItemPosition!!)
                else if (sortType == 0)
                    return lhs.symbolName!!.compareTo(rhs.symbolName!!)
                else if (sortType == 1)
                    // Swapping the operands gives descending order, e.g. "TCS" before "INFY".
                    return rhs.symbolName!!.compareTo(lhs.symbolName!!)
                else if (sortType == 2)
                    return lhs.perChange.compareTo(rhs.perChange)
                else if (sortType == 3)
                    return rhs.perChange.compareTo(lhs.perChange)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0

        }
    }

    /**
     * Detached while the selection listener sets the checkbox from code, so that update does not
     * call setSelectAll back into the adapter.
     */
    private val checkAllListener =
        CompoundButton.OnCheckedChangeListener { compoundButton: CompoundButton, value: Boolean ->
            if (value)
                adapter.setSelectAll(true)
            else
                adapter.setSelectAll(false)

        }

    /**
     * Hides the snackbar's own text and puts the inflated layout in its place; requireView means
     * this must run once the view exists.
     */
    private fun setupSnackbar() {
        val mainLayout =
            requireView().findViewById<ConstraintLayout>(ViewIds.mainLayout)
        snackbar = mainLayout.showSnackbar("hello", Snackbar.LENGTH_INDEFINITE, false)
        // Assumes the snackbar was created by showSnackbar; if it were null this cast would throw.
        val snackbarView = snackbar?.view as Snackbar.SnackbarLayout
        val text = snackbarView.findViewById<TextView>(com.karumi.dexter.R.id.snackbar_text);
        text.visibility = View.INVISIBLE
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.snackbar_layout, null)
        titleView = view.findViewById<View>(R.id.watchListName) as AppCompatTextView
        countView = view.findViewById<View>(R.id.selctedItemCount) as AppCompatTextView
        doneButton = view.findViewById<View>(R.id.snackbarDoneAction) as AppCompatButton
        snackbarView.setPadding(0, 0, 0, 0)
        // Index 0 places the custom layout before the snackbar's default children, and zero
        // padding lets it fill the bar.
        snackbarView.addView(view, 0)
    }

    private fun readArguments() {
        watchListName = arguments?.getString("watchlist_name")
        watchListAutogenId = arguments?.getLong("watchlist_autogen_Id") ?: 1
    }

    /**
     * Reassigns the click handler on every call so the handler captures the current selection, not
     * the one from the first call.
     */
    private fun showSnackBar(selectedItems: List<WatchListItem>) {
        countView?.let {
            it.text = "${selectedItems.size}"
            it.visibility = View.VISIBLE
        }
        titleView?.text = "SELECTED STOCK"
        doneButton?.text = "DELETE"
        doneButton?.setOnClickWithDelay {
            // Derives the analytics action from the button label, "DELETE" becoming "delete".
            val actionChoice = "${doneButton?.text}".lowercase(Locale.getDefault())
            EventClient.instance.trackClick(
                analyticsHelper.createAnalyticsEvent(
                    screenName,
                    "click",
                    "button",
                    actionChoice,
                    "2.0.0.4.4",
                    "check",
                    "{${watchListName!!.lowercase(Locale.getDefault())}}" + viewModel.formatStockNames(
                        selectedItems
                    )
                )
            )
            // Lowers the shared counter by the number deleted, e.g. three selected stocks lower it
            // by 3.
            mainViewModel.connectionState -= selectedItems.size
            viewModel.deleteSelectedStocks(selectedItems)
            snackbar?.dismiss()
            // Back navigation is posted 500 ms later on the current thread's looper; without a
            // looper nothing navigates back.
            Looper.myLooper()?.let { looper ->
                Handler(looper).postDelayed(
                    { activity?.onBackPressed() },
                    500
                )
            }
        }
        snackbar?.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_manage_stocks, container, false);
    }

    /**
     * The snackbar is indefinite, so it is dismissed here rather than left over the next screen.
     */
    override fun onDetach() {
        super.onDetach()
        snackbar?.dismiss()
    }

    /**
     * Sorts in place, so the list delivered by the LiveData is itself reordered before reaching
     * the adapter.
     */
    private fun sortStocks(intSort: Int, listWatch: List<WatchListItem>) {
        Collections.sort(listWatch, SortComparator(intSort))
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        helper.startDrag(viewHolder)
    }

    /**
     * Repeats the screen impression on return, but only once items have loaded and stockNames is
     * set.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        if(stockNames.isNotBlank())
            EventClient.instance.trackImpression(analyticsHelper.createAnalyticsEvent(screenName,
                "impression",
                "screen",
                screenName,
                "2.0.0.4.0",
                watchListName!!,
                stockNames))

    }

    /**
     * readArguments runs first because the title, sort type, lambdas and analytics all read
     * watchListName.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()

        requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle).apply {
            text = watchListName
        }

        // Applied in the observer below, so a stored value of -1 orders items by their saved
        // positions.
        sortType = SecurePrefs.getWatchListPosition(watchListName!!)

        requireView().findViewById<AppCompatImageView>(ViewIds.ivBack).setOnClickWithDelay {
            activity?.onBackPressed()
        }

        requireView().findViewById<AppCompatCheckBox>(ViewIds.cbSelectAll)
            .setOnCheckedChangeListener(checkAllListener)

        adapter = ManageStocksAdapter(this)

        // A null or empty result leaves the adapter untouched and sends no impression.
        viewModel.getWatchListItems(watchListAutogenId)
            .observe(viewLifecycleOwner, Observer { watchItems ->
                if (!watchItems.isNullOrEmpty()) {
                    sortStocks(sortType, watchItems)
                    adapter.setItems(watchItems)
                    stockNames = viewModel.buildScripListString(watchItems)
                    EventClient.instance.trackImpression(analyticsHelper.createAnalyticsEvent(screenName,
                        "impression",
                        "screen",
                        screenName,
                        "2.0.0.4.0",
                        watchListName!!.lowercase(Locale.getDefault()),
                        stockNames))
                }

            });
        // Any non-empty selection refreshes the snackbar, an empty one hides it; the select-all
        // checkbox mirrors allSelected with its listener briefly removed.
        adapter.selectionListener =
            { selectedItems: List<WatchListItem>, allSelected: Boolean ->
                if (selectedItems.isNotEmpty()) {
                    showSnackBar(selectedItems)
                } else {
                    snackbar?.dismiss()
                }
                requireView().findViewById<AppCompatCheckBox>(ViewIds.cbSelectAll)
                    .setOnCheckedChangeListener(null)
                requireView().findViewById<AppCompatCheckBox>(ViewIds.cbSelectAll).isChecked =
                    allSelected
                requireView().findViewById<AppCompatCheckBox>(ViewIds.cbSelectAll)
                    .setOnCheckedChangeListener(checkAllListener)
            };
        // Maps each adapter action to its analytics fields; an unmatched action still sends an
        // event with empty element fields.
        adapter.actionListener =
            { action: String, scriptname: String, isChecked: Boolean ->
                var strEventelement = ""
                var strElementName = ""
                var strElementId = ""
                var scrips = ""
                when (action) {
                    adapter.selectItemAction -> {
                        strEventelement = "checkbox"
                        strElementName = "stockname"
                        strElementId = "2.0.0.4.2"
                        scrips = "{${watchListName!!.lowercase(Locale.getDefault())}{stockname:$scriptname}}"
                    }
                    adapter.dragAction -> {
                        strEventelement = "icon"
                        strElementName = "stockrearrange"
                        strElementId = "2.0.0.4.3"
                        scrips = "{${watchListName!!.lowercase(Locale.getDefault())}{stockname:$scriptname}}"
                    }
                    adapter.selectAllAction -> {
                        strEventelement = "checkbox"
                        strElementName = "selectallstocks"
                        strElementId = "2.0.0.4.1"
                        scrips = "{${watchListName!!.lowercase(Locale.getDefault())}}"

                    }
                }
                val strEventName =
                    if (isChecked) "check" else "uncheck"
                EventClient.instance.trackClick(
                    analyticsHelper.createAnalyticsEvent(
                        screenName,
                        "click",
                        strEventelement,
                        strElementName,
                        strElementId,
                        strEventName,
                        scrips
                    )
                )
            }

        // Uses the application context, not the fragment's, for the divider.
        val itemDecorator =
            DividerItemDecoration(AppContext.instance(), RecyclerView.HORIZONTAL)


        requireView().findViewById<RecyclerView>(ViewIds.rvWatchListItems)
            .addItemDecoration(itemDecorator)

        requireView().findViewById<RecyclerView>(ViewIds.rvWatchListItems).adapter = adapter

        // The callback gets the adapter so drags move rows there; onStartDrag forwards drag
        // requests to this helper.
        helper = ItemTouchHelper(ManageStocksReorderCallback(adapter, 3))
        helper.attachToRecyclerView(
            requireView().findViewById<RecyclerView>(
                ViewIds.rvWatchListItems
            )
        )
        // Runs after the RecyclerView setup, once requireView can find the main layout.
        setupSnackbar()
        // After a manual reorder the stored sort type becomes -1, so the next load keeps the
        // dragged order instead of re-sorting by name or change.
        adapter.orderListener = { reorderedList ->
            SecurePrefs.setWatchListPosition(watchListName!!, -1)
            viewModel.updateWatchListPos(reorderedList)

        }

    }

}
