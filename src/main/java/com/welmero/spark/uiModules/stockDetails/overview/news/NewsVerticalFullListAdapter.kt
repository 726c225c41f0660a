/*
 * Lists every exchange news item in a vertical RecyclerView with no limit on the count, and
 * reports taps through onNewsClickListener. Each row shows the headline, a coloured sentiment
 * label, and a relative time and source joined by a bullet. The row image is loaded with Picasso,
 * or the placeholder is used when there is no URL. Assigning newsList rebinds all rows.
 */
package com.welmero.spark.uiModules.stockDetails.overview.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.format.timeAgo
import app.ui.ids.ViewIds
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.spark.angelbroking.R
import com.squareup.picasso.Picasso
import spark.stockdetails.v1.Stockdetails.ExchangeNews

class NewsVerticalFullListAdapter : RecyclerView.Adapter<NewsVerticalFullListAdapter.ViewHolder>() {

    /**
     * Receives the newsLink of the tapped row.
     */
    var onNewsClickListener: ((String) -> Unit)? = null

    /**
     * Replacing the list calls notifyDataSetChanged, so every visible row rebinds.
     */
    var newsList: List<ExchangeNews> = emptyList()
        set(itemList) {
            field = itemList
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvNewsHeadline).text =
            newsList[position].title

        val sentimentValue = newsList[position].sentiment
        bindSentiment(sentimentValue, holder.itemView.findViewById(ViewIds.tvNewsStatus))

        holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvNewsTimeAndSource).text =
            "${timeAgo(newsList[position].releaseDateTime)} \u2022 ${newsList[position].newsSource}"

        val imageUrl = newsList[position].imageUrl
        // Clips the image to its outline shape.
        holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivNewsImage).clipToOutline = true
        // An empty URL skips Picasso and shows the placeholder at once; otherwise the placeholder
        // shows while the image loads and stays if loading fails.
        if (imageUrl.isNotEmpty()) {
            Picasso.get()
                .load(imageUrl)
                .error(R.drawable.ic_news_placeholder)
                .placeholder(R.drawable.ic_news_placeholder)
                .into(holder.itemView.findViewById(ViewIds.ivNewsImage) as AppCompatImageView)
        } else {
            holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivNewsImage)
                .setImageResource(R.drawable.ic_news_placeholder)
        }
    }

    /**
     * Code 0 gives a grey neutral label, 1 a green positive label and 2 a red negative label; any
     * other code clears the text.
     */
    fun bindSentiment(sentimentValue: Long, view: AppCompatTextView) {
        when (sentimentValue) {
            0L -> {
                view.text = "NEUTRAL".toUpperCase()
                view.setTextColor(ContextCompat.getColor(view.context, R.color.body_grey))
            }
            1L -> {
                view.text = "+ POSITIVE"
                view.setTextColor(ContextCompat.getColor(view.context, R.color.buy_green))
            }
            2L -> {
                view.text = "- NEGATIVE"
                view.setTextColor(ContextCompat.getColor(view.context, R.color.sell_red))
            }
            else -> view.text = ""
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // The listener is set once per holder and reads adapterPosition at tap time; getOrNull
            // turns NO_POSITION (-1) into no callback.
            view.findViewById<ConstraintLayout>(ViewIds.clNews).setOnClickWithDebounce {
                newsList.getOrNull(adapterPosition)?.let { onNewsClickListener?.invoke(it.newsLink) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_stock_details_news_full_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // One row per item, so an empty list shows no rows.
        return  newsList.size
    }

}
