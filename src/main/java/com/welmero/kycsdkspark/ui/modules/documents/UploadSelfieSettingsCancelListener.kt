/*
 * Negative-button handler for the selfie settings dialog; it cancels the dialog and does nothing
 * else.
 */
package com.welmero.kycsdkspark.ui.modules.documents

import android.content.DialogInterface

object UploadSelfieSettingsCancelListener :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
