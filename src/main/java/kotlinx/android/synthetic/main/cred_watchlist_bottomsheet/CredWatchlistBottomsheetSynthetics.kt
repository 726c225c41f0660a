/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.cred_watchlist_bottomsheet: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.cred_watchlist_bottomsheet

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.btSave: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.btSave)!!
val androidx.fragment.app.Fragment.nestedScrollView: androidx.core.widget.NestedScrollView get() = requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.nestedScrollView)!!
val androidx.fragment.app.Fragment.tilEditWatchList: android.widget.EditText get() = requireView().findViewById<android.widget.EditText>(R.id.tilEditWatchList)!!
val androidx.fragment.app.Fragment.tvTextCurrentCount: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvTextCurrentCount)!!
val androidx.fragment.app.Fragment.tvTitleDialog: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvTitleDialog)!!
val androidx.fragment.app.Fragment.tv_watchlist_error: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_watchlist_error)!!
