/*
 * Starts a remote-config fetch when constructed and publishes the theme through LiveData once that
 * fetch succeeds. The constructor sets the minimum fetch interval and then calls fetchAndActivate.
 * On success, FetchCompleteListener calls onFetchComplete, which runs loadTheme. Until that
 * happens, or until loadTheme is called directly, themeLiveData holds no value.
 */
package app.remoteconfig;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigManager {

    public FirebaseRemoteConfig remoteConfig;
    public MutableLiveData<app.remoteconfig.RemoteConfig> themeLiveData = new MutableLiveData<>();
    /**
     * Field initializers run before the constructor body, so this is already 3600 when it is read
     * there. 3600 times 1 gives a minimum fetch interval of 3600 seconds, one hour.
     */
    public int cacheExpirySeconds = 3600;

    public RemoteConfigManager() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(config, "FirebaseRemoteConfig.getInstance()");
        this.remoteConfig = config;
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds((long)this.cacheExpirySeconds * (long)1);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        Intrinsics.checkNotNullExpressionValue(settings, "FirebaseRemoteConfigSett\u2026 1L)\n            .build()");
        config.setConfigSettingsAsync(settings);
        config.fetchAndActivate().addOnCompleteListener(new FetchCompleteListener(this)).addOnFailureListener(FetchFailureLogger.INSTANCE);
    }

    public static final void onFetchComplete(RemoteConfigManager manager) {
        manager.loadTheme();
    }

    public final void loadTheme() {
        // This field is assigned in the constructor, so the published config carries the fetched
        // theme.
        FirebaseRemoteConfig config = this.remoteConfig;
        RemoteConfig theme;
        theme = new RemoteConfig((config != null ? config.getString("test_param_key") : null));
        // postValue may be called from any thread and delivers on the main thread. If several
        // posts land before the main thread runs, observers see only the last.
        this.themeLiveData.postValue(theme);
    }

}
