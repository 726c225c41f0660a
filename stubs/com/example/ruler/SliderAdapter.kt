// Stand-in for the ruler picker library's SliderAdapter (not served by any registry): a horizontal
// list adapter that shows one text label per value and hands a tapped item's view to clickCallback.
// Only the members the derivatives screen calls are here.
package com.example.ruler

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.picker.OnViewClickCallback

class SliderAdapter : RecyclerView.Adapter<SliderAdapter.SliderItemViewHolder>() {

    private val data = ArrayList<String>()
    var clickCallback: OnViewClickCallback? = null

    fun setItems(items: ArrayList<String>?) {
        data.clear()
        if (items != null) data.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderItemViewHolder {
        val textView = TextView(parent.context)
        textView.gravity = Gravity.CENTER
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return SliderItemViewHolder(textView)
    }

    override fun onBindViewHolder(holder: SliderItemViewHolder, position: Int) {
        holder.label.text = data[position]
        holder.itemView.setOnClickListener { v: View -> clickCallback?.onClick(v) }
    }

    override fun getItemCount(): Int = data.size

    class SliderItemViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)
}
