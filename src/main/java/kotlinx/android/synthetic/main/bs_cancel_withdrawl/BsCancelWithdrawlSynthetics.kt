/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.bs_cancel_withdrawl: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.bs_cancel_withdrawl

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.btnCancelRequest get() = SyntheticViews.find<android.view.View>(this, R.id.btnCancelRequest)
val androidx.fragment.app.Fragment.btnDismiss get() = SyntheticViews.find<android.view.View>(this, R.id.btnDismiss)
val androidx.fragment.app.Fragment.btnNo get() = SyntheticViews.find<android.view.View>(this, R.id.btnNo)
val androidx.fragment.app.Fragment.btnYes get() = SyntheticViews.find<android.view.View>(this, R.id.btnYes)
val androidx.fragment.app.Fragment.elCancelRequestPanel get() = SyntheticViews.find<net.cachapa.expandablelayout.ExpandableLayout>(this, R.id.elCancelRequestPanel)
val androidx.fragment.app.Fragment.elConfirmPanel get() = SyntheticViews.find<net.cachapa.expandablelayout.ExpandableLayout>(this, R.id.elConfirmPanel)
val androidx.fragment.app.Fragment.rvLog get() = SyntheticViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvLog)
val androidx.fragment.app.Fragment.txtRefNum get() = SyntheticViews.find<android.widget.TextView>(this, R.id.txtRefNum)
