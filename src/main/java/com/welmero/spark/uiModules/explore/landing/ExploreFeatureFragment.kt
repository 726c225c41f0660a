/*
 * Shows one explore card for the feature picked by the integer "type" argument (0, 1 or 2), with
 * the title, subtitle and steps text passed in through newInstance's bundle. onCreate copies the
 * arguments into fields. onViewCreated fills in the text, replaces the steps text with an explored
 * marker when a stored boolean flag for that type is set, then applies per-type colours and icons.
 * A tap on the card navigates with the same type in a bundle and logs a click event whose metadata
 * holds the explored state and the steps text captured when the view was created.
 */
package com.welmero.spark.uiModules.explore.landing

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.ids.ViewIds
import app.preferences.AppPrefs2
import app.format.AnalyticsEventFactory
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.constants.ParamConstants
import com.welmero.spark.extensions.navigateTo
import com.spark.angelbroking.R

class ExploreFeatureFragment : Fragment() {

    private var title: String? = null
    private var subTitle: String? = null
    private var steps: String? = null
    /**
     * Set from the "type" argument, default 0; a value other than 0, 1 or 2 gets no styling and no
     * click analytics, but the tap still navigates.
     */
    private var viewType: Int? = 0
    private val screenName = "s-explorespark"
    private val journeyMetadata = "{journey: static}"
    private val watchlistFeature = "watchlist"
    private val basicTradeFeature = "basictrade"
    private val fundsFeature = "funds"
    private val eventClient: EventClient by lazy {
        EventClient.instance
    }
    private val eventBuilder = AnalyticsEventFactory()
    /**
     * Set to "yes" in onViewCreated when the stored flag is true and read only by the click
     * handler, so the logged value matches what the card showed.
     */
    private var isExplored = "no"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("title")
            subTitle = it.getString("sub_title")
            steps = it.getString("steps")
            // getInt returns 0 when the key is missing, so viewType is never null after this; if
            // arguments is null it keeps its initial 0.
            viewType = it.getInt("type", 0)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.onboard_frag_common, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A text stays null, and the view empty, when the matching argument was absent.
        requireView().findViewById<AppCompatTextView>(ViewIds.tv_title_content).text = title
        requireView().findViewById<AppCompatTextView>(ViewIds.tv_sub_title_content).text = subTitle
        requireView().findViewById<AppCompatTextView>(ViewIds.tv_steps).text = steps

        // Looked up by viewType; the entry names the preference flag that records this feature as
        // already explored.
        val exploredMap =
            ParamConstants.STATIC_EXPLORE_STATUS_KEYS
        // The !! cannot fail because viewType is only ever given non-null Ints. When the flag is
        // true, the steps label reads "EXPLORED" with a tick drawable on its left instead of the
        // steps count.
        if (AppPrefs2.getBooleanPref(
                exploredMap[viewType!!],
                "USER_PREF_V.1",
                false
            )
        ) {
            requireView().findViewById<AppCompatTextView>(ViewIds.tv_steps).text =
                "explored".toUpperCase()
            requireView().findViewById<AppCompatTextView>(ViewIds.tv_steps)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tealish_tick, 0, 0, 0)
            isExplored = "yes"
        }

        // Types 0, 1 and 2 get blue/watchlist, purple/funds and green/basic-trade tints and icons;
        // 0 and 1 share one background graphic and 2 uses another.
        when (viewType) {
            0 -> {
                (requireView().findViewById<CardView>(ViewIds.main_fragment_layout)).backgroundTintList =
                    ColorStateList.valueOf((ContextCompat.getColor(requireContext(), R.color.primary_blue_tint)))
                requireView().findViewById<AppCompatImageView>(ViewIds.iv_type_icon)
                    .setImageResource(R.drawable.ic_watchlist)
                requireView().findViewById<ImageView>(ViewIds.iv_select).backgroundTintList =
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.primary_blue
                    )
                requireView().findViewById<AppCompatImageView>(ViewIds.iv_type_bg)
                    .setImageResource(R.drawable.ic_explore_card_group_44)
            }
            1 -> {
                (requireView().findViewById<CardView>(ViewIds.main_fragment_layout)).backgroundTintList =
                    ColorStateList.valueOf(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.secondary_purple_tint
                        ))
                    )
                requireView().findViewById<AppCompatImageView>(ViewIds.iv_type_icon)
                    .setImageResource(R.drawable.ic_funds)
                requireView().findViewById<ImageView>(ViewIds.iv_select).backgroundTintList =
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.secondary_purple
                    )
                requireView().findViewById<AppCompatImageView>(ViewIds.iv_type_bg)
                    .setImageResource(R.drawable.ic_explore_card_group_44)
            }
            2 -> {
                (requireView().findViewById<CardView>(ViewIds.main_fragment_layout)).backgroundTintList =
                    ColorStateList.valueOf(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.buy_green_tint
                        ))
                    )
                requireView().findViewById<AppCompatImageView>(ViewIds.iv_type_icon)
                    .setImageResource(R.drawable.ic_basic_trade)
                requireView().findViewById<ImageView>(ViewIds.iv_select).backgroundTintList =
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.buy_green
                    )
                requireView().findViewById<AppCompatImageView>(ViewIds.iv_type_bg)
                    .setImageResource(R.drawable.ic_explore_cards_group_47)
            }
        }
        // Each tap navigates first, then logs. With type 0, isExplored "yes" and steps "4 STEPS",
        // the metadata is "{is-explored:yes},{steps:4 STEPS}".
        requireView().findViewById<CardView>(ViewIds.main_fragment_layout).setOnClickListener {
            // viewType is never null, so this block always runs; bundleOf carries the Int type on
            // to the destination.
            viewType?.let {
                this.findNavController().navigateTo(
                    R.id.onboardingFragment,
                    R.id.action_exploreFragment_to_exploreFragment,
                    bundleOf("type" to viewType)
                )
                // Types map to feature names, 0 to watchlist, 2 to basictrade and 1 to funds, each
                // with its own event id.
                if (viewType == 0) {
                    trackCardClick(
                        watchlistFeature,
                        "{is-explored:$isExplored},{steps:$steps}",
                        "10.0.0.4.3"
                    )
                }
                if (viewType == 2) {
                    trackCardClick(
                        basicTradeFeature,
                        "{is-explored:$isExplored},{steps:$steps}",
                        "10.0.0.4.41"
                    )
                }
                if (viewType == 1) {
                    trackCardClick(
                        fundsFeature,
                        "{is-explored:$isExplored},{steps:$steps}",
                        "10.0.0.4.32"
                    )
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds the fragment with its arguments bundle; the keys must match the ones onCreate reads
     * ("title", "sub_title", "steps", "type").
     */
    companion object FragmentFactory {
        @JvmStatic
        fun newInstance(
            title_content: String,
            sub_title_content: String,
            no_of_steps: String,
            type: Int
        ) =
            ExploreFeatureFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title_content)
                    putString("sub_title", sub_title_content)
                    putString("steps", no_of_steps)
                    putInt("type", type)
                }
            }
    }

    /**
     * Sends a card click for this screen with fixed type "click" and subtype "card", attaching the
     * static journey metadata and the per-click metadata string.
     */
    private fun trackCardClick(eventName: String, eventMetadata: String, eventId: String) {
        eventClient.trackClick(
            eventBuilder.createAnalyticsEvent(
                screenName,
                "click",
                "card",
                eventName,
                eventId,
                journeyMetadata,
                eventMetadata
            )
        )
    }
}
