/*
 * Shows the branches of a bank in a RecyclerView, one row per Branch carrying its branchName, and
 * reports taps to an optional Interaction. The caller swaps in a list with submitList or empties
 * it with clearList, and each call redraws all rows. onBindViewHolder fills a BranchViewHolder
 * from the entry at that position.
 */
package com.welmero.kycsdkspark.ui.modules.bank.ifsc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.data.model.response.bank.Branch

class BranchListAdapter(
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the view shows no rows before the first submitList.
     */
    private var branchList: List<Branch> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return BranchViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.kyc_adapter_branch, parent, false),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BranchViewHolder -> {
                // The index comes from the range given by getItemCount, which reads branchList.
                holder.bind(branchList[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return branchList.size
    }

    fun clearList() {
        branchList = emptyList()
        // Every row is rebound, since no per-item change is computed.
        notifyDataSetChanged()
    }

    fun submitList(list: List<Branch>) {
        this.branchList = list
        notifyDataSetChanged()
    }

    class BranchViewHolder(
        itemView: View,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: Branch) = with(itemView) {
            findViewById<AppCompatTextView>(R.id.tv_branch).text = item.branchName
            setOnClickListener {
                // The position is taken at tap time. Only branchName is passed, so the receiver
                // must match the branch by its name string.
                interaction?.onBranchSelected(adapterPosition, item.branchName)
            }
        }
    }

    interface Interaction {
        fun onBranchSelected(position: Int, item: String)
    }
}
