/*
 * Inflates the activities layout without attaching it to the container. Once the view exists, it
 * hides the host activity's add-to-watchlist extended FAB. The FAB is found by ID in the activity,
 * not in this fragment's layout, so the FAB stays hidden after this fragment shows it.
 */
package app.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welmero.spark.base.BaseFragment
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import app.ui.ids.ViewIds
import com.spark.angelbroking.R

class ActivitiesFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_activities, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideFab()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Does nothing if the fragment is detached or the activity has no view with that ID.
     */
    fun hideFab() {
        activity?.let { activity ->
            activity.findViewById<ExtendedFloatingActionButton>(ViewIds.fabAddStockToWatchList)
                ?.let { fab ->
                    fab.visibility = View.GONE
                }
        }
    }


}
