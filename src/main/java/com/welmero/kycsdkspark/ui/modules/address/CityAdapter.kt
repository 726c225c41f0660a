/*
 * Shows city search results in a RecyclerView, one row per item with its city text, and passes the
 * tapped item to the callback given at construction. The list is fixed when the adapter is built,
 * though its property is named stateList. There is one view type, so each row comes from the same
 * layout and holder.
 */
package com.welmero.kycsdkspark.ui.modules.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.data.model.response.address.CitySearchData

class CityAdapter(
    val stateList: List<CitySearchData>,
    val clickListener: (CitySearchData) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return stateList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PartViewHolder).bind(stateList[position], clickListener)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.kyc_rv_itemlist_statecity, parent, false)
        return PartViewHolder(view)
    }

    class PartViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Both the text and the click listener are set again on every bind, so a recycled row
         * reports the item now shown in it, not the one it first displayed.
         */
        fun bind(
            city: CitySearchData,
            clickListener: (CitySearchData) -> Unit,
        ) {
            val image = itemView.findViewById<AppCompatTextView>(R.id.txtItem)
            image.text = city.city
            itemView.setOnClickListener {
                clickListener(city)
            }
        }

    }
}
