/*
 * Keeps one Retrofit instance, built on first use and shared by every API interface
 * createApiClient makes, so all of them use the same OkHttp client, timeouts and interceptor.
 * Before each request the interceptor checks connectivity; when offline it posts
 * onInternetUnavailable to any registered listener on the main thread and fails the call, and
 * otherwise it adds the stored token. The listener is read when a request fails, so whichever
 * screen set it last is told.
 */
package com.welmero.kycsdkspark.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.welmero.kycsdkspark.BaseApplication;
import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.data.repository.PreferenceHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Makes the KYC module's HTTP clients. They talk to the server named by the setting kyc_base_url,
 * send the applicant's token (stored under "token") with each call, and tell the registered
 * screen when there is no connection.
 */
public final class NetworkCommunicator {

    private static NetworkCommunicator instance;

    private InternetConnectionListener internetConnectionListener;
    /**
     * Stays null while BaseApplication has no context, and building is tried again on the next
     * call.
     */
    private Retrofit retrofit;

    private NetworkCommunicator() {
    }

    public static synchronized NetworkCommunicator getInstance() {
        if (instance == null) {
            instance = new NetworkCommunicator();
        }
        return instance;
    }

    public InternetConnectionListener getInternetConnectionListener() {
        return internetConnectionListener;
    }

    public void setInternetConnectionListener(InternetConnectionListener listener) {
        internetConnectionListener = listener;
    }

    /**
     * Returns null while the module has no context (before KycModule.launch).
     */
    public <T> T createApiClient(Class<T> service) {
        Retrofit client = getRetrofit();
        return client == null ? null : client.create(service);
    }

    /**
     * Synchronized so that concurrent first calls build a single client.
     */
    private synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            BaseApplication application = BaseApplication.getInstance();
            Context context = application == null ? null : application.getContext();
            if (context == null) return null;
            // The application context is kept so that the interceptor, which lives as long as the
            // client, does not hold on to an activity.
            final Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The IOException fails the suspended API call as a network error without
                        // the request being sent.
                        if (!isConnected(appContext)) {
                            notifyNoInternet();
                            throw new IOException("No internet connection");
                        }
                        SharedPreferences prefs = PreferenceHelper.INSTANCE.defaultPrefs(appContext);
                        // Read on every request, not once, so a token saved after the client was
                        // built is still sent.
                        String token = prefs.getString("token", "");
                        Request.Builder request = chain.request().newBuilder();
                        if (token != null && !token.isEmpty()) {
                            request.header("Authorization", token);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(appContext.getString(R.string.kyc_base_url))
                    .client(okHttpClient)
                    .addConverterFactory(MoshiConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager the device counts as connected and the request goes ahead.
        if (manager == null) return true;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private void notifyNoInternet() {
        final InternetConnectionListener listener = internetConnectionListener;
        if (listener != null) {
            // Posted to the main looper because the interceptor runs off the main thread, where
            // the listener's screen cannot be updated.
            new Handler(Looper.getMainLooper()).post(listener::onInternetUnavailable);
        }
    }
}
