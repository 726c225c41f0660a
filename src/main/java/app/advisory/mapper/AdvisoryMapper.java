/*
 * Converts research and stock-detail response messages into the app's advisory models.
 * toBulletModel yields an AdvisoryBullet, toCategoryItem yields an AdvisoryCategoryItem for an
 * active pick, and toFundamentalItem yields an AdvisoryFundamentalItem of three status strings.
 * Each method first checks that its argument is non-null, then checks every object or string it
 * reads from the message, so a null anywhere throws before any model is built. The class holds no
 * fields, so calls don't affect each other and can come in any order.
 */
package app.advisory.mapper;

import com.welmero.spark.entity.advisory.AdvisoryCategoryItem;

import app.advisory.model.AdvisoryBullet;
import app.advisory.model.AdvisoryFundamentalItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import spark.research.v1.Research;
import spark.research.v1.Research.Bullet;
import spark.research.v1.Research.GetActivePicksData;
import spark.stockdetails.v1.Stockdetails;
import spark.stockdetails.v1.Stockdetails.FinTrend;
import spark.stockdetails.v1.Stockdetails.GetPriceSummaryAndUpdatesData;
import spark.stockdetails.v1.Stockdetails.GetPriceSummaryAndUpdatesResponse;
import spark.stockdetails.v1.Stockdetails.Quality;
import spark.stockdetails.v1.Stockdetails.Valuation;

public final class AdvisoryMapper {

   /**
    * Copies the bullet number and text across. bulletNo is a primitive long, so only content needs
    * a null check; for example, bullet 3 with text "Buy above 120" becomes AdvisoryBullet(3, "Buy
    * above 120").
    */
   @NotNull
   public final AdvisoryBullet toBulletModel(@NotNull Research.Bullet model) {
      Intrinsics.checkNotNullParameter(model, "model");
      long bulletNo = model.getBulletNo();
      String content = model.getContent();
      Intrinsics.checkNotNullExpressionValue(content, "model.content");
      return new AdvisoryBullet(bulletNo, content);
   }

   /**
    * Reads each field of the pick through its getter and checks it is non-null, then passes the
    * values by position to the AdvisoryCategoryItem constructor. The order of the reads is not the
    * order of the arguments: strikePrice is read before segment but passed after segmentID. Any
    * change must therefore be matched against the constructor's parameter list, not the getter
    * sequence.
    */
   @NotNull
   public final AdvisoryCategoryItem toCategoryItem(@NotNull Research.GetActivePicksData model) {
      Intrinsics.checkNotNullParameter(model, "model");
      String symbol = model.getSymbol();
      Intrinsics.checkNotNullExpressionValue(symbol, "model.symbol");
      String companyName = model.getCompanyName();
      Intrinsics.checkNotNullExpressionValue(companyName, "model.companyName");
      String stoplossPrice = model.getStoplossPrice();
      Intrinsics.checkNotNullExpressionValue(stoplossPrice, "model.stoplossPrice");
      String targetPrice = model.getTargetPrice();
      Intrinsics.checkNotNullExpressionValue(targetPrice, "model.targetPrice");
      String tokenID = model.getTokenID();
      Intrinsics.checkNotNullExpressionValue(tokenID, "model.tokenID");
      String status = model.getStatus();
      Intrinsics.checkNotNullExpressionValue(status, "model.status");
      String contractExpiry = model.getContractExpiry();
      Intrinsics.checkNotNullExpressionValue(contractExpiry, "model.contractExpiry");
      String callExpiry = model.getCallExpiry();
      Intrinsics.checkNotNullExpressionValue(callExpiry, "model.callExpiry");
      String marketType = model.getMarketType();
      Intrinsics.checkNotNullExpressionValue(marketType, "model.marketType");
      String strikePrice = model.getStrikePrice();
      Intrinsics.checkNotNullExpressionValue(strikePrice, "model.strikePrice");
      String segment = model.getSegment();
      Intrinsics.checkNotNullExpressionValue(segment, "model.segment");
      String segmentID = model.getSegmentID();
      Intrinsics.checkNotNullExpressionValue(segmentID, "model.segmentID");
      String callPrice = model.getCallPrice();
      Intrinsics.checkNotNullExpressionValue(callPrice, "model.callPrice");
      String regularLot = model.getRegularLot();
      Intrinsics.checkNotNullExpressionValue(regularLot, "model.regularLot");
      String id = model.getId();
      Intrinsics.checkNotNullExpressionValue(id, "model.id");
      String tradeSymbol = model.getTradeSymbol();
      Intrinsics.checkNotNullExpressionValue(tradeSymbol, "model.tradeSymbol");
      String priceTick = model.getPriceTick();
      Intrinsics.checkNotNullExpressionValue(priceTick, "model.priceTick");
      // marketType is fetched a second time here and the copy fills a later constructor slot, so
      // both slots carry the same value.
      String marketType1 = model.getMarketType();
      Intrinsics.checkNotNullExpressionValue(marketType1, "model.marketType");
      String callType = model.getCallType();
      Intrinsics.checkNotNullExpressionValue(callType, "model.callType");
      String securityDesc = model.getSecurityDesc();
      Intrinsics.checkNotNullExpressionValue(securityDesc, "model.securityDesc");
      String isinCode = model.getISINCode();
      Intrinsics.checkNotNullExpressionValue(isinCode, "model.isinCode");
      // Likewise, symbol is read again and passed both first and near the end of the argument
      // list.
      String symbol1 = model.getSymbol();
      Intrinsics.checkNotNullExpressionValue(symbol1, "model.symbol");
      String callPrice1 = model.getCallPrice1();
      Intrinsics.checkNotNullExpressionValue(callPrice1, "model.callPrice1");
      String callPrice2 = model.getCallPrice2();
      Intrinsics.checkNotNullExpressionValue(callPrice2, "model.callPrice2");
      String clientRecomm = model.getClientRecomm();
      Intrinsics.checkNotNullExpressionValue(clientRecomm, "model.clientRecomm");
      String callPrice3 = model.getCallPrice();
      Intrinsics.checkNotNullExpressionValue(callPrice3, "model.callPrice");
      // isCashWithFnO is a primitive boolean, so it needs no null check; it and nseCashToken sit
      // just before the final hard-coded false.
      boolean isCashWithFnO = model.getIsCashWithFnO();
      String nseCashToken = model.getNseCashToken();
      Intrinsics.checkNotNullExpressionValue(nseCashToken, "model.nseCashToken");
      // callPrice is passed both in the fifth slot and after the false flag;
      // quantityOrAmount is its default "".
      return new AdvisoryCategoryItem(symbol, companyName, stoplossPrice,
              targetPrice, callPrice3,
              callPrice1,
              callPrice2, tokenID, status, contractExpiry,
              callExpiry, marketType,
              segment, segmentID, strikePrice,
              false, callPrice,
              regularLot, id, tradeSymbol, priceTick, marketType1, callType, securityDesc,
              isinCode, symbol1, clientRecomm,
              "",
              isCashWithFnO, nseCashToken, false);
   }

   /**
    * Pulls the status string out of the quality, valuation and financial-trend sections of the
    * response. It places them, in that order, into qualityStatus, valuationStatus and
    * financeStatus.
    */
   @NotNull
   public final AdvisoryFundamentalItem toFundamentalItem(@NotNull Stockdetails.GetPriceSummaryAndUpdatesResponse model) {
      Intrinsics.checkNotNullParameter(model, "model");
      Stockdetails.GetPriceSummaryAndUpdatesData data = model.getData();
      Intrinsics.checkNotNullExpressionValue(data, "model.data");
      Stockdetails.Quality quality = data.getQuality();
      Intrinsics.checkNotNullExpressionValue(quality, "model.data.quality");
      String status = quality.getStatus();
      Intrinsics.checkNotNullExpressionValue(status, "model.data.quality.status");
      // getData() is called again for each section rather than reusing data, and each result is
      // checked again, so a response with no data throws at the first check.
      Stockdetails.GetPriceSummaryAndUpdatesData data1 = model.getData();
      Intrinsics.checkNotNullExpressionValue(data1, "model.data");
      Stockdetails.Valuation valuation = data1.getValuation();
      Intrinsics.checkNotNullExpressionValue(valuation, "model.data.valuation");
      String status1 = valuation.getStatus();
      Intrinsics.checkNotNullExpressionValue(status1, "model.data.valuation.status");
      Stockdetails.GetPriceSummaryAndUpdatesData data2 = model.getData();
      Intrinsics.checkNotNullExpressionValue(data2, "model.data");
      Stockdetails.FinTrend finTrend = data2.getFinTrend();
      Intrinsics.checkNotNullExpressionValue(finTrend, "model.data.finTrend");
      String status2 = finTrend.getStatus();
      Intrinsics.checkNotNullExpressionValue(status2, "model.data.finTrend.status");
      return new AdvisoryFundamentalItem(status,
              status1, status2);
   }
}
