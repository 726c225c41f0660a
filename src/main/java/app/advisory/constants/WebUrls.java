/*
 * Collects fixed page addresses and string keys as constants, each exposed through a matching
 * static getter. The class holds no mapping between a key and an address, and two keys, membership
 * details and app back, have no address here at all. The private constructor prevents instances.
 */
package app.advisory.constants;

import org.jetbrains.annotations.NotNull;

public final class WebUrls {

    /**
     * Static final String fields are compile-time constants that javac inlines into callers, so a
     * changed value takes effect only after every caller is recompiled.
     */
    public static final String BASE_URL = "https://www.company.example";

    public static final String FRAUD_PREVENTION_URL = "https://trade.company.example/Weblinks/FraudPrevention/";
    public static final String PRIVACY_POLICY_URL = "https://trade.company.example/Weblinks/PrivacyPolicy/";
    /**
     * The file scheme with the android_asset path loads a page bundled in the app's assets, so
     * this one is read from the package rather than fetched over the network like the https
     * addresses.
     */
    public static final String TERMS_AND_CONDITIONS_URL = "file:///android_asset/termsandcondition.html";
    public static final String RISK_POLICY_URL = "https://trade.company.example/Weblinks/RiskPolicy";
    public static final String UPI_ROLES_URL = "https://trade.company.example/Weblinks/UPIRolesnResponsibilities/";

    /**
     * Each key is an exact string, so a comparison with equals fails on any difference in case or
     * in the hyphen that the UPI key contains.
     */
    public static final String MEMBERSHIP_DETAILS_KEY = "membershipdetails";
    public static final String FRAUD_PREVENTION_KEY = "fraudprevention";
    public static final String PRIVACY_POLICY_KEY = "privacypolicy";
    public static final String TERMS_KEY = "termsandconditions";
    public static final String RISK_POLICIES_KEY = "riskpolicies";
    public static final String UPI_ROLES_KEY = "rolesandresponsibilities-UPI";
    public static final String APP_BACK_KEY = "appback";

    private WebUrls() {
    }

    @NotNull
    public static final String getBaseUrl() {
        return BASE_URL;
    }

    @NotNull
    public static final String getTermsUrl() {
        return TERMS_AND_CONDITIONS_URL;
    }

    @NotNull
    public static final String getUpiRolesUrl() {
        return UPI_ROLES_URL;
    }

    @NotNull
    public static final String getRiskPolicyUrl() {
        return RISK_POLICY_URL;
    }

    @NotNull
    public static final String getPrivacyPolicyUrl() {
        return PRIVACY_POLICY_URL;
    }

    @NotNull
    public static final String getFraudPreventionUrl() {
        return FRAUD_PREVENTION_URL;
    }

    @NotNull
    public static final String getTermsKey() {
        return TERMS_KEY;
    }

    @NotNull
    public static final String getUpiRolesKey() {
        return UPI_ROLES_KEY;
    }

    @NotNull
    public static final String getRiskPoliciesKey() {
        return RISK_POLICIES_KEY;
    }

    @NotNull
    public static final String getPrivacyPolicyKey() {
        return PRIVACY_POLICY_KEY;
    }

    @NotNull
    public static final String getMembershipDetailsKey() {
        return MEMBERSHIP_DETAILS_KEY;
    }

    @NotNull
    public static final String getFraudPreventionKey() {
        return FRAUD_PREVENTION_KEY;
    }

    @NotNull
    public static final String getAppBackKey() {
        return APP_BACK_KEY;
    }


}
