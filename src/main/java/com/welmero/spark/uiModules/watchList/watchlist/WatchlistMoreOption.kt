/*
 * Shows a bottom sheet with create, edit and manage watchlist actions, plus a market-indices
 * section where the user keeps exactly two of three index toggles checked. Each toggle change goes
 * through updateToggleButton into updateMarketMessage, which counts the checked toggles. Only with
 * two checked is the sheet cancelable, and only then does commitWatchlistSelection save the pair
 * to AppPrefs2 and report it through watchlistChangeCallback. The host gets user actions through
 * the public callbacks, and each interaction is logged through EventClient.
 */
package com.welmero.spark.uiModules.watchList.watchlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatToggleButton
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment

import com.welmero.spark.analytics.EventClient
import com.welmero.spark.extensions.navigateTo
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R

import app.format.AnalyticsEventFactory
import app.preferences.AppPrefs2
import app.viewmodel.BaseSheetFragment

import kotlinx.android.synthetic.main.fragment_watchlist_more_option.*

class WatchlistMoreOption : BaseSheetFragment()
{
    private val eventClient: EventClient by lazy { EventClient.instance }
    private val eventBuilder = AnalyticsEventFactory()
    private val screenName = "bs-watchlistmenu"

    var marketIndicesCallback: ((Boolean) -> Unit)? = null
    // Receives the previously saved first and second indices, then true, then the new first and
    // second.
    var watchlistChangeCallback: ((String, String, Boolean, String, String) -> Unit)? = null
    var editCallback: ((Boolean) -> Unit)? = null
    var createCallback: ((Boolean) -> Unit)? = null

    private val sensexLabel = "sensex"
    private val bankNiftyLabel = "banknifty"
    private val editWatchlistLabel = "editcurrentwatchlist"
    private val niftyLabel = "nifty"
    // Set to "On" or "Off" by the market indices switch and sent as the last field of its
    // analytics event.
    private var marketIndicesState = ""

    // Two checked toggles, for example SENSEX and NIFTY, make the sheet cancelable, save the pair
    // and turn the message grey. Zero, one or three keep the sheet open and turn the message red,
    // so the user must settle on a pair before leaving.
    private fun updateMarketMessage() {

        var toggleCount = 0
        if(tbSensex.isChecked){
            toggleCount++
        }
        if(tbBankNifty.isChecked){
            toggleCount++
        }
        if(tbNifty.isChecked){
            toggleCount++
        }

        when(toggleCount) {

            3 -> {
                isCancelable = false
                tvMarketMsg.setTextColor(ContextCompat.getColor(requireContext(), R.color.sell_red))
            }

            2 -> {
                isCancelable = true
                // Runs on every update that ends with two checked, so re-saving an unchanged pair
                // still invokes watchlistChangeCallback with equal old and new values.
                commitWatchlistSelection()
                tvMarketMsg.setTextColor(ContextCompat.getColor(requireContext(), R.color.body_grey))
            }

            else -> {
                isCancelable = false
                tvMarketMsg.setTextColor(ContextCompat.getColor(requireContext(), R.color.sell_red))
            }

        }

    }

    // Rebuilds the toggles from the saved pair. SENSEX is only ever saved first and NIFTY only
    // second, so each of those checks looks at one slot, while BANKNIFTY can be in either slot and
    // checks both. With first=BANKNIFTY and second=NIFTY, only tbBankNifty and tbNifty end up
    // checked.
    private fun restoreToggleStates() {
        val first = AppPrefs2.getFirstPosition()
        val second = AppPrefs2.getSecondPosition()

        updateToggleButton(tbSensex, first == "SENSEX")
        updateToggleButton(tbNifty, second == "NIFTY")
        updateToggleButton(tbBankNifty, first == "BANKNIFTY" || second == "BANKNIFTY")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog  =
        BottomSheetDialog(requireActivity(), theme)

    // Runs only when two toggles are checked, so exactly one branch matches. The pair is always
    // stored in the order SENSEX, BANKNIFTY, NIFTY, which restoreToggleStates relies on. The old
    // pair is read before saving so the callback can report both.
    private fun commitWatchlistSelection() {

        val oldFirst = AppPrefs2.getFirstPosition()
        val oldSecond = AppPrefs2.getSecondPosition()

        when {
            tbSensex.isChecked && tbBankNifty.isChecked -> {
                AppPrefs2.saveFirstPosition("SENSEX")
                AppPrefs2.saveSecondPosition("BANKNIFTY")
                watchlistChangeCallback?.invoke(oldFirst, oldSecond, true, "SENSEX", "BANKNIFTY")
            }
            tbSensex.isChecked && tbNifty.isChecked -> {
                AppPrefs2.saveFirstPosition("SENSEX")
                AppPrefs2.saveSecondPosition("NIFTY")
                watchlistChangeCallback?.invoke(oldFirst, oldSecond, true, "SENSEX", "NIFTY")
            }
            tbBankNifty.isChecked && tbNifty.isChecked -> {
                AppPrefs2.saveFirstPosition("BANKNIFTY")
                AppPrefs2.saveSecondPosition("NIFTY")
                watchlistChangeCallback?.invoke(oldFirst, oldSecond, true, "BANKNIFTY", "NIFTY")
            }
        }

    }

    // Sets the state, re-applies the two-of-three rule, then styles the button to match.
    // Programmatic changes also fire the button's listener once it is attached.
    private fun updateToggleButton(button: AppCompatToggleButton, isChecked: Boolean) {

        button.isChecked = isChecked
        updateMarketMessage()

        if (isChecked) {
            button.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_toggle_button_on)
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_blue))
        } else {
            button.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_toggle_button_off)
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.title_black))
        }

    }


    // The synthetic view references are usable here because onCreateView has already inflated the
    // layout.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //Market Indices Switch Status
        switchMarketIndices.isChecked = AppPrefs2.isMarketIndicesOn()
        // This restore runs before the toggle listeners are attached below, so it logs no toggle
        // analytics.
        if(switchMarketIndices.isChecked){
            gpMarketIndices.visibility = View.VISIBLE
            restoreToggleStates()
        }


        // Create Watchlist
        tvCreateWatchlist.setOnClickListener {

            eventClient.trackClick(
                eventBuilder.createAnalyticsEvent(
                    screenName, "click", "text", "createwatchlist", "2.0.0.2.1", "", ""
                )
            )

            // The sheet is dismissed before createCallback runs, whereas the edit action invokes
            // its callback before dismissing.
            dismiss()
            createCallback?.invoke(true)

        }

        // Market Indices Switch
        switchMarketIndices.setOnCheckedChangeListener { buttonView, isChecked ->

            if( isChecked){

                gpMarketIndices.visibility = View.VISIBLE
                marketIndicesCallback?.invoke(true)
                // Re-applying the saved pair also sets isCancelable again through
                // updateMarketMessage.
                restoreToggleStates()
                AppPrefs2.saveMarketIndicesToggle(true)
                marketIndicesState = "On"

            } else {

                gpMarketIndices.visibility = View.GONE
                marketIndicesCallback?.invoke(false)
                AppPrefs2.saveMarketIndicesToggle(false)
                // With the toggles hidden, the two-of-three rule no longer holds the sheet open.
                isCancelable = true
                marketIndicesState = "Off"

            }

            eventClient.trackClick(
                eventBuilder.createAnalyticsEvent(
                    screenName, "click", "toggle", "marketindicestoggle", "2.0.0.2.4", "", marketIndicesState
                )
            )

        }


        // SENSEX Toggle
        tbSensex.setOnCheckedChangeListener { buttonView, isChecked ->

            updateToggleButton(tbSensex,isChecked)

            // Logged for user taps and also for state changes made by restoreToggleStates once
            // this listener is attached, such as when the switch is turned on.
            eventClient.trackClick(
                eventBuilder.createAnalyticsEvent(
                    screenName, "click", "button", sensexLabel, "2.0.0.2.5", "", ""
                )
            )

        }

        // BANKNIFTY Toggle
        tbBankNifty.setOnCheckedChangeListener { buttonView, isChecked ->

            updateToggleButton(tbBankNifty,isChecked)

            eventClient.trackClick(
                eventBuilder.createAnalyticsEvent(
                    screenName, "click", "text", bankNiftyLabel, "2.0.0.2.7", "", ""
                )
            )

        }

        // NIFTY Toggle
        tbNifty.setOnCheckedChangeListener { buttonView, isChecked ->

            updateToggleButton(tbNifty,isChecked)

            eventClient.trackClick(
                eventBuilder.createAnalyticsEvent(
                    screenName, "click", "text", niftyLabel, "2.0.0.2.6", "", ""
                )
            )

        }


        /// Edit Current Watchlist
        tvEditWatchlist.setOnClickListener {

            editCallback?.invoke(true)
            eventClient.trackClick(
                eventBuilder.createAnalyticsEvent(
                    screenName, "click", "text", editWatchlistLabel, "2.0.0.2.2", "", ""
                )
            )
            dismiss()
        }

        // Manage Watchlist
        tvManageWatchlist.setOnClickListener {

            eventClient.trackClick(
                eventBuilder.createAnalyticsEvent(
                    screenName, "click", "text", "managewatchlist", "2.0.0.2.3", "", ""
                )
            )

            // Navigates with this sheet's nav controller after dismissing, using the
            // watchListActivitiesFragment destination and its action.
            dismiss()
            NavHostFragment.findNavController(this).navigateTo(
                R.id.watchListActivitiesFragment,
                R.id.action_watchListFragment_to_addEditWatchListFragment
            )
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? = inflater.inflate(R.layout.fragment_watchlist_more_option, container, false)

    // Also passed to BottomSheetDialog in onCreateDialog.
    override fun getTheme(): Int  = R.style.BottomSheetDialog


    override fun onResume() {
        super.onResume()

        // Logged on every resume, so returning to the sheet logs another impression.
        eventClient.trackImpression(
            eventBuilder.createAnalyticsEvent(
                screenName,
                "impression",
                "bottomsheet",
                screenName,
                "2.0.0.2.0",
                "",
                ""
            )
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
