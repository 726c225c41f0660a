/*
 * Click listener that closes the dialog it was built with, whichever view was clicked.
 */
package com.welmero.kycsdkspark.ui.modules.documents

import android.app.Dialog
import android.view.View

class AlertDialogDismissListener(private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
