/*
 * Bottom sheet that lets the user choose a new profile picture from the camera or the gallery,
 * then tells the previous screen when the upload has finished. Each button records the chosen
 * source on the view model, calls logout() and logs a click. After that, the sheet reacts to
 * LiveData values from the view model: logoutComplete leads to a camera permission check,
 * permissionDenied leads to a permission request, and permissionGranted opens the picker.
 * Permission and picker results go back to the view model, and a non-null profilePicUploaded
 * closes the sheet.
 */
package com.welmero.spark.accountSettings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.ids.ViewIds
import app.viewmodel.BaseSheetFragment
import app.format.AnalyticsEventFactory
import app.format.FragmentPermissionUtils
import app.format.ImagePickerUtils
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.extensions.toastHandler
import com.welmero.spark.uiModules.accountSettings.AccountViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.spark.angelbroking.R

class UpdateProfilePicBottomSheet : BaseSheetFragment() {
    private val viewModel by viewModels<AccountViewModel>()
    private val eventClient by lazy { EventClient }
    private val analyticsBuilder = AnalyticsEventFactory()
    private val screenName = "bs-updateprofilepicture"
    private val cameraSource = "camera"
    private val gallerySource = "gallery"


    override fun getTheme(): Int = com.spark.angelbroking.R.style.BottomSheetDialog

    /**
     * The dialog uses the style that getTheme returns, so both stay in step.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireActivity(),theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MaterialButton>(ViewIds.viewUploadPhotoCamera).setOnClickListener {
            // This flag must be set before logout() starts the chain, because the picker
            // intent later reads isFirstLaunch. True selects the camera path and false selects the
            // gallery path.
            viewModel.isFirstLaunch = true
            viewModel.logout()
            eventClient.trackClick(analyticsBuilder.createAnalyticsEvent(screenName, "click",
                "button",cameraSource,"3.0.0.9.1","",""))
        }
        requireView().findViewById<MaterialButton>(ViewIds.viewUploadPhotoGallery).setOnClickListener {
            viewModel.isFirstLaunch = false
            viewModel.logout()
            eventClient.trackClick(analyticsBuilder.createAnalyticsEvent(screenName, "click",
                "button",gallerySource,"3.0.0.9.2","",""))
        }
        observeCameraPermission()
        observeCameraRequest()
        observeGalleryRequest()
        observeToastMessage()
        // Null is ignored, and any non-null value counts as success, whatever it holds.
        viewModel.profilePicUploaded.observe(viewLifecycleOwner) { dataUpdated ->
            if(dataUpdated!=null) {
                val previousBackStackEntry = findNavController().previousBackStackEntry
                // The empty string is only a marker. The key's presence on the profile's back stack
                // entry signals the update before the sheet closes.
                previousBackStackEntry?.savedStateHandle?.set("updated_profile","")
                dismiss()
            }
        }
        // The impression is logged each time the view is created, not only once per sheet
        // instance.
        eventClient.trackImpression(analyticsBuilder.createAnalyticsEvent(screenName, "impression",
            "bottomsheet",screenName,"3.0.0.9.0","",""))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.spark.angelbroking.R.layout.bottomsheet_upload_profile, container, false)
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves the sheet open with no message. The
     * requestCode is passed on so the view model can tell which request returned.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            try {
                // When the result carries a Uri, its content is copied into a local file. Without
                // a Uri, the file comes from createImageFile instead. Any exception on either path
                // shows a generic toast instead of crashing.
                val imageFile = if (data?.data != null) {
                    ImagePickerUtils.copyUriToFile(context, data.data!!)
                } else {
                    ImagePickerUtils.createImageFile(context)
                }
                viewModel.onImageSelected(requestCode, imageFile, data?.data)
            } catch (e: Exception) {
                toastHandler.invoke("Some error occurred")
            }
        }
    }

    override fun onDestroy() {
        viewModel.logoutComplete.removeObservers(this)
        viewModel.permissionDenied.removeObservers(this)
        viewModel.permissionGranted.removeObservers(this)
        viewModel.messageResId.removeObservers(this)
        super.onDestroy()
    }

    /**
     * The grant array becomes a single boolean, so a partial grant counts as denied. The
     * requestCode is forwarded so the view model can match it against 1003.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.onCameraPermissionResult(requestCode, FragmentPermissionUtils.allGranted(grantResults))
    }

    /**
     * A true value is reset, and then the current CAMERA permission state is passed to
     * onPermissionResult. False and null do nothing.
     */
    fun observeCameraPermission() {
        viewModel.logoutComplete.observe(viewLifecycleOwner) { complete ->
            complete?.let{
                if(it){
                    // The value is reset before anything else. Otherwise LiveData would deliver it
                    // again to a new observer, for example after the view is recreated, and the
                    // step would repeat.
                    viewModel.logoutComplete.value = null
                    viewModel.onPermissionResult(FragmentPermissionUtils.isPermissionGranted(this, Manifest.permission.CAMERA))
                }
            }
        }
    }


    /**
     * Permission results come back through onRequestPermissionsResult with this request code.
     */
    fun observeCameraRequest(){
        viewModel.permissionDenied.observe(viewLifecycleOwner) { complete ->
            complete?.let{
                if(it){
                    viewModel.permissionDenied.value = null
                    // 1003: camera permission request code
                    FragmentPermissionUtils.requestPermissions(this, arrayOf(Manifest.permission.CAMERA),1003)
                }
            }
        }
    }
    /**
     * The picker intent depends on the isFirstLaunch value that the tapped button stored. Its
     * result arrives in onActivityResult with request code 1.
     */
    fun observeGalleryRequest(){
        viewModel.permissionGranted.observe(viewLifecycleOwner) { complete ->
            complete?.let{
                if(it){
                    viewModel.permissionGranted.value = null
                    // 1: image picker request code
                    startActivityForResult(
                        ImagePickerUtils.createPickerIntent(context,viewModel.isFirstLaunch), 1
                    )
                }
            }
        }
    }
    /**
     * The value is a string resource id that getString resolves. It is cleared before the toast is
     * shown, so each message appears only once.
     */
    fun observeToastMessage(){
        viewModel.messageResId.observe(viewLifecycleOwner) { messageResId ->
            messageResId?.let {
                viewModel.messageResId.value = null
                Toast.makeText(context,getString(it),Toast.LENGTH_LONG).show()
            }
        }
    }

}
