/*
 * Lists IFSC codes in a RecyclerView and puts a tick on the row whose code equals the current
 * input string. submitList stores the new input together with the list and then redraws.
 * onBindViewHolder passes that input to each IFSCViewHolder, and its bind compares the input with
 * the row's code. A tap hands the whole IFSCResponse and its adapter position to an optional
 * Interaction.
 */
package com.welmero.kycsdkspark.ui.modules.bank.ifsc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.data.model.response.bank.IFSCResponse

/**
 * ifscCode is a var because submitList replaces it. The value given at construction is the input
 * used until the first submitList.
 */
class IFSCCodeAdapter(
    private val interaction: Interaction? = null,
    private var ifscCode: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var ifscList: List<IFSCResponse> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The holder keeps the ifscCode current at creation. onBindViewHolder passes the adapter's
        // current value explicitly, so the stored copy only serves as bind's default.
        return IFSCViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.kyc_adapter_ifsc, parent, false), interaction, ifscCode
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is IFSCViewHolder -> {
                // The current ifscCode is passed on every bind, so rows created before a later
                // submitList still compare against the newest input.
                holder.bind(ifscList[position], ifscCode)
            }
        }
    }

    override fun getItemCount(): Int {
        return ifscList.size
    }

    /**
     * The new input must be set before notifying, because each holder receives ifscCode when it is
     * bound.
     */
    fun submitList(list: List<IFSCResponse>, ifscInput: String) {
        ifscCode = ifscInput
        this.ifscList = list
        notifyDataSetChanged()
    }

    class IFSCViewHolder(
        itemView: View, private val interaction: Interaction?, private val ifsc: String
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * The match is an exact, case-sensitive String equality. For example, with an input of
         * "AB1" only a row whose ifScCode is exactly "AB1" shows the tick, and a row with "ab1"
         * does not.
         */
        fun bind(item: IFSCResponse, code: String = ifsc) = with(itemView) {
            findViewById<AppCompatTextView>(R.id.tv_ifsc_code).text = item.ifScCode

            setOnClickListener {
                // Passes the whole response object, so the receiver gets every field of the chosen
                // row, not just the code.
                interaction?.onIFSCSelected(adapterPosition, item)
            }
            // The tick is shown for a matching code and hidden otherwise, so a recycled holder
            // does not keep it for other codes.
            if (code == item.ifScCode) {
                findViewById<AppCompatImageView>(R.id.iv_selected).visibility = View.VISIBLE
            } else {
                findViewById<AppCompatImageView>(R.id.iv_selected).visibility = View.GONE
            }

        }
    }

    interface Interaction {
        fun onIFSCSelected(position: Int, item: IFSCResponse)
    }
}
