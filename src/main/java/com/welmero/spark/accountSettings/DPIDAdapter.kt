/*
 * Lists DP ids as numbered rows, each with a title, the id split into four-character blocks and a
 * copy icon. The list stays empty until updateDpIds supplies the ids and a numbering flag and
 * redraws every row. onBindViewHolder then works out each title number from the row position and
 * that flag. A debounced tap on a row's copy icon passes that row's id to onDpIdClick, and nothing
 * happens if no callback is set.
 */
package com.welmero.spark.accountSettings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.spark.angelbroking.R

class DPIDAdapter : RecyclerView.Adapter<DPIDAdapter.DPIDViewHolder>() {
    private var dpIds: List<String> = mutableListOf()
    var onDpIdClick: ((String) -> Unit)? = null
    private var startFromOne = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DPIDViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_dp_id_row, parent, false)
        return DPIDViewHolder(view)
    }

    override fun onBindViewHolder(holder: DPIDViewHolder, position: Int) {
        // With startFromOne true, row 0 is titled "DP ID 1"; with it false, the same row is titled
        // "DP ID 2".
        val dpIdIndex = if (startFromOne) position + 1 else position + 2
        holder.titleText.text = "DP ID $dpIdIndex"
        val dpId = dpIds[position]
        // Groups the id into blocks of four characters
        holder.valueText.text = "$dpId".replace("....".toRegex(), "$0 ")
        holder.copyIcon.setOnClickWithDebounce {
            onDpIdClick?.invoke(dpIds[position])
        }
    }

    override fun getItemCount(): Int {
        return dpIds.size
    }

    fun updateDpIds(listOfDPId: List<String>, startFromOne: Boolean) {
        dpIds = listOfDPId
        this.startFromOne = startFromOne
        notifyDataSetChanged()
    }

    inner class DPIDViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val valueText: AppCompatTextView = view.findViewById(R.id.tvRowDpIdValue)
        val titleText: AppCompatTextView = view.findViewById(R.id.tvRowDpIdTitle)
        val copyIcon: AppCompatImageView = view.findViewById(R.id.ivRowDpIdCopy)
    }
}
