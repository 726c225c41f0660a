/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.kyc_fragment_bottomsheet_search_bank: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.kyc_fragment_bottomsheet_search_bank

import com.welmero.kycsdkspark.R

val androidx.fragment.app.Fragment.btn_search: android.view.View get() = requireView().findViewById<android.view.View>(R.id.btn_search)!!
val androidx.fragment.app.Fragment.cl_bank_btm_layout: android.view.View get() = requireView().findViewById<android.view.View>(R.id.cl_bank_btm_layout)!!
val androidx.fragment.app.Fragment.et_select_bank: android.widget.EditText get() = requireView().findViewById<android.widget.EditText>(R.id.et_select_bank)!!
val androidx.fragment.app.Fragment.et_select_branch: android.widget.EditText get() = requireView().findViewById<android.widget.EditText>(R.id.et_select_branch)!!
val androidx.fragment.app.Fragment.progress: android.view.View get() = requireView().findViewById<android.view.View>(R.id.progress)!!
val androidx.fragment.app.Fragment.rv_bank_list: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_bank_list)!!
val androidx.fragment.app.Fragment.rv_branch_list: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_branch_list)!!
