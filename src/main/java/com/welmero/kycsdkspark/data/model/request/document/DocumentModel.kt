/*
 * Holds one document's type, display names, image resource ids, URL and id; Serializable so
 * instances can be stored or passed whole.
 */
package com.welmero.kycsdkspark.data.model.request.document

import java.io.Serializable

data class DocumentModel(
    var docType:String,
    var imageResId:Int,
    var docname:String,
    var docname_show:String,
    val imageResId_thumbnel:Int,
    var docurl:String,
    var id:Int): Serializable
