package com.welmero.kycsdkspark.ui.modules.basic

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BackPressMain

/**
 * Asks before leaving the module on back; on yes the host closes the module, telling the app
 * whether the sign-up got through (status). A dialog the system recreates has neither, so it
 * closes itself.
 */
class BackPressDialog(private val backPressMain: BackPressMain? = null, private val status: Boolean = false) : DialogFragment() {

    override fun onStart() {
        super.onStart()
        if (backPressMain == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.kyc_exit_message)
            .setPositiveButton(R.string.kyc_typeyes) { _, _ -> backPressMain?.okay(status, false, false) }
            .setNegativeButton(R.string.kyc_typeno) { _, _ -> dismiss() }
            .create()
}
