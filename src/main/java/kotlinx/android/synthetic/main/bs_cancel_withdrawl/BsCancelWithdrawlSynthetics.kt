/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.bs_cancel_withdrawl: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.bs_cancel_withdrawl

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.btnCancelRequest: android.view.View get() = requireView().findViewById<android.view.View>(R.id.btnCancelRequest)!!
val androidx.fragment.app.Fragment.btnDismiss: android.view.View get() = requireView().findViewById<android.view.View>(R.id.btnDismiss)!!
val androidx.fragment.app.Fragment.btnNo: android.view.View get() = requireView().findViewById<android.view.View>(R.id.btnNo)!!
val androidx.fragment.app.Fragment.btnYes: android.view.View get() = requireView().findViewById<android.view.View>(R.id.btnYes)!!
val androidx.fragment.app.Fragment.elCancelRequestPanel: net.cachapa.expandablelayout.ExpandableLayout get() = requireView().findViewById<net.cachapa.expandablelayout.ExpandableLayout>(R.id.elCancelRequestPanel)!!
val androidx.fragment.app.Fragment.elConfirmPanel: net.cachapa.expandablelayout.ExpandableLayout get() = requireView().findViewById<net.cachapa.expandablelayout.ExpandableLayout>(R.id.elConfirmPanel)!!
val androidx.fragment.app.Fragment.rvLog: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvLog)!!
val androidx.fragment.app.Fragment.txtRefNum: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.txtRefNum)!!
