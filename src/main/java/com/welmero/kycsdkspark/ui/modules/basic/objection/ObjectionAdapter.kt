/*
 * Shows a list of objections in a RecyclerView, one row per item with its subject text. Callers
 * replace the whole list through submitList or clearList, and each of these redraws every row.
 */
package com.welmero.kycsdkspark.ui.modules.basic.objection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.data.model.response.basic.ObjectionData

class ObjectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so no rows appear until submitList is called.
     */
    private var objectionList: List<ObjectionData> = emptyList()

    override fun getItemCount(): Int {
        return objectionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders made by onCreateViewHolder are bound; any other holder type is left
        // untouched.
        if (holder is ObjectionViewHolder)
            holder.bind(objectionList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ObjectionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.kyc_adapter_objection,
                parent,
                false
            )
        )
    }

    fun submitList(list: List<ObjectionData>) {
        this.objectionList = list
        // Redraws all rows, because the list is swapped wholesale with no per-item diff.
        notifyDataSetChanged()
    }

    fun clearList() {
        this.objectionList = emptyList()
        notifyDataSetChanged()
    }

    class ObjectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: ObjectionData) {
            val tv_objection = itemView.findViewById<AppCompatTextView>(R.id.tv_objection)
            tv_objection.text = item.fldObjSubject
        }
    }
}
