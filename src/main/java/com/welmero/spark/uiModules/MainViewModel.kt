/*
 * Holds the main screen's user profile, logout cleanup and a live quote stream read from a raw TCP
 * socket. callForTick builds a query with MessageCodec and hands it to callBroadcastRequest, which
 * writes it to the socket kept in the AnalyticsManager singleton. Only the call that opened that
 * socket stays to read it. Each framed packet is split into type-prefixed records, decoded, and
 * routed by parseResponse to one of three LiveData on the main thread. sendAPIData posts front-end
 * log models through the ApiServices registered at construction.
 */
package com.welmero.spark.uiModules

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.ids.AnalyticsManager
import app.contracts.FrontEndApiInterface
import app.trading.client.broadcast.types.QuoteType
import app.config.parse.MessageCodec
import app.network.api.ApiServices
import app.preferences.AppPrefs2
import app.preferences.SecurePrefs
import app.data.openorder.UserProfileDetails
import app.network.api2.UserDetailRepository
import app.trading.model.BroadcastRequest
import app.trading.model.BroadcastResponse
import app.trading.model.FrontEndAPIModel
import app.trading.model.UnsignedInts
import app.viewmodel.BaseViewModel2
import com.welmero.spark.AppContext
import com.welmero.spark.constants.ParamConstants
import com.welmero.spark.data.repositories.PortfolioRepository
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.uiModules.optionChain.OptionChainFragment
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.Inflater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.spark.angelbroking.R

class MainViewModel : BaseViewModel2(), LifecycleObserver,FrontEndApiInterface {

    val dataStore:UserDetailRepository = UserDetailRepository
    private val portfolioRepository: PortfolioRepository = PortfolioRepository

    /**
     * The ticker endpoint comes from app resources and is fixed when the view model is
     * constructed.
     */
    val host: String = AppContext.getContext().getString(R.string.backend_ticker_host)
    val port: Int = AppContext.getContext().resources.getInteger(R.integer.backend_ticker_port)

    /**
     * Starts as a default-constructed object and is replaced only when the IO lookup in
     * getUserDetails returns, so earlier readers see the default.
     */
    var userProfileDetails: UserProfileDetails? = UserProfileDetails()
    val primaryQuotes = MutableLiveData<BroadcastResponse>()
    val secondaryQuotes = MutableLiveData<BroadcastResponse>()
    val bestFiveQuotes = MutableLiveData<BroadcastResponse>()
    val navigationOptions = MutableLiveData<ParamConstants.MainNavigationOptions>()

    var connectionState = 0


    var timeout = 60000L

    /**
     * Registers ApiServices built with this view model as its FrontEndApiInterface; sendAPIData
     * later reads those services back from AnalyticsManager.
     */
    init {
        getUserDetails()
        AnalyticsManager.instance.init(ApiServices(this))
    }

    fun getUserDetails() {
        viewModelScope.launch(Dispatchers.IO){
            userProfileDetails = dataStore.getUserDetail(AppPrefs2.getUserMobile(),AppPrefs2.getUserId())
        }
    }

    /**
     * Prefs are cleared and MessageCodec disconnects right away, without waiting for the
     * repository deletes launched on IO to finish.
     */
    fun logOut() {
        SecurePrefs.clearUserPrefs()
        viewModelScope.launch(Dispatchers.IO) {
            portfolioRepository.deleteOrderList()
            portfolioRepository.deletePositionList()
            portfolioRepository.deleteOrderHistory()
        }
        MessageCodec.disconnect()
    }

    /**
     * A record that is not for best five, has a non-default quote type and no quote2 goes to
     * primary or secondary. Quote1 with one of the three listed token ids goes to secondary.
     * Otherwise it goes to primary only when OptionChainFragment.visibility is 0, or is 1 with
     * isAtTop, and is dropped in other cases. Quote3 is routed by token id alone, and quote4
     * always goes to primary. Every other record goes to bestFiveQuotes, but only if quote2 is
     * present.
     */
    suspend fun parseResponse(data: BroadcastResponse, isForBestFive: Boolean = false) {
        if (!isForBestFive && data.quoteType != QuoteType.getDefault() && data.quote2Response == null) {
            data.quote1Response?.let {
                if(it.tokenId == "19000" || it.tokenId == "26000" || it.tokenId == "26009")
                withContext(Dispatchers.Main) { secondaryQuotes.value = data }
                else if (OptionChainFragment.visibility == 0 || (OptionChainFragment.visibility == 1 && OptionChainFragment.isAtTop))
                    withContext(Dispatchers.Main) { primaryQuotes.value = data }
            }
            data.quote3Response?.run {
                if (tokenId == "19000" || tokenId == "26000" || tokenId == "26009")
                    withContext(Dispatchers.Main) { secondaryQuotes.value = data }
                else
                    withContext(Dispatchers.Main) { primaryQuotes.value = data }
            }
            data.quote4Response?.run { withContext(Dispatchers.Main) { primaryQuotes.value = data } }
        } else {
            data.quote2Response?.run { withContext(Dispatchers.Main) { bestFiveQuotes.value = data } }
        }
    }


    /**
     * Launches the socket work on IO and returns at once; any exception inside closes the shared
     * socket.
     */
    suspend fun callBroadcastRequest(requestData: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val analyticsManager = AnalyticsManager.instance
            try {
                // Locks on the singleton so two callers cannot both create a socket; newConnection
                // ends up false for the caller that created it.
                val newConnection: Boolean = synchronized(analyticsManager) {
                    if (analyticsManager.getSocket() == null || analyticsManager.getSocket()?.isClosed == true) {
                        analyticsManager.setSocket(Socket(host, port))
                        false
                    } else
                        true
                }

                analyticsManager.getSocket()?.let {
                    val dos = DataOutputStream(it.getOutputStream())
                    // Every occurrence of "65=" gets the value of MessageCodec.lengthWithDigits
                    // for the request appended after it, and the result is deflated before being
                    // written.
                    val requestString =
                        requestData.replace("65=", "65=" + MessageCodec.lengthWithDigits(requestData))
                    val byteString: ByteArray = MessageCodec.deflatePayload(requestString)
                    dos.write(byteString)
                    dos.flush()
                    if (newConnection) //we need not call read api if already connected
                        return@launch

                    val dis = DataInputStream(it.getInputStream())
                    // Each packet has a 3-byte header. The first two bytes are a native-order
                    // short read as unsigned, so 0 to 65535, giving the body size. The third byte
                    // is the compression flag, and the body follows.
                    while (!it.isClosed) {
                        val freeSizeArray = ByteArray(3)
                        dis.readFully(freeSizeArray)
                        val byteBuffer = ByteBuffer.wrap(freeSizeArray).apply { order(ByteOrder.nativeOrder()) }

                        val bSize = UnsignedInts.toUnsignedInt(byteBuffer.short)
                        // Best-five packets are dropped while nobody observes them
                        if ((bSize == 186 || bSize == 212) && !bestFiveQuotes.hasActiveObservers()) {
                            // The flag byte was already consumed with the 3-byte header, so
                            // reading bSize bytes here keeps the stream aligned on the next
                            // header.
                            dis.readFully(ByteArray(bSize))
                            continue
                        }

                        val b = byteBuffer.get()
                        val freeSizeByteArray = ByteArray(bSize)
                        dis.readFully(freeSizeByteArray)

                        var finalSize = 0
                        var byteArray: ByteArray? = null
                        // Only a flag of 1 means a deflated body; any other value uses the raw
                        // body as is.
                        if (b.toInt() == 1) {
                            val decompresser = Inflater()
                            decompresser.setInput(freeSizeByteArray, 0, bSize)
                            try {
                                // Output space starts at 20 times the compressed size, for example
                                // 100 bytes gives 2000. If that fills and inflation is not
                                // finished, it retries with 50 times the size. The retry keeps
                                // the first part and appends the rest after it.
                                byteArray = ByteArray(bSize * 20)
                                finalSize = decompresser.inflate(byteArray)
                                if (bSize * 20 == finalSize && !decompresser.finished()) {
                                    byteArray = byteArray.copyOf(bSize * 50)
                                    finalSize += decompresser.inflate(byteArray, finalSize, byteArray.size - finalSize)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                decompresser.end()
                            }
                        } else {
                            finalSize = bSize
                            byteArray = freeSizeByteArray
                        }

                        val finalArray = byteArray?:ByteArray(0)

                        // Each record is one type byte followed by recordLength(type) bytes. For a
                        // type of length 40 at index 0, bytes 1 to 40 are copied and the next
                        // record starts at 41. A negative or overrunning length drops the rest of
                        // the packet.
                        var index = 0
                        while (index < finalSize) {
                            val type = UnsignedInts.toUnsignedInt(finalArray[index])
                            val length = MessageCodec.recordLength(type)
                            if (length < 0 || length > finalSize - index - 1 || finalSize > finalArray.size)
                                break
                            val dataArray = finalArray.copyOfRange(index + 1, index + length + 1)

                            // isForBestFive is left at false, so a record reaches bestFiveQuotes
                            // only through the quote-type and quote2 checks.
                            parseResponse(MessageCodec.decodeRecord(dataArray, type))
                            index += length + 1
                        }
                    }
                }
            } catch (e: Exception) {
                // Closing the shared socket makes the next callBroadcastRequest see isClosed and
                // open a new one, whose caller then starts a new read loop.
                analyticsManager.getSocket()?.close()
                e.printStackTrace()
            }
        }
    }

    /**
     * Synchronized on the instance; an empty set sends nothing, otherwise the query is built
     * inside the runWhenConnected block and sent from a coroutine.
     */
    @Synchronized
    fun callForTick(requestList: HashSet<BroadcastRequest>, isAddNew: Boolean = false,isRemove:Boolean=false,isOffline: Boolean =true,isOverwrite:Boolean = false) {
        if(requestList.isEmpty())
            return
        runWhenConnected {
            val request = MessageCodec.buildSegmentQuery(isAddNew,isRemove,requestList,isOffline,isOverwrite)
            viewModelScope.launch { callBroadcastRequest(request) }
        }
    }

    /**
     * Returns without posting when AnalyticsManager has no ApiServices or the service has no
     * logApi.
     */
    override fun sendAPIData(frontEndAPIModel: FrontEndAPIModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val analyticsManager = AnalyticsManager.instance
            val apiService = analyticsManager.getApiServices() ?: return@launch
            val logApi = apiService.logApi ?: return@launch

            val response = logApi.postApiLog(frontEndAPIModel)
        }
    }

}
