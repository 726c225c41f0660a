package com.welmero.kycsdkspark.ui.modules.documents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.welmero.kycsdkspark.R

/**
 * Shows each string as a numbered row. The array is read as given and never copied or changed
 * here.
 */
class HelpDescriptionAdapter(private val dataSet: Array<String>) :
    RecyclerView.Adapter<HelpDescriptionAdapter.ViewHolder>() {

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: AppCompatTextView

        val tvNumber: AppCompatTextView

        /**
         * Both ids must exist in kyc_rv_itemlist_help, since these views are looked up once per
         * holder and reused on every bind.
         */
        init {
            textView = view.findViewById(R.id.txt_capture)
            tvNumber = view.findViewById(R.id.tv_number)
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.kyc_rv_itemlist_help, viewGroup, false)

        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        viewHolder.textView.text = dataSet[position]
        // Numbers start at 1, so position 0 shows "1". They follow the order of dataSet, not any
        // value in the strings.
        viewHolder.tvNumber.text = (position+1).toString()


    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size

}
