/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_web_links: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_web_links

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.imgArrowBack: android.view.View get() = requireView().findViewById<android.view.View>(R.id.imgArrowBack)!!
val androidx.fragment.app.Fragment.txtBSEINvestersLink: android.view.View get() = requireView().findViewById<android.view.View>(R.id.txtBSEINvestersLink)!!
val androidx.fragment.app.Fragment.txtFroudPreventionLink: android.view.View get() = requireView().findViewById<android.view.View>(R.id.txtFroudPreventionLink)!!
val androidx.fragment.app.Fragment.txtMemberDiscLink: android.view.View get() = requireView().findViewById<android.view.View>(R.id.txtMemberDiscLink)!!
val androidx.fragment.app.Fragment.txtOtherLink: android.view.View get() = requireView().findViewById<android.view.View>(R.id.txtOtherLink)!!
val androidx.fragment.app.Fragment.txtPrivacyPolicyLink: android.view.View get() = requireView().findViewById<android.view.View>(R.id.txtPrivacyPolicyLink)!!
val androidx.fragment.app.Fragment.txtTradeLink: android.view.View get() = requireView().findViewById<android.view.View>(R.id.txtTradeLink)!!
val androidx.fragment.app.Fragment.txtWebLinkOfAngel: android.view.View get() = requireView().findViewById<android.view.View>(R.id.txtWebLinkOfAngel)!!
