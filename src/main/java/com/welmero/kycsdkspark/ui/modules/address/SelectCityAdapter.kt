/*
 * Shows city search results in a RecyclerView, marks the row whose city equals a given name with
 * an icon, and reports taps through an optional CitySelection callback. submitList swaps the data
 * and that name together and redraws every row, while clearList empties the list.
 */
package com.welmero.kycsdkspark.ui.modules.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.data.model.response.address.CitySearchData

/**
 * With a null interaction, rows still render but taps do nothing.
 */
class SelectCityAdapter(
    private val interaction: CitySelection? = null,
    private var name: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var cityList: List<CitySearchData> = emptyList()

    fun clearList() {
        cityList = listOf()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return cityList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CityViewHolder -> {
                holder.bind(cityList[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

            return CityViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.kyc_adapter_city, parent, false),
                interaction,
                name
            )
    }

    /**
     * Both values change before one full refresh, so rebound rows see the new list together.
     */
    fun submitList(list: List<CitySearchData>, cityName: String) {
        name = cityName;
        cityList = list
        notifyDataSetChanged()
    }

    class CityViewHolder
    constructor(
        itemView: View,
        private val interaction: CitySelection?,
        private val name: String
    ) : RecyclerView.ViewHolder(itemView) {

        // The listener is reset on each bind, so a recycled row reports its current item, not an
        // earlier one.
        fun bind(item: CitySearchData) = with(itemView) {
            itemView.findViewById<TextView>(R.id.tv_city).text = item.city
            itemView.setOnClickListener {
                interaction?.onCitySelected(adapterPosition, item)
            }
            // The match is exact and case-sensitive, so duplicate city names would all show the
            // icon.
            if (name == item.city) {
                itemView.findViewById<ImageView>(R.id.iv_selected).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.iv_selected).visibility = View.GONE
            }
        }
    }

    interface CitySelection {

        fun onCitySelected(position: Int, item: CitySearchData)

    }
}
