/*
 * Shows a list of StateData names with a tick beside the row whose name matches the selected state
 * name, and reports row taps through the optional StateSelection callback. The caller fills or
 * replaces the rows with submitList, which also sets the selected name, or empties them with
 * clearList, and each call redraws every row. StateViewHolder.bind draws each row, then
 * onBindViewHolder resets its tick.
 */
package com.welmero.kycsdkspark.ui.modules.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.data.model.response.address.StateData

/**
 * The selected state name is copied into each view holder when it is created; onBindViewHolder
 * sets the tick from the adapter's current name, so it follows submitList.
 */
class SelectStateAdapter(
    private val interaction: StateSelection? = null,
    private var state: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so no rows show until submitList is called.
     */
    private var stateList: List<StateData> = listOf()

    fun clearList() {
        stateList = listOf()
        notifyDataSetChanged()
    }

    override fun getItemCount() = stateList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StateViewHolder -> {
                // bind sets the tick from the name the holder copied at creation, so the next
                // statement must run after it for the adapter's current name to decide the tick.
                holder.bind(stateList[position])
                // The match is exact string equality, so if two rows share the selected name, both
                // get a tick.
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_selected).visibility =
                    if (state == stateList[position].state) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StateViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.kyc_adapter_city, parent, false),
            interaction,
            state
        )
    }

    /**
     * Replaces the whole list and redraws every row; the tick on every row follows the new
     * stateName.
     */
    fun submitList(list: MutableList<StateData>, stateName: String) {
        this.state = stateName
        stateList = list
        notifyDataSetChanged()
    }

    class StateViewHolder
    constructor(
        itemView: View,
        private val interaction: StateSelection?,
        private val state: String
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: StateData) = with(itemView) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_city).text = item.state
            setOnClickListener {
                // adapterPosition is read at tap time, so the reported position follows any move
                // of the row since it was bound.
                interaction?.onStateSelected(adapterPosition, item)
            }
            if (state == item.state)
                itemView.findViewById<AppCompatImageView>(R.id.iv_selected).visibility = View.VISIBLE
            else
                itemView.findViewById<AppCompatImageView>(R.id.iv_selected).visibility = View.GONE
        }

    }

    interface StateSelection {
        fun onStateSelected(position: Int, item: StateData)
    }
}
