/*
 * Shows up to four exchange news cards and reports taps through two callback properties the host
 * sets. A one-item list is drawn as a single summary card. Otherwise positions 0 to 2 are narrowed
 * news cards, and position 3, which exists only with four or more items, becomes a "view all"
 * card. Card widths come from itemWidth, which onCreateViewHolder reads from the hosting
 * MainActivity before any bind runs, and assigning newsList redraws every row.
 */
package com.welmero.spark.uiModules.stockDetails.overview.news

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.format.timeAgo
import app.ui.ids.ViewIds
import com.welmero.spark.custom.ShadowView
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.uiModules.MainActivity
import com.spark.angelbroking.R
import com.squareup.picasso.Picasso
import spark.stockdetails.v1.Stockdetails.ExchangeNews

class NewsAdapter(val context: Context) :
    RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

    /**
     * Screen width in pixels, copied in onCreateViewHolder; it is 0 until the first holder is
     * created, and card widths are fractions of it.
     */
    var itemWidth = 0
    /**
     * Receives the tapped item's newsLink.
     */
    var onNewsClickListener: ((String) -> Unit)? = null
    /**
     * Called with true when the view-all card or its text is tapped.
     */
    var onViewAllClickListener:  ((Boolean) -> Unit)?  = null
    /**
     * Replacing the list redraws all rows, but getItemCount still shows at most four of them.
     */
    var newsList: List<ExchangeNews> = emptyList()
        set(itemList) {
            field = itemList
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //summary view
        if (newsList.size == 1) {
            // Single-item case: the card's width is not changed here, and the view-all text is
            // hidden.
            holder.itemView.findViewById<Group>(ViewIds.group).visibility = View.VISIBLE
            holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvViewAll).visibility =
                View.GONE

            holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvNewsHeadline).text =
                newsList[position].title

            val sentimentValue = newsList[position].sentiment
            bindSentiment(sentimentValue,holder.itemView.findViewById(ViewIds.tvNewsStatus))

            holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvNewsTimeAndSource).text =
                "${timeAgo(newsList[position].releaseDateTime)} \u2022 ${newsList[position].newsSource}"

            val imageUrl = newsList[position].imageUrl
            // Clips the image to the view's outline shape.
            holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivNewsImage)
                .clipToOutline = true
            // Picasso shows the placeholder while loading and again if loading fails; an empty URL
            // sets the placeholder directly instead of calling Picasso.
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
        } else {
            //news list
            if(position <= 2){
                //news list
                val dynamicWidth = itemWidth/1.2
                // News cards take itemWidth / 1.2, so on a 1080 px screen each card is 900 px
                // wide.
                holder.itemView.findViewById<ShadowView>(ViewIds.cvNews).layoutParams.width = dynamicWidth.toInt()
                // Re-shows the content group and hides the view-all text, because a recycled
                // holder may last have been bound as the view-all card.
                holder.itemView.findViewById<Group>(ViewIds.group).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvViewAll).visibility = View.GONE
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvNewsHeadline).text =
                    newsList[position].title

                val sentimentValue = newsList[position].sentiment
                bindSentiment(sentimentValue,holder.itemView.findViewById(ViewIds.tvNewsStatus))

                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvNewsTimeAndSource).text =
                    "${timeAgo(newsList[position].releaseDateTime)} \u2022 ${newsList[position].newsSource}"

                val imageUrl = newsList[position].imageUrl
                holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivNewsImage)
                    .clipToOutline = true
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
            }else{
                //show view all card with shadow
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvViewAll).visibility = View.VISIBLE
                // Only position 3 reaches this branch, and getItemCount caps the count at 4, so it
                // appears only when the list holds four or more items.
                holder.itemView.findViewById<Group>(ViewIds.group).visibility = View.GONE
                // The view-all card is a third of the screen width, for example 360 px at 1080 px.
                holder.itemView.findViewById<ShadowView>(ViewIds.cvNews).layoutParams.width = itemWidth/3
            }
        }
    }

    /**
     * Maps the sentiment code to a label and colour: 0 is neutral grey, 1 is positive green and 2
     * is negative red; any other value empties the label.
     */
    fun bindSentiment(sentimentValue: Long ,view : AppCompatTextView) {
        when(sentimentValue){
            0L -> {
                view.text = "NEUTRAL".toUpperCase()
                view.setTextColor(ContextCompat.getColor(view.context,R.color.body_grey))
            }
            1L -> {
                view.text = "+ POSITIVE"
                view.setTextColor(ContextCompat.getColor(view.context,R.color.buy_green))
            }
            2L -> {
                view.text = "- NEGATIVE"
                view.setTextColor(ContextCompat.getColor(view.context,R.color.sell_red))
            }
            else -> view.text = ""
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // This runs during construction, before the holder is bound, so adapterPosition is
            // NO_POSITION (-1); every card gets the click listener and the position is checked on click.
            view.findViewById<ShadowView>(ViewIds.cvNews).setOnClickWithDebounce {
                // Positions 0 to 2 open the item's link and position 3 acts as view all;
                // NO_POSITION (-1) also passes this check, but getOrNull(-1) returns null, so
                // nothing fires.
                if(adapterPosition <= 2){
                    newsList.getOrNull(adapterPosition)?.let { onNewsClickListener?.invoke(it.newsLink) }
                }else{
                    onViewAllClickListener?.invoke(true)
                }
            }
            // The view-all text inside the card triggers the same callback as the card.
            view.findViewById<AppCompatTextView>(ViewIds.tvViewAll).setOnClickWithDebounce {
                onViewAllClickListener?.invoke(true)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Casts the context to MainActivity, so the adapter must be built with that activity or
        // this line throws ClassCastException.
        itemWidth = (context as MainActivity).screenWidth
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_stock_details_news, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Caps the rows at four: three news cards plus the view-all card. Lists of 1 to 3 items
        // show every item.
        return if(newsList.size < 4)newsList.size else 4
    }

}
