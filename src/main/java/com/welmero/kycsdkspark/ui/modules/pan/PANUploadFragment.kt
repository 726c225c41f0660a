/*
 * Runs the PAN card upload screen of the KYC flow. When the view is created it fetches the user's
 * document list, then lets the user supply a PAN image from the gallery (followed by cropping) or
 * from the document-capture camera, in both cases after runtime permissions are granted. The
 * chosen image is Base64-encoded and sent with PAN OCR enabled, and a successful upload copies any
 * OCR fields into navViewModel before navigating to the PAN details screen. Three view-model event
 * streams (fetch, upload, help) share one pattern: LOADING disables the buttons and shows
 * progress, while SUCCESS and ERROR restore them. initUI must run before anything that reads
 * preferences.
 */
package com.welmero.kycsdkspark.ui.modules.pan

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.navigation.fragment.findNavController

import co.belrabex.hypersnapsdk.activities.HVDocsActivity
import co.belrabex.hypersnapsdk.listeners.DocCaptureCompletionHandler
import co.belrabex.hypersnapsdk.objects.HVDocConfig

import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseFragment
import com.welmero.kycsdkspark.common.EventObserver
import com.welmero.kycsdkspark.data.model.request.document.FetchDocumentsRequest
import com.welmero.kycsdkspark.data.model.request.document.FetchHelpContentsRequest
import com.welmero.kycsdkspark.data.model.request.document.UploadDocumentRequestModel
import com.welmero.kycsdkspark.data.model.response.documents.FetchDocumentsData
import com.welmero.kycsdkspark.data.model.response.documents.FetchDocumentsFlag
import com.welmero.kycsdkspark.data.model.response.documents.PanOcrResult
import com.welmero.kycsdkspark.data.repository.PreferenceHelper
import com.welmero.kycsdkspark.databinding.KycFragmentPanUploadBinding
import com.welmero.kycsdkspark.utils.AppConstants
import com.welmero.kycsdkspark.utils.ConvertUriToFilePath
import com.welmero.kycsdkspark.utils.FileCompressor
import com.welmero.kycsdkspark.utils.Status
import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.theartofdev.edmodo.cropper.CropImage

import kotlinx.android.synthetic.main.kyc_fragment_pan_upload.*

import java.io.File

import org.json.JSONException

/**
 * Also acts as the help bottom sheet's HelpClickListener, so choices made in that sheet come back
 * through onClickHelp.
 */
class PANUploadFragment : BaseFragment<KycFragmentPanUploadBinding, PanUploadViewModel>(),BottomSheetPANHelp.HelpClickListener {

    /**
     * Request code matched in onActivityResult for the gallery pick; it has to differ from
     * CropImage's request code and from the 101 used for the settings screen.
     */
    private val REQUEST_GALLERY_PHOTO = 2
    private var mCompressor: FileCompressor? = null
    /**
     * Assigned in initUI; every API call that reads the token goes through it, so using it before
     * initUI throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences
    /**
     * Stays null until initUI, and every logEvent call uses a safe call, so events fired before
     * then are skipped without error.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null


    override fun getViewModelClass()= PanUploadViewModel::class.java
    override fun getLayout()= R.layout.kyc_fragment_pan_upload
    override fun getBindingVariable()= BR.viewModel

    /**
     * Each observer is bound to viewLifecycleOwner, so it stops receiving when the view is
     * destroyed and is registered again on the next onViewCreated.
     */
    private fun subscribedObserver() {
        mViewModel?.let {
            it.fetchResponse.observe(viewLifecycleOwner, EventObserver { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        makeClickable(true)
                        hideProgress()
                        // data!! assumes SUCCESS always carries a body; a null body here throws a
                        // NullPointerException.
                        resource.data!!.let { fetchDocuments ->
                            if (fetchDocuments.status) {
                                if (fetchDocuments.data.isNotEmpty()) {
                                    // Flags are applied only when the list is non-empty, which is
                                    // the guarantee setFlags depends on for reading index 0.
                                    checkForPANUpload(fetchDocuments.data)
                                }
                                if(fetchDocuments.flags.isNotEmpty()){
                                   setFlags(fetchDocuments.flags)
                                }
                            } else {
                                // A false status means the server answered but refused, so its own
                                // message is shown in place of the generic failure text.
                                showMessage(fetchDocuments.message)
                            }
                        }
                    }
                    Status.ERROR -> {
                        makeClickable(true)
                        hideProgress()
                        showMessage(getString(R.string.kyc_api_failed))
                    }
                    Status.LOADING -> {
                        makeClickable(false)
                        showProgress()
                    }
                }
            })
        }

        mViewModel?.let {
            it.uploadResponse.observe(viewLifecycleOwner, EventObserver { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        makeClickable(true)
                        hideProgress()
                        resource.data!!.let { uploadDocuments ->
                            if (uploadDocuments.status) {
                                if (uploadDocuments.data.isNotEmpty()) {
                                    val result: PanOcrResult? = uploadDocuments.panOcrResult
                                    if (result != null) {
                                        // With OCR confirmed, the extracted PAN, date of birth and
                                        // father's name are handed to the details screen through
                                        // navViewModel; each !! throws if the server sets isPanOcr
                                        // but leaves that field null.
                                        if (result.isPanOcr) {
                                            PreferenceHelper.set(preferences, "isPanOcr", result.isPanOcr)
                                            navViewModel.pan = result.panNo!!
                                            navViewModel.dob = result.dateOfBirth!!
                                            navViewModel.fatherName = result.fatherName!!
                                        } else {
                                            // False is written explicitly in both non-OCR branches
                                            // so an earlier true stored in preferences is
                                            // overwritten.
                                            PreferenceHelper.set(preferences, "isPanOcr", false)
                                        }
                                    } else {
                                        PreferenceHelper.set(preferences, "isPanOcr", false)
                                    }
                                    showMessage(uploadDocuments.message)
                                    setAppsFlyerEvents()
                                    // Navigation happens only when data is non-empty, but
                                    // callAnalyticsAPI below still runs for any successful status,
                                    // even with empty data.
                                    findNavController().navigate(R.id.kycAction_kyc_upload_pan_fragment_to_kyc_pan_details)
                                }
                                mViewModel?.callAnalyticsAPI()
                            } else {
                                showMessage(uploadDocuments.message)
                            }
                        }
                    }
                    Status.ERROR -> {
                        makeClickable(true)
                        hideProgress()
                        showMessage(getString(R.string.kyc_api_failed))
                    }
                    Status.LOADING -> {
                        makeClickable(false)
                        showProgress()
                    }
                }
            })
        }

        mViewModel?.let {
            it.fetchHelp.observe(viewLifecycleOwner, EventObserver { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        makeClickable(true)
                        hideProgress()
                        resource.data!!.let { fetchDocuments ->
                            if (fetchDocuments.status) {
                                if (fetchDocuments.data.isNotEmpty()) {
                                    // Stored in the shared AppConstants holder so later help taps
                                    // find a non-empty list and open the sheet without calling the
                                    // API again.
                                    AppConstants.docHelpList = fetchDocuments.data.toTypedArray()
                                    showBottomSheetHelp()
                                }
                            } else {
                                showMessage(fetchDocuments.message)
                            }
                        }
                    }
                    Status.ERROR -> {
                        makeClickable(true)
                        hideProgress()
                        showMessage(getString(R.string.kyc_api_failed))
                    }
                    Status.LOADING -> {
                        makeClickable(false)
                        showProgress()
                    }
                }
            })
        }

    }

    private fun initUI() {
        // Built only when the fragment is attached to an activity; otherwise it stays null.
        mCompressor = activity?.let { FileCompressor(it.applicationContext) }
        preferences = PreferenceHelper.defaultPrefs(requireContext())
        mViewModel?.addImpression()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        setFirebaseEvent_screen()
    }

    private fun setDataListener() {
        // Gallery and camera both go through the same permission request, and the boolean picks
        // which capture path runs once access is granted.
        ll_gallery?.setOnClickListener {
            mViewModel?.addClick_Gallery()
            requestStoragePermission(false)
            setFirebaseEvent_uploadpan("Gallery")
        }

        ll_camera?.setOnClickListener {
            mViewModel?.addClick_Camera()
            requestStoragePermission(true)
            setFirebaseEvent_uploadpan("Camera")
        }

        cl_help.setOnClickListener {
            mViewModel?.addClick_Help()
            // Fetch help content only the first time; the help observer opens the sheet once the
            // list arrives.
            if (AppConstants.docHelpList.isNullOrEmpty()) {
                callFetchHelpApi()
            } else {
                showBottomSheetHelp()
            }
        }

        // The manual path reaches the same details destination as a successful upload, but
        // navViewModel holds no OCR values in that case.
        txt_panmaual?.setOnClickListener {
            mViewModel?.addClick_Manually()
            setFirebaseEvent_manual()
            findNavController().navigate(R.id.kycAction_kyc_upload_pan_fragment_to_kyc_pan_details)
        }
    }



    /**
     * Registers this fragment as the listener so the sheet's Gallery or Camera choice is routed to
     * onClickHelp; the sheet cannot be dismissed by tapping outside or pressing back.
     */
    private fun showBottomSheetHelp() {
        val bottomSheetFragment = BottomSheetPANHelp()
        bottomSheetFragment.setListener(this)
        bottomSheetFragment.isCancelable = false
        bottomSheetFragment.show(childFragmentManager, bottomSheetFragment.tag)
        mViewModel?.addClick_bs_uploadpancard()
        setFirebaseEvent_help()
    }

    private fun callFetchDocumentsApi() {
        // Because the default is an empty string, the !! does not throw when no token is stored;
        // the request then carries an empty token.
        val token = preferences.getString("token", "")
        val request = FetchDocumentsRequest("ABMASDK", token!!)
        mViewModel?.fetchDocData(request)
    }

    private fun callFetchHelpApi() {
        // Repeats the emptiness check from the help click listener, so calling this directly never
        // refetches a list that is already cached.
        if (AppConstants.docHelpList.isNullOrEmpty()){
            val request = FetchHelpContentsRequest("HELP")
            mViewModel?.fetchHelpData(request)
        }
    }

    private fun callUploadDocumentsApi(fileBase64: String, fileName: String, livenessResult: String, docName: String, token: String,isPerformAadhaarOcr:Boolean,isPerformPanOr:Boolean) {
        // The last argument is always "SPARK"; the OCR flags and the liveness string come from the
        // two upload paths.
        val request = UploadDocumentRequestModel(fileBase64, fileName, livenessResult, docName, token,isPerformAadhaarOcr,isPerformPanOr,"SPARK")
        mViewModel?.uploadDocData(request)
    }

    /**
     * Opens the PAN sheet for the first entry whose proofName is exactly "PAN CARD" and whose url
     * is non-empty. For example, with [PAN CARD with url "", PAN CARD with url "x" and id 7], the
     * first is skipped and the sheet opens for id 7; break stops the loop at that first match.
     */
    private fun checkForPANUpload(data: List<FetchDocumentsData>) {
        for (documentType in data) {
            if (documentType.proofName == "PAN CARD") {
                if (documentType.url.isNotEmpty()) {
                    showBottomSheetPan(documentType.id)
                    break
                }
            }
        }
    }

    private fun showBottomSheetPan(docId: Int) {
        val bottomSheetFragment = PanBottomSheet(docId)
        bottomSheetFragment.isCancelable = false
        bottomSheetFragment.show(childFragmentManager, bottomSheetFragment.tag)
    }

    private fun setFirebaseEvent_screen() {
        val bundle = Bundle()
        bundle.putString("screen_name_value", "Spark Upload PAN")
        // The client id is null when the view model or its preference is null; Bundle.putString
        // accepts the null.
        val client_id = mViewModel?.preference?.getString("tvc_client_id", "")
        bundle.putString("tvc_client_id", client_id)
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("screenview_manual", bundle)
    }

    /**
     * typeValue is the event label, "Gallery" or "Camera", as passed by the click handlers and
     * onClickHelp.
     */
    private fun setFirebaseEvent_uploadpan(typeValue:String) {
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_upload_pan")
        bundle.putString("eventAction", "upload_pan_photo_click")
        bundle.putString("eventLabel", typeValue)
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", bundle)
    }

    private fun setFirebaseEvent_help() {
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_upload_pan")
        bundle.putString("eventAction", "pan_help_click")
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", bundle)
    }

    private fun setFirebaseEvent_manual() {
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_upload_pan")
        bundle.putString("eventAction", "enter_pan_manually_click")
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", bundle)
    }

    /**
     * Asks for all three permissions whichever path was chosen, and proceeds only if every one is
     * granted. onSameThread delivers the callbacks on the calling thread, which lets
     * Handler(Looper.myLooper()!!) find a looper when the request starts from a click on the main
     * thread. The gallery intent is posted 50 ms later, while the camera activity starts
     * immediately.
     */
    private fun requestStoragePermission(isCamera: Boolean) {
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
                        // Any exception from starting either path is printed and swallowed, so the
                        // user sees no error and can tap again.
                        try {
                            if (isCamera) {
                                startDocumentActivity()
                            } else {
                                Handler(Looper.myLooper()!!).postDelayed({
                                    dispatchGalleryIntent()
                                }, 50)
                            }
                        } catch (anfe: Exception) {
                            anfe.printStackTrace()
                        }
                    }

                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken?
                ) {
                    // Continues straight to the system prompt without showing any custom
                    // rationale.
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener {  showMessage(getString(R.string.kyc_error_occurred)) }
            .onSameThread()
            .check()
    }

    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        // Request code 101 has no branch in onActivityResult, so returning from settings starts
        // nothing; the user must tap the upload option again.
        startActivityForResult(intent, 101)
    }

    fun showSettingsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(getString(R.string.kyc_need_permission))
        builder.setMessage(getString(R.string.kyc_permmision_reason))
        builder.setPositiveButton(getString(R.string.kyc_goto_settings),
            DialogInterface.OnClickListener { dialog, which ->
                dialog.cancel()
                openSettings()
            })
        builder.setNegativeButton(getString(R.string.kyc_cancel)) { dialog, which ->
            dialog.cancel()
        }
        builder.show()
    }

    internal fun dispatchGalleryIntent() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_GALLERY_PHOTO)
    }

    /**
     * Any value other than exactly "Gallery" is treated as the camera choice.
     */
    override fun onClickHelp(select: String) {
       if (select == "Gallery"){
           requestStoragePermission(false)
           mViewModel?.addClick_bs_uploadpancard_gallery()
           setFirebaseEvent_uploadpan("Gallery")
       }else{
           requestStoragePermission(true)
           mViewModel?.addClick_bs_uploadpancard_camera()
           setFirebaseEvent_uploadpan("Camera")
       }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks this screen as step 1 in the host's action bar and sets the PAN details title.
        actionBarListener.onStepChanged(1)
        actionBarListener.updateTitle(requireActivity().resources.getString(R.string.kyc_pan_detailstitle))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initUI sets preferences before callFetchDocumentsApi reads the token, and
        // observers are attached before the first fetch is issued.
        initUI()
        subscribedObserver()
        setDataListener()
        callFetchDocumentsApi()
    }

    /**
     * Gallery upload happens in two stages. The picked URI is first sent to CropImage, and the
     * crop result comes back under CROP_IMAGE_ACTIVITY_REQUEST_CODE, where it is uploaded. Any
     * result other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_GALLERY_PHOTO) {
                if (data!=null){
                    if (data.data!=null){
                        activity?.let { CropImage.activity(data.data).start(it) }
                    }
                }
            }else if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                val result = CropImage.getActivityResult(data)
                val resultUri = result.uri
                setImageFilePath(resultUri)
            }
        }

    }


    private fun setImageFilePath(imageUri: Uri) {
        var filePath: String? = null
        var fileName: String? = null

        if (ContentResolver.SCHEME_CONTENT == imageUri.scheme) {
            filePath = activity?.let { ConvertUriToFilePath.getRealPath(it, imageUri) }
            fileName = activity?.let { ConvertUriToFilePath.getFilePath(it, imageUri) }
        } else {
            val imageFile: File = File(imageUri.path)
            fileName = imageFile.name
            filePath = imageUri.path
        }

        val panBase64 = AppConstants.encodeFileToString(filePath)
        val token = preferences.getString("token", "")
        // The !! on the Base64 string and the file name throws if the fragment is detached (the
        // activity?.let branch yields null) or if encoding returns null.
        callUploadDocumentsApi(panBase64!!,fileName!!,"","Pan Card", token!!, isPerformAadhaarOcr = false, isPerformPanOr = true)
    }

    private fun setAppsFlyerEvents() {
        val map = HashMap<String, Any>()
        mViewModel?.let {
            // With an empty default, applicationNo is added as "" when nothing is stored, so the
            // map holds that key whenever the view model is present.
            val ApplicationNo = it.preference?.getString("applicationNo", "")
            if (ApplicationNo != null) {
                map["applicationNo"] = ApplicationNo
            }
        }
        BaseApplication().createAppFlyerEventWithValues(requireActivity(), map, "PAN Upload")
    }

    private fun startDocumentActivity()
    {
        try {
            // Starts the capture activity with auto-capture on. An error with a code other than 3
            // is shown to the user, while code 3 is dropped silently. A response without an error
            // yields the image path from its JSON "imageUri" field, which is uploaded with an
            // empty liveness result.
            HVDocsActivity.start(requireContext(), HVDocConfig().apply { setAutoCapture(true) },
                DocCaptureCompletionHandler { error, jsonResponse ->
                        if(error!=null){
                            val code = error.errorCode
                            val msg = error.errorMessage
                            if(code != 3) {
                                showMessage(msg)
                            }
                        }

                        if(jsonResponse!=null&&error==null){
                            try{
                                val result = jsonResponse.responseJson
                                // getString throws JSONException when the key is absent, which the
                                // catch below prints and ignores, so no upload starts.
                                if(!TextUtils.isEmpty(result.getString("imageUri"))){
                                    setImageFilePathHV(result.getString("imageUri"),"")
                                }
                            }catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                })
        } catch(e:Exception){
        }
    }

    /**
     * Reads only the first flag entry; callers pass a non-empty list. Both conditions can hold,
     * and because the KRA check runs second, "Select_KRA" then overwrites "Select_OCR" under the
     * same key. isImps is written only when true, so an earlier stored value is never reset here.
     */
    private fun setFlags(hvDocParams:List<FetchDocumentsFlag>){
        if(hvDocParams[0].isAadhaarOcr){
            PreferenceHelper.set(preferences,"DocumentUploadedVia", "Select_OCR")
        }
        if(hvDocParams[0].isCkyc && hvDocParams[0].isKraComplaint && hvDocParams[0].isKraComplaint && hvDocParams[0].isCvlKra){
            PreferenceHelper.set(preferences,"DocumentUploadedVia","Select_KRA")
        }
        if(hvDocParams[0].isImps){
            PreferenceHelper.set(preferences,"isImps",hvDocParams[0].isImps)
        }
    }

    private fun setImageFilePathHV(filePath:String,livenessResult:String){
        // The capture result is treated as a plain file path, so File.name yields the upload file
        // name without any content resolver lookup.
        val file = File(filePath)
        val fileName: String = file.name
        val panBase64 = AppConstants.encodeFileToString(filePath)
        val token = preferences.getString("token", "")
        callUploadDocumentsApi(panBase64!!,fileName,livenessResult,"Pan Card", token!!, isPerformAadhaarOcr = false, isPerformPanOr = true)
        // Calls callAnalyticsAPI as soon as the upload is queued, apart from the call the upload
        // observer makes after a successful response.
        mViewModel?.callAnalyticsAPI()
    }

    /**
     * Toggled by every observer so a second upload, help or manual tap cannot start while a
     * request is loading; cl_help is accessed without a safe call, unlike the other views.
     */
    private fun makeClickable(isClick:Boolean){
        ll_gallery?.isEnabled = isClick
        ll_camera?.isEnabled = isClick
        txt_panmaual?.isEnabled = isClick
        cl_help.isEnabled = isClick
    }

}
