/*
 * Shows a fixed list of documents as RecyclerView rows and reports which document the user tapped.
 * onCreateViewHolder inflates the same row layout for every position. onBindViewHolder fills that
 * row with the document's display name and image. A tap on the row passes that row's DocumentModel
 * to the lambda given to the constructor.
 */
package com.welmero.kycsdkspark.ui.modules.documents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.data.model.request.document.DocumentModel

class UploadDocumentAdapter(val docList: List<DocumentModel>, private val clickListener: (DocumentModel) -> Unit) :RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    override fun getItemCount(): Int {
        return docList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns PartViewHolder; any other holder
     * type would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PartViewHolder).bind(docList[position],clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.kyc_rv_itemlist_docupload, parent, false)
        return PartViewHolder(view)
    }

    class PartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(doc: DocumentModel, clickListener: (DocumentModel) -> Unit) {
            val docName = itemView.findViewById<View>(R.id.tv_docname) as AppCompatTextView
            val image =  itemView.findViewById<View>(R.id.iv_doc) as AppCompatImageView

            docName.text=doc.docname_show
            image.setImageResource(doc.imageResId)
            // The listener is replaced on each bind, so a recycled row reports the document it now
            // shows, not an earlier one.
            itemView.setOnClickListener {
                clickListener(doc)
            }
        }
    }
}
