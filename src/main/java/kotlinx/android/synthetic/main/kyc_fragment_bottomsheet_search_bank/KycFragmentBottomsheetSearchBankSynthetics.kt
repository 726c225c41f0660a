/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.kyc_fragment_bottomsheet_search_bank: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.kyc_fragment_bottomsheet_search_bank

import com.welmero.kycsdkspark.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.btn_search get() = SyntheticViews.find<android.view.View>(this, R.id.btn_search)
val androidx.fragment.app.Fragment.cl_bank_btm_layout get() = SyntheticViews.find<android.view.View>(this, R.id.cl_bank_btm_layout)
val androidx.fragment.app.Fragment.et_select_bank get() = SyntheticViews.find<android.widget.EditText>(this, R.id.et_select_bank)
val androidx.fragment.app.Fragment.et_select_branch get() = SyntheticViews.find<android.widget.EditText>(this, R.id.et_select_branch)
val androidx.fragment.app.Fragment.progress get() = SyntheticViews.find<android.view.View>(this, R.id.progress)
val androidx.fragment.app.Fragment.rv_bank_list get() = SyntheticViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rv_bank_list)
val androidx.fragment.app.Fragment.rv_branch_list get() = SyntheticViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rv_branch_list)
