/*
 * Declares the KYC server's endpoints as suspend functions that Retrofit turns into POSTs; when
 * created through NetworkCommunicator.createApiClient, whose only converter is Moshi, the @Body
 * objects go out as JSON. Each returns a Response, so a non-2xx answer does not throw: the caller
 * checks isSuccessful and reads errorBody. A transport failure, including the interceptor's
 * no-connection IOException, or a body Moshi cannot read is thrown from the suspended call
 * instead. Paths have no leading slash, so Retrofit appends them to the base URL's own path rather
 * than replacing it.
 */
package com.welmero.kycsdkspark.data.api

import com.welmero.kycsdkspark.data.model.request.address.AddressRequestModel
import com.welmero.kycsdkspark.data.model.request.address.CitySearchRequest
import com.welmero.kycsdkspark.data.model.request.address.FetchAddressRequestModel
import com.welmero.kycsdkspark.data.model.request.address.StateSearchRequest
import com.welmero.kycsdkspark.data.model.request.analytics.AnalyticsRequest
import com.welmero.kycsdkspark.data.model.request.bank.BankSelectRequest
import com.welmero.kycsdkspark.data.model.request.bank.FetchBankDataRequest
import com.welmero.kycsdkspark.data.model.request.bank.SavebankDataRequest
import com.welmero.kycsdkspark.data.model.request.bank.SearchIFSCRequest
import com.welmero.kycsdkspark.data.model.request.bank.ValidateBankBranchRequest
import com.welmero.kycsdkspark.data.model.request.basic.BasicAddRequest
import com.welmero.kycsdkspark.data.model.request.basic.MobileValidationRequest
import com.welmero.kycsdkspark.data.model.request.basic.ObjectionRequest
import com.welmero.kycsdkspark.data.model.request.basic.OtpRequest
import com.welmero.kycsdkspark.data.model.request.document.FetchDocumentsRequest
import com.welmero.kycsdkspark.data.model.request.document.FetchHelpContentsRequest
import com.welmero.kycsdkspark.data.model.request.document.RemoveDocumentRequestModel
import com.welmero.kycsdkspark.data.model.request.document.RemoveOCRDocumentRequestModel
import com.welmero.kycsdkspark.data.model.request.document.UploadDocumentRequestModel
import com.welmero.kycsdkspark.data.model.request.email.VerifyEmailRequest
import com.welmero.kycsdkspark.data.model.request.esign.ESignXmlRequest
import com.welmero.kycsdkspark.data.model.request.pan.SavePanDataRequest
import com.welmero.kycsdkspark.data.model.request.pan.VerifyPanRequest
import com.welmero.kycsdkspark.data.model.request.personal.FetchPersonalDataRequest
import com.welmero.kycsdkspark.data.model.request.personal.SavePersonalDataRequest
import com.welmero.kycsdkspark.data.model.request.poa.AddPOARequest
import com.welmero.kycsdkspark.data.model.request.poa.EMudraRequest
import com.welmero.kycsdkspark.data.model.request.referral.FetchReferralDataRequest
import com.welmero.kycsdkspark.data.model.response.BaseResponseData
import com.welmero.kycsdkspark.data.model.response.FetchReferralDataResponse
import com.welmero.kycsdkspark.data.model.response.address.AddressResponseModel
import com.welmero.kycsdkspark.data.model.response.address.CitySearchResponse
import com.welmero.kycsdkspark.data.model.response.address.FetchAddressRsponseModel
import com.welmero.kycsdkspark.data.model.response.address.StateSearchResponse
import com.welmero.kycsdkspark.data.model.response.bank.BankBranchResponse
import com.welmero.kycsdkspark.data.model.response.bank.BankSelectResponse
import com.welmero.kycsdkspark.data.model.response.bank.FetchBankResponse
import com.welmero.kycsdkspark.data.model.response.bank.SaveBankDataResponse
import com.welmero.kycsdkspark.data.model.response.bank.SelectIFSCResponse
import com.welmero.kycsdkspark.data.model.response.bank.ValidateBankBranchResponse
import com.welmero.kycsdkspark.data.model.response.basic.BasicAddResponse
import com.welmero.kycsdkspark.data.model.response.basic.MobileValidationResponse
import com.welmero.kycsdkspark.data.model.response.basic.ObjectionResponse
import com.welmero.kycsdkspark.data.model.response.basic.OtpResponse
import com.welmero.kycsdkspark.data.model.response.documents.FetchDocumentsResponse
import com.welmero.kycsdkspark.data.model.response.documents.FetchHelpContentsResponse
import com.welmero.kycsdkspark.data.model.response.documents.RemoveDocumentResponseModel
import com.welmero.kycsdkspark.data.model.response.documents.UploadDocumentResponseModel
import com.welmero.kycsdkspark.data.model.response.email.VerifyEmailResponse
import com.welmero.kycsdkspark.data.model.response.esign.ESignXmlResponse
import com.welmero.kycsdkspark.data.model.response.pan.SavePanDataResponse
import com.welmero.kycsdkspark.data.model.response.pan.VerifyPANResponse
import com.welmero.kycsdkspark.data.model.response.personal.FetchPersonalDataResponse
import com.welmero.kycsdkspark.data.model.response.personal.SavePersonalDataResponse
import com.welmero.kycsdkspark.data.model.response.poa.AddPOAResponse
import com.welmero.kycsdkspark.data.model.response.poa.EMudraResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The KYC server's HTTP API (paths relative to the base URL setting kyc_base_url). The applicant
 * is the one whose token NetworkCommunicator sends with each call.
 */
interface ApiService {

    // Basic details, OTP and email

    @POST("api/basic/validatemobile")
    suspend fun validateMobile(@Body request: MobileValidationRequest): Response<MobileValidationResponse>

    /**
     * body() is null unless isSuccessful is true, so the OTP reply must be read only after that
     * check. Because this and every call here suspends, each needs a coroutine.
     */
    @POST("api/basic/sendotp")
    suspend fun sendOtp(@Body request: OtpRequest): Response<OtpResponse>

    /**
     * A failure answer is left in errorBody(), whose status-and-message shape ErrorResponse
     * describes.
     */
    @POST("api/basic/add")
    suspend fun addBasicDetails(@Body request: BasicAddRequest): Response<BasicAddResponse>

    /**
     * Declares no Authorization header: the interceptor adds the stored token, and sends none when
     * the token is empty.
     */
    @POST("api/basic/objection")
    suspend fun checkObjection(@Body request: ObjectionRequest): Response<ObjectionResponse>

    /**
     * A 2xx reply whose body cannot be read as VerifyEmailResponse makes the call throw instead of
     * returning a Response.
     */
    @POST("api/email/verify")
    suspend fun verifyEmail(@Body request: VerifyEmailRequest): Response<VerifyEmailResponse>

    // Personal details

    @POST("api/personal/fetch")
    suspend fun getPersonalInfo(@Body request: FetchPersonalDataRequest): Response<FetchPersonalDataResponse>

    /**
     * getPersonalInfo above reads these details back through its own request and response types;
     * the two calls share no type here.
     */
    @POST("api/personal/save")
    suspend fun savePersonalInfo(@Body request: SavePersonalDataRequest): Response<SavePersonalDataResponse>

    // PAN

    @POST("api/pan/verify")
    suspend fun verifyPan(@Body request: VerifyPanRequest): Response<VerifyPANResponse>

    /**
     * verifyPan and savePanData are separate calls with separate types; nothing here makes one
     * wait for the other, so their order is up to the caller.
     */
    @POST("api/pan/save")
    suspend fun savePanData(@Body request: SavePanDataRequest): Response<SavePanDataResponse>

    // Address and proof of address

    @POST("api/address/fetch")
    suspend fun fetchAddress(@Body request: FetchAddressRequestModel): Response<FetchAddressRsponseModel>

    /**
     * Cancelling the calling coroutine cancels the HTTP call, and nothing here caches results, so
     * each call, including the searches below, is a fresh POST.
     */
    @POST("api/address/save")
    suspend fun saveAddress(@Body request: AddressRequestModel): Response<AddressResponseModel>

    @POST("api/address/city")
    suspend fun searchCity(@Body request: CitySearchRequest): Response<CitySearchResponse>

    @POST("api/address/state")
    suspend fun searchState(@Body request: StateSearchRequest): Response<StateSearchResponse>

    /**
     * Proof of address has two entry points, each with its own request and response types: a POA
     * record here, and an e-Mudra record below.
     */
    @POST("api/poa/add")
    suspend fun addPOAData(@Body request: AddPOARequest): Response<AddPOAResponse>

    @POST("api/poa/emudra")
    suspend fun addEMudraData(@Body request: EMudraRequest): Response<EMudraResponse>

    // Bank

    @POST("api/bank/fetch")
    suspend fun fetchBankData(@Body request: FetchBankDataRequest): Response<FetchBankResponse>

    @POST("api/bank/save")
    suspend fun saveBankData(@Body request: SavebankDataRequest): Response<SaveBankDataResponse>

    @POST("api/bank/ifsc")
    suspend fun searchIFSC(@Body request: SearchIFSCRequest): Response<SelectIFSCResponse>

    /**
     * getBankList and getBranchList post the same BankSelectRequest type to different paths and
     * read different replies, so a change to that request type reaches both.
     */
    @POST("api/bank/banks")
    suspend fun getBankList(@Body request: BankSelectRequest): Response<BankSelectResponse>

    @POST("api/bank/branches")
    suspend fun getBranchList(@Body request: BankSelectRequest): Response<BankBranchResponse>

    @POST("api/bank/validatebranch")
    suspend fun validateBankBranch(@Body request: ValidateBankBranchRequest): Response<ValidateBankBranchResponse>

    // Documents

    @POST("api/documents/fetch")
    suspend fun fetchDocument(@Body request: FetchDocumentsRequest): Response<FetchDocumentsResponse>

    @POST("api/documents/help")
    suspend fun fetchHelp(@Body request: FetchHelpContentsRequest): Response<FetchHelpContentsResponse>

    /**
     * Document upload and removal sit under Kycmiddleware.svc rather than api/, yet use the same
     * base URL and client, so the same 30 s connect and 60 s read timeouts, offline check and
     * token header apply. The contentType argument replaces the JSON type the converter gives the
     * body, and Retrofit rejects a malformed value with IllegalArgumentException.
     */
    @POST("Kycmiddleware.svc/UploadDocument")
    suspend fun uploadDocument(
        @Header("Content-Type") contentType: String,
        @Body request: UploadDocumentRequestModel
    ): Response<UploadDocumentResponseModel>

    /**
     * Passes the caller's Content-Type in the same way as uploadDocument.
     */
    @POST("Kycmiddleware.svc/RemoveDocument")
    suspend fun removeDocument(
        @Header("Content-Type") contentType: String,
        @Body request: RemoveDocumentRequestModel
    ): Response<RemoveDocumentResponseModel>

    /**
     * Sends its own request type but reads the same RemoveDocumentResponseModel as removeDocument,
     * so a change to that reply type affects both removals.
     */
    @POST("Kycmiddleware.svc/RemoveAadhaarOcr")
    suspend fun removeOCRDocument(
        @Header("Content-Type") contentType: String,
        @Body request: RemoveOCRDocumentRequestModel
    ): Response<RemoveDocumentResponseModel>

    // E-sign

    @POST("api/esign/xml")
    suspend fun getESignXml(@Body request: ESignXmlRequest): Response<ESignXmlResponse>

    /**
     * Sent as a form rather than JSON: Retrofit URL-encodes xml, env and deviceId as
     * application/x-www-form-urlencoded fields, so markup travels escaped, for example "<a>" as
     * "%3Ca%3E". The reply is read as the shared BaseResponseData.
     */
    @FormUrlEncoded
    @POST("api/esign/result")
    suspend fun sendXMLToServer(
        @Field("xml") xml: String,
        @Field("env") env: String,
        @Field("deviceId") deviceId: String
    ): Response<BaseResponseData>

    // Referral

    @POST("api/referral/fetch")
    suspend fun fetchReferralData(@Body request: FetchReferralDataRequest): Response<FetchReferralDataResponse>

    // Analytics

    @POST("android_api")
    suspend fun callAnalytics(
        @Header("Content-Type") contentType: String,
        @Body request: AnalyticsRequest
    ): Response<ResponseBody>
}
