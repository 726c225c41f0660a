/*
 * Shared negative-button handler that cancels whichever dialog it is attached to.
 */
package com.welmero.kycsdkspark.ui.modules.documents

import android.content.DialogInterface

object UploadDocumentSettingsCancelListener :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
