/*
 * Sends trading requests for a buy/sell screen and publishes each result on its own LiveData for
 * the screen to observe. Most public methods first go through runWhenConnected, build a request
 * from their arguments and stored user data, then launch a coroutine in viewModelScope that wraps
 * the repository or API call in runCatching. On success the response is posted; on failure the
 * error is logged, and some paths also post apiError or a default response so observers still get
 * a value. Loading is switched with the inherited setLoading, and apiError is inherited from
 * ServerTimeViewModel. An order modification that returns status 201 continues into an
 * order-status lookup, so its result arrives on orderStatusResponse instead of
 * modifyOrderResponse.
 */
package com.welmero.spark.uiModules.buysell

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.format.AppLogger
import app.format.AppUtils
import app.format.ResourceUtils
import app.preferences.AppPrefs2
import app.trading.model.EdisRequest
import app.trading.model.EdisResponse
import app.trading.model.HoldingDataRequest
import app.trading.model.HoldingDataResponse
import app.trading.model.TransactionDetails
import app.trading.model.VerifyEDISRequest
import app.ui.order.PriceLiveData
import com.welmero.spark.data.network.callGetUserProfileApi
import com.welmero.spark.data.repositories.BuySellOrderRepository
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.extensions.toastHandler
import com.welmero.spark.model.APIConnectionError
import com.welmero.spark.uiModules.ServerTimeViewModel
import com.welmero.spark.utils.getExchangeKey
import com.spark.angelbroking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.leverage.v1.LeverageOuterClass.GetClientLeverageAndRMSRequest
import spark.leverage.v1.LeverageOuterClass.GetClientLeverageAndRMSResponse
import spark.portfolio.v1.PortfolioOuterClass.GetOrderStatusRequest
import spark.portfolio.v1.PortfolioOuterClass.GetOrderStatusResponse
import spark.portfolio.v1.PortfolioOuterClass.GetRangeCoverOrderRequest
import spark.portfolio.v1.PortfolioOuterClass.GetRangeCoverOrderResponse
import spark.profile.v1.ProfileOuterClass.GetUserProfileRequest
import spark.profile.v1.ProfileOuterClass.GetUserProfileResponse
import spark.scripmaster.v1.Scripmaster.GetScripExchangeRequest
import spark.scripmaster.v1.Scripmaster.GetScripExchangeResponse
import spark.trade.v1.TradeOuterClass.ModifyOrderRequestAMO
import spark.trade.v1.TradeOuterClass.ModifyOrderResponse
import spark.trade.v1.TradeOuterClass.PlaceOrderRequestAMO
import spark.trade.v1.TradeOuterClass.PlaceOrderResponse

class BuySellViewModel : ServerTimeViewModel() {

	/**
	 * BuySellOrderRepository is referenced as an object, not constructed, so every instance of
	 * this view model uses the same repository.
	 */
	private val repository: BuySellOrderRepository = BuySellOrderRepository
	val placeOrderResponse = MutableLiveData<PlaceOrderResponse>()
	val modifyOrderResponse = MutableLiveData<ModifyOrderResponse>()
	val scripExchangeResponse = MutableLiveData<GetScripExchangeResponse>()
	val userProfileResponse = MutableLiveData<GetUserProfileResponse>()
	/**
	 * Both EdisResponse streams receive the caller's directLandToCDSL flag, which is copied onto
	 * the response before it is posted.
	 */
	val edisVerifyResponse = PriceLiveData<EdisResponse>()
	val holdingQuantityResponse = PriceLiveData<HoldingDataResponse>()
	val rangeCoverOrderResponse = PriceLiveData<GetRangeCoverOrderResponse>()
	val boIdResponse = PriceLiveData<EdisResponse>()
	val leverageResponse = PriceLiveData<GetClientLeverageAndRMSResponse>()
	val orderStatusResponse = MutableLiveData<GetOrderStatusResponse>()

	/**
	 * This method does not change the loading state, and on failure nothing is posted to observers
	 * beyond the log.
	 */
	fun fetchClientLeverageAndRms(transType: String, tokenID: String, segmentID: String, expiryDate: String) {
		runWhenConnected {
			viewModelScope.launch(Dispatchers.IO) {

				val request = GetClientLeverageAndRMSRequest.newBuilder().apply {
					this.transType = transType
					this.tokenID = tokenID
					this.segmentID = segmentID
					this.expiryDate = expiryDate
					// segmentID must parse as an Int. The conversion runs before runCatching, so a
					// non-numeric value is not handled by the onFailure branch.
					this.exchange = getExchangeKey(segmentID.toInt())
				}.build()

				runCatching {
					repository.getClientLeverage(request)
				}.onSuccess { clientLeverageResponse ->
					AppLogger.writeLog(
						tag = "RequestManager",
						message = "Response callGetLeverageAndRMSApi:- ",
						location = AppLogger.getCallerLocation()
					)
					// The response is posted before the 401 check. Observers therefore still
					// receive an unauthorized response, and apiError is raised in addition to it.
					leverageResponse.postValue(clientLeverageResponse)
					clientLeverageResponse?.let {
						if (clientLeverageResponse.statusCode == 401L) {
							apiError.postValue(APIConnectionError.unauthorizedError())
						}
					}
				}.onFailure {
					AppLogger.writeLog(
						tag = "RequestManager",
						message = "Response Error callGetLeverageAndRMSApi:- ",
						location = AppLogger.getCallerLocation()
					)
					it.printStackTrace()
				}
			}
		}
	}

	/**
	 * Failures here are only logged, so scripExchangeResponse keeps its previous value.
	 */
	fun fetchScripExchangeList(isin: String) {
		runWhenConnected {
			viewModelScope.launch(Dispatchers.IO) {
				val request = GetScripExchangeRequest.newBuilder().also {
					it.isin = isin
				}.build()

				runCatching {
					repository.getScripExchange(request)
				}.onSuccess {
					AppLogger.writeLog(
						tag = "RequestManager",
						message = "Response callGetScriptExchangeApi:- ",
						location = AppLogger.getCallerLocation()
					)
					scripExchangeResponse.postValue(it)
				}.onFailure {
					AppLogger.writeLog(
						tag = "RequestManager",
						message = "Response Error callGetScriptExchangeApi:- ",
						location = AppLogger.getCallerLocation()
					)
					it.printStackTrace()
				}
			}
		}
	}

	fun fetchUserProfile() {
		runWhenConnected {
			// Loading is switched on before the coroutine starts, and both outcomes switch it off
			// again.
			setLoading(true)
			val request = GetUserProfileRequest.newBuilder().build()
			viewModelScope.launch(Dispatchers.IO) {
				runCatching {
					callGetUserProfileApi(request)
				}.onSuccess {
					setLoading(false)
					userProfileResponse.postValue(it)
				}.onFailure {
					setLoading(false)
					AppLogger.writeLog(
						tag = "RequestManager",
						message = "Response Error callUserProfile:- ",
						location = AppLogger.getCallerLocation()
					)
					// Unlike the order methods, a failure here shows a generic toast rather than
					// posting apiError.
					toastHandler(ResourceUtils.getAppString(R.string.generic_error))
				}
			}
		}
	}

	fun verifyEdisOnSellOrder(
		applicationName: String,
		directLandToCDSL: Boolean = false,
		isIn: String,
		quantity: String
	) {
		runWhenConnected {
			setLoading(true)
			// portfolioType is always "F". directLandToCDSL is not sent in the request; it is
			// attached to the response afterwards.
			val request = VerifyEDISRequest(
				ClientCode = AppPrefs2.getUserId(),
				MobileNo = AppPrefs2.getUserMobile(),
				IPAddress = AppUtils.ipAddress,
				portfolioType = "F",
				isin = isIn,
				quantity = quantity
			)

			viewModelScope.launch(Dispatchers.IO) {
				runCatching {
					repository.verifyDIS(applicationName, request)
				}.onSuccess { response ->
					response?.directLandToCDSL = directLandToCDSL
					// A null response is still posted, so observers must handle null.
					edisVerifyResponse.postValue(response)
					setLoading(false)
				}.onFailure {
					setLoading(false)
					AppLogger.writeLog(
						tag = "RequestManager",
						message = "Response Error callVerifyEDISOnSellOrder:- ",
						location = AppLogger.getCallerLocation()
					)
					it.printStackTrace()
				}
			}
		}
	}

	fun fetchCoverOrderRange(
		segment: String,
		tokenID: String,
		transType: String,
		shouldInverseBuySellTransType: Boolean
	) {
		runWhenConnected {
			// This launch has no dispatcher argument, so it runs on viewModelScope's default main
			// dispatcher, unlike the other requests here.
			viewModelScope.launch {
				// When shouldInverseBuySellTransType is set, the opposite of the buy/sell type is requested.
				val transTypeValue = if (shouldInverseBuySellTransType) {
					// Any value other than "B" maps to "B". For example, "B" with inversion
					// becomes "S", and "S" becomes "B".
					if (transType == "B") "S" else "B"
				} else {
					transType
				}

				val request = GetRangeCoverOrderRequest.newBuilder().apply {
					this.segment = segment
					this.tokenID = tokenID
					this.transType = transTypeValue
				}.build()

				runCatching {
					repository.getRangeCoverOrder(request)
				}.onSuccess {
					rangeCoverOrderResponse.postValue(it)
				}.onFailure {
					// No loading state or error is surfaced for this request; the failure is only
					// printed.
					it.printStackTrace()
				}
			}
		}
	}

	fun fetchHoldingQuantity(
		applicationName: String,
		transResDtls: String,
		directLandToCDSL: Boolean
	) {
		runWhenConnected {
			setLoading(true)
			val request =
				HoldingDataRequest(
					ClientCode = AppPrefs2.getUserId(),
					MobileNo = AppPrefs2.getUserMobile(),
					IPAddress = AppUtils.ipAddress,
					TransDtls = transResDtls
				)
			viewModelScope.launch(Dispatchers.IO) {
				runCatching {
					repository.getHoldingQuantity(applicationName, request)
				}.onSuccess {
					setLoading(false)
					// The flag is set on the response after the network call, so the value the
					// caller passed comes back through holdingQuantityResponse.
					it?.directLandToCDSL = directLandToCDSL
					holdingQuantityResponse.postValue(it)
				}.onFailure {
					setLoading(false)
					AppLogger.writeLog(
						tag = "RequestManager",
						message = "Response Error getHoldingQuantity:-",
						location = AppLogger.getCallerLocation()
					)
					it.printStackTrace()
				}
			}
		}
	}

	fun placeOrder(placeOrderRequest: PlaceOrderRequestAMO) {
		// runWhenConnected returns whether it ran the block. When it did not run, the else branch
		// reports a no-network error instead.
		if (!runWhenConnected {
			viewModelScope.launch(Dispatchers.IO) {
				// Loading is switched on inside the IO coroutine here, not before the launch.
				setLoading(true)
				runCatching {
					repository.placeOrder(placeOrderRequest)
				}.onSuccess {
					AppLogger.writeLog(
						tag = "RequestManager",
						message = "Response callForBuyOrSellOrder:- ",
						location = AppLogger.getCallerLocation()
					)
					setLoading(false)
					placeOrderResponse.postValue(it)
					// As with leverage, the response is posted first, and a 401 also raises an
					// unauthorized apiError.
					if (it?.statusCode == 401L) {
						apiError.postValue(APIConnectionError.unauthorizedError())
					}
				}.onFailure {
					setLoading(false)
					AppLogger.writeLog(
						tag = "RequestManager",
						message = "Response Error callForBuyOrSellOrder:- ",
						location = AppLogger.getCallerLocation()
					)

					it.printStackTrace()
					apiError.postValue(APIConnectionError.failedToGetResponseError())
					// An empty default instance is posted so observers waiting on
					// placeOrderResponse always get a result, even on failure.
					placeOrderResponse.postValue(PlaceOrderResponse.getDefaultInstance())
				}
			}
		}) {
			// These use setValue, which LiveData only allows on the main thread, so placeOrder
			// must be called from the main thread.
			apiError.value = APIConnectionError.noNetworkError()
			placeOrderResponse.value = PlaceOrderResponse.getDefaultInstance()
		}
	}

	/**
	 * This method is only called from modifyOrder's 201 branch, on an IO thread. It never switches
	 * loading on and relies on modifyOrder having done so, then switches it off.
	 */
	private fun fetchOrderStatus(guiOrgOrdID: String, nestOrdNum: String, isAMO: Boolean, product: String) {
		if (!runWhenConnected {
			viewModelScope.launch(Dispatchers.IO) {
				val request = GetOrderStatusRequest.newBuilder().apply {
					this.guiOrgOrdID = guiOrgOrdID
					this.nestOrdNum = nestOrdNum
					this.product = product
					this.isAMO = isAMO
				}.build()

				runCatching {
					repository.getOrderStatus(request)
				}.onSuccess {
					AppLogger.writeLog(
						tag = "RequestManager",
						message = "Response callForGetOrderStatus:- ",
						location = AppLogger.getCallerLocation()
					)
					setLoading(false)
					orderStatusResponse.postValue(it)
				}.onFailure {
					setLoading(false)
					AppLogger.writeLog(
						tag = "RequestManager",
						message = "Response callForGetOrderStatus:- ",
						location = AppLogger.getCallerLocation()
					)

					it.printStackTrace()
					apiError.postValue(APIConnectionError.failedToGetResponseError())
				}

			}
		}) {
			setLoading(false)
			// postValue is used here because this method runs off the main thread when it is
			// called from modifyOrder.
			apiError.postValue(APIConnectionError.noNetworkError())
		}
	}

	fun modifyOrder(modifyOrderRequest: ModifyOrderRequestAMO, product: String) {
		if (!runWhenConnected {
			viewModelScope.launch(Dispatchers.IO) {
				setLoading(true)
				runCatching {
					repository.modifyOrder(modifyOrderRequest)
				}.onSuccess {
					AppLogger.writeLog(
						tag = "RequestManager",
						message = "Response callModifyOrderServiceApi:- ",
						location = AppLogger.getCallerLocation()
					)
					// For a 201 status the modify response is not posted. The follow-up
					// order-status call delivers the result and clears loading. If guiOrgOrdId is
					// "" and orderId is "123", the lookup uses "123". isAMO is true if either AMO
					// flag is set.
					if (it?.statusCode == 201L) {
						fetchOrderStatus(
							guiOrgOrdID = modifyOrderRequest.guiOrgOrdId.ifEmpty { modifyOrderRequest.orderId },
							nestOrdNum = modifyOrderRequest.nestOrderNum,
							isAMO = modifyOrderRequest.isAmo || modifyOrderRequest.amoOrder,
							product = product
						)
					} else {
						// Any other status, including a null response, is posted directly.
						setLoading(false)
						modifyOrderResponse.postValue(it)
					}
				}.onFailure {
					setLoading(false)
					AppLogger.writeLog(
						tag = "RequestManager",
						message = "Response callModifyOrderServiceApi:- ",
						location = AppLogger.getCallerLocation()
					)

					it.printStackTrace()
					apiError.postValue(APIConnectionError.failedToGetResponseError())
					// As in placeOrder, a failure posts both apiError and an empty default
					// response.
					modifyOrderResponse.postValue(ModifyOrderResponse.getDefaultInstance())
				}
			}
		}) {
			// setValue requires the main thread, so modifyOrder must be called from it.
			apiError.value = APIConnectionError.noNetworkError()
			modifyOrderResponse.value = ModifyOrderResponse.getDefaultInstance()
		}
	}

	fun generateBoId(
		applicationName: String,
		dpId: String,
		reqId: String,
		boId: String,
		pan: String,
		directLandToCDSL: Boolean = false
	) {
		runWhenConnected {
			setLoading(true)

			// The arguments are positional, in the order the EdisRequest constructor defines; the
			// final field is always "N".
			val request = EdisRequest(
				AppPrefs2.getUserId(), AppPrefs2.getUserMobile(),
				AppUtils.ipAddress, dpId, reqId, boId, pan, "N"
			)

			viewModelScope.launch(Dispatchers.IO) {
				runCatching {
					repository.generateBOId(applicationName, request)
				}
					.onSuccess {
						setLoading(false)
						it?.directLandToCDSL = directLandToCDSL
						boIdResponse.postValue(it)
					}
					.onFailure {
						setLoading(false)
						it.printStackTrace()

						// On failure a response is built locally so that observers of boIdResponse
						// still get a result. dpId must parse as an Int here, or this handler
						// throws instead of posting.
						val transactionDetails = TransactionDetails(
							reqId,
							"",
							dpId.toInt(),
							boId,
							"",
							""
						)
						// The message and code are fixed strings, and the caller's
						// directLandToCDSL is carried through as on the success path.
						val response = EdisResponse(
							false, "Due to technical issues unable to proceed ahead",
							"AMXFAIL", transactionDetails, directLandToCDSL
						)

						boIdResponse.postValue(response)
					}
			}
		}
	}
}
