/*
 * Encodes subscription requests and decodes binary quote records into display strings.
 * buildSegmentQuery assembles a pipe-delimited query from BroadcastRequest entries, and
 * deflatePayload compresses any string behind a six-byte header. decodeRecord reads a record
 * sequentially, with recordLength giving each type's byte size, and passes prices through
 * formatRate and computeChange, which share the flag-13 precision rule of precisionScale and
 * decimalPlaces.
 */
package app.config.parse

import app.ui.ids.AnalyticsManager
import app.trading.client.broadcast.types.QuoteType
import app.trading.model.AskBid
import app.trading.model.BroadcastRequest
import app.trading.model.BroadcastResponse
import app.trading.model.MarketQuote
import app.trading.model.MarketQuote2
import app.trading.model.MarketQuote3
import app.trading.model.Quote
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.zip.Deflater

object MessageCodec {
    /**
     * setSocket(null) runs whether or not a socket was present.
     */
    fun disconnect() {
        val connectSocket = AnalyticsManager.instance.currentSocket()
        if (connectSocket != null) {
            connectSocket.close()
        }
        AnalyticsManager.instance.setSocket(null)
    }

    fun buildSegmentQuery(
        fforwardingUseTryCatchMarketQ: Boolean,
        favoritesUseTryCatchMarket2: Boolean,
        list: HashSet<BroadcastRequest>,
        favoriteScript: Boolean,
        favoritePriceDecimal: Boolean
    ): String {

        // The flags are checked in order to pick one of three fixed numbers for field 64,
        // favoriteScript picks 1 or 2 for field 230, and "list=" is a placeholder filled below.
        val mtmPosition = "63=FT3.0|64=" + (if (fforwardingUseTryCatchMarketQ) 127 else if (favoritesUseTryCatchMarket2) 104 else 206) + "|65=|list=|230=" + (if (favoriteScript) "1" else "2")

        val sb = StringBuilder()
        // Sorting copies into a new list, so the caller's set is untouched; otherwise the
        // HashSet's unspecified iteration order is used.
        val scripts = if (favoritePriceDecimal) {
            val sorted = ArrayList(list)
            Collections.sort(sorted, PositionComparator.INSTANCE)
            sorted
        } else {
            list
        }
        // Forwarding mode separates segment and token with "|7=", otherwise with "$7="; every
        // entry ends with "|".
        if (fforwardingUseTryCatchMarketQ) {
            for (script: BroadcastRequest in scripts) {
                sb.append("1=" + script.segmentId + "|7=" + script.token)
                sb.append("|")
            }
        } else {
            for (script: BroadcastRequest in scripts) {
                sb.append("1=" + script.segmentId + "\$7=" + script.token)
                sb.append("|")
            }
        }
        // Example: forwarding on, one request with segmentId 1 and token 22, favoriteScript true
        // gives "...|65=|1=1|7=22||230=1", collapsed to "...|7=22|230=1"; an empty set turns
        // "65=||230=1" into "65=|230=1".
        return mtmPosition.replace("list=", sb.toString()).replace("||", "|")
    }

    /**
     * Fields are read strictly in wire order, so adding or reordering a read shifts every later
     * field; the array must hold at least recordLength(type) bytes or a BufferUnderflowException
     * escapes. Other types read nothing and return an empty quoteType with all payloads null.
     */
    fun decodeRecord(bytes: ByteArray, type: Int): BroadcastResponse{
        var token: String?=""
        val currentBuffer = ByteBuffer.wrap(bytes)
        // order() changes this buffer itself, so every following int read uses native byte order
        // instead of ByteBuffer's big-endian default.
        currentBuffer
            .order(ByteOrder.nativeOrder())
        var quoteType=""
        var quote: Quote? = null
        var mtp: MarketQuote? = null
        var mtp2: MarketQuote2? = null
        var mtp3: MarketQuote3? = null

        // Odd record types carry a 30-byte NUL-padded text token instead of an unsigned numeric one
        when (type) {
            100, 101 -> {

                if (type == 101) {
                    val byte = ByteArray(30)

                    for (i in byte.indices) {
                        byte[i]=currentBuffer.get()
                    }
                    token = String(byte).replace("\u0000", "").replace("\\u0000", "")
                } else {
                    // The numeric token is read as unsigned, so a raw -1 becomes "4294967295".
                    token = (currentBuffer.int.toUInt()).toString()
                }
                val priceFlag = (currentBuffer.get()).toUInt().toInt()
                val avg= formatRate(currentBuffer.int, priceFlag)

                val lsp= formatRate(currentBuffer.int, priceFlag, true)

                val lastRate = lsp.replace("+", "")
                // Change compares the second price, with its "+" stripped, against the first; see
                // computeChange for the formula.
                val change = computeChange(lastRate, avg, priceFlag)

                val vol = (currentBuffer.int.toUInt()).toInt()

                val last_trade_quantity = (currentBuffer.int)
                quoteType = QuoteType.quote()
                quote= Quote(type,token!!,priceFlag,avg,lsp,change,vol,last_trade_quantity)
            }
            102, 103 -> {
                if (type == 103) {
                    val byte = ByteArray(30)

                    for (i in byte.indices) {
                        byte[i]=currentBuffer.get()
                    }
                    token = String(byte).replace("\u0000", "").replace("\\u0000", "")
                } else {
                    token = (currentBuffer.int.toUInt()).toString()
                }
                val priceFlag = (currentBuffer.get().toUInt().toInt())

                val bid_1_avg = formatRate((currentBuffer.int.toUInt()).toInt(), priceFlag)

                val ask_1_max = formatRate((currentBuffer.int.toUInt()).toInt(), priceFlag)

                val high = formatRate((currentBuffer.int.toUInt()).toInt(), priceFlag)
                val last_ltp = formatRate(currentBuffer.int, priceFlag)
                val low = formatRate((currentBuffer.int.toUInt()).toInt(), priceFlag)
                val open = formatRate((currentBuffer.int.toUInt()).toInt(), priceFlag)

                val bid_1_max = formatRate((currentBuffer.int.toUInt()).toInt(), priceFlag)

                val tradeTime = (currentBuffer.int)
                val ltt = formatTimestamp(tradeTime)!!

                val lastTradePrice = (currentBuffer.int)
                val rate = formatRate(lastTradePrice, priceFlag, true)
                val change = computeChange(rate, last_ltp, priceFlag)

                val total_sell = (currentBuffer.int.toUInt()).toInt()
                val total_buy = (currentBuffer.int.toUInt()).toInt()
                val totalTradedQty = (currentBuffer.int.toUInt()).toInt()
                val last_trade_quantity = (currentBuffer.int.toUInt()).toInt()
                val avg_price = formatRate(currentBuffer.int, priceFlag)
                val upper_circuit = formatRate(currentBuffer.int, priceFlag)
                quoteType = QuoteType.marketQuote()
                val buyList= ArrayList<AskBid>()

                // Five bid levels then five ask levels, each three consecutive ints with price
                // first, passed to AskBid in read order; together they take 120 bytes.
                for (i in 0..4) {
                    val price=(currentBuffer.int.toUInt()).toInt()
                    buyList.add(AskBid(price, (currentBuffer.int.toUInt()).toInt(),(currentBuffer.int.toUInt()).toInt()))

                }

                val sellList= ArrayList<AskBid>()
                for (i in 0..4) {
                    val price=(currentBuffer.int.toUInt()).toInt()
                    sellList.add(AskBid(price, (currentBuffer.int.toUInt()).toInt(),(currentBuffer.int.toUInt()).toInt()))
                }

                mtp= MarketQuote(0,token!!,priceFlag,bid_1_avg,ask_1_max,high,last_ltp,low,open,bid_1_max,ltt,rate,change,total_sell,total_buy,totalTradedQty,last_trade_quantity,avg_price,upper_circuit,
                    bids=buyList,
                    ask=sellList
                )

            } //marketQuote
            104, 105 -> {
                if (type == 105) {
                    val byte = ByteArray(30)

                    for (i in byte.indices) {
                        byte[i]=currentBuffer.get()
                    }
                    token = String(byte).replace("\u0000", "").replace("\\u0000", "")
                } else {
                    token = (currentBuffer.int.toUInt()).toString()
                }
                val priceFlag = (currentBuffer.get()).toUInt()

                val avg=formatRate((currentBuffer.int), priceFlag.toInt())

                val lsp=formatRate((currentBuffer.int), priceFlag.toInt(), true)

                val lastRate = lsp.replace("+", "")
                val change = computeChange(lastRate, avg, priceFlag.toInt())

                val vol = (currentBuffer.int.toUInt()).toInt()

                // Time is read here to keep wire order and formatted only after the next two ints,
                // which is harmless because formatting does not touch the buffer.
                val tradeTime = (currentBuffer.int)

                val open = (currentBuffer.int.toUInt()).toInt()

                val last_trade_quantity = (currentBuffer.int.toUInt()).toInt()
                val ltt=formatTimestamp(tradeTime)!!

                quoteType=QuoteType.marketQuote2()
                mtp2= MarketQuote2(type,token!!,priceFlag.toInt(),avg,lsp,change,vol,ltt,open,last_trade_quantity)

            } //MarketQuote2
            106,107 -> {
                if (type == 107) {
                    val byte = ByteArray(30)

                    for (i in byte.indices) {
                        byte[i]=currentBuffer.get()
                    }
                    token = String(byte).replace("\u0000", "").replace("\\u0000", "")
                } else {
                    token = (currentBuffer.int.toUInt()).toString()
                }
                val priceFlag = (currentBuffer.get()).toUInt()
                val prevClose=formatRate((currentBuffer.int), priceFlag.toInt())
                val rate = formatRate((currentBuffer.int), priceFlag.toInt(), true)
                val lastRate = rate.replace("+", "")
                val change = computeChange(lastRate, prevClose, priceFlag.toInt())

                val volume_1 = (currentBuffer.int)
                val volume_2 = (currentBuffer.int)
                val volume_3 = (currentBuffer.int.toUInt()).toInt()

                quoteType=QuoteType.marketQuote3()
                mtp3= MarketQuote3(type,token!!,priceFlag.toInt(),prevClose,rate,change,volume_1,volume_2,volume_3)
            }
        }

        // For types 100 to 107 exactly one of the four payloads is non-null, matching quoteType.
        return BroadcastResponse(quoteType,quote,mtp,mtp2,mtp3)
    }

    // Output layout: marker byte 5, the compressed length as 5 zero-padded ASCII digits, then the compressed bytes
    fun deflatePayload(plainString: String) : ByteArray {
        // The first deflate fills input from its start; the loop doubles the array and resumes at
        // offset deflate, so deflate ends as the total compressed byte count.
        var input = ByteArray(1024)
        val compresser = Deflater()
        compresser.setLevel(Deflater.DEFAULT_COMPRESSION)
        compresser.setInput(plainString.toByteArray(Charsets.UTF_8))
        compresser.finish()
        var deflate = compresser.deflate(input)
        while (!compresser.finished()) {
            input = input.copyOf(input.size * 2)
            deflate += compresser.deflate(input, deflate, input.size - deflate)
        }
        compresser.end()
        var len = deflate.toString()
        // A count of 100000 or more yields an empty string, leaving header bytes 1 to 5 as zeros.
        len = when (len.length) {
            1 -> {
                "0000$len"
            }
            2 -> {
                "000$len"
            }
            3 -> {
                "00$len"
            }
            4 -> {
                "0$len"
            }
            5 -> {
                len
            }
            else -> {
                ""
            }
        }
        // Example: 37 compressed bytes give len "00037" and a 43-byte array: byte 0 is 5, bytes 1
        // to 5 the digits, bytes 6 to 42 the data.
        val totalData = 6 + deflate
        val lengthData = len.length

        val data = ByteArray(totalData)
        var s = 5
        data[0] = s.toByte()
        for (i in 0 until lengthData) {
            s = 1 + i
            data[s] = len.toByteArray(Charsets.UTF_8)[i]
        }
        for (i in 0 until deflate) {
            s = 6 + i
            data[s] = input[i]
        }
        return data
    }

    /**
     * Example: "hello" gives 5 + 1 = 6, a 12-character string 12 + 2 = 14, null gives 0.
     */
    fun lengthWithDigits(s: String?): Int {
        var ans = s?.length
        return if (ans != null) ans + ans.toString().length else 0
    }

    /**
     * Treats the value as unsigned epoch seconds in the default time zone; null throws at !!
     * before the try, while exceptions inside it return their toString text.
     */
    fun formatTimestamp(timestamp: Int?): String? {
        var ans = (timestamp!!.toUInt()).toString()
        try {
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            val netDate = Date(ans.toLong() * 1000)
            ans = sdf.format(netDate)
        } catch (e: java.lang.Exception) {
            ans = e.toString()
        }
        return ans
    }

    // Scales a raw integer price by the precision of its price flag
    fun formatRate(bid: Int, decimalPlace: Int, keepSign: Boolean = false) :String{
        var ans = ""
        try {
            ans=formatDouble(bid.toDouble() / precisionScale(decimalPlace), decimalPlaces(decimalPlace).toString())
            if (keepSign && !ans.contains("-")) {
                ans = "+" + ans
            }
        }
        catch (e : Throwable){

        }
        return ans
    }

    fun formatDouble(num: Double?, prec: String): String {
        var answer = ""
        try{
           // Any precision string containing "2" gives two decimals, all others four; Locale.US
           // forces a dot separator, while the fallback uses the default locale with two decimals.
           var f =
                if(prec.contains("2")){"%.2f"}
               else{"%.4f"}
            try{
                answer =f.format(Locale.US, num).toString()
            }
            catch (e:Exception){
                answer = "%.2f".format(num).toString()
            }
            if (answer == ".00") {
                answer = "0.00"
            }
        }
        catch(e:Throwable){
            answer = ""
        }
        return answer
    }

    /**
     * For a nonzero lastRate the result is 100 × lastRate / (bid − lastRate) to two decimals,
     * prefixed "+" unless negative: lastRate "5.00", bid "105.00" gives 500 / 100 = "+5.00". A
     * "0.00" or "0" rate or a NaN result gives "+0.00"; unparsable input prints the stack trace
     * and returns "".
     */
    fun computeChange(lastRate: String, bid: String, decimalPlace: Int) :String{
        var change = ""
        var formatted = "0.00"
        try {
            if (lastRate != "0.00" && lastRate != "0") {
                change = (100*lastRate.toDouble() / (bid.toDouble() - lastRate.toDouble())).toString()
                formatted = formatDouble(change.toDouble(), "2")
            }
            change = if (!formatted.contains("-")) {
                "+" + formatted
            } else {
                formatted
            }
            if (change.contains("NaN", true)) {
                change = "+0.00"
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }
        catch (e:Throwable){

        }
        return change
    }

    /**
     * Keep in step with decimalPlaces: flag 13 divides by 10000000 with 4 digits, every other flag
     * by 100 with 2.
     */
    fun precisionScale(type: Int) =
        if (type == 13) {
            10000000
        }
        else {
            100
        }

    fun getFormatPattern(type:Int) = if(type==13){"%.4f"}else{"%.2f"}
    fun decimalPlaces(type:Int) =  if(type==13){4}else{2}
    fun getDecimalPattern(type:Int) = if(type==13){"%.4f"}else{"%.2f"}

    /**
     * Each size sums decodeRecord's reads: type 100 is a 4-byte token, 1 flag byte and four ints,
     * 21; each odd partner swaps in the 30-byte token, adding 26; type 102 is 5 + 15 ints (60) +
     * 10 levels of 12 bytes (120) = 185. Unknown types give 0.
     */
    fun recordLength(type: Int) :Int{
        when (type) {
            100 -> {
                return 21
            }
            101 -> {
                return 47
            }
            104 -> {
                return 29
            }
            105 -> {
                return 55
            }
            102 -> {
                return 185
            }
            103 -> {
                return 211
            }
            106 -> {
                return 25
            }
            51, 107->{
                return 51
            }
            else -> return 0
        }
    }

}
