/*
 * Shows a bottom sheet that asks the user to confirm deleting one watchlist. The sheet shares the
 * host activity's AddEditWatchListViewModel and keeps the latest watchlists it observes. On Delete
 * it looks up the entry at the "item_position" argument and passes that entry's id to
 * deleteWatchlistById. Both buttons close the sheet and log a click event. onResume logs an
 * impression, labelled with the watchlist name that onStart derives from the "watchlist_title"
 * argument.
 */
package com.welmero.spark.uiModules.watchList.watchlist.addEditWatchList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.ids.ViewIds
import app.data.openorder.WatchList
import app.preferences.SecurePrefs
import app.format.AnalyticsEventFactory
import app.viewmodel.BaseSheetFragment
import com.welmero.spark.analytics.EventClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R
import java.util.Locale

class DeleteConfirmWatchListBottomSheet : BaseSheetFragment() {
    private lateinit var addEditWatchListViewModel: AddEditWatchListViewModel

    private val eventClient by lazy {
        EventClient
    }
    private val eventParams = AnalyticsEventFactory()
    private val screenName = "bs-deletewatchlist"
    private val deleteTag = "delete"
    private val cancelTag = "cancel"
    private var watchlistName = ""
    /**
     * Each emission of watchlistLiveData replaces this list, and a null or empty emission becomes
     * an empty list.
     */
    private var watchlist: List<WatchList>? = mutableListOf()
    private var loginId = ""


    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.delete_confirm_watchlist_bottomsheet,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reads the login id from secure preferences and falls back to an empty string when it is
        // absent. It is handed to the delete call.
        loginId = SecurePrefs.getPrefsByName(
            requireContext(),
            "USER_PREF_V.1"
        ).getString("user_id", "") ?: ""
        // The ViewModel is scoped to the activity, so the delete's refreshed watchlistData reaches
        // the screen that opened this sheet.
        addEditWatchListViewModel =
            ViewModelProviders.of(requireActivity()).get(AddEditWatchListViewModel::class.java)

        // Observing with viewLifecycleOwner ends the observation when the sheet's view is
        // destroyed.
        addEditWatchListViewModel.watchlistLiveData?.observe(viewLifecycleOwner, Observer {
            watchlist = when {
                it != null && it.isNullOrEmpty().not() -> it
                else -> mutableListOf()
            }
        })
            // The "watchlist_title" argument must be supplied, because the !! throws if it is
            // missing.
            requireView().findViewById<AppCompatTextView>(ViewIds.tvTitleDialog).text =
                arguments?.getString("watchlist_title")!!.toString()


        requireView().findViewById<AppCompatTextView>(ViewIds.btnCancel).setOnClickListener {
            dismiss()
            eventClient.trackClick(
                eventParams.createAnalyticsEvent(
                    screenName,
                    "click",
                    "text",
                    cancelTag,
                    "2.0.0.7.1",
                    watchlistName,
                    ""
                )
            )
        }
        requireView().findViewById<AppCompatTextView>(ViewIds.btnDelete).setOnClickListener {
            val mlist = watchlist?.toMutableList()
            if (!mlist.isNullOrEmpty()) {
                mlist.removeAt(requireArguments().getInt("item_position"))
            }
            // The position indexes the last observed list, so it must lie inside that list or get
            // throws.
            addEditWatchListViewModel.deleteWatchlistById(
                watchlist?.get(requireArguments().getInt("item_position"))?.id, loginId
            )
            dismiss()
            eventClient.trackClick(
                eventParams.createAnalyticsEvent(
                    screenName,
                    "click",
                    "text",
                    deleteTag,
                    "2.0.0.7.2",
                    watchlistName,
                    ""
                )
            )

        }
    }

    override fun onResume() {
        super.onResume()
        eventClient.trackImpression(
            eventParams.createAnalyticsEvent(
                screenName,
                "impression",
                "screen",
                screenName,
                "2.0.0.7.0",
                watchlistName,
                ""
            )
        )
    }

    override fun onStart() {
        super.onStart()

        // The title "Delete Tech?" becomes "tech" here. onStart runs before onResume, so the
        // impression event already carries this name.
        watchlistName =
            arguments?.getString("watchlist_title", "")!!
                .replace("Delete ", "").replace("?", "").lowercase(Locale.getDefault())
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
