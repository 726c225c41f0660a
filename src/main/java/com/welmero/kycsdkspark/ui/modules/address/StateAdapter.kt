/*
 * Lists the names in a StateData list fixed at construction and passes the tapped item to the
 * click lambda. There is no method to replace the list, and no rows are refreshed after creation.
 */
package com.welmero.kycsdkspark.ui.modules.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.data.model.response.address.StateData

class StateAdapter(val stateList: List<StateData>, val clickListener: (StateData) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = stateList.size

    /**
     * The cast holds because onCreateViewHolder only ever creates PartViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PartViewHolder).bind(stateList[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PartViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.kyc_rv_itemlist_statecity, parent, false)
        )

    }

    class PartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(state: StateData, clickListener: (StateData) -> Unit) {
            itemView.findViewById<AppCompatTextView>(R.id.txtItem).text = state.state
            // Each bind replaces the row's listener, so a recycled row reports the item it now
            // shows.
            itemView.setOnClickListener {
                clickListener(state)
            }
        }

    }
}
