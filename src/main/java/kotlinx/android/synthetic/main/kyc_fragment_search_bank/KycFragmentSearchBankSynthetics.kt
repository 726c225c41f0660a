/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.kyc_fragment_search_bank: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.kyc_fragment_search_bank

import com.welmero.kycsdkspark.R

val androidx.fragment.app.Fragment.btn_search: androidx.appcompat.widget.AppCompatButton get() = requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.btn_search)!!
val androidx.fragment.app.Fragment.et_select_bank: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.et_select_bank)!!
val androidx.fragment.app.Fragment.et_select_branch: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.et_select_branch)!!
val androidx.fragment.app.Fragment.iv_close: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.iv_close)!!
val androidx.fragment.app.Fragment.layout_multiple_ifsc: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_multiple_ifsc)!!
val androidx.fragment.app.Fragment.progress: android.widget.ProgressBar get() = requireView().findViewById<android.widget.ProgressBar>(R.id.progress)!!
val androidx.fragment.app.Fragment.rv_bank_branch: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_bank_branch)!!
val androidx.fragment.app.Fragment.rv_bank_list: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_bank_list)!!
val androidx.fragment.app.Fragment.rv_branch_list: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_branch_list)!!
