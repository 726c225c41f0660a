/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_account_profile: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_account_profile

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each property runs findViewById on every read and keeps nothing, so a value used several times
 * is better held in a local.
 */
val androidx.fragment.app.Fragment.bankViewMoreLayout get() = SyntheticViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.bankViewMoreLayout)
/**
 * Returns null before the view exists and after it is destroyed, so callers need a null check or a
 * safe call.
 */
val androidx.fragment.app.Fragment.dotted_grey_horizontal_line_account_profile get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatImageView>(this, R.id.dotted_grey_horizontal_line_account_profile)
/**
 * The type argument only sets the declared type and find checks nothing, so a view of another
 * class with this id fails with ClassCastException where the caller uses it.
 */
val androidx.fragment.app.Fragment.ivArrowBack get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatImageView>(this, R.id.ivArrowBack)
val androidx.fragment.app.Fragment.tvProfile get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvProfile)
val androidx.fragment.app.Fragment.tv_segment_status get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tv_segment_status)
val androidx.fragment.app.Fragment.tv_segment_status2 get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tv_segment_status2)
val androidx.fragment.app.Fragment.txtPlan get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.txtPlan)
val androidx.fragment.app.Fragment.txtPrime get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.txtPrime)
/**
 * The property exists on every Fragment, not only those showing this layout; where the view tree
 * lacks the id it gives null.
 */
val androidx.fragment.app.Fragment.txti get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.txti)
val androidx.fragment.app.Fragment.accountProfileBankDetailsViewMore get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.accountProfileBankDetailsViewMore)
/**
 * Typed as ConstraintLayout, so its class-specific members can be used without a further cast.
 */
val androidx.fragment.app.Fragment.clMultiDPID get() = SyntheticViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clMultiDPID)
/**
 * Typed as a plain View, unlike clMultiDPID, so callers get only View members.
 */
val androidx.fragment.app.Fragment.clSingleDPID get() = SyntheticViews.find<android.view.View>(this, R.id.clSingleDPID)
val androidx.fragment.app.Fragment.elDpId get() = SyntheticViews.find<net.cachapa.expandablelayout.ExpandableLayout>(this, R.id.elDpId)
val androidx.fragment.app.Fragment.imageViewDropDownArrow get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatImageView>(this, R.id.imageViewDropDownArrow)
/**
 * If this id appears more than once in the tree, only the first view found is returned.
 */
val androidx.fragment.app.Fragment.ivRowDpIdCopy get() = SyntheticViews.find<android.view.View>(this, R.id.ivRowDpIdCopy)
val androidx.fragment.app.Fragment.rvDpId get() = SyntheticViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvDpId)
val androidx.fragment.app.Fragment.rvInnerDpId get() = SyntheticViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvInnerDpId)
val androidx.fragment.app.Fragment.tvClientIdValue get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvClientIdValue)
val androidx.fragment.app.Fragment.tvDpIdCount get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvDpIdCount)
/**
 * Typed as the plain TextView, not the AppCompat class used by its neighbours.
 */
val androidx.fragment.app.Fragment.tvRowDpIdValue get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvRowDpIdValue)
val androidx.fragment.app.Fragment.tv_email_detail get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tv_email_detail)
val androidx.fragment.app.Fragment.tv_loc_detail get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tv_loc_detail)
val androidx.fragment.app.Fragment.tv_mobile_num_detail get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tv_mobile_num_detail)
val androidx.fragment.app.Fragment.tv_pan_detail get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tv_pan_detail)
/**
 * Nothing here sets text or listeners; callers do all of that on the view they get back.
 */
val androidx.fragment.app.Fragment.txtUserName get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.txtUserName)
