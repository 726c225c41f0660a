/*
 * Shows a bottom sheet that either renames an existing watch list or creates a new one, depending
 * on the "rename_watchlist" argument. onActivityCreated reads the arguments and observes the
 * activity-scoped view model's watch lists to prefill the name field. It also wires the save
 * button, which rejects a name matching any current one (ignoring case) before calling
 * updateWatchlist or addWatchlist. screenName and screenVersion are set there from the mode, and
 * onResume runs after it in the lifecycle, so its impression event reports the chosen mode.
 * onViewCreated keeps the sheet expanded on every layout pass.
 */
package com.welmero.spark.uiModules.watchList.watchlist.addEditWatchList

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.format.AnalyticsEventFactory
import app.data.openorder.WatchList
import app.preferences.AppPrefs2
import app.viewmodel.BaseSheetFragment
import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.extensions.navigateTo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.cred_watchlist_bottomsheet.*

class CrEdWatchListBottomSheet : BaseSheetFragment() {
    private val eventClient by lazy {
        EventClient.instance
    }

    // Scoped to the activity, so any fragment of the same activity that asks for
    // AddEditWatchListViewModel gets this same instance.
    private val viewModel: AddEditWatchListViewModel by activityViewModels()

    private val analyticsBuilder = AnalyticsEventFactory()
    // Replaced on each live data emission. On create, the new entry is also appended here, so
    // later duplicate checks in this sheet see it.
    private var watchlists: MutableList<WatchList>? = mutableListOf()
    private var renameWatchlist = false
    // Index into watchlists of the list being renamed; defaults to 0 when the argument is absent.
    private var itemPosition = 0
    // When true, a successful create navigates to the watch list fragment instead of only
    // dismissing.
    private var landWatchlist = true
    private var watchlistName = ""
    private val renameTag = "bs-renamewatchlist"
    private val createTag = "bs-createwatchlist"
    private var screenName = ""
    private var screenVersion = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        nestedScrollView.post {
            nestedScrollView.fullScroll(View.FOCUS_DOWN)
        }
        // The `!!` requires an arguments bundle; without one this line throws.
        renameWatchlist = arguments?.getBoolean("rename_watchlist", false)!!
        itemPosition = arguments?.getInt("item_position") ?: 0
        landWatchlist = arguments?.getBoolean("land_watchlist", true) ?: true
        if (renameWatchlist) {
            screenName = renameTag
            screenVersion = "2.0.0.6.0"
        } else {
            screenName = createTag
            screenVersion = "2.0.0.3.0"
        }
        // In rename mode the field is filled from the entry at itemPosition, so that index must
        // exist in the emitted list. The cursor is placed after the last character in both modes.
        viewModel.watchlistLiveData?.observe(viewLifecycleOwner, {
            if (it != null && it.isNotEmpty()) {
                watchlists = it as MutableList<WatchList>
            } else {
                watchlists = mutableListOf()
            }
            if (renameWatchlist) {
                tilEditWatchList.setText(watchlists?.get(itemPosition)?.watchListName)
                tvTextCurrentCount.text = watchlists?.get(itemPosition)?.watchListName.toString().length.toString()
                tilEditWatchList.setSelection(watchlists?.get(itemPosition)?.watchListName.toString().length)
            } else {
                btSave.text = AppContext.getInstance().getString(R.string.create)
                // Proposes the next number, e.g. three existing lists give the watchlist string
                // followed by " 4".
                val defaultName = AppContext.getInstance().getString(R.string.watchlist) + " " + (watchlists?.size?.plus(1))
                tilEditWatchList.setText(defaultName)
                tvTextCurrentCount.text = defaultName.length.toString()
                tilEditWatchList.setSelection(defaultName.length)
            }
        })
        tvTitleDialog.text = arguments?.getString("watchlist_title")!!
        watchlistName = tilEditWatchList.text.toString().toLowerCase()
        // Only onTextChanged does work: it keeps the character counter in step with each edit.
        tilEditWatchList.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvTextCurrentCount.text = s.toString().length.toString()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        btSave.setOnClickListener {
            // Blank or whitespace-only text makes the click do nothing.
            if (tilEditWatchList!!.text!!.isNotBlank() && tilEditWatchList!!.text!!.trim().isNotEmpty()) {
                val newWatchlistName = tilEditWatchList.text.toString().trim()
                // Runs against every current name, including the list's own name in rename mode,
                // so saving an unchanged name (even with different case) is rejected.
                if (validateWatchlistName(watchlists, newWatchlistName)) {
                    val screenVersion: String
                    val eventName: String
                    if (renameWatchlist) {
                        // The local copy is renamed before the view model call so later checks in
                        // this sheet see the new name.
                        watchlists?.get(itemPosition)?.watchListName = newWatchlistName
                        viewModel.updateWatchlist(
                            newWatchlistName,
                            watchlists?.get(itemPosition)?.id
                        )
                        screenVersion = "2.0.0.6.1"
                        eventName = "save"
                    } else {
                        // A new entry is built with watchListId "0", not default, and position
                        // size + 5; e.g. two existing lists give position 7.
                        val watchListData = WatchList()
                        watchListData.userId = AppPrefs2.getUserId()
                        watchListData.watchListId = "0"
                        watchListData.watchListName = newWatchlistName
                        watchListData.isDefault = false
                        watchListData.watchlistPosition = watchlists?.size?.plus(5)
                        watchlists?.add(watchListData)
                        viewModel.addWatchlist(watchListData)
                        if (landWatchlist) {
                            val bundle = Bundle()
                            bundle.putBoolean("land_watchlist", landWatchlist)
                            // Navigates from the sheet's destination to the watch list fragment,
                            // passing landWatchlist along.
                            findNavController().navigateTo(
                                R.id.bottomSheetCrEdWatchList,
                                R.id.action_bottom_sheet_cr_ed_watchlist_to_watchlistfragment,
                                bundle
                            )
                        } else {
                            dismiss()
                        }
                        screenVersion = "2.0.0.3.1"
                        eventName = "create"
                    }
                    eventClient.trackClick(
                        analyticsBuilder.createAnalyticsEvent(
                            screenName,
                            "click",
                            "button",
                            eventName,
                            screenVersion,
                            watchlistName,
                            "{list name set: ${newWatchlistName.toLowerCase()} }"
                        )
                    )
                    dismiss()
                }
            }
        }
    }

    // Returns false at the first name equal to newWatchlistName ignoring case. On a match it shows
    // the duplicate message and widens the save button's margins. A null list always passes.
    private fun validateWatchlistName(watchlists: List<WatchList>?, newWatchlistName: String?): Boolean {
        watchlists?.let {
            for (watchlist in it) {
                if (watchlist.watchListName.equals(newWatchlistName, true)) {
                    tv_watchlist_error?.visibility = View.VISIBLE
                    tv_watchlist_error?.text = resources.getString(R.string.watchlist_duplicate_msg)
                    val density = AppContext.getInstance().resources.displayMetrics.density
                    // Move the save button down to make room for the error message
                    val lp = btSave?.layoutParams as ViewGroup.MarginLayoutParams
                    // Density is truncated to Int before multiplying, e.g. density 2.75 gives 2,
                    // so the top margin is 64 px and the others 32 px.
                    lp.setMargins(16 * density.toInt(), 32 * density.toInt(), 16 * density.toInt(), 16 * density.toInt())
                    btSave?.layoutParams = lp
                    return false
                }
            }
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cred_watchlist_bottomsheet, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to the sheet logs another impression with the mode
        // set in onActivityCreated.
        eventClient.trackImpression(
            analyticsBuilder.createAnalyticsEvent(
                screenName,
                "impression",
                "screen",
                screenName,
                screenVersion,
                watchlistName,
                ""
            )
        )
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is never removed, so every global layout pass forces the sheet back to
        // expanded.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            @SuppressLint("RestrictedApi")
            override fun onGlobalLayout() {
                // Looks up the Material bottom sheet container inside the dialog to get its
                // BottomSheetBehavior.
                val dialog = dialog as BottomSheetDialog?
                val bottomSheetInternal =
                    dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                val behaviour = BottomSheetBehavior.from(bottomSheetInternal as View)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })
        // Focuses the name field so the user can type at once.
        tilEditWatchList.requestFocus()
    }

    // Used by onCreateDialog when it builds the BottomSheetDialog.
    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
