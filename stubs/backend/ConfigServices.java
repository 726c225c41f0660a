// Stand-in for the app's backend: spark.appconfig.v1.Config (settings, server time with the AMO
// windows, chart templates saved and read back), spark.applaunch.v1.Applaunch and spark.profile.v1.Profile.
package backend;

import io.grpc.ServerServiceDefinition;

import java.util.Calendar;

import spark.appconfig.v1.Appconfig;
import spark.applaunch.v1.ApplaunchOuterClass;
import spark.profile.v1.ProfileOuterClass;

final class ConfigServices {
    /** Exchange keys with their session (hour, minute of open and close, local time). */
    private static final Object[][] SESSIONS = {
            {"nse_cm", 9, 15, 15, 30}, {"bse_cm", 9, 15, 15, 30}, {"nse_fo", 9, 15, 15, 30},
            {"cde_fo", 9, 0, 17, 0}, {"mcx_fo", 9, 0, 23, 30}, {"ncx_fo", 9, 0, 17, 0}};

    static ServerServiceDefinition config() {
        return new Rpc("spark.appconfig.v1.Config")
                .unary("SaveConfig", Appconfig.ConfigRequest.getDefaultInstance(), Appconfig.ConfigResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    if (account == null) return Appconfig.ConfigResponse.newBuilder().setSuccess(false).build();
                    account.allowPendingOrderNotify = r.getSaveConfig();
                    return configResponse(account);
                })
                .unary("GetConfig", Appconfig.Empty.getDefaultInstance(), Appconfig.ConfigResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    return account == null ? Appconfig.ConfigResponse.newBuilder().setSuccess(false).build() : configResponse(account);
                })
                .unary("GetServerTimeWithAMO", Appconfig.Empty.getDefaultInstance(), Appconfig.GetServerTimeWithAMOResponse.getDefaultInstance(), r ->
                        Appconfig.GetServerTimeWithAMOResponse.newBuilder().setSuccess(true)
                                .setData(Appconfig.ServerTimeData.newBuilder()
                                        .setServerTime(String.valueOf(System.currentTimeMillis()))
                                        .addAllAmoTime(amoList()))
                                .build())
                // The app sends no user with the request: the template belongs to the current session.
                .unary("SaveChartsTemplate", Appconfig.ChartRequest.getDefaultInstance(), Appconfig.ChartTemplateResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    if (account == null) return Appconfig.ChartTemplateResponse.newBuilder().setStatusCode(401).build();
                    put(account, "myChartPreferences", r.getMyChartPreferences());
                    put(account, "myChartLayout", r.getMyChartLayout());
                    put(account, "manageStudiesList", r.getManageStudiesList());
                    put(account, "stxViews", r.getStxViews());
                    put(account, "mostUsedStudies", r.getMostUsedStudies());
                    put(account, "savedCharts", r.getSavedCharts());
                    put(account, "savedStudies", r.getSavedStudies());
                    put(account, "angelChartLayout", r.getAngelChartLayout());
                    put(account, "angelStudyTemplates", r.getAngelStudyTemplates());
                    return chartTemplate(account);
                })
                .unary("GetChartsTemplate", Appconfig.Empty.getDefaultInstance(), Appconfig.ChartTemplateResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    return account == null ? Appconfig.ChartTemplateResponse.newBuilder().setStatusCode(401).build() : chartTemplate(account);
                })
                .build();
    }

    /** ApplaunchResponse has no fields: the launch is only logged. */
    static ServerServiceDefinition appLaunch() {
        return new Rpc("spark.applaunch.v1.Applaunch")
                .unary("AppInit", ApplaunchOuterClass.ApplaunchRequest.getDefaultInstance(), ApplaunchOuterClass.ApplaunchResponse.getDefaultInstance(), r -> {
                    System.out.println("backend stand-in: app launch " + r.getAppVersion() + " on " + r.getManufacturer() + " " + r.getDeviceName());
                    return ApplaunchOuterClass.ApplaunchResponse.getDefaultInstance();
                })
                .build();
    }

    static ServerServiceDefinition profile() {
        return new Rpc("spark.profile.v1.Profile")
                .unary("GetProfileDetails", ProfileOuterClass.GetProfileDetailsRequest.getDefaultInstance(), ProfileOuterClass.GetProfileDetailsResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    ProfileOuterClass.GetProfileDetailsResponse.Builder response = ProfileOuterClass.GetProfileDetailsResponse.newBuilder();
                    if (account != null) {
                        response.setData(ProfileOuterClass.ProfileDetailsData.newBuilder().setPersonalDetails(
                                ProfileOuterClass.PersonalDetails.newBuilder().setAddress(account.address).setPanNo(account.pan)
                                        .setMobileNo(account.mobile).setEmailAddress(account.email)));
                    }
                    return response.build();
                })
                // These two responses have no fields in the app's schema.
                .unary("GetUserProfile", ProfileOuterClass.GetUserProfileRequest.getDefaultInstance(), ProfileOuterClass.GetUserProfileResponse.getDefaultInstance(), r ->
                        ProfileOuterClass.GetUserProfileResponse.getDefaultInstance())
                .unary("GetMarketStatus", ProfileOuterClass.MarketStatusRequest.getDefaultInstance(), ProfileOuterClass.MarketStatusResponse.getDefaultInstance(), r ->
                        ProfileOuterClass.MarketStatusResponse.getDefaultInstance())
                .unary("GetClientPOA", ProfileOuterClass.GetClientPOARequest.getDefaultInstance(), ProfileOuterClass.GetClientPOAResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    if (account == null) return ProfileOuterClass.GetClientPOAResponse.newBuilder().setStatusCode(401).build();
                    return ProfileOuterClass.GetClientPOAResponse.newBuilder().setStatusCode(200)
                            .setData(ProfileOuterClass.POAData.newBuilder().setDpid(account.dpId)).build();
                })
                // reqType 0 sends an OTP to the new value, 1 checks it and makes the change; reqFor 0 is mobile, 1 email.
                .unary("UpdateEmailMobile", ProfileOuterClass.UpdateEmailMobileRequest.getDefaultInstance(), ProfileOuterClass.UpdateEmailMobileResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    if (account == null) return updateResponse(401, "No session");
                    String value = r.getNewValue().trim();
                    boolean mobile = r.getReqFor() == 0;
                    if (mobile ? !value.matches("[6-9][0-9]{9}") : !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                        return updateResponse(400, mobile ? "Please enter a valid mobile number" : "Please enter a valid email");
                    }
                    if (mobile && Backend.ACCOUNTS.containsKey(value)) return updateResponse(400, "Mobile number already registered");
                    if (r.getReqType() == 0) {
                        account.pendingChange = value;
                        Backend.issueOtp(account);
                        return updateResponse(200, "OTP sent");
                    }
                    if (!value.equals(account.pendingChange) || !Backend.otpValid(account, r.getOtp().trim())) {
                        return updateResponse(400, AuthServices.INVALID_OTP);
                    }
                    account.pendingChange = null;
                    if (mobile) {
                        Backend.ACCOUNTS.remove(account.mobile);
                        account.mobile = value;
                        Backend.ACCOUNTS.put(value, account);
                    } else {
                        account.email = value;
                    }
                    return updateResponse(200, mobile ? "Mobile number updated" : "Email updated");
                })
                .unary("GetActiveSegments", ProfileOuterClass.Empty.getDefaultInstance(), ProfileOuterClass.GetActiveSegmentsResponse.getDefaultInstance(), r ->
                        ProfileOuterClass.GetActiveSegmentsResponse.newBuilder()
                                .addData(ProfileOuterClass.ActiveSegment.newBuilder().setCommodity("Yes").setCurrency("Yes").setFutures("Yes")).build())
                .unary("GetBrokerage", ProfileOuterClass.Empty.getDefaultInstance(), ProfileOuterClass.GetBrokerageResponse.getDefaultInstance(), r -> brokerage(Backend.session()))
                .unary("GetDematAccounts", ProfileOuterClass.Empty.getDefaultInstance(), ProfileOuterClass.GetDematAccountsResponse.getDefaultInstance(), r -> {
                    Backend.Account account = Backend.session();
                    if (account == null) return ProfileOuterClass.GetDematAccountsResponse.newBuilder().setStatusCode(401).build();
                    return ProfileOuterClass.GetDematAccountsResponse.newBuilder().setSuccess(true).setStatusCode(200)
                            .addData(ProfileOuterClass.GetDematAccountsData.newBuilder().setCmCd(account.dpId)
                                    .setCmBlsavingcd(account.banks.get(0).accountNo)).build();
                })
                .build();
    }

    static java.util.List<Appconfig.AMO> amoList() {
        java.util.List<Appconfig.AMO> list = new java.util.ArrayList<>();
        long now = System.currentTimeMillis();
        for (Object[] s : SESSIONS) {
            // Each session is placed on today's date in the JVM's default time zone, and no day is
            // skipped, so weekends and exchange holidays count as trading days here: at noon on a
            // Saturday nse_cm reports isAMO false, though the exchange does not trade on
            // Saturdays.
            long open = at((Integer) s[1], (Integer) s[2]);
            long close = at((Integer) s[3], (Integer) s[4]);
            list.add(Appconfig.AMO.newBuilder().setExchange((String) s[0]).setOpenTime(String.valueOf(open))
                    .setCloseTime(String.valueOf(close)).setIsAMO(now < open || now > close).build());
        }
        return list;
    }

    /** Whether an order for the segment is taken after market hours now. */
    static boolean afterHours(String segment) {
        String key;
        switch (segment) {
            case "3": key = "bse_cm"; break;
            case "2": key = "nse_fo"; break;
            case "5": key = "mcx_fo"; break;
            case "13": key = "cde_fo"; break;
            default: key = "nse_cm";
        }
        for (Appconfig.AMO amo : amoList()) if (amo.getExchange().equals(key)) return amo.getIsAMO();
        return false;
    }

    private static long at(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static Appconfig.ConfigResponse configResponse(Backend.Account account) {
        return Appconfig.ConfigResponse.newBuilder().setSuccess(true)
                .setData(Appconfig.ConfigData.newBuilder().setAllowPendingOrderNotify(account.allowPendingOrderNotify)
                        .addAllAmoList(amoList()))
                .build();
    }

    /** A blank field keeps what was saved before. */
    private static void put(Backend.Account account, String key, String value) {
        if (!value.isEmpty()) account.chartTemplate.put(key, value);
    }

    private static Appconfig.ChartTemplateResponse chartTemplate(Backend.Account account) {
        java.util.Map<String, String> t = account.chartTemplate;
        return Appconfig.ChartTemplateResponse.newBuilder().setStatusCode(200)
                .setData(Appconfig.ChartTemplateData.newBuilder()
                        .setMyChartPreferences(t.getOrDefault("myChartPreferences", ""))
                        .setMyChartLayout(t.getOrDefault("myChartLayout", ""))
                        .setManageStudiesList(t.getOrDefault("manageStudiesList", ""))
                        .setStxViews(t.getOrDefault("stxViews", ""))
                        .setMostUsedStudies(t.getOrDefault("mostUsedStudies", ""))
                        .setTvSavedCharts(t.getOrDefault("savedCharts", ""))
                        .setTvSavedStudies(t.getOrDefault("savedStudies", ""))
                        .setTvAngelChartLayout(t.getOrDefault("angelChartLayout", ""))
                        .setTvAngelStudyTemplates(t.getOrDefault("angelStudyTemplates", "")))
                .build();
    }

    private static ProfileOuterClass.UpdateEmailMobileResponse updateResponse(long code, String message) {
        return ProfileOuterClass.UpdateEmailMobileResponse.newBuilder().setStatusCode(code).setMessage(message).build();
    }

    /**
     * The charges the order engine applies (Orders.charges): delivery free, other orders 0.25% of their
     * value up to Rs 20 an order, set out in the form of each plan; the type is the client's plan.
     */
    private static ProfileOuterClass.GetBrokerageResponse brokerage(Backend.Account account) {
        ProfileOuterClass.BrokerageCharge intraday = ProfileOuterClass.BrokerageCharge.newBuilder().setMaxPerc(0.25).build();
        ProfileOuterClass.BrokerageCharge delivery = ProfileOuterClass.BrokerageCharge.getDefaultInstance();
        ProfileOuterClass.BrokerageCharge perLot = ProfileOuterClass.BrokerageCharge.newBuilder().setMaxPerc(0.25).setMaxPerLot(20).build();
        ProfileOuterClass.SegmentRate perLac = ProfileOuterClass.SegmentRate.newBuilder().setDelivery(0).setTrading(20).build();
        ProfileOuterClass.SegmentBrokerage cash = ProfileOuterClass.SegmentBrokerage.newBuilder()
                .setTradingFirstLeg(intraday).setTradingSecondLeg(intraday).setDelivery(delivery).build();
        ProfileOuterClass.SegmentBrokerage derivative = ProfileOuterClass.SegmentBrokerage.newBuilder()
                .setTradingFirstLeg(perLot).setTradingSecondLeg(perLot).setNiftyFirstLeg(perLot).setNiftySecondLeg(perLot)
                .setMiNiftyFirstLeg(perLot).setMiNiftySecondLeg(perLot).build();
        return ProfileOuterClass.GetBrokerageResponse.newBuilder().setBrokerageType(account == null ? "ITRADE" : account.plan)
                .setData(ProfileOuterClass.BrokerageData.newBuilder()
                        .setTraditionalBrokerage(ProfileOuterClass.TraditionalBrokerage.newBuilder().setDetailedBrokerage(
                                ProfileOuterClass.DetailedBrokerage.newBuilder().setCash(cash).setFnoFuture(derivative)
                                        .setFnoOption(derivative).setCurrencyFuture(derivative).setCurrencyOption(derivative)
                                        .setCommodity(derivative))
                                // On a lakh traded in one order: delivery free, anything else the Rs 20 cap.
                                .setBrokeragePerLac(ProfileOuterClass.BrokeragePerLac.newBuilder().setCash(perLac).setCommodity(perLac)
                                        .setCurrency(perLac).setFno(perLac))
                                .setBrokeragePerLot(ProfileOuterClass.BrokeragePerLot.newBuilder().setNifty(20).setStock(20).setCurrency(20)))
                        .setITradeBrokerage(ProfileOuterClass.ITradeBrokerage.newBuilder().setGreaterThanValue("20").setLessThanValue("0.25"))
                        .setITradePrimeBrokerage(ProfileOuterClass.ITradePrimeBrokerage.newBuilder().setDelivery("0").setOther("20")))
                .build();
    }
}
