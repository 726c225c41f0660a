/*
 * Shows uploaded documents in a RecyclerView, one row per DocumentModel in docList.
 * onCreateViewHolder inflates the row layout into a PartViewHolder, and onBindViewHolder passes it
 * the item at that position along with the shared click listener. bind fills in the type label,
 * file name and thumbnail, and wires the close icon so a tap hands that document back to the
 * caller.
 */
package com.welmero.kycsdkspark.ui.modules.documents

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.data.model.request.document.DocumentModel
import com.bumptech.glide.Glide

class UploadedDocumentsAdapter(
    val docList: List<DocumentModel>,
    val clickListener: (DocumentModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return docList.size;
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates PartViewHolder rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PartViewHolder).bind(docList[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PartViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.kyc_rv_itemlist_uploadeddocs, parent, false)
        )
    }

    /**
     * Holder for an uploaded document item
     */

    class PartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(doc: DocumentModel, clickListener: (DocumentModel) -> Unit) {
            // Views are looked up again on every bind rather than cached in the holder.
            val typeUpload =
                itemView.findViewById<View>(R.id.tv_doctype) as AppCompatTextView
            val ivDoc =
                itemView.findViewById<View>(R.id.iv_doc) as AppCompatImageView
            val ivClose =
                itemView.findViewById<View>(R.id.iv_close) as AppCompatImageView
            val tvDocname =
                itemView.findViewById<View>(R.id.tv_docnames) as AppCompatTextView
            typeUpload.text =
                doc.docname_show
            // This gray fill shows while Glide loads docurl, and the loaded image is
            // center-cropped to fill ivDoc.
            val placeholder = ColorDrawable(Color.parseColor("#c2c6cc"))
            Glide.with(ivDoc.context)
                .load(doc.docurl)
                .centerCrop()
                .placeholder(placeholder)
                .into(ivDoc)
            // Set visible on each bind, so a recycled row always shows the close icon.
            ivClose.visibility = View.VISIBLE
            tvDocname.text = "File: " + doc.docname

            ivClose.setOnClickListener {
                clickListener(doc)
            }
        }

    }
}
