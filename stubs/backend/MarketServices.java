// Stand-in for the app's backend: market data services spark.scripmaster.v1.DravaBex,
// spark.search.v1.Search, spark.stockdetails.v1.StockDetails, spark.research.v1.Advisory and
// spark.watchlist.v1.MarketWatchList, all computed from the instrument master (Market).
package backend;

import io.grpc.ServerServiceDefinition;

import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import spark.research.v1.Research;
import spark.scripmaster.v1.Scripmaster;
import spark.search.v1.SearchOuterClass;
import spark.stockdetails.v1.Stockdetails;
import spark.watchlist.v1.Watchlist;

/**
 * Registers five gRPC services, each built with the Rpc helper as a chain of unary handlers that
 * answer by scanning Market.ALL or by looking up one instrument by token, ISIN or trade symbol. An
 * instrument's last price, previous close and open interest feed the trends, technical call, news,
 * summaries and research picks. Fundamentals derives company figures from a hash of the ISIN, so
 * repeated calls for one company give the same ratios. The research call counts reuse picks(), so
 * a category's count matches the list GetActivePicks returns for that category. Watchlists come
 * from the Backend account found by the revealed client id, or from the session's account when
 * none is found.
 */
final class MarketServices {

    static ServerServiceDefinition scripMaster() {
        return new Rpc("spark.scripmaster.v1.DravaBex")
                .unary("GetAllScripOptions", Scripmaster.GetAllScripOptionsRequest.getDefaultInstance(), Scripmaster.GetAllScripOptionsResponse.getDefaultInstance(), r -> {
                    // The app names the underlying by its symbol or by a contract's trade symbol.
                    String symbol = r.getSymbol().isEmpty() ? r.getTradeSymbol() : r.getSymbol();
                    Market.Instrument traded = Market.byTradeSymbol(symbol);
                    if (traded != null) symbol = traded.symbol;
                    Scripmaster.GetAllScripOptionsResponse.Builder response = Scripmaster.GetAllScripOptionsResponse.newBuilder().setStatusCode(200);
                    // Without an expiry or strike the app asks for the expiries: one option of each.
                    List<String> expiries = new ArrayList<>();
                    for (Market.Instrument i : Market.options(symbol, r.getExpiryDate())) {
                        if (r.getExpiryDate().isEmpty() && r.getStrikePrice().isEmpty()) {
                            if (!expiries.contains(i.expiry)) { expiries.add(i.expiry); response.addData(option(i)); }
                        } else if (r.getStrikePrice().isEmpty() || Double.parseDouble(r.getStrikePrice()) == i.strike) response.addData(option(i));
                    }
                    if (!expiries.isEmpty()) return response.build();
                    // A chain lists each strike's put before its call (the strike slider reads them in that order).
                    List<Scripmaster.ScripOptionsData> chain = new ArrayList<>(response.getDataList());
                    chain.sort(Comparator.comparingDouble((Scripmaster.ScripOptionsData o) -> Double.parseDouble(o.getStrikePrice()))
                            .thenComparing(Scripmaster.ScripOptionsData::getOptionType, Comparator.reverseOrder()));
                    return response.clearData().addAllData(chain).build();
                })
                // GreeksData has no fields in the app's schema: the answer is empty.
                .unary("GetGreeks", Scripmaster.GetGreeksRequest.getDefaultInstance(), Scripmaster.GetGreeksResponse.getDefaultInstance(), r ->
                        Scripmaster.GetGreeksResponse.newBuilder().setData(Scripmaster.GreeksData.getDefaultInstance()).build())
                .unary("GetScripDerivativeDetails", Scripmaster.GetScripDerivativeDetailsRequest.getDefaultInstance(), Scripmaster.GetScripDerivativeDetailsResponse.getDefaultInstance(), r -> {
                    Market.Instrument traded = Market.byTradeSymbol(r.getTradeSymbol());
                    String symbol = traded == null ? r.getTradeSymbol() : traded.symbol;
                    Scripmaster.GetScripDerivativeDetailsResponse.Builder response = Scripmaster.GetScripDerivativeDetailsResponse.newBuilder().setStatusCode(200);
                    for (Market.Instrument i : Market.ALL) {
                        if (i.symbol.equalsIgnoreCase(symbol) && !i.expiry.isEmpty()
                                && (r.getInstrumentName().isEmpty() ? i.instrument.startsWith("FUT") : i.instrument.equals(r.getInstrumentName()))) {
                            response.addData(Scripmaster.GetScripDerivativeDetailsData.newBuilder().setExpDate(i.expiry)
                                    .setTokenID(i.token).setSegmentId(i.segment).setOpenInterest(String.valueOf(i.openInterest)));
                        }
                    }
                    return response.build();
                })
                .unary("GetScripExchangeList", Scripmaster.GetScripExchangeRequest.getDefaultInstance(), Scripmaster.GetScripExchangeResponse.getDefaultInstance(), r -> {
                    Scripmaster.GetScripExchangeResponse.Builder response = Scripmaster.GetScripExchangeResponse.newBuilder().setStatusCode(200);
                    for (Market.Instrument i : Market.ALL) {
                        if (i.isCash() && !r.getIsin().isEmpty() && i.isin.equalsIgnoreCase(r.getIsin())) {
                            response.addData(Scripmaster.GetScripExchangeData.newBuilder().setSegmentID(i.segment)
                                    .setTokenID(i.token).setTradeSymbol(i.tradeSymbol));
                        }
                    }
                    return response.build();
                })
                .unary("GetDravaBex", Scripmaster.GetScripRequest.getDefaultInstance(), Scripmaster.GetScripResponse.getDefaultInstance(), r -> {
                    Market.Instrument i = Market.find(r.getTokenID(), r.getSegmentID());
                    if (i == null) return Scripmaster.GetScripResponse.newBuilder().setSuccess(false).build();
                    String lot = String.valueOf(i.lot);
                    return Scripmaster.GetScripResponse.newBuilder().setSuccess(true)
                            .setData(Scripmaster.ScripData.newBuilder().setSymbol(i.symbol)
                                    .setSeries(i.isCash() ? ("1".equals(i.segment) ? "EQ" : "A") : "")
                                    .setRegularLot(lot).setPriceTick(String.valueOf(i.tick)).setSegmentID(i.segment)
                                    .setFaceValue(i.isCash() ? "10" : "").setPriceNumerator("1").setPriceDenominator("1")
                                    .setPriceQuotUnit(i.isCash() ? "1" : lot).setFreezePercent(i.isCash() ? "20" : "10")
                                    .setQtyUnit(i.isCash() ? "1" : lot).setPriceQuotFactor("1").setDeliveryUnit(lot)
                                    .setIssueMaturityDate(i.expiry).setMaxSingleTransactionQty(String.valueOf(i.isCash() ? 100000 : i.lot * 36))
                                    .setInstrumentName(i.instrument).setOpenInterest(String.valueOf(i.openInterest))
                                    .setMinimumLot(lot).setExpDate(i.scripExpiry()))
                            .build();
                })
                // Listing dates are not in the master: cash instruments give a fixed listing date.
                .unary("GetSecurityDetails", Scripmaster.SecurityDetailsRequest.getDefaultInstance(), Scripmaster.SecurityDetailsResponse.getDefaultInstance(), r -> {
                    Market.Instrument found = null;
                    for (Market.Instrument i : Market.ALL) {
                        if ((i.symbol.equalsIgnoreCase(r.getSymbol()) || i.tradeSymbol.equalsIgnoreCase(r.getSymbol()))
                                && (r.getExchange().isEmpty() || i.exchange().equalsIgnoreCase(r.getExchange()))) {
                            found = i;
                            break;
                        }
                    }
                    if (found == null) return Scripmaster.SecurityDetailsResponse.newBuilder().setSuccess(false).build();
                    return Scripmaster.SecurityDetailsResponse.newBuilder().setSuccess(true)
                            .setData(Scripmaster.SecurityDetailsData.newBuilder().setIssueStartDate("2010-01-04").setIssueMaturityDate(found.expiry))
                            .build();
                })
                .unary("GetTopTenOptionScrip", Scripmaster.Empty.getDefaultInstance(), Scripmaster.GetTopTenOptionScripResponse.getDefaultInstance(), r -> {
                    List<Market.Instrument> options = new ArrayList<>();
                    for (Market.Instrument i : Market.ALL) if (i.isOption()) options.add(i);
                    options.sort(Comparator.comparingLong((Market.Instrument i) -> i.openInterest).reversed());
                    Scripmaster.GetTopTenOptionScripResponse.Builder response = Scripmaster.GetTopTenOptionScripResponse.newBuilder().setSuccess(true).setStatusCode(200);
                    // Each is opened as a scrip, its chain then picking the tab of its ddMMMyyyy expiry.
                    for (Market.Instrument i : options.subList(0, Math.min(10, options.size()))) response.addData(option(i).toBuilder().setExpiryDate(i.scripExpiry()));
                    return response.build();
                })
                .build();
    }

    /**
     * The app sends "<text> <segment>"; a last word naming a segment group (ALL, EQ, FUT, OPT, FNO,
     * NSE, BSE, MCX, CDS) filters by it. Pages count from 1, 20 results each unless told.
     */
    static ServerServiceDefinition search() {
        return new Rpc("spark.search.v1.Search")
                .unary("SymbolSearch", SearchOuterClass.SearchRequest.getDefaultInstance(), SearchOuterClass.SearchResponse.getDefaultInstance(), r -> {
                    String query = r.getQuery().trim().toUpperCase(Locale.US);
                    String filter = "ALL";
                    int space = query.lastIndexOf(' ');
                    if (space > 0 && query.substring(space + 1).matches("ALL|EQ|CASH|FUT|OPT|FNO|FO|NSE|BSE|MCX|CDS")) {
                        filter = query.substring(space + 1);
                        query = query.substring(0, space).trim();
                    }
                    if (query.length() < 2 || query.equals("NULL")) {
                        return SearchOuterClass.SearchResponse.newBuilder().setSuccess(false).setStatusCode(400)
                                .setMessage("Enter at least 2 characters").build();
                    }
                    List<Market.Instrument> hits = new ArrayList<>();
                    for (Market.Instrument i : Market.ALL) {
                        boolean matches = i.symbol.startsWith(query) || i.tradeSymbol.startsWith(query)
                                || i.name.toUpperCase(Locale.US).contains(query);
                        if (matches && inGroup(i, filter)) hits.add(i);
                    }
                    String q = query;
                    hits.sort(Comparator.comparingInt((Market.Instrument i) -> i.symbol.equals(q) ? 0 : 1)
                            .thenComparingInt(i -> i.isCash() || i.isIndex() ? 0 : i.instrument.startsWith("FUT") ? 1 : 2)
                            .thenComparingInt(i -> Integer.parseInt(i.segment))
                            .thenComparing(i -> i.tradeSymbol));
                    int size = r.getPageSize() > 0 ? r.getPageSize() : 20;
                    int page = Math.max(1, r.getPage() > 0 ? r.getPage() : r.getPageIndex());
                    SearchOuterClass.SearchResponse.Builder response = SearchOuterClass.SearchResponse.newBuilder()
                            .setSuccess(true).setStatusCode(200).setMessage(hits.isEmpty() ? "No results" : "")
                            .setTotalPages((hits.size() + size - 1) / size);
                    for (int n = (page - 1) * size; n < Math.min(hits.size(), page * size); n++) {
                        Market.Instrument i = hits.get(n);
                        response.addSymbolList(SearchOuterClass.SearchData.newBuilder().setDisplayValue(i.display())
                                .setInstrumentName(i.instrument).setSecurityDesc(i.description()).setSegmentID(i.segment).setTokenID(i.token)
                                .setTradeSymbol(i.tradeSymbol).setRegularLot(String.valueOf(i.lot)).setPriceTick(String.valueOf(i.tick))
                                .setExpiryDate(i.scripExpiry()).setIsCashWithFnO(i.cashWithFnO()).setNseCashToken(i.nseCashToken())
                                .setFutToken(i.futToken()).setISIN(i.isin));
                    }
                    return response.build();
                })
                .build();
    }

    private static boolean inGroup(Market.Instrument i, String filter) {
        switch (filter) {
            case "EQ": case "CASH": return i.isCash();
            case "FUT": return i.instrument.startsWith("FUT");
            case "OPT": return i.isOption();
            case "FNO": case "FO": return "2".equals(i.segment);
            case "NSE": return "1".equals(i.segment) || "2".equals(i.segment);
            case "BSE": return "3".equals(i.segment);
            case "MCX": return "5".equals(i.segment);
            case "CDS": return "13".equals(i.segment);
            default: return true;
        }
    }

    static ServerServiceDefinition stockDetails() {
        return new Rpc("spark.stockdetails.v1.StockDetails")
                .unary("GetScripTrend", Stockdetails.GetScripTrendRequest.getDefaultInstance(), Stockdetails.GetScripTrendResponse.getDefaultInstance(), r -> {
                    Stockdetails.GetScripTrendResponse.Builder response = Stockdetails.GetScripTrendResponse.newBuilder();
                    for (Market.Instrument i : futures(r.getSymbol().isEmpty() ? r.getTradeSymbol() : r.getSymbol(), "")) {
                        response.addData(trend(i, quarterHour(), 1));
                    }
                    return response.build();
                })
                .unary("GetScripMarketTrend", Stockdetails.GetScripMarketTrendRequest.getDefaultInstance(), Stockdetails.GetScripMarketTrendResponse.getDefaultInstance(), r -> {
                    List<Market.Instrument> futures = futures(r.getTradeSymbol(), r.getExpiryDate());
                    if (futures.isEmpty()) return Stockdetails.GetScripMarketTrendResponse.newBuilder().setStatusCode(204).build();
                    Market.Instrument i = futures.get(0);
                    return Stockdetails.GetScripMarketTrendResponse.newBuilder().setStatusCode(200)
                            .setData(Stockdetails.MarketTrendData.newBuilder().addToday(trend(i, quarterHour(), 1)).addDaily(trend(i, "Daily", 1))
                                    .addWeekly(trend(i, "Weekly", 5)).addMonthly(trend(i, "Monthly", 21)))
                            .build();
                })
                .unary("GetHighestBuiltupStrike", Stockdetails.GetHighestBuiltupStrikeRequest.getDefaultInstance(), Stockdetails.GetHighestBuiltupStrikeResponse.getDefaultInstance(), r -> {
                    long calls = 0, puts = 0;
                    for (Market.Instrument i : Market.options(r.getSymbol(), null)) {
                        if ("CE".equals(i.optionType)) calls += i.openInterest; else puts += i.openInterest;
                    }
                    if (calls == 0) return Stockdetails.GetHighestBuiltupStrikeResponse.newBuilder().setStatusCode(204).build();
                    return Stockdetails.GetHighestBuiltupStrikeResponse.newBuilder().setStatusCode(200)
                            .setData(Stockdetails.HighestBuiltupStrikeData.newBuilder().setPcrVolume(round((double) puts / calls))).build();
                })
                .unary("GetTechnicalAnalysis", Stockdetails.GetTechnicalAnalysisRequest.getDefaultInstance(), Stockdetails.GetTechnicalAnalysisResponse.getDefaultInstance(), r -> {
                    Market.Instrument i = Market.byTradeSymbol(r.getTradeSymbol());
                    if (i == null) i = Market.underlying(r.getTradeSymbol());
                    if (i == null) return Stockdetails.GetTechnicalAnalysisResponse.newBuilder().setStatusCode(204).build();
                    double change = i.changePercent();
                    String call = change > 1 ? "STRONG BUY" : change > 0.2 ? "BUY" : change < -1 ? "STRONG SELL" : change < -0.2 ? "SELL" : "NEUTRAL";
                    return Stockdetails.GetTechnicalAnalysisResponse.newBuilder().setStatusCode(200)
                            .setData(Stockdetails.TechnicalAnalysisData.newBuilder().setBuySellRecommendation(call)).build();
                })
                .unary("GetExchangeNews", Stockdetails.GetExchangeNewsRequest.getDefaultInstance(), Stockdetails.GetExchangeNewsResponse.getDefaultInstance(), r -> {
                    Market.Instrument i = Market.byIsin(r.getIsin());
                    if (i == null) return Stockdetails.GetExchangeNewsResponse.newBuilder().setStatusCode(204).build();
                    Fundamentals f = new Fundamentals(i);
                    boolean up = i.change() >= 0;
                    return Stockdetails.GetExchangeNewsResponse.newBuilder().setStatusCode(200)
                            .addData(news(String.format(Locale.US, "%s shares %s %.2f%% to Rs %s", i.name, up ? "rise" : "fall",
                                    Math.abs(i.changePercent()), Market.fmt(i.ltp)), up ? 1 : -1, i))
                            .addData(news(String.format(Locale.US, "%s reports quarterly earnings per share of Rs %s", i.name,
                                    Market.fmt(f.eps / 4)), f.eps > 0 ? 1 : -1, i))
                            .addData(news(i.name + " board to consider a dividend of Rs " + Market.fmt(f.dividend), 0, i))
                            .build();
                })
                .unary("GetFundamentalRatios", Stockdetails.GetFundamentalRatiosRequest.getDefaultInstance(), Stockdetails.GetFundamentalRatiosResponse.getDefaultInstance(), r -> {
                    Market.Instrument i = Market.byIsin(r.getIsin());
                    Stockdetails.GetFundamentalRatiosResponse.Builder response = Stockdetails.GetFundamentalRatiosResponse.newBuilder();
                    if (i == null) return response.build();
                    Fundamentals f = new Fundamentals(i);
                    return response.addData(ratio("Market Cap (Cr)", Market.fmt(i.ltp * f.sharesCrore)))
                            .addData(ratio("P/E", Market.fmt(i.ltp / f.eps)))
                            .addData(ratio("P/B", Market.fmt(i.ltp / f.bookValue)))
                            .addData(ratio("EPS (TTM)", Market.fmt(f.eps)))
                            .addData(ratio("ROE (%)", Market.fmt(f.roe())))
                            .addData(ratio("Dividend Yield (%)", Market.fmt(f.dividend * 100 / i.ltp)))
                            .addData(ratio("Face Value", "10.00"))
                            .addData(ratio("Book Value", Market.fmt(f.bookValue)))
                            .build();
                })
                .unary("GetPriceSummaryAndUpdates", Stockdetails.GetPriceSummaryAndUpdatesRequest.getDefaultInstance(), Stockdetails.GetPriceSummaryAndUpdatesResponse.getDefaultInstance(), r -> {
                    Market.Instrument i = cashOn(r.getIsin(), r.getExchange());
                    if (i == null) return Stockdetails.GetPriceSummaryAndUpdatesResponse.newBuilder().setSuccess(false).setStatusCode(204).build();
                    Fundamentals f = new Fundamentals(i);
                    return Stockdetails.GetPriceSummaryAndUpdatesResponse.newBuilder().setSuccess(true).setStatusCode(200)
                            .setData(Stockdetails.GetPriceSummaryAndUpdatesData.newBuilder()
                                    .setQuality(Stockdetails.Quality.newBuilder().setStatus(f.quality()))
                                    .setValuation(Stockdetails.Valuation.newBuilder().setStatus(f.valuation()))
                                    .setFinTrend(f.finTrend())
                                    .setStockDNA(Stockdetails.StockDNA.newBuilder().addReturnType("1D")
                                            .addReturns(Stockdetails.StockReturn.newBuilder().setChg(Market.fmt(i.change()))
                                                    .setChgp(Market.fmt(i.changePercent()))))
                                    .setLText(i.name + " is rated " + f.quality() + " on quality and " + f.valuation() + " on valuation.")
                                    .setSText(f.quality() + " quality, " + f.valuation() + " valuation")
                                    .addAllSummary(summary(i)))
                            .build();
                })
                .unary("GetTodayPriceSummary", Stockdetails.GetTodayPriceSummaryRequest.getDefaultInstance(), Stockdetails.GetTodayPriceSummaryResponse.getDefaultInstance(), r -> {
                    Market.Instrument i = cashOn(r.getIsin(), r.getExchange());
                    if (i == null) return Stockdetails.GetTodayPriceSummaryResponse.newBuilder().setSuccess(false).build();
                    return Stockdetails.GetTodayPriceSummaryResponse.newBuilder().setSuccess(true)
                            .setData(Stockdetails.TodayPriceSummaryData.newBuilder().addAllSummary(summary(i))).build();
                })
                .unary("GetQualityScorecard", Stockdetails.GetQualityScorecardRequest.getDefaultInstance(), Stockdetails.GetQualityScorecardResponse.getDefaultInstance(), r -> {
                    Market.Instrument i = Market.byIsin(r.getIsin());
                    if (i == null) return Stockdetails.GetQualityScorecardResponse.newBuilder().setStatusCode(204).build();
                    Fundamentals f = new Fundamentals(i);
                    return Stockdetails.GetQualityScorecardResponse.newBuilder().setStatusCode(200)
                            .setData(Stockdetails.QualityScorecardData.newBuilder()
                                    .setQualityScorecard(Stockdetails.QualityScorecard.newBuilder()
                                            .setManagementRisk(grade(f.promoter / 15))
                                            .setCompanyGrowth(grade(f.roe() / 5))
                                            .setCapitalStructure(grade(f.bookValue * 5 / i.ltp * 5)))
                                    .addInsights(String.format(Locale.US, "Return on equity of %.1f%%", f.roe()))
                                    .addInsights(String.format(Locale.US, "Promoters hold %.1f%% of the shares", f.promoter)))
                            .build();
                })
                .unary("GetValuationScorecard", Stockdetails.GetValuationScorecardRequest.getDefaultInstance(), Stockdetails.GetValuationScorecardResponse.getDefaultInstance(), r -> {
                    Market.Instrument i = Market.byIsin(r.getIsin());
                    if (i == null) return Stockdetails.GetValuationScorecardResponse.newBuilder().setStatusCode(204).build();
                    Fundamentals f = new Fundamentals(i);
                    Stockdetails.ValuationScorecardData.Builder data = Stockdetails.ValuationScorecardData.newBuilder()
                            .setNse(Stockdetails.PriceChange.newBuilder().setChgp(Market.fmt(i.changePercent())))
                            // The change in earnings over the year: last year's book was this year's less the earnings kept (EPS less dividend), at the same return on equity.
                            .setEarnings(Market.fmt((f.eps - f.dividend) * 100 / (f.bookValue - f.eps + f.dividend))).setMeterShow(f.valuation())
                            .setNote("Fair value bands are 15x, 25x and 35x earnings per share");
                    Market.Instrument bse = Market.cash(i.symbol, "3");
                    if (bse != null) data.setBse(Stockdetails.PriceChange.newBuilder().setChgp(Market.fmt(bse.changePercent())));
                    // Whole rupees, the cheapest band (scale 3, green) up to 15x, the dearest (scale 1, red) up to 35x.
                    for (int scale = 1; scale <= 3; scale++) {
                        data.addRange(Stockdetails.ValuationRange.newBuilder().setScale(scale).setPriceTo(String.valueOf(Math.round(f.eps * (45 - 10 * scale)))));
                    }
                    return Stockdetails.GetValuationScorecardResponse.newBuilder().setStatusCode(200).setData(data).build();
                })
                .unary("GetSNLTermDrivers", Stockdetails.GetSNLTermDriversRequest.getDefaultInstance(), Stockdetails.GetSNLTermDriversResponse.getDefaultInstance(), r -> {
                    Market.Instrument i = Market.byIsin(r.getIsin());
                    if (i == null) return Stockdetails.GetSNLTermDriversResponse.newBuilder().setStatusCode(204).build();
                    return Stockdetails.GetSNLTermDriversResponse.newBuilder().setStatusCode(200)
                            .setData(Stockdetails.SNLTermDriversData.newBuilder().setFinTrend(new Fundamentals(i).finTrend())).build();
                })
                .unary("GetStockShareholder", Stockdetails.GetStockShareholderRequest.getDefaultInstance(), Stockdetails.GetStockShareholderResponse.getDefaultInstance(), r -> {
                    Market.Instrument i = Market.byIsin(r.getIsin());
                    if (i == null) return Stockdetails.GetStockShareholderResponse.newBuilder().setStatusCode(204).build();
                    Fundamentals f = new Fundamentals(i);
                    String[] quarters = {"Dec-25", "Mar-26", "Jun-26", "Sep-26"};
                    double[] base = {f.promoter, (100 - f.promoter) * 0.4, (100 - f.promoter) * 0.3, (100 - f.promoter) * 0.3};
                    String[] names = {"Promoters", "Foreign Institutions", "Domestic Institutions", "Public"};
                    Stockdetails.ShareholdingData.Builder data = Stockdetails.ShareholdingData.newBuilder();
                    for (String quarter : quarters) data.addMonthList(quarter);
                    for (int n = 0; n < names.length; n++) {
                        Stockdetails.ShareholderData.Builder holder = Stockdetails.ShareholderData.newBuilder().setName(names[n]);
                        // The non-promoter groups shift by up to half a percent a quarter; the public takes up the rest.
                        double drift = n == 0 ? 0 : n == 3 ? -(f.drift * 2) : f.drift;
                        for (int q = 0; q < quarters.length; q++) holder.addMontList(Market.fmt(base[n] + drift * (q - 3)));
                        holder.setChangePercentage(Market.fmt(drift));
                        data.addItemList(holder);
                    }
                    return Stockdetails.GetStockShareholderResponse.newBuilder().setStatusCode(200).setData(data).build();
                })
                .build();
    }

    static ServerServiceDefinition research() {
        return new Rpc("spark.research.v1.Advisory")
                .unary("GetActivePicks", Research.GetActivePicksRequest.getDefaultInstance(), Research.GetActivePicksResponse.getDefaultInstance(), r -> {
                    Research.ActivePicks.Builder picks = Research.ActivePicks.newBuilder();
                    for (Market.Instrument i : picks(r.getCategory())) picks.addData(pick(i, r.getCategory()));
                    return Research.GetActivePicksResponse.newBuilder().setCalls(picks).build();
                })
                .unary("GetBulletPoints", Research.GetBulletPointsRequest.getDefaultInstance(), Research.GetBulletPointsResponse.getDefaultInstance(), r -> {
                    Research.BulletPoints.Builder bullets = Research.BulletPoints.newBuilder();
                    Market.Instrument i = Market.find(String.valueOf(r.getPublishId()), null);
                    if (i != null) {
                        bullets.addData(Research.Bullet.newBuilder().setBulletNo(1).setContent(String.format(Locale.US,
                                "%s trades at Rs %s, %.2f%% from the previous close", i.name, Market.fmt(i.ltp), i.changePercent())));
                        if (i.isCash()) {
                            Fundamentals f = new Fundamentals(i);
                            bullets.addData(Research.Bullet.newBuilder().setBulletNo(2).setContent("Valuation: " + f.valuation()
                                    + " at " + Market.fmt(i.ltp / f.eps) + " times earnings"));
                            bullets.addData(Research.Bullet.newBuilder().setBulletNo(3).setContent("Quality: " + f.quality()
                                    + ", return on equity " + Market.fmt(f.roe()) + "%"));
                        }
                    }
                    return Research.GetBulletPointsResponse.newBuilder().setBulletPoints(bullets).build();
                })
                // The long-term period's dates are read as dd-MMM-yyyy.
                .unary("GetCallCount", Research.Empty.getDefaultInstance(), Research.GetCallCountResponse.getDefaultInstance(), r ->
                        Research.GetCallCountResponse.newBuilder().setData(Research.CallCountData.newBuilder().setCallCount(
                                Research.CallCount.newBuilder().setStatusCode("200")
                                        .setIntraDay(count("intraday")).setShortTerm(count("shortterm"))
                                        .setCommodity(count("commodity")).setCurrency(count("currency"))
                                        .setLongTerm(Research.LongTermCount.newBuilder().setActivePicks(picks("longterm").size())
                                                .setTopPickPer(round(average(picks("longterm")))).setMidCapIndexPer(round(Market.find("999908", "1").changePercent()))
                                                .setStartDate("01-Jan-2026").setEndDate(new java.text.SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new java.util.Date()))))).build())
                .build();
    }

    /** The user id is the app's plain client id; without one the session's account answers. */
    static ServerServiceDefinition watchlist() {
        return new Rpc("spark.watchlist.v1.MarketWatchList")
                .unary("GetWatchListNew", Watchlist.WatchListRequestNew.getDefaultInstance(), Watchlist.WatchListResponseNew.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.byClientId(Backend.reveal(r.getUserId()));
                    if (account == null) account = Backend.session();
                    Watchlist.WatchListResponseNew.Builder response = Watchlist.WatchListResponseNew.newBuilder();
                    if (account == null) return response.build();
                    for (Backend.Watchlist w : account.watchlists) {
                        Watchlist.WatchListNew.Builder list = Watchlist.WatchListNew.newBuilder().setWatchListID(w.id)
                                .setWatchListName(w.name).setIsDefault(w.isDefault);
                        for (Market.Instrument i : w.symbols) {
                            list.addSymbolList(Watchlist.WatchListSymbol.newBuilder().setTokenID(i.token).setDisplayValue(i.display())
                                    .setSecurityDesc(i.description()).setTradeSymbol(i.tradeSymbol).setRegularLot(String.valueOf(i.lot))
                                    .setPriceTick(String.valueOf(i.tick)).setSegmentID(i.segment).setExpiryDate(i.scripExpiry())
                                    .setInstrumentName(i.instrument).setIsCashWithFnO(i.cashWithFnO()).setNseCashToken(i.nseCashToken())
                                    .setFutToken(i.futToken()).setIsin(i.isin));
                        }
                        response.addWatchList(list);
                    }
                    return response.build();
                })
                .build();
    }

    /** Made-up company figures, fixed per ISIN (a seed from it) and scaled to the price in the master. */
    static final class Fundamentals {
        final double price, eps, bookValue, sharesCrore, dividend, promoter, drift;

        Fundamentals(Market.Instrument i) {
            price = i.ltp;
            int seed = Math.abs(i.isin.hashCode());
            eps = i.ltp / (12 + seed % 30);
            bookValue = i.ltp / (1.5 + (seed / 7 % 50) / 10.0);
            sharesCrore = 20 + seed / 11 % 400;
            dividend = round(eps * (seed / 13 % 40) / 100.0);
            promoter = 35 + seed / 17 % 40;
            drift = ((seed / 19 % 11) - 5) / 10.0;
        }

        double roe() { return eps * 100 / bookValue; }
        String quality() { return roe() > 15 ? "Good" : roe() > 10 ? "Average" : "Below Average"; }
        String valuation() { return price / eps < 18 ? "Attractive" : price / eps < 30 ? "Fair" : "Expensive"; }

        Stockdetails.FinTrend finTrend() {
            Stockdetails.FinTrend.Builder trend = Stockdetails.FinTrend.newBuilder().setStatus(drift >= 0 ? "Positive" : "Negative");
            if (roe() > 12) trend.addPositive(String.format(Locale.US, "Return on equity (TTM) at %.1f%%", roe())); else trend.addNegative(String.format(Locale.US, "Return on equity (TTM) only %.1f%%", roe()));
            if (dividend > 0) trend.addPositive("Dividend per share (Rs " + Market.fmt(dividend) + ") paid in the year"); else trend.addNegative("Dividend per share (Rs " + Market.fmt(dividend) + ") none paid in the year");
            if (drift >= 0) trend.addPositive(String.format(Locale.US, "Institutional holding (%+.1f%%) raised in the quarter", drift * 2)); else trend.addNegative(String.format(Locale.US, "Institutional holding (%+.1f%%) cut in the quarter", drift * 2));
            return trend.build();
        }
    }

    private static Scripmaster.ScripOptionsData option(Market.Instrument i) {
        return Scripmaster.ScripOptionsData.newBuilder().setStrikePrice(i.strikeText()).setDisplayValue(i.tradeSymbol)
                .setInstrumentName(i.instrument).setSecurityDesc(i.description()).setSegmentID(i.segment).setTokenID(i.token)
                .setTradeSymbol(i.tradeSymbol).setRegularLot(String.valueOf(i.lot)).setPriceTick(String.valueOf(i.tick))
                .setExpiryDate(i.expiry).setNseCashToken(i.nseCashToken()).setFutToken(i.futToken()).setISINCode(i.isin)
                .setCompanyName(i.name).setOptionType(i.optionType).setOpenInterest(String.valueOf(i.openInterest)).build();
    }

    private static List<Market.Instrument> futures(String symbolOrTradeSymbol, String expiry) {
        Market.Instrument traded = Market.byTradeSymbol(symbolOrTradeSymbol);
        String symbol = traded == null ? symbolOrTradeSymbol : traded.symbol;
        List<Market.Instrument> list = new ArrayList<>();
        for (Market.Instrument i : Market.ALL) {
            if (i.instrument.startsWith("FUT") && i.symbol.equalsIgnoreCase(symbol) && (expiry.isEmpty() || i.expiresOn(expiry))) list.add(i);
        }
        return list;
    }

    /** The session's latest quarter hour on the exchange's clock (09:15 to 15:30 IST; outside it, the last), as the app reads it: "HH:mm TO HH:mm". */
    private static String quarterHour() {
        LocalTime now = LocalTime.now(ZoneId.of("Asia/Kolkata")), end = LocalTime.of(now.getHour(), now.getMinute() / 15 * 15);
        if (end.isBefore(LocalTime.of(9, 30)) || end.isAfter(LocalTime.of(15, 30))) end = LocalTime.of(15, 30);
        return end.minusMinutes(15) + " TO " + end;
    }

    /** Price up with open interest: long build-up; price down: short build-up (OI taken as rising). */
    private static Stockdetails.ScripTrendData trend(Market.Instrument i, String interval, int days) {
        double low = Math.min(i.close, i.ltp) * (1 - 0.004 * days), high = Math.max(i.close, i.ltp) * (1 + 0.004 * days);
        long contracts = i.openInterest / i.lot / 8 * days;
        return Stockdetails.ScripTrendData.newBuilder().setTrend(i.change() >= 0 ? "Long Built Up" : "Short Built Up")
                .setPriceRange(Market.fmt(low) + " - " + Market.fmt(high)).setInterval(interval).setTradeDate(Backend.today())
                .setFresh(contracts * 3 / 5).setSquareOff(contracts * 2 / 5).setTradedContracts(contracts).build();
    }

    private static Stockdetails.ExchangeNews news(String title, long sentiment, Market.Instrument i) {
        return Stockdetails.ExchangeNews.newBuilder().setTitle(title).setSentiment(sentiment).setReleaseDateTime(Backend.now())
                .setNewsSource(i.exchange()).setImageUrl("").setNewsLink("").build();
    }

    private static Stockdetails.FundamentalRatioItem ratio(String name, String value) {
        return Stockdetails.FundamentalRatioItem.newBuilder().setName(name).setValue(value).build();
    }

    private static Market.Instrument cashOn(String isin, String exchange) {
        Market.Instrument i = Market.byIsin(isin);
        if (i != null && "BSE".equalsIgnoreCase(exchange)) {
            Market.Instrument bse = Market.cash(i.symbol, "3");
            if (bse != null) return bse;
        }
        return i;
    }

    private static List<Stockdetails.Summary> summary(Market.Instrument i) {
        List<Stockdetails.Summary> list = new ArrayList<>();
        String dir = i.change() >= 0 ? "up" : "down";
        list.add(Stockdetails.Summary.newBuilder().setHeader("Today").setDir(dir).setMessage(String.format(Locale.US,
                "%s %s %.2f%% at Rs %s against the previous close of Rs %s", i.symbol, dir, Math.abs(i.changePercent()),
                Market.fmt(i.ltp), Market.fmt(i.close))).build());
        Market.Instrument index = Market.find("999908", "1");
        boolean outperforms = i.changePercent() > index.changePercent();
        list.add(Stockdetails.Summary.newBuilder().setHeader("Against the market").setDir(outperforms ? "up" : "down")
                .setMessage(String.format(Locale.US, "%s the Nifty 50 (%.2f%%)", outperforms ? "Outperforms" : "Underperforms",
                        index.changePercent())).build());
        return list;
    }

    private static Stockdetails.ScoreGrade grade(double score) {
        long scale = Math.max(1, Math.min(5, Math.round(score)));
        String[] grades = {"", "Poor", "Weak", "Average", "Good", "Excellent"};
        return Stockdetails.ScoreGrade.newBuilder().setGrade(grades[(int) scale]).setScale(scale).build();
    }

    /**
     * Picks follow the day's move: cash stocks moving up (intraday above 1%, short term above 0.5%,
     * long term every gainer), futures on commodities and currencies.
     */
    static List<Market.Instrument> picks(String category) {
        String c = category.toLowerCase(Locale.US).replace(" ", "").replace("_", "");
        List<Market.Instrument> list = new ArrayList<>();
        for (Market.Instrument i : Market.ALL) {
            boolean nseCash = i.isCash() && "1".equals(i.segment);
            if ((c.equals("intraday") && nseCash && i.changePercent() > 1)
                    || (c.equals("shortterm") && nseCash && i.changePercent() > 0.5)
                    || (c.equals("longterm") && nseCash && i.changePercent() > 0)
                    || (c.equals("commodity") && "5".equals(i.segment))
                    || (c.equals("currency") && "13".equals(i.segment))) {
                list.add(i);
            }
        }
        return list;
    }

    private static Research.GetActivePicksData pick(Market.Instrument i, String category) {
        boolean buy = i.change() >= 0;
        double target = i.ltp * (buy ? 1.05 : 0.95), stop = i.ltp * (buy ? 0.97 : 1.03);
        return Research.GetActivePicksData.newBuilder().setSymbol(i.symbol).setCompanyName(i.name)
                .setStoplossPrice(Market.fmt(stop)).setTargetPrice(Market.fmt(target)).setTokenID(i.token).setStatus("Active")
                .setContractExpiry(i.expiry).setCallExpiry(i.scripExpiry()).setMarketType(i.instrument).setStrikePrice(i.strikeText())
                .setSegment(i.exchange()).setSegmentID(i.segment).setCallPrice(Market.fmt(i.close)).setRegularLot(String.valueOf(i.lot))
                .setId(i.token).setTradeSymbol(i.tradeSymbol).setPriceTick(String.valueOf(i.tick)).setCallType(buy ? "BUY" : "SELL")
                .setSecurityDesc(i.name).setISINCode(i.isin).setCallPrice1(Market.fmt(i.close * 0.995)).setCallPrice2(Market.fmt(i.close * 1.005))
                .setClientRecomm(category).setIsCashWithFnO(i.cashWithFnO()).setNseCashToken(i.nseCashToken()).build();
    }

    /** Active picks, and of those the ones already past target (book profit) or stop loss (exit). */
    private static Research.CategoryCount count(String category) {
        long profit = 0, exit = 0;
        List<Market.Instrument> picks = picks(category);
        for (Market.Instrument i : picks) {
            if (i.changePercent() >= 5) profit++;
            if (i.changePercent() <= -3) exit++;
        }
        return Research.CategoryCount.newBuilder().setDisplay("1").setActivePicks(picks.size()).setBookProfit(profit).setExit(exit).build();
    }

    private static double average(List<Market.Instrument> list) {
        double sum = 0;
        for (Market.Instrument i : list) sum += i.changePercent();
        return list.isEmpty() ? 0 : sum / list.size();
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
