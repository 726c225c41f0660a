/*
 * Shows a full-screen dialog describing an API connection error, and skips opening a new one while
 * a companion flag marks one as showing. show() puts the error into the arguments bundle, and
 * bindErrorData reads it back into the data-binding layout once onViewCreated runs. onCreate
 * records the host activity's status bar colour and system UI flags before the dialog restyles its
 * own window with a white, light status bar. onDestroy clears the flag and writes the saved values
 * back to the activity's window.
 */
package app.advisory

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.databinding.ApiErrorBinding
import com.welmero.spark.model.APIConnectionError
import com.spark.angelbroking.R

/**
 * Takes no constructor arguments; the error travels in the arguments bundle, which the framework
 * keeps when it recreates the fragment.
 */
class NetworkErrorDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; bindErrorData runs from onViewCreated, which comes after that
     * assignment.
     */
    private lateinit var binding: ApiErrorBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is set at creation, so show() refuses further dialogs until onDestroy clears
        // it.
        showing = true
        // Remember the activity's status bar look so it can be restored in onDestroy
        activity?.apply {
            savedStatusBarColor = window.statusBarColor
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window?.decorView?.let { savedUiVisibility = it.systemUiVisibility }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_network_error, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        showing = false
        activity?.apply {
            // Drops any translucent status bar and lets the activity draw its own bar background
            // again, so the restored colour shows.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = savedStatusBarColor
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API levels below M the UI flags were never saved, so only the colour is put
                // back.
                window?.decorView?.systemUiVisibility = savedUiVisibility
            }
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindErrorData()
        // Styles the dialog's own window, not the activity's: dark icons on a white bar, with
        // content laid out behind it.
        dialog?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.white_color)
        }
    }


    /**
     * Both stay 0 until onCreate copies the activity's values.
     */
    private var savedStatusBarColor: Int = 0
    private var savedUiVisibility: Int = 0

    private fun bindErrorData() {
        arguments?.apply {
            // The key must match the one show() uses; if no value is stored under it,
            // binding.error stays unset.
            getSerializable("api_connection_error_data")?.let {
                val error = it as APIConnectionError
                binding.error = error
            }
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }



    /**
     * Supplies the full-screen style used when the dialog window is built.
     */
    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }


    companion object {
        /**
         * Shared by all instances: true from a dialog's onCreate until its onDestroy.
         */
        private var showing: Boolean = false

        fun show(activity: FragmentActivity, apiConnectionError: APIConnectionError) {
            if (isShown())
                return
            val bundle = Bundle()
            bundle.putSerializable("api_connection_error_data", apiConnectionError)
            val fragment = NetworkErrorDialogFragment()
            fragment.arguments = bundle
            // The fragment is tagged with the class's simple name in the activity's fragment
            // manager.
            fragment.show(activity.supportFragmentManager, NetworkErrorDialogFragment::class.java.simpleName)
        }

        fun isShown(): Boolean {
            return showing
        }
    }
}
