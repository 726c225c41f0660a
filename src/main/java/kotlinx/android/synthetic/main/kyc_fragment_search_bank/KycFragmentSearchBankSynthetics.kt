/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.kyc_fragment_search_bank: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.kyc_fragment_search_bank

import com.welmero.kycsdkspark.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.btn_search get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatButton>(this, R.id.btn_search)
val androidx.fragment.app.Fragment.et_select_bank get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, R.id.et_select_bank)
val androidx.fragment.app.Fragment.et_select_branch get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, R.id.et_select_branch)
val androidx.fragment.app.Fragment.iv_close get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatImageView>(this, R.id.iv_close)
val androidx.fragment.app.Fragment.layout_multiple_ifsc get() = SyntheticViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.layout_multiple_ifsc)
val androidx.fragment.app.Fragment.progress get() = SyntheticViews.find<android.widget.ProgressBar>(this, R.id.progress)
val androidx.fragment.app.Fragment.rv_bank_branch get() = SyntheticViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rv_bank_branch)
val androidx.fragment.app.Fragment.rv_bank_list get() = SyntheticViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rv_bank_list)
val androidx.fragment.app.Fragment.rv_branch_list get() = SyntheticViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rv_branch_list)
