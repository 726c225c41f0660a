/*
 * Shows the manage-watchlist screen, a drag-reorderable list of the user's watchlists with actions
 * to create, rename and delete them, and sends impression and click analytics. onViewCreated calls
 * initializeResources, which builds the adapter, observes the view model's watchlist and count
 * LiveData, attaches vertical drag support, and routes the adapter's callbacks to bottom-sheet
 * navigation. The latest non-empty watchlist is kept in the companion's cachedItems, which the add
 * button reads to enforce its limit. A reorder is handed to a ReorderRunnable posted one second
 * later on the current thread's looper.
 */
package com.welmero.spark.uiModules.watchList.watchlist.addEditWatchList

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.getToastHandler
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.spark.angelbroking.R
import app.ui.ids.AddEditListener
import app.ui.ids.ViewIds
import app.data.openorder.WatchList
import app.format.AnalyticsEventFactory
import app.preferences.AppPrefs2
import app.ui.watchlist.listeners.ReorderRunnable
import app.ui.watchlist.listeners.WatchListReorderCallback

/**
 * Implements AddEditListener so the adapter can ask this fragment to start a drag through
 * onStartDrag.
 */
class AddEditWatchListFragment : BaseFragment(), AddEditListener {
    /**
     * Assigned in initializeResources, so onStartDrag must not run before the view has been set
     * up.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper
    private lateinit var itemAdapter: AddEditWatchListAdapter
    /**
     * Scoped to this fragment, so the same view model instance is returned each time until the
     * fragment is destroyed.
     */
    val viewModel by viewModels<AddEditWatchListViewModel>()
    private val eventClient: EventClient by lazy {
        EventClient.instance
    }
    private val eventBuilder = AnalyticsEventFactory()
    /**
     * Passed as both the page and the element of every impression event, and as the page of the
     * add-button click.
     */
    private val screenName = "s-managewatchlist"
    private val clickSource = "addnewwatchlist"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_edit_watchlist, container, false)
    }

    override fun onResume() {
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        super.onResume()
        // No impression is sent while countText is still blank; the count observer in
        // initializeResources sends one when counts arrive.
        if (viewModel.countText.isNotBlank()) {
            eventClient.trackImpression(
                eventBuilder.createAnalyticsEvent(
                    screenName,
                    "impression",
                    "screen",
                    screenName,
                    "2.0.0.5.0",
                    "",
                    viewModel.countText
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeResources()
        val ivBack = requireView().findViewById<AppCompatImageView>(ViewIds.ivBack)
        ivBack.setOnClickWithDebounce {
            activity?.onBackPressed()
        }
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    override fun initializeResources() {
        requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle).text =
            "Manage Watchlist"

        itemAdapter = AddEditWatchListAdapter(this)
        // watchlistLiveData may be null, in which case nothing is observed and the list stays
        // empty. Observing with viewLifecycleOwner stops delivery when the view is destroyed.
        viewModel.watchlistLiveData?.observe(viewLifecycleOwner, Observer {
            if (it != null && it.size > 0) {
                WatchListHolder.cachedItems = it
                // The adapter takes a MutableList, so the emitted list is cast rather than copied.
                itemAdapter.updateItems(it as MutableList<WatchList>)
            } else {
                // A null or empty emission clears the cache but leaves the adapter showing
                // whatever it already had.
                WatchListHolder.cachedItems = mutableListOf()
            }
        })


        requireView().findViewById<RecyclerView>(ViewIds.rvWatchList).addItemDecoration(
            DividerItemDecoration(
                AppContext.instance,
                DividerItemDecoration.HORIZONTAL
            )
        )
        requireView().findViewById<RecyclerView>(ViewIds.rvWatchList).adapter =
            itemAdapter

        // Items can be dragged up and down to reorder them
        val callback = WatchListReorderCallback(itemAdapter, ItemTouchHelper.UP or ItemTouchHelper.DOWN)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(ViewIds.rvWatchList))

        itemAdapter.deleteAction = { items, i ->
            openDeleteWatchList(items, i)
        }
        itemAdapter.editAction = { items, i ->
            openRenameWatchList(items, i)
        }

        itemAdapter.defaultAction = { items, i ->
            this.onItemMoved(items, i)
        }
        // Each reorder posts its own runnable 1000 ms later, so several quick reorders each
        // produce one. On a thread without a looper, myLooper() is null and nothing is posted.
        itemAdapter.onReorder = {
            val handler = Looper.myLooper()?.let { looper -> Handler(looper) }
            handler?.postDelayed(ReorderRunnable(this, it), 1000L)
        }

        // A null result from refreshCountData means neither counts nor the impression are ever
        // delivered.
        viewModel.refreshCountData()?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                itemAdapter.updateCountList(it)
                // Uses viewModel.countText as read at delivery time, not a value carried by the
                // emitted counts.
                eventClient.trackImpression(
                    eventBuilder.createAnalyticsEvent(
                        screenName,
                        "impression",
                        "screen",
                        screenName,
                        "2.0.0.5.0",
                        "",
                        viewModel.countText
                    )
                )
            }
        })

        requireView().findViewById<AppCompatButton>(ViewIds.txtAddWatchList)
            .setOnClickWithDebounce {
                // At most five watchlists may exist
                if (WatchListHolder.cachedItems!!.size < 5)
                    openCreateWatchList(WatchListHolder.cachedItems)
                else {
                    val toastMsg =
                        AppContext.instance.getString(R.string.max_watchlist_validation_message)
                    getToastHandler().invoke(toastMsg)
                }
                // Tracked on every tap, whether the sheet opened or the limit toast was shown.
                eventClient.trackClick(
                    eventBuilder.createAnalyticsEvent(
                        screenName, "click", "button", clickSource, "2.0.0.5.1",
                        "", ""
                    )
                )
            }

        observeMessages()
    }

    private fun onItemMoved(mutableList: List<WatchList>, i: Int) {
    }

    private fun observeMessages() {
        // isDefaultError wins over message, so a generic error is shown even when a message is
        // supplied. A blank message without the flag shows nothing.
        viewModel.setMessageCallback { message, isDefaultError ->
            if (isDefaultError) {
                val response = resources.getString(R.string.generic_error)
                getToastHandler().invoke(response)
            } else if (message.isNotBlank()) {
                getToastHandler().invoke(message)
            }
        }
    }

    private fun openRenameWatchList(items: List<WatchList>, position: Int) {
        // Shares the create sheet's navigation action; the rename flag, the rename title and
        // item_position tell that sheet which watchlist to rename.
        val bundle = Bundle().apply {
            putString(
                "watchlist_title",
                AppContext.instance.getString(R.string.rename_watchlist)
            )
            putString("user_id", AppPrefs2.getUserId())
            putBoolean("rename_watchlist", true)
            putInt("item_position", position)
        }

        findNavController().navigateTo(
            R.id.addEditWatchListFragment,
            R.id.action_addEditWatchListFragment_to_bottomSheetCrEdWatchList,
            bundle
        )
    }

    private fun openCreateWatchList(items: List<WatchList>?) {
        // Carries no position or rename flag, which is what leaves the shared sheet in create
        // mode.
        val bundle = Bundle().apply {
            putString(
                "watchlist_title",
                AppContext.instance.getString(R.string.create_watchlist)
            )
            putString("user_id", AppPrefs2.getUserId())
        }
        findNavController().navigateTo(
            R.id.addEditWatchListFragment,
            R.id.action_addEditWatchListFragment_to_bottomSheetCrEdWatchList,
            bundle
        )
    }

    private fun openDeleteWatchList(items: List<WatchList>?, position: Int) {
        val bundle = Bundle().apply {
            putString(
                "watchlist_title",
                "Delete " + items?.get(position)?.watchListName + "?"
            )
            putString("user_id", AppPrefs2.getUserId())
            // Passed so the delete sheet can tell which entry of the list is meant.
            putInt("item_position", position)
        }
        findNavController().navigateTo(
            R.id.addEditWatchListFragment,
            R.id.action_addEditWatchListFragment_to_bottomSheetDeleteWatchList,
            bundle
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Being a companion, cachedItems outlives any single fragment instance and is shared by all of
     * them.
     */
    companion object WatchListHolder {
        // Last watchlists received from the view model
        var cachedItems: List<WatchList>? = mutableListOf()
    }
}
