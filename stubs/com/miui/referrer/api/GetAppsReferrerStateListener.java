// Stand-in for com.miui.referrer:homereferrer (not served), the optional Xiaomi install-referrer
// library AppsFlyer links against: only the listener AppsFlyer implements, so its classes load.
// With no referrer client present, AppsFlyer never connects one.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
