/*
 * Converts four sources of instrument data (scrip master option rows, watch-list items, search
 * results and holdings) into the same Scrip value through its 30-argument constructor. Each
 * overload reads its source's fields, throws if a field it requires is null, obtains the segment
 * as an int, and fills whatever the source lacks with the DEFAULT_ constants, empty strings or
 * zeros. The overloads share no state and can be called in any order.
 */
package app.trading.model;

import app.data.openorder.Holding;
import app.data.openorder.WatchListItem;

import com.welmero.spark.model.Scrip;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import spark.scripmaster.v1.Scripmaster;
import spark.search.v1.SearchOuterClass;

public abstract class ScripConvertersKt {
    /**
     * Tick size substituted when a watch-list item or search result has no price tick; the holding
     * conversion always uses it.
     */
    @NotNull
    public static final String DEFAULT_PRICE_TICK = "1";
    /**
     * Lot size substituted when a search result has no regular lot; the holding conversion always
     * uses it.
     */
    @NotNull
    public static final String DEFAULT_REGULAR_LOT = "1";
    @NotNull
    public static final String DEFAULT_EXPIRY_DATE = "";

    /**
     * Every string read from the options row must be non-null or the call throws; the
     * isCashWithFnO argument is always false, and all price and quantity fields of the Scrip are
     * left empty or zero.
     */
    @NotNull
    public static final Scrip toScrip(@NotNull Scripmaster.ScripOptionsData scripOptionsData) {
        Intrinsics.checkNotNullParameter(scripOptionsData, "$this$toScrip");
        String displayValue = scripOptionsData.getDisplayValue();
        Intrinsics.checkNotNullExpressionValue(displayValue, "displayValue");
        String instrumentName = scripOptionsData.getInstrumentName();
        Intrinsics.checkNotNullExpressionValue(instrumentName, "instrumentName");
        String securityDesc = scripOptionsData.getSecurityDesc();
        Intrinsics.checkNotNullExpressionValue(securityDesc, "securityDesc");
        String segmentID = scripOptionsData.getSegmentID();
        Intrinsics.checkNotNullExpressionValue(segmentID, "segmentID");
        // The segment id arrives as text and must be a decimal integer: "2" gives 2, while an
        // empty or non-numeric id throws NumberFormatException.
        int parseInt = Integer.parseInt(segmentID);
        String tokenID = scripOptionsData.getTokenID();
        Intrinsics.checkNotNullExpressionValue(tokenID, "tokenID");
        String tradeSymbol = scripOptionsData.getTradeSymbol();
        Intrinsics.checkNotNullExpressionValue(tradeSymbol, "tradeSymbol");
        String regularLot = scripOptionsData.getRegularLot();
        Intrinsics.checkNotNullExpressionValue(regularLot, "regularLot");
        String priceTick = scripOptionsData.getPriceTick();
        Intrinsics.checkNotNullExpressionValue(priceTick, "priceTick");
        String expiryDate = scripOptionsData.getExpiryDate();
        Intrinsics.checkNotNullExpressionValue(expiryDate, "expiryDate");
        String nseCashToken = scripOptionsData.getNseCashToken();
        Intrinsics.checkNotNullExpressionValue(nseCashToken, "nseCashToken");
        String futToken = scripOptionsData.getFutToken();
        Intrinsics.checkNotNullExpressionValue(futToken, "futToken");
        String isinCode = scripOptionsData.getISINCode();
        Intrinsics.checkNotNullExpressionValue(isinCode, "isinCode");
        String companyName = scripOptionsData.getCompanyName();
        Intrinsics.checkNotNullExpressionValue(companyName, "companyName");
        // arguments the caller leaves at their defaults are written out as the Scrip defaults
        return new Scrip(displayValue, instrumentName, securityDesc, parseInt, tokenID, tradeSymbol, regularLot, priceTick, expiryDate, false, nseCashToken, futToken, "", "", "", "", 0.0, 0.0, 0.0, 0.0, isinCode, companyName, 0L, 0.0, 0L, 0L, 0.0, 0.0, 0.0f, 0.0f);
    }

    /**
     * Name, instrument, description, token, trade symbol and regular lot are required and throw if
     * null, while a missing tick, expiry or segment id falls back to a default instead of failing.
     */
    @NotNull
    public static final Scrip toScrip(@NotNull WatchListItem watchListItem) {
        Intrinsics.checkNotNullParameter(watchListItem, "$this$toScrip");
        String symbolName = watchListItem.getSymbolName();
        Intrinsics.checkNotNull(symbolName);
        String instrumentName = watchListItem.getInstrumentName();
        Intrinsics.checkNotNull(instrumentName);
        String symbolDescription = watchListItem.getSymbolDescription();
        Intrinsics.checkNotNull(symbolDescription);
        String segmentId = watchListItem.getSegmentId();
        // A missing segment id becomes -1 rather than throwing; a present one such as "3" parses
        // to 3, and non-numeric text still throws.
        int segment = segmentId != null ? Integer.parseInt(segmentId) : -1;
        String tokenId = watchListItem.getTokenId();
        Intrinsics.checkNotNull(tokenId);
        String tradeSymbol = watchListItem.getTradeSymbol();
        Intrinsics.checkNotNull(tradeSymbol);
        String freezeQty = watchListItem.getRegularLot();
        Intrinsics.checkNotNull(freezeQty);
        String priceTick2 = watchListItem.getPriceTick();
        String tick = priceTick2 == null ? DEFAULT_PRICE_TICK : priceTick2;
        String expiryDate = watchListItem.getExpiryDate();
        String stringExpire = expiryDate == null ? DEFAULT_EXPIRY_DATE : expiryDate;
        boolean requestedLtp = watchListItem.isCashWithFnO();
        // These six values, including the last price and percentage change, go into the Scrip
        // without a null check, so any of them may be null there.
        String cashToken = watchListItem.getNseCashToken();
        String fnoToken = watchListItem.getFutToken();
        String ltp = watchListItem.getLtp();
        String ltpPercentage = watchListItem.getPricePerChange();
        String isin = watchListItem.getIsin();
        String name = watchListItem.getCompanyName();
        return new Scrip(symbolName, instrumentName, symbolDescription, segment, tokenId, tradeSymbol, freezeQty, tick, stringExpire, requestedLtp, cashToken, fnoToken, ltp, "", ltpPercentage, "", 0.0, 0.0, 0.0, 0.0, isin, name, 0L, 0.0, 0L, 0L, 0.0, 0.0, 0.0f, 0.0f);
    }

    /**
     * Unlike the watch-list overload, a null segment id throws here rather than becoming -1, and
     * the company name and live-price fields are left empty.
     */
    @NotNull
    public static final Scrip toScrip(@NotNull SearchOuterClass.SearchData searchData) {
        Intrinsics.checkNotNullParameter(searchData, "$this$toScrip");
        String displayValue = searchData.getDisplayValue();
        Intrinsics.checkNotNull(displayValue);
        String instrumentName = searchData.getInstrumentName();
        Intrinsics.checkNotNull(instrumentName);
        String securityDesc = searchData.getSecurityDesc();
        Intrinsics.checkNotNull(securityDesc);
        String segmentID = searchData.getSegmentID();
        Intrinsics.checkNotNullExpressionValue(segmentID, "segmentID");
        int parseInt = Integer.parseInt(segmentID);
        String tokenID = searchData.getTokenID();
        Intrinsics.checkNotNull(tokenID);
        String tradeSymbol = searchData.getTradeSymbol();
        Intrinsics.checkNotNull(tradeSymbol);
        String regularLot = searchData.getRegularLot();
        String lot = regularLot != null ? regularLot : DEFAULT_REGULAR_LOT;
        String priceTick = searchData.getPriceTick();
        String tick = priceTick != null ? priceTick : DEFAULT_PRICE_TICK;
        String expiryDate = searchData.getExpiryDate();
        String expiry = expiryDate == null ? DEFAULT_EXPIRY_DATE : expiryDate;
        boolean isCashWithFnO = searchData.getIsCashWithFnO();
        String nseCashToken = searchData.getNseCashToken();
        Intrinsics.checkNotNullExpressionValue(nseCashToken, "nseCashToken");
        String futToken = searchData.getFutToken();
        Intrinsics.checkNotNullExpressionValue(futToken, "futToken");
        String isin = searchData.getISIN();
        Intrinsics.checkNotNullExpressionValue(isin, "isin");
        return new Scrip(displayValue, instrumentName, securityDesc, parseInt, tokenID, tradeSymbol, lot, tick, expiry, isCashWithFnO, nseCashToken, futToken, "", "", "", "", 0.0, 0.0, 0.0, 0.0, isin, "", 0L, 0.0, 0L, 0L, 0.0, 0.0, 0.0f, 0.0f);
    }

    /**
     * Only the symbol name, symbol description and exchange token are required; the segment comes
     * from the holding already as an int, so nothing is parsed and no segment text can fail.
     */
    @NotNull
    public static final Scrip toScrip(@NotNull Holding holding) {
        Intrinsics.checkNotNullParameter(holding, "$this$toScrip");
        String symbolName = holding.getSymbolName();
        Intrinsics.checkNotNull(symbolName);
        String instrumentName = holding.getSymbolDesc();
        Intrinsics.checkNotNull(instrumentName);
        // Numeric holding values are turned into text with String.valueOf and placed in the slots
        // the watch-list overload fills with last price and percentage change; a percentage change
        // of 1.5 becomes "1.5".
        String securityDesc = String.valueOf(holding.getPricePerChange());
        String segmentID = String.valueOf(holding.getPriceChange());
        // The invested amount, realized gain or loss, market value and total gain or loss fill, in
        // that order, the four double slots that every other overload leaves at 0.0.
        double tradePrice = holding.getInvested();
        long originalQtyReceived = holding.getTotalQty();
        double deliveryQty = holding.getMarketValue();
        double fesQty = holding.calculateTotalGainLoss();
        int parseInt = holding.getExchangeSegment();
        String tokenID = holding.getExchangeToken();
        Intrinsics.checkNotNull(tokenID);
        String tradeSymbol = String.valueOf(holding.getLtp());
        String regularLot = holding.getIsin();
        // A null ISIN becomes an empty string before going into the slot the other overloads fill
        // with the ISIN.
        if (regularLot == null) {
            regularLot = "";
        }
        String priceTick2 = String.valueOf(holding.getAtp());
        // Trade symbol, instrument name, tokens and expiry are passed empty, lot and tick use the
        // defaults, and the holding's total quantity and close price take slots that other
        // overloads leave at zero.
        return new Scrip(symbolName, "", instrumentName, parseInt, tokenID, "", DEFAULT_REGULAR_LOT, DEFAULT_PRICE_TICK, "", false, "", "", tradeSymbol, priceTick2, securityDesc, segmentID, tradePrice, holding.getRealizedGainLoss(), deliveryQty, fesQty, regularLot, "", originalQtyReceived, 0.0, 0L, 0L, 0.0, 0.0, 0.0f, holding.getClosePrice());
    }
}
