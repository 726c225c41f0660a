/*
 * Shows a screen of help links, each opening a URL in an in-app web view. Each link's click reads
 * a URL string resource and passes it through the companion's openLink to openWebview, which trims
 * it, stores it in a bundle and navigates to the web-view destination. Status bar state is saved
 * in onCreate, before onViewCreated changes the colour.
 */
package com.welmero.spark.uiModules.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.constants.ParamConstants
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.fragment_web_links.*

open class BaseWebLinksFragment : BaseFragment() {

    fun openWebview(urlName: String) {
        // The URL goes under the shared message parameter key, which the receiving fragment must
        // read; trimming turns " url " into "url".
        val bundle =
            bundleOf(
                ParamConstants.messageParam.key
                        to urlName.trim()
            )
        // The web-links destination id is passed along with the action id, so navigateTo receives
        // both.
        findNavController().navigateTo(
            R.id.webLinksFragment,
            R.id.action_WebLinksFragment_to_WebviewFragment,
            bundle
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onViewCreated recolours the status bar, so the earlier state is what
        // gets saved.
        saveStatusBarState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_web_links, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColourWithDarkIcon(R.color.background_grey)

        // The synthetic view references work only after the layout is inflated in onCreateView, so
        // listeners are set here.
        txtTradeLink.setOnClickWithDebounce { openLink(this, getString(R.string.help_trade_link))}

        txtWebLinkOfAngel.setOnClickWithDebounce {openLink(this, getString(R.string.help_angel_broking_url)) }

        txtMemberDiscLink.setOnClickWithDebounce {openLink(this, getString(R.string.help_member_disc_url))}

        txtFroudPreventionLink.setOnClickWithDebounce {openLink(this, getString(R.string.help_froud_prevention_url)) }

        txtPrivacyPolicyLink.setOnClickWithDebounce { openLink(this, getString(R.string.help_privacy_policy_url))}

        txtOtherLink.setOnClickWithDebounce { openLink(this, getString(R.string.help_other_url)) }

        txtBSEINvestersLink.setOnClickWithDebounce {openLink(this, getString(R.string.help_inverster_grievances_url)) }

        // If the fragment is detached, activity is null and the tap does nothing.
        imgArrowBack.setOnClickWithDebounce { activity?.onBackPressed() }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        /**
         * This lets Java callers use openLink as a static method; it only forwards to the given
         * fragment's openWebview.
         */
        @JvmStatic
        fun openLink(fragment: BaseWebLinksFragment,
                     urlName : String){
            fragment.openWebview(urlName)
        }
    }
}
