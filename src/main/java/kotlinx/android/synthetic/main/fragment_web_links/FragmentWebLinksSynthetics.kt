/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_web_links: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_web_links

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.imgArrowBack get() = SyntheticViews.find<android.view.View>(this, R.id.imgArrowBack)
val androidx.fragment.app.Fragment.txtBSEINvestersLink get() = SyntheticViews.find<android.view.View>(this, R.id.txtBSEINvestersLink)
val androidx.fragment.app.Fragment.txtFroudPreventionLink get() = SyntheticViews.find<android.view.View>(this, R.id.txtFroudPreventionLink)
val androidx.fragment.app.Fragment.txtMemberDiscLink get() = SyntheticViews.find<android.view.View>(this, R.id.txtMemberDiscLink)
val androidx.fragment.app.Fragment.txtOtherLink get() = SyntheticViews.find<android.view.View>(this, R.id.txtOtherLink)
val androidx.fragment.app.Fragment.txtPrivacyPolicyLink get() = SyntheticViews.find<android.view.View>(this, R.id.txtPrivacyPolicyLink)
val androidx.fragment.app.Fragment.txtTradeLink get() = SyntheticViews.find<android.view.View>(this, R.id.txtTradeLink)
val androidx.fragment.app.Fragment.txtWebLinkOfAngel get() = SyntheticViews.find<android.view.View>(this, R.id.txtWebLinkOfAngel)
