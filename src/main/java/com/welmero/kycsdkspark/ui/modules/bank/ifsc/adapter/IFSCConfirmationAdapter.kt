/*
 * Shows branch and IFSC pairs in a RecyclerView, each row with the code and its branch text, and
 * reports the tapped BranchIFSC to an Interaction. submitList swaps in a new list and redraws all
 * rows. onBindViewHolder fills an IFSCConfirmViewHolder from the entry at that position.
 */
package com.welmero.kycsdkspark.ui.modules.bank.ifsc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.data.model.response.bank.BranchIFSC

/**
 * interaction is required here, unlike in the other adapters, yet the holder takes it as nullable
 * and calls it with a null-safe call.
 */
class IFSCConfirmationAdapter(
    private val interaction: Interaction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Starts empty, so no rows appear until submitList is called.
     */
    private var list: List<BranchIFSC> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return IFSCConfirmViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.kyc_adapter_ifsc_confirm, parent, false), interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is IFSCConfirmViewHolder -> {
                holder.bind(list[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun submitList(list: List<BranchIFSC>) {

        this.list = list
        // Redraws all rows, because no per-item difference is computed.
        notifyDataSetChanged()
    }

    class IFSCConfirmViewHolder(
        itemView: View,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: BranchIFSC) = with(itemView) {

            findViewById<AppCompatTextView>(R.id.tv_code).text = item.ifsc

            findViewById<AppCompatTextView>(R.id.tv_code_branch).text = item.branch

            setOnClickListener {
                // No position is passed, so the receiver identifies the choice only by the
                // BranchIFSC object itself.
                interaction?.onIFSCSelected(item)
            }

        }
    }

    interface Interaction {
        fun onIFSCSelected(item: BranchIFSC)
    }
}
