/*
 * Asks the user to link Aadhaar with PAN, shown as a bottom sheet backed by PANDetailsViewModel.
 * onCreateDialog stores the dialog, and onViewCreated sets the texts, applies the saved language
 * and observes the update and cancel flags. Update closes the sheet and opens the stored status
 * URL in an external app. Cancel only closes the sheet.
 */
package com.welmero.kycsdkspark.ui.modules.pan

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat

import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseBottomSheetDialogFragmentNew
import com.welmero.kycsdkspark.databinding.KycBottomsheetPanaadhaarBinding
import com.welmero.kycsdkspark.utils.createMaterialShapeDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Locale

class PANAadhaarBottomsheet :
    BaseBottomSheetDialogFragmentNew<KycBottomsheetPanaadhaarBinding, PANDetailsViewModel>() {

    /**
     * ACTION_VIEW lets any installed handler open the link. With no handler, startActivity throws
     * ActivityNotFoundException, which the caller catches.
     */
    private fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Set in onCreateDialog and used by the observers to close the sheet.
     */
    private lateinit var dialog: BottomSheetDialog

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayout(): Int {
        return R.layout.kyc_bottomsheet_panaadhaar
    }

    override fun getViewModelClass(): Class<PANDetailsViewModel> {
        return PANDetailsViewModel::class.java
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press closes the sheet whatever state it is in.
        dialog = object : BottomSheetDialog(requireContext()) {
            override fun onBackPressed() {
                dismiss()
            }
        }
        // On reaching the expanded state, the background is replaced by the drawable from
        // createMaterialShapeDrawable.
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        ViewCompat.setBackground(
                            bottomSheet,
                            bottomSheet.createMaterialShapeDrawable(requireContext())
                        )
                    }
                    else -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.txt_title)?.text =
            resources.getString(R.string.kyc_alerttitle)

        // This message is a literal, so the locale set below does not change it.
        requireView().findViewById<AppCompatTextView>(R.id.txt_message)?.text =
            "As per sebi, your Aadhaar card should be link with your PAN card. Kindly click on below to update the same."
        // Uses the stored "language" preference, or "en" when it is absent. It runs after the
        // title was resolved, so only later resource lookups see the new locale.
        setLocaleLang(
            mViewModel?.preference
                ?.getString("language", "en")
        )

        // A false value is ignored. The sheet closes before the URL is read, so it closes even
        // when no browser opens.
        mViewModel?.isUpdateClicked?.observe(viewLifecycleOwner) {

            if (it) {
                dialog.dismiss()
                // A missing "AadhaarSeedStatus_Url" gives an empty string, in which case no browser
                // intent is started.
                val url = mViewModel?.preference
                    ?.getString("AadhaarSeedStatus_Url", "")
                if (!url.isNullOrEmpty()) {
                    try {
                        openBrowser(url)
                    } catch (e: ActivityNotFoundException) {
                        // No app can open the link status page.
                    }
                }
            }
        }
        // Closes the sheet without any other action.
        mViewModel?.isCancelledClicked?.observe(viewLifecycleOwner) {

            if (it) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Changes both the process-wide default Locale and the locale of this fragment's Resources
     * configuration. Other code that shares that Resources object sees the change too. For
     * example, "en" yields Locale("en").
     */
    fun setLocaleLang(lang: String?) {
        val myLocale = Locale(lang)
        val res = resources
        val conf = res.configuration
        Locale.setDefault(myLocale)
        conf.locale = myLocale
        res.updateConfiguration(conf, resources.displayMetrics)
    }

}
