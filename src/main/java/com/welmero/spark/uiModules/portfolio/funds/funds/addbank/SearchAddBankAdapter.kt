/*
 * Adapts a list of BankIFSCData search results for a RecyclerView, one text row per item.
 * searchMode chooses the field shown: 0 shows the IFSC code, 1 shows the bank name with a
 * Picasso-loaded logo, and 2 shows the branch name. Tapping a row tints it blue and reports the
 * row position and the mode to the listener registered with setOnItemClickListener.
 */
package com.welmero.spark.uiModules.portfolio.funds.funds.addbank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.squareup.picasso.Picasso
import app.ui.ids.ViewIds
import spark.fund.v1.FundOuterClass.BankIFSCData
import com.spark.angelbroking.R

class SearchAddBankAdapter(
    private var searchList: List<BankIFSCData>,
    private var searchMode: Int
) : RecyclerView.Adapter<SearchAddBankAdapter.ViewHolder>() {
    /**
     * The listener receives (adapter position, searchMode). While it is null, taps still tint the
     * row but notify no one.
     */
    private var itemClickListener: ((Int, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: ((Int, Int) -> Unit)?) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_search_addbank, parent, false))
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any searchMode other than 0, 1 or 2 binds nothing, so the row keeps whatever the view
        // held before.
        when (searchMode) {
            0 -> {
                holder.logo.visibility = View.GONE
                holder.title.text = searchList[position].ifscCode
            }

            1 -> {
                holder.title.text = searchList[position].bankName
                holder.logo.visibility = View.VISIBLE
                // An empty logo URL skips loading. Otherwise ic_default_bank is shown while the
                // image loads and again if loading fails.
                if (searchList[position].bankLogo.isNotEmpty()) {
                    Picasso.get().load(searchList[position].bankLogo)
                        .placeholder(R.drawable.ic_default_bank)
                        .error(R.drawable.ic_default_bank)
                        .into(holder.logo)
                }
            }

            2 -> {
                holder.logo.visibility = View.GONE
                holder.title.text = searchList[position].branchName
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logo: AppCompatImageView = view.findViewById(ViewIds.imgSearchAddBankAdapter)
        val title: AppCompatTextView = view.findViewById(ViewIds.txtSearchBankAdapterText)

        init {
            view.setOnClickWithDebounce {
                // adapterPosition is negative when the holder is no longer bound to an item, for
                // example during removal; such taps are ignored.
                if (adapterPosition >= 0) {
                    // The blue tint is applied before the callback runs, so the row is already
                    // highlighted when the listener acts.
                    view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.primary_blue12))
                    title.setTextColor(ContextCompat.getColor(title.context, R.color.primary_blue))
                    itemClickListener?.invoke(adapterPosition, searchMode)
                }
            }
        }
    }
}
