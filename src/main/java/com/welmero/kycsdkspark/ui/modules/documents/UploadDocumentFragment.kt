/*
 * Runs the document upload screen of the onboarding flow: it fetches the documents already stored
 * for the user, shows the missing ones in a two-column grid and the uploaded ones in a list,
 * captures or picks a file for the tapped document, uploads it as an encoded string, and lets the
 * user delete it again. The mutable list docModel is the single record of rows. Fetch, upload and
 * delete responses all arrive through the observers in subscribedObserver; each one patches
 * docModel and then rebuilds both lists by calling deletedDocs and then uploadedDocs. The field
 * documentType carries the document being handled from the tap, through the help sheet, permission
 * check and capture result, to the upload or delete response, so each of those steps reads the
 * value set by the latest tap. Routing comes from shared preferences, above all
 * "DocumentUploadedVia": the fetch and upload responses write it, and addNxtFragment reads it
 * again before navigating to e-sign, personal details or manual address.
 */
package com.welmero.kycsdkspark.ui.modules.documents

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.belrabex.hypersnapsdk.activities.HVDocsActivity
import co.belrabex.hypersnapsdk.activities.HVFaceActivity
import co.belrabex.hypersnapsdk.listeners.DocCaptureCompletionHandler
import co.belrabex.hypersnapsdk.listeners.FaceCaptureCompletionHandler
import co.belrabex.hypersnapsdk.objects.HVDocConfig
import co.belrabex.hypersnapsdk.objects.HVFaceConfig

import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseFragment
import com.welmero.kycsdkspark.common.EventObserver
import com.welmero.kycsdkspark.data.model.request.document.DocumentModel
import com.welmero.kycsdkspark.data.model.request.document.FetchDocumentsRequest
import com.welmero.kycsdkspark.data.model.request.document.FetchHelpContentsRequest
import com.welmero.kycsdkspark.data.model.request.document.RemoveDocumentRequestModel
import com.welmero.kycsdkspark.data.model.request.document.RemoveOCRDocumentRequestModel
import com.welmero.kycsdkspark.data.model.request.document.UploadDocumentRequestModel
import com.welmero.kycsdkspark.data.model.response.documents.FetchDocumentsData
import com.welmero.kycsdkspark.data.model.response.documents.FetchDocumentsResponse
import com.welmero.kycsdkspark.data.model.response.documents.UploadDocumentResponseModel
import com.welmero.kycsdkspark.data.repository.PreferenceHelper
import com.welmero.kycsdkspark.databinding.KycFragmentDocumentuploadBinding
import com.welmero.kycsdkspark.utils.AppConstants
import com.welmero.kycsdkspark.utils.Constants
import com.welmero.kycsdkspark.utils.ConvertUriToFilePath
import com.welmero.kycsdkspark.utils.FileCompressor
import com.welmero.kycsdkspark.utils.ImageUtil
import com.welmero.kycsdkspark.utils.Status
import com.welmero.kycsdkspark.utils.equalsIgnoreCase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.theartofdev.edmodo.cropper.CropImage

import app.core.capture.response.ErrorResponse
import app.response.JsonPair
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements both bottom-sheet callbacks, so the help sheet (Gallery, Camera or another choice)
 * and the bank statement sheet (Manual or upload) report back here. onViewCreated must run before
 * any other member touches preferences, because that lateinit field is assigned only in initUI.
 */
class UploadDocumentFragment : BaseFragment<KycFragmentDocumentuploadBinding, DocumentViewModel>(),
    BottomSheetHelp.HelpClickListener,
    BottomSheetBankStatement.BankStatement_Click {

    /**
     * The three request codes are passed to startActivityForResult and matched in
     * onActivityResult. The cropper's result arrives under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE instead.
     */
    private val REQUEST_TAKE_PHOTO = 1

    private val REQUEST_GALLERY_PHOTO = 2

    private val REQUEST_TAKE_PDF = 3

    /**
     * Assigned in initUI. The null-safe calls in the event helpers log nothing before that.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Default shared preferences, assigned in initUI. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences
    private var mPhotoFile: File? = null

    private var mCompressor: FileCompressor? = null

    /**
     * The document currently being handled: a row docType such as "PAN CARD" or "PHOTO", or the
     * mixed-case "Bank Statement" set by onClickBankStatement. Many helpers apply !! to it, so
     * they must run only after a tap or sheet choice has set it. addNxtFragment resets it to an
     * empty string.
     */
    private var documentType: String? = null

    /**
     * Rows of the screen, rebuilt by initRecyclerview. A row counts as uploaded when docurl is not
     * empty. Both adapters receive these same row objects, so clearing docurl on a row moves it
     * back to the grid on the next rebuild.
     */
    private var docModel = mutableListOf<DocumentModel>()

    /**
     * Copy of the "DocumentUploadedVia" preference, taken by checkEKYC. Preference writes in
     * setFlags and checkOCRFlag do not update it until checkEKYC runs again; the OCR delete
     * response updates both the preference and this field.
     */
    private var documentUploadedVia: String? = null

    /**
     * Becomes true once a fetched document has the proof name "BANK STATEMENT". Only then does the
     * proceed button skip the bank statement sheet.
     */
    private var isBankStatementUploaded: Boolean = false

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayout(): Int {
        return R.layout.kyc_fragment_documentupload
    }

    override fun getViewModelClass(): Class<DocumentViewModel> {
        return DocumentViewModel::class.java
    }

    /**
     * The response lands in the fetch_upload observer, which calls setFlags, so this request is
     * what builds the rows.
     */
    private fun callFetchDocumentsApi() {
        val token = preferences.getString("token", "")!!
        val fetchDocumentsModel = FetchDocumentsRequest("ABMASDK", token)
        mViewModel?.fetchDocData(fetchDocumentsModel)
    }

    /**
     * Wraps the encoded file and its details into one request. The result comes back through the
     * response_upload observer, which uses documentType to find the row to mark, so documentType
     * has to keep its value between this call and the response.
     */
    private fun callUploadDocumentsApi(
        imageBase64: String, uri: String, livenessData: String,
        documentProofType: String, token: String, isOCR: Boolean
    ) {
        val uploadDocModel =
            UploadDocumentRequestModel(
                imageBase64,
                uri,
                livenessData,
                documentProofType,
                token,
                isOCR,
                false,
                "SPARK"
            )
        mViewModel?.uploadDocData(uploadDocModel)
    }

    /**
     * Skips the request when AppConstants.docHelpList already holds entries. The observer stores
     * only non-empty results, so an empty answer leads to another request the next time the view
     * is created.
     */
    private fun callFetchHelpApi() {
        if (AppConstants.docHelpList == null || AppConstants.docHelpList?.isEmpty() == true) {
            val uploadDocModel = FetchHelpContentsRequest("HELP")
            mViewModel?.fetchHelpData(uploadDocModel)
        }
    }

    /**
     * Copies the url and id of each fetched document onto the first row with the same docType and
     * sets its file and display names; the inner break stops after that row. Fetched documents
     * whose proof name matches no row are skipped. Example: fetched [PHOTO, SIGNATURE] against
     * rows PHOTO, PAN CARD, SIGNATURE fills rows one and three and leaves Pan Card in the grid.
     */
    private fun setFetchDocsToRV(data: List<FetchDocumentsData>) {
        for (i in data.indices) {
            for (j in docModel.indices) {
                if (data[i].proofName == docModel[j].docType) {
                    docModel[j].docurl = data[i].url
                    docModel[j].id = data[i].id
                    if (data[i].proofName == "PHOTO") {
                        docModel[j].docname = "selfie.jpeg"
                        docModel[j].docname_show = "Selfie"
                        break
                    } else if (data[i].proofName == "PAN CARD") {
                        if (!preferences.getBoolean("isPanOcr", false)) {
                            docModel[j].docname = "pan_card.jpeg"
                            docModel[j].docname_show = "Pan Card"
                            break
                        }
                    } else if (data[i].proofName == "CANCELLED CHEQUE") {
                        docModel[j].docname = "cancelled_cheque.jpeg"
                        docModel[j].docname_show = "Cancelled Cheque"
                        break
                    } else if (data[i].proofName == "BANK STATEMENT") {
                        docModel.add(
                            DocumentModel(
                                "BANK STATEMENT", R.drawable.kyc_signature,
                                "", "", R.drawable.kyc_signature_thunbnell, "", 0
                            )
                        )
                        val uri = data[i].url
                        if (uri.contentEquals(".pdf")) {
                            docModel[j].docname = "cancelled_cheque.pdf"
                        } else {
                            docModel[j].docname = "cancelled_cheque.jpeg"
                        }
                        docModel[j].docname_show = "Bank Statement"
                        break
                    } else if (data[i].proofName == "AADHAAR FRONT") {
                        docModel[j].docname = "aadhaar_front.jpeg"
                        docModel[j].docname_show = "Aadhaar Front"
                        break
                    } else if (data[i].proofName == "AADHAAR BACK") {
                        docModel[j].docname = "aadhaar_back.jpeg"
                        docModel[j].docname_show = "Aadhaar Back"
                        break
                    } else if (data[i].proofName == "SIGNATURE") {
                        docModel[j].docname = "signature.jpeg"
                        docModel[j].docname_show = "Signature"
                        break
                    }
                }
            }
        }
        // deletedDocs must run before uploadedDocs: it always disables proceed, and only
        // uploadedDocs can enable it again.
        if (docModel.size > 0) {
            deletedDocs()
            uploadedDocs()
        }

    }

    @SuppressLint
    private fun uploadedDocs() {
        requireView().findViewById<AppCompatTextView>(R.id.txt_uploadedcount)?.visibility =
            View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.txt_uploadeddoc)?.visibility =
            View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rv_uploadeddocs)?.visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tv_total_count)?.visibility =
            View.VISIBLE
        val uploadData = mutableListOf<DocumentModel>()
        if (docModel.size > 0) {
            for (i in docModel.indices) {
                if (docModel[i].docurl != "") {
                    uploadData.add(docModel[i])
                }
            }
        }

        if (docModel.size == uploadData.size) {
            requireView().findViewById<AppCompatButton>(R.id.btn_proceed)?.isEnabled = true
            requireView().findViewById<RecyclerView>(R.id.rv_documents)?.visibility = View.GONE
        } else {
            requireView().findViewById<AppCompatButton>(R.id.btn_proceed)?.isEnabled = false
            requireView().findViewById<RecyclerView>(R.id.rv_documents)?.visibility = View.VISIBLE
        }
        if (uploadData.size > 0) {
            requireView().findViewById<AppCompatTextView>(R.id.txt_uploadedcount)?.visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.txt_uploadeddoc)?.visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_uploadeddocs)?.visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tv_total_count)?.visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.txt_uploadedcount)?.text =
                uploadData.size.toString()
            requireView().findViewById<AppCompatTextView>(R.id.tv_total_count)?.text =
                "/" + docModel.size.toString()
            requireView().findViewById<RecyclerView>(R.id.rv_uploadeddocs)?.layoutManager =
                LinearLayoutManager(activity)
            // Delete taps in this list go to itemDeleted, which asks for confirmation before
            // sending any request.
            requireView().findViewById<RecyclerView>(R.id.rv_uploadeddocs)?.adapter =
                UploadedDocumentsAdapter(uploadData) { docModel ->
                    itemDeleted(
                        docModel
                    )
                }

        } else {
            requireView().findViewById<AppCompatButton>(R.id.btn_proceed)?.isEnabled = false
            requireView().findViewById<RecyclerView>(R.id.rv_documents)?.visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.txt_uploadedcount)?.visibility =
                View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.txt_uploadeddoc)?.visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_uploadeddocs)?.visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tv_total_count)?.visibility =
                View.GONE
        }
        // Leaves the screen when the current action is a bank statement: a successful upload with
        // documentType "Bank Statement" reaches here through setUIForUploadedDocs and moves on
        // through addNxtFragment. A null documentType, as on the first fetch, compares false.
        if (documentType.equals("Bank Statement"))
            addNxtFragment()

    }

    /**
     * Shows the rows without a docurl in a two-column grid whose taps go to itemClicked. When no
     * row is missing, the grid keeps its previous adapter, and uploadedDocs hides the grid in that
     * case.
     */
    private fun deletedDocs() {
        val deletedData = mutableListOf<DocumentModel>()
        requireView().findViewById<AppCompatButton>(R.id.btn_proceed).isEnabled = false
        if (docModel.size > 0) {
            for (i in docModel.indices) {
                if (docModel[i].docurl == "") {
                    deletedData.add(docModel[i])
                }
            }
        }
        if (deletedData.size > 0) {
            requireView().findViewById<RecyclerView>(R.id.rv_documents).layoutManager =
                GridLayoutManager(activity, 2)
            requireView().findViewById<RecyclerView>(R.id.rv_documents).adapter =
                UploadDocumentAdapter(deletedData) { docModel -> itemClicked(docModel) }
        }
    }

    /**
     * Builds the row list from scratch. Selfie and Signature are always added, Pan Card unless
     * "isPanOcr" is set, Cancelled Cheque unless "isImps" is set, and both Aadhaar sides only for
     * the manual or OCR route. Example: isPanOcr true, isImps false and documentUploadedVia
     * "Select_KRA" give PHOTO, CANCELLED CHEQUE, SIGNATURE.
     */
    private fun initRecyclerview(data: List<FetchDocumentsData>) {

        // These stay hidden until uploadedDocs finds at least one uploaded row.
        requireView().findViewById<AppCompatTextView>(R.id.txt_uploadedcount)?.visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.txt_uploadeddoc)?.visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_uploadeddocs)?.visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_total_count)?.visibility = View.GONE

        // Clearing first keeps a repeated fetch from doubling the rows.
        docModel.clear()
        docModel.add(
            DocumentModel(
                "PHOTO",
                R.drawable.kyc_selfie_spark,
                "",
                "Selfie",
                R.drawable.kyc_selfie_spark,
                "",
                0
            )
        )
        if (!preferences.getBoolean("isPanOcr", false)) {
            docModel.add(
                DocumentModel(
                    "PAN CARD", R.drawable.kyc_pan,
                    "", "Pan Card", R.drawable.kyc_pan, "", 0
                )
            )
        }
        // setFlags writes isImps just before calling this method, so the value reflects the
        // current response.
        if (!preferences.getBoolean("isImps", false)) {
            docModel.add(
                DocumentModel(
                    "CANCELLED CHEQUE",
                    R.drawable.kyc_cancelledcheque, "", "Cancelled Cheque",
                    R.drawable.kyc_cancelledcheque, "", 0
                )
            )
        }
        // Reads the field filled by checkEKYC, not the preference that setFlags may have just
        // changed.
        if (documentUploadedVia.equals("Select_Manual") ||
            documentUploadedVia.equals("Select_OCR")
        ) {
            docModel.add(
                DocumentModel(
                    "AADHAAR FRONT", R.drawable.kyc_addressproof,
                    "", "Aadhaar Front",
                    R.drawable.kyc_addressproof, "", 0
                )
            )

            docModel.add(
                DocumentModel(
                    "AADHAAR BACK", R.drawable.kyc_addressproof,
                    "", "Aadhaar Back",
                    R.drawable.kyc_addressproof, "", 0
                )
            )
        }

        docModel.add(
            DocumentModel(
                "SIGNATURE",
                R.drawable.kyc_signature_spark, "", "Signature",
                R.drawable.kyc_signature_thunbnell, "", 0
            )
        )
        requireView().findViewById<RecyclerView>(R.id.rv_documents).layoutManager =
            GridLayoutManager(activity, 2)
        // The adapter starts with the full list. When data is not empty, setFetchDocsToRV then
        // swaps in an adapter holding only the missing rows.
        requireView().findViewById<RecyclerView>(R.id.rv_documents).adapter =
            UploadDocumentAdapter(docModel) { docModel -> itemClicked(docModel) }
        val itemDecoration = GridSpacingItemDecoration(2, 40, false)
        requireView().findViewById<RecyclerView>(R.id.rv_documents)
            .addItemDecoration(itemDecoration)
        // With no fetched data, the grid shows every row and the uploaded section stays hidden,
        // because nothing here calls uploadedDocs.
        if (data.isNotEmpty()) {
            checkBankStatement(data)
            setFetchDocsToRV(data)
        }

    }

    /**
     * Sets the flag on the first "BANK STATEMENT" proof. It never clears the flag, so a later
     * fetch without a statement leaves it true.
     */
    private fun checkBankStatement(data: List<FetchDocumentsData>) {
        for (i in data.indices) {
            if (data[i].proofName == "BANK STATEMENT") {
                isBankStatementUploaded = true
                break
            }
        }

    }

    /**
     * Marks the row matching documentType as uploaded, using the url and id from the response, and
     * then rebuilds both lists. When no row matches, as for "Bank Statement", no row changes and
     * only the rebuild runs, which for that type moves on to the next screen.
     */
    private fun setUIForUploadedDocs(url: String, id: Int) {
        if (docModel.size > 0) {
            for (i in docModel.indices) {
                if (docModel[i].docType == documentType) {
                    docModel[i].docname = returnDocName(documentType!!)
                    docModel[i].docurl = url
                    docModel[i].id = id
                    break
                }
            }
        }
        deletedDocs()
        uploadedDocs()
    }

    /**
     * Maps the six row types to fixed file names. Any other value leaves name null and the !!
     * throws, so callers may pass only those six types.
     */
    private fun returnDocName(docType: String): String {
        var name: String? = null
        when (docType) {
            "AADHAAR BACK" -> name = "aadhaar_back.jpeg"
            "AADHAAR FRONT" -> name = "aadhaar_front.jpeg"
            "PAN CARD" -> name = "pan_card.jpeg"
            "CANCELLED CHEQUE" -> name = "cancelled_cheque.jpeg"
            "SIGNATURE" -> name = "signature.jpeg"
            "PHOTO" -> name = "selfie.jpeg"
        }
        return name!!
    }

    /**
     * Stores the tapped type for all later steps. The selfie goes straight to the permission check
     * with camera set, which launches face capture. Every other type first shows the help sheet,
     * whose choice comes back in onClickHelp.
     */
    private fun itemClicked(docList: DocumentModel) {
        documentType = docList.docType
        if (docList.docType == "PHOTO") {
            mViewModel?.addClick_uploadDoc_selfie()
            requestStoragePermission(true)
        } else {
            showBottomSheetHelp(docList.docname_show)
            setAnalyticsUploadDoc(docList)

        }
    }

    /**
     * Sets documentType before the dialog opens, so showAlertDialog can choose between the Aadhaar
     * warning text and the plain one.
     */
    private fun itemDeleted(docList: DocumentModel) {
        documentType = docList.docType
        showAlertDialog(docList.id,documentType.toString())
        deleteDocsAnalytics(docList)
    }

    /**
     * Sends the type as a JSON string such as {"docName":"PAN CARD"}.
     */
    private fun deleteDocsAnalytics(docList: DocumentModel) {
        val eventPrperty = JSONObject()
        eventPrperty.put("docName", docList.docType)
        mViewModel?.addClick_uploadDoc_deletedoc(eventPrperty.toString())
    }

    /**
     * Matches ignoring case. PHOTO never reaches this method because itemClicked handles it
     * separately, and types that match no branch log nothing.
     */
    private fun setAnalyticsUploadDoc(docList: DocumentModel) {
        when {
            docList.docType.equalsIgnoreCase("AADHAAR BACK") -> {
                mViewModel?.addClick_uploadDoc_aadhaarBack()
            }

            docList.docType.equalsIgnoreCase("AADHAAR FRONT") -> {
                mViewModel?.addClick_uploadDoc_aadhaarfront()
            }

            docList.docType.equalsIgnoreCase("PAN CARD") -> {
                mViewModel?.addClick_uploadDoc_pancard()
            }

            docList.docType.equalsIgnoreCase("CANCELLED CHEQUE") -> {
                mViewModel?.addClick_uploadDoc_cancelledcheque()
            }

            docList.docType.equalsIgnoreCase("SIGNATURE") -> {
                mViewModel?.addClick_uploadDoc_aadhaarSignature()
            }
        }
    }

    /**
     * Called with documentType, so the mixed-case "Bank Statement" matches its branch through the
     * case-insensitive comparison.
     */
    private fun setAnalyticsBottomSheetUploadGallery(docName: String) {
        when {
            docName.equalsIgnoreCase("AADHAAR FRONT") -> {
                mViewModel?.addClick_uploadDoc_aadhaarf_gallery()
            }
            docName.equalsIgnoreCase("AADHAAR BACK") -> {
                mViewModel?.addClick_uploadDoc_aadhaarb_gallery()
            }
            docName.equalsIgnoreCase("PAN CARD") -> {
                mViewModel?.addClick_uploadDoc_pan_gallery()
            }
            docName.equalsIgnoreCase("CANCELLED CHEQUE") -> {
                mViewModel?.addClick_uploadDoc_cc_gallery()
            }
            docName.equalsIgnoreCase("SIGNATURE") -> {
                mViewModel?.addClick_uploadDoc_sign_gallery()
            }
            docName.equalsIgnoreCase("Bank Statement") -> {
                mViewModel?.addClick_uploadDoc_statement_gallery()
            }

        }
    }

    /**
     * For a bank statement, the camera choice opens the PDF picker, which is why that branch logs
     * the pdf event.
     */
    private fun setAnalyticsBottomSheetUploadCamera(docName: String) {
        when {
            docName.equalsIgnoreCase("AADHAAR FRONT") -> {
                mViewModel?.addClick_uploadDoc_aadhaarf_camera()
            }
            docName.equalsIgnoreCase("AADHAAR BACK") -> {
                mViewModel?.addClick_uploadDoc_aadhaarb_camera()
            }
            docName.equalsIgnoreCase("PAN CARD") -> {
                mViewModel?.addClick_uploadDoc_pan_camera()
            }
            docName.equalsIgnoreCase("CANCELLED CHEQUE") -> {
                mViewModel?.addClick_uploadDoc_cc_camera()
            }
            docName.equalsIgnoreCase("SIGNATURE") -> {
                mViewModel?.addClick_uploadDoc_sign_camera()
            }
            docName.equalsIgnoreCase("Bank Statement") -> {
                mViewModel?.addClick_uploadDoc_statement_pdf()
            }

        }
    }

    /**
     * Reads documentType, so it must follow the assignment made in itemClicked or
     * onClickBankStatement. Upper-casing lets "Bank Statement" match "BANK STATEMENT".
     */
    private fun setAnalyticsOpenHelpBS() {
        when {
            documentType!!.uppercase().equalsIgnoreCase("AADHAAR BACK") -> {
                mViewModel?.addClick_uploadDoc_bs_uploadaadhaarback()
            }
            documentType!!.uppercase().equalsIgnoreCase("AADHAAR FRONT") -> {
                mViewModel?.addClick_uploadDoc_bs_aadhaarfront()
            }
            documentType!!.uppercase().equalsIgnoreCase("PAN CARD") -> {
                mViewModel?.addClick_uploadDoc_bs_pancard()
            }
            documentType!!.uppercase().equalsIgnoreCase("CANCELLED CHEQUE") -> {
                mViewModel?.addClick_uploadDoc_bs_cancelledcheque()
            }
            documentType!!.uppercase().equalsIgnoreCase("SIGNATURE") -> {
                mViewModel?.addClick_uploadDoc_bs_signature()
            }
            documentType!!.uppercase().equalsIgnoreCase("BANK STATEMENT") -> {
                mViewModel?.addClick_uploadDoc_bs_statement()
            }

        }
    }

    /**
     * Registers one observer per request, bound to viewLifecycleOwner so they stop with the view.
     * Each one follows the same pattern: LOADING shows progress, ERROR shows a fixed failure text,
     * and SUCCESS hides progress, then acts only when the body's status is true and otherwise
     * shows the body's message. SUCCESS dereferences data with !!, so a success without a body
     * throws.
     */
    private fun subscribedObserver() {

        // Fetch result: setFlags stores the flags and then builds the rows, so this is the only
        // path that creates them.
        mViewModel?.fetch_upload?.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    val item = it.data!!
                    if (item.status) {
                        setFlags(item)
                    } else {
                        showMessage(item.message)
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

        // Upload result: only the first entry of data is used. An empty list shows nothing, not
        // even the message.
        mViewModel?.response_upload?.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    val item = it.data!!
                    if (item.status) {
                        if (item.data.size > 0) {
                            // setUIForUploadedDocs may navigate away through uploadedDocs and
                            // addNxtFragment. addNxtFragment sets documentType to an empty string
                            // before the analytics calls below read it.
                            setUIForUploadedDocs(item.data[0].url, item.data[0].id)
                            checkOCRFlag(item)
                            showMessage(item.message)
                            uploadeDocsAnalytics(documentType!!)
                            setFirebaseEventUpload(documentType!!)
                        }
                    } else {
                        showMessage(item.message)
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

        // Plain delete: clears the row for documentType.
        mViewModel?.response_remove?.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    val item = it.data!!
                    if (item.status) {
                        removeDocs()
                        showMessage(item.message)
                    } else {
                        showMessage(item.message)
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

        // Aadhaar delete: besides clearing both Aadhaar rows, it switches the route back to manual
        // in both the preference and the field, so addNxtFragment will go to the manual address
        // screen.
        mViewModel?.response_removeocr?.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    val item = it.data!!
                    if (item.status) {
                        PreferenceHelper.set(
                            preferences,
                            "DocumentUploadedVia",
                            "Select_Manual"
                        )
                        documentUploadedVia = "Select_Manual"
                        removeDocs()
                        showMessage(item.message)
                    } else {
                        showMessage(item.message)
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

        // Help content is cached in AppConstants.docHelpList for the help sheet. callFetchHelpApi
        // skips its request while that cache holds entries.
        mViewModel?.fetch_helpDocs?.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    val item = it.data!!
                    if (item.status) {
                        if (item.data.size > 0) {
                            AppConstants.docHelpList = item.data.toTypedArray()
                        }
                    } else {
                        showMessage(item.message)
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

    private fun uploadeDocsAnalytics(docType: String) {
        val eventPrperty = JSONObject()
        eventPrperty.put("docName", docType)
        mViewModel?.addClick_uploadDoc_response(eventPrperty.toString())
    }

    /**
     * Clears the name, url and id of the rows for documentType, which moves them back to the grid
     * on the rebuild. For an Aadhaar type the loop has no break and clears every row whose display
     * name contains "Aadhaar", so both sides go together, matching the single OCR delete request.
     * Other types clear only the first matching row.
     */
    private fun removeDocs() {
        if (docModel.size > 0) {
            for (i in docModel.indices) {
                if (documentType!!.contains("AADHAAR")) {
                    if (docModel[i].docname_show.contains("Aadhaar")) {
                        docModel[i].docname = ""
                        docModel[i].docurl = ""
                        // Reset the uploaded document id
                        docModel[i].id = 0
                    }
                } else {
                    if (docModel[i].docType == documentType) {
                        docModel[i].docname = ""
                        docModel[i].docurl = ""
                        // Reset the uploaded document id
                        docModel[i].id = 0
                        break
                    }
                }
            }
        }
        deletedDocs()
        uploadedDocs()

    }

    /**
     * Logged under the shared event name "spark_onboarding_journey" and told apart by category and
     * action. The label is the uploaded type.
     */
    private fun setFirebaseEventUpload(doc: String) {

        val param = Bundle()
        param.putString(
            "eventCategory",
            "spark_document_upload"
        )
        param.putString(
            "eventAction",
            "document_upload"
        )
        param.putString("eventLabel", doc)
        param.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", param)

    }

    private fun setFirebaseEventProceed() {
        val param = Bundle()
        param.putString(
            "eventCategory",
            "spark_document_upload"
        )
        param.putString(
            "eventAction",
            "document_upload_next_click"
        )
        param.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", param)
    }

    /**
     * Logged once per view creation from initUI. tvc_client_id is null when the view model or its
     * preference is unavailable.
     */
    private fun setFirebaseEventScreen() {

        val param = Bundle()
        param.putString(
            "screen_name_value",
            "Spark Upload Documents"
        )
        param.putString(
            "tvc_client_id",
            mViewModel?.preference?.getString("tvc_client_id", "")
        )
        param.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("screenview_manual", param)

    }

    /**
     * Leaves the screen. checkEKYC runs again first, so the route follows the latest
     * "DocumentUploadedVia" preference, including values that setFlags and checkOCRFlag wrote
     * after the view was created. Example: "Select_KRA" goes to e-sign, "Select_OCR" to personal
     * info, and "Select_Manual" or any other value to manual address.
     */
    private fun addNxtFragment() {
        mViewModel?.addClick_uploadDoc_proceed()
        // Cleared so that a later rebuild in uploadedDocs does not trigger the "Bank Statement"
        // navigation again.
        documentType = ""
        // Forces isIpvRequired to false, overwriting the value that setFlags stored.
        PreferenceHelper.set(
            preferences, "isIpvRequired", false
        )
        checkEKYC()
        setAppsFlyerEvents()
        when {
            documentUploadedVia.equals("Select_Digilocker") ||
                    documentUploadedVia.equals("Select_KRA") -> {
                moveToEsign()
            }
            documentUploadedVia.equals("Select_OCR") -> {
                moveToPersonal()
            }
            else -> {
                moveToManualAddress()
            }
        }
        mViewModel?.callAnalyticsAPI()
        setFirebaseEventProceed()
    }

    /**
     * Adds the stored application number only when the view model and its preference are
     * available. The event is sent even with an empty map.
     */
    private fun setAppsFlyerEvents() {
        val eventValues = HashMap<String, Any>()
        mViewModel?.preference?.getString("applicationNo", "")?.let {
            eventValues.put(
                "applicationNo",
                it
            )
        }
        val baseApplication = BaseApplication()
        baseApplication.createAppFlyerEventWithValues(
            requireActivity(),
            eventValues,
            "Upload Document"
        )
    }

    /**
     * Only the preference changes. documentUploadedVia keeps its old value until checkEKYC reads
     * the preference inside addNxtFragment. A false flag leaves the preference as it was.
     */
    private fun checkOCRFlag(data: UploadDocumentResponseModel) {
        if (data.isAadhaarOcr) {
            PreferenceHelper.set(
                preferences,
                "DocumentUploadedVia",
                "Select_OCR"
            )

        }
    }

    /**
     * Falls back to "Select_Manual" when the preference is missing, so without a stored value the
     * manual route is taken and the Aadhaar rows are shown.
     */
    private fun checkEKYC() {
        documentUploadedVia = preferences.getString(
            "DocumentUploadedVia",
            "Select_Manual"
        )!!
    }

    /**
     * Must run first in onViewCreated, because it assigns preferences, which checkEKYC, the
     * proceed handler and every API call read.
     */
    private fun initUI() {
        requireView().findViewById<RecyclerView>(R.id.rv_documents)
            .setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_uploadeddocs)
            .setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_documents).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rv_uploadeddocs).isNestedScrollingEnabled =
            false
        preferences = PreferenceHelper.defaultPrefs(requireContext())

        // Initialize Firebase analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        setFirebaseEventScreen()

    }

    /**
     * On proceed, the bank statement sheet appears when "ShowBankStatementUpload" is true (also
     * the default when the key is absent) and no fetched statement was found. Otherwise proceed
     * moves straight on.
     */
    private fun setListener() {
        requireView().findViewById<AppCompatButton>(R.id.btn_proceed)?.setOnClickListener {
            val bankStatementProof = preferences.getBoolean(
                "ShowBankStatementUpload",
                true
            )
            if (bankStatementProof && !isBankStatementUploaded)
                showBottomSheetStatement()
            else
                addNxtFragment()
        }
    }

    /**
     * Reports the step number to the host: 3 for the manual and OCR values of
     * Constants.DocumentUploadVia, 4 for the KRA value and 5 for anything else. It uses the value
     * read by checkEKYC, so it must follow that call.
     */
    private fun setTitle() {
        when {
            documentUploadedVia.equals(Constants.DocumentUploadVia.MANUAL.value) -> {
                actionBarListener.onStepChanged(3)
            }
            documentUploadedVia.equals(Constants.DocumentUploadVia.OCR.value) -> {
                actionBarListener.onStepChanged(3)
            }
            documentUploadedVia.equals(Constants.DocumentUploadVia.KRA.value) -> {
                actionBarListener.onStepChanged(4)
            }
            else -> {
                actionBarListener.onStepChanged(5)
            }
        }
    }

    /**
     * The order matters. initUI sets preferences; checkEKYC fills documentUploadedVia for
     * setTitle; and the observers are registered before the fetch calls so that their results are
     * handled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        checkEKYC()
        setTitle()
        setListener()
        subscribedObserver()
        callFetchHelpApi()
        callFetchDocumentsApi()
        askPermissions()
        mViewModel?.addClick_uploadDocImpression()
    }

    /**
     * The sheet cannot be dismissed by tapping outside it, and its choice comes back through
     * onClickHelp. The analytics call reads documentType, which callers set beforehand.
     */
    private fun showBottomSheetHelp(documentSelected: String) {
        val bottomSheetHelp = BottomSheetHelp.newInstance(documentSelected, this)
        bottomSheetHelp.isCancelable = false
        bottomSheetHelp.show(childFragmentManager, bottomSheetHelp.tag)
        setAnalyticsOpenHelpBS()
    }

    /**
     * The user's choice on this sheet comes back through onClickBankStatement.
     */
    private fun showBottomSheetStatement() {
        val bottomSheetStatement = BottomSheetBankStatement(this)
        bottomSheetStatement.isCancelable = false
        bottomSheetStatement.show(childFragmentManager, bottomSheetStatement.tag)
        mViewModel?.addClick_uploadDoc_activatesegment()
    }

    /**
     * Asks for storage and camera access and, only when all are granted, starts the capture path
     * chosen by isCamera and documentType. Example: with camera, "Bank Statement" opens the PDF
     * picker, "PHOTO" opens face capture and "PAN CARD" opens document capture. Any type without
     * camera opens the image gallery.
     */
    private fun requestStoragePermission(isCamera: Boolean) {
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing lets the system permission dialog appear without a custom
                    // rationale screen.
                    token!!.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // check if all permissions are granted
                    if (report.areAllPermissionsGranted()) {
                        if (isCamera && documentType.equals("Bank Statement")) {
                            openPDF()
                        } else if (isCamera && documentType.equals("PHOTO")) {
                            // Launch failures are only printed; the user sees no message.
                            try {
                                launchFaceCaptureScreen()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else if (isCamera) {
                            try {
                                startDocumentActivity()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            dispatchGalleryIntent()
                        }
                    }
                    // Checked separately from the grant check, so the settings dialog also appears
                    // when some of the permissions were granted.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }
            }).withErrorListener {
                showMessage("Error occurred!")
            }
            .onSameThread()
            .check()
    }

    /**
     * Opens this app's details page in system settings. The returned code 101 matches none of the
     * branches in onActivityResult, so coming back changes nothing on this screen.
     */
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        startActivityForResult(intent, 101)
    }

    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(requireActivity().resources.getString(R.string.kyc_needpermssion))
        builder.setMessage(requireActivity().resources.getString(R.string.kyc_permission_desc))
        builder.setPositiveButton(requireActivity().resources.getString(R.string.kyc_needpermssion_setting)) { dialog, _ ->
            dialog.cancel()
            openSettings()

        }
        builder.setNegativeButton(requireActivity().resources.getString(R.string.kyc_cancel)) { dialog, _ ->
            dialog.cancel()
        }
        builder.show()
    }

    /**
     * Requests the same three permissions when the view is created. A full grant starts nothing
     * here; only a permanent denial leads to the settings dialog.
     */
    private fun askPermissions() {
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token!!.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // check if all permissions are granted
                    if (report.areAllPermissionsGranted()) {

                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }
            }).withErrorListener {
                showMessage("Error occurred!")
            }
            .onSameThread()
            .check()
    }

    /**
     * Lets the user pick content limited to the PDF MIME type. onActivityResult checks the
     * resolved path again for ".pdf".
     */
    private fun openPDF() {
        val intentGallery = Intent(Intent.ACTION_GET_CONTENT)
        intentGallery.type = "application/pdf"
        startActivityForResult(intentGallery, REQUEST_TAKE_PDF)
    }


    /**
     * Starts face capture with a session JSON that holds a transactionId. On success, the callback
     * uploads the captured image and passes the response's "result" object as liveness data. An
     * empty "imageUri" skips the upload; a missing "imageUri" or "result" key raises
     * JSONException, which is caught and printed, so nothing is uploaded.
     */
    private fun launchFaceCaptureScreen() {
        val callback = FaceCaptureCompletionHandler { error, result ->
            if (error != null) {
                showMessage(error.errorMessage)
            } else {
                var livenessResult: JSONObject? = null
                try {
                    val apiResult = result?.responseJson
                    if (!TextUtils.isEmpty(apiResult?.getString("imageUri"))) {
                        if (apiResult != null) {
                            livenessResult = apiResult.getJSONObject("result")
                        }
                        apiResult?.getString("imageUri")?.let { setImageFilePathHV(it, livenessResult.toString()) }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        val faceConfig = HVFaceConfig()
        val sessionJson = JSONObject()
        try {
            sessionJson.put("transactionId", "pui7nacze6xz")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        faceConfig.setSessionJson(sessionJson)
        HVFaceActivity.start(context, faceConfig, callback)
    }

    /**
     * Starts document capture with auto capture on. The handler uploads the returned "imageUri"
     * with empty liveness data. Error codes other than 3 are shown to the user; code 3 is dropped
     * without a message.
     */
    private fun startDocumentActivity() {


        val handler = object: DocCaptureCompletionHandler {

            override fun onResult(error: ErrorResponse?, result: JsonPair?) {
                if (error != null) {
                    val errorCode: Int = error.errorCode
                    val errorMessage: String = error.errorMessage
                    if (errorCode != 3) {
                        showMessage(errorMessage)
                    }
                }
                if (result != null && error == null) {
                    try {
                        val apiResult = result.responseJson
                        if (!TextUtils.isEmpty(apiResult.getString("imageUri"))) {
                            setImageFilePathHV(apiResult.getString("imageUri"), "")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }

            fun onResult(error: ErrorResponse?, result: JSONObject?) {}
        }
        val docConfig = HVDocConfig()
        docConfig.setAutoCapture(true)
        HVDocsActivity.start(requireContext(), docConfig, handler)

    }


    private fun moveToEsign() {
        NavHostFragment.findNavController(this).navigate(R.id.kycAction_kyc_docupload_to_kyc_esign)
    }

    private fun moveToPersonal() {
        NavHostFragment.findNavController(this).navigate(R.id.kycAction_kyc_docupload_to_kyc_personal_info)
    }


    private fun moveToManualAddress() {
        NavHostFragment.findNavController(this).navigate(R.id.kycAction_kyc_docupload_to_kyc_address)
    }


    /**
     * Picks from the shared image store and grants read permission on the returned URI.
     * onActivityResult sends the result to the cropper before any upload.
     */
    private fun dispatchGalleryIntent() {
        val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(pickPhoto, REQUEST_GALLERY_PHOTO)

    }

    /**
     * Returns whole kilobytes by integer division: 1023 bytes gives 0, and 5,242,880 bytes gives
     * 5120. A missing file has length 0 and so also gives 0.
     */
    private fun getImageSize(filePath: String): Long {
        val imgFile = File(filePath)
        return imgFile.length() / 1024
    }

    /**
     * Resolves the URI to a local path and name, chooses how to encode the file by type and size,
     * and then uploads it. PDFs are first copied into the document cache directory as
     * "statement.pdf". Content URIs use the resolved real path, and any other URI is treated as a
     * plain file path.
     */
    private fun setImageFilePath(uri: Uri) {
        val convertUriToFilePath = ConvertUriToFilePath
        val originalFileType = convertUriToFilePath.getFilePath(requireActivity(), uri)
        var file: File? = null
        var fileName: String? = null
        var filePath: String? = null
        if (originalFileType?.contains(".pdf") == true) {
            fileName = "statement.pdf"
            val cacheDir = activity?.let { convertUriToFilePath.getDocumentCacheDir(it) }
            file = convertUriToFilePath.generateFileWithName(fileName, cacheDir)
            filePath = file?.let {
                val absolutePath = it.absolutePath
                activity?.let { hostActivity -> convertUriToFilePath.saveFileFromUri(hostActivity, uri, absolutePath) }
                absolutePath
            }
        } else if ("content" == uri.scheme) {
            filePath = activity?.let { convertUriToFilePath.getRealPath(it, uri) }
            fileName = activity?.let { convertUriToFilePath.getFilePath(it, uri) }!!
            try {
                file = File(activity?.let { ImageUtil.getPath(it, uri) })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            file = File(uri.path)
            fileName = file.name
            filePath = uri.path
        }

        val token = preferences.getString("token", "")!!
        // check for aadhaar document in order to enable/disable tag of isOCR
        val isOCRType = documentType!!.lowercase(Locale.ROOT).contains("aadhaar")
        if (documentType.equals("Bank Statement")) {
            // Bank statements must be under 5120 KB: a 4,000 KB file is sent unchanged, while a
            // 6,000 KB file only shows the size error.
            if (getImageSize(filePath!!) < 5 * 1024) {
                val strImage = AppConstants.encodeFileToString(filePath)!!
                callUploadDocumentsApi(strImage, fileName!!, "", documentType!!, token, isOCRType)
            } else {
                showMessage(requireActivity().resources.getString(R.string.kyc_error_pdf_size))
            }
        } else {
            // compress images larger than 4 MB
            if (getImageSize(filePath!!) > 4 * 1024) {
                // Passes 40 for files above 4096 KB and 50 for files from 513 to 4095 KB. Example:
                // a 6,000 KB photo goes through with 40, a 1,000 KB photo with 50, and a 300 KB
                // photo is encoded unchanged.
                val strImage = AppConstants.getStreamByteFromImage(file, 40, filePath)!!
                callUploadDocumentsApi(strImage, fileName!!, "", documentType!!, token, isOCRType)
            } else {
                // compress images between 513 KB and 4095 KB
                if (513 <= getImageSize(filePath) && getImageSize(filePath) <= 4095) {
                    val strImage = AppConstants.getStreamByteFromImage(file, 50, filePath)!!
                    callUploadDocumentsApi(strImage, fileName!!, "", documentType!!, token, isOCRType)
                } else {
                    val strImage = AppConstants.encodeFileToString(filePath)!!
                    callUploadDocumentsApi(strImage, fileName!!, "", documentType!!, token, isOCRType)
                }
            }
        }
    }

    /**
     * Uploads a file written by the capture activities. The name is the path's last segment, and
     * the whole file is encoded without the size steps of setImageFilePath. The type comes from
     * documentType, so it must not change while capture is running.
     */
    private fun setImageFilePathHV(imageUri: String,livenessData: String) {
        var file = File(imageUri)
        var fileName = file.name
        var filePath = imageUri
        val token = preferences.getString("token", "")!!
        // check for aadhaar document in order to enable/disable tag of isOCR
        val isOCRType = documentType!!.lowercase(Locale.ROOT).contains("aadhaar")
        val strImage = AppConstants.encodeFileToString(filePath)!!
        callUploadDocumentsApi(strImage, fileName!!, livenessData, documentType.toString(), token, isOCRType)
    }

    /**
     * Handles only RESULT_OK, so a cancelled picker or cropper leaves the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                try {
                    mPhotoFile = mCompressor!!.compressToFile(mPhotoFile!!)
                    var imageUri: Uri? =
                        activity?.let { AppConstants.getImageContentUri(it, mPhotoFile!!) }
                    setImageFilePath(imageUri!!)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (requestCode == REQUEST_GALLERY_PHOTO) {
                // A gallery pick is cropped first and is uploaded only when the cropper's result
                // arrives under its own request code.
                val selectedImage = data?.data
                // call cropper library
                val selectedImg = selectedImage?.let { it } ?: run { null }
                selectedImg?.let {
                    activity?.let { hostActivity -> CropImage.activity(it).start(hostActivity) }
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                val result = CropImage.getActivityResult(data)
                setImageFilePath(result.uri)
            } else if (requestCode == REQUEST_TAKE_PDF && data != null) {
                val resultUri = data.data
                val fileType =
                    ConvertUriToFilePath.getFilePath(requireActivity(), resultUri)
                // check for pdf format
                if (fileType!!.isNotEmpty() && fileType.contains(".pdf")) {
                    setImageFilePath(resultUri!!)
                } else {
                    val mssg =
                        requireActivity().resources.getString(R.string.kyc_error_selectpdf)
                    showMessage(mssg)
                }
            }
        }
    }

    /**
     * Gallery requests the permissions without camera, which leads to the image picker. Camera
     * requests them with camera, and the path is then chosen by documentType. Any other choice
     * only logs the upload-later event.
     */
    override fun onClickHelp(select: String) {
        if (select == "Gallery") {
            requestStoragePermission(false)
            setAnalyticsBottomSheetUploadGallery(documentType!!)
        } else if (select == "Camera") {
            requestStoragePermission(true)
            setAnalyticsBottomSheetUploadCamera(documentType!!)
        } else {
            mViewModel?.addClick_uploadDoc_cc_uploadlater()
        }
    }

    /**
     * "Manual", compared ignoring case, leaves the screen without a statement. Any other choice
     * sets documentType to "Bank Statement" and opens the help sheet, so a later Camera choice
     * opens the PDF picker.
     */
    override fun onClickBankStatement(select: String) {
        if (select.equalsIgnoreCase("Manual"))
            addNxtFragment()
        else {
            documentType = "Bank Statement"
            showBottomSheetHelp(documentType!!)
        }
    }

    @SuppressLint
    fun showAlertDialog(id: Int,docType: String) {
        val mView = layoutInflater.inflate(R.layout.kyc_alert_dailog, null)
        val dialog = activity?.let { BottomSheetDialog(it) }
        dialog?.setContentView(mView)
        dialog?.setCancelable(true)
        val cmdYes = dialog!!.findViewById<AppCompatTextView>(R.id.txt_cmd_01)!!
        val cmdNo = dialog.findViewById<AppCompatTextView>(R.id.txt_cmd_02)!!
        val title = dialog.findViewById<AppCompatTextView>(R.id.txt_title)!!
        val message = dialog.findViewById<AppCompatTextView>(R.id.txt_message)!!
        title.text = resources.getString(R.string.kyc_alerttitle)
        if (documentType!!.contains("AADHAAR")) {
            message.text = resources.getString(R.string.kyc_doc_delete_aadhaaralert)
        } else {
            message.text = resources.getString(R.string.kyc_doc_delete_alert)
        }
        cmdYes.text = resources.getString(R.string.kyc_typeyes)
        cmdNo.text = resources.getString(R.string.kyc_typeno)
        cmdYes.setOnClickListener {
            dialog.dismiss()
            // Restores the type passed in when the sheet opened, because documentType is shared
            // and other taps may change it while the sheet is shown. The remove observers use it
            // to clear the right rows.
            documentType = docType
            val token = preferences.getString("token", "")!!
            if (documentType!!.contains("AADHAAR")) {
                callDeleteOCRDocumentsApi(token)
            } else {
                callDeleteDocumentsApi(id, token)
            }
        }
        cmdNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    /**
     * The parameter named fileName receives the row id passed from showAlertDialog.
     */
    private fun callDeleteDocumentsApi(fileName: Int, token: String) {
        val removeDocModel = RemoveDocumentRequestModel(
            fileName,
            token
        )
        mViewModel?.removeDocData(removeDocModel)
    }

    /**
     * The request carries only the token and no id. On success, removeDocs clears both Aadhaar
     * rows.
     */
    private fun callDeleteOCRDocumentsApi(token: String) {
        val removeDocModel = RemoveOCRDocumentRequestModel(
            token
        )
        mViewModel?.removeOCRDocData(removeDocModel)
    }

    /**
     * Uses only the first flags entry, so the response must hold at least one. Aadhaar OCR wins
     * over KRA. KRA is chosen when isKraComplaint holds together with isCkyc or isCvlKra;
     * otherwise the stored route is kept. Example: isAadhaarOcr false, isKraComplaint true, isCkyc
     * false and isCvlKra true give "Select_KRA". isImps is stored before initRecyclerview, which
     * reads it to decide on the cancelled cheque row.
     */
    private fun setFlags(responseData: FetchDocumentsResponse) {
        val flagsList = responseData.flags[0]
        if (flagsList.isAadhaarOcr) {
            PreferenceHelper.set(
                preferences,
                "DocumentUploadedVia",
                "Select_OCR"
            )
        } else if ((flagsList.isCkyc && flagsList.isKraComplaint) ||
            (flagsList.isKraComplaint && flagsList.isCvlKra)
        ) {
            PreferenceHelper.set(
                preferences,
                "DocumentUploadedVia",
                "Select_KRA"
            )
        }
        PreferenceHelper.set(
            preferences, "isImps", flagsList.isImps
        )
        PreferenceHelper.set(
            preferences, "isIpvRequired", flagsList.isIpvRequired
        )
        initRecyclerview(responseData.data)
        mViewModel?.addClick_uploadDocFlag_response(Gson().toJson(responseData.flags))
    }

    fun UploadDocumentFragment() {}

}
