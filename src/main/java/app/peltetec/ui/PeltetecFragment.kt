/*
 * A fragment that inflates the fragment_peltetec layout with no further setup; onDestroyView only
 * delegates to BaseFragment.
 */
package app.peltetec.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welmero.spark.base.BaseFragment
import com.spark.angelbroking.R

class PeltetecFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_peltetec,
            container, false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
