/*
 * Passes a row's edit text and its current details text to the adapter's custom keyboard delegate
 * on every focus change.
 */
package app.advisory.view

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.welmero.spark.entity.advisory.AdvisoryCategoryItem

class EditTextFocusListener(private val holder: AdvisoryCategoryAdapter.CategoryViewHolder, private val categoryItem: AdvisoryCategoryItem) : View.OnFocusChangeListener {

    /**
     * hasFocus is ignored, so the delegate runs both when the field gains focus and when it loses
     * it.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val keyboardDelegate = holder.owner.customKeyboardDelegation
        val editText = view as AppCompatEditText
        keyboardDelegate(editText, holder.owner.buildDetailsText(categoryItem))
    }
}
