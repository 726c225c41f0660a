/*
 * Builds Retrofit services over one shared OkHttpClient that applies the stored auth token and
 * reports each call's URL, method, status and latency. Four services are built once at
 * construction; each get method creates a fresh proxy on every call.
 */
package app.network.api

import app.contracts.FrontEndApiInterface
import app.preferences.AppPrefs2
import app.trading.model.AnalyticsPayloadModel
import app.trading.model.CallBackResponse
import app.trading.model.EDISResponseRequest
import app.trading.model.EdisRequest
import app.trading.model.EdisResponse
import app.trading.model.FrontEndAPIModel
import app.trading.model.GenerateTokenRequest
import app.trading.model.GenerateTokenResponse
import app.trading.model.HoldingDataRequest
import app.trading.model.HoldingDataResponse
import app.trading.model.HoldingRequest
import app.trading.model.HoldingResponse
import app.trading.model.OffersResponse
import app.trading.model.OffersResponseRequest
import app.trading.model.PledgeResponse
import app.trading.model.ProfilePicResponse
import app.trading.model.UploadImageModel
import app.trading.model.UploadImageResponse
import app.trading.model.UserPartyCode
import app.trading.model.VerifyEDISRequest
import com.spark.angelbroking.R
import com.welmero.spark.AppContext
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's REST services, on the base URL of the backend_http_url setting. Every call but the
 * log API's own is reported to the given FrontEndApiInterface as a FrontEndAPIModel.
 */
class ApiServices(private val frontEndApiInterface: FrontEndApiInterface) {

    interface EdisApi {
        /**
         * The eDIS calls put the user id in the path and declare no header, unlike the pledge
         * calls.
         */
        @POST("edis/{userId}/status")
        suspend fun getTranStatus(@Path("userId") userId: String, @Body request: EDISResponseRequest): Response<CallBackResponse>

        @POST("edis/{userId}/bo-pin")
        suspend fun generateBoPin(@Path("userId") userId: String, @Body request: EdisRequest): Response<EdisResponse>

        @POST("edis/{userId}/holdings")
        suspend fun callBackDis(@Path("userId") userId: String, @Body request: HoldingDataRequest): Response<HoldingDataResponse>

        @POST("edis/{userId}/verify")
        suspend fun verifyDis(@Path("userId") userId: String, @Body request: VerifyEDISRequest): Response<EdisResponse>
    }

    interface PledgeApi {
        /**
         * The pledge calls pass the session key as x-api-key themselves, on top of whatever the
         * client's interceptors add.
         */
        @POST("pledge/margin")
        suspend fun getMarginAmount(@Header("x-api-key") sessionKey: String, @Body userPartyCode: UserPartyCode): Response<PledgeResponse>

        @POST("pledge/stocks")
        suspend fun getUserSecurityStocks(@Header("x-api-key") sessionKey: String, @Body userPartyCode: UserPartyCode): Response<PledgeResponse>

        @POST("pledge/withdraw-stocks")
        suspend fun getWithdrawSecurityStocks(@Header("x-api-key") sessionKey: String, @Body userPartyCode: UserPartyCode): Response<PledgeResponse>
    }

    interface LogApi {
        @POST("log/api")
        suspend fun postApiLog(@Body frontEndAPIModel: FrontEndAPIModel): Response<Unit>

        @POST("log/events")
        suspend fun postAbmaApi(@Body payload: AnalyticsPayloadModel): Response<Unit>

        @POST("log/events-uat")
        suspend fun postUatCugApi(@Body payload: AnalyticsPayloadModel): Response<Unit>
    }

    interface PortfolioApi {
        /**
         * Returns the body type directly, so a non-2xx status throws HttpException from the
         * suspend call instead of returning a Response.
         */
        @POST("portfolio/holdings")
        suspend fun getEqHolding(@Header("Authorization") token: String, @Body request: HoldingRequest): HoldingResponse
    }

    interface OffersApi {
        @POST("offers")
        suspend fun getAvailableOffers(@Body request: OffersResponseRequest): OffersResponse
    }

    interface BankInfoApi {
        @POST("bank/save")
        suspend fun saveBankInfo(@Header("Authorization") authToken: String, @Body body: UploadImageModel): Response<UploadImageResponse>
    }

    interface ProfileApi {
        /**
         * clientId goes in the query string while the method stays POST.
         */
        @POST("profile/get")
        suspend fun getProfile(@Header("Authorization") authToken: String, @Query("clientId") clientId: String): ProfilePicResponse

        /**
         * A single file part; the caller builds it with its own part name and media type.
         */
        @Multipart
        @POST("profile/save")
        suspend fun saveProfile(@Header("Authorization") authToken: String, @Part photo: MultipartBody.Part): ProfilePicResponse
    }

    interface AccessTokenApi {
        @POST("token")
        suspend fun getAccessToken(@Header("Authorization") authToken: String, @Body userModel: GenerateTokenRequest): GenerateTokenResponse
    }

    private val baseUrl = AppContext.getContext().getString(R.string.backend_http_url)

    /**
     * Interceptors run in the order added, so the reporting one sees the request as the auth
     * interceptor passed it on.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor { chain -> AuthInterceptor(AppPrefs2.getAuthToken()).intercept(chain) }
        .addInterceptor { chain ->
            val request = chain.request()
            val sentAt = System.currentTimeMillis()
            // If proceed throws, nothing is reported for that call.
            val response = chain.proceed(request)
            // Latency is wall-clock time until the response headers arrive, since the body is not
            // read here: sent at 1000 ms, answered at 1250 ms gives 250.
            frontEndApiInterface.sendAPIData(
                FrontEndAPIModel(
                    api_url = request.url.toString(),
                    api_method_name = request.method,
                    api_status_code = response.code.toString(),
                    api_latency = (System.currentTimeMillis() - sentAt).toString()
                )
            )
            response
        }
        .build()

    private fun retrofit(client: OkHttpClient) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * One Retrofit instance for every service sharing the reporting client.
     */
    private val services = retrofit(client)

    /**
     * Built on a bare OkHttpClient, with no auth and no reporting, so posting a report does not
     * trigger another report.
     */
    val logApi: LogApi? = retrofit(OkHttpClient()).create(LogApi::class.java)

    val bankInfoApi: BankInfoApi? = services.create(BankInfoApi::class.java)

    val profileApi: ProfileApi? = services.create(ProfileApi::class.java)

    val accessTokenApi: AccessTokenApi? = services.create(AccessTokenApi::class.java)

    /**
     * Creates a new proxy on each call; callers may keep the result.
     */
    fun getEdisApi(): EdisApi? = services.create(EdisApi::class.java)

    fun getPledgeApi(): PledgeApi? = services.create(PledgeApi::class.java)

    fun getPortfolioApi(): PortfolioApi? = services.create(PortfolioApi::class.java)

    fun getOffersApi(): OffersApi? = services.create(OffersApi::class.java)
}
