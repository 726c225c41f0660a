/*
 * Shows a fixed terms text in an alert dialog whose only button dismisses it.
 */
package com.welmero.kycsdkspark.ui.modules.basic

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.welmero.kycsdkspark.R

/**
 * The terms the applicant accepts by proceeding from basic details.
 */
class TermsAndConditionsDialog : DialogFragment() {

    /**
     * The dialog is built from string resources only, so a recreated fragment rebuilds it with
     * nothing to restore.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.terms_condition)
            .setMessage(R.string.kyc_terms_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
}
