/*
 * Shows contact options in a bottom sheet. One row opens the dialer with a fixed number filled in,
 * and the other opens an email app with a preset address and subject. onCreateView inflates the
 * layout, the click handlers are bound in onActivityCreated once the views exist, and
 * onCreateDialog builds a BottomSheetDialog styled by the theme from getTheme.
 */
package com.welmero.spark.uiModules.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R
import app.viewmodel.BaseSheetFragment
import kotlinx.android.synthetic.main.bottom_sheet_contact_us.*

class ContactUsBottomSheet : BaseSheetFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_contact_us, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mobile_numLayout
            .setOnClickWithDebounce {
                // ACTION_DIAL only fills in the dialer. The user still places the call, so no call
                // permission is involved.
                val dialIntent = Intent(Intent.ACTION_DIAL)
                dialIntent.data = Uri.parse("tel: 000-00000000")
                startActivity(dialIntent)
            }
        emailLayout.setOnClickWithDebounce {
            // A mailto URI with ACTION_VIEW opens an email app. If no app can handle it,
            // startActivity throws and the error is caught here.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@support.example")).apply {
                    putExtra(Intent.EXTRA_SUBJECT, "Feedback:")
                })
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    // Passing theme here makes the dialog use the style returned by getTheme.
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireActivity(), theme)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
