/*
 * Runs the selfie step of the flow. It asks for storage and camera permissions, opens the face
 * capture screen, encodes the captured image, hands it to the view model for upload and moves to
 * the next screen on success. On view creation it reads the stored upload route, subscribes to
 * upload results, wires the proceed button and requests permissions; once all are granted, capture
 * starts. The capture callback passes the image path and result JSON to setImageFilePathHV, which
 * builds the request. The observer chooses the next destination from the route read in checkEKYC.
 */
package com.welmero.kycsdkspark.ui.modules.documents

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.findNavController
import co.belrabex.hypersnapsdk.activities.HVFaceActivity
import co.belrabex.hypersnapsdk.listeners.FaceCaptureCompletionHandler
import co.belrabex.hypersnapsdk.objects.HVFaceConfig
import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseFragment
import com.welmero.kycsdkspark.common.EventObserver
import com.welmero.kycsdkspark.data.model.request.document.UploadDocumentRequestModel
import com.welmero.kycsdkspark.data.model.response.documents.UploadDocumentResponseModel
import com.welmero.kycsdkspark.databinding.KycFragmentUploadselfieBinding
import com.welmero.kycsdkspark.utils.AppConstants
import com.welmero.kycsdkspark.utils.Resource
import com.welmero.kycsdkspark.utils.Status
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.HashMap

class UploadSelfieFragment : BaseFragment<KycFragmentUploadselfieBinding, UploadSelfieViewModel>() {
    /**
     * Route read from preferences: "Select_Manual" leads to proof of address after upload, and any
     * other value, including null, leads to the refer screen.
     */
    private var documentUploadedVia: String? = null

    private fun callUploadDocumentsApi(
        fileBase64String: String?,
        fileName: String?,
        exif: String?,
        docType: String?,
        accessToken: String,
        confirmAction: Boolean
    ) {

        // The double-bang operators throw NullPointerException if any of the four nullable inputs
        // is null; the two trailing literals are the same for every selfie upload.
        val uploadDocRequest = UploadDocumentRequestModel(
            fileBase64String!!,
            fileName!!,
            exif!!,
            docType!!,
            accessToken,
            confirmAction,
            false,
            "SPARK"
        )

        // The result comes back through response_upload and is handled in subscribedObserver;
        // nothing is sent when the view model is null.
        mViewModel?.uploadDocData(uploadDocRequest)
    }

    private fun checkEKYC() {
        documentUploadedVia = mViewModel?.preference?.getString(
            "DocumentUploadedVia", ""
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBarListener.onStepChanged(3)
    }

    override fun getLayout(): Int {
        return R.layout.kyc_fragment_uploadselfie
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getViewModelClass(): Class<UploadSelfieViewModel> {
        return UploadSelfieViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The route is read first so it is in place before the observer can deliver a result; the
        // permission request comes last because it may start capture straight away.
        checkEKYC()
        subscribedObserver()
        setListener()
        requestStoragePermission()
    }

    //Open Settings
    private fun openSettings() {
        // Opens this app's page in system settings, where permanently denied permissions can be
        // granted by hand.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri =
            Uri.fromParts("package", activity?.getPackageName(), null)
        intent.data = uri
        startActivityForResult(intent, 101)
    }


    private fun launchFaceCaptureScreen() {
        // On error the message is shown. Otherwise the response must hold a non-empty imageUri
        // before upload goes ahead. A missing imageUri or result key throws JSONException, which
        // is only logged, so nothing is uploaded.
        val responseHandler : FaceCaptureCompletionHandler  = FaceCaptureCompletionHandler { error, response ->
                if (error != null) {
                    showMessage(error.errorMessage)
                } else {
                    var JsonResponse : JSONObject? = null
                    var resultJson : JSONObject? = null
                    try {
                        JsonResponse = response?.responseJson
                        if (!TextUtils.isEmpty(JsonResponse?.getString("imageUri"))) {
                            resultJson = JsonResponse?.getJSONObject("result")
                            val imageUri: String? = JsonResponse?.getString("imageUri")
                            if (imageUri != null) {
                                // The second argument is the result JSON as text, not a URI;
                                // setImageFilePathHV sends it as the request's exif field.
                                setImageFilePathHV(imageUri, resultJson.toString())
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
        }

        val faceConfig = HVFaceConfig()
        // Gives the capture a session JSON with a fixed transaction id.
        var sessionJson = JSONObject()
        try {
            sessionJson.put("transactionId", "pui7nacze6xz")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        faceConfig.setSessionJson(sessionJson)

        // Capture runs in its own screen, and responseHandler receives the outcome later.
        HVFaceActivity.start(
            context,
            faceConfig,
            responseHandler
        )

    }

//RuntimePermission
    private fun requestStoragePermission() {
        // Asks for both storage permissions and the camera together. If all are granted, capture
        // starts; if any is permanently denied, the settings dialog opens instead. A partial grant
        // with no permanent denial does nothing.
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // check if all permissions are granted
                    if (report.areAllPermissionsGranted()) {
                        try {
                            launchFaceCaptureScreen()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?, token: PermissionToken?
                ) {
                    // Goes straight on to the system prompt without showing a rationale; a null
                    // token throws here.
                    token!!.continuePermissionRequest()
                }
            })
            .withErrorListener { Toast.makeText(activity, "Error occurred! ", Toast.LENGTH_SHORT).show() }
            .onSameThread()
            .check()
    }
    // Navigation


    private fun moveToPOA() {
        findNavController().navigate(R.id.kycAction_kyc_uploadselfie_to_kyc_poa)
    }

    private fun moveToRefer() {
        findNavController().navigate(R.id.kycAction_kyc_uploadselfie_to_kyc_refer)
    }

    //AppFlyer

    private fun setAppsFlyerEvents() { // Appsflyer Event
        // Logs an "Upload Selfie" event that carries the application number when one is stored.
        val eventValue: MutableMap<String, Any> = HashMap()

        val applicationNumber: String? =
            mViewModel?.preference?.getString("applicationNo", "")
        if (applicationNumber != null) {
            eventValue["applicationNo"] = applicationNumber
        }

        val baseApplication = BaseApplication()
        baseApplication.createAppFlyerEventWithValues(
            requireActivity(),
            eventValue, "Upload Selfie"
        )
    }

    private fun setImageFilePathHV(url: String, imageUri: String) {
        // The file's last path segment becomes the uploaded file name.
        val file = File(url)
        val docName=file.name
        val userToken: String? =
            mViewModel?.preference?.getString("token", "")
        // userToken is null when the view model or its preference store is absent, and then no
        // upload is made.
        if (userToken != null) {
            // Throws if encoding returns null.
            val fileString = AppConstants.encodeFileToString(url)!!

            callUploadDocumentsApi(
                fileString,
                docName,
               imageUri,
                "PHOTO",
                userToken,
                false
            )
        }
        // Runs whether or not an upload was sent.
        mViewModel?.callAnalyticsAPI()
    }

    // Oberver for check response

    private fun subscribedObserver() {
        // LOADING shows progress, while SUCCESS and ERROR hide it. A success whose status is true
        // but whose data list is empty does nothing more, so the user stays on this screen.
        mViewModel?.response_upload?.observe(viewLifecycleOwner,
            EventObserver<Resource<UploadDocumentResponseModel?>> { it -> when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    // Throws if a success arrives without a body.
                    val data : UploadDocumentResponseModel = it.data!!

                    if (data.status) {
                        if (data.data.size > 0) {
                            //save to app flyer event
                            setAppsFlyerEvents()

                           Toast.makeText(activity, "Selfie uploaded successfully!!", Toast.LENGTH_LONG)
                                .show()
                            if (documentUploadedVia.equals("Select_Manual")
                                ) {
                                    moveToPOA()
                                } else {
                                    moveToRefer()
                                }

                        }
                    }
                    else{
                        showMessage(data.message)
                    }



                }
                Status.ERROR -> {
                    hideProgress()
                    showMessage(getString(R.string.kyc_api_failed))
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
            })
    }

    // Button click
    private fun setListener() {
        // view!! is only reached from onViewCreated, where the view exists. A tap repeats the
        // permission check, which restarts capture when every permission is already granted.
        view!!.findViewById<AppCompatButton>(R.id.btn_proceed)?.setOnClickListener {
            requestStoragePermission()
        }
    }

    // Alert Dialog
    private fun showSettingsDialog() {
        // Shown only when a permission is permanently denied; the positive button closes the
        // dialog and then opens app settings.
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Need Permissions")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton(
            "GOTO SETTINGS",
            DialogInterface.OnClickListener { dialog, which ->
                dialog.cancel()
                openSettings()
            })
        builder.setNegativeButton(
            "Cancel",
            UploadSelfieSettingsCancelListener
        )
        builder.show()
    }


}
