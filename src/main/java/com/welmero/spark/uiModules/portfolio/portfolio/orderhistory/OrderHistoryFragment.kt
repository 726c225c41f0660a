/*
 * Shows the user's order history in a list and opens an order's details when it is tapped. On view
 * creation, initializeResources attaches the adapter and asks PortFolioMainViewModel to fetch
 * orders. onResume observes orderHistoryLive, and each emitted list goes into the adapter and is
 * saved as a count in preferences. The adapter's callbacks send the navigation and analytics
 * events. eventMetaDataString is shared between the load callback that fills it and onResume,
 * which sends the impression again.
 */
package com.welmero.spark.uiModules.portfolio.portfolio.orderhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.preferences.AppPrefs2
import app.format.AnalyticsEventFactory
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.data.db.entities.OrderHistory
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel
import com.spark.angelbroking.R

class OrderHistoryFragment : BaseFragment() {

    private val viewModel : PortFolioMainViewModel  by viewModels()
    private val screenName = "s-orderhistory"
    private val eventBuilder = AnalyticsEventFactory()
    private var eventMetaDataString = ""
    /**
     * The fragment holds one adapter and reuses it each time initializeResources runs on a newly
     * created view.
     */
    private var orderHistoryAdapter = OrderHistoryAdapter()


    /**
     * Observes orderHistory from view model
     */
    private fun observeOrderHistory(){
        viewModel.orderHistoryLive.observe(viewLifecycleOwner, Observer { orderHistoryList ->
            setAdapter(orderHistoryList)
            // The same size goes into both the previous and latest count keys, so after this
            // screen shows a list the two stored counts are equal.
            val order_count = orderHistoryList.size
            AppPrefs2.saveIntPref(order_count, "USER_PREF_V.1", "order_history_previous_count")
            AppPrefs2.saveIntPref(order_count, "USER_PREF_V.1", "order_history_latest_count")
        })
    }

    /**
     * Asks the view model to fetch the order history
     */
    private fun fetchOrderHistory(){
        viewModel.callOrderHistoryAPIRequest()
    }

    /**
     * Initialise View Configuration and adapters
     */
    override fun initializeResources(){
        setStatusBarColourWithDarkIcon(R.color.background_grey)

        // The adapter is attached before the fetch starts, so the list has a target when results
        // arrive.
        requireView().findViewById<RecyclerView>(ViewIds.rlOrderHistory).adapter = orderHistoryAdapter
        fetchOrderHistory()
        requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle)?.apply {
            // The no-argument toUpperCase uses the device's default locale.
            text = getText(R.string.order_history).toString().toUpperCase()
        }
        requireView().findViewById<AppCompatImageView>(ViewIds.ivBack)?.apply {
            setOnClickWithDebounce {
                EventClient.trackClick(eventBuilder.createAnalyticsEvent(screenName, "click", "icon", "appbackbutton", "8.0.0.2.2", "", ""))
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Passes the orders to the adapter and sets its click and load callbacks
     */
    private fun setAdapter (orderHistoryData : List<OrderHistory>){
        orderHistoryAdapter.setTradeList(orderHistoryData)
        // The listener is set again on every emission; inside the lambda the name orderHistoryData
        // is the tapped item, not the whole list.
        orderHistoryAdapter.itemClickListener =  { orderHistoryData ->
            val args = Bundle().apply {
                putSerializable("order_history_data",orderHistoryData)
            }

            EventClient.trackClick(eventBuilder.createAnalyticsEvent(screenName, "click", "select", "selectstock", "8.0.0.2.1", "", ""))
            findNavController().navigateTo(R.id.orderHistoryFragment, R.id.action_orderHistoryFragment_to_orderDetailsFragment, args)
        }

        orderHistoryAdapter.loadCompleteCallback = {
            eventMetaDataString = orderHistoryAdapter.descriptions.values.toString().replace("[","").replace("]","")
            EventClient.trackImpression(eventBuilder.createAnalyticsEvent(screenName, "impression", "screen",
                screenName,"8.0.0.2.0","",eventMetaDataString))
        }
    }




    /**
     * Creates View Of this fragment
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_history, container, false)
    }

    /**
     * Initilise view configs, view models, adapters on view creation
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeResources()
    }

    /***
     * removes view model observers
     */
    override fun onDestroyView() {
        // Removes every observer that observeOrderHistory added under the view's lifecycle owner.
        viewModel.let {
            it.orderHistoryLive.removeObservers(viewLifecycleOwner)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The observer is added only on resume, so the adapter gets data after the fragment
        // resumes, and LiveData sends its current value when the observer is added.
        observeOrderHistory()
        // The string stays blank until the load callback has run, so the impression is sent again
        // only on later resumes.
        if(eventMetaDataString.isNotBlank())
            EventClient.trackImpression(eventBuilder.createAnalyticsEvent(screenName, "impression", "screen",
                screenName,"8.0.0.2.0","",eventMetaDataString))
    }

}
