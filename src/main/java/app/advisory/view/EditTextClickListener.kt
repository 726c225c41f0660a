/*
 * Passes a tapped row's edit text, with that row's current details text, to the adapter's custom
 * keyboard delegate.
 */
package app.advisory.view

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.welmero.spark.entity.advisory.AdvisoryCategoryItem

class EditTextClickListener(private val holder: AdvisoryCategoryAdapter.CategoryViewHolder, private val categoryItem: AdvisoryCategoryItem) : View.OnClickListener {
    override fun onClick(view: View) {
        val keyboardDelegate = holder.owner.customKeyboardDelegation
        // The cast assumes the listener sits on an AppCompatEditText.
        keyboardDelegate(view as AppCompatEditText, holder.owner.buildDetailsText(categoryItem))
    }
}
