package com.welmero.spark.uiModules.portfolio.funds.funds.addbank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FundsFragmentBinding
import app.format.ImagePickerUtils
import app.trading.model.UploadImageModel
import app.viewmodel.BaseSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.extensions.toastHandler
import com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel
import com.spark.angelbroking.R
import java.io.File

/**
 * Opened for a bank that failed the IMPS check: a picture of a cancelled cheque, from the camera
 * or the gallery, is uploaded with the account number and IFSC the add-bank form passed on.
 */
class UploadChequeBottomSheet : BaseSheetFragment() {

    private lateinit var binding: FundsFragmentBinding
    private val viewModel: FundsViewModel by viewModels()
    private var chequeFile: File? = null

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_upload_cheque, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        observeApiErrors(viewModel)
        showFile(null)
        // 1: image picker request code, as for the profile picture
        requireView().findViewById<View>(R.id.viewUploadChequeCamera).setOnClickWithDebounce { startActivityForResult(ImagePickerUtils.createPickerIntent(context, true), 1) }
        requireView().findViewById<View>(R.id.viewUploadChequeGallery).setOnClickWithDebounce { startActivityForResult(ImagePickerUtils.createPickerIntent(context, false), 1) }
        requireView().findViewById<View>(R.id.imgUploadChequeCancel).setOnClickWithDebounce { showFile(null) }
        requireView().findViewById<View>(R.id.btnUploadChequeProceed).setOnClickWithDebounce {
            val file = chequeFile ?: return@setOnClickWithDebounce
            val imageStream = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
            // No IMPS name is known for this account, so the beneficiary name is left empty.
            viewModel.saveBankAccountCall(UploadImageModel(arguments?.getString("account_number") ?: "",
                arguments?.getString("ifsc_code") ?: "", isDigSign = false, isImps = false, "", file.name, "Cancelled Cheque", imageStream))
        }
        viewModel.setMessageCallback { message, isError ->
            if (isError) {
                toastHandler(resources.getString(R.string.generic_error))
            } else if (message.isNotBlank()) {
                toastHandler(message)
            }
        }
        viewModel.successMessage.observe(viewLifecycleOwner) {
            findNavController().navigateTo(
                R.id.uploadChequeBottomSheet,
                R.id.action_uploadChequeBottomSheet_to_addBankBottomSheet,
                bundleOf("is_nav_from_PROFILE" to (arguments?.getBoolean("is_nav_from_PROFILE") ?: false))
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A gallery pick returns its Uri, which is copied; the camera writes straight to the file.
            showFile(if (data?.data != null) ImagePickerUtils.copyUriToFile(context, data.data!!) else ImagePickerUtils.createImageFile(context))
        }
    }

    /** The picked file with its name and the proceed button, or the camera and gallery options when there is none. */
    private fun showFile(file: File?) {
        chequeFile = file
        requireView().findViewById<View>(R.id.grpUploadChequeOption).visibility = if (file == null) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.grpUploadChequeFile).visibility = if (file == null) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.txtUploadChequeFileName).text = file?.name ?: ""
        requireView().findViewById<View>(R.id.btnUploadChequeProceed).isEnabled = file != null
    }
}
