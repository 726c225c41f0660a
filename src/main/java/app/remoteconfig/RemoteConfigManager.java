package app.remoteconfig;

import f.t.e0;

import i.i.g.e0.FirebaseRemoteConfig;
import i.i.g.e0.FirebaseRemoteConfigSettings;
import i.i.g.e0.k_2;

import n.e0.c.Intrinsics;

/**
 * Configures remote config once at construction and publishes the theme through live data whenever
 * a fetch succeeds.
 */
public final class RemoteConfigManager {

    public FirebaseRemoteConfig remoteConfig;
    public e0<app.remoteconfig.RemoteConfig> themeLiveData = new e0<>();
    /**
     * Fetch interval in seconds, 3600 is one hour; it must be set before the constructor reads it.
     */
    public int cacheExpirySeconds = 3600;

    public RemoteConfigManager() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.h();
        Intrinsics.e(config, "FirebaseRemoteConfig.getInstance()");
        k_2 settingsBuilder = new k_2();
        // Multiplying by 1L widens to long before the builder receives it, so 3600 stays 3600
        // seconds.
        settingsBuilder.e((long)this.cacheExpirySeconds * (long)1);
        FirebaseRemoteConfigSettings settings = settingsBuilder.c();
        Intrinsics.e(settings, "FirebaseRemoteConfigSett\u2026 1L)\n            .build()");
        config.t(settings);
        // The fetch starts in the constructor, so listeners may call back into this object after
        // construction returns.
        config.e().addOnCompleteListener(new FetchCompleteListener(this)).addOnFailureListener(FetchFailureLogger.INSTANCE);
    }

    public static final void onFetchComplete(RemoteConfigManager manager) {
        manager.loadTheme();
    }

    public final void loadTheme() {
        // This field is never assigned in the shown code, so the published config carries a null
        // theme unless it is set elsewhere.
        FirebaseRemoteConfig config = this.remoteConfig;
        RemoteConfig theme;
        theme = new RemoteConfig((config != null ? config.k("test_param_key") : null));
        // Observers get a new object on every successful fetch even when the theme string is
        // unchanged.
        this.themeLiveData.m(theme);
    }

}
