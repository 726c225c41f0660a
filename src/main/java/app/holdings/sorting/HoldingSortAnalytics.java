/*
 * Builds analytics payloads for the holdings screen and its sort bottom sheet, and hands them to
 * the event client. Each public log method fixes a section, element type, element name, optional
 * screen tab, dotted event id and item-detail string. It then calls sendEvent, which builds one
 * payload through the event factory and dispatches it as an impression or a click depending on the
 * action. The portfolio impression is the only method that formats numbers into its detail.
 */
package app.holdings.sorting;

import com.welmero.spark.analytics.EventClient;
import com.welmero.spark.constants.ParamConstants;

import app.data.openorder.Holding;
import app.format.AnalyticsEventFactory;
import app.format.NumberFormats;
import app.trading.model.AnalyticsPayloadModel;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Analytics events for the holdings list and its sort bottom sheet.
 */
public final class HoldingSortAnalytics {

    // Sections
    public final String portfolioSection = "s-portfolio";
    /**
     * Sort-sheet events use this as their section and pass an empty tab. Portfolio events use
     * portfolioSection with holdingsTab.
     */
    public final String sortBottomSheet = "bs-sortby";

    // Screen names / section names
    public final String portfolioScreen = "s-portfolio";
    public final String holdingsTab = "tab: holdings";
    public final String sortBottomSheetImpression = "bs-sortby";

    // Element names
    public final String searchButton = "search";
    public final String searchCloseButton = "searchclose";
    public final String searchFilter = "searchfilter";
    public final String sortAlphabetically = "sortalphabetically";
    public final String todayValueGainLossId = "todayvaluegainloss";
    public final String averageTradedPrice = "averagetradedprice";
    public final String highToLow = "hightolow";
    public final String lowToHigh = "lowtohigh";
    public final String selectSortBy = "selectsortby";
    public final String selectStock = "selectstock";

    // Sorting option labels
    public final String alphabetically = "Alphabetically";
    public final String overallPercentGainLoss = "Overall % gain & loss";
    public final String overallValueGainLoss = "Overall value gain & loss";
    public final String todayPercentGainLoss = "Today’s % gain & loss";
    public final String todayValueGainLossLabel = "Today’s value gain & loss";

    /**
     * A single factory instance serves every event and is passed as the first argument to
     * createAnalyticsEvent$default.
     */
    public final AnalyticsEventFactory eventFactory = new AnalyticsEventFactory();

    /**
     * name1 carries the screen tab and section1 the dotted event id. The factory receives them in
     * the order id, then tab, after section, action, type and name, with itemdetail following.
     */
    public final void sendEvent(String section, String action, String type, String name, String name1, String section1, String itemdetail) {
        // The last five event fields keep their defaults
        AnalyticsPayloadModel event = AnalyticsEventFactory.createAnalyticsEvent$default(
                eventFactory,
                section,
                action,
                type,
                name,
                section1,
                name1,
                itemdetail,
                null,
                null,
                null,
                null,
                null,
                3968,
                null
        );
        // Only "impression" and "click" are dispatched; any other action builds a payload and
        // drops it. Every log method here passes one of the two.
        switch (action) {
            case "impression":
                EventClient.Companion.trackImpression(event);
                break;
            case "click":
                EventClient.Companion.trackClick(event);
                break;
        }
    }

    /**
     * The detail reads {togglestatus:On} or {togglestatus:Off}. AverageTradedPriceObserver calls
     * this only when the toggle differs from the stored preference.
     */
    public void logAverageTradedPriceToggle(boolean enabled) {
        sendEvent(sortBottomSheet, "click", "toggle", averageTradedPrice, "", "8.0.0.8.8", "{togglestatus:" + (enabled ? "On" : "Off") + "}");
    }

    public void logHighToLowClick() {
        sendEvent(sortBottomSheet, "click", "button", highToLow, "", "8.0.0.8.9", "");
    }

    public void logLowToHighClick() {
        sendEvent(sortBottomSheet, "click", "button", lowToHigh, "", "8.0.0.8.10", "");
    }

    /**
     * The detail is assembled as the three formatted totals, each gain paired with its percentage,
     * followed by one brace-wrapped summary per holding in list order.
     */
    public void logPortfolioImpression(
            double overallValue,
            double totalGain,
            double todaysGain,
            float totalGainPercent,
            float todayGainPercent,
            @NotNull final List<Holding> holdingOrderList
    ) {
        String holdingString = "";
        // Example: two holdings give "{s1}, {s2}, ", and dropLast(2) below trims the final ", ".
        // An empty list leaves an empty string, so the detail then ends in ", ".
        for (Holding holding : holdingOrderList) {
            holdingString = holdingString + "{" + holding.toSummary() + "}, ";
        }
        holdingString = StringsKt.dropLast(holdingString, 2);
        StringCompanionObject c = StringCompanionObject.INSTANCE;
        // Every value uses two decimals via String.format in the default locale. The three amounts
        // then pass through applyIndianCommas, while both percentages stay as formatted; for
        // example, totalGainPercent 2.5f gives "2.50".
        String format = "%.2f";
        Object[] objArr = new Object[1];
        objArr[0] = Double.valueOf((double) overallValue);
        String format2 = String.format(format, Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
        String amt = NumberFormats.applyIndianCommas(format2);
        StringCompanionObject c2 = StringCompanionObject.INSTANCE;
        String format3 = "%.2f";
        Object[] objArr2 = new Object[1];
        objArr2[0] = Double.valueOf((double) totalGain);
        String format4 = String.format(format3, Arrays.copyOf(objArr2, 1));
        Intrinsics.checkNotNullExpressionValue(format4, "java.lang.String.format(format, *args)");
        String ttlAmt = NumberFormats.applyIndianCommas(format4);
        StringCompanionObject c3 = StringCompanionObject.INSTANCE;
        String format5 = "%.2f";
        Object[] objArr3 = new Object[1];
        objArr3[0] = Float.valueOf(totalGainPercent);
        String tpamt = String.format(format5, Arrays.copyOf(objArr3, 1));
        Intrinsics.checkNotNullExpressionValue(tpamt, "java.lang.String.format(format, *args)");
        StringCompanionObject c4 = StringCompanionObject.INSTANCE;
        String format6 = "%.2f";
        Object[] objArr4 = new Object[1];
        objArr4[0] = Double.valueOf((double) todaysGain);
        String format7 = String.format(format6, Arrays.copyOf(objArr4, 1));
        Intrinsics.checkNotNullExpressionValue(format7, "java.lang.String.format(format, *args)");
        String todamt = NumberFormats.applyIndianCommas(format7);
        StringCompanionObject c5 = StringCompanionObject.INSTANCE;
        String format8 = "%.2f";
        Object[] objArr5 = new Object[1];
        objArr5[0] = Float.valueOf(todayGainPercent);
        String tpdamt = String.format(format8, Arrays.copyOf(objArr5, 1));
        Intrinsics.checkNotNullExpressionValue(tpdamt, "java.lang.String.format(format, *args)");
        // Shape: "{overall value: A}, {totalgain: B (P%)}, {todays loss/gain: C (Q%)}, " followed
        // by the holdings.
        String set = "{overall value: " + amt + "}, {totalgain: " + ttlAmt + " (" + tpamt + "%)}, {todays loss/gain: " + todamt + " (" + tpdamt + "%)}, " + holdingString + "";
        sendEvent(portfolioSection, "impression", "screen", portfolioScreen, holdingsTab, "8.0.0.1.0", set);
    }

    public void logSearchCloseClick() {
        sendEvent(portfolioSection, "click", "icon", searchCloseButton, holdingsTab, "8.0.0.8.3", "");
    }

    public void logSearchFilterClick() {
        sendEvent(portfolioSection, "click", "icon", searchFilter, holdingsTab, "8.0.0.8.4", "");
    }

    public void logSearchQuery(@NotNull String searchQuery) {
        // A null query throws here, before any event is sent. The query text goes into the detail
        // as given.
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        sendEvent(portfolioSection, "click", "searchbar", searchButton, holdingsTab, "8.0.0.8.2", "{search stock: " + searchQuery + "}");
    }

    public void logSelectStock(@NotNull final Holding holding) {
        Intrinsics.checkNotNullParameter(holding, "holding");
        // Unlike the portfolio impression, this summary is sent without surrounding braces.
        sendEvent(portfolioSection, "click", "select", selectStock, holdingsTab, "8.0.0.1.19", holding.toSummary());
    }

    public void logSortBottomSheetImpression() {
        sendEvent(sortBottomSheet, "impression", "bottomsheet", sortBottomSheetImpression, "", "8.0.0.8.5", "");
    }

    public void logSortModeSelected(@NotNull final ParamConstants.HoldingSortingMode sortingMode) {
        Intrinsics.checkNotNullParameter(sortingMode, "sortingMode");
        String label;
        // Each of the five modes maps to its display label. Any other constant throws
        // NoWhenBranchMatchedException, and nothing is logged. For example, TODAY_GAIN_LOSS sends
        // {sortypeselected:Today’s value gain & loss}.
        switch (sortingMode) {
            case ALPHABETICALLY:
                label = alphabetically;
                break;
            case OVER_ALL_GAIN_LOSS_PERCENTAGE:
                label = overallPercentGainLoss;
                break;
            case OVER_ALL_GAIN_LOSS:
                label = overallValueGainLoss;
                break;
            case TODAY_GAIN_LOSS_PERCENTAGE:
                label = todayPercentGainLoss;
                break;
            case TODAY_GAIN_LOSS:
                label = todayValueGainLossLabel;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        sendEvent(sortBottomSheet, "click", "text", selectSortBy, "", "8.0.0.8.11", "{sortypeselected:" + label + "}");
    }

    public void logSortTypeToggle(boolean aToZSort) {
        // true logs "{sorttype: A-Z}" and false logs "{sorttype: Z-A}". This detail has a space
        // after the colon, unlike the toggle details.
        String sortTypeStr = aToZSort ? "A-Z" : "Z-A";
        sendEvent(sortBottomSheet, "click", "button", sortAlphabetically, "", "8.0.0.8.6", "{sorttype: " + sortTypeStr + "}");
    }

    public void logTodayValueToggle(boolean enabled) {
        // Uses the same On/Off detail as the average-price toggle, under its own element and event
        // id.
        sendEvent(sortBottomSheet, "click", "toggle", todayValueGainLossId, "", "8.0.0.8.7", "{togglestatus:" + (enabled ? "On" : "Off") + "}");
    }
}
