/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_account_profile: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_account_profile

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.bankViewMoreLayout: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.bankViewMoreLayout)!!
val androidx.fragment.app.Fragment.dotted_grey_horizontal_line_account_profile: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.dotted_grey_horizontal_line_account_profile)!!
val androidx.fragment.app.Fragment.ivArrowBack: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivArrowBack)!!
val androidx.fragment.app.Fragment.tvProfile: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvProfile)!!
val androidx.fragment.app.Fragment.tv_segment_status: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_segment_status)!!
val androidx.fragment.app.Fragment.tv_segment_status2: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_segment_status2)!!
val androidx.fragment.app.Fragment.txtPlan: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txtPlan)!!
val androidx.fragment.app.Fragment.txtPrime: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txtPrime)!!
val androidx.fragment.app.Fragment.txti: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txti)!!
val androidx.fragment.app.Fragment.accountProfileBankDetailsViewMore: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.accountProfileBankDetailsViewMore)!!
val androidx.fragment.app.Fragment.clMultiDPID: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clMultiDPID)!!
val androidx.fragment.app.Fragment.clSingleDPID: android.view.View get() = requireView().findViewById<android.view.View>(R.id.clSingleDPID)!!
val androidx.fragment.app.Fragment.elDpId: net.cachapa.expandablelayout.ExpandableLayout get() = requireView().findViewById<net.cachapa.expandablelayout.ExpandableLayout>(R.id.elDpId)!!
val androidx.fragment.app.Fragment.imageViewDropDownArrow: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.imageViewDropDownArrow)!!
val androidx.fragment.app.Fragment.ivRowDpIdCopy: android.view.View get() = requireView().findViewById<android.view.View>(R.id.ivRowDpIdCopy)!!
val androidx.fragment.app.Fragment.rvDpId: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvDpId)!!
val androidx.fragment.app.Fragment.rvInnerDpId: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvInnerDpId)!!
val androidx.fragment.app.Fragment.tvClientIdValue: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvClientIdValue)!!
val androidx.fragment.app.Fragment.tvDpIdCount: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvDpIdCount)!!
val androidx.fragment.app.Fragment.tvRowDpIdValue: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvRowDpIdValue)!!
val androidx.fragment.app.Fragment.tv_email_detail: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_email_detail)!!
val androidx.fragment.app.Fragment.tv_loc_detail: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_loc_detail)!!
val androidx.fragment.app.Fragment.tv_mobile_num_detail: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_mobile_num_detail)!!
val androidx.fragment.app.Fragment.tv_pan_detail: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_pan_detail)!!
val androidx.fragment.app.Fragment.txtUserName: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txtUserName)!!
